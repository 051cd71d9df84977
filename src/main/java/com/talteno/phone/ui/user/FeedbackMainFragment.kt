package com.talteno.phone.ui.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentFeedbackMainBinding
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.user.viewmodle.FeedbackViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The feedback home: the issue kinds from the server, one row each. A leaf opens the submit form,
 * any other kind the list of its sub-kinds (see ItemIssue).
 */
@AndroidEntryPoint
class FeedbackMainFragment : Hilt_FeedbackMainFragment() {

    private val viewModel: FeedbackViewModel by viewModels()
    private lateinit var binding: FragmentFeedbackMainBinding
    private val adapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageName(true, R.string.page_name_feedback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackMainBinding.inflate(inflater, container, false)
        binding.tvToolbarTitle.setText(R.string.page_name_feedback)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        viewModel.getFeedbackConfig()
    }

    private fun render(state: FeedbackState) {
        if (!state.reqData) return
        val issues = state.feedbackConfigData ?: emptyList()
        // The rows start activities, so they hold the application context, which outlives this view.
        val context = requireContext().applicationContext
        adapter.update(issues.mapIndexed { index, issue -> ItemIssue(context, issue, index, issues.size) })
    }

    private fun handleSideEffect(effect: CommonSideEffect) {
        if (effect is CommonSideEffect.ShowMessage) {
            showToast(getString(effect.messageRes))
        }
    }
}
