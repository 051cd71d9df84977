package com.talteno.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Named in layouts (the user verify page's code input); the app calls nothing on it beyond View.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
