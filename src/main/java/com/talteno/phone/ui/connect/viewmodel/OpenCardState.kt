package com.talteno.phone.ui.connect.viewmodel

import com.talteno.phone.data.model.response.SimCardPageData

/**
 * The open-card page's state: the SIM card status the server reports for the bound glasses and the
 * SIM offer shown on the page (null until loaded).
 */
data class OpenCardState(
    val simCardStatus: String?,
    val pageData: SimCardPageData?,
)
