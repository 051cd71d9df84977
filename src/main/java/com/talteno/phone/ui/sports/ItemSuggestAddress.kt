/*
 * Renders one place suggestion from a Baidu map search as a Groupie row, showing its name,
 * address, tag and, when the current position is known, the straight-line distance to it. Tapping
 * reports the suggestion to PoiSearchViewModel through select, and isSameAs matches rows by uid.
 */
package com.talteno.phone.ui.sports

import android.content.Context
import android.view.View
import app.databinding.ItemSuggestAddressBinding
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.utils.DistanceUtil
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.phone.R
import com.talteno.phone.ui.sports.viewmodel.PoiSearchViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class ItemSuggestAddress(
    private val context: Context,
    private val data: SuggestionResult.SuggestionInfo,
    private val viewModel: PoiSearchViewModel,
    private val currentLat : LatLng?) : BindableItem<ItemSuggestAddressBinding>() {

    override fun bind(viewBinding: ItemSuggestAddressBinding, position: Int) {
        // Every row except the first gets a divider above it.
        if (position > 0) {
            viewBinding.itemDivider.visibility = View.VISIBLE
        } else {
            viewBinding.itemDivider.visibility = View.GONE
        }

        viewBinding.tvAddressName.text = data.key
        viewBinding.tvDetailAddress.text = data.address
        viewBinding.tvTag.text = data.tag

        // DistanceUtil.getDistance returns meters; 1000 or more takes the km branch, while 850.4
        // takes the meter branch with two decimals.
        currentLat?.let {
            val distance = DistanceUtil.getDistance(it, data.pt)
            if (distance >= 1000) {
                viewBinding.tvDistance.text = DecimalFormatUtils.formatThousandths(distance.toString()) + context.getString(R.string.unit_km)
            } else {
                viewBinding.tvDistance.text = DecimalFormatUtils.formatTwoDecimals(distance.toString()) + context.getString(R.string.unit_meter)
            }
            viewBinding.tvDistance.visibility = View.VISIBLE
        } ?: let {
            viewBinding.tvDistance.visibility = View.GONE
        }

        viewBinding.root.setOnClickListener {
            viewModel.select(data)
        }
    }

    override fun getLayout(): Int = R.layout.item_suggest_address

    override fun initializeViewBinding(view: View): ItemSuggestAddressBinding {
        return ItemSuggestAddressBinding.bind(view)
    }

    /**
     * Suggestions are identified by uid alone during list diffing.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other is ItemSuggestAddress)
                && (data.uid == other.data.uid)
    }
}
