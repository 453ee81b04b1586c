package com.bratetra.galnenia.fragment.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Looks up the owner on every call and never caches its store.
 * Resolves the owner anew on each invoke, so its store is current.
 * The owner is fetched per call; no store is held between calls.
 * Each invoke asks ownerProducer again and returns that owner's store.
 * The store is never cached; the owner is resolved on every call.
 * Calls ownerProducer each time, returning whichever owner's store it gives.
 * No store is kept here; each invoke reads it from ownerProducer.
 */
internal class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
