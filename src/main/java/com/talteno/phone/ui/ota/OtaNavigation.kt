/*
 * Shared exit used by every OTA screen's close, cancel and later buttons.
 */
package com.talteno.phone.ui.ota

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talteno.phone.R

/**
 * Leaves the OTA screens: back to where ota_nav_graph was entered, or, when it is the activity's
 * own graph, the activity closes.
 */
fun Fragment.closeOta() {
    // false means nothing was popped.
    if (!findNavController().popBackStack(R.id.ota_nav_graph, true)) {
        requireActivity().finish()
    }
}
