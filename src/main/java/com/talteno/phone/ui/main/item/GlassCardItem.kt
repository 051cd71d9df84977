/*
 * Draws the home tab's glasses card from two fields that only setState and setBattery change. Each
 * setter calls notifyChanged, so Groupie rebinds the card. Any state other than connected also
 * clears the battery, so a stale level is never shown. The three click targets are passed in by
 * the owner and wired on every bind.
 */
package com.talteno.phone.ui.main.item

import android.view.View
import androidx.annotation.StringRes
import app.databinding.ItemCardGlassBinding
import com.talteno.phone.R
import com.talteno.phone.ui.main.INSET
import com.talteno.phone.ui.main.INSET_TYPE_KEY
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The home tab's glasses card (item_card_glass): the bound glasses' connection state and battery.
 * A tap on the state goes to the listener (the home tab connects, opens the settings or adds
 * glasses); the settings tile goes to onSettingsClick, the album tile to onAlbumClick.
 */
class GlassCardItem(
    private val onStateClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onAlbumClick: () -> Unit,
) : BindableItem<ItemCardGlassBinding>() {

    /**
     * Until the first setState, the card shows the disconnected state.
     */
    @StringRes
    private var stateRes: Int = R.string.home_glass_state_disconnected

    /** The battery in percent once the glasses' config was read, else null (not shown). */
    private var battery: Int? = null

    init {
        // Marks the card for InsetItemDecoration's spacing.
        extras[INSET_TYPE_KEY] = INSET
    }

    override fun getLayout(): Int = R.layout.item_card_glass

    override fun initializeViewBinding(view: View) = ItemCardGlassBinding.bind(view)

    override fun bind(viewBinding: ItemCardGlassBinding, position: Int) {
        viewBinding.tvGlassState.setText(stateRes)
        val level = battery
        // Example: setBattery(80) shows the battery as "80%"; after setState(disconnected) it is
        // null and the battery frame is GONE.
        viewBinding.flElectricity.visibility = if (level == null) View.GONE else View.VISIBLE
        viewBinding.tvElectricity.text = level?.let { "$it%" } ?: ""
        // Listeners are set again on each bind, so a recycled view always calls this card's
        // callbacks.
        viewBinding.tvGlassState.setOnClickListener { onStateClick() }
        viewBinding.layoutGlassSettings.setOnClickListener { onSettingsClick() }
        viewBinding.layoutGlassAlbum.setOnClickListener { onAlbumClick() }
    }

    /** Shows a new state (a string of home_glass_state_*); a state other than connected hides the battery. */
    fun setState(@StringRes state: Int) {
        stateRes = state
        // Clears the battery on any state other than connected, so the next bind hides it.
        if (state != R.string.home_glass_state_connected) battery = null
        notifyChanged()
    }

    fun setBattery(level: Int) {
        // Sets the level whatever the state; the home tab only calls this when connectState is 1.
        battery = level
        notifyChanged()
    }

    /** The home tab holds one glasses card. */
    override fun isSameAs(other: Item<*>): Boolean = other is GlassCardItem
}
