package com.talteno.phone.ui.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentUpgradeNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app upgrade notice: the new version's file from AppUpgradeCache; "later" leaves it, "upgrade
 * now" goes on to the download (UpgradeSecondaryFragment) in the same container.
 */
@AndroidEntryPoint
class UpgradeMainFragment : UpgradeMainFragmentHiltBase() {

    private lateinit var binding: FragmentUpgradeNotificationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpgradeNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUpgradeCache.getUpgradeData()?.let { binding.tvVersion.text = it.fileName }
        binding.btnLater.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnUpgradeNow.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace((view.parent as View).id, UpgradeSecondaryFragment())
                .commit()
        }
    }
}
