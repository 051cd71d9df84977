/*
 * Scales dp values to whole pixels by the given context's display density, for example 10 dp at
 * density 2.75 becomes 28 px.
 */
package com.talteno.phone.utils

import android.content.Context

object DensityUtils {

    /**
     * Converts dp to whole pixels at the screen's density, rounding to the nearest pixel.
     */
    fun dp2px(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
