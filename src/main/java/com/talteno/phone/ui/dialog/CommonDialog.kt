/*
 * Wraps a platform Dialog around an inflated two-button layout that callers configure with title,
 * content and button texts and optional click listeners before calling show. Because the binding
 * is created at construction, the setters write straight into the views and work before or after
 * show. Each button click first dismisses the dialog and then forwards the click to whichever
 * listener was stored, read at click time, so listeners may be replaced at any point.
 */
package com.talteno.phone.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.databinding.DialogBinding
import com.talteno.phone.R

class CommonDialog(val activity: Activity) {

    private val dialog = Dialog(activity, R.style.BaseDialogFragment)
    private val binding = DialogBinding.inflate(activity.layoutInflater)

    private var confirmListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        binding.btnCancel.setOnClickListener { handleCancel(it) }
        binding.btnConfirm.setOnClickListener { handleConfirm(it) }
    }

    /**
     * The dialog is closed before the listener runs, so the listener always sees it dismissed;
     * with no listener set the button only closes the dialog.
     */
    private fun handleCancel(view: View) {
        dialog.dismiss()
        cancelListener?.onClick(view)
    }

    private fun handleConfirm(view: View) {
        dialog.dismiss()
        confirmListener?.onClick(view)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun show() {
        // Outside taps no longer close the dialog, but setCancelable(true) from init still lets
        // the back key cancel it, and that path never calls cancelListener.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Applied to the window after setContentView so the dialog sizes to its content instead of
        // the style's default width.
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun setCancelText(text: String?) {
        binding.btnCancel.text = text
    }

    fun setConfirmText(text: String?) {
        binding.btnConfirm.text = text
    }

    fun setContentText(text: String?) {
        binding.tvContent.text = text
    }

    fun setCancelListener(onClickListener: View.OnClickListener) {
        cancelListener = onClickListener
    }

    fun setConfirmListener(onClickListener: View.OnClickListener) {
        confirmListener = onClickListener
    }

    fun setTitle(text: String?) {
        binding.tvTitle.text = text
    }
}
