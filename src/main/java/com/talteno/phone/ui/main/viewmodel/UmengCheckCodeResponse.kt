/*
 * Holds the parsed SMS code check reply; the nested Data carries both the pass flag and the token,
 * so callers read each through data.
 */
package com.talteno.phone.ui.main.viewmodel

/**
 * Umeng's answer to an SMS code check, as JSON: code 200 with success true and
 * data.verifyStatus true is a passed check; data.token is the token to log in with.
 */
data class UmengCheckCodeResponse(
    val code: Int,
    val success: Boolean,
    val data: Data,
) {
    data class Data(
        val verifyStatus: Boolean,
        val token: String,
    )
}
