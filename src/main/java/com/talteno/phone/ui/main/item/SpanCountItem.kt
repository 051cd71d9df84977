/*
 * SpanItem sized to one third of the grid's span count.
 */
package com.talteno.phone.ui.main.item

import androidx.annotation.ColorInt

open class SpanCountItem : SpanItem {
    constructor(
        @ColorInt colorInt: Int
    ) : super(colorInt)
    constructor(
        @ColorInt colorInt: Int,
        text: CharSequence
    ) : super(colorInt, text)

    /**
     * Integer division: spanCount 6 gives 2, and any spanCount below 3 gives 0.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return spanCount / 3
    }
}
