/*
 * Declares three network operations on NPS surveys: fetch the one available to a collaborator,
 * send the answers, and stop a survey from being offered again.
 */
package br.com.fenlalin.prolog.pesquisanps.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsBloqueio;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsDisponivel;
import br.com.fenlalin.prolog.pesquisanps._model.PesquisaNpsRealizada;

import rx.Completable;
import rx.Observable;

public interface PesquisaNpsRepositorio {

    /**
     * Emite a pesquisa disponível para o colaborador, ou null se não há nenhuma.
     */
    Observable<PesquisaNpsDisponivel> getPesquisaNpsColaborador(@NonNull Context context,
                                                                @NonNull Long codColaborador);

    /**
     * Emits the server reply for the saved answers; this reply type also carries a code.
     */
    Observable<ResponseWithCod> insertRespostasPesquisaNps(@NonNull Context context,
                                                           @NonNull PesquisaNpsRealizada pesquisaNpsRealizada);

    /**
     * Completes without emitting a value once the block request is done.
     */
    Completable bloqueiaPesquisaNpsColaborador(@NonNull Context context,
                                               @NonNull PesquisaNpsBloqueio pesquisaNpsBloqueio);
}
