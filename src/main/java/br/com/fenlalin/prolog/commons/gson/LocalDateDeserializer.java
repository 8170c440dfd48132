/*
 * Lets Gson read and write java.time.LocalDate as a JSON string. Reading keeps only the text
 * before the first 'T', so any time of day and any offset after it are dropped without moving the
 * date. Writing always gives the bare date from LocalDate.toString.
 */
package br.com.fenlalin.prolog.commons.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * Lê e escreve {@link LocalDate} no formato ISO, ex.: "2020-03-05". Um texto com hora
 * ("2020-03-05T00:00:00") também é aceito, e a hora é ignorada.
 */
public final class LocalDateDeserializer implements JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

    @Override
    public LocalDate deserialize(final JsonElement json,
                                 final Type typeOfT,
                                 final JsonDeserializationContext context) throws JsonParseException {
        final String value = json.getAsString();
        try {
            // With no 'T', indexOf returns -1 and the whole string is parsed.
            final int timeIndex = value.indexOf('T');
            // For example, "2020-03-05T23:30:00-03:00" becomes "2020-03-05". Text before the T
            // must still be a full ISO date, or parse throws.
            return LocalDate.parse(timeIndex >= 0 ? value.substring(0, timeIndex) : value);
        } catch (final DateTimeParseException e) {
            // The message includes the raw text, and the parse error is kept as the cause.
            throw new JsonParseException("LocalDate inválida: " + value, e);
        }
    }

    @Override
    public JsonElement serialize(final LocalDate src, final Type typeOfSrc, final JsonSerializationContext context) {
        // Gives the ISO form yyyy-MM-dd, which deserialize reads back unchanged.
        return new JsonPrimitive(src.toString());
    }
}
