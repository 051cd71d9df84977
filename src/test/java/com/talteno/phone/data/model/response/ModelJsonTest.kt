/*
 * Reads and writes BaseBean<List<SportsChartData>> with a Moshi built with no extra adapters. It
 * checks that a missing field takes its default, that an unknown key is skipped, that null data is
 * kept, and that writing and then reading keeps every chart value.
 */
package com.talteno.phone.data.model.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * BaseBean and SportsChartData through a plain Moshi: both are @JsonClass types whose adapters
 * (BaseBeanJsonAdapter, SportsChartDataJsonAdapter) Moshi finds by name.
 */
class ModelJsonTest {
    private val moshi = Moshi.Builder().build()
    /**
     * The full generic type, so the adapter knows the element type of data.
     */
    private val chartList = Types.newParameterizedType(List::class.java, SportsChartData::class.java)
    private val adapter = moshi.adapter<BaseBean<List<SportsChartData>>>(
        Types.newParameterizedType(BaseBean::class.java, chartList)
    )

    @Test
    fun baseBeanAndSportsChartDataReadAndWrite() {
        // yMinValue is missing from the second entry and falls back to 0; unknown keys are skipped.
        val bean = adapter.fromJson(
            """{"code":0,"msg":"ok","extra":1,"data":[
              {"xStartTime":1000,"xEndTime":2000,"yMaxValue":9.5,"yMinValue":1.5},
              {"xStartTime":3000,"xEndTime":4000,"yMaxValue":7}]}"""
        )!!
        assertEquals(0, bean.code)
        assertEquals("ok", bean.msg)
        val second = bean.data!![1]
        // JSON numbers are read into Float fields, so 1.5 compares as 1.5f and the integer 7 below
        // as 7f.
        assertEquals(1.5f, bean.data!![0].yMinValue)
        assertEquals(listOf(3000L, 4000L), listOf(second.xStartTime, second.xEndTime))
        assertEquals(7f, second.yMaxValue)
        assertEquals(0f, second.yMinValue)

        // A missing msg takes its default, and null data is kept.
        val empty = adapter.fromJson("""{"code":100604,"data":null}""")!!
        assertEquals(100604, empty.code)
        assertEquals("", empty.msg)
        assertNull(empty.data)

        // Writing and reading back gives the same values.
        val again = adapter.fromJson(adapter.toJson(bean))!!
        assertEquals(bean.msg, again.msg)
        // Compares lists of the four fields rather than the objects, so the check does not depend
        // on SportsChartData's equals.
        assertEquals(
            bean.data!!.map { listOf(it.xStartTime, it.xEndTime, it.yMaxValue, it.yMinValue) },
            again.data!!.map { listOf(it.xStartTime, it.xEndTime, it.yMaxValue, it.yMinValue) }
        )
    }
}
