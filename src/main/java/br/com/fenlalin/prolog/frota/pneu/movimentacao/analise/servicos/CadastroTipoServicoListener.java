/*
 * Callback receiving a confirmed new service type's name and whether it increments vida.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos;

interface CadastroTipoServicoListener {
    void onClickConfirmarCadastroTipoServico(final String nomeTipoServico, final boolean incrementaVida);
}
