/*
 * Limits input to a number keyboard and six characters; getCode returns the trimmed text, or an
 * empty result when nothing is there, and does not check its length.
 */
package com.talteno.base.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The user verify page's code input: up to six digits; getCode is what was typed.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(6))
    }

    fun getCode(): String = text?.toString()?.trim().orEmpty()
}
