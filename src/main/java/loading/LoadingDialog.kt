package loading

import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * The loading state of a page, through LoadSir: register() puts the LoadSir layer over a view
 * (the default callback, loading, shows at once), showLoading() shows it again, dismiss() shows
 * the page's own content.
 */
object LoadingDialog {
    /** reload runs when the user taps a retry state (error or empty). */
    @JvmStatic
    fun register(target: Any, reload: () -> Unit): LoadService<Any> =
        @Suppress("UNCHECKED_CAST")
        (LoadSir.getDefault().register(target) { reload() } as LoadService<Any>)

    @JvmStatic
    fun showLoading(loadService: LoadService<*>?) {
        loadService?.showCallback(loadsir.LoadingCallback::class.java)
    }

    @JvmStatic
    fun dismiss(loadService: LoadService<*>?) {
        loadService?.showSuccess()
    }
}
