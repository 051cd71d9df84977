/*
 * Lists nearby glasses found by a Bluetooth scan and starts binding the one the user taps.
 * ConnectViewModel is observed from onCreate: each state that carries a device goes through
 * onRender. onRender merges classic and BLE sightings with the same name into one LwkSearchResult
 * in tempBleDeviceMap, and adds a result to bleDeviceList, the list BleScanAdapter shows, only
 * once both halves are known. Side effects toggle the loading view and navigate to the result page
 * on bind success or failure. While autoScan is on, each scan-end event re-posts
 * ScanTimeoutRunnable to rescan. Selecting a device turns autoScan off, stops the scan and binds
 * after 500 ms.
 */
package com.talteno.phone.ui.connect

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ble.scan.BleScanAdapter
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.model.LwkSearchResult
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.thirdparty.analytics.Analytics
import com.talteno.phone.thirdparty.analytics.BleAnalytics
import com.talteno.phone.ui.connect.viewmodel.ConnectEvent
import com.talteno.phone.ui.connect.viewmodel.ConnectMainState
import com.talteno.phone.ui.connect.viewmodel.ConnectViewModel
import com.talteno.phone.utils.openBluetoothPairingGuide
import com.talteno.phone.utils.requestBluetoothPermission
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSearchGlassesBinding
import java.lang.ref.WeakReference
import org.orbitmvi.orbit.viewmodel.observe

/*
 搜索眼镜页面
*/
@AndroidEntryPoint
class SearchGlassesFragment : SearchGlassesFragmentBase(), BleScanAdapter.SelectionListener {


    companion object {
        /**
         * Used as the analytics page name, as the tag passed to bindDevice, and as the "from"
         * value of bind results.
         */
        const val PAGE_NAME = "bind_glasses"
    }


    private var _binding: FragmentSearchGlassesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var adapter: BleScanAdapter? = null

    /**
     * Set when the permission-granted scan starts; rescans started by the runnable do not reset
     * it, so durations count from the first scan.
     */
    private var startScanTime: Long = 0
    /**
     * Limits the found-device session event to once per fragment instance; onDestroyView does not
     * reset it.
     */
    private var isSendScanEvent = false

    /**
     * Posted on the root view to restart the scan with the "bind_searchGlasses" tag: 5 s after a
     * scan ends, or 30 s after a selection.
     */
    class ScanTimeoutRunnable(viewModel: ConnectViewModel?, val application: Application) : Runnable {

        /**
         * Weak, so a pending post does not keep the view model alive; once it is collected, run
         * does nothing.
         */
        private var viewModelRef: WeakReference<ConnectViewModel>? = WeakReference(viewModel)

        override fun run() {
            val viewModel = viewModelRef?.get()
            viewModel?.startScan(application, "bind_searchGlasses")
        }

        fun release() {
        }
    }

    private var scanRunnable: ScanTimeoutRunnable? = null
    /**
     * When true, a scan-end event (101) schedules a rescan; onViewCreated and the start event
     * (100) set it, while selection and onDestroyView clear it.
     */
    private var autoScan = true

    /**
     * Holds only results with both a BLE and a classic half; the adapter shares this instance, so
     * every change here must be followed by a notify call.
     */
    private val bleDeviceList = arrayListOf<LwkSearchResult>()
    /**
     * Holds every sighting keyed by device name, including half-complete ones, so two glasses with
     * the same name collapse into one entry.
     */
    private val tempBleDeviceMap = mutableMapOf<String, LwkSearchResult>()
    private val viewModel by viewModels<ConnectViewModel>()


    private fun trackBindPage(fromPage: String) {
        context?.let {
            Analytics.trackPageShow(it, PAGE_NAME, mapOf("from" to fromPage))
        }
    }

    private fun trackScanSession(foundDevice: Boolean, duration: Long) {
        context?.let {
            BleAnalytics.trackBleSession(
                it,
                PAGE_NAME,
                true,
                duration,
                if (foundDevice) "1" else "0"
            )
        }
    }

    private fun trackBindResult(fromPage: String, result: String) {
        context?.let {
            Analytics.trackEvent(it, "user_bind", PAGE_NAME, mapOf("from" to fromPage, "result" to result))
        }
    }

    /**
     * 显示loading
     */
    private fun showScanLoading(show: Boolean) {
        logDebug("showScanLoading,show=$show")
        binding.listLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The lock is this fragment instance, so map and list updates from one state cannot interleave
     * with another onRender call; states without data, and device types other than the three
     * below, are ignored.
     */
    @Synchronized
    @SuppressLint("MissingPermission")
    private fun onRender(state: ConnectMainState) {
        state.data?.let { bleDevice ->
            // 使用 name 作为key来进行重复判断
            val searchResult = tempBleDeviceMap.getOrElse(bleDevice.name) {
                LwkSearchResult(null, null)
            }
            when (bleDevice.device.type) {
                BluetoothDevice.DEVICE_TYPE_CLASSIC -> {
                    updateClassicDevice(bleDevice, searchResult)
                }

                BluetoothDevice.DEVICE_TYPE_LE -> {
                    updateBleDevice(bleDevice, searchResult)
                }

                BluetoothDevice.DEVICE_TYPE_DUAL -> { // 双模式
                    // 有广播数据时按 BLE 设备处理，否则按经典设备处理
                    val scanRecord = bleDevice.scanRecord
                    // A dual-mode device with a non-empty scan record fills the BLE slot; a null
                    // or empty record fills the classic slot.
                    if (scanRecord?.isNotEmpty() == true) {
                        updateBleDevice(bleDevice, searchResult)
                    } else {
                        updateClassicDevice(bleDevice, searchResult)
                    }

                }
            }
        }
    }

    /**
     * Example: classic "G1" with mac A arrives and is stored, but nothing is shown; BLE "G1" with
     * mac B then completes the pair, so it is appended at index bleDeviceList.size with
     * notifyItemInserted; a later BLE "G1" with mac C replaces B, and the existing index gets
     * notifyItemChanged.
     */
    private fun updateBleDevice(bleDevice: GlassesBleModel, searchResult: LwkSearchResult) {
        // A repeat of the mac already stored is ignored, so repeated advertisements from the same
        // glasses cause no list updates.
        if (bleDevice.mac != searchResult.bleDevice?.mac) {
            logDebug("发现需要更新 BLE 设备：current name = ${searchResult.bleDevice?.name},new name = ${bleDevice.name} | current mac:${searchResult.bleDevice?.mac},new mac:${bleDevice.mac} ")
            // 赋值
            searchResult.bleDevice = bleDevice
            // 回写
            tempBleDeviceMap[bleDevice.name] = searchResult

            if (searchResult.bleDevice != null && searchResult.classicDevice != null) {
                // The map and the list hold the same object, so a pair that is already shown is
                // found here.
                val index = bleDeviceList.indexOf(searchResult)
                val newIndex: Int
                if (index < 0) {
                    newIndex = bleDeviceList.size
                    bleDeviceList.add(searchResult)
                } else {
                    newIndex = index
                    // 刷新显示
                    bleDeviceList[newIndex] = searchResult
                }

                // The first complete pair reports how long it took to find, in milliseconds since
                // startScanTime.
                if (!isSendScanEvent) {
                    isSendScanEvent = true
                    val completeTime = System.currentTimeMillis()
                    val duration = completeTime - startScanTime
                    trackScanSession(true, duration)
                }

                // After onDestroyView the adapter is null, so the list still changes but nothing
                // is notified.
                if (index < 0) adapter?.notifyItemInserted(newIndex) else adapter?.notifyItemChanged(newIndex)
            }
        }
    }

    /**
     * Mirrors updateBleDevice for the classic slot; whichever half arrives second makes the entry
     * appear.
     */
    private fun updateClassicDevice(bleDevice: GlassesBleModel, searchResult: LwkSearchResult) {
        if (bleDevice.mac != searchResult.classicDevice?.mac) {
            logDebug("发现需要更新 经典 设备：current name = ${searchResult.classicDevice?.name},new name = ${bleDevice.name} | current mac:${searchResult.classicDevice?.mac},new mac:${bleDevice.mac} ")
            // 赋值
            searchResult.classicDevice = bleDevice
            // 回写
            tempBleDeviceMap[bleDevice.name] = searchResult

            if (searchResult.bleDevice != null && searchResult.classicDevice != null) {
                val index = bleDeviceList.indexOf(searchResult)
                val newIndex: Int
                if (index < 0) {
                    newIndex = bleDeviceList.size
                    bleDeviceList.add(searchResult)
                } else {
                    // 刷新显示
                    newIndex = index
                    bleDeviceList[newIndex] = searchResult
                }
                if (!isSendScanEvent) {
                    isSendScanEvent = true
                    val completeTime = System.currentTimeMillis()
                    val duration = completeTime - startScanTime
                    trackScanSession(true, duration)
                }
                if (index < 0) adapter?.notifyItemInserted(newIndex) else adapter?.notifyItemChanged(newIndex)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleSideEffect(sideEffect: ConnectEvent) {
        if (sideEffect is ConnectEvent.ConnectToast) {
            showToast(sideEffect.message)
        } else if (sideEffect is ConnectEvent.BindFailure) {
            when (sideEffect.code) {
                -103, -105, -106 -> {
                    logDebug("连接眼镜失败")
                    // Failure path: reports errorCode as the result, falls back to a default
                    // message, navigates, then cancels the bond, disconnects and drops any pending
                    // rescan.
                    val bondId = sideEffect.code
                    val errorCode = sideEffect.code
                    trackBindResult(PAGE_NAME, sideEffect.errorCode.toString())
                    val errorMessage =
                        sideEffect.message ?: getString(R.string.connect_glasses_fail_node_text)
                    navigateToResult(
                        success = false,
                        errorMessage = errorMessage,
                        copyText = sideEffect.errorCode.toString()
                    )
                    BleService2.instance.cancelBond()
                    BleService2.instance.disconnect()
                    // This run is the Kotlin scope function, not Runnable.run: it only removes the
                    // pending post when a runnable exists.
                    scanRunnable?.run {
                        binding.root.removeCallbacks(scanRunnable)
                    }
                }

                100 -> { // 开始搜索
                    logDebug("ConnectEvent 开始扫描。。。")
                    // Turning autoScan back on here means the 30 s rescan after a selection
                    // restores the 5 s loop once its start event arrives.
                    autoScan = true
                    showScanLoading(true)
                }

                101 -> { // 搜索结束
                    logDebug("ConnectEvent 扫描结束")
                    showScanLoading(false)
                    activity?.application?.let {
                        if (autoScan) {
                            // Rescans 5 s after each scan ends; selection and onDestroyView clear
                            // autoScan first, so the end event caused by their stopScan does not
                            // reschedule.
                            binding.root.postDelayed(scanRunnable, 5 * 1000)
                        }
                    }
                    showScanLoading(false)
                }

                106 -> {
                    logDebug("绑定眼镜成功")
                    // A successful bind is reported with result "0".
                    trackBindResult(PAGE_NAME, "0")
                    navigateToResult(
                        success = true,
                        errorMessage = getString(R.string.connect_glasses_add_success_label),
                        copyText = sideEffect.errorCode.toString()
                    )
                }

                104 -> {
                    showToast(getString(R.string.ble_on_bonding_device))
                }
            }
        }
    }

    /**
     * 跳转到连接结果页面
     */
    private fun navigateToResult(success: Boolean, errorMessage: String, copyText: String) {
        // Navigates only while this page is the current destination, so a second result event
        // after leaving is ignored.
        val current = findNavController().currentDestination ?: return
        if (current.id != R.id.searchGlassesFragment) return

        // Launches single-top, pops back to and including any existing result destination, and
        // restores saved state.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(
                R.id.connectResultFragment,
                true,   //可通过popUpToInclusive来决定popUpTo以下的弹出关闭操作（包含关闭按钮，不包含关闭其前面）；
                false
            ).setRestoreState(true)
            .build()


        findNavController()
            .navigate(
                SearchGlassesFragmentDirections.toConnectResult(
                    success,
                    errorMessage,
                    copyText
                ),
                options
            )
        // After navigating, drops any saved back stack kept under this fragment's id.
        findNavController().clearBackStack(R.id.searchGlassesFragment)
    }

    override fun onDeviceSelected(searchResult: LwkSearchResult) {
        // 停止扫描，放置影响
        binding.root.removeCallbacks(scanRunnable)
        // Cleared before stopScan so the scan-end event from stopping does not post a rescan.
        autoScan = false
        viewModel.stopScan()

        // Binding starts 500 ms after stopScan; the new wrapper holds the same two models, so
        // later slot replacements in the listed object do not change what is bound.
        binding.root.postDelayed({
            logDebug("start bond bleDevice=${searchResult.bleDevice?.name},mac:${searchResult.bleDevice?.mac}")
            viewModel.bindDevice(
                LwkSearchResult(searchResult.bleDevice, searchResult.classicDevice),
                PAGE_NAME
            )
        }, 500)

        // 开启定时
        activity?.application?.let {
            // Unless a bind failure or onDestroyView removes it first, this restarts scanning 30 s
            // later.
            binding.root.postDelayed(scanRunnable, 30 * 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logDebug("onCreate")
        // The page name is set before super.onCreate.
        setPageName(true,R.string.page_name_bond_search)
        super.onCreate(savedInstanceState)

        // 观察连接数据变化。所有信号都变化都在这里处理
        viewModel.observe(this, state = ::onRender, sideEffect = ::handleSideEffect)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logDebug("onCreateView")
        _binding = FragmentSearchGlassesBinding.inflate(inflater, container, false)
        // 列表
        binding.rvGlassList.layoutManager = LinearLayoutManager(activity)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.search_glasses_rv_divider))
        binding.rvGlassList.addItemDecoration(divider)
        // The adapter receives bleDeviceList itself, not a copy of it.
        adapter = BleScanAdapter(activity as Context, bleDeviceList, this)
        binding.rvGlassList.adapter = adapter

        // 加载前的文字
        showScanLoading(false)

        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }

        // 定时器
        scanRunnable = activity?.application?.let {
            // Built once per view; it stays null when there is no activity.
            ScanTimeoutRunnable(viewModel, it)
        }

        // 设置配对引导点击事件
        setupPairingGuideClick()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        logDebug("onDestroy")
    }

    override fun onDestroyView() {

        // Order matters: autoScan is cleared before stopScan so no rescan is posted; the runnable
        // is unposted and dropped; the map is cleared; and binding is nulled last because the
        // earlier steps use binding.root.
        super.onDestroyView()
        logDebug("onDestroyView")

        // 停止自动扫描
        autoScan = false

        // 释放打断
        binding.root.removeCallbacks(scanRunnable)
        scanRunnable?.release()
        scanRunnable = null

        viewModel.stopScan()
        tempBleDeviceMap.clear()

        adapter?.release()
        adapter = null

        _binding = null

    }

    override fun onPause() {
        super.onPause()
        logDebug("onPause")
    }

    override fun onResume() {
        super.onResume()
        logDebug("onResume")
    }

    override fun onStart() {
        super.onStart()

        // A page show is tracked on every onStart using the activity's "from_page" extra; a
        // missing or empty extra is only logged.
        val fromPage = activity?.intent?.getStringExtra("from_page")
        logDebug("onStart > $fromPage")
        if (!fromPage.isNullOrEmpty()) {
            trackBindPage(fromPage)
        } else {
            LogUtils.logError("Send page show event error,from page param is null")
        }

    }

    override fun onStop() {
        super.onStop()
        logDebug("onStop")

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new view starts with auto-rescan enabled.
        autoScan = true

        // Scanning starts only once permission is granted, with startScanTime recorded just
        // before; denial shows a toast and finishes the activity.
        requestBluetoothPermission({
            // 允许权限
            logDebug("已获取权限")
            activity?.application?.let {
                startScanTime = System.currentTimeMillis()
                // 开始搜索
                viewModel.startScan(it, "bind_searchGlasses")
            }
        }, {
            // 权限没有开启
            logDebug("这些权限没有开启")
            showToast("蓝牙权限没有开启")
            activity?.finish()
        })
    }

    /**
     * 设置配对引导点击事件
     */
    private fun setupPairingGuideClick() {
        // The help text opens the Bluetooth pairing guide.
        binding.tvSearchHelp.setOnClickListener {
            openBluetoothPairingGuide(this)
        }
    }
}
