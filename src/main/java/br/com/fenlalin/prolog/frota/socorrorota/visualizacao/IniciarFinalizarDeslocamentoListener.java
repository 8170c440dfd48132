/*
 * Receives travel start and finish clicks from a timeline step, passing the step view that was
 * tapped.
 */
package br.com.fenlalin.prolog.frota.socorrorota.visualizacao;

public interface IniciarFinalizarDeslocamentoListener {
    void onClickIniciarDeslocamentoSocorro(final DetalhesStatusSocorroView view);

    void onClickFinalizarDeslocamentoSocorro(final DetalhesStatusSocorroView view);
}
