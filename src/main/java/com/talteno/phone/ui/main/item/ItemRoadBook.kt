/*
 * Groupie card item that shows one road book's name, duration, point count, distance and rounded
 * cover image, and opens its details page on tap. The init block tags the item with the inset
 * extra. bind fills the card each time the row is bound, and isSameAs lets the adapter treat items
 * with the same road-book id as the same row.
 */
package com.talteno.phone.ui.main.item

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.base.utils.TimeUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.roadbook.RoadBook
import com.talteno.phone.ui.main.INSET
import com.talteno.phone.ui.main.INSET_TYPE_KEY
import com.talteno.phone.ui.roadbook.RoadBookDetailsActivity
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.databinding.RoadBookCardBinding

data class ItemRoadBook(
    private val context: Context,
    private val data: RoadBook
) : BindableItem<RoadBookCardBinding>() {

    override fun getLayout(): Int = R.layout.item_card_roadbook

    init {
        extras[INSET_TYPE_KEY] = INSET
    }

    override fun bind(viewBinding: RoadBookCardBinding, position: Int) {
        viewBinding.run {
            tvTitle.text = data.name
            // A null duration is passed on as 0L instead of leaving the field blank.
            tvDurationData.text = TimeUtils.toMinutesCeil(data.duration ?: 0L)
            tvViaPointData.text = data.pointCount.toString()
            tvWholeCourseData.text = DecimalFormatUtils.formatThousandths(data.distance)
            val coverUrl = data.imageUrl
            // The same default cover is used as the placeholder while loading and as the error
            // image, so a null or failing URL still shows it; the corner radius is a dimension
            // resource converted to pixels.
            val options = RequestOptions
                .bitmapTransform(
                    RoundedCorners(
                        context.resources.getDimensionPixelSize(R.dimen.wk_dimens_22dp)
                    )
                )
                .error(R.drawable.bg_roadback_cover_default)
                .placeholder(R.drawable.bg_roadback_cover_default)
            Glide
                .with(context)
                .load(coverUrl)
                .apply(options)
                .into(imgRoadBook)
        }
        viewBinding.root.setOnClickListener(::onRoadBookClick)
    }

    private fun onRoadBookClick(view: View) {
        RoadBookDetailsActivity.start(context, data)
    }

    override fun initializeViewBinding(view: View) = RoadBookCardBinding.bind(view)

    /**
     * Matches only on road-book id, so a refreshed road book with the same id counts as the same
     * row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is ItemRoadBook && data.id == other.data.id
    }

}
