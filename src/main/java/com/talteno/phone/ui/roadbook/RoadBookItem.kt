/*
 * A Groupie list row that binds one RoadBook's duration, via-point count and distance into
 * item_road_book_content. It forwards use-button taps to an OnRoadBookClickListener.
 */
package com.talteno.phone.ui.roadbook

import android.content.Context
import android.view.View
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.base.utils.TimeUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.roadbook.RoadBook
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.databinding.ItemRoadBookContentBinding

/**
 * 路书 Item
 */
data class RoadBookItem(
    private val context: Context,
    private val data: RoadBook,
    private val listener: OnRoadBookClickListener
) : BindableItem<ItemRoadBookContentBinding>() {
    override fun initializeViewBinding(view: View): ItemRoadBookContentBinding {
        return ItemRoadBookContentBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_road_book_content
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows match by RoadBook id alone, so an updated road book with the same id is treated as
        // the same row.
        return other is RoadBookItem && this.data.id == other.data.id
    }

    override fun bind(viewBinding: ItemRoadBookContentBinding,
                      position: Int) {
        // A null duration is shown as 0.
        viewBinding.tvDataDuration.text = TimeUtils.toMinutesCeil(data.duration ?: 0)
        viewBinding.tvDataViaPoint.text = data.pointCount.toString()
        viewBinding.tvDataWholeCourse.text = DecimalFormatUtils.formatThousandths(data.distance)
        // The listener receives the whole RoadBook that was bound, not just its id.
        viewBinding.btnUse.setOnClickListener {
            listener.onRoadBookClick(data)
        }
    }

    interface OnRoadBookClickListener {
        fun onRoadBookClick(roadBook: RoadBook)
    }
}
