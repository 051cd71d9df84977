/*
 * Lists Bluetooth scan results in a RecyclerView and lets the user pick one device at a time. Only
 * results that have both a classic and a BLE device are shown. A click notifies the listener,
 * shows a loading indicator on that row and disables every row. A delayed task undoes both after
 * 30 seconds. The adapter's clickable flag and loading-name field are shared by all holders, so
 * rebound rows show the same state. release() cancels pending tasks and detaches listeners.
 */
package ble.scan

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.model.LwkSearchResult
import com.talteno.phone.view.LwkLoading

class BleScanAdapter(
    var context: Context?,
    mBleDeviceList: List<LwkSearchResult>,
    private val listener: SelectionListener?
) : RecyclerView.Adapter<BleScanAdapter.DeviceViewHolder>() {

    /**
     * Items are read straight from this list, so both the count and the bound data follow whatever
     * the caller passed in.
     */
    private val devices: List<LwkSearchResult> = mBleDeviceList
    /**
     * Collects every holder ever created and only empties on release(), so setItemClickable can
     * also reach holders that are currently off screen.
     */
    private val mHolders =
        ArrayList<DeviceViewHolder>()
    private var mIsBtnClickable = true
    /**
     * Holds the name of the device whose row shows loading; an empty string means no row does.
     */
    private var mClickCompleteName = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_searched_glass, parent, false)
        val holder = DeviceViewHolder(view, listener, this)
        // Registers the holder so that clickability changes and release() reach it.
        mHolders.add(holder)
        return holder
    }

    fun release() {
        for (holder in mHolders) {
            holder.recycle()
        }
        mHolders.clear()
        context = null
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.bind(devices[position])
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    ///////////////////////////////////////////////////////////////////////////
    // view Holder
    ///////////////////////////////////////////////////////////////////////////
    class DeviceViewHolder(
        val view: View,
        private var listener: SelectionListener?,
        private val adapter: BleScanAdapter
    ) : RecyclerView.ViewHolder(view) {

        private val nameView: TextView
        private val loadingView: LwkLoading
        private var resetTask: ClickResetTask? = null

        init {
            nameView = view.findViewById(R.id.tv_name)
            loadingView = view.findViewById(R.id.btn_loading)
        }

        @SuppressLint("MissingPermission")
        fun bind(searchResult: LwkSearchResult) {
            // Rows lacking either device are set to GONE but still counted by getItemCount, so
            // they keep their positions.
            if (searchResult.classicDevice != null && searchResult.bleDevice != null) {
                itemView.visibility = View.VISIBLE
                nameView.text = searchResult.bleDevice?.name
                bindClickListener(searchResult)
                val name = searchResult.bleDevice?.name
                if (name != null) {
                    // For example, after clicking "A" this field holds "A", so when A's row is
                    // rebound it shows loading again and every other row hides it.
                    if (adapter.mClickCompleteName == name) {
                        updateLoadingState(true, name)
                    } else {
                        loadingView.visibility = View.GONE
                    }
                }
                // Reapplies the adapter-wide flag so a row bound while a selection is pending
                // stays disabled.
                setItemClickable(adapter.mIsBtnClickable)
            } else { // 隐藏classic 设备
                itemView.visibility = View.GONE
            }
        }

        fun recycle() {
            if (resetTask != null) {
                resetTask!!.clear()
            }
            // Clearing first empties the task's fields, so a run that was already queued finds no
            // holder and does nothing.
            itemView.removeCallbacks(resetTask)
            resetTask = null
            listener = null
        }

        private fun bindClickListener(searchResult: LwkSearchResult) {
            itemView.setOnClickListener {
                if (listener != null) {
                    listener!!.onDeviceSelected(searchResult)
                }
                val name = searchResult.bleDevice?.name
                if (name != null) {
                    updateLoadingState(true, name)
                }
                setItemClickable(false)
                // Each holder creates one task and reuses it, and assign() retargets it on each
                // click.
                if (resetTask == null) {
                    resetTask = ClickResetTask()
                }
                if (resetTask != null) {
                    // After the delay the task hides this row's loading indicator and re-enables
                    // all rows.
                    resetTask!!.assign(this@DeviceViewHolder, searchResult)
                    // Restore the items after 30 seconds
                    itemView.postDelayed(resetTask, 30000L)
                }
            }
        }

        /**
         * 是否可点击
         */
        private fun setItemClickable(clickable: Boolean) {
            // Stores the flag on the adapter so that bind() applies it to rows bound later.
            adapter.mIsBtnClickable = clickable
            for (holder in adapter.mHolders) {
                holder.view.isEnabled = clickable
                holder.view.isClickable = clickable
            }
        }

        /**
         * 连接状态设置
         */
        private fun updateLoadingState(show: Boolean, nameFromScanRecord: String) {
            if (show) {
                // Storing the name adapter-wide is what lets bind() restore the indicator on
                // whichever holder later shows this device.
                adapter.mClickCompleteName = nameFromScanRecord
                loadingView.visibility = View.VISIBLE
            } else {
                adapter.mClickCompleteName = ""
                loadingView.visibility = View.GONE
            }
        }

        ///////////////////////////////////////////////////////////////////////////
        // Task
        ///////////////////////////////////////////////////////////////////////////
        class ClickResetTask : Runnable {
            /**
             * Hides the loading indicator only when both the result and its BLE name are still
             * set, but re-enables rows whenever a holder is assigned.
             */
            override fun run() {
                if (searchResult != null) {
                    val name = searchResult!!.bleDevice?.name
                    if (name != null && holder != null) {
                        holder?.updateLoadingState(false, name)
                    }
                }
                holder?.setItemClickable(true)
            }

            private var searchResult: LwkSearchResult? = null
            private var holder: DeviceViewHolder? = null

            fun clear() {
                holder = null
                searchResult = null
            }

            fun assign(holder: DeviceViewHolder, searchResult: LwkSearchResult) {
                this.searchResult = searchResult
                this.holder = holder
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Click device listener
    ///////////////////////////////////////////////////////////////////////////
    interface SelectionListener {
        fun onDeviceSelected(searchResult: LwkSearchResult)
    }
}
