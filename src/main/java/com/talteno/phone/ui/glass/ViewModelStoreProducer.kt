/*
 * Resolves the ViewModel store on demand, calling the owner producer anew on every invocation
 * rather than caching the owner.
 */
package com.talteno.phone.ui.glass

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
