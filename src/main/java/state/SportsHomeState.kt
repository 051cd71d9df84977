package state

import com.talteno.phone.data.model.response.SportsHomeData

/** The sports home's summary, null until loaded. */
data class SportsHomeState(
    val sportsHomeData: SportsHomeData? = null,
)
