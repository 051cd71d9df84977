/*
 * True only for a non-null Uri whose string form is not empty.
 */
package com.talteno.phone.utils

import android.net.Uri

fun Uri?.isUriNotEmpty(): Boolean {
    if (this != null && this.toString().isNotEmpty()) {
        return true
    }

    return false
}
