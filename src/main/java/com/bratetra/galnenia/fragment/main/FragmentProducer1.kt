/*
 * Wraps a fragment in a function that always returns that same instance.
 */
package com.bratetra.galnenia.fragment.main

import androidx.fragment.app.Fragment

class FragmentProducer1(private val fragment : Fragment) : () -> Fragment {
        override fun invoke() = fragment
    }
