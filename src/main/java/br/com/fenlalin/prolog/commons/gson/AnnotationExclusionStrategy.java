package br.com.fenlalin.prolog.commons.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Faz o Gson ignorar os campos anotados com {@link Exclude}.
 */
public final class AnnotationExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(final FieldAttributes f) {
        // Only fields are excluded. shouldSkipClass never skips a whole class.
        return f.getAnnotation(Exclude.class) != null;
    }

    @Override
    public boolean shouldSkipClass(final Class<?> clazz) {
        return false;
    }
}
