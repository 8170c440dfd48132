/*
 * Retrofit interface declaring the HTTP endpoints the tire repository calls: tire listing, lookup,
 * creation and edit, tire and tread brands and models, service types, tire sizes and highest
 * serial numbers. Most methods return RxJava Observable or Single, so requests start on
 * subscription and the repository chains its response checks and error mapping on them.
 * marcarFotoComoSincronizada returns a Call, which the repository executes synchronously.
 */
package br.com.fenlalin.prolog.frota.pneu.data;

import br.com.fenlalin.prolog.commons.network.AbstractResponse;
import br.com.fenlalin.prolog.commons.network.Response;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.TireHighestDto;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuMarcaBandaInsercao;
import br.com.fenlalin.prolog.frota.pneu.model.PneuMarcaBandaListagem;
import br.com.fenlalin.prolog.frota.pneu.model.PneuMarcaListagem;
import br.com.fenlalin.prolog.frota.pneu.model.PneuModeloBandaInsercao;
import br.com.fenlalin.prolog.frota.pneu.model.PneuModeloInsercao;
import br.com.fenlalin.prolog.frota.pneu.model.PneuTipoServico;
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

public interface PneuRest {
    /**
     * A single unit code is sent under the plural name codUnidades, together with the status
     * filter.
     */
    @GET("v2/pneus/listagem")
    Single<List<Pneu>> getPneuByCodUnidadeByStatus(@Query("codUnidades") Long codUnidades,
                                                   @Query("status") String status);

    @GET("api/v3/tires/sizes")
    Observable<List<TireSizeDto>> getDimensoes(@Query("companyId") final Long companyId,
                                               @Query("statusActive") final Boolean statusActive);

    /**
     * Retrofit binds path placeholders by name, so the parameter order here need not match their
     * order in the URL.
     */
    @GET("v2/pneus/unidades/{codUnidade}/{codPneu}")
    Observable<Pneu> getPneuByCod(@Path("codPneu") Long codPneu, @Path("codUnidade") Long codUnidade);

    /**
     * Declared as AbstractResponse; on success the repository casts it to ResponseWithCod to read
     * the new tire's code.
     */
    @POST("v2/pneus/{codUnidade}")
    Observable<AbstractResponse> insert(@Body Pneu pneu, @Path("codUnidade") Long codUnidade);

    /**
     * The path takes the server-side tire code and the photo URL goes in the query string;
     * returning Call lets the photo sync run it as a blocking request.
     */
    @PUT("v2/pneus/{codPneu}/fotos-cadastro/sincronizada")
    Call<br.com.fenlalin.prolog.commons.network.Response> marcarFotoComoSincronizada(@Path("codPneu") Long
                                                                                     codPneuDoServidor,
                                                                         @Query("urlFotoPneu") String urlFotoPneu);

    /**
     * codPneuOriginal is the tire code before the edit, kept in the path so the server can find
     * the record even if the body changes the code.
     */
    @PUT("v2/pneus/{codUnidade}/{codPneuOriginal}")
    Observable<Response> update(@Body Pneu pneu, @Path("codUnidade") Long codUnidade, @Path("codPneuOriginal") Long
            codOriginal);

    // Marca e Modelo
    @GET("v2/pneus/marcas")
    Observable<List<PneuMarcaListagem>> getListagemMarcasPneu(@Query("codEmpresa") Long codEmpresa,
                                                              @Query("comModelos") boolean comModeloPneu);

    /**
     * Like the other creation endpoints returning AbstractResponse, a successful reply is read as
     * ResponseWithCod to obtain the created code.
     */
    @POST("v2/pneus/modelos")
    Observable<AbstractResponse> insertModeloPneu(@Body PneuModeloInsercao pneuModeloInsercao);


    // Marca e Modelo da Banda
    @GET("v2/pneus/bandas/marcas")
    Observable<List<PneuMarcaBandaListagem>> getListagemMarcasBanda(@Query("codEmpresa") Long codEmpresa,
                                                                    @Query("comModelos") boolean comModelos);

    @POST("v2/pneus/bandas/modelos")
    Observable<AbstractResponse> insertModeloBanda(@Body PneuModeloBandaInsercao pneuModeloBandaInsercao);

    @POST("v2/pneus/bandas/marcas")
    Observable<AbstractResponse> insertMarcaBanda(@Body PneuMarcaBandaInsercao pneuMarcaBandaInsercao);

    // Tipos de Serviços de Pneus.
    @POST("v2/pneus/tipos-servicos")
    Observable<AbstractResponse> insertTipoServico(@Body PneuTipoServico tipoServico);

    @GET("v2/pneus/tipos-servicos/{codEmpresa}")
    Observable<List<PneuTipoServico>> getTiposServico(@Path("codEmpresa") final Long codEmpresa,
                                                      @Query("orderBy") final List<String> orderBy,
                                                      @Query("ativos") final boolean ativos);

    @GET("api/v3/tires/highest-serial-numbers")
    Observable<TireHighestDto> getHighestSerialNumbers(@Query("branchOfficeId") final Long branchOfficeId);
}
