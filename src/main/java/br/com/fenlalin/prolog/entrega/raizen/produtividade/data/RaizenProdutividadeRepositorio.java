/*
 * Contract for loading a collaborator's individual Raizen productivity for one unit, month and
 * year, delivered as an RxJava Observable of RaizenProdutividadeIndividualHolder.
 */
package br.com.fenlalin.prolog.entrega.raizen.produtividade.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.entrega.raizen.produtividade.model.RaizenProdutividadeIndividualHolder;

import rx.Observable;

public interface RaizenProdutividadeRepositorio {

    /**
     * The result is one holder for the given unit, collaborator, month and year, delivered or
     * failed through the returned Observable.
     */
    @NonNull
    Observable<RaizenProdutividadeIndividualHolder> getProdutividade(@NonNull final Context context,
                                                                                    @NonNull final Long codUnidade,
                                                                                    @NonNull final Long codColaborador,
                                                                                    final int mes,
                                                                                    final int ano);

}
