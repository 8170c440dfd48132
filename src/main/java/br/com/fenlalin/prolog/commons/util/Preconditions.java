/*
 * Each check returns quietly when its condition holds and otherwise throws an unchecked exception:
 * NullPointerException for a null reference, IllegalArgumentException for a bad argument,
 * IllegalStateException for a bad object state.
 */
package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.Nullable;

/**
 * Verificações simples de pré-condições (no estilo do Guava).
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns the reference unchanged, so the check can sit inside an assignment such as
     * this.value = checkNotNull(value).
     */
    public static <T> T checkNotNull(@Nullable final T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(@Nullable final T reference, @Nullable final Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing while
            // the exception is built.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkArgument(final boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(final boolean expression, @Nullable final Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(final boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(final boolean expression, @Nullable final Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
