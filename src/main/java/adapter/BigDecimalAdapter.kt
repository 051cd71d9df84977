/*
 * Moshi's nextString also returns a number token as its text, so numbers and strings both become
 * exact decimals without passing through a double; a JSON null reads as null.
 */
package adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.math.BigDecimal

/**
 * Amounts as exact decimals: read from a JSON number or string, written as a number.
 */
object BigDecimalAdapter : JsonAdapter<BigDecimal>() {
    override fun fromJson(reader: JsonReader): BigDecimal? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else BigDecimal(reader.nextString())

    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        writer.value(value)
    }
}
