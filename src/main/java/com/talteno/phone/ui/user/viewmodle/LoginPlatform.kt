/*
 * Holds one constant only, so the choice never changes which login starts.
 */
package com.talteno.phone.ui.user.viewmodle

/**
 * The other sign-in platforms the one-key login page offers beside the carrier's number. Every
 * selection starts WeChat login (CommonViewModel.startOneKeyLogin).
 */
enum class LoginPlatform {
    WECHAT
}
