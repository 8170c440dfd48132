package br.com.fenlalin.prolog.gente.pre_contracheque.data;

import android.content.Context;

import br.com.fenlalin.prolog.gente.pre_contracheque.Contracheque;

/**
 * Data access for the pay-slip preview; the call blocks on the network and throws when it cannot
 * complete.
 */
public interface PreContrachequeRepositorio {

    /**
     * Context, codUnidade and cpf must not be null; ano and mes go into the request path exactly
     * as given.
     */
    Contracheque getByColaborador(final Context context,
                                  final Long codUnidade,
                                  final Long cpf,
                                  final int ano,
                                  final int mes) throws Exception;
}
