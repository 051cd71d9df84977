/*
 * Gives every activity the same analytics hooks and logging. onResume and onPause report a page
 * start and end only when getContentFragment returns null, so a page is not counted by both the
 * activity and its fragment. They always report the activity session itself. log prefixes each
 * line with the concrete class name.
 */
package com.talteno.phone.base

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.talteno.base.utils.LogUtils
import com.umeng.analytics.MobclickAgent

/**
 * Base of the app's activities. A page without a content fragment is reported to the analytics
 * SDK under its own page name; a page that has one leaves that to the fragment (BaseFragment2).
 */
abstract class BaseActivity2 : AppCompatActivity() {

    /**
     * The page name under which this activity is reported to the analytics SDK.
     */
    @StringRes
    abstract fun getPageNameResId(): Int

    /**
     * The fragment that shows this page's content; null when the activity shows it itself.
     */
    open fun getContentFragment(): BaseFragment2? = null

    /**
     * This page's view model; null for a page without one.
     */
    open fun getViewModel(): BaseViewModel2? = null

    /**
     * Pins the font scale at 1, so text sized in sp keeps its layout size whatever font size the
     * system is set to. Called from onCreate, before the content view is inflated.
     */
    fun setupActivity(activity: Activity) {
        val resources = activity.resources
        val configuration = resources.configuration
        configuration.fontScale = 1f
        // Pushes the edited configuration back so that later text measurement and layout use
        // fontScale 1.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    // javaClass is the concrete activity, so each line starts with its name.
    fun log(msg: String?) {
        LogUtils.log(javaClass.simpleName + "," + msg)
    }

    override fun onResume() {
        super.onResume()
        // Read here, after onCreate, so a subclass may build the fragment from its binding.
        if (getContentFragment() == null) {
            // The name started here must match the one onPause ends with, and both come from the
            // same resource id.
            MobclickAgent.onPageStart(getString(getPageNameResId()))
        }
        // Session tracking runs for every activity, whether or not the page itself is tracked
        // above.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        // Checked again rather than remembered, so getContentFragment must give the same
        // null-or-not answer on pause as on resume for starts and ends to pair up.
        if (getContentFragment() == null) {
            MobclickAgent.onPageEnd(getString(getPageNameResId()))
        }
        MobclickAgent.onPause(this)
    }
}
