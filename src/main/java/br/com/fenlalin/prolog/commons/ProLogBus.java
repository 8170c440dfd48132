package br.com.fenlalin.prolog.commons;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

/**
 * Barramento de eventos do ProLog: uma fachada estática sobre o {@link EventBus} padrão.
 */
public final class ProLogBus {

    private ProLogBus() {
    }

    @NonNull
    private static EventBus bus() {
        return EventBus.getDefault();
    }

    public static void register(@NonNull final Object subscriber) {
        // EventBus throws when the same subscriber registers twice; this makes repeat calls
        // harmless.
        if (!bus().isRegistered(subscriber)) {
            bus().register(subscriber);
        }
    }

    public static void unregister(@NonNull final Object subscriber) {
        // Unregistering an object never registered is skipped.
        if (bus().isRegistered(subscriber)) {
            bus().unregister(subscriber);
        }
    }

    /**
     * An event posted on the main thread while nobody subscribes to its type waits for the screen's next frame: a
     * screen just opened creates its pages (a pager's fragments, which subscribe in onCreate) when it is first laid
     * out, and on a phone that frame comes long before any answer of the server. After the frame it goes to whoever
     * subscribes then, or is dropped as before.
     */
    public static void sendEvent(@NonNull final Object event) {
        // Off the main thread, or when someone already subscribes, the event is posted at once.
        if (Looper.myLooper() == Looper.getMainLooper() && !bus().hasSubscriberForEvent(event.getClass())) {
            Choreographer.getInstance().postFrameCallback(frameTimeNanos ->
                    new Handler(Looper.getMainLooper()).post(() -> bus().post(event)));
            return;
        }
        bus().post(event);
    }

    public static void sendStickyEvent(@NonNull final Object event) {
        // Stays stored until removed; later subscribers marked sticky receive it when they
        // register.
        bus().postSticky(event);
    }

    public static void removeStickyEvent(@NonNull final Object event) {
        bus().removeStickyEvent(event);
    }
}
