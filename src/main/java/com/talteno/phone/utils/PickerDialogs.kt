package com.talteno.phone.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.dialog.i_2
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.talteno.phone.R
import com.talteno.phone.data.model.Gender
import app.picker.NumberListener
import app.picker.ObjectListener
import app.picker.PickerCallback
import provider.TextProvider
import java.io.Serializable

object PickerDialogs {

    /**
     * Shows an age dialog; the function returns nothing, so the pick reaches the caller only
     * through listener. The lint suppression covers the direct activity.getDrawable call below,
     * which takes the drawable from the activity's own theme.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showAgePicker(activity: Activity, defaultValue: Int? = 25, listener: NumberListener) {
        val paddingXlarge = DensityUtils.dp2px(activity, 20f)
        val margin15 = DensityUtils.dp2px(activity, 15f)
        val paddingSmall = DensityUtils.dp2px(activity, 10f)
        val picker = NumberPicker(activity)
        picker.P().visibility = View.GONE
        picker.b0(listener::onNumberChanged)
        // Plain number with no unit, so 25 shows as "25", unlike the height and weight wheels.
        picker.a0 { it.toString() }
        picker.d0(15, 99, 1)
        picker.Z(defaultValue)
        picker.setTitle("选择年龄")
        picker.X().setStyle(R.style.WheelStyleDemo)
        picker.X().cyclicEnabled = false
        picker.O().setTextColor(Color.WHITE)
        // DIP sizes ignore the user's system font scale, unlike SP, so these labels keep a fixed
        // size.
        picker.O().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // The margins are set only if the layout params are MarginLayoutParams. Otherwise,
        // including when they are null, the safe cast skips them silently and only this padding
        // applies.
        picker.f().setPadding(paddingXlarge, paddingSmall, paddingXlarge, paddingXlarge)
        (picker.f().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin15,
            margin15,
            margin15,
            margin15
        )
        picker.N().setTextColor(Color.WHITE)
        picker.N().text = "确定"
        picker.N().gravity = Gravity.CENTER
        picker.N().setPadding(0, 0, 0, 0)
        picker.N().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.K().text = "取消"
        picker.K().gravity = Gravity.CENTER
        picker.K().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.K().setTextColor(Color.WHITE)
        picker.K().setPadding(0, 0, 0, 0)
        picker.t(activity.getDrawable(R.drawable.bg_dialog_connect_wifi))
        picker.show()
    }

    /**
     * Serializable item whose provideText returns only name. id is carried alongside, so two items
     * with the same name stay distinct by id.
     */
    class PickerItem(val name: String, val id: String) : Serializable, TextProvider {
        override fun provideText(): String = name
    }

    /**
     * Shows a region dialog. The province and city defaults may be null and are passed through
     * unchanged, and listener is a PickerCallback rather than a number or object listener.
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
        i_2.d(0)
        val picker = AddressPicker(activity)
        picker.P().visibility = View.GONE
        picker.setTitle("选择所在地区")
        picker.h0().setStyle(R.style.WheelStyleDemo)
        picker.h0().setDefaultValue(defaultCity)
        picker.h0().cyclicEnabled = false
        picker.l0().setStyle(R.style.WheelStyleDemo)
        picker.l0().setDefaultValue(defaultProvince)
        picker.l0().cyclicEnabled = false
        picker.O().setTextColor(Color.WHITE)
        picker.O().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        picker.n0(1)
        picker.t(activity.getDrawable(R.drawable.bg_dialog_connect_wifi))
        val padding4 = DensityUtils.dp2px(activity, 20f)
        picker.f().setPadding(padding4, padding4, padding4, padding4)
        picker.f().setPadding(paddingXlarge, padding, paddingXlarge, paddingXlarge)
        (picker.f().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin,
            margin,
            margin,
            margin
        )
        picker.c0().setPadding(0, 0, 0, DensityUtils.dp2px(activity, 15f))
        picker.N().setTextColor(Color.WHITE)
        picker.N().text = "确定"
        picker.N().gravity = Gravity.CENTER
        picker.N().setPadding(0, 0, 0, 0)
        picker.N().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.K().text = "取消"
        picker.K().gravity = Gravity.CENTER
        picker.K().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.K().setTextColor(Color.WHITE)
        picker.K().setPadding(0, 0, 0, 0)
        picker.e0("110000", "110000", "")
        picker.c0().isCurtainEnabled = false
        picker.r0(listener)
        picker.show()
    }

    /**
     * Same dialog layout as the age picker with a different title and format. Styling changes here
     * should be copied to the other pickers in this file.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showHeightPicker(activity: Activity, defaultValue: Int? = 180, listener: NumberListener) {
        val paddingXlarge = DensityUtils.dp2px(activity, 20f)
        val margin15 = DensityUtils.dp2px(activity, 15f)
        val paddingSmall = DensityUtils.dp2px(activity, 10f)
        val picker = NumberPicker(activity)
        picker.P().visibility = View.GONE
        picker.b0(listener::onNumberChanged)
        // The wheel label carries a unit, for example 180 becomes "180 cm", while the listener
        // receives the number.
        picker.a0 { "$it cm" }
        picker.d0(100, 230, 1)
        picker.Z(defaultValue)
        picker.setTitle("选择身高")
        picker.X().setStyle(R.style.WheelStyleDemo)
        picker.X().cyclicEnabled = false
        picker.O().setTextColor(Color.WHITE)
        picker.O().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        picker.f().setPadding(paddingXlarge, paddingSmall, paddingXlarge, paddingXlarge)
        (picker.f().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin15,
            margin15,
            margin15,
            margin15
        )
        picker.N().setTextColor(Color.WHITE)
        picker.N().text = "确定"
        picker.N().gravity = Gravity.CENTER
        picker.N().setPadding(0, 0, 0, 0)
        picker.N().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.K().text = "取消"
        picker.K().gravity = Gravity.CENTER
        picker.K().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.K().setTextColor(Color.WHITE)
        picker.K().setPadding(0, 0, 0, 0)
        picker.t(activity.getDrawable(R.drawable.bg_dialog_connect_wifi))
        picker.show()
    }

    /**
     * Shows a two-item gender dialog; the result goes only to listener.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showGenderPicker(
        activity: Activity,
        defaultValue: String? = Gender.MALE.value,
        listener: ObjectListener
    ) {
        // Positions must follow the order of the genders list below: male first, female second.
        // Anything matching neither id, including null, gives 2.
        val defaultPosition = when (defaultValue) {
            Gender.MALE.id -> 0
            Gender.FEMALE.id -> 1
            else -> 2
        }
        val paddingXlarge = DensityUtils.dp2px(activity, 20f)
        val margin15 = DensityUtils.dp2px(activity, 15f)
        val paddingSmall = DensityUtils.dp2px(activity, 10f)
        val picker = OptionPicker(activity)
        // Reordering these entries requires changing the positions in the when above as well.
        val genders: MutableList<PickerItem> = arrayListOf(
            PickerItem(Gender.MALE.value, Gender.MALE.id),
            PickerItem(Gender.FEMALE.value, Gender.FEMALE.id)
        )
        picker.a0(genders)
        picker.U(140)
        picker.c0(defaultPosition)
        picker.e0(listener)
        picker.P().visibility = View.GONE
        picker.setTitle("选择性别")
        picker.X().setStyle(R.style.WheelStyleDemo)
        picker.O().setTextColor(Color.WHITE)
        picker.O().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        picker.f().setPadding(paddingXlarge, paddingSmall, paddingXlarge, paddingXlarge)
        picker.X().cyclicEnabled = false
        (picker.f().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin15,
            margin15,
            margin15,
            margin15
        )
        picker.N().setTextColor(Color.WHITE)
        picker.N().text = "确定"
        picker.N().gravity = Gravity.CENTER
        picker.N().setPadding(0, 0, 0, 0)
        picker.N().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.K().text = "取消"
        picker.K().gravity = Gravity.CENTER
        picker.K().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.K().setTextColor(Color.WHITE)
        picker.K().setPadding(0, 0, 0, 0)
        picker.t(activity.getDrawable(R.drawable.bg_dialog_connect_wifi))
        picker.show()
    }

    /**
     * Same layout as the height picker, with kilograms as the unit.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showWeightPicker(activity: Activity, defaultValue: Int? = 60, listener: NumberListener) {
        val paddingXlarge = DensityUtils.dp2px(activity, 20f)
        val margin15 = DensityUtils.dp2px(activity, 15f)
        val paddingSmall = DensityUtils.dp2px(activity, 10f)
        val picker = NumberPicker(activity)
        picker.P().visibility = View.GONE
        picker.b0(listener::onNumberChanged)
        // For example 60 is labelled "60 kg".
        picker.a0 { "$it kg" }
        picker.d0(40, 150, 1)
        picker.Z(defaultValue)
        picker.setTitle("选择体重")
        picker.X().setStyle(R.style.WheelStyleDemo)
        picker.X().cyclicEnabled = false
        picker.O().setTextColor(Color.WHITE)
        picker.O().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        picker.f().setPadding(paddingXlarge, paddingSmall, paddingXlarge, paddingXlarge)
        (picker.f().layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin15,
            margin15,
            margin15,
            margin15
        )
        picker.N().setTextColor(Color.WHITE)
        picker.N().text = "确定"
        picker.N().gravity = Gravity.CENTER
        picker.N().setPadding(0, 0, 0, 0)
        picker.N().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.K().text = "取消"
        picker.K().gravity = Gravity.CENTER
        picker.K().setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        picker.K().setTextColor(Color.WHITE)
        picker.K().setPadding(0, 0, 0, 0)
        picker.t(activity.getDrawable(R.drawable.bg_dialog_connect_wifi))
        picker.show()
    }

}
