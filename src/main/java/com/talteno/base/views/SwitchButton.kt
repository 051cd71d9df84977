/*
 * Draws and toggles a boolean switch: clicks and code both go through the isChecked setter, which
 * stores the value, redraws and then calls the one registered listener. The setter ignores a value
 * equal to the current one, so the listener hears only real changes.
 */
package com.talteno.base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap toggles it and tells the
 * listener; setting isChecked from code tells the listener too when the value changes.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private var listener: OnCheckedChangeListener? = null

    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            invalidate()
            // The listener runs after the field is set, so reading isChecked inside it gives the
            // new value.
            listener?.onCheckedChanged(value)
        }

    init {
        isClickable = true
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** wrap_content is the switch's own size, not all the room the parent offers. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        // resolveSize keeps the wanted size unless the parent limits it: at density 2 with no
        // padding the switch asks for 88 × 48 px.
        setMeasuredDimension(
            resolveSize((WIDTH_DP * density).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((HEIGHT_DP * density).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        track.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        val radius = track.height() / 2f
        paint.color = if (isChecked) CHECKED_COLOR else UNCHECKED_COLOR
        canvas.drawRoundRect(track, radius, radius, paint)
        // The thumb sits at the right end when on, at the left end when off.
        val inset = track.height() / 10f
        // With a 48 px track the radius is 24 and the inset 4.8, so the thumb has radius 19.2 and
        // its centre is 24 px in from the chosen end.
        val cx = if (isChecked) track.right - radius else track.left + radius
        paint.color = Color.WHITE
        canvas.drawCircle(cx, track.centerY(), radius - inset, paint)
    }

    private companion object {
        /**
         * These hex literals exceed Int's range, so Kotlin reads them as Long, and toInt keeps the
         * same ARGB bits.
         */
        const val CHECKED_COLOR = 0xFF3D7EFF.toInt()
        const val UNCHECKED_COLOR = 0xFFD8D8D8.toInt()
        const val WIDTH_DP = 44
        const val HEIGHT_DP = 24
    }
}
