/*
 * Accepts only a whole-string match, so a leading plus sign, spaces or a twelfth digit fail.
 */
package com.talteno.phone.utils

object PhoneValidator {
    /** A mainland China mobile number: 11 digits starting with 1 and a second digit 3-9. */
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    fun isValid(phoneNum: String): Boolean {
        return MOBILE.matches(phoneNum)
    }
}
