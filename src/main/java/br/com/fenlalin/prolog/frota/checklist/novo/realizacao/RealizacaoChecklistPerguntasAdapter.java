package br.com.fenlalin.prolog.frota.checklist.novo.realizacao;

/**
 * What the pager adapter exposes so the fragment can tell it about answers, page changes and when
 * to re-enable the answer buttons.
 */
public interface RealizacaoChecklistPerguntasAdapter {

    /**
     * Chamado quando a pergunta do índice informado é respondida.
     */
    void onPerguntaRespondida(final int indexUltimaPerguntaRespondida);

    /**
     * Chamado quando a pergunta do índice informado passa a ser exibida.
     */
    void onPerguntaSelected(final int indexPerguntaSelecionada);


    /**
     * Called 300 ms after an OK or NOK tap to make that question's buttons clickable again.
     */
    void makeButtonsClickable(final int indexPerguntaClicavel);
}
