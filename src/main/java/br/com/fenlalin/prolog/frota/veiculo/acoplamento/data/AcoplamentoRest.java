package br.com.fenlalin.prolog.frota.veiculo.acoplamento.data;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.model.VeiculoAcoplamentoProcessoRealizacao;

import io.reactivex.rxjava3.core.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint for the coupling processes; the history of these processes is read through
 * historicoacoplamento.data.VeiculoAcoplamentoHistoricoRest.
 */
public interface AcoplamentoRest {

    /**
     * Success carries no body, only completion. A new coupling and an edition both use this
     * endpoint; codProcessoAcoplamentoEditado in the body tells them apart.
     */
    @POST("v2/veiculos/acoplamentos")
    Completable insertProcessoAcoplamento(
            @NonNull @Body final VeiculoAcoplamentoProcessoRealizacao processoRealizacao);
}
