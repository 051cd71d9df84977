/*
 * Shows one road book via point as a Groupie list row, filled with the point's name and
 * description and an icon from ViaPointIcons chosen by the point's position.
 */
package com.talteno.phone.ui.roadbook

import android.content.Context
import android.view.View
import app.databinding.RoadBookViaPointBinding
import com.talteno.phone.R
import com.talteno.phone.data.model.response.roadbook.ViaPoint
import com.talteno.phone.thirdparty.map.overlayutil.ViaPointIcons
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class ItemViaPoint(
    private val context: Context,
    private val data: ViaPoint,
) : BindableItem<RoadBookViaPointBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_road_book_via_point
    }

    override fun initializeViewBinding(view: View): RoadBookViaPointBinding {
        return RoadBookViaPointBinding.bind(view)
    }

    /**
     * Rows whose points share an id count as the same row, even if their other fields differ.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ItemViaPoint &&
                this.data.id == other.data.id

    }

    override fun bind(viewBinding: RoadBookViaPointBinding, position: Int) {
        viewBinding.tvName.text = data.name
        viewBinding.tvDesc.text = data.pointDescription
        // Pick an icon by the point's position, wrapping around the icon list
        var index = (data.position % (ViaPointIcons.viaPointIds.size + 1)) - 1
        // With N icons, positions 1 to N map to indexes 0 to N-1. For example, with 4 icons,
        // position 5 gives 5 % 5 - 1 = -1, and negative positions also give a negative result, so
        // this clamps to the first icon.
        if (index < 0) {
            index = 0
        }
        viewBinding.icPointType.setImageResource(ViaPointIcons.viaPointIds[index])
    }
}
