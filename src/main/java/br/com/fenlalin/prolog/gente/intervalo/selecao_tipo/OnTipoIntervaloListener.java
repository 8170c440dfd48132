package br.com.fenlalin.prolog.gente.intervalo.selecao_tipo;

import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao;

interface OnTipoIntervaloListener {

    /**
     * Called with the type from the clicked list position; the list is the one last passed to
     * TipoIntervaloView.show.
     */
    void onClickTipoIntervalo(final TipoMarcacao tipoIntervalo);

    /**
     * Método chamado quando uma item especial na lista (que fica abaixo da mesma) é clicado.
     * É uma opção especial que deve ser apresentada ao usuário no final da lista, algo como:
     * "Meus intervalos"), mas a lógica da aplicação não está associada diretamente a apresentação dessa view
     */
    void onClickMarcacoes();
}
