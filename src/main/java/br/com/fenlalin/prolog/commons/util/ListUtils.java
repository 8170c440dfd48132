/*
 * Null-tolerant helpers for collections: the emptiness checks treat null exactly like an empty
 * collection, and the list conversion hands back an empty array for a null list, so callers can
 * skip their own null checks.
 */
package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    public static boolean hasElements(@Nullable final Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean hasNoElements(@Nullable final Collection<?> collection) {
        return !hasElements(collection);
    }

    @NonNull
    public static String[] toArray(@Nullable final List<String> list) {
        // A zero-length array lets toArray allocate a String array of the right size, e.g.
        // ["a","b"] becomes a two-element array, while null yields a fresh empty array.
        return list == null ? new String[0] : list.toArray(new String[0]);
    }
}
