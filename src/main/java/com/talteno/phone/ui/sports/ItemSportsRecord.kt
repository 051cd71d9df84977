/*
 * Renders one row of a sports record list as a Groupie bindable item, filled from a single
 * SportsRecordData.SportsRecord. bind decides whether the row opens a day with a date header or
 * continues it behind a divider, then fills end time, duration and mode-specific texts. Tapping
 * opens SportsResultActivity, and isSameAs lets the adapter match rows by sportId.
 */
package com.talteno.phone.ui.sports

import android.content.Context
import android.view.View
import app.databinding.ItemSportsRecordBinding
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.base.utils.LogUtils
import com.talteno.base.utils.TimeUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.SportsRecordData
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class ItemSportsRecord(
    private val context: Context,
    private val data: SportsRecordData.SportsRecord,
    private val viewModel: SportsRecordListViewModel) : BindableItem<ItemSportsRecordBinding>() {

    override fun bind(viewBinding: ItemSportsRecordBinding, position: Int) {
        // isDayFirst marks the first record of a day, which shows the date header instead of a
        // divider, whatever its position.
        if (data.isDayFirst) {
            viewBinding.itemDivider.visibility = View.GONE
            viewBinding.dateText.visibility = View.VISIBLE
        } else {
            // A record that continues a day normally shows only a divider; at position 0 there is
            // no row above, so the header is shown anyway to keep the first row dated.
            if (position > 0) {
                viewBinding.itemDivider.visibility = View.VISIBLE
                viewBinding.dateText.visibility = View.GONE
            } else {
                viewBinding.itemDivider.visibility = View.GONE
                viewBinding.dateText.visibility = View.VISIBLE
            }
        }

        // Both texts come from endTime, so a record is dated and timed by when it ended; the date
        // text is filled even when hidden.
        viewBinding.dateText.text = TimeUtils.formatDate(data.endTime, "yyyy/MM/dd")
        viewBinding.recordDateText.text = TimeUtils.formatDate(data.endTime, "HH:mm")
        viewBinding.recordTimeText.text = String.format(context.getString(R.string.sports_record_time_desc),
            TimeUtils.formatHourMinuteSecond(data.duration))

        // Each mode picks its icon, distance label and second metric; any other sportMode string
        // leaves those views as they were.
        when(data.sportMode) {
            "WALK" -> {
                viewBinding.sportsModeImage.setImageResource(R.drawable.ic_home_sports_walk)
                viewBinding.recordDistanceText.text = String.format(context.getString(R.string.sports_record_walk_distance_desc),
                    DecimalFormatUtils.formatThousandths(data.distance))
                viewBinding.recordStepText.text = String.format(context.getString(R.string.sports_record_step_desc), data.stepNumber)
            }
            "RIDE" -> {
                viewBinding.sportsModeImage.setImageResource(R.drawable.ic_home_sports_riding)
                viewBinding.recordDistanceText.text = String.format(context.getString(R.string.sports_record_ride_distance_desc),
                    DecimalFormatUtils.formatThousandths(data.distance))
                // Riding rows show speed in the step text view instead of a step count.
                viewBinding.recordStepText.text = String.format(context.getString(R.string.sports_record_speed_desc), data.speed)
            }
            "RUN" -> {
                viewBinding.sportsModeImage.setImageResource(R.drawable.ic_home_sports_walk)
                viewBinding.recordDistanceText.text = String.format(context.getString(R.string.sports_record_run_distance_desc),
                    DecimalFormatUtils.formatThousandths(data.distance))
                viewBinding.recordStepText.text = String.format(context.getString(R.string.sports_record_step_desc), data.stepNumber)
            }
        }

        viewBinding.root.setOnClickListener {
            LogUtils.log("data.sportMode = ${data.sportMode}")
            // The record is handed over by sportId and sportMode rather than as the whole object.
            SportsResultActivity.start(context, data.sportId, 0L, data.sportMode)
        }
    }

    override fun getLayout(): Int = R.layout.item_sports_record

    override fun initializeViewBinding(view: View): ItemSportsRecordBinding {
        return ItemSportsRecordBinding.bind(view)
    }

    /**
     * Row identity is sportId alone, so a record whose fields change is treated as the same row,
     * updated in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other is ItemSportsRecord)
                && (data.sportId == other.data.sportId)
    }
}
