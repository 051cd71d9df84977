/*
 * Plain constants with no fields; their ordinals run 0, 1, 2 in declared order.
 */
package com.talteno.phone.ui.album.share

/**
 * Where a saved photo or video is shared: WeChat friends, WeChat moments, or any app the system
 * share sheet offers.
 */
enum class ShareTarget {
    WEIXIN,
    WEIXIN_CIRCLE,
    SYSTEM,
}
