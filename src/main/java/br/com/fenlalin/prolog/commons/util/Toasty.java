/*
 * All overloads funnel into show, whether short or long, given text or a string resource, with or
 * without a position and pixel offsets. A resource id is resolved through the application context
 * on the calling thread. show then builds the Toast, running it directly when already on the main
 * thread and posting it to the main looper otherwise. No state is kept between calls.
 */
package br.com.fenlalin.prolog.commons.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import br.com.fenlalin.prolog.app.ProLogApplication;

/**
 * Mostra toasts com o contexto da aplicação, de qualquer thread (o toast é sempre mostrado na
 * thread principal).
 */
public final class Toasty {

    private Toasty() {
    }

    public static void toast(@Nullable final String message) {
        show(message, Toast.LENGTH_SHORT, null, 0, 0);
    }

    public static void toast(@StringRes final int messageRes) {
        // The resource lookup happens here, before any thread switch, so it runs on whichever
        // thread calls toast.
        toast(getContext().getString(messageRes));
    }

    public static void toast(@Nullable final String message, @NonNull final ToastGravity gravity) {
        show(message, Toast.LENGTH_SHORT, gravity, 0, 0);
    }

    public static void toast(@StringRes final int messageRes, @NonNull final ToastGravity gravity) {
        toast(getContext().getString(messageRes), gravity);
    }

    /**
     * The offsets are in pixels and are measured from the edge chosen by the gravity.
     */
    public static void toast(@Nullable final String message,
                             @NonNull final ToastGravity gravity,
                             final int xOffsetInPixels,
                             final int yOffsetInPixels) {
        show(message, Toast.LENGTH_SHORT, gravity, xOffsetInPixels, yOffsetInPixels);
    }

    public static void toast(@StringRes final int messageRes,
                             @NonNull final ToastGravity gravity,
                             final int xOffsetInPixels,
                             final int yOffsetInPixels) {
        toast(getContext().getString(messageRes), gravity, xOffsetInPixels, yOffsetInPixels);
    }

    public static void toastLong(@Nullable final String message) {
        show(message, Toast.LENGTH_LONG, null, 0, 0);
    }

    public static void toastLong(@StringRes final int messageRes) {
        toastLong(getContext().getString(messageRes));
    }

    public static void toastLong(@Nullable final String message, @NonNull final ToastGravity gravity) {
        show(message, Toast.LENGTH_LONG, gravity, 0, 0);
    }

    public static void toastLong(@Nullable final String message,
                                 @NonNull final ToastGravity gravity,
                                 final int xOffsetInPixels,
                                 final int yOffsetInPixels) {
        show(message, Toast.LENGTH_LONG, gravity, xOffsetInPixels, yOffsetInPixels);
    }

    public static void toastLong(@StringRes final int messageRes, @NonNull final ToastGravity gravity) {
        toastLong(getContext().getString(messageRes), gravity);
    }

    /**
     * Uses the application-wide context from ProLogApplication, so callers do not need to pass an
     * Activity.
     */
    @NonNull
    private static Context getContext() {
        return ProLogApplication.getContext();
    }

    private static void show(@Nullable final String message,
                             final int duration,
                             @Nullable final ToastGravity gravity,
                             final int xOffset,
                             final int yOffset) {
        // The toast is built inside the Runnable, so Toast.makeText and show both run on the main
        // thread. The message, duration, gravity and offsets are captured as effectively final
        // values.
        final Runnable showToast = () -> {
            final Toast toast = Toast.makeText(getContext(), message, duration);
            // A null gravity keeps the platform's default position, and the offsets are then not
            // applied.
            if (gravity != null) {
                toast.setGravity(gravity.getGravity(), xOffset, yOffset);
            }
            toast.show();
        };
        // On the main thread the toast shows synchronously. From any other thread, a new Handler
        // bound to the main looper queues it, so the call returns before the toast appears.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showToast);
        }
    }
}
