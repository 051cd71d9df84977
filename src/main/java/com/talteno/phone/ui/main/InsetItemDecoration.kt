/*
 * Sets the spacing around the home cards. Only items tagged through their extras are spaced. The
 * first item also gets the inset above it, so every card has one inset above and one below without
 * the gaps doubling. Example with an inset of 16 px: position 0 gets (16, 16, 16, 16) and position
 * 2 gets (16, 0, 16, 16).
 */
package com.talteno.phone.ui.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter

/**
 * Spaces the home cards: an item whose extras hold INSET under INSET_TYPE_KEY gets the inset on
 * its sides and below it; any other item none.
 */
class InsetItemDecoration(private val inset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only Groupie adapters carry extras; under any other adapter no offsets are set.
        val adapter = parent.adapter as? GroupAdapter<*> ?: return
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        if (adapter.getItem(position).extras[INSET_TYPE_KEY] == INSET) {
            outRect.set(inset, if (position == 0) inset else 0, inset, inset)
        }
    }
}
