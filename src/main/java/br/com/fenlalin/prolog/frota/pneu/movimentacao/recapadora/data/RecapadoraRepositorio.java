/*
 * Declares the retreader data operations. One inserts a retreader and emits a SuccessResponse. The
 * other returns a company's retreaders as a Single, optionally only the active ones. Both take a
 * Context for connectivity checks.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.recapadora.Recapadora;

import java.util.List;

import rx.Observable;
import rx.Single;

public interface RecapadoraRepositorio {

    Observable<SuccessResponse> insertRecapadora(@NonNull final Context context,
                                                 @NonNull final Recapadora recapadora);

    Single<List<Recapadora>> getRecapadoras(@NonNull final Context context,
                                            @NonNull final Long codEmpresa,
                                            final boolean apenasRecapadorasAtivas);
}
