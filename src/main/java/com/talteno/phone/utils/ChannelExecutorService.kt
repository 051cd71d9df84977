package com.talteno.phone.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

fun runBlock(channel: Channel<Any>, block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        // Send suspends while the channel is full, so its capacity limits how many blocks run at
        // once.
        channel.send(0) //  1. 检查 channel 是否被阻塞
        CoroutineScope(Dispatchers.Default)
            .launch {
                block()     //  2. 发送成功后，执行 block 代码；然后从 channel 中取出元素
                // The slot is freed only after the block returns.
                channel.receive()
            }
    }
}
