/*
 * Hosts the place search of live sports. Every text change sends the keyword to
 * PoiSearchViewModel.search, along with the city and location from the activity's extras. Each
 * state either lists the suggestions or, once one is selected, ends the activity with it as the
 * result. The rows receive the view model and the phone's location.
 */
package com.talteno.phone.ui.sports

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PoiSearchBinding
import com.baidu.mapapi.model.LatLng
import com.talteno.phone.ui.sports.viewmodel.PoiSearchState
import com.talteno.phone.ui.sports.viewmodel.PoiSearchViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The destination search of live sports: suggestions for the typed keyword, each with its distance
 * from where the phone is; a tapped one goes back to SportsFragment as the activity's result.
 */
@AndroidEntryPoint
class PoiSearchFragment : HiltPoiSearchFragment() {

    companion object {
        /** The chosen place (a SuggestionResult.SuggestionInfo) in the activity's result. */
        const val EXTRA_SUGGESTION_INFO = "suggestion_info"
    }

    private val viewModel: PoiSearchViewModel by viewModels()
    private lateinit var binding: PoiSearchBinding
    private val adapter = GroupieAdapter()
    /**
     * Stays null when the extras lack it; search still receives the null.
     */
    private var city: String? = null
    /**
     * May be null as well; it is passed to search and to every row.
     */
    private var currentLat: LatLng? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PoiSearchBinding.inflate(inflater, container, false)
        // PoiSearchActivity.createIntent puts the city and the phone's location in the extras.
        activity?.intent?.extras?.let {
            city = it.getString("location_city")
            currentLat = BundleCompat.getParcelable(it, "current_location", LatLng::class.java)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Fires on every edit, clearing included, so an empty keyword is sent too.
        binding.etKey.doAfterTextChanged { viewModel.search(it?.toString().orEmpty(), city, currentLat) }
        binding.btnClear.setOnClickListener { binding.etKey.setText("") }
        binding.btnBack.setOnClickListener { activity?.finish() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only state is observed; the result is read from state.selected in render.
        viewModel.observe(viewLifecycleOwner, state = this::render, sideEffect = null)
    }

    private fun render(state: PoiSearchState) {
        val selected = state.selected
        // A selection wins over the suggestions: the activity finishes and the list is not
        // updated.
        if (selected != null) {
            activity?.run {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SUGGESTION_INFO, selected))
                finish()
            }
            return
        }
        // update diffs the new rows against the shown ones.
        adapter.update(state.suggestions.map { ItemSuggestAddress(requireContext(), it, viewModel, currentLat) })
    }
}
