package com.talteno.phone.data.model.response

/**
 * The sports home page's summary.
 */
class SportsHomeData
