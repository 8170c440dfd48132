package br.com.fenlalin.prolog.commons;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Thread em que o resultado de uma operação assíncrona é entregue.
 */
public interface PostExecutionThread {

    /**
     * Results are observed on the scheduler the implementation returns.
     */
    Scheduler getScheduler();
}
