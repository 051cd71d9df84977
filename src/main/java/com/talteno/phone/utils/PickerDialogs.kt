/*
 * Builds, styles and shows wheel-picker dialogs for age, region, height, gender and weight, using
 * the gzuliyujiang wheelpicker library. Each method creates a new picker on the given Activity and
 * connects the caller's listener through a method reference. It then fills in the range or data
 * and the default, applies the same white-text title and buttons, padding, margins and background
 * drawable, and calls show() last. The pickers keep no state between calls; the only setting left
 * behind is the DialogConfig style set by the region picker.
 */
package com.talteno.phone.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.talteno.phone.R
import com.talteno.phone.data.model.Gender
import app.picker.NumberListener
import app.picker.ObjectListener
import app.picker.PickerCallback
import com.github.gzuliyujiang.wheelview.contract.TextProvider
import java.io.Serializable

/**
 * A stateless singleton, so every call builds and configures its own dialog from scratch.
 */
object PickerDialogs {

    /**
     * Offers whole ages from 15 to 99. The confirmed number goes to listener.onNumberChanged. The
     * lint suppression covers the Activity.getDrawable call used for the background.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showAgePicker(activity: Activity, defaultValue: Int? = 25, listener: NumberListener) {
        // Pixel sizes from DensityUtils: 20 for the side and bottom padding, 15 for the outer
        // margins and 10 for the top padding.
        val paddingXlarge = DensityUtils.dp2px(activity, 20f)
        val margin15 = DensityUtils.dp2px(activity, 15f)
        val paddingSmall = DensityUtils.dp2px(activity, 10f)
        val picker = NumberPicker(activity)
        picker.getTopLineView().visibility = View.GONE
        // The method reference has to match the library's number-picked callback shape, so
        // changing NumberListener's signature breaks this line.
        picker.setOnNumberPickedListener(listener::onNumberChanged)
        // With the plain toString formatter, the wheel shows bare numbers such as "25".
        picker.setFormatter { it.toString() }
        // The range is set before the default so the wheel already holds the values the default is
        // matched against; the default of 25 falls inside 15..99.
        picker.setRange(15, 99, 1)
        picker.setDefaultValue(defaultValue)
        picker.setTitle("选择年龄")
        picker.wheelView.setStyle(R.style.WheelStyleDemo)
        picker.wheelView.isCyclicEnabled = false
        picker.getTitleView().setTextColor(Color.WHITE)
        picker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // The side and bottom padding use the 20dp value and the top uses 10dp. In the next
        // statement, the safe cast skips the margins silently when the content view's layoutParams
        // are null or are not MarginLayoutParams.
        picker.getContentView().setPadding(paddingXlarge, paddingSmall, paddingXlarge, paddingXlarge)
        (picker.getContentView().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin15,
            margin15,
            margin15,
            margin15
        )
        picker.getOkView().setTextColor(Color.WHITE)
        picker.getOkView().text = "确定"
        picker.getOkView().gravity = Gravity.CENTER
        // Zero padding plus centre gravity keep the short OK and cancel labels centred in their
        // views.
        picker.getOkView().setPadding(0, 0, 0, 0)
        picker.getOkView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.getCancelView().text = "取消"
        picker.getCancelView().gravity = Gravity.CENTER
        picker.getCancelView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.getCancelView().setTextColor(Color.WHITE)
        picker.getCancelView().setPadding(0, 0, 0, 0)
        picker.setBackgroundDrawable(activity.getDrawable(R.drawable.bg_dialog_connect_wifi))
        // show() runs only after all styling and the listener are in place, so the dialog opens
        // fully configured.
        picker.show()
    }

    /**
     * A wheel entry whose name is the displayed text, through provideText, while the id travels
     * with it to the listener. Serializable lets it be passed wherever the library or caller needs
     * a serializable item.
     */
    class PickerItem(val name: String, val id: String) : Serializable, TextProvider {
        override fun provideText(): String = name
    }

    /**
     * Shows a province/city picker titled for choosing a region. The address is reported through
     * listener.onValueChanged once the user confirms.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showRegionPicker(
        activity: Activity,
        defaultProvince: String?,
        defaultCity: String?,
        listener: PickerCallback
    ) {
        val paddingXlarge = DensityUtils.dp2px(activity, 20f)
        val margin = DensityUtils.dp2px(activity, 15f)
        val padding = DensityUtils.dp2px(activity, 10f)
        // This is a static, library-wide setting, and nothing here resets it, so it still applies
        // to later dialogs.
        DialogConfig.setDialogStyle(0)
        val picker = AddressPicker(activity)
        picker.getTopLineView().visibility = View.GONE
        picker.setTitle("选择所在地区")
        picker.secondWheelView.setStyle(R.style.WheelStyleDemo)
        // Province defaults go on the first wheel and city defaults on the second. Both wheels
        // have cyclic scrolling turned off so they stop at their ends.
        picker.secondWheelView.setDefaultValue(defaultCity)
        picker.secondWheelView.isCyclicEnabled = false
        picker.firstWheelView.setStyle(R.style.WheelStyleDemo)
        picker.firstWheelView.setDefaultValue(defaultProvince)
        picker.firstWheelView.isCyclicEnabled = false
        picker.getTitleView().setTextColor(Color.WHITE)
        picker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        picker.setAddressMode(1)
        picker.setBackgroundDrawable(activity.getDrawable(R.drawable.bg_dialog_connect_wifi))
        val padding4 = DensityUtils.dp2px(activity, 20f)
        picker.getContentView().setPadding(padding4, padding4, padding4, padding4)
        // This call runs after the one above it, so it sets the final padding: 20dp on the sides
        // and bottom and 10dp on top.
        picker.getContentView().setPadding(paddingXlarge, padding, paddingXlarge, paddingXlarge)
        (picker.getContentView().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin,
            margin,
            margin,
            margin
        )
        // Adds 15dp of bottom padding inside the wheel layout itself, separate from the
        // content-view padding.
        picker.wheelLayout.setPadding(0, 0, 0, DensityUtils.dp2px(activity, 15f))
        picker.getOkView().setTextColor(Color.WHITE)
        picker.getOkView().text = "确定"
        picker.getOkView().gravity = Gravity.CENTER
        picker.getOkView().setPadding(0, 0, 0, 0)
        picker.getOkView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.getCancelView().text = "取消"
        picker.getCancelView().gravity = Gravity.CENTER
        picker.getCancelView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.getCancelView().setTextColor(Color.WHITE)
        picker.getCancelView().setPadding(0, 0, 0, 0)
        // Passes defaults for all three address levels, with the third left empty. Because it runs
        // after the per-wheel setDefaultValue calls, it is the last default applied before show().
        picker.setDefaultValue("110000", "110000", "")
        picker.wheelLayout.isCurtainEnabled = false
        // The listener is attached last, just before show(), and only receives a value when the
        // user confirms.
        picker.setOnAddressPickedListener(listener::onValueChanged)
        picker.show()
    }

    /**
     * Works like the age picker with a range of 100 to 230 and a default of 180. The listener
     * receives the bare number, not the formatted text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showHeightPicker(activity: Activity, defaultValue: Int? = 180, listener: NumberListener) {
        val paddingXlarge = DensityUtils.dp2px(activity, 20f)
        val margin15 = DensityUtils.dp2px(activity, 15f)
        val paddingSmall = DensityUtils.dp2px(activity, 10f)
        val picker = NumberPicker(activity)
        picker.getTopLineView().visibility = View.GONE
        picker.setOnNumberPickedListener(listener::onNumberChanged)
        // Adds a unit to the displayed text only, so 180 shows as "180 cm".
        picker.setFormatter { "$it cm" }
        picker.setRange(100, 230, 1)
        picker.setDefaultValue(defaultValue)
        picker.setTitle("选择身高")
        picker.wheelView.setStyle(R.style.WheelStyleDemo)
        picker.wheelView.isCyclicEnabled = false
        picker.getTitleView().setTextColor(Color.WHITE)
        picker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        picker.getContentView().setPadding(paddingXlarge, paddingSmall, paddingXlarge, paddingXlarge)
        (picker.getContentView().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin15,
            margin15,
            margin15,
            margin15
        )
        picker.getOkView().setTextColor(Color.WHITE)
        picker.getOkView().text = "确定"
        picker.getOkView().gravity = Gravity.CENTER
        picker.getOkView().setPadding(0, 0, 0, 0)
        picker.getOkView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.getCancelView().text = "取消"
        picker.getCancelView().gravity = Gravity.CENTER
        picker.getCancelView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.getCancelView().setTextColor(Color.WHITE)
        picker.getCancelView().setPadding(0, 0, 0, 0)
        picker.setBackgroundDrawable(activity.getDrawable(R.drawable.bg_dialog_connect_wifi))
        picker.show()
    }

    /**
     * Offers the two Gender entries. The preselected row comes from the id passed in, and the
     * picked PickerItem goes to listener.onItemChanged.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showGenderPicker(
        activity: Activity,
        defaultValue: String? = Gender.MALE.value,
        listener: ObjectListener
    ) {
        // Matches the incoming string against the Gender ids: MALE.id maps to 0 and FEMALE.id maps
        // to 1. Any other value, including null, maps to 2.
        val defaultPosition = when (defaultValue) {
            Gender.MALE.id -> 0
            Gender.FEMALE.id -> 1
            else -> 2
        }
        val paddingXlarge = DensityUtils.dp2px(activity, 20f)
        val margin15 = DensityUtils.dp2px(activity, 15f)
        val paddingSmall = DensityUtils.dp2px(activity, 10f)
        val picker = OptionPicker(activity)
        // The list order here must stay in step with the positions in the when above: male at 0,
        // female at 1.
        val genders: MutableList<PickerItem> = arrayListOf(
            PickerItem(Gender.MALE.value, Gender.MALE.id),
            PickerItem(Gender.FEMALE.value, Gender.FEMALE.id)
        )
        picker.setData(genders)
        picker.setBodyWidth(140)
        // The position comes from the id match above, so the wheel opens on the caller's current
        // choice.
        picker.setDefaultPosition(defaultPosition)
        // The listener receives the picked item; casting it to PickerItem gives access to its id.
        picker.setOnOptionPickedListener(listener::onItemChanged)
        picker.getTopLineView().visibility = View.GONE
        picker.setTitle("选择性别")
        picker.wheelView.setStyle(R.style.WheelStyleDemo)
        picker.getTitleView().setTextColor(Color.WHITE)
        picker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        picker.getContentView().setPadding(paddingXlarge, paddingSmall, paddingXlarge, paddingXlarge)
        picker.wheelView.isCyclicEnabled = false
        (picker.getContentView().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin15,
            margin15,
            margin15,
            margin15
        )
        picker.getOkView().setTextColor(Color.WHITE)
        picker.getOkView().text = "确定"
        picker.getOkView().gravity = Gravity.CENTER
        picker.getOkView().setPadding(0, 0, 0, 0)
        picker.getOkView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.getCancelView().text = "取消"
        picker.getCancelView().gravity = Gravity.CENTER
        picker.getCancelView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.getCancelView().setTextColor(Color.WHITE)
        picker.getCancelView().setPadding(0, 0, 0, 0)
        picker.setBackgroundDrawable(activity.getDrawable(R.drawable.bg_dialog_connect_wifi))
        picker.show()
    }

    /**
     * Works like the height picker with a range of 40 to 150 and a default of 60.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showWeightPicker(activity: Activity, defaultValue: Int? = 60, listener: NumberListener) {
        val paddingXlarge = DensityUtils.dp2px(activity, 20f)
        val margin15 = DensityUtils.dp2px(activity, 15f)
        val paddingSmall = DensityUtils.dp2px(activity, 10f)
        val picker = NumberPicker(activity)
        picker.getTopLineView().visibility = View.GONE
        picker.setOnNumberPickedListener(listener::onNumberChanged)
        // Adds a unit to the displayed text only, so 72 shows as "72 kg".
        picker.setFormatter { "$it kg" }
        picker.setRange(40, 150, 1)
        picker.setDefaultValue(defaultValue)
        picker.setTitle("选择体重")
        picker.wheelView.setStyle(R.style.WheelStyleDemo)
        picker.wheelView.isCyclicEnabled = false
        picker.getTitleView().setTextColor(Color.WHITE)
        picker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        picker.getContentView().setPadding(paddingXlarge, paddingSmall, paddingXlarge, paddingXlarge)
        (picker.getContentView().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin15,
            margin15,
            margin15,
            margin15
        )
        picker.getOkView().setTextColor(Color.WHITE)
        picker.getOkView().text = "确定"
        picker.getOkView().gravity = Gravity.CENTER
        picker.getOkView().setPadding(0, 0, 0, 0)
        picker.getOkView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.getCancelView().text = "取消"
        picker.getCancelView().gravity = Gravity.CENTER
        picker.getCancelView().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.getCancelView().setTextColor(Color.WHITE)
        picker.getCancelView().setPadding(0, 0, 0, 0)
        picker.setBackgroundDrawable(activity.getDrawable(R.drawable.bg_dialog_connect_wifi))
        // As in the other pickers, show() comes after the background so the dialog never appears
        // without its drawable.
        picker.show()
    }

}
