/*
 * Defines the data source for productivity: a consolidated list grouped by function for a filter,
 * and one person's list for a given year and month. Both methods may throw any Exception, which
 * the consolidated screen treats as a failed load.
 */
package br.com.fenlalin.prolog.entrega.produtividade.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.entrega.produtividade.consolidado.model.ColaboradorProdutividadeHolder;
import br.com.fenlalin.prolog.entrega.produtividade.individual.model.Produtividade;

import java.util.List;

public interface ProdutividadeRepositorio {

    /**
     * Returns one holder per function for the filter's unit, team and date range.
     */
    List<ColaboradorProdutividadeHolder> getProdutividadeConsolidado(@NonNull final Context context,
                                                                     @NonNull final Filtro filtro) throws Exception;

    /**
     * Returns the entries for the given cpf, year and month; novoCalculo is passed through to the
     * server.
     */
    List<Produtividade> getProdutividadeIndividual(@NonNull final Context context,
                                                   @NonNull final Long cpf,
                                                   final int ano,
                                                   final int mes,
                                                   final boolean novoCalculo) throws Exception;
}
