/*
 * Retrofit endpoint for coupling history. The filter is sent as the POST request body, and the
 * response is parsed into a list of records that the Observable emits.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.data;

import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.GetHistoricoAcoplamentoFilter;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistorico;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface VeiculoAcoplamentoHistoricoRest {
    @POST("v2/veiculos/acoplamentos/historicos")
    Observable<List<VeiculoAcoplamentoHistorico>> getVeiculoAcoplamentosHistorico(@Body final GetHistoricoAcoplamentoFilter filterDto);
}
