/*
 * Shows the stored user and saves each pick through improveUserInfo. The pickers for gender, age,
 * height, weight and region each build an ImproveUserInfoRequest holding only that field, and the
 * avatar is picked through ThirdPlatform and uploaded by path. The views are filled both from
 * UserViewModel state and from AppConfig.userInfo on resume, while side effects only raise toasts.
 * The name is changed on its own destination, reached through the nav controller.
 */
package com.talteno.phone.ui.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentUserInfoBinding
import app.picker.NumberListener
import app.picker.ObjectListener
import app.picker.PickerCallback
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.talteno.phone.R
import com.talteno.phone.data.model.Gender
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.request.ImproveUserInfoRequest
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.user.viewmodle.LogoffState
import com.talteno.phone.ui.user.viewmodle.UserViewModel
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.FileHelper
import com.talteno.phone.utils.PickerDialogs
import com.talteno.phone.utils.ThirdPlatform
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The user's profile: avatar, name (ChangeUserNameFragment), gender, age, height, weight and
 * region, each saved with improveUserInfo.
 */
@AndroidEntryPoint
class UserInfoFragment : UserInfoHiltBase() {

    private var binding: FragmentUserInfoBinding? = null

    private val viewModel: UserViewModel by viewModels()

    /**
     * Built anew with each view in onCreateView. It relies on onActivityResult passing activity
     * results on to it.
     */
    private var avatarSelector: ThirdPlatform? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed on to the avatar selector, whatever its request code.
        avatarSelector?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_user_info)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        avatarSelector = ThirdPlatform.Builder().build(this)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        binding = FragmentUserInfoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.btnAvatar.setOnClickListener { onAvatarClick() }
        binding.btnUsername.setOnClickListener { findNavController().navigate(R.id.changeUserNameFragment) }
        binding.btnGender.setOnClickListener { onGenderClick() }
        // Each picker opens at the stored value, or at 25, 180 and 60 when there is no stored user
        // or that field is null.
        binding.btnAge.setOnClickListener {
            PickerDialogs.showAgePicker(requireActivity(), AppConfig.userInfo?.age ?: 25, numberListener { ImproveUserInfoRequest(age = it) })
        }
        binding.btnHeight.setOnClickListener {
            PickerDialogs.showHeightPicker(requireActivity(), AppConfig.userInfo?.height ?: 180, numberListener { ImproveUserInfoRequest(height = it) })
        }
        binding.btnWeight.setOnClickListener {
            PickerDialogs.showWeightPicker(requireActivity(), AppConfig.userInfo?.weight ?: 60, numberListener { ImproveUserInfoRequest(weight = it) })
        }
        binding.btnCity.setOnClickListener {
            val user = AppConfig.userInfo
            // Only the province and city names are saved; the county the picker also reports is
            // dropped, and a null entity passes a null name.
            PickerDialogs.showRegionPicker(requireActivity(), user?.province, user?.city, object : PickerCallback {
                override fun onValueChanged(item: ProvinceEntity?, value: CityEntity?, state: CountyEntity?) {
                    viewModel.improveUserInfo(ImproveUserInfoRequest(province = item?.name, city = value?.name))
                }
            })
        }
    }

    /** Saves the picked number as the request [request] makes of it. */
    private fun numberListener(request: (Int) -> ImproveUserInfoRequest) = object : NumberListener {
        // The picked Number is truncated to Int, e.g. 60.0 becomes 60, and position is ignored.
        override fun onNumberChanged(position: Int, value: Number) {
            viewModel.improveUserInfo(request(value.toInt()))
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the name page: the stored user carries the new name.
        AppConfig.userInfo?.let { show(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun render(state: LogoffState) {
        // A null userInfo in the state leaves what is already on screen.
        state.userInfo?.let { show(it) }
    }

    private fun show(user: UserInfo) {
        val binding = binding ?: return
        binding.tvUsername.text = user.userName
        // An unknown or null gender id finds no Gender and clears the text.
        binding.tvGender.text = Gender.values().firstOrNull { it.id == user.gender }?.value
        binding.tvAge.text = user.age?.toString()
        // For example, height 175 shows as 175cm, and a null height clears the field.
        binding.tvHeight.text = user.height?.let { "${it}cm" }
        binding.tvWeight.text = user.weight?.let { "${it}kg" }
        // Null parts are left out: a province "A" with a null city shows "A", and both null give
        // an empty text.
        binding.tvCity.text = listOfNotNull(user.province, user.city).joinToString(" ")
        // An empty or null avatar leaves whatever image the view already holds.
        if (!user.avatar.isNullOrEmpty()) {
            Glide.with(binding.ivAvatar)
                .load(user.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.ivAvatar)
        }
    }

    private fun handleSideEffect(sideEffect: CommonSideEffect) {
        if (sideEffect is CommonSideEffect.ShowAuthError) {
            // Code 4 shows the fixed success string, and -4 shows the side effect's message; every
            // other code and side effect is ignored here.
            when (sideEffect.code) {
                4 -> showToast(getString(R.string.user_info_tips_update_success))
                -4 -> showToast(sideEffect.message)
            }
        }
    }

    private fun onAvatarClick() {
        avatarSelector?.pickAvatar(object : ThirdPlatform.AvatarCallback {
            override fun onAvatarSelected(uri: Uri?) {
                // A null uri, or a uri that FileHelper cannot turn into a path, both end in the
                // no-image toast.
                val path = uri?.let { FileHelper.getPathFromUri(requireContext(), it) }
                if (path == null) showToast("没有选择任何图片") else viewModel.uploadAvatar(path)
            }
        })
    }

    private fun onGenderClick() {
        val activity = activity ?: return
        PickerDialogs.showGenderPicker(activity, AppConfig.userInfo?.gender, object : ObjectListener {
            override fun onItemChanged(position: Int, item: Any?) {
                (item as? PickerDialogs.PickerItem)?.let {
                    // Items that are not a PickerDialogs.PickerItem are ignored; for the rest, the
                    // item's id is saved as the gender.
                    viewModel.improveUserInfo(ImproveUserInfoRequest(gender = it.id))
                }
            }
        })
    }
}
