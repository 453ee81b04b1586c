/*
 * Scrolls itself by posting step, which reposts itself every FRAME_MS while running is true. Start
 * and pause change the flag and the posted callback together, so a repeated start never queues a
 * second loop.
 */
package com.bratetra.galnenia.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that scrolls itself slowly and steadily along its orientation (the picture strips
 * of the discover headers), until paused.
 */
class AutoRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var running = false

    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            // With no layout manager it scrolls along y; 2 px every 16 ms comes to about 125 px
            // per second.
            if (layoutManager?.canScrollHorizontally() == true) scrollBy(STEP_PX, 0) else scrollBy(0, STEP_PX)
            postDelayed(this, FRAME_MS)
        }
    }

    fun startAutoScrollIfStopped() {
        if (running) return
        running = true
        postDelayed(step, FRAME_MS)
    }

    fun pauseAutoScroll() {
        running = false
        removeCallbacks(step)
    }

    override fun onDetachedFromWindow() {
        pauseAutoScroll()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val STEP_PX = 2
        const val FRAME_MS = 16L
    }
}
