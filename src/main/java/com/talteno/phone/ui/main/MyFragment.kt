/*
 * Shows the user's name, ID and round avatar on the "my" page and sends its rows to the profile,
 * feedback, support, settings and glasses screens. The header is read from AppConfig when the view
 * is created, on every resume and on every render from MyViewModel, so it follows login changes
 * made in other screens. Once the view exists, the fragment subscribes to the view model's state
 * and side effects, then starts an upgrade check and the one-key verification environment check.
 * Side effects become toasts, a header reset or the upgrade dialog. Every click handler first
 * passes ClickThrottle, and the profile, feedback and glasses rows send signed-out users to login
 * with a source tag.
 */
package com.talteno.phone.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.talteno.phone.LawkApplication
import com.talteno.phone.R
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.response.AppUpgradeData
import com.talteno.phone.download.utils.DownloadFileUtils
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.connect.ConnectActivity
import com.talteno.phone.ui.glass.GlassesSettingsActivity
import com.talteno.phone.ui.main.viewmodel.MyFragmentState
import com.talteno.phone.ui.main.viewmodel.MyViewModel
import com.talteno.phone.ui.upgrade.AppUpgradeDialog
import com.talteno.phone.ui.user.FeedbackActivity
import com.talteno.phone.ui.user.UserMainActivity
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.ClickThrottle
import com.talteno.phone.utils.navigateToLogin
import com.talteno.phone.utils.openSupportPage
import app.databinding.MyBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class MyFragment : MyFragmentBase() {
    companion object {
        const val PAGE_NAME = "my"
    }

    /**
     * Assigned in onCreateView; updateUserInfo writes to it, so any call before the view is
     * inflated would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: MyBinding
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * for as long as the fragment does.
     */
    private val viewModel: MyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the page name is already set when the base class's
        // onCreate executes.
        setPageName(pageNameState = true, pageNameTextRes = R.string.page_name_my)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        log("onCreateView")
        binding = MyBinding.inflate(inflater, container, false)
        bindClickListeners()
        // Fills the header at once from the cached AppConfig.userInfo, before any state arrives; a
        // null value gives the signed-out defaults.
        refreshUserInfo()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
        // When logged in but AppConfig.userInfo is null, nothing is updated and the header keeps
        // what it last showed.
        if (AppConfig.isLoggedIn()) {
            AppConfig.userInfo?.let { info ->
                updateUserInfo(info)
            }
        } else {
            updateUserInfo(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is bound to the view lifecycle, so render and handleSideEffect only run while
        // the view, and therefore binding, exists.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        // The upgrade check answers with ShowUpgradeDialog when an update is due (appUpgradeHandler).
        viewModel.getAppUpgrade()
        // Runs before the verification check that follows.
        LawkApplication.initSdk()
        // The one-key environment check: its answer (600024 / 600025) decides the login entry.
        viewModel.initUmengVerify(context)
    }

    private fun render(state: MyFragmentState) {
        // The state is only serialized for the log; the header itself is always rebuilt from
        // AppConfig.
        log("render,AccountManager.isLogged=${AppConfig.isLoggedIn()},${Gson().toJson(state)}")
        if(AppConfig.isLoggedIn()) {
            updateUserInfo(AppConfig.userInfo)
        }else{
            updateUserInfo(null)
        }

    }

    private fun updateUserInfo(info: UserInfo?) {
        log("updateUserInfo: ${Gson().toJson(info)}")
        // Falls back from a non-empty userName to mobile to the signed-out text; for example,
        // userName "" with a set mobile shows the mobile, and a null info shows the signed-out
        // text.
        binding.tvUserName.text =
            info?.userName?.takeIf { it.isNotEmpty() } ?: info?.mobile ?: getString(R.string.my_text_unlogin)
        // A null info or accountId shows the default ID text after the full-width colon prefix.
        binding.tvUserId.text =
            "ID：" + (info?.accountId ?: getString(R.string.my_text_login_id_default))
        // Skipped when the fragment is detached; a null avatar or a failed load shows the default
        // avatar, cropped to a circle like loaded images.
        context?.let {
            Glide.with(it).load(info?.avatar).apply(
                RequestOptions.bitmapTransform(CircleCrop())
                    .error(R.mipmap.ic_default_avatar)
                    .placeholder(R.mipmap.ic_default_avatar)
            ).into(binding.ivAvatar)
        }
    }

    private fun handleSideEffect(sideEffect: CommonSideEffect) {
        when (sideEffect) {
            is CommonSideEffect.ShowMessage -> {
                // activity?.getString yields null once the fragment is detached from its activity.
                Toast.makeText(context, activity?.getString(sideEffect.messageRes), Toast.LENGTH_SHORT).show()
            }

            is CommonSideEffect.ShowUpgradeDialog -> {
                // A side effect without data shows no dialog.
                sideEffect.data?.let { showUpgradeDialog(it) }
            }
            is CommonSideEffect.ShowAuthError -> {
                // Maps auth result codes to toast text; for example, code 4 shows the
                // update-success string, and any code not listed yields null, so no toast appears.
                val message = when (sideEffect.code) {
                    0 -> {
                        // 登陆成功
                        getString(R.string.login_tips_login_success)
                    }

                    -1 -> {
                        // 登陆失败
                        getString(R.string.login_tips_login_fail)
                    }
                    4 -> {
                        getString(R.string.user_info_tips_update_success)
                    }
                    7 -> {
                        val message = sideEffect.message
                        // Besides showing the message, code 7 also resets the header to the
                        // signed-out view.
                        updateUserInfo(null)
                        message
                    }
                    -4 -> {
                        sideEffect.message
                    }
                    -7 -> {
                        sideEffect.message
                    }
                    else -> null
                }
                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }


    private fun bindClickListeners() {
        //点击用户信息布局
        binding.clUserLayout.setOnClickListener { onUserInfoClick(it) }
        //点击用户反馈
        binding.layoutUserFeedback.setOnClickListener { onFeedbackClick(it) }
        binding.btnUserGoto.setOnClickListener { onDebounceClick(it) }
        //点击客服
        binding.layoutUseHelp.setOnClickListener { onLoginClick(it) }
        //点击设置
        binding.layoutUserSetting.setOnClickListener { onSettingsClick(it) }
        //点击眼镜设置
        binding.layoutGlassSetting.setOnClickListener { onGlassesClick(it) }
    }

    private fun onUserInfoClick(view: View) {
        if (ClickThrottle.isThrottled()) return
        if (AppConfig.isLoggedIn()) {
            val intent = Intent(context, UserMainActivity::class.java)
            // Passes the destination id under "extra.NAV_ID"; the settings row uses the same key
            // with R.id.userSettingsFragment.
            intent.putExtra("extra.NAV_ID", R.id.userInfoFragment)
            activity?.startActivity(intent)
        } else {
            navigateToLogin(viewModel, "my_userInfo")
        }
    }

    private fun onFeedbackClick(view: View) {
        if (ClickThrottle.isThrottled()) return
        if (AppConfig.isLoggedIn()) {
            val intent = Intent(context, FeedbackActivity::class.java)
            activity?.startActivity(intent)
        } else {
            // Uses the same source tag as the user-info row.
            navigateToLogin(viewModel, "my_userInfo")
        }
    }

    private fun onDebounceClick(view: View) {
        if (ClickThrottle.isThrottled()) return
    }


    private fun onLoginClick(view: View) {
        if (ClickThrottle.isThrottled()) return
        // Opens the support page whether or not the user is logged in.
        openSupportPage(this@MyFragment)
    }

    private fun onSettingsClick(view: View) {
        if (ClickThrottle.isThrottled()) return
        val intent = Intent(context, UserMainActivity::class.java)
        intent.putExtra("extra.NAV_ID", R.id.userSettingsFragment)
        activity?.startActivity(intent)
    }

    /**
     * 处理眼镜设置的点击事件
     *
     * @param view 点击的View
     */
    private fun onGlassesClick(view: View) {
        if (ClickThrottle.isThrottled()) {
            return
        }
        // 判断用户是否已登录
        if (!AppConfig.isLoggedIn()) {
            navigateToLogin(viewModel, "my")
            return
        }
        //判断眼镜是否已连接
        if (AppConfig.isGlassConnected) {
            // 已登录且眼镜已连接，打开眼镜设置页面
            requireActivity().let {
                val intent = Intent(it, GlassesSettingsActivity::class.java)
                it.startActivity(intent)
            }
        } else {
            // 已登录但眼镜未连接，打开眼镜连接页面
            requireActivity().let {
                // Passes "my" as the source, the same tag used for the glasses login redirect
                // above.
                ConnectActivity.start(it, "my")
            }
        }
    }


    private fun refreshUserInfo() {
        updateUserInfo(AppConfig.userInfo)
    }

    private fun showUpgradeDialog(data: AppUpgradeData) {
        // lifecycleScope follows the fragment, not its view, so the job is cancelled when the
        // fragment is destroyed; the download runs on IO and the dialog opens back on the main
        // thread.
        lifecycleScope.launch {
            val appContext = requireContext().applicationContext
            var file: File? = null
            withContext(Dispatchers.IO) {
                file = DownloadFileUtils
                    .downloadFile(appContext, data.md5, data.fileName, "AppUpgrade")
            }

            // If downloadFile yields null, filePath becomes null and the dialog is still shown.
            data.filePath = file?.path

            AppUpgradeDialog(this@MyFragment, data).show(2)
        }
    }

}
