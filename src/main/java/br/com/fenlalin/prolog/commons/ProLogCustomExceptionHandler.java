package br.com.fenlalin.prolog.commons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Handler de exceções não capturadas que, antes de repassar a exceção ao handler anterior, deixa
 * um "breadcrumb" com o contexto do processo em andamento (ex.: a placa da aferição) no relatório
 * de crash.
 */
public abstract class ProLogCustomExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Nullable
    private Thread.UncaughtExceptionHandler mPreviousHandler;
    private boolean mStarted;

    /**
     * Registra o breadcrumb do processo no relatório de crash.
     */
    public abstract void dropBreadCrumb();

    /**
     * Passa a tratar as exceções não capturadas, guardando o handler atual para repassá-las a ele.
     */
    public void startExceptionHandler() {
        // A second start would store this handler as its own previous one and recurse on a crash.
        if (mStarted) {
            return;
        }
        mPreviousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        mStarted = true;
    }

    /**
     * Devolve o tratamento das exceções ao handler que existia antes do start.
     */
    public void stopExceptionHandler() {
        if (!mStarted) {
            return;
        }
        // Restores only if nobody replaced it since start; a later handler stays in place.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(mPreviousHandler);
        }
        mPreviousHandler = null;
        mStarted = false;
    }

    @Override
    public void uncaughtException(@NonNull final Thread thread, @NonNull final Throwable throwable) {
        try {
            dropBreadCrumb();
        } catch (final Throwable ignored) {
            // The crash must reach the previous handler even if the breadcrumb fails.
        }
        // With no previous handler the exception ends here.
        if (mPreviousHandler != null) {
            mPreviousHandler.uncaughtException(thread, throwable);
        }
    }
}
