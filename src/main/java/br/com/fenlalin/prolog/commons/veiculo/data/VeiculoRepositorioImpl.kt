/*
 * Fetches vehicle records, vehicle types and makes from the VeiculoRest service in three styles:
 * RxJava 1 Singles, RxJava 3 Singles and coroutine Deferreds. Every method except insertAsync
 * first checks connectivity through BaseRepositorio and fails with NoNetworkConnectionException
 * before building any request. The Rx methods route every upstream error through
 * ProLogExceptionMapper.map, so subscribers see mapped exceptions. The coroutine methods run on
 * Dispatchers.IO and pass the raw call result to handleResponse. No state is kept between calls;
 * each method asks getRestService for the VeiculoRest client itself.
 */
package br.com.fenlalin.prolog.commons.veiculo.data

import android.content.Context

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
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

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import rx.Single

/**
 * Stateless, so one instance can serve concurrent callers; the connectivity check and the REST
 * client come from BaseRepositorio.
 */
class VeiculoRepositorioImpl : BaseRepositorio(), VeiculoRepositorio {

    /**
     * Returns an RxJava 1 Single; note the REST call takes the plate before the unit code, the
     * reverse of this method's parameter order.
     */
    override fun getVeiculoCompleto(context: Context, codUnidade: Long, placa: String): Single<Veiculo> {
        // Offline, an already-failed Single is returned, so subscribing never reaches
        // getRestService.
        if (!isThereInternetConnection(context)) {
            return Single.error(NoNetworkConnectionException())
        }
        return getRestService(VeiculoRest::class.java)
                .getVeiculoCompleto(placa, codUnidade)
                .onErrorResumeNext { throwable -> Single.error(ProLogExceptionMapper.map(throwable)) }
    }

    override fun getTiposVeiculoByEmpresa(context: Context, codEmpresa: Long): Single<List<TipoVeiculo>> {
        if (!isThereInternetConnection(context)) {
            return Single.error(NoNetworkConnectionException())
        }
        return getRestService(VeiculoRest::class.java)
                .getTiposVeiculoByEmpresa(codEmpresa)
                .onErrorResumeNext { throwable -> Single.error(ProLogExceptionMapper.map(throwable)) }
    }

    /**
     * Reduces each listing to a VeiculoFiltroDialog holding only codigo and placa, and always
     * passes true as the third query argument, so callers cannot change it.
     */
    override fun getVeiculos(context: Context,
                             codUnidade: Long,
                             codTipoVeiculo: Long?): Single<List<VeiculoFiltroDialog>> {
        return when {
            !isThereInternetConnection(context) -> Single.error(NoNetworkConnectionException())
            else -> getRestService(VeiculoRest::class.java)
                    .getVeiculosListagem(codUnidade, codTipoVeiculo, true)
                    .map { veiculos ->  veiculos.map { VeiculoFiltroDialog(it.codigo, it.placa) } }
                    .onErrorResumeNext { throwable -> Single.error(ProLogExceptionMapper.map(throwable)) }
        }
    }

    /**
     * Uses RxJava 3, written fully qualified because the simple name Single is already bound to
     * rx.Single by the import.
     */
    override fun getDadosColetaKmByCodigoVeiculo(
        context: Context,
        codVeiculo: Long
    ): io.reactivex.rxjava3.core.Single<VeiculoDadosColetaKm> {
        return when {
            !isThereInternetConnection(context) -> io.reactivex.rxjava3.core.Single.error(NoNetworkConnectionException())
            else -> getRestService(VeiculoRest::class.java)
                .getDadosColetaKmByCodigoVeiculo(codVeiculo)
                .onErrorResumeNext { throwable -> io.reactivex.rxjava3.core.Single.error(ProLogExceptionMapper.map(throwable)) }
        }
    }

    /**
     * withContext does not return until its async child finishes, so the Deferred handed back is
     * already complete; a thrown exception, including the offline one, cancels that scope and
     * surfaces from this call itself rather than only from await.
     */
    override suspend fun getDadosColetaKmByCodigoVeiculoAsync(context: Context, codVeiculo: Long): Deferred<VeiculoDadosColetaKm?> {
        return withContext (Dispatchers.IO) {
            async {
                if (!isThereInternetConnection(context))
                    throw NoNetworkConnectionException()

                handleResponse(
                    getRestService(VeiculoRest::class.java)
                    .getDadosColetaKmByCodigoVeiculoAsync(codVeiculo)
                )
            }
        }
    }

    /**
     * Same shape as the other RxJava 3 methods: offline check first, then the fetch with every
     * error mapped.
     */
    override fun getVeiculoByCod(context: Context, codVeiculo: Long): io.reactivex.rxjava3.core.Single<VeiculoVisualizacao> {
        return when {
            !isThereInternetConnection(context) -> io.reactivex.rxjava3.core.Single.error(NoNetworkConnectionException())
            else -> getRestService(VeiculoRest::class.java)
                        .getVeiculoByCod(codVeiculo)
                        .onErrorResumeNext { throwable -> io.reactivex.rxjava3.core.Single.error(ProLogExceptionMapper.map(throwable)) }
        }
    }

    /**
     * Unlike getVeiculos, apenasAtivos is forwarded as given, and the raw VeiculoListagem items
     * reach the caller without mapping.
     */
    override fun getVeiculosListagem(
        context: Context,
        codUnidade: Long,
        codTipoVeiculo: Long?,
        apenasAtivos: Boolean
    ): io.reactivex.rxjava3.core.Single<List<VeiculoListagem>> {
        return when {
            !isThereInternetConnection(context) -> io.reactivex.rxjava3.core.Single.error(NoNetworkConnectionException())
            else -> getRestService(VeiculoRest::class.java)
                    .getVeiculosListagemRxJava3(codUnidade, codTipoVeiculo, apenasAtivos)
                    .onErrorResumeNext { throwable ->
                        io.reactivex.rxjava3.core.Single.error(ProLogExceptionMapper.map(throwable))
                    }
        }
    }

    /**
     * Paging and filter values are forwarded by name, so reordering the REST method's parameters
     * cannot silently swap pageSize and pageNumber; null active or textQuery are passed through
     * unchanged.
     */
    override suspend fun getVehicleDtoListAsync(
        context: Context,
        branchOfficeId: Long,
        includeInactive: Boolean,
        pageSize: Int,
        pageNumber: Int,
        active: Boolean?,
        textQuery: String?
    ): Deferred<PageResponse.VehiclePage> {
        return withContext (Dispatchers.IO) {
            async {
                if (!isThereInternetConnection(context))
                    throw NoNetworkConnectionException()
                handleResponse(
                    getRestService(VeiculoRest::class.java)
                        .getVehicleDtoList(
                            branchOfficeId = branchOfficeId,
                            includeInactive = includeInactive,
                            pageSize = pageSize,
                            pageNumber = pageNumber,
                            active = active,
                            textQuery = textQuery
                        )
                )
            }
        }
    }

    /**
     * Has no Context and no connectivity check, and skips handleResponse: whatever the service
     * call yields or throws reaches the caller directly, without the mapping the other methods
     * apply.
     */
    override suspend fun insertAsync(createVehicleSedingDto: VehicleCreateDto): Deferred<SuccessResponse> {
        return withContext(Dispatchers.IO) {
            async {
                getRestService(VeiculoRest::class.java)
                    .insertAsync(createVehicleSedingDto)
            }
        }
    }

    /**
     * Returns TipoVeiculo items as getTiposVeiculoByEmpresa does, but through the coroutine path
     * and handleResponse rather than Rx error mapping.
     */
    override suspend fun getVehicleTypeAsync(context: Context, codEmpresa: Long): Deferred<List<TipoVeiculo>> {
        return withContext(Dispatchers.IO) {
            async {
                if (!isThereInternetConnection(context)) throw NoNetworkConnectionException()
                handleResponse(getRestService(VeiculoRest::class.java)
                    .getVehicleTypeAsync(codEmpresa))
            }
        }
    }

    /**
     * Despite the method name, the data comes from the service's make-model endpoint, typed as
     * VehicleMake items.
     */
    override suspend fun getVehicleMakeAsync(context: Context, codEmpresa: Long): Deferred<List<VehicleMake>> {
        return withContext(Dispatchers.IO) {
            async {
                if (!isThereInternetConnection(context)) throw NoNetworkConnectionException()
                handleResponse(getRestService(VeiculoRest::class.java)
                    .getVehicleMakeModel(codEmpresa))
            }
        }
    }

    /**
     * Accepts several branch ids in one request, unlike getVeiculosListagem, which takes a single
     * unit code.
     */
    override suspend fun getVehicleListAsync(
        context: Context,
        branchesOfficeIds: List<Long>,
        vehicleTypeId: Long?,
        onlyActives: Boolean
    ): Deferred<List<VeiculoListagem>> {
        return withContext(Dispatchers.IO) {
            async {
                if (!isThereInternetConnection(context)) throw NoNetworkConnectionException()
                handleResponse(getRestService(VeiculoRest::class.java)
                    .getVeiculosListagemAsync(branchesOfficeIds, vehicleTypeId, onlyActives))
            }
        }
    }

    /**
     * Same flow as getVehicleTypeAsync, but fetches VehicleTypeDto items from the
     * all-vehicle-types endpoint for the given company.
     */
    override suspend fun getVehicleTypeDto(
        context: Context,
        companyId: Long
    ): Deferred<List<VehicleTypeDto>> {
        return withContext(Dispatchers.IO) {
            async {
                if (!isThereInternetConnection(context)) throw NoNetworkConnectionException()
                handleResponse(getRestService(VeiculoRest::class.java).getAllVehicleTypesAsync(companyId))
            }
        }
    }

}
