/*
 * Declares the asynchronous contract for sending, answering and listing fale conosco entries of a
 * unit, returning RxJava types so callers choose the threads that do the work.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.data;

import android.content.Context;

import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.gente.fale_conosco.FaleConosco;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface FaleConoscoRepositorio {

    Single<ResponseWithCod> insert(final Context context,
                                   final FaleConosco faleConosco,
                                   final Long codUnidade);

    Completable feedback(final Context context,
                         final FaleConosco faleConosco,
                         final Long codUnidade);

    /**
     * Returns one page of entries filtered by team, cpf, status, category and date range, with
     * limit and offset passed through for paging, so pages of 10 are read with offsets 0, 10, 20
     * and so on.
     */
    Single<List<FaleConosco>> getAll(final Context context,
                                     final Long codUnidade,
                                     final String nomeEquipe,
                                     final String cpf,
                                     final String status,
                                     final String categoria,
                                     final String dataInicial,
                                     final String dataFinal,
                                     final int limit,
                                     final int offset);
}
