package br.com.fenlalin.prolog.commons.base;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.exceptions.GenericException;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Single;

/**
 * Base dos repositórios de depuração, que envolvem o repositório real para simular o tempo de
 * resposta do servidor e, se pedido, falhas aleatórias ({@link DelayAndError}).
 */
public abstract class DebugBaseRepositorio {

    /**
     * Chance (de 0 a 1) de uma requisição falhar quando as falhas aleatórias estão ligadas.
     */
    private static final double FAIL_PROBABILITY = 0.25;

    /**
     * Atrasa o resultado de um Single em {@code delayMillis} (mais até metade disso, ao acaso) e,
     * com falhas ligadas, troca o resultado por um erro em parte das vezes.
     */
    public static final class DelayAndError<T> implements Single.Transformer<T, T> {

        @NonNull
        private final Random mRandom;
        private final boolean mRandomlyFail;
        private final long mDelayMillis;

        public DelayAndError(@NonNull final Random random, final boolean randomlyFail, final long delayMillis) {
            mRandom = random;
            mRandomlyFail = randomlyFail;
            mDelayMillis = delayMillis;
        }

        @Override
        public Single<T> call(final Single<T> source) {
            // With a delay of 1000 ms the total wait falls between 1000 and 1499 ms; zero or
            // negative delay adds no jitter.
            final long jitter = mDelayMillis > 0 ? (long) (mRandom.nextDouble() * mDelayMillis / 2) : 0;
            final Single<T> delayed = source.delay(mDelayMillis + jitter, TimeUnit.MILLISECONDS);
            // Failure is drawn once per call(), so every subscription to the returned Single gets
            // the same outcome. The jitter is drawn first, which matters for a seeded Random.
            if (mRandomlyFail && mRandom.nextDouble() < FAIL_PROBABILITY) {
                // The error comes only after the delay and only if the source emits; a source
                // error passes through unchanged.
                return delayed.flatMap(value -> Single.error(
                        new GenericException("Erro simulado pelo repositório de depuração.")));
            }
            return delayed;
        }
    }
}
