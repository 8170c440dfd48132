package br.com.fenlalin.prolog.frota.ordemservico._model.listagem;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.ordemservico._model.StatusOrdemServico;

import java.util.Date;

/**
 * Ordem de serviço aberta: ainda tem itens pendentes de resolução.
 */
public final class OrdemServicoAbertaListagem extends OrdemServicoListagem {

    public OrdemServicoAbertaListagem() {
        super(StatusOrdemServico.ABERTA);
    }

    @Override
    public boolean isAberta() {
        return true;
    }

    /**
     * Move a quantidade dada de itens de pendentes para resolvidos.
     */
    public void onItensResolvidos(final int qtdItensResolvidos) {
        // Example: 3 pending and 2 resolved, resolving 5, give -2 and 7, and the total stays 5.
        setQtdItensPendentes(getQtdItensPendentes() - qtdItensResolvidos);
        setQtdItensResolvidos(getQtdItensResolvidos() + qtdItensResolvidos);
    }

    /**
     * Cria a versão fechada desta ordem de serviço, com a data e hora em que ela foi fechada.
     */
    @NonNull
    public OrdemServicoFechadaListagem fechar(@NonNull final Date dataHoraFechamento) {
        // This returns a new object and leaves the open order unchanged.
        final OrdemServicoFechadaListagem fechada = new OrdemServicoFechadaListagem();
        fechada.setCodOrdemServico(getCodOrdemServico());
        fechada.setCodUnidadeOrdemServico(getCodUnidadeOrdemServico());
        fechada.setPlacaVeiculo(getPlacaVeiculo());
        fechada.setDataHoraAbertura(getDataHoraAbertura());
        // The count is clamped so a closed order never shows a negative pending count; in the
        // example above, -2 becomes 0.
        fechada.setQtdItensPendentes(Math.max(getQtdItensPendentes(), 0));
        fechada.setQtdItensResolvidos(getQtdItensResolvidos());
        fechada.setDataHoraFechamento(dataHoraFechamento);
        return fechada;
    }
}
