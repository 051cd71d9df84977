/*
 * Decides at start whether the consent dialog is needed. Once agreement is recorded, the launcher
 * forwards straight to MainActivity. Otherwise it listens to LaunchViewModel's side effects and
 * shows PrivacyDialogFragment, whose choice comes back as a ConfirmProtocol effect.
 */
package com.talteno.phone.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.LaunchBinding
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.ui.dialog.PrivacyDialogFragment
import com.talteno.phone.ui.web.WebActivity
import com.talteno.phone.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The launcher: asks once for consent to the service and privacy protocols, then opens
 * MainActivity; refusing closes the app.
 */
@AndroidEntryPoint
class LauncherActivity : InjectableActivity() {

    private val viewModel: LaunchViewModel by viewModels()

    override fun getPageNameResId(): Int = R.string.app_name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LaunchBinding.inflate(layoutInflater).root)
        // The early return skips observing and the dialog, so nothing more is shown by a launcher
        // that is already finishing.
        if (viewModel.isProtocolAgreed()) {
            openMain()
            return
        }
        // Observation is tied to this activity's lifecycle and starts before the dialog shows, so
        // the dialog's choice is not missed.
        viewModel.observe(this, sideEffect = ::handleSideEffect)
        // A dialog restored after recreation is already shown.
        if (supportFragmentManager.findFragmentByTag(PrivacyDialogFragment.DIALOG_PROTOCOL_CONFIRM) == null) {
            PrivacyDialogFragment().show(supportFragmentManager, PrivacyDialogFragment.DIALOG_PROTOCOL_CONFIRM)
        }
    }

    private fun handleSideEffect(effect: GlassesSettingEffect) {
        when (effect) {
            is GlassesSettingEffect.ConfirmProtocol -> {
                // Only the agree value continues; any other value closes the app.
                if (effect.value == PrivacyDialogFragment.DIALOG_PROTOCOL_AGREE) {
                    viewModel.agreeProtocol()
                    openMain()
                } else {
                    finish()
                }
            }
            is GlassesSettingEffect.OpenWebView -> WebActivity.start(this, effect.url, effect.title)
            is GlassesSettingEffect.Toast -> showToast(effect.msg)
        }
    }

    private fun openMain() {
        // finish() takes the launcher off the back stack, so Back from MainActivity does not
        // return here.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
