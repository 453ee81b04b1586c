package com.bratetra.galnenia.fragment.main

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment given at construction, as a producer.
 * Wraps a fixed fragment as a producer; every call returns it.
 */
class FragmentProducer(private val fragment : Fragment) : () -> Fragment {
        override fun invoke() = fragment
    }
