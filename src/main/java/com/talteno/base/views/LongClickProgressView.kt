package com.talteno.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Named in layouts (the sports page's hold-to-finish control); the app calls nothing on it beyond View.
 */
class LongClickProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
