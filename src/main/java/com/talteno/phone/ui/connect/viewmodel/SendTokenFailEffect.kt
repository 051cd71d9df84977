/*
 * Posts BindFailure with code -106, carrying the text and the extra value; a null text posts
 * nothing.
 */
package com.talteno.phone.ui.connect.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

class SendTokenFailEffect(
    private val text: String?,
    private val state: Syntax<ConnectMainState, ConnectEvent>,
    private val extra: Int
) {
    suspend operator fun invoke(){
        if (text != null) {
            state.postSideEffect(ConnectEvent.BindFailure(-106,text,extra))
        }
    }

}
