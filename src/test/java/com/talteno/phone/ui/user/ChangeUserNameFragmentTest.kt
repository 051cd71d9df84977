/*
 * Checks ChangeUserNameFragment.userNameError, which gives null for an acceptable name and
 * otherwise a string resource id. The empty name gets its own message, not the length one, so
 * emptiness is judged before length.
 */
package com.talteno.phone.ui.user

import com.talteno.phone.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The user-name rules: 4 to 20 of letters, digits, _ and CJK; length is told apart from characters. */
class ChangeUserNameFragmentTest {

    @Test
    fun nameRules() {
        // Two CJK characters, an underscore, two letters and two digits: seven characters, all
        // allowed.
        assertEquals(null, ChangeUserNameFragment.userNameError("骑行_ab12"))
        assertEquals(null, ChangeUserNameFragment.userNameError("abcd"))
        assertEquals(R.string.login_tips_username_is_null, ChangeUserNameFragment.userNameError(""))
        assertEquals(R.string.login_tips_username_length_error, ChangeUserNameFragment.userNameError("abc"))
        // 21 characters, one past the upper bound.
        assertEquals(R.string.login_tips_username_length_error, ChangeUserNameFragment.userNameError("a".repeat(21)))
        // The length is fine, so only the space makes it illegal.
        assertEquals(R.string.login_tips_username_illegal, ChangeUserNameFragment.userNameError("ab cd"))
        assertEquals(R.string.login_tips_username_illegal, ChangeUserNameFragment.userNameError("abc!"))
    }
}
