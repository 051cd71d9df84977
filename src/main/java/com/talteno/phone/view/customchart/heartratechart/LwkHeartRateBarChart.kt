/*
 * Shows heart-rate readings as stacked bars in pages and lets a quick horizontal swipe move
 * between pages. updateData turns min/max readings into bar entries, and loadEntries pushes the
 * page being replaced onto rightStack before drawing the new one. As a result, rightStack holds
 * newer pages and leftStack holds older pages that were already visited. A fast rightward swipe
 * pops leftStack, or, when leftStack is empty and nothing is loading, asks the outside listener
 * for more data. A fast leftward swipe pops rightStack. Every path goes through mChartStyle, which
 * setStyle assigns, for axes, data, marker and x-index mapping.
 */
package com.talteno.phone.view.customchart.heartratechart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.ChartTouchListener
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import com.talteno.phone.view.customchart.sportchart.ChartPageData
import app.chart.BarChartSetup
import app.chart.SportsMarkerView
import java.util.Deque
import java.util.LinkedList

/**
 * 绘制心率柱形图，快速向右滑动查看上一页或加载更多，快速向左滑动查看下一页
 */
class LwkHeartRateBarChart : LwkBarChart {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var touchStartTime: Long = 0

    private var touchEndTime: Long = 0

    private var touchStartX = 0f
    private var touchEndX = 0f

    var currentPageData: ChartPageData? = null
    var leftStack: Deque<ChartPageData> = LinkedList() //弹出到左侧
    var rightStack: Deque<ChartPageData> = LinkedList() //从左侧弹出返回右侧

    /**
     * This is used both for newly loaded data and for stepping back to an older page. In each case
     * the page on screen moves to rightStack, and the caller sets currentPageData afterwards.
     */
    private fun loadEntries(barEntries: MutableList<BarEntry>) {
        currentPageData?.let { rightStack.push(it) }
        mChartStyle.updateChartData(this, barEntries, context)
        log("updateData>>loadedCount = $loadedCount,loadMoreX=$loadMoreX")

    }

    private fun showNextPage() {
        // This is only reached when rightStack is not empty. The page on screen becomes the top of
        // leftStack, so a later rightward swipe returns to it.
        leftStack.push(currentPageData)
        val barEntries: ChartPageData = rightStack.pop()
        //刷新MarkView
        mChartStyle.refreshMarkerContent(barEntries.startTime, barEntries.endTime, this)
        //更新图表数据
        val list = barEntries.barEntries
        mChartStyle.updateChartData(this, list, context)
        currentPageData = barEntries
    }

    private fun showPreviousPage() {
        // This is only reached when leftStack is not empty. The page on screen goes to rightStack
        // inside loadEntries.
        val barEntries: ChartPageData = leftStack.pop()
        //刷新MarkView
        mChartStyle.refreshMarkerContent(barEntries.startTime, barEntries.endTime, this)
        val entries = barEntries.barEntries
        loadEntries(entries)
        currentPageData = barEntries
    }

    override fun init() {
        super.init()
        // Replaces the base touch listener with one given 3f as its drag trigger distance.
        mChartTouchListener = BarLineChartTouchListener(this, mViewPortHandler.matrixTouch, 3f)
    }

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        log("onChartGestureStart，me.x=" + me?.x)
        touchStartTime = System.currentTimeMillis()
        if (me != null) {
            touchStartX = me.x
        }
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        log("onChartGestureEnd,me.x=" + me?.x)
        touchEndTime = System.currentTimeMillis()
        if (me != null) {
            touchEndX = me.x
        }
        // A swipe counts only if it lasts under 260 ms and moves more than 200 px. For example,
        // start x 100 and end x 350 within 200 ms is a rightward swipe, since 350 - 100 = 250. If
        // me was null, the x from an earlier gesture is reused.
        if (touchEndTime - touchStartTime < 260 && touchEndX - touchStartX > 200) {
            //向右返回
            if (!leftStack.isEmpty()) {
                showPreviousPage()
            } else if (!loading) {
                //左侧已经滚动到极值
                outLoadMoreListener?.onLoadMore()
            }
        } else if (touchEndTime - touchStartTime < 260 && touchStartX - touchEndX > 200 && !rightStack.isEmpty()) {
            //向左滚动
            showNextPage()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (marker is SportsMarkerView) {
            val mxMarkerView =
                (marker as SportsMarkerView).mXMarkerView
            // This is drawn after super.onDraw so that the marker's x-axis view lies over the
            // bars. It is given the content area's right edge and 0 as its position.
            mxMarkerView?.draw(canvas, contentRect.right, 0f)
        }

    }

    override fun setStyle(mChartStyle: BarChartSetup) {
        this.mChartStyle = mChartStyle
        // This creates barCount + 1 zero-height stacked entries (indices 0 to barCount inclusive),
        // so the chart shows its full empty x range before real data arrives. currentPageData and
        // both stacks are left untouched.
        val barCount = mChartStyle.getBarCount()
        mChartStyle.setupChart(this, context)
        //先刷图表
        val entries =
            ArrayList<BarEntry>(barCount)
        //根据x轴的数值填充一个及时的数据
        if (barCount >= 0) {
            for (i in 0..barCount) {
                entries.add(BarEntry(i.toFloat(), floatArrayOf(0f, 0f)))
            }
        }
        mChartStyle.updateChartData(this, entries, context)
    }

    /**
     * 图表更新数据
     */
    fun updateData(startTime: Long, endTime: Long, sportsData: List<SportsChartData>?) {
        // The marker is refreshed first, so it shows the new period even if no reading passes the
        // filters below.
        mChartStyle.refreshMarkerContent(startTime, endTime, this)
        val barCount = mChartStyle.getBarCount()
        val entries = ArrayList<BarEntry>(barCount)
        log("updateData>>barCount=$barCount")
        if (barCount >= 0) {
            for (i in 0..barCount) {
                entries.add(BarEntry(i.toFloat(), floatArrayOf(0f, 0f)))
            }
        }
        //更新每个点的数值
        sportsData?.let {
            if (it.isNotEmpty()) {
                //遍历所有的值
                for (item in it) {
                    //过滤小于30的
                    if (item.yMinValue < 30 || item.yMaxValue < 30) continue

                    //过滤早于起始时间的点
                    if (item.xStartTime < AppConfig.getChartStartTime()) {
                        continue
                    }
                    //过滤时间晚于当前的数值
                    if (item.xStartTime > System.currentTimeMillis()) {
                        continue
                    }
                    // A reading is skipped if either value is below 30 (the axis minimum), or if
                    // its start time is before the chart start time or in the future. The
                    // formatter then maps the start time to a bar index, and any index past the
                    // last slot is dropped.
                    val index = mChartStyle.getXAxisFormatter()
                        .getXIndex(AppConfig.getChartStartTime(), item.xStartTime)
                    if (index > entries.size - 1) {
                        continue
                    }
                    // Each bar is a two-part stack that sums to yMaxValue, split Y_VALUE_OFFSET
                    // below yMinValue. For example, min 60 and max 90 give [52, 38]: a lower part
                    // up to 52 and an upper part from 52 to 90. The reading itself is kept as the
                    // entry's data.
                    entries[index.toInt()].setVals(
                        floatArrayOf(
                            item.yMinValue - Y_VALUE_OFFSET, item.yMaxValue - item.yMinValue + Y_VALUE_OFFSET
                        )
                    )
                    entries[index.toInt()].data = item
                }
            }
        }

        // The axes are set up again. Then loadEntries moves the old page to rightStack before the
        // new page becomes current.
        mChartStyle.setupChart(this, context)
        loadEntries(entries)
        currentPageData = ChartPageData(startTime, endTime, entries)
    }


    /**
     * This also empties both page stacks and drops the current page, so the next swipe cannot
     * return to data from before the clear.
     */
    override fun clear() {
        super.clear()
        leftStack.clear()
        rightStack.clear()
        currentPageData = null
    }


    companion object {
        /**
         * The amount, in heart-rate units, by which the upper part of each bar starts below the
         * reading's minimum.
         */
        const val Y_VALUE_OFFSET = 8
    }

    private fun log(s: String) {
        LogUtils.log("LwkHeartRateBarChart,$s")
    }
}
