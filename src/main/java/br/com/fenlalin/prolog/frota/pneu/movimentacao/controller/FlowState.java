package br.com.fenlalin.prolog.frota.pneu.movimentacao.controller;

import android.app.Activity;

/**
 * Classes que implementarem a interface {@link FlowState} informam
 * qual classe Activity deve ser utilizada quando o estado associado a ela é o
 * estado atual.
 */
public interface FlowState {

    /**
     * Recupera a classe da Activity que está associada com o estado do fluxo atual.
     *
     * @return A classe do tipo Activity que está associada com o estado atual.
     */
    Class<? extends Activity> getActivityClass();
}
