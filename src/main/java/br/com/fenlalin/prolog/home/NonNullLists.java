/*
 * Builds unmodifiable lists from one to three values or from an array, throwing
 * NullPointerException at the first null element. The fixed-arity overloads and listOfOne wrap
 * their arguments in an array and delegate to the array version.
 */
package br.com.fenlalin.prolog.home;

import androidx.annotation.NonNull;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link List} utilities that create unmodifiable lists and reject <b>null</b> elements.
 */
public final class NonNullLists {
    @NonNull
    public static List listOf(@NonNull final Object t) {
        return listOf(new Object[]{t});
    }

    @NonNull
    public static List listOf(@NonNull final Object t,
                              @NonNull final Object u) {
        return listOf(new Object[]{t, u});
    }

    @NonNull
    public static List listOf(@NonNull final Object t,
                              @NonNull final Object u,
                              @NonNull final Object v) {
        return listOf(new Object[]{t, u, v});
    }

    @NonNull
    public static List listOf(@NonNull final Object[] elements) {
        final List<Object> list = new ArrayList<>(elements.length);

        for (final Object e : elements) {
            list.add(Objects.requireNonNull(e));
        }

        return Collections.unmodifiableList(list);
    }

    @NonNull
    public static <T> List<T> listOfOne(@NonNull final T t) {
        return listOf(new Object[]{t});
    }
}
