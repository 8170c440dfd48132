package br.com.fenlalin.prolog.gente.intervalo.data.remote;

import br.com.fenlalin.prolog.commons.network.interceptor.NotUseTokenAuthorization;
import br.com.fenlalin.prolog.commons.network.interceptor.SpecificTimeout;
import br.com.fenlalin.prolog.gente.intervalo.model.DadosMarcacaoUnidade;
import br.com.fenlalin.prolog.gente.intervalo.model.Intervalo;
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloMarcacao;
import br.com.fenlalin.prolog.gente.intervalo.model.IntervaloOfflineSupport;
import br.com.fenlalin.prolog.gente.intervalo.model.ResponseIntervalo;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IntervaloRest {

    /**
     * Paged listing of a colaborador's marcações. limit and offset go to the query unchanged, so
     * the caller advances offset itself by the page size. codTipoIntervalo is a String here but a
     * Long in getMarcacaoEmAndamentoByTipo.
     */
    @NotUseTokenAuthorization
    @GET("v2/controle-jornada/marcacoes")
    Call<List<Intervalo>> getIntervalosByColaborador(@Header("ProLog-Token-Marcacao") String tokenMarcacao,
                                                     @Query("codUnidade") Long codUnidade,
                                                     @Query("cpf") Long cpf,
                                                     @Query("codTipoIntervalo") String codTipoIntervalo,
                                                     @Query("limit") int limit,
                                                     @Query("offset") int offset);

    /**
     * Retorna dados sobre a última versão dos dados para o uso do controle de jornada (marcação de
     * ponto).
     *
     * @param versaoDadosIntervalo Última versão dos dados.
     * @param codUnidade Código da Unidade para verificar se existe os dados no servidor.
     * @return um Single que emite um objeto contendo dados sobre a última versão dos parâmetros.
     */
    @GET("v2/controle-jornada/offline-support")
    Single<IntervaloOfflineSupport> getIntervaloOfflineSupport(
            @Header("ProLog-Versao-Dados-Intervalo") long versaoDadosIntervalo,
            @Query("codUnidade") Long codUnidade);

    /**
     * Busca os dados de marcação da unidade informada, sem usar o token de autenticação.
     */
    @NotUseTokenAuthorization
    @GET("v2/controle-jornada/dados-marcacao")
    Call<DadosMarcacaoUnidade> getIntervaloOfflineSupport(@Query("codUnidade") Long codUnidade);

    /**
     * Indica se a marcação de início informada já foi finalizada.
     *
     * @param codMarcacao Código da marcação de início a ser verificada.
     * @return true se a marcação de início já possui uma marcação de fim vinculada.
     */
    @NotUseTokenAuthorization
    @SpecificTimeout(duration = 15, unit = TimeUnit.SECONDS)
    @GET("v2/controle-jornada/marcacao-inicio-vinculada")
    Observable<Boolean> isMarcacaoInicioFinalizada(@Header("ProLog-Token-Marcacao") String tokenMarcacao,
                                                   @Query("codMarcacao") Long codMarcacao);

    /**
     * Retorna uma marcação inicializada de um determinado tipo de intervalo(se houver) para o
     * colaborador informado.
     *
     * @param codTipoIntervalo Código do tipo do intervalo a ser verificado.
     * @return o {@link IntervaloMarcacao} com o intervalo inicializado ou null se não houver.
     */
    @NotUseTokenAuthorization
    @SpecificTimeout(duration = 15, unit = TimeUnit.SECONDS)
    @GET("v2/controle-jornada/marcacao-em-andamento")
    Observable<IntervaloMarcacao> getMarcacaoEmAndamentoByTipo(@Header("ProLog-Token-Marcacao") String tokenMarcacao,
                                                               @Query("codUnidade") Long codUnidade,
                                                               @Query("cpf") Long cpf,
                                                               @Query("codTipoIntervalo") Long codTipoIntervalo);

    /**
     * Insere uma marcação de tipo intervalo na nuvem.
     *
     * @param intervaloMarcacao {@link IntervaloMarcacao} a ser inserida
     * @return um objeto indicando se o registro foi inserido com sucesso ou não.
     */
    @NotUseTokenAuthorization
    @POST("v2/controle-jornada")
    Call<ResponseIntervalo> insertIntervalo(@Header("ProLog-Token-Marcacao") String tokenMarcacao,
                                            @Header("ProLog-Versao-Dados-Intervalo") long versaoDadosIntervalo,
                                            @Body IntervaloMarcacao intervaloMarcacao);
}
