package listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports when a collapsing header becomes fully expanded, fully collapsed or in between (once
 * per change); subclasses may also follow every offset by overriding onOffsetChanged.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var current = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != current) {
            current = state
            onStateChanged(appBarLayout, state, verticalOffset)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State?, verticalOffset: Int)
}
