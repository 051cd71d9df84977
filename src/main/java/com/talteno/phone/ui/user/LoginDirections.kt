/*
 * Builds the only two NavDirections that leave the login screens. The private constructor keeps
 * callers to these two, and each fixes both its action id and how its arguments are packed.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talteno.phone.R

/**
 * Where the login screens go next: on to phone-code login with the page the user came from, or on
 * to bind mobile with the WeChat login params (JSON of ThirdLoginParams) that lack a mobile.
 */
class LoginDirections private constructor(
    override val actionId: Int,
    override val arguments: Bundle
) : NavDirections {

    companion object {
        @JvmStatic
        fun toPage(fromPage: String): NavDirections =
            LoginDirections(R.id.pinNumLoginFragment, Bundle().apply {
                // The key is UserMainActivity.EXTRA_FROM_PAGE, which is the same key
                // UserMainActivity's intent uses for the page the user came from.
                putString(UserMainActivity.EXTRA_FROM_PAGE, fromPage)
            })

        @JvmStatic
        fun toArgs(thirdLoginParams: String?): NavDirections =
            LoginDirections(R.id.bindMobileFragment, BindMobileFragmentArgs(thirdLoginParams).toBundle())
    }
}
