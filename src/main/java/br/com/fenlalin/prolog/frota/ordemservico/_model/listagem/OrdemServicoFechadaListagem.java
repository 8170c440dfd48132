/*
 * Closed order in the listing. It is built by Gson when the status label is "F", or by fechar on
 * an open order. Unlike the base it also carries the closing date and time, and isAberta is fixed
 * to false.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.listagem;

import br.com.fenlalin.prolog.frota.ordemservico._model.StatusOrdemServico;

import java.util.Date;

/**
 * Ordem de serviço fechada: todos os itens foram resolvidos.
 */
public final class OrdemServicoFechadaListagem extends OrdemServicoListagem {
    private Date dataHoraFechamento;

    public OrdemServicoFechadaListagem() {
        super(StatusOrdemServico.FECHADA);
    }

    @Override
    public boolean isAberta() {
        return false;
    }

    public Date getDataHoraFechamento() {
        return dataHoraFechamento;
    }

    public void setDataHoraFechamento(final Date dataHoraFechamento) {
        this.dataHoraFechamento = dataHoraFechamento;
    }
}
