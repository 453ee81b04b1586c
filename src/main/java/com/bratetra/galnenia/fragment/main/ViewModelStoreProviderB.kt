/*
 * Calls ownerProducer on every invoke and returns that owner's viewModelStore, caching neither of
 * them.
 */
package com.bratetra.galnenia.fragment.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProviderB(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
