/*
 * Callback that receives a selected position as an Int.
 */
package com.talteno.phone.ui.main.item

interface PositionListener {
    fun onPositionSelected(position: Int)
}
