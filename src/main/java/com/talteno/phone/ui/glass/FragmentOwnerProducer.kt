/*
 * Wraps a fragment as a function returning that same fragment every call.
 */
package com.talteno.phone.ui.glass

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
