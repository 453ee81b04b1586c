/*
 * Holds the settings for opening a camera: context, requested size, facing, an optional render
 * view and an open flag. The nested Builder starts from the companion defaults, and its chained
 * setters may overwrite them in any order. build() then copies the values into an immutable
 * CameraConfig. setContext must be called before build().
 */
package camera.config

import android.content.Context
import android.view.View

data class CameraConfig(
    val context: Context,
    val width: Int,
    val height: Int,
    val facing: CameraFacing,
    val renderView: View?,
    val requestOpen: Boolean,
) {

    companion object {

        /**
         * Default requested size is 1280 by 720, used when setSize is never called.
         */
        const val DEFAULT_WIDTH = 1280
        const val DEFAULT_HEIGHT = 720
        val DEFAULT_FACING = CameraFacing.FRONT

    }

    class Builder {

        private var context: Context? = null
        private var width = DEFAULT_WIDTH
        private var height = DEFAULT_HEIGHT
        private var facing = DEFAULT_FACING
        private var renderView: View? = null
        private var requestOpen = false

        /**
         * requireNotNull throws IllegalArgumentException if setContext was never called; every
         * other field falls back to its default.
         */
        fun build() : CameraConfig {
            return CameraConfig(
                context = requireNotNull(context),
                width = width,
                height = height,
                facing = facing,
                renderView = renderView,
                requestOpen = requestOpen
            )
        }

        fun setContext(context: Context): Builder {
            // Keeps the application context instead of the one passed in, so the config is not
            // tied to an activity's lifetime.
            this.context = context.applicationContext
            return this
        }

        fun setFacing(facing: CameraFacing): Builder {
            this.facing = facing
            return this
        }

        fun setRenderView(renderView: View?): Builder {
            this.renderView = renderView
            return this
        }

        fun setRequestOpen(requestOpen: Boolean): Builder {
            this.requestOpen = requestOpen
            return this
        }

        fun setSize(width: Int, height: Int): Builder {
            this.width = width
            this.height = height
            return this
        }

    }

}
