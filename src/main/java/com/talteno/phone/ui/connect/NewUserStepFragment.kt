/*
 * Pages four static step layouts in a ViewPager2. The item view type is the layout id itself. Each
 * page change, swiped or from a button, runs showActions to choose which of previous, next and
 * finish appear. Separately, the view model's state is observed from onCreate, and the glasses'
 * battery level shows as the toolbar subtitle once loadGlassConfigInfo reports it.
 */
package com.talteno.phone.ui.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.NewUserStepBinding
import com.talteno.phone.R
import com.talteno.phone.ui.connect.viewmodel.NewUserStepState
import com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The new-user steps: one page each for starting the glasses, touch control, sight and heart
 * rate, paged with previous / next and closed with finish on the last page. Shows the battery
 * level the glasses report.
 */
@AndroidEntryPoint
class NewUserStepFragment : NewUserStepFragmentBase() {

    /**
     * The binding is set in onCreateView and cleared in onDestroyView, so view-independent code
     * uses _binding.
     */
    private var _binding: NewUserStepBinding? = null

    /** Valid only between onCreateView and onDestroyView. */
    private val binding get() = _binding!!

    private val viewModel by viewModels<NewUserStepViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The page name is set before super.onCreate runs.
        setPageName(true, R.string.page_name_connect)
        super.onCreate(savedInstanceState)
        // Observation follows the fragment, not its view, so render can run with no view and must
        // tolerate a null binding.
        viewModel.observe(this, state = ::render)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewUserStepBinding.inflate(inflater, container, false)
        // A new adapter is made each time the view is created.
        binding.contentPager.adapter = StepAdapter(STEPS)
        // The callback keeps the buttons right when the page changes by swipe as well as by
        // button.
        binding.contentPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showActions(position)
            }
        })
        // The buttons are set at once, before the pager has selected any page.
        showActions(0)
        binding.frontButton.setOnClickListener {
            // Previous is hidden on page 0, so this index does not go below 0.
            binding.contentPager.currentItem = binding.contentPager.currentItem - 1
        }
        binding.nextButton.setOnClickListener {
            // Next is hidden on the last page, so this index stays within the steps.
            binding.contentPager.currentItem = binding.contentPager.currentItem + 1
        }
        binding.finishButton.setOnClickListener {
            activity?.finish()
        }
        binding.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadGlassConfigInfo()
    }

    /** Previous from the second page on, next up to the last page, finish on the last. */
    private fun showActions(position: Int) {
        // With four steps, position 3 shows previous and finish, and position 0 shows only next.
        val last = position == STEPS.size - 1
        binding.frontButton.visibility = if (position > 0) View.VISIBLE else View.GONE
        binding.nextButton.visibility = if (last) View.GONE else View.VISIBLE
        binding.finishButton.visibility = if (last) View.VISIBLE else View.GONE
    }

    private fun render(state: NewUserStepState) {
        // Nothing changes until power is known; a power of 80 shows "80%".
        val power = state.glassConfig?.power ?: return
        _binding?.toolbar?.subtitle = "$power%"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references once the view is gone.
        _binding = null
    }

    /** One page per step layout. */
    private class StepAdapter(private val layouts: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each step is its own view type, so onCreateViewHolder can inflate the layout id it
         * receives.
         */
        override fun getItemViewType(position: Int): Int = layouts[position]

        override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        /**
         * The pages are static, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

        override fun getItemCount(): Int = layouts.size
    }

    companion object {
        const val PAGE_NAME = "NewUserStepFragment"

        /**
         * List order is page order; adding a layout adds a page, and the finish button moves to
         * the new last page.
         */
        private val STEPS = listOf(
            R.layout.new_user_guide_startup,
            R.layout.new_user_guide_touch,
            R.layout.new_user_guide_sight,
            R.layout.new_user_guide_heart_rate,
        )
    }
}
