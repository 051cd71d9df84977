/*
 * Declares an Orbit Syntax extension for GlassMainState and GlassMainEffect whose body is empty.
 */
package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

internal class ScanWifiDone {
    suspend fun Syntax<GlassMainState, GlassMainEffect>.invoke() {

    }
}
