package com.bratetra.galnenia.fragment.main

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment it was given.
 */
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
