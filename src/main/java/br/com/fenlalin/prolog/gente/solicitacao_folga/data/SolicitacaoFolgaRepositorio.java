/*
 * Declares the data operations on SolicitacaoFolga records: insert, update, delete, lookup by cpf,
 * and a filtered list. Every method takes a Context and returns an RxJava Single or Completable,
 * so results and failures both reach the caller through the stream instead of as return values or
 * thrown exceptions.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolga;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface SolicitacaoFolgaRepositorio {
        @NonNull
        Single<ResponseWithCod> insert(@NonNull final Context context, @NonNull final SolicitacaoFolga solicitacaoFolga);

        @NonNull
        Completable update(@NonNull final Context context, @NonNull final SolicitacaoFolga solicitacaoFolga);

        @NonNull
        Completable delete(@NonNull final Context context, @NonNull final Long codSolicitacao);

        @NonNull
        Single<List<SolicitacaoFolga>> getByColaborador(@NonNull final Context context, @NonNull final Long cpf);

        /**
         * cpf is a String here, unlike the Long in getByColaborador, and only the two date bounds
         * are allowed to be null.
         */
        @NonNull
        Single<List<SolicitacaoFolga>> getAll(@NonNull final Context context,
                @NonNull final Long codUnidade,
                @NonNull final String codEquipe,
                @NonNull final String cpf,
                @NonNull final String status,
                @Nullable final String dataInicial,
                @Nullable final String dataFinal);
}
