package br.com.fenlalin.prolog.pesquisanps._model;

import androidx.annotation.NonNull;

/**
 * Pedido para que uma pesquisa NPS não seja mais oferecida ao colaborador ("nunca responder").
 */
public final class PesquisaNpsBloqueio {

    /**
     * These fields have no getters; the object is sent as the body of the block request.
     */
    private final Long codPesquisaNps;
    private final Long codColaboradorBloqueio;

    public PesquisaNpsBloqueio(@NonNull final Long codPesquisaNps,
                               @NonNull final Long codColaboradorBloqueio) {
        this.codPesquisaNps = codPesquisaNps;
        this.codColaboradorBloqueio = codColaboradorBloqueio;
    }
}
