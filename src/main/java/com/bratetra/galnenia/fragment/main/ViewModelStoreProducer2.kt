/*
 * Gets the owner from the producer on each call and returns that owner's view model store.
 */
package com.bratetra.galnenia.fragment.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(private val ownerProducer : () -> ViewModelStoreOwner) : () -> ViewModelStore
    {
        override fun invoke() = ownerProducer().viewModelStore
    }
