/*
 * Retrofit interface for the vehicle endpoints, mixing v2 routes with api/v3 routes. Annotations
 * map each argument to a path segment, a query parameter or, for the POST, the request body.
 * Return types differ by method: RxJava 1 singles, RxJava 3 singles, or suspend functions that
 * wrap the body in a Retrofit Response so callers can inspect the status and the error body.
 */
package br.com.fenlalin.prolog.commons.veiculo.data

import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.pageable.PageResponse
import br.com.fenlalin.prolog.commons.veiculo.TipoVeiculo
import br.com.fenlalin.prolog.commons.veiculo.Veiculo
import br.com.fenlalin.prolog.commons.veiculo.VeiculoListagem
import br.com.fenlalin.prolog.commons.veiculo.model.VeiculoVisualizacao
import br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleCreateDto
import br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleMake
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleTypeDto
import br.com.fenlalin.prolog.frota.veiculo.model.VeiculoDadosColetaKm
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VeiculoRest {
    @GET("v2/veiculos/com-pneus/{placa}")
    fun getVeiculoCompleto(@Path("placa") placa: String, @Query("codUnidade") codUnidade: Long?): rx.Single<Veiculo>

    /**
     * The parameter named codUnidade is sent under the query key codUnidades. When it is null,
     * Retrofit leaves it out of the URL.
     */
    @GET("v2/veiculos/listagem")
    fun getVeiculosListagem(@Query("codUnidades") codUnidade: Long?, @Query("codTipoVeiculo") codTipoVeiculo: Long?, @Query("apenasAtivos") apenasAtivos: Boolean): rx.Single<List<VeiculoListagem>>

    @GET("v2/veiculos/dados-coleta-km")
    fun getDadosColetaKmByCodigoVeiculo(@Query("codVeiculo") codVeiculo: Long?): Single<VeiculoDadosColetaKm>

    @GET("v2/veiculos/visualizacao")
    fun getVeiculoByCod(@Query("codVeiculo") codVeiculo: Long?): Single<VeiculoVisualizacao>

    @GET("v2/veiculos/tipos-veiculos")
    fun getTiposVeiculoByEmpresa(@Query("codEmpresa") codEmpresa: Long?): rx.Single<List<TipoVeiculo>>

    /**
     * Same endpoint and query as getVeiculosListagem, but it returns an RxJava 3 Single instead of
     * an RxJava 1 one.
     */
    @GET("v2/veiculos/listagem")
    fun getVeiculosListagemRxJava3(@Query("codUnidades") codUnidade: Long?, @Query("codTipoVeiculo") codTipoVeiculo: Long?, @Query("apenasAtivos") apenasAtivos: Boolean): Single<List<VeiculoListagem>>

    @GET("v2/veiculos/tipos-veiculos")
    suspend fun getVehicleTypeAsync(@Query("codEmpresa") codEmpresa: Long): Response<List<TipoVeiculo>>

    @GET("api/v3/vehicles/types")
    suspend fun getAllVehicleTypesAsync(@Query("companyId") companyId: Long): Response<List<VehicleTypeDto>>

    @GET("v2/veiculos/listagem")
    suspend fun getVeiculosListagemAsync(@Query("codUnidades") branchOfficesId: List<Long>, @Query("codTipoVeiculo") codTipoVeiculo: Long?, @Query("apenasAtivos") onlyActives: Boolean = false): Response<List<VeiculoListagem>>

    @GET("v2/veiculos/dados-coleta-km")
    suspend fun getDadosColetaKmByCodigoVeiculoAsync(@Query("codVeiculo") codVeiculo: Long?): Response<VeiculoDadosColetaKm?>

    @GET("v2/veiculos/marcas-modelos/{codEmpresa}")
    suspend fun getVehicleMakeModel(@Path("codEmpresa") codEmpresa: Long): Response<List<VehicleMake>>

    /**
     * Because this returns the body directly rather than a Response, a non-2xx reply throws an
     * HttpException.
     */
    @POST("api/v3/vehicles")
    suspend fun insertAsync(@Body vehicle: VehicleCreateDto): SuccessResponse

    /**
     * The query key is branchOfficesId even though only one id is sent. Null values for active and
     * textQuery are dropped from the URL.
     */
    @GET("api/v3/vehicles")
    suspend fun getVehicleDtoList(
        @Query("branchOfficesId") branchOfficeId: Long,
        @Query("includeInactive") includeInactive: Boolean,
        @Query("pageSize") pageSize: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("active") active: Boolean?,
        @Query("textQuery") textQuery: String?,
    ): Response<PageResponse.VehiclePage>
}
