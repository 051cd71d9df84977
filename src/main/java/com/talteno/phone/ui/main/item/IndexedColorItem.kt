/*
 * Span item whose text label and getIndex value both come from index.
 */
package com.talteno.phone.ui.main.item

import androidx.annotation.ColorInt

class IndexedColorItem(@ColorInt colorInt: Int, private val index: Int) : SpanCountItem(colorInt, index.toString()) {
    override fun getIndex(): Long = index.toLong()
}
