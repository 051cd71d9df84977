/*
 * Returns the host activity's ViewModelStore when invoked; requireActivity throws if the fragment
 * is unattached.
 */
package com.talteno.phone.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
