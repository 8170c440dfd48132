/*
 * Retrofit declaration of the socorro-rota endpoints under v2/. Each method returns an RxJava
 * Single that emits one parsed result or an error. The lookups used while opening a request, the
 * listing and the detail view are GET calls with query parameters. The photo upload is a multipart
 * POST. The state changes (opening, start and end of travel, attendance, finish, invalidation)
 * POST a model object as the body. Those state changes answer with Response or ResponseWithCod,
 * whose ok flag the repository checks.
 */
package br.com.fenlalin.prolog.frota.socorrorota._data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.commons.network.ResponseWithCod;
import br.com.fenlalin.prolog.frota.socorrorota._model.SocorroRotaAtendimento;
import br.com.fenlalin.prolog.frota.socorrorota._model.SocorroRotaAtendimentoDeslocamento;
import br.com.fenlalin.prolog.frota.socorrorota._model.SocorroRotaFinalizacao;
import br.com.fenlalin.prolog.frota.socorrorota._model.SocorroRotaInvalidacao;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.OpcaoProblemaAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.SocorroRotaAbertura;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.SuccessResponseSocorroRotaUploadImagem;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.UnidadeAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.abertura._model.VeiculoAberturaSocorro;
import br.com.fenlalin.prolog.frota.socorrorota.listagem._model.SocorroRotaListagem;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao._model.SocorroRotaVisualizacao;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Single;

/**
 * The paths have no leading slash, so Retrofit resolves them relative to the path of the
 * configured base URL.
 */
public interface SocorroRotaRest {

    @GET("v2/socorro-rota/abertura/unidades-selecao")
    Single<List<UnidadeAberturaSocorro>> getUnidadesDisponiveisAberturaSocorroByCodColaborador(
            @NonNull @Query("codColaborador") final Long codColaborador);

    @GET("v2/socorro-rota/abertura/veiculos-selecao")
    Single<List<VeiculoAberturaSocorro>> getVeiculosDisponiveisAberturaSocorroByUnidade(
            @NonNull @Query("codUnidade") final Long codUnidade);

    @GET("v2/socorro-rota/opcoes-problemas/listagem-abertura-socorro")
    Single<List<OpcaoProblemaAberturaSocorro>> getOpcoesProblemaDisponiveisAberturaSocorroByEmpresa(
            @NonNull @Query("codEmpresa") final Long codEmpresa);

    @Multipart
    @POST("v2/socorro-rota/abertura/image-upload")
    Single<SuccessResponseSocorroRotaUploadImagem> uploadImagemAbertura(@NonNull @Part MultipartBody.Part image);

    /**
     * Returns ResponseWithCod so the repository can pass the new request's code on to the caller.
     */
    @POST("v2/socorro-rota/abertura")
    Single<ResponseWithCod> aberturaSocorro(@NonNull @Body SocorroRotaAbertura socorroRotaAbertura);

    /**
     * When codUnidades is null, Retrofit leaves the parameter out. A list is sent as one repeated
     * parameter per element: [3, 7] becomes codUnidades=3&codUnidades=7.
     */
    @GET("v2/socorro-rota/listagem")
    Single<List<SocorroRotaListagem>> getListagemSocorroRota(
            @Nullable @Query("codUnidades") final List<Long> codUnidades,
            @NonNull @Query("dataInicial") final String dataInicial,
            @NonNull @Query("dataFinal") final String dataFinal);

    @GET("v2/socorro-rota/visualizacao")
    Single<SocorroRotaVisualizacao> getSocorroRotaVisualizacao(
            @NonNull @Query("codSocorroRota") final Long codSocorroRota);

    /**
     * The start and end of travel take the same body type and return a plain Response without a
     * code.
     */
    @POST("v2/socorro-rota/atendimento/deslocamento/inicio")
    Single<Response> iniciarDeslocamentoSocorro(@NonNull @Body final SocorroRotaAtendimentoDeslocamento socorroRotaAtendimentoDeslocamento);

    @POST("v2/socorro-rota/atendimento/deslocamento/fim")
    Single<Response> finalizarDeslocamentoSocorro(@NonNull @Body final SocorroRotaAtendimentoDeslocamento socorroRotaAtendimentoDeslocamento);

    /**
     * Attendance, finish and invalidation return ResponseWithCod, and the repository forwards that
     * code in its SuccessResponse.
     */
    @POST("v2/socorro-rota/atendimento")
    Single<ResponseWithCod> atenderSocorro(@NonNull @Body final SocorroRotaAtendimento socorroRotaAtendimento);

    @POST("v2/socorro-rota/finalizacao")
    Single<ResponseWithCod> finalizarSocorro(@NonNull @Body final SocorroRotaFinalizacao socorroRotaFinalizacao);

    @POST("v2/socorro-rota/invalidacao")
    Single<ResponseWithCod> invalidarSocorro(@NonNull @Body final SocorroRotaInvalidacao socorroRotaInvalidacao);
}
