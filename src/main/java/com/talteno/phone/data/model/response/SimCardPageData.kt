package com.talteno.phone.data.model.response

/**
 * The SIM card offer on the open-card page: its price, data plan, traffic description and the
 * time the plan runs.
 */
data class SimCardPageData(
    val price: String?,
    val dataPlans: String?,
    val flowDesc: String?,
    val plansTime: String?,
)
