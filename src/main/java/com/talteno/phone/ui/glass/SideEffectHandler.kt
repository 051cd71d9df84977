/*
 * Forwards each side effect to the fragment's handleSideEffect, usable where a suspending callback
 * is expected.
 */
package com.talteno.phone.ui.glass

import com.talteno.phone.ui.CommonSideEffect

internal class SideEffectHandler(
    private val receiver: GlassesSettingsMainFragment,
) : suspend (CommonSideEffect) -> Unit {
    override suspend fun invoke(p1: CommonSideEffect) {
        receiver.handleSideEffect(p1)
    }
}
