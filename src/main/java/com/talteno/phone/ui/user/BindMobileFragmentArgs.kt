package com.talteno.phone.ui.user

import android.os.Bundle

/** BindMobileFragment's argument: the WeChat login params (ThirdLoginParams as JSON). */
data class BindMobileFragmentArgs(val thirdLoginParams: String?) {

    fun toBundle(): Bundle = Bundle().apply { putString("thirdLoginParams", thirdLoginParams) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindMobileFragmentArgs {
            bundle.classLoader = BindMobileFragmentArgs::class.java.classLoader
            return BindMobileFragmentArgs(bundle.getString("thirdLoginParams"))
        }
    }
}
