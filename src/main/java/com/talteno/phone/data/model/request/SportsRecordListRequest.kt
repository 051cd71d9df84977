package com.talteno.phone.data.model.request

/**
 * Asks for the list of sport records.
 */
class SportsRecordListRequest
