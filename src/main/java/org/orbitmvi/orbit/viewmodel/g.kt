/*
 * Builds a d8.a bound to viewModelScope for a ViewModel: a seeds it from a SavedStateHandle, and b
 * seeds it directly from initialState.
 */
package org.orbitmvi.orbit.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * A state stored under SAVED_STATE_KEY takes priority over initialState, which is used only when
 * nothing is stored; the result then goes to e along with the same handle.
 */
fun <STATE : Parcelable, SIDE_EFFECT : Any> ViewModel.a(
    initialState: STATE,
    savedStateHandle: SavedStateHandle,
    settings: d8.a.a = d8.a.a(channelFactory = a()),
    onCreate: ((state: STATE) -> Unit)? = null
): d8.a<STATE, SIDE_EFFECT> = e(
    d8.a<STATE, SIDE_EFFECT>(
        viewModelScope,
        savedStateHandle[SAVED_STATE_KEY] ?: initialState,
        settings,
        onCreate
    ),
    savedStateHandle
)

fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.b(
    initialState: STATE,
    settings: d8.a.a = d8.a.a(),
    onCreate: ((state: STATE) -> Unit)? = null
): d8.a<STATE, SIDE_EFFECT> = d8.a<STATE, SIDE_EFFECT>(viewModelScope, initialState, settings, onCreate)

const val SAVED_STATE_KEY = "state"
