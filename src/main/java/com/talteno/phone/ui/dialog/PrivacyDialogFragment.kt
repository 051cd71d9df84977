/*
 * Shows a consent dialog whose title is formatted with the app name and whose body ends with two
 * clickable protocol names, each opening a web page through LaunchViewModel. The view model is
 * obtained from the host activity, so both the link taps and the agree or refuse result reach
 * activity-level code rather than this fragment. onCreateDialog drives everything: it inflates the
 * binding, builds and sizes the Dialog, fills the texts, wires the two buttons and returns the
 * dialog. The agree and refuse handlers report a fixed code through confirmProtocol and close the
 * dialog.
 */
package com.talteno.phone.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import app.databinding.ProtocolConfirmBinding
import com.talteno.phone.R
import com.talteno.phone.di.ApiQualifier
import com.talteno.phone.ui.LaunchViewModel
import com.talteno.phone.utils.getAppName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class PrivacyDialogFragment : HiltBaseDialogFragment() {

    /**
     * Scoped to the activity, so this fragment and its host share one LaunchViewModel instance.
     */
    private val viewModel: LaunchViewModel by activityViewModels()

    @ApiQualifier
    @Inject
    lateinit var applicationScope: CoroutineScope

    companion object {
        const val DIALOG_PROTOCOL_CONFIRM = "dialog_protocol_confirm"
        /**
         * Codes passed to confirmProtocol: agreeing sends 1, refusing sends 0.
         */
        const val DIALOG_PROTOCOL_AGREE = 1
        const val DIALOG_PROTOCOL_REFUSE = 0
    }

    private lateinit var binding: ProtocolConfirmBinding

    /**
     * Relies on binding already being inflated, since it is lateinit; calling this before
     * onCreateDialog assigns it would throw.
     */
    private fun setupProtocolText() {
        val content = getString(R.string.login_pin_provacy_content_before)
        binding.tvProtocolContent.text = content

        // Each name gets a span from 0 to its full length, so the whole name is the tap target and
        // text appended later is not covered.
        val serviceProtocolText = SpannableString(getString(R.string.lwk_service_protocol_name))
        val privacyText = SpannableString(getString(R.string.lwk_privacy_protocol_name))

        serviceProtocolText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                viewModel.openWebView(getString(R.string.lwk_service_protocol_url), getString(R.string.lwk_service_protocol_name))
            }

            // Keeps the default link styling, then overrides it to the highlight colour with no
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.links_highlight, null)
                ds.isUnderlineText = false
            }
        }, 0, serviceProtocolText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        privacyText.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                viewModel.openWebView(getString(R.string.lwk_privacy_protocol_url), getString(R.string.lwk_privacy_protocol_name))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.links_highlight, null)
                ds.isUnderlineText = false
            }
        }, 0, privacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvProtocolContent.append(serviceProtocolText)
        binding.tvProtocolContent.append("和")
        binding.tvProtocolContent.append(privacyText)

        // The transparent highlight hides the press background, while LinkMovementMethod is what
        // makes ClickableSpan.onClick fire at all.
        binding.tvProtocolContent.highlightColor = Color.TRANSPARENT
        binding.tvProtocolContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocolContent.setHorizontallyScrolling(false)
    }

    private fun onAgreeClicked(view: View) {
        viewModel.confirmProtocol(DIALOG_PROTOCOL_AGREE)
        dismiss()
    }

    /**
     * Refusing dismisses before reporting, whereas agreeing reports first and then dismisses.
     */
    private fun onRefuseClicked(view: View) {
        dismiss()
        viewModel.confirmProtocol(DIALOG_PROTOCOL_REFUSE)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must come before setupProtocolText and the button wiring, which all read the lateinit
        // binding.
        binding = ProtocolConfirmBinding.inflate(layoutInflater)

        val dialog = Dialog(requireContext(), R.style.BaseDialogFragment)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        val titleText = getString(R.string.dialog_welcome_to_use)
        // The title resource is a format string filled with the app name from the current context.
        binding.tvTitle.text = String.format(titleText, context?.getAppName())

        setupProtocolText()

        binding.btnConfirm.setOnClickListener { onAgreeClicked(it) }
        binding.tvCancel.setOnClickListener { onRefuseClicked(it) }

        dialog.show()
        return dialog
    }
}
