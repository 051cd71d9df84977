/*
 * Reads and writes LocalDate through ISO_LOCAL_DATE; a JSON null reads as null and a null value is
 * written as null, while text of any other shape makes parse throw DateTimeParseException.
 */
package adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Days as ISO-8601 text, e.g. "2024-05-01".
 */
object LocalDateAdapter : JsonAdapter<LocalDate>() {
    override fun fromJson(reader: JsonReader): LocalDate? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull()
        else LocalDate.parse(reader.nextString(), DateTimeFormatter.ISO_LOCAL_DATE)

    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        writer.value(value?.format(DateTimeFormatter.ISO_LOCAL_DATE))
    }
}
