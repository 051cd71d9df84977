/*
 * Fragment base that reports itself as an analytics page between onResume and onPause, but only
 * after setPageName has turned that on. It is the counterpart of BaseActivity2, which skips its
 * own page report when it has a content fragment. It also tags log lines with the concrete class
 * and skips toasts while detached.
 */
package com.talteno.phone.base

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.talteno.base.utils.LogUtils
import com.umeng.analytics.MobclickAgent

/**
 * Base of the app's fragments. onAttach, getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory stay as Fragment has them, for the Hilt bases to override.
 */
open class BaseFragment2 : Fragment() {

    /**
     * False by default, so a fragment that never calls setPageName is not reported; call it before
     * onResume for the first resume to count.
     */
    private var pageNameState = false

    @StringRes
    private var pageNameTextRes = 0

    /**
     * With pageNameState true, this fragment is reported to the analytics SDK as the page
     * pageNameTextRes names while it is resumed.
     */
    fun setPageName(pageNameState: Boolean, @StringRes pageNameTextRes: Int) {
        this.pageNameState = pageNameState
        this.pageNameTextRes = pageNameTextRes
    }

    override fun onResume() {
        super.onResume()
        if (pageNameState) {
            // pageNameTextRes must name a real string resource whenever pageNameState is true.
            MobclickAgent.onPageStart(getString(pageNameTextRes))
        }
    }

    override fun onPause() {
        super.onPause()
        if (pageNameState) {
            // Reads the fields as they are now, so changing them between resume and pause ends a
            // different page than the one started.
            MobclickAgent.onPageEnd(getString(pageNameTextRes))
        }
    }

    // javaClass is the concrete fragment, so each line starts with its name.
    fun log(msg: String?) {
        LogUtils.log(javaClass.simpleName + "," + msg)
    }

    fun logDebug(msg: String?) {
        LogUtils.logDebug(javaClass.simpleName + "," + msg)
    }

    /**
     * Shows a short toast; does nothing while the fragment has no context.
     */
    fun showToast(message: String?) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}
