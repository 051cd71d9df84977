/*
 * Sends the user to login from an activity or from a fragment. When AppConfig allows it, one-key
 * login runs through the view model; otherwise UserMainActivity opens at its pinNumLoginFragment
 * destination.
 */
package com.talteno.phone.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.ui.user.UserMainActivity
import com.talteno.phone.R

fun Activity.navigateWithLoginCheck(viewModel: CommonViewModel, fromPage: String) {
    if (AppConfig.isOneKeyLoginAvailable()) {
        viewModel.startOneKeyLogin(fromPage, this)
    } else {
        UserMainActivity.start(this, R.id.pinNumLoginFragment, fromPage)
    }
}

/**
 * The same login entry as Activity.navigateWithLoginCheck, from a fragment's activity.
 */
fun Fragment.navigateToLogin(viewModel: CommonViewModel, fromPage: String) {
    requireActivity().navigateWithLoginCheck(viewModel, fromPage)
}
