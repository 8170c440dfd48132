package br.com.fenlalin.prolog.commons.task;

import android.app.Activity;
import android.view.View;

/**
 * Contrato para prover informações para as tasks executadas pelo TaskManager. É um provedor de dados
 * genérico que fornece uma View e uma activity para a Task.
 * <p>
 * Útil pois desacopla uma task de uma classe/activity/fragment específico.
 *
 * @see TaskManager
 */
public interface TaskDataProvider {

    /**
     * View utilizada pelas tasks, por exemplo, para mostrar uma barra de progresso.
     *
     * @param progressId Identificador do progresso, caso uma task tenha múltiplas
     *                   views.
     * @return View a ser utilizada.
     */
    View getTaskProgressView(final int progressId);

    /**
     * Activity para utilização por um task.
     *
     * @return Activity a ser utilizada.
     */
    Activity getActivity();
}
