package br.com.fenlalin.prolog.commons.util;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.disposables.Disposable;
import rx.Subscription;

/**
 * Atalhos para cancelar inscrições do RxJava (1 e 3) com segurança: null ou já canceladas são ignoradas.
 */
public final class Rx {

    private Rx() {
    }

    /**
     * Null or already-unsubscribed subscriptions are skipped, so calling this more than once does
     * nothing extra.
     */
    public static void unsubscribe(@Nullable final Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Same rule for RxJava 3: a null or already disposed Disposable is a no-op.
     */
    public static void unsubscribe(@Nullable final Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
