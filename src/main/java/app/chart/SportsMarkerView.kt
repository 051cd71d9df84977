/*
 * Chart highlight marker that draws a dashed vertical guide at the highlighted point and shows the
 * entry's y value in kilometres. It also passes drawing and content refresh on to an optional
 * second marker held in mXMarkerView. refreshContent sets the text that draw later renders, so
 * both markers show the entry that was last refreshed.
 */
package app.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.phone.R
import com.talteno.phone.utils.DensityUtils
import java.text.DecimalFormat

@SuppressLint("ViewConstructor")
open class SportsMarkerView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {

    val tvContent: TextView =findViewById(R.id.tvContent) as TextView
    private val decimalFormat = DecimalFormat("###.##")

    var mXMarkerView: MarkerView? = null

    /**
     * Defaults to the chart bar start colour; setLineColor replaces it, and it is read on every
     * draw.
     */
    private var lineColor: Int? = context.resources.getColor(R.color.chart_bar_start_color)

    fun setLineColor(color: Int) {
        this.lineColor = color
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // dashed vertical guide line at the highlighted x position
        val mMarkerLinePaint = Paint()
        mMarkerLinePaint.reset()
        mMarkerLinePaint.isAntiAlias = true
        lineColor?.let { mMarkerLinePaint.color = it }
        mMarkerLinePaint.strokeWidth = 1f
        mMarkerLinePaint.style = Paint.Style.STROKE
        // The dash pattern is 8 px on and 8 px off, starting with no phase shift.
        mMarkerLinePaint.pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        val path = Path()
        path.reset()
        // The guide runs between y equal to this marker view's own height and the highlighted
        // point's y, not from the chart's bottom edge.
        path.moveTo(posX, height.toFloat())
        path.lineTo(posX, posY)
        path.close()
        canvas.drawPath(path, mMarkerLinePaint)
        // The marker body is anchored at the top of the canvas (y 0) at posX, while the guide line
        // and the second marker use the real point.
        super.draw(canvas, posX, 0f)
        mXMarkerView?.draw(canvas, posX, posY)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // A zero value is formatted directly as 0.00. Other values pass their float string through
        // thousandths grouping.
        val string = if (e.y == 0f) {
            String.format("%.2f公里", e.y)
        } else {
            String.format("%s公里", DecimalFormatUtils.formatThousandths(e.y.toString()))
        }
        tvContent.text = string
        if (mXMarkerView != null) {
            mXMarkerView?.refreshContent(e, highlight)
        }
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally on posX and moves it 10 dp down from its anchor.
        return MPPointF(-(width / 2f), DensityUtils.dp2px(context, 10f).toFloat())
    }

}
