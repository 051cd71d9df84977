/*
 * Shows the full record list. The host's extras give the sport and optional time bounds for the
 * first load. Reaching the bottom of the list, or tapping the error view, asks the view model for
 * more. Each state rebuilds the rows from all records received so far, plus a closing row once
 * there are no more.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRecordNoMoreBinding
import app.databinding.SportsRecordListBinding2
import com.talteno.phone.R
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListState
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The sport records (/api/sport/report/list) of the host's sport_mode, start_time and end_time
 * extras, page by page as the list is scrolled to its end, closed by a "no more" row. A failed
 * load shows the error view, which retries when tapped. A row opens the record's result.
 */
@AndroidEntryPoint
class SportsRecordListFragment : SportsRecordListFragmentBase() {

    private val viewModel: SportsRecordListViewModel by viewModels()
    private lateinit var binding: SportsRecordListBinding2
    /**
     * Created with the fragment and attached to each new recycler view.
     */
    private val adapter = GroupieAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsRecordListBinding2.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The call is made on every scroll event while the list is at its end. Repeated
                // requests are left to the view model.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMore()
            }
        })
        binding.layoutError.setOnClickListener { viewModel.loadMore() }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val extras = activity?.intent?.extras
        // A missing or non-positive time becomes null, meaning no bound on that side.
        val startTime = extras?.getLong("start_time", 0L)?.takeIf { it > 0 }
        val endTime = extras?.getLong("end_time", 0L)?.takeIf { it > 0 }
        viewModel.loadRecords(extras?.getString("sport_mode"), startTime, endTime)
    }

    private fun render(state: SportsRecordListState) {
        val items = mutableListOf<Item<*>>()
        state.records.forEach { items.add(ItemSportsRecord(requireContext(), it, viewModel)) }
        // With no records at all there is no closing row, so an empty list stays empty.
        if (state.noMore && state.records.isNotEmpty()) items.add(ItemRecordNoMore())
        adapter.update(items)
        // The error view replaces the list only when nothing has loaded. A failure after some
        // pages keeps the rows shown.
        val failed = state.errorCode != 0 && state.records.isEmpty()
        binding.layoutError.visibility = if (failed) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (failed) View.GONE else View.VISIBLE
        if (failed) binding.tvErrorMsg.text = getString(R.string.sports_record_load_failed, state.errorCode)
    }

    /** The list's last row once the server has no more records. */
    class ItemRecordNoMore : BindableItem<ItemRecordNoMoreBinding>() {
        override fun bind(viewBinding: ItemRecordNoMoreBinding, position: Int) {
        }

        override fun getLayout(): Int = R.layout.item_record_no_more

        override fun initializeViewBinding(view: View): ItemRecordNoMoreBinding = ItemRecordNoMoreBinding.bind(view)

        /**
         * Every closing row counts as the same item, so updates keep a single one in place.
         */
        override fun isSameAs(other: Item<*>): Boolean = other is ItemRecordNoMore
    }
}
