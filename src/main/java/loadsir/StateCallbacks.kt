package loadsir

import com.bratetra.galnenia.R
import com.kingja.loadsir.callback.Callback

// The app's LoadSir page states, registered in GalneNiaApp.initNetwork (loading is the default).

class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_state_loading
}

class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_state_empty
}

class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_state_error
}
