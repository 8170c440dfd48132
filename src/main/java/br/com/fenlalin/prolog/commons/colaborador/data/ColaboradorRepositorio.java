package br.com.fenlalin.prolog.commons.colaborador.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.colaborador.Colaborador;

import rx.Observable;

/**
 * Interface que define as ações que o repositorio de {@link Colaborador} deve seguir
 */
public interface ColaboradorRepositorio {
    /**
     * Returns an Observable that emits the Colaborador found for the given cpf, or an error.
     */
    Observable<Colaborador> getByCpf(final Context context,
                                     final Long cpf);
}
