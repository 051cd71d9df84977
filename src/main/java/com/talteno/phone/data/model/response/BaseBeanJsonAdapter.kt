/*
 * Converts JSON objects with data, code and msg keys into BaseBean instances and back using Moshi.
 * The data adapter is built from the single type argument given for T. fromJson reads keys in any
 * order and records in a bit mask which defaulted parameters were absent. It then calls either the
 * plain constructor or a cached reflective default-arguments constructor. toJson writes the three
 * fields in a fixed order.
 */
package com.talteno.phone.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import kotlin.jvm.Volatile

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class BaseBeanJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<BaseBean<T>>() {
    init {
        // Moshi passes the type arguments of the requested BaseBean type; exactly one is needed
        // because types[0] builds the data adapter.
        require(types.size == 1) {
            buildString {
                append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ")
                append(types.size)
            }
        }
    }
    /**
     * The order here fixes the indexes selectName returns: 0 for data, 1 for code, 2 for msg.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "code", "msg")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(),
        "code"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "msg"
    )

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BaseBean").append(')')
    }

    /**
     * Set on first use and then reused; Volatile makes the cached reference visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<BaseBean<T>>? = null

    override fun fromJson(reader: JsonReader): BaseBean<T> {
        var data: T? = null
        var code: Int? = null
        var msg: String? = null
        // All bits set means every parameter uses its default; only bit 2, for msg, is cleared,
        // and only when msg is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data gets no null check, so a JSON null or a missing key leaves it null.
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                }
                1 -> {
                    code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("msg", "msg", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown keys are consumed along with their values so the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading msg turns -1 into 0xfffffffb; when that happened, every argument is present and
        // the primary constructor is used.
        return if (mask0 == 0xfffffffb.toInt()) {
            @Suppress("UNCHECKED_CAST")
            BaseBean(
                data = data as T,
                code = code ?: throw Util.missingProperty("code", "code", reader),
                msg = msg ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // Copied to a local so the volatile field is read only once.
            val localConstructorRef = constructorRef
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<BaseBean<T>> = localConstructorRef ?:
                (BaseBean::class.java.getDeclaredConstructor(
                    Any::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseBean<T>>).also { constructorRef = it }
            // Without msg, the mask makes the synthetic constructor fill msg from its declared
            // default; the trailing null fills the marker parameter.
            constructor.newInstance(
                data,
                code ?: throw Util.missingProperty("code", "code", reader),
                msg,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseBean<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        stringAdapter.toJson(writer, value_.msg)
        writer.endObject()
    }
}
