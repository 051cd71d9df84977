/*
 * value holds the lowercase string; name would give the uppercase constant name.
 */
package com.talteno.phone.ui.user.viewmodle

/** The third-party sign-in platforms, under the name the server knows them by. */
enum class ThirdPlatform(val value: String) {
    WECHAT("wechat")
}
