/*
 * Posts a toast saying the glasses were bound to another user and will restart after binding.
 */
package com.talteno.phone.ui.connect.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

class SendTokenSuccessEffect(
    private val state: Syntax<ConnectMainState, ConnectEvent>
) {

    suspend operator fun invoke() {
        state.postSideEffect(ConnectEvent.ConnectToast("眼镜绑定过其他用户，为了清理前用户数据，您绑定后眼镜将会重启"))
    }
}
