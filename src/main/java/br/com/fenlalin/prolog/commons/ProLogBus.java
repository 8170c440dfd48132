package br.com.fenlalin.prolog.commons;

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
        if (!bus().isRegistered(subscriber)) {
            bus().register(subscriber);
        }
    }

    public static void unregister(@NonNull final Object subscriber) {
        if (bus().isRegistered(subscriber)) {
            bus().unregister(subscriber);
        }
    }

    public static void sendEvent(@NonNull final Object event) {
        bus().post(event);
    }

    public static void sendStickyEvent(@NonNull final Object event) {
        bus().postSticky(event);
    }

    public static void removeStickyEvent(@NonNull final Object event) {
        bus().removeStickyEvent(event);
    }
}
