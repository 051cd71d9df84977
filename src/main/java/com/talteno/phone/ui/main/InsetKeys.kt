/*
 * Shared extras key and value that list items set to mark themselves as inset cards.
 */
package com.talteno.phone.ui.main

const val INSET_TYPE_KEY = "inset_type"

const val INSET = "inset"
