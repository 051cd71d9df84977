/*
 * Starts process-wide services in onCreate and keeps process-wide values in its companion: the
 * application context, the device ID read from AppConfig, a fixed channel, and flags of what has
 * been checked in this run. Companion values are static, so they last for the process and begin
 * anew on each start. getRootPath prefers the app's external files folder and falls back to
 * internal storage when that is not available.
 */
package com.talteno.phone

import android.content.Context
import android.content.SharedPreferences
import api.ActivityDependencies
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.AppManager
import com.umeng.commonsdk.UMConfigure
import java.io.File

/**
 * The application. Sets up what the app uses from the start (the stores behind AppConfig, the
 * activity stack, the Bluetooth client, the image viewer) and holds what the network layer reads for every call: this
 * install's device id, the distribution channel and the base URL Retrofit was built with.
 */
class LawkApplication : HiltApplicationBase() {

    /** Set by LawkApplicationMembersInjector. */
    lateinit var preferences: SharedPreferences

    /** Set by LawkApplicationMembersInjector. */
    lateinit var userRepo: ActivityDependencies.UserApi

    override fun onCreate() {
        super.onCreate()
        // appContext is set first; it is lateinit, so getRootPath or initSdk called before this
        // line throw UninitializedPropertyAccessException.
        appContext = this
        AppConfig.setContext(this)
        AppManager.getInstance().register(this)
        BleService2.instance.start(this)
        BigImageViewer.initialize(GlideImageLoader.with(this))
        // Only pre-initializes the SDK with the channel; nothing here starts it.
        UMConfigure.preInit(this, null, CHANNEL)
    }

    /** What the app has already asked of the user in this run. */
    class AppState {
        private var popupOtaDialog = false

        fun setPopupOtaDialog(popup: Boolean) {
            popupOtaDialog = popup
        }
    }

    companion object {
        private const val CHANNEL = "official"

        private var baseUrl: String = ""

        private var upgradeChecked = false

        private var serverInitialized = false

        private var otaChecked = false

        @JvmStatic
        lateinit var appContext: Context
            private set

        @JvmStatic
        val appState = AppState()

        /**
         * The ID is not cached here; each call reads AppConfig again.
         */
        @JvmStatic
        fun getDeviceId(): String = AppConfig.getDeviceId()

        @JvmStatic
        fun getChannel(): String = CHANNEL

        @JvmStatic
        fun setBaseUrl(url: String) {
            baseUrl = url
        }

        /** Where the app keeps its own files. */
        @JvmStatic
        fun getRootPath(): File = appContext.getExternalFilesDir(null) ?: appContext.filesDir

        @JvmStatic
        fun setUpgradeChecked(checked: Boolean) {
            upgradeChecked = checked
        }

        @JvmStatic
        fun setServerInitialized(initialized: Boolean) {
            serverInitialized = initialized
        }

        @JvmStatic
        fun setOtaChecked(checked: Boolean) {
            otaChecked = checked
        }

        /** Starts the analytics SDK once the user has agreed to the privacy protocol. */
        @JvmStatic
        fun initSdk() {
            UMConfigure.init(appContext, UMConfigure.DEVICE_TYPE_PHONE, null)
        }
    }
}
