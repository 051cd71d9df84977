/*
 * Copies the non-null params into the Map<String, Any> that MobclickAgent.onEventObject takes and
 * sends it under eventId; trackPageShow reuses this with the fixed "page_show" id.
 */
package com.talteno.phone.thirdparty.analytics

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * Sends events to Umeng. Each event carries its params plus the page it came from under "page"
 * when one is given; null values are left out.
 */
object Analytics {

    fun trackEvent(ctx: Context, eventId: String, pageName: String?, params: Map<String, Any?> = emptyMap()) {
        val properties = HashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) properties[key] = value }
        if (!pageName.isNullOrEmpty()) {
            // It is added after params, so it replaces a caller's own "page" key; an empty name
            // adds nothing.
            properties["page"] = pageName
        }
        MobclickAgent.onEventObject(ctx, eventId, properties)
    }

    /**
     * Records that pageName was shown, as the "page_show" event; a null context sends nothing.
     */
    fun trackPageShow(ctx: Context?, pageName: String, params: Map<String, Any?>) {
        if (ctx == null) return
        trackEvent(ctx, "page_show", pageName, params)
    }
}
