package com.talteno.phone.view.customchart.sportchart

import com.github.mikephil.charting.data.BarEntry

/** One page of a paged bar chart: its time range and its bars. */
data class ChartPageData(val startTime: Long, val endTime: Long, val barEntries: MutableList<BarEntry>)
