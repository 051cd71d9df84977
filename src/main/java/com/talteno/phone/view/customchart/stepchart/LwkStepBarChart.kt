/*
 * Shows sports data as a bar chart, one page at a time, and lets quick horizontal swipes move
 * between cached pages. A page is a ChartPageData holding a time range and its bar entries.
 * currentPageData is the page on screen, leftStack holds pages left behind by showNextPage, and
 * rightStack holds pages displaced by renderBars. updateData builds a new page from raw data, and
 * every redraw goes through mChartStyle, which setStyle replaces and prepares with a blank page.
 */
package com.talteno.phone.view.customchart.stepchart

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import app.chart.BarChartSetup
import app.chart.SportsMarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.listener.ChartTouchListener
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.view.customchart.sportchart.ChartPageData
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import java.util.Deque
import java.util.LinkedList

class LwkStepBarChart : LwkBarChart {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    //左移缓存
    var leftStack: Deque<ChartPageData> = LinkedList()

    //右移缓存
    var rightStack: Deque<ChartPageData> = LinkedList()

    // 当前页对应的数据实体
    var currentPageData: ChartPageData? = null

    //region 手动滑动
    //起始滑动的时间戳
    private var touchStartTime: Long = 0

    //结束的时间戳
    private var touchEndTime: Long = 0

    //起始滑动的的坐标
    private var touchStartX = 0f

    //结束时候的坐标
    private var touchEndX = 0f

    // 手势开始
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // Start time and x position are recorded so onChartGestureEnd can measure how long the
        // swipe took and how far it moved.
        touchStartTime = System.currentTimeMillis()
        me?.let { touchStartX = me.x }
    }

    // 手势结束
    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        touchEndTime = System.currentTimeMillis()
        me?.let {
            touchEndX = me.x
        }
        // A swipe counts only if it lasts under 260 ms and moves more than 200 px; for example,
        // start x 100 and end x 350 within 200 ms is a left-to-right swipe. With no cached earlier
        // page, more data is requested unless a load is already under way.
        if (touchEndTime - touchStartTime < 260 && touchEndX - touchStartX > 200) {
            if (leftStack.isNotEmpty()) {
                showPreviousPage()
            } else {
                if (loading) {
                    return
                }
                outLoadMoreListener?.onLoadMore()
            }
        } else if (touchEndTime - touchStartTime < 260 && touchStartX - touchEndX > 200) {
            // 从右向左滑动 显示右边的数据
            if (rightStack.isNotEmpty()) {
                showNextPage()
            }
        }
    }
    //endregion

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // After the chart draws itself, the marker's x-axis view is drawn at the right edge of the
        // content area, at the top of the canvas.
        if (marker is SportsMarkerView) {
            val view = (marker as SportsMarkerView?)!!.mXMarkerView
            val rectF = contentRect
            view?.draw(canvas, rectF!!.right, 0f)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 从左向右滑动显示上一页数据
    ///////////////////////////////////////////////////////////////////////////
    private fun showPreviousPage() {
        // Deque.pop throws on an empty stack, so the caller checks leftStack first; renderBars
        // then pushes the page being left onto rightStack.
        val chartPageData = leftStack.pop()
        //将要显示的数据的时间戳计算出来
        mChartStyle.refreshMarkerContent(chartPageData.startTime, chartPageData.endTime, this)
        //跟新数据
        renderBars(chartPageData.barEntries)
        //跟新当前页的缓存数据
        currentPageData = chartPageData
    }

    ///////////////////////////////////////////////////////////////////////////
    // 从右向左滑动显示下一页数据
    ///////////////////////////////////////////////////////////////////////////
    private fun showNextPage() {
        //将当前页放入左边缓存
        leftStack.push(currentPageData)
        // Chart data is updated directly rather than through renderBars, so the page being left
        // goes only onto leftStack and is not also pushed onto rightStack.
        val chartPageData = rightStack.pop()
        // 这里其实是又初始化chart的数据了
        mChartStyle.refreshMarkerContent(chartPageData.startTime, chartPageData.endTime, this)
        // 这里重置了数据
        mChartStyle.updateChartData(this, chartPageData.barEntries, context)
        //选中当前跟新的数据
        currentPageData = chartPageData
    }

    ///////////////////////////////////////////////////////////////////////////
    //region 批量更新数据
    ///////////////////////////////////////////////////////////////////////////
    fun updateData(startTime: Long, endTime: Long, sportsData: List<SportsChartData>?) {
        mChartStyle.refreshMarkerContent(startTime, endTime, this)
        val barCount = mChartStyle.getBarCount()
        val barEntries = ArrayList<BarEntry>(barCount)
        log("updateData>>barCount=$barCount")
        // The range is inclusive, so barCount + 1 zero bars are made; with barCount 24, x runs
        // from 0 to 24.
        for (i in 0..barCount) {
            barEntries.add(BarEntry(i.toFloat(), 0f))
        }
        if (sportsData.isNullOrEmpty().not()) {
            for (item in sportsData!!) {
                // Only items timed between the chart start time and now are placed. An index past
                // the last bar is skipped; otherwise the bar takes the item's yMaxValue and keeps
                // the item as its data.
                if (item.xStartTime in AppConfig.getChartStartTime()..System.currentTimeMillis()) {
                    val xIndexInPager = mChartStyle.getXAxisFormatter().getXIndex(
                        AppConfig.getChartStartTime(), item.xStartTime
                    )
                    if (xIndexInPager > barEntries.size - 1) {
                        continue
                    }
                    val barEntry = barEntries[xIndexInPager.toInt()]
                    barEntry.y = item.yMaxValue.toFloat()
                    barEntry.data = item
                }
            }
        }
        mChartStyle.setupChart(this, context)
        // renderBars pushes the page being replaced onto rightStack, so after a load the former
        // page can still be reached with a right-to-left swipe.
        renderBars(barEntries)
        currentPageData = ChartPageData(startTime, endTime, barEntries)
    }

    override fun setStyle(mChartStyle: BarChartSetup) {
        this.mChartStyle = mChartStyle
        val barCount = mChartStyle.getBarCount()
        mChartStyle.setupChart(this, context)
        val barEntries = ArrayList<BarEntry>(barCount)
        // This uses the same inclusive range as updateData; the blank page is not recorded in
        // currentPageData or in either stack.
        for (i in 0..barCount) {
            barEntries.add(BarEntry(i.toFloat(), 0f))
        }
        mChartStyle.updateChartData(this, barEntries, context)
    }

    // 清空图表以及左右缓存
    override fun clear() {
        // The stacks and the current page are reset so that a later swipe cannot bring back pages
        // from before the clear.
        super.clear()
        leftStack.clear()
        rightStack.clear()
        currentPageData = null
    }
    //endregion

    private fun renderBars(barEntries: MutableList<BarEntry>) {
        //将当前显示的数据放入缓存
        if (currentPageData != null) {
            // 添加当前显示的右邊，这時显示前一页需要滑过去
            rightStack.push(currentPageData)
        }

        // 表格数据
        mChartStyle.updateChartData(this, barEntries, context)
        log("updateData>>loadedCount = $loadedCount,loadMoreX=$loadMoreX")
    }

    private fun log(log: String) {
        LogUtils.log("LwkHeartRateBarChart,$log")
    }
}
