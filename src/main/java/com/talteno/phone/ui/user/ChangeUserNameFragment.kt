package com.talteno.phone.ui.user

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ChangeUsernameBinding
import com.talteno.phone.R
import com.talteno.phone.data.model.request.ImproveUserInfoRequest
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.user.viewmodle.UserViewModel
import com.talteno.phone.utils.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/** Changes the user name (the same rules as improve user info), saved with improveUserInfo. */
@AndroidEntryPoint
class ChangeUserNameFragment : HiltChangeUserNameFragment() {

    private var binding: ChangeUsernameBinding? = null

    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_user_change_name)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        binding = ChangeUsernameBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.etUserName.filters = arrayOf(InputFilter.LengthFilter(20))
        binding.etUserName.setText(AppConfig.userInfo?.userName)
        binding.tvSave.setOnClickListener {
            val name = binding.etUserName.text?.toString().orEmpty()
            userNameError(name)?.let { showToast(getString(it)) }
                ?: viewModel.improveUserInfo(ImproveUserInfoRequest(userName = name))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun handleSideEffect(sideEffect: CommonSideEffect) {
        if (sideEffect is CommonSideEffect.ShowAuthError) {
            when (sideEffect.code) {
                4 -> {
                    showToast(getString(R.string.user_info_tips_update_success))
                    findNavController().navigateUp()
                }
                -4 -> showToast(sideEffect.message)
            }
        }
    }

    companion object {
        /** The name rules: 4 to 20 letters, digits, _ or CJK; the tip's string, null when it passes. */
        fun userNameError(name: String): Int? = when {
            name.isEmpty() -> R.string.login_tips_username_is_null
            "[a-zA-Z0-9_\\u4E00-\\u9FA5]{4,20}".toRegex().matches(name) -> null
            name.length < 4 || name.length > 20 -> R.string.login_tips_username_length_error
            else -> R.string.login_tips_username_illegal
        }
    }
}
