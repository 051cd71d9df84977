/*
 * Holds the place-search list and the chosen place in an orbit container. search sends the typed
 * keyword, city and location to the Baidu map SDK's SuggestionSearch. Its asynchronous callback
 * writes the returned suggestions into state through an intent. The search object is created with
 * the view model and destroyed in onCleared, so no request can be sent after that.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.ui.CommonSideEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The place search's state: the suggestions for the typed keyword and the place the user chose
 * (set once, then the screen returns it).
 */
data class PoiSearchState(
    val suggestions: List<SuggestionResult.SuggestionInfo> = emptyList(),
    val selected: SuggestionResult.SuggestionInfo? = null,
)

/**
 * Suggests places as the user types (the map SDK's suggestion search, in the current city first,
 * nearest first) and keeps the one chosen.
 */
@HiltViewModel
class PoiSearchViewModel @Inject constructor() : BaseViewModel2(), ContainerHost<PoiSearchState, CommonSideEffect> {

    /**
     * Starts with an empty list and nothing selected.
     */
    override val container = container<PoiSearchState, CommonSideEffect>(PoiSearchState())

    /**
     * One search instance serves every keyword; its listener is attached once, when the view model
     * is built.
     */
    private val suggestionSearch = SuggestionSearch.newInstance().apply {
        setOnGetSuggestionResultListener(object : OnGetSuggestionResultListener {
            override fun onGetSuggestionResult(result: SuggestionResult?) {
                // A keyword with no place gives an empty list, as does an error.
                val list = result?.allSuggestions.orEmpty().filter { it.pt != null }
                // The callback writes through intent so the change goes through the container.
                // Whichever answer arrives last sets the list, whatever keyword it was for.
                // Entries without coordinates are dropped.
                intent { reduce { state.copy(suggestions = list) } }
            }
        })
    }

    /** A blank keyword clears the list instead of searching. */
    fun search(keyword: String, city: String?, location: LatLng?) {
        // A blank or whitespace-only keyword empties the list and sends no request.
        if (keyword.isBlank()) {
            clear()
            return
        }
        // The keyword is sent trimmed, and a null city is passed as an empty string. The location
        // is passed as given.
        suggestionSearch.requestSuggestion(
            SuggestionSearchOption().keyword(keyword.trim()).city(city ?: "").location(location)
        )
    }

    /**
     * Only the suggestions are emptied; a place already selected stays in state.
     */
    fun clear() = intent {
        reduce { state.copy(suggestions = emptyList()) }
    }

    /** The row the user tapped. */
    fun select(info: SuggestionResult.SuggestionInfo) = intent {
        // Setting the choice leaves the suggestion list as it is.
        reduce { state.copy(selected = info) }
    }

    override fun onCleared() {
        // Releases the SDK search before the base class's cleanup.
        suggestionSearch.destroy()
        super.onCleared()
    }
}
