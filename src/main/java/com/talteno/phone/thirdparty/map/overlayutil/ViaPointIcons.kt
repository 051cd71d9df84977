/*
 * Holds an ordered table of drawable resource ids for numbered via-point markers, so a caller can
 * pick an icon by position.
 */
package com.talteno.phone.thirdparty.map.overlayutil

import com.talteno.phone.R

object ViaPointIcons {
    /**
     * Twenty ids, where index 0 maps to ic_via_point1, so the nth point uses index n-1; an index
     * of 20 or more throws ArrayIndexOutOfBoundsException.
     */
    val viaPointIds = intArrayOf(
        R.drawable.ic_via_point1,
        R.drawable.ic_via_point2,
        R.drawable.ic_via_point3,
        R.drawable.ic_via_point4,
        R.drawable.ic_via_point5,
        R.drawable.ic_via_point6,
        R.drawable.ic_via_point7,
        R.drawable.ic_via_point8,
        R.drawable.ic_via_point9,
        R.drawable.ic_via_point10,
        R.drawable.ic_via_point11,
        R.drawable.ic_via_point12,
        R.drawable.ic_via_point13,
        R.drawable.ic_via_point14,
        R.drawable.ic_via_point15,
        R.drawable.ic_via_point16,
        R.drawable.ic_via_point17,
        R.drawable.ic_via_point18,
        R.drawable.ic_via_point19,
        R.drawable.ic_via_point20
    )
}
