package br.com.fenlalin.prolog.commons.exceptions;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * @return o stack trace completo do throwable, como o {@link Throwable#printStackTrace()} o escreve.
     */
    @NonNull
    public static String getStackTrace(@NonNull final Throwable throwable) {
        final StringWriter writer = new StringWriter();
        // Includes the causes and suppressed exceptions, as printStackTrace writes them.
        throwable.printStackTrace(new PrintWriter(writer, true));
        return writer.toString();
    }
}
