/*
 * Maps each afericao operation to an HTTP endpoint for Retrofit, which builds the request from the
 * path, query and body annotations. Most routes sit under v2/afericoes, while branch office health
 * uses api/v3; both are relative and resolve against the client's base URL. Return types set the
 * calling style: Call for blocking execution, RxJava 1 or 3 streams, or suspend functions
 * returning Response. The cronograma, available-tire and branch-office-health endpoints each
 * appear twice, once per calling style, with the same URL and parameters.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.data

import br.com.fenlalin.prolog.commons.network.AbstractResponse
import br.com.fenlalin.prolog.commons.relatorios.report.Report
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Afericao
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca
import br.com.fenlalin.prolog.frota.pneu.afericao.model.CronogramaAfericao
import br.com.fenlalin.prolog.frota.pneu.afericao.model.InspectionBranchOfficesHealth
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericaoAvulsa
import br.com.fenlalin.prolog.frota.pneu.afericao.model.NovaAfericaoPlaca
import br.com.fenlalin.prolog.frota.pneu.afericao.model.PneuAfericaoAvulsa
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable
import rx.Single

interface AfericaoRest {

    @POST("v2/afericoes/{codUnidade}")
    fun insert(@Path("codUnidade") codUnidade: Long?,
               @Body afericao: Afericao?): Single<AbstractResponse>

    /**
     * A List query parameter repeats once per element, e.g. listOf(1, 2) becomes
     * codUnidades=1&codUnidades=2.
     */
    @GET("v2/afericoes/cronogramas")
    fun getCronogramaAfericao(@Query("codUnidades") codUnidades: List<Long>): Call<CronogramaAfericao>

    /**
     * Returning Response means HTTP error codes do not throw; the caller checks isSuccessful and
     * reads body, which can be null.
     */
    @GET("v2/afericoes/cronogramas")
    suspend fun getCronogramaAfericaoAsync(@Query("codUnidades") codUnidades: List<Long>): Response<CronogramaAfericao>

    /**
     * Placeholders bind by name, not position, so codAfericao fills the first segment even though
     * it is the second parameter.
     */
    @GET("v2/afericoes/{codAfericao}/unidades/{codUnidade}")
    fun getAfericao(@Path("codUnidade") codUnidade: Long?,
                    @Path("codAfericao") codAfericao: Long?): Observable<AfericaoPlaca>

    /**
     * Path values are URL-encoded by default, so a placa containing spaces or slashes stays within
     * its own segment.
     */
    @GET("v2/afericoes/unidades/{codUnidade}/tipos-veiculos/{codTipoVeiculo}/placas/{placaVeiculo}")
    fun getAfericoes(@Path("codUnidade") codUnidade: Long?,
                     @Path("codTipoVeiculo") codTipoVeiculo: String,
                     @Path("placaVeiculo") placaVeiculo: String,
                     @Query("dataInicial") dataInicial: String,
                     @Query("dataFinal") dataFinal: String,
                     @Query("limit") limit: Int,
                     @Query("offset") offset: Int): Observable<List<AfericaoPlaca>>

    /**
     * A null codColaborador is left out of the query string entirely, so the request is not
     * filtered by it.
     */
    @GET("v2/afericoes/unidades/{codUnidade}/avulsas-report")
    fun getAfericoesAvulsas(@Path("codUnidade") codUnidade: Long?,
                            @Query("codColaborador") codColaborador: Long?,
                            @Query("dataInicial") dataInicial: String,
                            @Query("dataFinal") dataFinal: String): io.reactivex.rxjava3.core.Observable<Report>

    @GET("v2/afericoes/restricoes/{codUnidade}")
    fun getRestricao(@Path("codUnidade") codUnidade: Long): Observable<Restricao>

    @GET("v2/afericoes/unidades/{codUnidade}/nova-afericao-avulsa/{codPneu}")
    fun getNovaAfericaoAvulsa(@Path("codUnidade") codUnidade: Long?,
                              @Path("codPneu") codPneu: Long?,
                              @Query("tipoAfericao") tipoAfericao: String): Observable<NovaAfericaoAvulsa>

    @GET("v2/afericoes/nova-afericao-placa")
    fun getNovaAfericao(@Query("codUnidade") codUnidade: Long?,
                        @Query("codVeiculo") codVeiculo: Long?,
                        @Query("placaVeiculo") placaVeiculo: String,
                        @Query("tipoAfericao") tipoAfericao: String): Call<NovaAfericaoPlaca>

    @GET("v2/afericoes/pneus-disponiveis-afericao-avulsa/unidades/{codUnidade}")
    fun getPneusDisponiveisAfericaoAvulsa(@Path("codUnidade") codUnidade: Long,
                                          @Query("statusPneu") statusPneu: List<String>): Single<List<PneuAfericaoAvulsa>>

    @GET("v2/afericoes/pneus-disponiveis-afericao-avulsa/unidades/{codUnidade}")
    suspend fun getPneusDisponiveisAfericaoAvulsaAsync(@Path("codUnidade") codUnidade: Long,
                                                       @Query("statusPneu") statusPneu: List<String>):
            Response<List<PneuAfericaoAvulsa>>

    /**
     * Without a leading slash, this path is appended to the base URL path, just as the v2 routes
     * are.
     */
    @GET("api/v3/tire-inspections/branch-office-health")
    fun getBranchOfficesHealth(
            @Query("branchOfficesId") ids: List<Long>
    ): Single<InspectionBranchOfficesHealth>

    @GET("api/v3/tire-inspections/branch-office-health")
    suspend fun getBranchOfficesHealthAsync(
            @Query("branchOfficesId") ids: List<Long>
    ): Response<InspectionBranchOfficesHealth>

}
