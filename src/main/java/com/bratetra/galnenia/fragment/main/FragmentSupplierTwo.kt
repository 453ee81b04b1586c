/*
 * Returns the Fragment it was built with, the same instance on every call.
 */
package com.bratetra.galnenia.fragment.main

import androidx.fragment.app.Fragment

class FragmentSupplierTwo(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
