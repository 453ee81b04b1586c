/*
 * Calls the producer on each request and returns the owner's ViewModelStore. If the producer
 * returns something that is not a ViewModelStoreOwner, it throws ClassCastException.
 */
package com.bratetra.galnenia.fragment.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplierTwo(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val o = ownerProducer()
        return (o as ViewModelStoreOwner).viewModelStore
    }
}
