/*
 * Shows the account once more and asks the activity-scoped LogoffViewModel to remove it. The
 * activity closes only when the result code is 0.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.LogoffReconfirmBinding
import com.talteno.phone.R
import com.talteno.phone.ui.user.viewmodle.LogoffSideEffect
import com.talteno.phone.ui.user.viewmodle.LogoffViewModel
import com.talteno.phone.utils.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/** Log-off, last step: the account named once more; confirm removes it (LogoffViewModel.logoff). */
@AndroidEntryPoint
class UserLogoffReConfirmFragment : HiltUserLogoffReConfirmFragment() {

    private var binding: LogoffReconfirmBinding? = null

    /**
     * Scoped to the activity, so it lives as long as the log-off activity, and any fragment there
     * using activityViewModels gets this same instance.
     */
    private val viewModel: LogoffViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_user_logoff)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only side effects are observed; this screen has no state to render.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        binding = LogoffReconfirmBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Back returns to the previous log-off step rather than finishing the activity.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // A stored user without a name shows the mobile instead; no stored user leaves the text
        // null.
        binding.username.text = AppConfig.userInfo?.let { it.userName ?: it.mobile }
        binding.confirmButton.setOnClickListener { viewModel.logoff() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun handleSideEffect(sideEffect: LogoffSideEffect) {
        if (sideEffect is LogoffSideEffect.LogoffResult) {
            // The message is shown for every result; any code other than 0 leaves this screen
            // open.
            showToast(sideEffect.message)
            if (sideEffect.code == 0) activity?.finish()
        }
    }
}
