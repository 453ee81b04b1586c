package extension

import com.kingja.loadsir.core.LoadService
import loadsir.ErrorCallback

/** Shows the page's error state (with its retry) over the content. */
fun LoadService<*>.showError() = showCallback(ErrorCallback::class.java)
