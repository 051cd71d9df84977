/*
 * Lets the user pick the glasses' navigator role, one ViewPager2 page per entry of
 * NAVIGATOR_ROLES. The activity's intent can set the page it opens on, and it decides whether the
 * new-user guidance follows. "Next" sends the role of the visible page through the view model.
 * Success arrives as state and closes the activity; messages arrive as effects and are shown as
 * toasts.
 */
package com.talteno.phone.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSwitchNavigatorBinding
import app.databinding.ItemNavigatorBinding
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.connect.NoviceGuidanceActivity
import com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The navigator choice of NavigatorChoiceActivity: one page per navigator role; "next" sends the
 * role shown to the glasses (NavigatorChoiceViewModel.setNavigator) and a toast tells whether
 * they took it. Once they have, the screen closes.
 */
@AndroidEntryPoint
class NavigatorChoiceFragment : NavigatorChoiceFragmentBase() {

    /**
     * The page index and the role index are the same, so changing this list changes the pages and
     * the roles that are sent.
     */
    companion object {
        /** The roles the glasses know, in the order of the pages. */
        val NAVIGATOR_ROLES = listOf("0", "1")
    }

    private lateinit var binding: FragmentSwitchNavigatorBinding
    private val viewModel: NavigatorChoiceViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSwitchNavigatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.setText(R.string.page_name_navigator_choice)
        binding.viewPager.adapter = NavigatorAdapter()
        // Opens on the role the glasses have now, when the caller says which.
        val current = NAVIGATOR_ROLES.indexOf(requireActivity().intent.getStringExtra(NavigatorChoiceActivity.ROLE))
        if (current >= 0) binding.viewPager.setCurrentItem(current, false)
        binding.btnNext.setOnClickListener {
            // Reads the page at click time, so the role sent is the one the user is looking at.
            viewModel.setNavigator(NAVIGATOR_ROLES[binding.viewPager.currentItem])
        }
        // Tied to the view's lifecycle, so no render runs after the view is gone.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    private fun render(state: NavigatorChoiceState) {
        // Until the glasses accept a role nothing happens, and the screen stays open for another
        // try.
        if (!state.isSuccess) return
        // After a first bind and from "user help" the new-user steps follow the choice.
        if (requireActivity().intent.getBooleanExtra(NavigatorChoiceActivity.IS_JUMP_TO_USER_GUIDE, false)) {
            // The guidance is launched before finish, so it opens over the screen that called this
            // one.
            NoviceGuidanceActivity.launch(requireActivity(), NavigatorChoiceActivity::class.java.simpleName)
        }
        requireActivity().finish()
    }

    private fun handleSideEffect(sideEffect: CommonSideEffect) {
        if (sideEffect is CommonSideEffect.ShowMessage) {
            // messageRes is a string resource, shown for a short time.
            Toast.makeText(requireContext(), sideEffect.messageRes, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Holds the page binding so onBindViewHolder can reach the image.
     */
    private class NavigatorHolder(val binding: ItemNavigatorBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner so it reads the role list directly. It has one page per role.
     */
    private inner class NavigatorAdapter : RecyclerView.Adapter<NavigatorHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigatorHolder {
            val item = ItemNavigatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // ViewPager2 pages fill the pager.
            item.root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            return NavigatorHolder(item)
        }

        override fun onBindViewHolder(holder: NavigatorHolder, position: Int) {
            // Each page sets only the image's content description, to the role string.
            holder.binding.ivImage.contentDescription = NAVIGATOR_ROLES[position]
        }

        override fun getItemCount() = NAVIGATOR_ROLES.size
    }
}
