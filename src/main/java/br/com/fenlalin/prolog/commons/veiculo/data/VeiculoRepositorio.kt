/*
 * Declares the vehicle data operations the app depends on, most of them keyed by a Context and a
 * unit, company or vehicle code. Results come in three forms: RxJava 1 singles (the fully
 * qualified rx.Single), RxJava 3 singles (the imported Single), and suspend functions that return
 * Deferred values for coroutine callers. Each caller must consume a method in its matching style.
 */
package br.com.fenlalin.prolog.commons.veiculo.data

import android.content.Context
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.pageable.PageResponse
import br.com.fenlalin.prolog.commons.veiculo.TipoVeiculo
import br.com.fenlalin.prolog.commons.veiculo.Veiculo
import br.com.fenlalin.prolog.commons.veiculo.VeiculoListagem
import br.com.fenlalin.prolog.commons.veiculo.model.VeiculoVisualizacao
import br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleCreateDto
import br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleMake
import br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo.VeiculoFiltroDialog
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleTypeDto
import br.com.fenlalin.prolog.frota.veiculo.model.VeiculoDadosColetaKm
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Deferred

interface VeiculoRepositorio {
    fun getVeiculoCompleto(context: Context, codUnidade: Long, placa: String): rx.Single<Veiculo>

    fun getVeiculosListagem(context: Context, codUnidade: Long, codTipoVeiculo: Long?, apenasAtivos: Boolean): Single<List<VeiculoListagem>>

    fun getDadosColetaKmByCodigoVeiculo(context: Context, codVeiculo: Long): Single<VeiculoDadosColetaKm>

    fun getVeiculos(context: Context,codUnidade: Long, codTipoVeiculo: Long?): rx.Single<List<VeiculoFiltroDialog>>

    fun getVeiculoByCod(context: Context, codVeiculo: Long): Single<VeiculoVisualizacao>

    fun getTiposVeiculoByEmpresa(context: Context, codEmpresa: Long): rx.Single<List<TipoVeiculo>>

    /**
     * Unlike the other Deferred results, this one may hold null, so callers must handle a missing
     * record.
     */
    suspend fun getDadosColetaKmByCodigoVeiculoAsync(context: Context, codVeiculo: Long): Deferred<VeiculoDadosColetaKm?>
    suspend fun getVehicleTypeAsync(context: Context, codEmpresa: Long): Deferred<List<TipoVeiculo>>
    suspend fun getVehicleTypeDto(context: Context, companyId: Long): Deferred<List<VehicleTypeDto>>
    suspend fun getVehicleMakeAsync(context: Context, codEmpresa: Long): Deferred<List<VehicleMake>>
    /**
     * This is the only method here that takes no Context.
     */
    suspend fun insertAsync(createVehicleSedingDto: VehicleCreateDto): Deferred<SuccessResponse>

    /**
     * Accepts several branch office ids at once. The defaults pass no vehicle type filter and
     * onlyActives as false.
     */
    suspend fun getVehicleListAsync(
        context: Context,
        branchesOfficeIds: List<Long>,
        vehicleTypeId: Long? = null,
        onlyActives: Boolean = false
    ): Deferred<List<VeiculoListagem>>

    /**
     * Returns one page of vehicles for a single branch office, chosen by pageSize and pageNumber.
     * The active and textQuery filters may be null.
     */
    suspend fun getVehicleDtoListAsync(
        context: Context,
        branchOfficeId: Long,
        includeInactive: Boolean,
        pageSize: Int,
        pageNumber: Int,
        active: Boolean?,
        textQuery: String?,
    ): Deferred<PageResponse.VehiclePage>
}
