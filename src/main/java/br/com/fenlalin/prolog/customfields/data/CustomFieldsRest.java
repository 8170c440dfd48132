/*
 * Retrofit declarations for the two GET endpoints that return custom fields for a unit; codUnidade
 * always goes as a query parameter, and the afericao call also sends the process type as a string.
 */
package br.com.fenlalin.prolog.customfields.data;

import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Single;

public interface CustomFieldsRest {

    @GET("v2/movimentacoes/campos-personalizados")
    io.reactivex.rxjava3.core.Single<List<CampoPersonalizadoParaRealizacao>> getCamposPersonalizadosMovimentacao(
            @Query("codUnidade") final Long codUnidade);

    @GET("v2/afericoes/campos-personalizados")
    Single<List<CampoPersonalizadoParaRealizacao>> getCamposPersonalizadosAfericao(
            @Query("codUnidade") final Long codUnidade,
            @Query("tipoProcessoColetaAfericao") final String tipoProcessoColetaAfericao);
}
