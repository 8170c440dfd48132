package br.com.fenlalin.prolog.frota.pneu.movimentacao.data;

import br.com.fenlalin.prolog.commons.network.AbstractResponse;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.ProcessoMovimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.motivo.MotivoDescarte;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoExistenteUnidade;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.motivomovimento._model.TransicaoUnidadeMotivos;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings.VehicleTireRelocationSettingsDto;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

/**
 * Retrofit endpoints for tire relocations. insert returns an RxJava 3 Single while the other calls
 * return RxJava 1 Observable or Single, so callers subscribe with different libraries.
 */
public interface MovimentacaoRest {

    /**
     * apenasAtivos is sent as a query flag; false asks for the discard reasons of the company
     * without filtering by the active state.
     */
    @GET("v2/movimentacoes/motivos-descarte/{codEmpresa}")
    Observable<List<MotivoDescarte>> getMotivosDecarte(
            @Path("codEmpresa") Long codEmpresa,
            @Query("apenasAtivos") boolean apenasAtivos
    );

    /**
     * Busca os pneus de uma unidade com o status informado.
     *
     * @param codUnidade Código da unidade.
     * @param status     Status dos pneus buscados.
     * @return Lista de {@link Pneu}s.
     */
    @GET(value = "v2/pneus/{codUnidade}/{status}")
    Single<List<Pneu>> getPneus(
            @Path("codUnidade") Long codUnidade,
            @Path("status") String status);

    /**
     * Sends the whole relocation process in the request body. The server's reply arrives as an
     * AbstractResponse rather than a typed result.
     */
    @POST(value = "v2/movimentacoes")
    io.reactivex.rxjava3.core.Single<AbstractResponse> insert(
            @Body final ProcessoMovimentacao processoMovimentacao
    );

    /**
     * Obtém os motivos da transição entre a origem e o destino de movimento informados.
     *
     * @param codUnidade A transição pode ser específica da unidade de seleção do usuário ou não, por isso é necessário
     *                   informá-la.
     */
    @GET(value = "v2/movimentacoes/motivos/transicoes/listagem-resumida")
    Single<TransicaoUnidadeMotivos> getMotivosTransicaoUnidade(
            @Query("codUnidade") final Long codUnidade,
            @Query("origemMovimento") final String origemMovimento,
            @Query("destinoMovimento") final String destinoMovimento
    );

    /**
     * Obtém todas as transições (aberturas) disponíveis para realizar movimentações de pneus. Ex.: ESTOQUE -> APLICADO,
     * ESTOQUE -> ANALISE_VIRTUAL, EM_USO -> ESTOQUE, etc.
     *
     * @param codUnidade A transição pode ser específica da unidade de seleção do usuário ou não, por isso é necessário
     *                   informá-la.
     */
    @GET(value = "v2/movimentacoes/motivos/transicoes/existentes")
    Single<List<TransicaoExistenteUnidade>> getTransicoesExistentesByUnidade(
            @Query("codUnidade") final Long codUnidade
    );

    /**
     * Uses the api/v3 prefix, unlike the v2 calls above. Both vehicleTypeId and branchOfficeId are
     * sent as query parameters.
     */
    @GET(value = "api/v3/tire-relocations/settings/vehicle-type")
    Single<VehicleTireRelocationSettingsDto> getSettingsByVehicleTypeId(
            @Query("vehicleTypeId") final Long vehicleTypeId,
            @Query("branchOfficeId") final Long branchOfficeId
    );
}
