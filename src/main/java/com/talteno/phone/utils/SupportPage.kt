/*
 * Opens the help page in WebActivity, with its address and title from string resources;
 * requireContext throws if the fragment is detached.
 */
package com.talteno.phone.utils

import androidx.fragment.app.Fragment
import com.talteno.phone.R
import com.talteno.phone.ui.web.WebActivity

/**
 * Opens the help and support page in WebActivity, titled as the help entry.
 */
fun openSupportPage(fragment: Fragment) {
    WebActivity.start(
        fragment.requireContext(),
        fragment.getString(R.string.support_page_url),
        fragment.getString(R.string.support_page_title)
    )
}
