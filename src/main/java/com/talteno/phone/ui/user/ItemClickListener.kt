/*
 * Callback that reports a clicked list row by its adapter position.
 */
package com.talteno.phone.ui.user

interface ItemClickListener {
    fun onItemClick(adapterPosition: Int)
}
