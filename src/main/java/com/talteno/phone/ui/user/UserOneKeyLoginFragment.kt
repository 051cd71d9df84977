/*
 * Login screen that, once its view is created, either starts a one-key login through the view
 * model or goes straight to the page named by the activity's "from_page" extra. onCreate builds
 * the loading dialog and subscribes to view-model side effects; onViewCreated posts
 * dispatchFromPage. Side effects then arrive in handleSideEffect, which shows or dismisses the
 * shared loading dialog, shows toasts, navigates or finishes the activity.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import com.talteno.phone.thirdparty.analytics.Analytics
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.main.viewmodel.MyViewModel
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.view.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentUserOneKeyLoginBinding
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class UserOneKeyLoginFragment : HiltUserOneKeyLoginFragment() {
    private val viewModel: MyViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentUserOneKeyLoginBinding? = null
    /**
     * Stays null if the fragment has no context during onCreate, so every use goes through safe
     * calls.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Receives every side effect from the view model subscription made in onCreate.
     */
    private fun handleSideEffect(sideEffect: CommonSideEffect) {
        logDebug("handleSideEffect")
        when (sideEffect) {
            is CommonSideEffect.NavigateToPage -> navigateWithPage(sideEffect.page)
            is CommonSideEffect.ShowMessage -> {
                Toast.makeText(context, activity?.getString(sideEffect.messageRes), Toast.LENGTH_SHORT).show()
            }
            is CommonSideEffect.NavigateWithArgs -> {
                loadingDialog?.dismiss()
                findNavController().navigate(
                        LoginDirections.toArgs(sideEffect.args)
                )
                // Discards any saved back stack stored under this fragment's destination id after
                // navigating away.
                findNavController().clearBackStack(R.id.userOneKeyLoginFragment)
            }
            is CommonSideEffect.ShowAuthError -> {
                // Picks the toast text per auth code. Code 0 dismisses the dialog, finishes the
                // activity and toasts the success string. Code -1 reports a failed login and
                // toasts the effect's message. Code 1 shows nothing. Any unlisted code toasts its
                // message as text.
                val message = when (sideEffect.code) {
                    9,
                    10 -> {
                        loadingDialog?.show()
                        null
                    }
                    -1 -> {
                        loadingDialog?.dismiss()
                        reportLoginResult(sideEffect.resultCode.toString(), false, false)
                        sideEffect.message
                    }
                    3 -> {
                        loadingDialog?.dismiss()
                        activity?.finish()
                        null
                    }
                    13 -> {
                        loadingDialog?.dismiss()
                        null
                    }
                    0 -> {
                        loadingDialog?.dismiss()
                        activity?.finish()
                        getString(R.string.login_tips_login_success)
                    }
                    1 -> {
                        null
                    }
                    else -> sideEffect.message.toString()
                }
                // A null message, as from codes 9, 10, 3, 13 and 1, suppresses the toast.
                message?.let { msg ->
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
        // Runs after every branch, including the ignored else case. Only ShowAuthError with code 9
        // or 10 leaves the dialog showing.
        if (!(sideEffect is CommonSideEffect.ShowAuthError && (sideEffect.code == 9 || sideEffect.code == 10))) {
            loadingDialog?.dismiss()
        }
    }

    private fun navigateWithPage(fromPage: String) {
        findNavController().navigate(
                LoginDirections.toPage(fromPage),
        )
        findNavController().clearBackStack(R.id.userOneKeyLoginFragment)
    }

    /**
     * Sends a login event only while a context is attached. The two flags are encoded as "1" or
     * "0" strings.
     */
    private fun reportLoginResult(result: String, isBound: Boolean, isRegister: Boolean) {
        context?.let {
            val properties = mutableMapOf<String, Any>().apply {
                put("result", result)
                put("is_bound", if (isBound) "1" else "0")
                put("is_register", if (isRegister) "1" else "0")
            }
            Analytics.trackEvent(
                    it,
                    "user_lwk_login",
                    "sms_login",
                    properties
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate.
        setPageName(true, R.string.page_name_user_logoff_pin_num)
        super.onCreate(savedInstanceState)
        loadingDialog =
                context?.let {
                    LoadingDialog.LoadingDialogBuilder(it)
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(false)
                            .setDelay(0)
                            .build()
                }
        // The subscription follows this fragment's lifecycle, not the view's.
        viewModel.observe(this, sideEffect = ::handleSideEffect)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserOneKeyLoginBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the helper's login loading and login page whenever the view is torn down.
        LoginPageHelper.instance().verifyHelper?.hideLoginLoading()
        LoginPageHelper.instance().verifyHelper?.quitLoginPage()
        binding = null
    }

    /**
     * When the "from_page" extra is absent, neither branch does anything, and the screen stays as
     * it is.
     */
    private fun dispatchFromPage() {
        val intent = activity?.intent
        val fromPage = intent?.getStringExtra("from_page")

        if (AppConfig.isOneKeyLoginAvailable()) {
            activity?.let { activity -> fromPage?.let { viewModel.startOneKeyLogin(it, activity) } }
        } else {
            fromPage?.let { navigateWithPage(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defers the dispatch to the view's message queue, so navigation or login starts only
        // after onViewCreated has returned.
        view.post {
            dispatchFromPage()
        }
    }
}
