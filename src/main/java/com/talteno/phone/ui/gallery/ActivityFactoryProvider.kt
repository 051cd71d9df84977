/*
 * Lazily returns the host activity's default ViewModel factory for a fragment; requireActivity
 * throws if the fragment is unattached.
 */
package com.talteno.phone.ui.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
