package com.bratetra.galnenia.fragment.main

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment instance passed in at construction.
 * Returns the constructor's fragment unchanged on every call, never a new one.
 * Every invoke yields the one fragment captured at construction time.
 * Holds a single fragment and returns that same instance each time.
 * Always hands back the fragment given to the constructor.
 * The captured fragment is returned as is on every invoke.
 * Returns the same fragment reference each call; nothing is created.
 */
internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
