package app.status

import com.talteno.phone.data.model.response.BestRidingRecordData
import com.talteno.phone.data.model.response.BestWalkRecordData
import com.talteno.phone.data.model.response.MaxStepNumber

/** The best records of one sport: riding, walking, or the most steps of a day. */
data class BestRecordState(
    val bestRidingRecordData: BestRidingRecordData? = null,
    val bestWalkRecordData: BestWalkRecordData? = null,
    val maxStepNumber: MaxStepNumber? = null,
)
