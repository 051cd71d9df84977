/*
 * onFail's message may be null, so a caller needs its own fallback text.
 */
package com.talteno.base.utils

import java.io.File

/**
 * Result of ZipUtils.compress: exactly one of the two is called.
 */
interface ZipCallback {
    fun onSuccess(file: File)

    fun onFail(msg: String?)
}
