/*
 * Lets the user set a username and gender, and optionally pick an avatar, then submits them
 * through UserViewModel. onCreateView builds the avatar selector, subscribes to the view model,
 * inflates the binding and builds the loading dialog; onViewCreated then wires the listeners, so
 * the binding must already exist. An avatar pick stores avatarUri and shows a preview. Save
 * validates the name, shows the loading dialog and sends either an avatar upload with the info or
 * the info alone. Side effects close the dialog, show a toast, and on success finish the activity.
 */
package com.talteno.phone.ui.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.FragmentImproveUserinfoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.talteno.phone.R
import com.talteno.phone.data.model.Gender
import com.talteno.phone.data.model.request.ImproveUserInfoRequest
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.user.viewmodle.LogoffState
import com.talteno.phone.ui.user.viewmodle.UserViewModel
import com.talteno.phone.utils.FileHelper
import com.talteno.phone.utils.ThirdPlatform
import com.talteno.phone.utils.isUriNotEmpty
import com.talteno.phone.view.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class ImproveUserInfoFragment : ImproveUserInfoHiltBase() {

    //数据绑定
    private lateinit var binding: FragmentImproveUserinfoBinding

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment does.
     */
    private val viewModel: UserViewModel by viewModels()

    /**
     * Stays null if there was no context in onCreateView; every use goes through ?. so the dialog
     * is then just skipped.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Written only by the avatar callback; null means no avatar, and then save sends the info
     * without an upload.
     */
    private var avatarUri:Uri?=null
    /**
     * Built in onCreateView; onActivityResult passes results to it so a picked image can reach the
     * avatar callback.
     */
    private var avatarSelector:ThirdPlatform?=null

    /**
     * 将结果交给头像选择器处理
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        avatarSelector?.handleActivityResult(requestCode,resultCode,data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the page name is already set when the base class's
        // onCreate runs.
        setPageName(true, R.string.page_name_user_improve)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        avatarSelector = ThirdPlatform.Builder().build(this)
        // State goes to render and side effects go to handleSideEffect, only while the view
        // lifecycle is active.
        viewModel.observe(viewLifecycleOwner, state = this::render, sideEffect = this::handleSideEffect)
        binding = FragmentImproveUserinfoBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        // The back key can cancel the dialog but a touch outside cannot, and a delay of 0 shows it
        // at once.
        loadingDialog = context?.let { context ->
            LoadingDialog.LoadingDialogBuilder(context)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setDelay(0L)
                .build()
        }
        return binding.root
    }

    private fun render(state: LogoffState) {
        state.status
    }

    private fun handleSideEffect(sideEffect: CommonSideEffect) {
        when (sideEffect) {
            is CommonSideEffect.ShowMessage -> {
                Toast.makeText(context,activity?.getString(sideEffect.messageRes),Toast.LENGTH_SHORT).show()
            }
            is CommonSideEffect.ShowAuthError -> {
                // Dismissed for every code, so the dialog opened by onSaveClick always closes when
                // a result arrives.
                loadingDialog?.dismiss()
                // Code -4 shows the message that came with the side effect. Code 4 counts as
                // success: it finishes the activity and shows the success text. Any other code
                // gives null, so no toast is shown.
                val message = when (sideEffect.code) {
                    -4 -> {
                        sideEffect.message
                    }
                    4 -> {
                        // The text is read before finish() is requested.
                        val successText = getString(R.string.user_info_tips_update_success)
                        activity?.finish()
                        successText
                    }
                    else -> {
                        null
                    }
                }
                message?.let { showToast(it) }
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the binding is inflated in onCreateView.
        setupListeners()
    }

    private fun setupListeners() {
        // 限制最大输入长度
        binding.etUserName.filters = arrayOf(InputFilter.LengthFilter(20))
        // 监听输入变化
        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 根据输入内容控制按钮可见性
                if (s.isNullOrEmpty()) {
                    // INVISIBLE keeps the button's space in the layout, so the field does not
                    // shift as text is typed or cleared.
                    binding.btnNumDelete.visibility = View.INVISIBLE
                } else {
                    binding.btnNumDelete.visibility = View.VISIBLE
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.btnNumDelete.setOnClickListener(::onClearClick)
        // Skipping, like the toolbar's back button, closes the page without saving.
        binding.btnJump.setOnClickListener(::onBackClick)
        binding.btnFinish.setOnClickListener(::onSaveClick)
        binding.ivAvatar.setOnClickListener(::onAvatarClick)
    }

    private fun onAvatarClick(view: View) {
        avatarSelector?.pickAvatar(object : ThirdPlatform.AvatarCallback{
            // A null uri (a cancelled pick) also clears any earlier avatar and shows a toast.
            // Otherwise the image is shown as a circle.
            override fun onAvatarSelected(uri: Uri?) {
                avatarUri = uri
                uri?.let {
                    Glide.with(view)
                        .load(uri)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.ivAvatar)
                } ?: showToast("没有选择任何图片")
            }
        })
    }

    private fun onClearClick(view: View) {
        // 清空输入
        binding.etUserName.setText(null)
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    private fun onNavigationClick(view: View) {
        activity?.finish()
    }

    private fun onSaveClick(view: View) {
        val userName = binding.etUserName.text
        val checkedId = binding.rgGender.checkedRadioButtonId
        // 未选择性别时默认为男
        val gender = when (checkedId) {
            binding.rbMale.id -> Gender.MALE.id
            binding.rbFemale.id -> Gender.FEMALE.id
            else -> Gender.MALE.id
        }
        // The name is logged as the raw Editable, before any validation.
        log("avatar = $avatarUri,userName=$userName,gender=$gender")
        // Validation runs before the dialog is shown, so an invalid name never reaches the view
        // model.
        if(!validateUserName(userName)) return
        if(avatarUri!=null && avatarUri!!.isUriNotEmpty()){
           // If the activity is gone, nothing is sent and no dialog is shown.
           activity?.let { act->
                val path = FileHelper.getPathFromUri(act, avatarUri)
                if (path != null) {
                    loadingDialog?.show()
                    viewModel.uploadAvatarAndImproveUserInfo(path,
                        ImproveUserInfoRequest(userName = userName.toString(), gender = gender)
                    )
                } else {
                    loadingDialog?.show()
                    viewModel.improveUserInfo(ImproveUserInfoRequest(userName = userName.toString(), gender = gender))
                }
            }
        }else{
            loadingDialog?.show()
            viewModel.improveUserInfo(ImproveUserInfoRequest(userName = userName.toString(), gender = gender))
        }
    }

    /**
     * Returns true only for 4 to 20 letters, digits, underscores or CJK characters; each failure
     * shows its own toast.
     */
    private fun validateUserName(userName: Editable?):Boolean{
        if (userName == null || userName.isEmpty()) {
            showToast(getString(R.string.login_tips_username_is_null))
            return false
        }
        // 用户名长度为4到20位的字母、数字、下划线、中文组合
        val regex = "[a-zA-Z0-9_\\u4E00-\\u9FA5]{4,20}".toRegex()
        if (!regex.matches(userName)) {
            // The length decides which message appears: "ab" (2 characters) gets the length error,
            // while "ab-cd" (5 characters, with a hyphen) gets the illegal-character error.
            showToast(if (userName.length < 4 || userName.length > 20) {
                getString(R.string.login_tips_username_length_error)
            } else {
                getString(R.string.login_tips_username_illegal)
            })
            return false
        }
        return true
    }

    companion object
}
