package com.talteno.phone.ui.main

import com.talteno.phone.data.model.response.HomeData
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.data.model.response.roadbook.RoadBookList
import com.talteno.phone.ui.main.viewmodel.GlassException

/**
 * The home tab's state (MainViewModel). pageState says what last loaded: 3 the home data
 * (HomeDataReducer), 5 the recommended road books (RoadBookReducer); 0 nothing yet.
 * connectState is 1 once the glasses' config has been read, with their battery.
 */
data class MainViewState(
    val pageState: Int = 0,
    val homeData: HomeData? = null,
    val roadBookList: RoadBookList? = null,
    val otaInfo: OtaData? = null,
    val connectState: Int = 0,
    val battery: BatteryLevel? = null,
    val itemLoadingState: Map<String, Boolean> = emptyMap(),
    val lastError: GlassException? = null,
    val registerStr: String? = null,
    val error: String? = null,
)
