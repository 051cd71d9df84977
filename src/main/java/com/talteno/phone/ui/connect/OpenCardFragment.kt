/*
 * Shows the SIM card offer and lets the user register the card. onViewCreated asks the view model
 * for the card status and the page data. render fills the offer and hides open now once the card
 * is active. Side effects toast messages, hide the offer when loading fails, and on
 * ActivateSuccess reveal the committed layout and open the returned page. Both register buttons
 * call simCardRegister and differ only in the type passed.
 */
package com.talteno.phone.ui.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.constant.ActivationStatus
import app.databinding.FragmentOpenCardBinding
import com.talteno.phone.R
import com.talteno.phone.ui.connect.viewmodel.OpenCardEvent
import com.talteno.phone.ui.connect.viewmodel.OpenCardState
import com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel
import com.talteno.phone.ui.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The open-card page: the SIM card offer of the bound glasses (price, data plan, traffic and how
 * long it runs); open now registers the SIM card, tells the glasses and opens the activation page;
 * commit again registers it once more; next step closes the page.
 */
@AndroidEntryPoint
class OpenCardFragment : OpenCardFragmentBase() {

    private var _binding: FragmentOpenCardBinding? = null

    /** Valid only between onCreateView and onDestroyView. */
    private val binding get() = _binding!!

    private val viewModel by viewModels<OpenCardViewModel>()

    /**
     * The page name is set before super.onCreate runs. Observation then follows the fragment's
     * lifecycle, so render and side effects can run without a view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setPageName(true, R.string.page_name_connect)
        super.onCreate(savedInstanceState)
        viewModel.observe(this, state = ::render, sideEffect = ::handleSideEffect)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOpenCardBinding.inflate(inflater, container, false)
        // The committed layout stays hidden until an ActivateSuccess effect arrives.
        binding.layoutAlreadyCommit.visibility = View.GONE
        binding.btnOpenNow.setOnClickListener {
            // Open now and commit again call the same method, told apart only by the type
            // constant.
            viewModel.simCardRegister(TYPE_OPEN_NOW)
        }
        binding.btnCommitAgain.setOnClickListener {
            viewModel.simCardRegister(TYPE_COMMIT_AGAIN)
        }
        // Next step closes the page, the same as the toolbar's back arrow.
        binding.btnNextStep.setOnClickListener {
            activity?.finish()
        }
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status and page data are requested every time a view is created, including after
        // recreation.
        viewModel.checkSimCardStatus()
        viewModel.getOpenSimCardPageData()
    }

    private fun render(state: OpenCardState) {
        // With no view there is nothing to update, and the state is dropped.
        val binding = _binding ?: return
        // Without page data, the offer fields keep their previous text.
        state.pageData?.let {
            binding.price.text = it.price
            binding.dataPlans.text = it.dataPlans
            binding.flowDesc.text = it.flowDesc
            binding.plansTime.text = it.plansTime
        }
        // An activated card needs no registration: only the next step is offered. Open now is never
        // shown again here, so a state that arrives after ActivateSuccess keeps it hidden.
        if (state.simCardStatus == ActivationStatus.activated) binding.btnOpenNow.visibility = View.GONE
    }

    private fun handleSideEffect(event: OpenCardEvent) {
        when (event) {
            is OpenCardEvent.ShowMessage -> showToast(event.message)
            is OpenCardEvent.ShowErrorCode -> showToast(event.code)
            // The page data failed to load: the offer is not shown.
            is OpenCardEvent.ShowError -> _binding?.layoutContentContainer?.visibility = View.GONE
            is OpenCardEvent.ActivateSuccess -> {
                // The committed layout appears and open now hides before the page opens.
                _binding?.layoutAlreadyCommit?.visibility = View.VISIBLE
                _binding?.btnOpenNow?.visibility = View.GONE
                // If the fragment is detached the views are still updated, but no page opens.
                val context = context ?: return
                // A null url opens nothing.
                event.url?.let { WebActivity.start(context, it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val PAGE_NAME = "OpenCardFragment"

        /**
         * These values are passed to simCardRegister to tell open now from commit again.
         */
        private const val TYPE_OPEN_NOW = 0
        private const val TYPE_COMMIT_AGAIN = 1
    }
}
