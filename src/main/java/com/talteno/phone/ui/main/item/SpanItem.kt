/*
 * A Groupie item that fills item_card with one background colour and one text, both fixed at
 * construction. Subclasses may override how many grid columns it spans and its index; by default
 * it spans the whole row and uses its id.
 */
package com.talteno.phone.ui.main.item

import android.view.View
import androidx.annotation.ColorInt
import app.databinding.ItemCardBinding
import com.talteno.phone.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A coloured card with a text (item_card) that says how many grid columns it spans.
 */
open class SpanItem @JvmOverloads constructor(
    @ColorInt private val colorInt: Int,
    private val text: CharSequence = "",
) : BindableItem<ItemCardBinding>() {

    override fun getLayout(): Int = R.layout.item_card

    override fun initializeViewBinding(view: View) = ItemCardBinding.bind(view)

    /**
     * Background and text are set on every bind, so a recycled view does not keep another item's
     * colour or text.
     */
    override fun bind(viewBinding: ItemCardBinding, position: Int) {
        viewBinding.root.setBackgroundColor(colorInt)
        viewBinding.text.text = text
    }

    /** The columns of a grid of spanCount columns this item takes: all of them. */
    open fun getSpanSize(spanCount: Int, position: Int): Int = spanCount

    /** The item's place among its siblings: its id unless a subclass numbers it. */
    open fun getIndex(): Long = getId()
}
