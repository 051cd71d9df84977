/*
 * Groupie card showing the road book no-permission layout; its use button forwards taps to the
 * caller's NoPermissionListener. Each bind sets a fresh click listener on the generated view
 * binding.
 */
package com.talteno.phone.ui.main.item

import android.content.Context
import android.view.View
import com.talteno.phone.R
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.databinding.RoadbookNoPermissionBinding

data class NoPermissionRoadBookItem(
    private val context: Context,
    private val listener: NoPermissionListener
) : BindableItem<RoadbookNoPermissionBinding>() {

    interface NoPermissionListener {
        fun onUseClick()
    }

    init {
        // Set once at construction, so every instance carries the inset extra.
        this.extras["inset_type"] = "inset"
    }

    override fun bind(viewBinding: RoadbookNoPermissionBinding, position: Int) {
        viewBinding.btnUse.setOnClickListener {
            listener.onUseClick()
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_card_roadbook_no_permission
    }

    override fun initializeViewBinding(view: View): RoadbookNoPermissionBinding {
        return RoadbookNoPermissionBinding.bind(view)
    }

    /**
     * Returns true for every other item, whatever its type, so Groupie diffing treats any compared
     * item as this one.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return true
    }

    override fun toString(): String {
        return "ItemRoadBookNoPermission(context=$context, listener=$listener)"
    }
}
