/*
 * Draws the bars and highlighted bars of an MPAndroidChart bar chart as rounded rectangles, with
 * each corner using the shared barRound radius. drawDataSet uses the per-data-set BarBuffer from
 * the base renderer to turn entries into pixel rectangles. Each rectangle is drawn either through
 * the data set's Fill or as a rounded path, with an optional rounded border on top.
 * drawHighlighted rebuilds each highlighted bar's rectangle from its entry and stack range and
 * fills it rounded with the highlight paint.
 */
package com.talteno.phone.view.customchart.sportchart

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.highlight.Range
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Fill
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class RoundedBarRenderer(
    chart: BarDataProvider?,
    animator: ChartAnimator?,
    viewPortHandler: ViewPortHandler?
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Reused for every shadow bar, so no RectF is allocated per entry; its top and bottom are
     * overwritten after each pixel conversion.
     */
    private val mBarShadowRectBuffer = RectF()

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val barData: BarData = mChart.barData

        for (high in indices) {
            val set: IBarDataSet = barData.getDataSetByIndex(high.dataSetIndex) ?: continue

            if (!set.isHighlightEnabled) continue

            // Entries with a negative value, such as the trailing padding bar at y -5, never get a
            // highlight.
            if (high.y < 0f) continue

            val e: BarEntry = set.getEntryForXValue(high.x, high.y) // 获取条目

            if (!isInBoundsX(e, set)) continue

            val trans: Transformer = mChart.getTransformer(set.axisDependency)

            mHighlightPaint.style = Paint.Style.FILL
            mHighlightPaint.isAntiAlias = true
            mHighlightPaint.color = set.highLightColor
            mHighlightPaint.alpha = 255

            val x = e.x
            val y1: Float
            val y2: Float

            // A stacked bar highlights either its whole extent, from the positive sum down to the
            // negated negative sum, or only the segment chosen by stackIndex; a plain bar spans
            // from its value to zero.
            if (high.stackIndex >= 0 && e.isStacked) {
                if (mChart.isHighlightFullBarEnabled) {
                    y1 = e.positiveSum
                    y2 = -e.negativeSum
                } else {
                    val range: Range = e.ranges[high.stackIndex]
                    y1 = range.from
                    y2 = range.to
                }
            } else {
                y1 = e.y
                y2 = 0.0f
            }

            // 绘制整个条形（用于高亮）
            prepareBarHighlight(x, y1, y2, barData.barWidth / 2f, trans)

            // mBarRect now holds the pixel rectangle; the highlight records its draw position from
            // it.
            setHighlightDrawPos(high, mBarRect)

            // 圆角绘制
            val path = Path()
            // Eight radii, an x and a y for each of the four corners, all equal to barRound, so
            // every corner is rounded the same way.
            path.addRoundRect(mBarRect, FloatArray(8) { barRound }, Path.Direction.CCW)
            c.drawPath(path, mHighlightPaint)

            set.getFill(set.getEntryIndex(e)).fillRect(c, mHighlightPaint,
                mBarRect.left, mBarRect.top, mBarRect.right, mBarRect.bottom,
                Fill.Direction.UP)
        }
    }
    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {

        c.drawColor(Color.parseColor("#00000000"));
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.also {
            // Border width is stored in dp on the data set and converted to pixels here; a width
            // of zero leaves drawBorder false.
            it.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth.toFloat()).toFloat()
        }
        val drawBorder = dataSet.barBorderWidth > 0f
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // Draw bar shadow
        if (mChart.isDrawBarShadowEnabled) {
            mShadowPaint.also {
                it.color = dataSet.barShadowColor
            }

            val barWidth = mChart.barData.barWidth / 2f
            // Only as many shadows as the X animation has revealed: with 10 entries and phaseX
            // 0.55, ceil(5.5) gives 6 shadows, capped at entryCount.
            for (j in 0 until (
                    Math.ceil((dataSet.entryCount * phaseX).toDouble()).toInt()
                        .coerceAtMost(dataSet.entryCount)
                    )) {
                val value2 = dataSet.getEntryForIndex(j)
                val x = value2.x
                mBarShadowRectBuffer.left = x - barWidth
                mBarShadowRectBuffer.right = x + barWidth
                trans.rectValueToPixel(mBarShadowRectBuffer)
                // Bars wholly left of the content area are skipped, and the first bar starting
                // past its right edge ends the loop, which relies on entries being ordered by x.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) continue
                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) break
                mBarShadowRectBuffer.top = mViewPortHandler.contentTop()
                mBarShadowRectBuffer.bottom = mViewPortHandler.contentBottom()
                c.drawRect(mBarShadowRectBuffer, mShadowPaint)
            }
        }

        // Prepare buffer
        val buffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        // The buffer holds four floats per bar (left, top, right, bottom), converted here from
        // values to pixels.
        trans.pointValuesToPixel(buffer.buffer)

        val hasFills = dataSet.fills != null && !dataSet.fills.isEmpty()
        val isSingleEntryColor = dataSet.colors.size == 1
        val isInverted = mChart.isInverted(dataSet.axisDependency)

        mRenderPaint.isAntiAlias = true
        if (isSingleEntryColor) {
            mRenderPaint.color = dataSet.color
            // With one color the paint is set once, at alpha 153 of 255, about 60 percent opacity;
            // otherwise each bar sets its own color, including that color's alpha.
            mRenderPaint.alpha = 153
        }

        // Draw each bar
        var dataIndex = 0
        var j = 0
        while (j < buffer.size()) {
            // dataIndex advances with j even for skipped bars, so colors and fills stay matched to
            // their entries.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                dataIndex++
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break

            if (!isSingleEntryColor) {
                mRenderPaint.color = dataSet.getColor(dataIndex)
            }

            // A Fill draws the plain rectangle growing DOWN on an inverted axis; only the else
            // branch rounds the corners.
            if (hasFills) {
                val shape = dataSet.getFill(dataIndex)
                shape.fillRect(
                    c, mRenderPaint,
                    buffer.buffer[j], buffer.buffer[j + 1],
                    buffer.buffer[j + 2], buffer.buffer[j + 3],
                    if (isInverted) Fill.Direction.DOWN else Fill.Direction.UP
                )
            } else {
                // 使用单一颜色填充，不使用 Shape
                val rect = RectF(
                    buffer.buffer[j], buffer.buffer[j + 1],
                    buffer.buffer[j + 2], buffer.buffer[j + 3]
                )
                val path = Path()
                path.addRoundRect(rect, FloatArray(8) { barRound }, Path.Direction.CCW)
                c.drawPath(path, mRenderPaint)
            }

            if (drawBorder) {
                val topRect = RectF(
                    buffer.buffer[j], buffer.buffer[j + 1],
                    buffer.buffer[j + 2], buffer.buffer[j + 3]
                )
                val path = Path()
                path.addRoundRect(topRect, FloatArray(8) { barRound }, Path.Direction.CCW)
                c.drawPath(path, mBarBorderPaint)
            }

            j += 4
            dataIndex++
        }
    }


    companion object {
        /**
         * Corner radius in pixels, shared by every renderer instance and read on each draw, so a
         * change applies to all bars at the next redraw.
         */
        @JvmField
        var barRound = 5f

    }
}
