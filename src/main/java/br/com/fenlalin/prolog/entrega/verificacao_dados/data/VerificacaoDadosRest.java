package br.com.fenlalin.prolog.entrega.verificacao_dados.data;

import br.com.fenlalin.prolog.entrega.verificacao_dados.model.MapaTrackingHolder;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Interface de acesso aos serviços REST relacionados ao tracking e mapa.
 */
interface VerificacaoDadosRest {

    @GET("v2/empresas/unidades/{codUnidade}/mapa-tracking/resumo-dados/{ano}/{mes}")
    Call<List<MapaTrackingHolder>> getHolderMapasTracking(@Path("ano") int ano, @Path("mes") int mes, @Path("codUnidade") Long codUnidade);

}
