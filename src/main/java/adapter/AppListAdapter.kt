/*
 * Shows each AppItem of the given list in a row and keeps two copies of its forwarding choice in
 * step: the item's own forward flag, which later binds read, and the saved forwarding map, which a
 * toggle rewrites at once.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemForwardNotificationSettingBinding
import com.talteno.base.utils.AppItem
import com.talteno.phone.data.model.ForwardAppInfo
import com.talteno.phone.utils.AppConfig

/**
 * The per-app rows of the notification forwarding page over the page's own list: icon, name and a
 * switch whose change is saved at once in AppConfig's forwarding map under the package name.
 */
class AppListAdapter(private val apps: List<AppItem>) : RecyclerView.Adapter<AppListAdapter.Holder>() {

    class Holder(val binding: ItemForwardNotificationSettingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The row is inflated unattached because RecyclerView adds it to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemForwardNotificationSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = apps.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        holder.binding.tvName.text = app.name
        holder.binding.ivIcon.setImageDrawable(app.icon)
        // The listener is dropped while the recycled row takes this app's value.
        holder.binding.sbMessageForward.setOnCheckedChangeListener(null)
        // SwitchButton's setter calls its listener on any change, so without clearing it first
        // this would save the new value under the app the recycled row showed before.
        holder.binding.sbMessageForward.isChecked = app.forward
        holder.binding.sbMessageForward.setOnCheckedChangeListener { isChecked ->
            app.forward = isChecked
            val map = AppConfig.getForwardAppInfoMap()
            // An app not yet in the saved map gets a new entry built from its name and order.
            val info = map[app.packageName] ?: ForwardAppInfo(app.name, app.order)
            info.forward = isChecked
            map[app.packageName] = info
            AppConfig.saveForwardAppInfoMap(map)
        }
    }
}
