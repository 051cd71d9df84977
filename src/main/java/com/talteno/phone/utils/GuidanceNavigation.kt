/*
 * Starts NoviceGuidanceActivity from a fragment in one of two ways. The open-card path builds an
 * explicit intent carrying the source page and the SIM card status. The pairing path calls the
 * activity's own launch helper with a fixed source page name.
 */
package com.talteno.phone.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import app.constant.IntentKeys
import com.talteno.phone.ui.connect.NoviceGuidanceActivity

/**
 * Opens the open-card page (NoviceGuidanceActivity started on it) for the bound glasses' SIM card:
 * from is the page reported as the source, simCardStatus the status the page starts from. Does
 * nothing while the fragment is not attached.
 */
fun Fragment.navigateToOpenCard(from: String, simCardStatus: String) {
    // Returns quietly when the fragment has no context, so a call made after detach starts nothing
    // instead of throwing.
    val context = context ?: return
    context.startActivity(
        Intent(context, NoviceGuidanceActivity::class.java)
            .putExtra(IntentKeys.fromPage, from)
            .putExtra(IntentKeys.simCardStatus, simCardStatus)
    )
}

/**
 * Opens the new-user guidance, whose steps show how to start the glasses and pair them, from the
 * search page (reported as "bind_glasses", SearchGlassesFragment.PAGE_NAME).
 */
fun openBluetoothPairingGuide(fragment: Fragment) {
    val context = fragment.context ?: return
    // Unlike navigateToOpenCard, this passes no SIM card status and builds no intent here.
    NoviceGuidanceActivity.launch(context, "bind_glasses")
}
