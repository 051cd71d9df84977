package com.talteno.phone.ui.main

/**
 * The navigator choice screen's state: isSuccess turns true once the glasses accept a role.
 */
data class NavigatorChoiceState(
    val isSuccess: Boolean = false,
)
