/*
 * Implements the repository by calling ProdutividadeRest synchronously. Each method checks its
 * arguments, requires a network connection through BaseRepositorio, and runs the Retrofit call on
 * the calling thread with execute(). It then turns the Response into either the body or an
 * exception. Because execute() blocks, these methods are meant to run off the main thread.
 */
package br.com.fenlalin.prolog.entrega.produtividade.data;

import android.content.Context;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.base.BaseRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.http.HttpException;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.entrega.produtividade.consolidado.model.ColaboradorProdutividadeHolder;
import br.com.fenlalin.prolog.entrega.produtividade.individual.model.Produtividade;

import java.util.List;

import retrofit2.Response;

public final class ProdutividadeRepositorioImpl extends BaseRepositorio implements ProdutividadeRepositorio {

    @Override
    public List<ColaboradorProdutividadeHolder> getProdutividadeConsolidado(@NonNull final Context context,
                                                                            @NonNull final Filtro filtro) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(filtro, "filtro não pode ser null!");
        // Runs after the argument checks, so bad input fails with the precondition message before
        // any connectivity test.
        ensureNetworkConnection(context);

        // The team path segment is "%" when all teams are selected and the team name otherwise;
        // the function segment is always "%". The dates are sent as the strings Filtro produces.
        final Response<List<ColaboradorProdutividadeHolder>> response =
                getRestService(ProdutividadeRest.class)
                        .getProdutividadeConsolidado(
                                filtro.codUnidade,
                                filtro.selecionouTodasEquipes ? "%" : filtro.nomeEquipe,
                                "%",
                                filtro.dataInicialAsString(),
                                filtro.dataFinalAsString())
                        .execute();

        // A null response raises a plain Exception. A non-2xx status or a missing body raises
        // HttpException with the raw status code, e.g. a 404 becomes HttpException(404). Only a
        // successful response with a body is returned.
        if (response == null) {
            throw new Exception();
        } else if (!response.isSuccessful() || response.body() == null) {
            throw new HttpException(response.raw().code());
        } else {
            return response.body();
        }
    }

    @Override
    public List<Produtividade> getProdutividadeIndividual(@NonNull final Context context,
                                                          @NonNull final Long cpf,
                                                          final int ano,
                                                          final int mes,
                                                          final boolean novoCalculo) throws Exception {
        Preconditions.checkNotNull(context, "context não pode ser null!");
        Preconditions.checkNotNull(cpf, "cpf não pode ser null!");
        // Both year and month must be positive; these checks run before the connectivity test.
        Preconditions.checkArgument(ano > 0, "ano precisa ser > 0!");
        Preconditions.checkArgument(mes > 0, "mes precisa estar entre [1, 12]!");
        ensureNetworkConnection(context);

        // cpf, ano and mes fill the URL path, and novoCalculo is sent as a query parameter.
        final Response<List<Produtividade>> response =
                getRestService(ProdutividadeRest.class)
                        .getProdutividadeIndividual(cpf, ano, mes, novoCalculo)
                        .execute();


        // Uses the same response handling as the consolidated call: null gives Exception, a
        // failure status or empty body gives HttpException, otherwise the body is returned.
        if (response == null) {
            throw new Exception();
        } else if (!response.isSuccessful() || response.body() == null) {
            throw new HttpException(response.raw().code());
        } else {
            return response.body();
        }
    }
}
