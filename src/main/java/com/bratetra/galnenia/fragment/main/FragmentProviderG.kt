/*
 * Returns the Fragment given at construction on every invoke, never a new one.
 */
package com.bratetra.galnenia.fragment.main

import androidx.fragment.app.Fragment

internal class FragmentProviderG(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
