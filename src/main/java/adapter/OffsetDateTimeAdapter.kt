/*
 * Reads and writes OffsetDateTime through ISO_OFFSET_DATE_TIME, keeping the text's own offset
 * rather than moving it to another zone; null maps to null both ways, and text without an offset
 * makes parse throw DateTimeParseException.
 */
package adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * Times with their offset as ISO-8601 text, e.g. "2024-05-01T08:30:00+08:00".
 */
object OffsetDateTimeAdapter : JsonAdapter<OffsetDateTime>() {
    override fun fromJson(reader: JsonReader): OffsetDateTime? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull()
        else OffsetDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    override fun toJson(writer: JsonWriter, value: OffsetDateTime?) {
        writer.value(value?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
}
