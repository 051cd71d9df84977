/*
 * Starts the bound-glasses fetch on the view model's scope, passing this Syntax on so the fetch
 * can post side effects after this call returns.
 */
package com.talteno.phone.ui.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.MainViewState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

internal fun Syntax<MainViewState, SettingsEffect>.getBindGlassList(
    model: MainViewModel
) {
    model.viewModelScope.launch {
        fetchBindGlassList(model, this@getBindGlassList)
    }
}
