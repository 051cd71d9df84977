/*
 * Sends "user_unbind" with from and result; the empty page name means no "page" property is added.
 */
package com.talteno.phone.thirdparty.analytics

import android.content.Context

object UnbindAnalytics {

    /**
     * result is "0" on success, otherwise the error code.
     */
    fun trackUnbind(ctx: Context, from: String, result: String) {
        Analytics.trackEvent(ctx, "user_unbind", "", mapOf("from" to from, "result" to result))
    }
}
