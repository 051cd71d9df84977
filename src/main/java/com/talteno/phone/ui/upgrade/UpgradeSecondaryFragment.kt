package com.talteno.phone.ui.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentAppDownloadBinding
import com.talteno.phone.download.utils.DownloadFileUtils
import com.xiaochen.progressroundbutton.AnimDownloadProgressButton
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app upgrade download: fetches the file of the version in AppUpgradeCache (checked by its
 * MD5) with DownloadFileUtils, showing the progress button while it runs; a failed download shows
 * the error and "retry", a finished one keeps the file's path in the cache.
 */
@AndroidEntryPoint
class UpgradeSecondaryFragment : UpgradeSecondaryFragmentHiltBase() {

    private lateinit var binding: FragmentAppDownloadBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAppDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.btnRetry.setOnClickListener { download() }
        download()
    }

    private fun download() {
        val data = AppUpgradeCache.getUpgradeData() ?: return
        binding.imageError.visibility = View.GONE
        binding.btnRetry.visibility = View.GONE
        binding.btnProgress.state = AnimDownloadProgressButton.DOWNLOADING
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val file: File? = withContext(Dispatchers.IO) {
                DownloadFileUtils.downloadFile(context, data.md5, data.fileName, "AppUpgrade")
            }
            if (file == null) {
                binding.btnProgress.state = AnimDownloadProgressButton.NORMAL
                binding.imageError.visibility = View.VISIBLE
                binding.btnRetry.visibility = View.VISIBLE
            } else {
                data.filePath = file.path
                AppUpgradeCache.setUpgradeData(data)
                binding.btnProgress.setProgressText("100%", binding.btnProgress.maxProgress)
                binding.btnProgress.state = AnimDownloadProgressButton.INSTALLING
            }
        }
    }
}
