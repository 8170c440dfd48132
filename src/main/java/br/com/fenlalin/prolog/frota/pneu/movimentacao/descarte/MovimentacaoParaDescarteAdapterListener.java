package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte;

import br.com.fenlalin.prolog.frota.pneu.movimentacao.OnClickDeleteMovimentacaoListener;

/**
 * Interface com os métodos callbacks utilizados no adapter.
 */
public interface MovimentacaoParaDescarteAdapterListener extends
        OnClickDeleteMovimentacaoListener,
        OnCameraRequestedListener,
        OnMotivoDescarteSelectedListener {
}
