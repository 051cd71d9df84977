package com.talteno.phone.ui.user

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.databinding.FeedbackBinding
import app.databinding.ItemFeedbackPhotoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talteno.phone.BuildConfig
import com.talteno.phone.R
import com.talteno.phone.data.model.response.FeedbackConfig
import com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The feedback form for one issue kind: description, contact, up to six photos (each uploaded as
 * soon as it is picked) and, when chosen, the app's log folder.
 */
@AndroidEntryPoint
class FeedBackIssueSubmitFragment : HiltFeedBackIssueSubmitFragment() {

    companion object {
        private const val PHOTO_COUNT = 6
        private const val DESC_MAX = 200
    }

    private val viewModel: FeedbackSubmitViewModel by viewModels()
    private lateinit var binding: FeedbackBinding
    private val slots = mutableListOf<ItemFeedbackPhotoBinding>()

    /** The picked photo of each slot, kept so a failed upload can be retried. */
    private val photoPaths = arrayOfNulls<String>(PHOTO_COUNT)
    private var pickingSlot = 0
    private var withLog = false
    private var issue: FeedbackConfig.IssueType? = null

    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onPhotoPicked(pickingSlot, uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageName(true, R.string.page_name_feedback_submit)
        @Suppress("DEPRECATION")
        issue = requireActivity().intent.getParcelableExtra(FeedbackIssueSubmitActivity.EXTRA_ISSUE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FeedbackBinding.inflate(inflater, container, false)
        binding.tvToolbarTitle.setText(R.string.page_name_feedback_submit)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.tvIssueType.text = issue?.title
        binding.tvIssueDescLength.text = getString(R.string.feedback_desc_length, 0)
        binding.etIssueDesc.doAfterTextChanged { text ->
            if ((text?.length ?: 0) > DESC_MAX) text?.delete(DESC_MAX, text.length)
            binding.tvIssueDescLength.text = getString(R.string.feedback_desc_length, text?.length ?: 0)
        }
        // Three slots in each photo row.
        for (index in 0 until PHOTO_COUNT) {
            val row = if (index < PHOTO_COUNT / 2) binding.layoutPhoto1 else binding.layoutPhoto2
            val slot = ItemFeedbackPhotoBinding.inflate(inflater, row, true)
            slot.imgAdd.setOnClickListener {
                pickingSlot = index
                pickPhoto.launch("image/*")
            }
            slot.imgRetry.setOnClickListener { photoPaths[index]?.let { uploadPhoto(index, it) } }
            slot.imgDelete.setOnClickListener { clearSlot(index) }
            slots.add(slot)
            clearSlot(index)
        }
        binding.layoutUploadLog.setOnClickListener {
            withLog = !withLog
            it.isSelected = withLog
        }
        binding.btnSubmit.setOnClickListener { submit() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, state = null, sideEffect = ::handleSideEffect)
    }

    /** Copies the picked image to the cache, where the upload reads it as a file. */
    private fun onPhotoPicked(index: Int, uri: Uri) {
        val file = File(requireContext().cacheDir, "feedback_photo_$index.jpg")
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        Glide.with(this).load(file)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(slots[index].imgUpload)
        uploadPhoto(index, file.path)
    }

    private fun uploadPhoto(index: Int, path: String) {
        photoPaths[index] = path
        val slot = slots[index]
        slot.imgAdd.visibility = View.GONE
        slot.imgRetry.visibility = View.GONE
        slot.imgDelete.visibility = View.GONE
        slot.imgUpload.visibility = View.VISIBLE
        slot.lwkLoading.visibility = View.VISIBLE
        viewModel.uploadPhoto(path, index)
    }

    private fun clearSlot(index: Int) {
        photoPaths[index] = null
        viewModel.removePhoto(index)
        val slot = slots[index]
        slot.imgUpload.setImageDrawable(null)
        slot.imgUpload.visibility = View.GONE
        slot.lwkLoading.visibility = View.GONE
        slot.imgRetry.visibility = View.GONE
        slot.imgDelete.visibility = View.GONE
        slot.imgAdd.visibility = View.VISIBLE
        updatePhotoLabel()
    }

    private fun updatePhotoLabel() {
        binding.tvPhotoLabel.text = getString(R.string.feedback_photo_label, photoPaths.count { it != null })
    }

    private fun submit() {
        val context = requireContext()
        val logSource = if (withLog) File(context.filesDir, "logs").path else null
        viewModel.submit(
            content = binding.etIssueDesc.text?.toString() ?: "",
            contact = binding.etFeedbackContact.text?.toString()?.trim() ?: "",
            type = issue?.value ?: "",
            extra = "app ${BuildConfig.VERSION_NAME}; ${Build.MANUFACTURER} ${Build.MODEL}; Android ${Build.VERSION.RELEASE}",
            logSource = logSource,
            zipTarget = File(context.cacheDir, "feedback_log.zip").path,
        )
    }

    private fun handleSideEffect(effect: FeedbackUiState) {
        when (effect) {
            is FeedbackUiState.PhotoUploadResult -> {
                val slot = slots[effect.index]
                slot.lwkLoading.visibility = View.GONE
                slot.imgDelete.visibility = if (effect.success) View.VISIBLE else View.GONE
                slot.imgRetry.visibility = if (effect.success) View.GONE else View.VISIBLE
                updatePhotoLabel()
            }
            is FeedbackUiState.ShowMessage -> {
                showToast(getString(effect.messageRes))
                // Only a successful submission posts a message; the form is done.
                requireActivity().finish()
            }
            is FeedbackUiState.ShowError -> showToast(getString(effect.messageRes))
            is FeedbackUiState.ShowErrorType -> showToast(effect.message)
        }
    }
}
