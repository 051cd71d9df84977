/*
 * Shows the three newest records of one sport, or of all sports when the argument is null, as rows
 * under a fixed heading. It uses the same record view model as the full list. Tapping the block
 * opens that full list with the same mode.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ItemSportsRecordBinding
import app.databinding.RecordsPartListBinding
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListState
import com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The most recent records of one sport (argument sport_mode, all sports without it), shown as
 * rows of the record list; tapping the block opens the full list.
 */
@AndroidEntryPoint
class SportsRecordPartListFragment : SportsRecordPartListFragmentBase() {

    private val viewModel: SportsRecordListViewModel by viewModels()
    private lateinit var binding: RecordsPartListBinding
    /**
     * Read from the arguments on each access, so it survives recreation with the fragment.
     */
    private val sportMode: String? get() = arguments?.getString("sport_mode")

    companion object {
        // At most this many records are shown, whatever the view model holds.
        const val SHOWN = 3

        fun newInstance(sportMode: String?): SportsRecordPartListFragment {
            return SportsRecordPartListFragment().apply {
                // A null mode is stored as null and read back as null, which means every sport.
                arguments = Bundle().apply { putString("sport_mode", sportMode) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecordsPartListBinding.inflate(inflater, container, false)
        binding.layoutRecordList.setOnClickListener {
            SportsRecordListActivity.start(requireContext(), sportMode = sportMode)
        }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads without time bounds, so the newest records come first as the view model returns
        // them.
        viewModel.loadRecords(sportMode, null, null)
    }

    private fun render(state: SportsRecordListState) {
        // The list's heading (its first child, from the layout) stays; the rows are added after it.
        binding.layoutRecordList.removeViews(1, binding.layoutRecordList.childCount - 1)
        state.records.take(SHOWN).forEachIndexed { index, record ->
            val row = ItemSportsRecordBinding.inflate(layoutInflater, binding.layoutRecordList, true)
            ItemSportsRecord(requireContext(), record, viewModel).bind(row, index)
        }
    }
}
