package br.com.fenlalin.prolog.entrega.raizen.produtividade.data;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.entrega.raizen.produtividade.model.RaizenProdutividadeIndividualHolder;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Serviços REST para o retorno das produtividades da Raizen
 */

interface RaizenProdutividadeRest {

    /**
     * Busca o {@link RaizenProdutividadeIndividualHolder} de um colaborador de uma unidade, em um mês e um ano
     *
     * @param codUnidade     Código da unidade
     * @param codColaborador Código de um colaborador
     * @param mes     Mês para a filtragem
     * @param ano     Ano para a filtragem
     * @return Um {@link RaizenProdutividadeIndividualHolder}
     */
    @GET("v2/raizen/produtividades/unidades/{codUnidade}/colaboradores/{codColaborador}")
    Observable<RaizenProdutividadeIndividualHolder> getProdutividadeVisualizacao(
            @Path("codUnidade") @NonNull final Long codUnidade,
            @Path("codColaborador") @NonNull final Long codColaborador,
            @Query("mes") final int mes,
            @Query("ano") final int ano);

}
