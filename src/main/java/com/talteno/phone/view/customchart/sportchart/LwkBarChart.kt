/*
 * A bar chart view that registers itself as the library's value-selection and gesture listener,
 * passes each event on to listeners set from outside, and adds swipe-triggered paging plus
 * optional dashed grid lines. setStyle must run first: it builds barCount + 1 zero-height entries
 * through the BarChartSetup and centres on the last one. updateData then writes fetched values
 * into those slots by a computed index. The gesture start and end callbacks decide whether a drag
 * with the finger moving right armed loading, and onChartTranslate calls onLoadMore once the
 * lowest visible x drops below loadMoreX.
 */
package com.talteno.phone.view.customchart.sportchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import app.chart.BarChartSetup
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.AppConfig

open class LwkBarChart : BarChart, OnChartValueSelectedListener, OnChartGestureListener {
    private var outChartGestureListener: OnChartGestureListener? = null
    var customDrawGridLines:Boolean=false
    constructor( context: Context?,  attrs: AttributeSet?,  defStyle: Int) : super(context, attrs, defStyle)
    constructor( context: Context?,  attrs: AttributeSet?) : super(context, attrs)
    constructor( context:Context?) : super(context)

    private var mIsCanLoad=false

    var outLoadMoreListener:LoadMoreListener?=null
    var loadedCount=0

    var loadMoreX=0f
    var loading = false
    private var leftScroll = false
    private var scrollStartX = 0f
    private var scrollEndX = 0f
    var mChartStyle: BarChartSetup=SportBarChartPresenter()

    /**
     * Spaces four dashed lines canvas.height / 4.5 apart, going up from the content bottom; on a
     * 450 px canvas they sit at bottom, bottom - 100, bottom - 200 and bottom - 300. The gap comes
     * from the whole canvas height, not the content height.
     */
    private fun drawGridLines(canvas: Canvas) {
        val contentRect = mViewPortHandler.contentRect
        //画横线
        val gapY = canvas.height / 4.5f
        val paint = Paint()
        paint.reset()
        paint.isAntiAlias = true
        paint.color = context.resources.getColor(R.color.white_60)
        paint.strokeWidth = 1f
        paint.style = Paint.Style.STROKE
        //虚线：第一个参数为线的长度5，第二个参数是空白处的长度6
        paint.pathEffect = DashPathEffect(floatArrayOf(5f, 6f), 0f)

        //横向的
        val linePath = Path()
        for (i in 1..4) {
            linePath.reset()
            linePath.moveTo(contentRect.left, contentRect.bottom - (i - 1) * gapY)
            linePath.lineTo(contentRect.right, contentRect.bottom - (i - 1) * gapY)
            linePath.close()
            canvas.drawPath(linePath, paint)
        }
    }



    override fun init() {
        super.init()
        // This runs after super.init(), so any renderer set there is replaced.
        mRenderer = RoundedBarRenderer(this, mAnimator, mViewPortHandler)
        // Passing this through super puts the view in the base class's listener slots. The
        // overrides below then store outside listeners in separate fields, so this view is never
        // replaced there.
        super.setOnChartValueSelectedListener(this)
        super.setOnChartGestureListener(this)
    }
    /**
     * Clears mIsCanLoad and leftScroll so that each gesture decides afresh whether to arm loading.
     */
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        if(me!=null){
            scrollStartX= me.x
        }
        outChartGestureListener?.onChartGestureStart(me,lastPerformedGesture)
        mIsCanLoad=false
        leftScroll=false
    }
    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        if(me!=null){
            scrollEndX= me.x
        }
        // True only when both x values are nonzero and the finger ended to the right of where it
        // started. If me is null, the previous gesture's scrollEndX is reused.
        leftScroll= scrollEndX != 0f && scrollStartX != 0f && scrollEndX>scrollStartX
        outChartGestureListener?.onChartGestureEnd(me,lastPerformedGesture)
        // Loading is armed only for a DRAG while no load is in progress. The actual callback waits
        // for onChartTranslate.
        if (!loading && lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG  && leftScroll) {
            mIsCanLoad = true
        }

    }
    /**
     * Drawing the grid before super.onDraw lets the bars paint over the lines.
     */
    override fun onDraw(canvas: Canvas) {
        if(customDrawGridLines){
            drawGridLines(canvas)
        }
        super.onDraw(canvas)
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
        outChartGestureListener?.onChartFling(me1,me2,velocityX,velocityY)
    }
    override fun onChartDoubleTapped(me: MotionEvent?) {
        outChartGestureListener?.onChartDoubleTapped(me)
    }

    override fun onChartLongPressed(me: MotionEvent?) {
        outChartGestureListener?.onChartLongPressed(me)
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        outChartGestureListener?.onChartSingleTapped(me)
    }

    override fun setOnChartGestureListener(l: OnChartGestureListener?) {
        outChartGestureListener=l
    }

    /**
     * Centres the selected bar over 500 ms. The external listener is still notified when entry is
     * null.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        log("onValueSelected,"+entry?.y)
        if(entry!=null){
            centerViewToAnimated(entry.x, 0f, YAxis.AxisDependency.LEFT, 500)
        }
        mSelectedListener?.onValueSelected(entry,highlight)

    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        outChartGestureListener?.onChartTranslate(me,dX,dY)
        // Both sides are truncated to Int; with lowestVisibleX 85.7 and loadMoreX 86, 85 < 86
        // fires the callback. Clearing mIsCanLoad first limits this to one call per armed drag.
        if(mIsCanLoad&&lowestVisibleX.toInt()<loadMoreX.toInt()){
            mIsCanLoad=false
            outLoadMoreListener?.onLoadMore()
        }
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        outChartGestureListener?.onChartScale(me,scaleX,scaleY)
    }

    override fun onNothingSelected() {
        log("onNothingSelected")
        mSelectedListener?.onNothingSelected()
    }

    /**
     * Holds the caller's selection listener, while the base class keeps this view as its own
     * listener.
     */
    private var mSelectedListener: OnChartValueSelectedListener?=null

    override fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) {
        mSelectedListener=l
    }
    /**
     * The gesture listener in outChartGestureListener is left in place.
     */
    fun clearListeners(){
        mSelectedListener=null
        outLoadMoreListener=null
    }

    fun setLoadMoreListener(listener: LoadMoreListener){
        outLoadMoreListener=listener
    }

    /**
     * Needs the first data set created by setStyle. Each accepted item sets its bar height to
     * yMaxValue and is stored as the entry's data for later lookup.
     */
    open fun updateData( sportsData: List<SportsChartData>?){
        if(sportsData!=null&&sportsData.isNotEmpty()){
            val barData=data
            val dataSets=barData?.getDataSetByIndex(0) as IBarDataSet?
            if(dataSets!=null){

                sportsData.forEach { item ->
                    //结束时间必须大于等于开始时间，起始时间小于等于当前时间
                    if(AppConfig.getChartStartTime() <= item.xEndTime&&item.xStartTime <= System.currentTimeMillis()){
                        val xIndex= mChartStyle.getXAxisFormatter().getXIndex(AppConfig.getChartStartTime(), item.xStartTime)
                        // An xIndex past entryCount - 1 is ignored rather than written.
                        if(xIndex <=dataSets.entryCount -1){
                            val entry=dataSets.getEntryForIndex(xIndex.toInt()) as BarEntry
                            entry.y = item.yMaxValue
                            entry.data = item
                        }
                    }

                }

                // The data's min/max are recalculated first, then the chart refreshes its axes and
                // renderers from that data.
                barData?.notifyDataChanged()
                notifyDataSetChanged()
                //高亮柱的数值更新
                val highlightValues=highlighted
                if(highlightValues!=null){
                    // Re-highlighting with callListener true calls onValueSelected again, so the
                    // view re-centres on the highlighted bar and outside listeners see the new
                    // value.
                    highlightValues.indices.forEach { highlightValue(highlightValues[it],true) }
                }

            }
        }
        loadedCount+= mChartStyle.getLabelCount()
        // The threshold moves left by labelCount on every call, even when sportsData is null or
        // empty. For example, with barCount 100 and labelCount 7, two calls give loadedCount 14
        // and loadMoreX 86.
        loadMoreX = (mChartStyle.getBarCount() - loadedCount).toFloat()
        log("updateData>>loadedCount = $loadedCount" +",loadMoreX="+loadMoreX+",barCount="+ mChartStyle.getBarCount())
    }

    /**
     * The inclusive range makes maxBarNum + 1 entries. With barCount 100, the x values run from 0
     * to 100, and the view centres on x 100, the last slot.
     */
    open fun setStyle(mChartStyle: BarChartSetup){
        this.mChartStyle=mChartStyle
        val maxBarNum=mChartStyle.getBarCount()
        val entries = ArrayList<BarEntry>(maxBarNum)
        for (i in 0..maxBarNum) {
            entries.add(BarEntry(i.toFloat(), 0f))
        }
        mChartStyle.setupChart(this,context)
        mChartStyle.updateChartData(this,entries,context)
        centerViewTo(entries.last().x, 0f, YAxis.AxisDependency.LEFT)
    }

    /**
     * Resetting before super.clear means the next updateData sets loadMoreX to barCount -
     * labelCount again.
     */
    override fun clear(){
        loadedCount=0
        loadMoreX=0f
        super.clear()
    }

    /**
     * Called from onChartTranslate at most once per armed drag.
     */
    interface LoadMoreListener{
        fun onLoadMore()
    }
    private fun log(str:String){
        LogUtils.log("LwkBarChart,$str")
    }
}
