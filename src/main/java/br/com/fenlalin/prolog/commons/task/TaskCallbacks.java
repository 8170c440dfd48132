package br.com.fenlalin.prolog.commons.task;

/**
 * Interface para notificar a atividade pai/mãe do início e do fim da execução da task.
 * Com isso é possível notificar de montes de formas, incluindo a view.
 * Fim de execução significa que a callback {@link #onTaskFinished(RxTask)}, da {@link RxTask},
 * foi chamada.
 */
public interface TaskCallbacks {

    /**
     * Será chamado antes da execução da task, logo após {@link Task#onPreExecute()} da task
     * solicitada.
     *
     * @param rxTask Task que está para iniciar a execução.
     */
    void beforeTaskStart(final RxTask rxTask);

    /**
     * Chamado por {@link RxTask} quando uma task finaliza a execução.
     *
     * @param rxTask Task finalizada.
     */
    void onTaskFinished(final RxTask rxTask);
}
