package br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model;

import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.OrigemDestinoEnum;

/**
 * Uma transição de origem/destino aberta na unidade, dizendo se o motivo de movimento é obrigatório.
 */
public final class TransicaoExistenteUnidade {

    private OrigemDestinoEnum origemMovimento;

    private OrigemDestinoEnum destinoMovimento;

    /**
     * When false, precisaColetarMotivo still holds for this transition but
     * obrigatorioColetarMotivo does not.
     */
    private boolean obrigatorio;

    public TransicaoExistenteUnidade() {
    }

    public OrigemDestinoEnum getOrigemMovimento() {
        return origemMovimento;
    }

    public OrigemDestinoEnum getDestinoMovimento() {
        return destinoMovimento;
    }

    public boolean isObrigatorio() {
        return obrigatorio;
    }
}
