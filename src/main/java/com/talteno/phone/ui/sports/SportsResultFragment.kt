/*
 * Shows the summary of one finished workout: its figures in text fields and its route drawn on a
 * map the user cannot move. onCreateView picks labels by sport mode, styles and locks the map, and
 * reads the sport id or start time from the host activity's intent. Only once the map has loaded
 * does it ask the view model for the record. State from the view model arrives in applyState,
 * which fills the fields and draws the route, while a ShowMessage side effect shows a toast and
 * closes the activity. Sharing runs a permission request, then a map snapshot, then a short delay,
 * then the activity's screenshot saving.
 */
package com.talteno.phone.ui.sports

import android.graphics.Bitmap
import android.graphics.Outline
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.base.utils.TimeUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.SportsPoint
import com.talteno.phone.ui.album.share.ScreenshotShare
import com.talteno.phone.ui.sports.state.SportsResultFragmentState
import com.talteno.phone.ui.sports.viewmodel.SportsResultViewModel
import com.talteno.phone.utils.AssetCopier
import com.talteno.phone.utils.ClickThrottle
import com.talteno.phone.utils.requestStoragePermission
import app.databinding.FragmentSportsResultBinding
import app.status.SideEffect
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SportsResultFragment : SportsResultFragmentBase() {

    private val viewModel: SportsResultViewModel by viewModels()
    /**
     * Assigned in onCreateView; onResume, onPause and onDestroy also use it, and a lateinit
     * property throws if it is read before assignment.
     */
    private lateinit var binding: FragmentSportsResultBinding
    /**
     * 运动ID
     */
    private var sportsId = ""
    /**
     * 运动开始时间
     */
    private var startTime = 0L

    /** 本次运动模式，默认步行；可通过 [setSportMode] 或 arguments 传入 */
    private var sportMode: String = "WALK"

    /**
     * Only writes the "sport_mode" argument, creating a Bundle if none exists; the sportMode field
     * is read from arguments in onCreateView, so this must be called before the view is created.
     */
    fun setSportMode(mode: String) {
        if (arguments == null) arguments = Bundle()
        arguments?.putString("sport_mode", mode)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSportsResultBinding.inflate(inflater, container, false)
        // Any value other than "WALK" gets the non-walk layout: the same two slots then show
        // average speed in km/h and elevation gain in meters instead of pace and step count.
        sportMode = arguments?.getString("sport_mode", "WALK") ?: "WALK"
        val isWalk = sportMode == "WALK"
        if (isWalk) {
            binding.tvAverageSpeed.setText(R.string.sports_result_average_pace)
            binding.tvAverageSpeedUnit.setText("")
            binding.tvSeaLevel.setText(R.string.common_step_number)
            binding.tvSeaLevelUnit.setText(R.string.unit_step)
        } else {
            binding.tvAverageSpeed.setText(R.string.sports_result_average_speed)
            binding.tvAverageSpeedUnit.setText(R.string.unit_symbol_km_per_hour)
            binding.tvSeaLevel.setText(R.string.sports_result_sea_level)
            binding.tvSeaLevelUnit.setText(R.string.unit_meter)
        }

        // 应用自定义地图样式
        context?.run {
            // The map is given the file path returned by AssetCopier for the bundled style asset.
            val customStylePath = AssetCopier.copyAsset(this, "lwk_map_config.sty")
            binding.mapView.setMapCustomStylePath(customStylePath)
            binding.mapView.setMapCustomStyleEnable(true)
        }
        // With gestures off, zoom and scale controls hidden and the view disabled, the map is a
        // fixed picture framed only by applyState.
        val uiSettings = binding.mapView.map.uiSettings
        // 禁用所有地图手势
        uiSettings.setAllGesturesEnabled(false);
        // 禁用缩放控件（+/-按钮）和比例尺
        binding.mapView.showZoomControls(false);
        binding.mapView.showScaleControl(false);
        // 读取Logo位置（结果未使用）
        binding.mapView.logoPosition
        // 使MapView不可交互
        binding.mapView.isEnabled = false;
        // Clips the map's drawing to the rectangle given by MapOutlineProvider.
        binding.mapView.clipToOutline = true
        binding.mapView.outlineProvider = MapOutlineProvider(binding.mapView)

        // Ids come from the host activity's intent, not from fragment arguments; a missing
        // start_time reads as 0.
        activity?.intent?.extras?.run {
            sportsId = getString("sport_id", "")
            startTime = getLong("start_time")
        }
        // The request waits for map load, so the overlays and camera change in applyState act on a
        // ready map; an empty sportsId means the record is looked up by start time instead.
        binding.mapView.map.setOnMapLoadedCallback {
            if (TextUtils.isEmpty(sportsId)) {
                viewModel.getSportsRecordByStartTime(startTime)
            } else {
                // 请求运动记录详情
                viewModel.getSportsRecordDetails(sportsId)
            }
        }
        binding.imgBtnBack.setOnClickListener(::onBackClick)
        binding.imgBtnShare.setOnClickListener(::onShareClick)
        // State and side effects are collected only while the fragment's view lifecycle is active.
        viewModel.observe(viewLifecycleOwner, state = ::applyState, sideEffect = ::handleSideEffect)
        return binding.root
    }

    /**
     * 控件点击事件
     */
    private fun onBackClick(view: View) {
        requireActivity().finish()
    }

    private fun onShareClick(view: View) {
        // Taps that ClickThrottle reports as too close together are dropped.
        if (ClickThrottle.isThrottled()) return
        // The second lambda handles a refused permission and does nothing, so the screen stays
        // unchanged.
        requestStoragePermission({
            binding.mapView.map.snapshot { bitmap: Bitmap? -> onSnapshotReady(bitmap) }
        }, {
        })
    }

    private fun onSnapshotReady(bitmap: Bitmap?) {
        // The snapshot image is shown and the back and share buttons are hidden, so the captured
        // screen holds the map picture and no controls; the 100 ms delay gives the view time to
        // redraw before capture.
        binding.ivMapView.setImageBitmap(bitmap)
        binding.ivMapView.visibility = View.VISIBLE
        binding.imgBtnBack.visibility = View.GONE
        binding.imgBtnShare.visibility = View.GONE
        binding.ivMapView.postDelayed({
            shareScreenshot()
        }, 100)
    }

    private fun shareScreenshot() {
        val activity = this.activity
        if (activity is SportsResultActivity) {
            // A record found by start time has no id, so the current time in milliseconds names
            // the screenshot; it is stored in sportsId, so later shares reuse it.
            if (sportsId.isEmpty()) {
                sportsId = "${System.currentTimeMillis()}"
            }
            val screenShot = activity.saveScreenshot(sportsId)
            // The views are restored before the result is checked, so the screen returns to normal
            // whether or not saving worked.
            binding.ivMapView.visibility = View.GONE
            binding.imgBtnBack.visibility = View.VISIBLE
            binding.imgBtnShare.visibility = View.VISIBLE
            if (screenShot.isNullOrEmpty()) {
                showToast("保存截图失败")
            } else {
                //分享截图出来
                logDebug("screenShot=$screenShot")
                ScreenshotShare.share(screenShot, activity, ScreenshotShare.ShareListener(this))
            }
        }
    }

    companion object {
        fun newInstance(): SportsResultFragment {
            return SportsResultFragment()
        }
    }


    /**
     * MapView needs the host's onResume, onPause and onDestroy forwarded to it to run its own
     * lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * Does nothing when state.data is null; each call with data adds a new polyline and new
     * markers to the map.
     */
    private fun applyState(state: SportsResultFragmentState) {

        // 更新运动结果信息UI
        state.data?.let { detail ->
            // 运动距离
            binding.tvDistanceValue.text = DecimalFormatUtils.formatThousandths(detail.distance)
            // 消耗热量
            binding.tvKcalValue.text = detail.calorie
            // 运动时长
            binding.tvElapsedTimeValue.text = TimeUtils.formatHourMinuteSecond(detail.duration)
            // 最大速度
            binding.tvMaxSpeedValue.text = detail.maxSpeed

            // Uses the same mode check as the labels in onCreateView, so each value lands under a
            // matching unit.
            if (sportMode == "WALK") {
                binding.tvAverageSpeedValue.text = TimeUtils.formatMinuteSecond(detail.avgPace)
                // 步数
                binding.tvSeaLevelValue.text = detail.stepNumber.toString()
            } else {
                // 累计上升距离
                binding.tvSeaLevelValue.text = detail.altitudeRising
                // 平均时速
                binding.tvAverageSpeedValue.text = detail.speed
            }
            // 绘制轨迹
            val latLngs = parseLatLngs(detail.sportLatLngs)
            // Fewer than two points, including an empty list from a parse failure, draws nothing
            // and leaves the camera where it was.
            if (latLngs.size >= 2) {
                val polylineOption = PolylineOptions()
                    .width(resources.getDimensionPixelSize(R.dimen.wk_dimens_5dp))
                    .points(latLngs)
                    .color(resources.getColor(R.color.color_65FFE6))
                binding.mapView.map.addOverlay(polylineOption)

                addMarker(latLngs.first(), R.drawable.ic_begin_point)
                addMarker(latLngs.last(), R.drawable.ic_end_point)
                // The bounds cover every route point, and the same padding on all four sides keeps
                // the start and end markers off the map's edges.
                val boundsBuilder = LatLngBounds.Builder().include(latLngs)
                val paddingPixel = resources.getDimensionPixelSize(R.dimen.map_overlay_padding)
                val statusUpdate = MapStatusUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    paddingPixel, paddingPixel, paddingPixel, paddingPixel
                )
                binding.mapView.map.setMapStatus(statusUpdate)
            }
        }
    }

    /**
     * A ShowMessage side effect closes the whole activity after its toast, and every other side
     * effect is ignored.
     */
    private fun handleSideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.ShowMessage -> {
                Toast.makeText(context, sideEffect.message, Toast.LENGTH_SHORT).show();
                requireActivity().finish()
            }

            else -> {}
        }
    }

    /**
     * 解析运动结果定位点集合
     */
    private fun parseLatLngs(sportLatLngStr: String?): ArrayList<LatLng> {
        // Expects a JSON array of objects that Gson can map to SportsPoint; for example, an array
        // of two such objects gives two LatLng values. A null or malformed string ends in the
        // catch, which returns whatever points were added before the error.
        val list = arrayListOf<LatLng>()
        try {
            val gson = Gson()
            JsonParser.parseString(sportLatLngStr)
                .asJsonArray
                .forEach { element ->
                    val point = gson.fromJson(element, SportsPoint::class.java)
                    list.add(LatLng(point.lat, point.lng))
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * 往地图中添加 Marker
     * 以指定图标 [drawableResId] 在 [point]
     */
    private fun addMarker(point: LatLng, @DrawableRes drawableResId: Int) {
        val bitmap = BitmapDescriptorFactory.fromResource(drawableResId)
        // An anchor of 0.5, 0.5 centers the icon on the point rather than placing its bottom edge
        // there.
        val option = MarkerOptions().position(point).anchor(0.5f, 0.5f).icon(bitmap)
        binding.mapView.map.addOverlay(option)
    }

    // 自定义 ViewOutlineProvider
    class MapOutlineProvider(private val mapView: MapView) : ViewOutlineProvider() {
        override fun getOutline(
            view: View,
            outline: Outline) {
            // Uses the map's own width and height rather than the passed view; here both are the
            // same MapView.
            outline.setRect(0, 0, mapView.width, mapView.height)
        }
    }
}
