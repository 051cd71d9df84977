/*
 * Gives view models shared log helpers that prefix each message with the runtime subclass name,
 * plus runScope, which runs work in viewModelScope so it is cancelled when the view model is
 * cleared.
 */
package com.talteno.phone.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel2 : ViewModel() {

    fun logDebug(msg:String?){
        // javaClass is the concrete subclass, so message "x" from subclass Foo logs as "Foo,x"; a
        // null msg prints as "null".
        LogUtils.logDebug(javaClass.simpleName+","+msg)
    }
    fun logInfo(msg:String?){
        LogUtils.logInfo(javaClass.simpleName+","+msg)
    }
    fun logWarning(msg:String?){
        LogUtils.logWarning(javaClass.simpleName+","+msg)
    }


    // Runs req on the IO dispatcher and hands its result to res on the main thread.
    protected fun <T> runScope(
        req: suspend CoroutineScope.() -> T,
        res: ((result: T) -> Unit)? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If req throws, the outer catch prints it and res is never called.
                var result = req()
                try {
                    // This is a child of the IO coroutine, so it is also cancelled with
                    // viewModelScope.
                    launch(Dispatchers.Main) {
                        res?.invoke(result)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
