/*
 * Turns a JSON object with the keys xStartTime, xEndTime, yMaxValue and yMinValue into a
 * SportsChartData and back. fromJson accepts the keys in any order. It throws on an explicit null
 * for any of them and on a missing time or yMaxValue, while a missing yMinValue is left to the
 * constructor's default. mask0 records which defaulted arguments arrived and chooses between the
 * plain constructor and the reflective defaults constructor, which is looked up once into
 * constructorRef. toJson always writes all four keys in a fixed order.
 */
package com.talteno.phone.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * The adapter that @JsonClass(generateAdapter = true) on SportsChartData asks Moshi for, written in
 * the shape Moshi's code generator gives it (no generator runs in this build). Moshi finds it by
 * name and passes itself.
 */
@Suppress("unused")
class SportsChartDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportsChartData>() {
    /**
     * The name order fixes the selectName indexes: 0 xStartTime, 1 xEndTime, 2 yMaxValue,
     * 3 yMinValue.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("xStartTime", "xEndTime", "yMaxValue", "yMinValue")

    /**
     * One Long adapter serves both xStartTime and xEndTime.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "xStartTime")

    /**
     * One Float adapter serves both yMaxValue and yMinValue.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "yMaxValue")

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(SportsChartData)": 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SportsChartData").append(')')
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; two threads
     * racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SportsChartData>? = null

    override fun fromJson(reader: JsonReader): SportsChartData {
        var xStartTime: Long? = null
        var xEndTime: Long? = null
        var yMaxValue: Float? = null
        var yMinValue = 0f
        // All bits start set, meaning every defaulted argument is absent; reading yMinValue turns
        // -1 into 0xfffffff7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that appears twice keeps its last value.
                0 -> xStartTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("xStartTime", "xStartTime", reader)
                1 -> xEndTime = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("xEndTime", "xEndTime", reader)
                2 -> yMaxValue = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("yMaxValue", "yMaxValue", reader)
                3 -> {
                    yMinValue = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("yMinValue", "yMinValue", reader)
                    // Bit 3 marks yMinValue (fourth parameter) as supplied.
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared: yMinValue was present, so the plain
        // constructor is used.
        if (mask0 == 0xfffffff7.toInt()) {
            // A missing time or yMaxValue throws here, after the whole object has been read,
            // rather than while reading.
            return SportsChartData(
                xStartTime = xStartTime ?: throw Util.missingProperty("xStartTime", "xStartTime", reader),
                xEndTime = xEndTime ?: throw Util.missingProperty("xEndTime", "xEndTime", reader),
                yMaxValue = yMaxValue ?: throw Util.missingProperty("yMaxValue", "yMaxValue", reader),
                yMinValue = yMinValue
            )
        } else {
            // Otherwise the defaults constructor fills yMinValue with 0f. It is looked up once and
            // cached.
            val constructor = constructorRef ?: SportsChartData::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments follow the looked-up signature: the four values, then the mask telling
            // which ones to replace with defaults, then a null marker.
            return constructor.newInstance(
                xStartTime ?: throw Util.missingProperty("xStartTime", "xStartTime", reader),
                xEndTime ?: throw Util.missingProperty("xEndTime", "xEndTime", reader),
                yMaxValue ?: throw Util.missingProperty("yMaxValue", "yMaxValue", reader),
                yMinValue,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected. nullSafe() must wrap this adapter to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: SportsChartData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // yMinValue is written even when it equals its default, so the output always has four
        // keys.
        writer.beginObject()
        writer.name("xStartTime")
        longAdapter.toJson(writer, value_.xStartTime)
        writer.name("xEndTime")
        longAdapter.toJson(writer, value_.xEndTime)
        writer.name("yMaxValue")
        floatAdapter.toJson(writer, value_.yMaxValue)
        writer.name("yMinValue")
        floatAdapter.toJson(writer, value_.yMinValue)
        writer.endObject()
    }
}
