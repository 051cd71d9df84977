/*
 * Drives a settings screen through an Orbit container: each public action runs as an intent that
 * either reduces SettingsState or posts SettingsEffect messages for the UI. Most work is handed to
 * helpers such as BLE managers, OTA callbacks, access-point coroutines and the injected APIs,
 * which receive this view model and often the intent scope so they can post effects back.
 * Environment switching maps source and target hosts to environment names. It then either routes
 * through an environment-change coroutine or directly stores the new base URL and pushes it to
 * connected glasses. Login and token callbacks inherited from CommonViewModel are re-run inside
 * intents so their outcomes reach state and effects.
 */
package com.talteno.phone.ui.main.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import api.RoadBookApi
import com.slack.eithernet.ApiResult
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.data.ap.utils.WifiHelper
import com.talteno.phone.data.bluetooth.BleBaseCallback
import com.talteno.phone.data.bluetooth.BluetoothHelper
import com.talteno.phone.data.bluetooth.OtaBleInfo
import com.talteno.phone.data.bluetooth.OtaBleManager
import com.talteno.phone.data.bluetooth.PhoneSettingSender
import com.talteno.phone.data.bluetooth.VirtualHumanManager
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.request.SimCardRegRequest
import com.talteno.phone.data.model.request.EnvironmentChangeRequest
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import com.talteno.phone.utils.AppConfig
import com.umeng.umverify.model.UMTokenRet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The preferences field is filled by field injection after construction and is read only inside
 * the setApiHost intent.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(val roadBookApi: RoadBookApi) :
    CommonViewModel(), ContainerHost<SettingsState, SettingsEffect> {

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * The state starts as a default SettingsState; resetState reduces straight back to this
     * default instead of copying fields.
     */
    override val container: Container<SettingsState, SettingsEffect> =
        container(initialState = SettingsState())

    fun updateName(name: String) = intent { reduce { state.copy(name = name) } }

    /**
     * Only records deviceId as snNumber in state; no request is sent here.
     */
    fun registerSimCard(deviceId: String) = intent {
        reduce { state.copy(snNumber = deviceId) }
    }

    /**
     * syncSportsCoroutine receives the intent scope so it can reduce state and post effects
     * itself.
     */
    fun syncSports() = intent { syncSportsCoroutine(this) }

    fun unsubscribe() = intent {
        // Runs in viewModelScope, so the work is tied to the view model's lifetime rather than the
        // intent. Both the view model and the intent scope are handed on so unsubscribeCoroutine
        // can reach its dependencies and post effects.
        viewModelScope.launch {
            logDebug("unsubscribe")
            unsubscribeCoroutine(this@SettingsViewModel, this@intent)
        }
    }

    fun activateCard() = intent {
        //激活卡
        VirtualHumanManager.instance.stopSports(object : BleBaseCallback() {
            // The reply code and message are only logged; no state or effect follows from this
            // call.
            override fun onResponse(code: Int, message: String?, data: String?) {
                logDebug("activateCard $code,$message")
            }
        })
    }

    fun bindDevice(deviceId: String) = intent {
        postSideEffect(SettingsEffect.ShowMessage(message = "绑定成功"))
    }

    fun updateSceneMode(mode: String) = intent {
        // Reduce first so state shows the new mode before SceneModeUpdate runs with the intent
        // scope.
        reduce { state.copy(sceneMode = mode) }
        SceneModeUpdate(mode, this@SettingsViewModel)(this)
    }

    // The parameter shadows the reducer's state, hence the explicit receiver.
    fun updateToastState(state: Int) = intent {
        reduce { this.state.copy(toast = state) }
        // Same order as updateSceneMode: state is reduced before ToastStateUpdate is invoked with
        // the intent scope.
        ToastStateUpdate(state, this@SettingsViewModel)(this)
    }

    fun updateContext(context: Context) = intent {
        // Stores the application context rather than the passed one, so AppConfig does not keep an
        // activity or fragment alive past its lifetime.
        AppConfig.setContext(context.applicationContext)
    }

    fun sendBleRequest(data: String) = intent { NewUserStepCoroutine(data, this@SettingsViewModel) }

    fun startAndConnectAp(fragment: Fragment) = intent {
        startAndConnectApCoroutine(fragment, this@SettingsViewModel, this)
    }

    fun checkApAndPushOta(fragment: Fragment) = intent {
        // OTA package descriptor built from fixed values; checkOtaInfo and installOta build an
        // identical one.
        val info = OtaBleInfo("1.1.0", 432928628L, "yUrGE1Q91ZcKJAwjLte+9w==", 1, 1, "20220629210526922d645b")
        OtaBleManager.instance.upgradeOta(info, object : BleBaseCallback() {
            override fun onResponse(code: Int, message: String?, data: String?) {
                // postSideEffect is a suspend call and this BLE callback is not, so runScope
                // supplies the coroutine; every code is shown together with its message.
                runScope({ postSideEffect(SettingsEffect.ShowMessage("$code,$message")) })
            }
        })
    }

    fun checkOtaInfo(fragment: Fragment) = intent {
        val info = OtaBleInfo("1.1.0", 432928628L, "yUrGE1Q91ZcKJAwjLte+9w==", 1, 1, "20220629210526922d645b")
        // Same descriptor as checkApAndPushOta, but the reply is handled by OtaCheckCallback,
        // which gets the view model and the intent scope.
        OtaBleManager.instance.upgradeOta(info, OtaCheckCallback(this@SettingsViewModel, this))
    }

    fun installOta(fragment: Fragment) = intent {
        val info = OtaBleInfo("1.1.0", 432928628L, "yUrGE1Q91ZcKJAwjLte+9w==", 1, 1, "20220629210526922d645b")
        // Uses upgradeForResult instead of upgradeOta; replies go to OtaInstallCallback.
        OtaBleManager.instance.upgradeForResult(info, OtaInstallCallback(this@SettingsViewModel, this))
    }

    fun resetState() = intent {
        reduce {
            // Replaces the whole state with defaults, dropping name, scene mode, toast and OTA
            // flags together.
            SettingsState()
        }
    }

    private fun pushOta(fragment: Fragment) = intent { }

    fun pushOtaTest(fragment: Fragment) = intent { }

    private fun <T> checkApAndRequest(
        wifiAPModel: BluetoothHelper.ApInfo,
        fragment: Fragment,
        req: suspend CoroutineScope.() -> T,
    ) = intent {
        // Nothing happens when the fragment has no activity (apConnectionCoroutine).
        apConnectionCoroutine(fragment, this@SettingsViewModel, wifiAPModel) { req() }
    }

    private fun <T> requestOverAp(
        wifiAPModel: BluetoothHelper.ApInfo,
        mgr: WifiHelper,
        req: suspend CoroutineScope.() -> T,
    ) = intent {
        // Connects to the access point before the request so req runs over that network.
        mgr.connect(wifiAPModel)
        // coroutineScope keeps the intent open until req and any children it launches complete.
        coroutineScope { req() }
    }

    // Maps both hosts to environment names; the glasses are told about the switch only when the environment changes.
    fun environmentChange(
        glassID: String,
        sourceUrl: String,
        targetUrl: String,
        scene: String,
    ) = intent {
        logDebug("environmentChange 登录状态：${AppConfig.isLoggedIn()},  glassID = $glassID,   sourceUrl = $sourceUrl, targetUrl = $targetUrl,  sceneMode =$scene")

        // A source equal to the second listed host gives "dev"; any URL that is neither listed
        // host, including an empty one, falls through to "pre".
        val sourceEnvironment = when (sourceUrl) {
            "https://api.service.example" -> "product"
            "https://dev.service.example" -> "dev"
            else -> "pre"
        }
        val targetEnvironment = when (targetUrl) {
            "https://api.service.example" -> "product"
            "https://dev.service.example" -> "dev"
            else -> "pre"
        }
        // Only the production target gets its own websocket host; the dev target and every other
        // target share the dev host.
        val wsHost = when (targetUrl) {
            "https://api.service.example" -> "https://channel.service.example"
            "https://dev.service.example" -> "https://dev.service.example"
            else -> "https://dev.service.example"
        }

        // Example: switching from the dev host to an unlisted host gives "dev" versus "pre", so
        // with a non-empty glassID and a logged-in user the change request is sent. Between two
        // unlisted hosts both sides map to "pre", and only setApiHost runs.
        if (sourceEnvironment != targetEnvironment && !TextUtils.isEmpty(glassID) && AppConfig.isLoggedIn()) {
            val environmentChangeRequest =
                EnvironmentChangeRequest(glassID, sourceEnvironment, targetEnvironment)
            viewModelScope.launch {
                // EnvironmentChangeCoroutine receives the target URL, websocket host and scene
                // besides the request, plus the intent scope for posting effects.
                EnvironmentChangeCoroutine(this@SettingsViewModel, environmentChangeRequest, targetUrl, wsHost, scene, this@intent)
            }
        } else {
            setApiHost(targetUrl, wsHost, scene)
        }
    }

    internal fun setApiHost(
        url: String,
        wsHost: String,
        sceneMode: String,
    ) = intent {
        logDebug("setApiHost url = $url, wsHost = $wsHost, sceneMode =$sceneMode")
        // commit() writes synchronously, so base_url is stored before the BLE check and stays
        // stored even when the glasses cannot be told.
        preferences.edit().putString("base_url", url).commit()
        // Both a live BLE connection and a login are required; otherwise only a failure message is
        // posted.
        if (BleService2.instance.isConnected() && AppConfig.isLoggedIn()
        ) {
            PhoneSettingSender.instance.setApiHost(
                url,
                wsHost,
                sceneMode,
                object : BleBaseCallback() {
                    override fun onResponse(code: Int, message: String?, data: String?) {
                        // Any response code is reported as a switch together with its message.
                        runScope({
                            postSideEffect(SettingsEffect.ShowMessage("切换成功：$message"))
                        })
                    }
                })
        } else {
            runScope({
                postSideEffect(SettingsEffect.ShowMessage("设置失败：未连接眼镜或未登录，请连接设置"))
            })
        }
    }

    /**
     * Converts dp to pixels with the display density. The added 0.5 makes a later truncation to
     * Int round to nearest: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        val density = context.resources.displayMetrics.density
        return dp * density + 0.5f
    }

    override fun onLoginSuccess(data: UserInfo) { intent {
        // Each login callback runs its superclass handling first inside an intent, then posts
        // effects or reduces state, so the base behaviour precedes the UI update.
        super.onLoginSuccess(data)
        postSideEffect(SettingsEffect.ShowMessage("登录成功"))
        reduce {
            // name is set from the whole UserInfo's toString(), not from a single field.
            state.copy(name = data.toString())
        }
    } }

    override fun onAuthStart() { intent {
        super.onAuthStart()
    } }

    override fun onLoginFailed(code: Int, message: String?, isOneKeyLogin: Boolean) { intent {
        super.onLoginFailed(code, message, isOneKeyLogin)
        postSideEffect(SettingsEffect.ShowMessage("登录失败 $code,$message"))
    } }

    override fun onTokenReceived(token: String) { intent {
        super.onTokenReceived(token)
    } }

    override fun onError2(code: Int, message: String?) { intent {
        super.onError2(code, message)
        postSideEffect(SettingsEffect.ShowMessage("$code,$message"))
    } }

    override fun onLogoutSuccess() { intent {
        super.onLogoutSuccess()
        reduce {
            state.copy(name = null)
        }
        postSideEffect(SettingsEffect.ShowMessage("退登成功"))
    } }

    override fun onTokenFailed2(code: Int) { intent {
        super.onTokenFailed2(code)
        reduce {
            // A token failure shows dashes as the name and disables OTA; onOneKeyLoginSuccess is
            // what sets otaEnabled back to true.
            state.copy(name = "---------", otaEnabled = false)
        }
    } }

    override fun onOneKeyLoginSuccess(tokenRet: UMTokenRet) { intent {
        super.onOneKeyLoginSuccess(tokenRet)
        postSideEffect(SettingsEffect.ShowMessage("终端自检成功:\n$tokenRet"))
        reduce {
            state.copy(otaEnabled = true)
        }
    } }

    /**
     * roadBookDetailsCoroutine gets the intent scope so it can reduce state and post the result.
     */
    fun getRoadBookDetails(id: String) = intent { roadBookDetailsCoroutine(id, this) }

    //绑定操作
    fun bind(machineCode: String) = intent {
        // Launched in viewModelScope so the network call runs on the view model's scope; each
        // ApiResult branch maps to exactly one message.
        viewModelScope.launch {
            when(val resp = userApi.bindDevices(BindDevicesRequest(machineCode, "bleName", macAddress = "mac"))){
                is ApiResult.Success -> {
                    postSideEffect(SettingsEffect.ShowMessage("绑定设备成功"))
                }

                is ApiResult.Failure -> {
                    // The Failure subtypes are matched one by one. An HTTP failure shows only its
                    // status code, and an API failure shows the string form of its error.
                    when(resp){
                        is ApiResult.Failure.NetworkFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("网络错误"))
                        }

                        is ApiResult.Failure.UnknownFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("未知错误"))
                        }

                        is ApiResult.Failure.HttpFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("${resp.code}"))
                        }

                        is ApiResult.Failure.ApiFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("${resp.error}"))
                        }
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Joins the glasses' hotspot for apConnectionCoroutine: ScanWifiLambda waits for its SSID,
         * connects to it and runs block once connected.
         */
        fun connectAp(
            model: SettingsViewModel,
            apInfo: BluetoothHelper.ApInfo,
            wifiHelper: WifiHelper,
            block: suspend CoroutineScope.() -> Unit,
        ) = model.intent { ScanWifiLambda(wifiHelper, apInfo, block)(this) }
    }

    //获取SimCard是否注册过
    fun simCardRegister(simName: String) = intent{
        viewModelScope.launch {
            when(val resp = userApi.getSimCardReg(SimCardRegRequest(simName))){
                is ApiResult.Success ->{
                    val bean = resp.value
                    // A code of 0 means the lookup succeeded, and data, cast to String, is
                    // delivered as a Registered effect; any other code shows the server's msg
                    // instead.
                    if (bean.code == 0){
                        postSideEffect(SettingsEffect.Registered(bean.data as String))
                    }else{
                        postSideEffect(SettingsEffect.ShowMessage(bean.msg))
                    }
                }
                is ApiResult.Failure -> {
                    when(resp){
                        is ApiResult.Failure.NetworkFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("网络错误"))
                        }
                        is ApiResult.Failure.UnknownFailure -> {
                            postSideEffect(SettingsEffect.ShowMessage("未知错误"))
                        }
                        is ApiResult.Failure.HttpFailure -> {
                            // Unlike bind, HTTP failures here put a service-error text before the
                            // status code.
                            postSideEffect(SettingsEffect.ShowMessage("服务异常${resp.code}"))
                        }
                        is ApiResult.Failure.ApiFailure  -> {
                            postSideEffect(SettingsEffect.ShowMessage("${resp.error}"))
                        }
                    }
                }
            }
        }
    }
}
