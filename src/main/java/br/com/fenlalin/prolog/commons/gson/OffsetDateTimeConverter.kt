/*
 * Converts OffsetDateTime values to and from JSON strings for Gson, using the ISO offset date-time
 * format in both directions so written text reads back with the same offset.
 */
package br.com.fenlalin.prolog.commons.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.lang.reflect.Type

class OffsetDateTimeConverter : JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {

    override fun serialize(src: OffsetDateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(FORMATTER.format(src))
    }

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): OffsetDateTime {
        // The text must carry an offset, such as "+02:00" or "Z", or parsing fails with a
        // DateTimeParseException.
        return FORMATTER.parse(json.asString, OffsetDateTime::from)
    }

    companion object {

        private val FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
}
