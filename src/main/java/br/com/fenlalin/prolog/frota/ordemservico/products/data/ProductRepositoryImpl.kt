/*
 * Sends product create, update and list requests for work orders through the ProductRest
 * endpoints. Each method switches to the IO dispatcher, checks for an internet connection before
 * building the REST proxy, and wraps the call in async. The caller gets back a Deferred that holds
 * the server's SuccessResponse or the product list.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.data

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.exceptions.NoNetworkConnectionException
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.frota.ordemservico.products.model.ProductInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.model.ProductUpdateDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ProductRepositoryImpl : BaseRepositorio(), ProductRepository {

    /**
     * Maps productIdentifier and additionalId onto the insert body's productCode and
     * additionalCode fields. Nullable arguments are passed through as null.
     */
    override suspend fun insertProductAsync(
        subcategoryId: Long,
        name: String,
        productIdentifier: String?,
        ncm: String?,
        additionalId: String?,
        unitMeasure: ProductUnitOfMeasurementEnum
    ): Deferred<SuccessResponse> {
        // withContext does not return until its async child finishes, so the Deferred handed back
        // is already complete. A NoNetworkConnectionException or request error is thrown from
        // withContext itself rather than from a later await.
        val rest = withContext(Dispatchers.IO) {
            return@withContext async {
                // Failing here stops the request from being tried offline, so callers must handle
                // NoNetworkConnectionException.
                if (!isThereInternetConnection(ProLogApplication.getContext())) {
                    throw NoNetworkConnectionException()
                }

                return@async getRestService(
                    ProductRest::class.java
                ).insertProduct(ProductInsertDto(
                    subcategoryId = subcategoryId,
                    name = name,
                    productCode = productIdentifier,
                    additionalCode = additionalId,
                    ncm = ncm,
                    unitMeasure = unitMeasure
                ))
            }
        }

        return rest
    }

    /**
     * Unlike insert, the id and active flag travel in the body, and the update DTO keeps the
     * productIdentifier and additionalId names.
     */
    override suspend fun updateProductAsync(
        id: Long,
        subcategoryId: Long,
        name: String,
        productIdentifier: String?,
        ncm: String?,
        additionalId: String?,
        unitMeasure: ProductUnitOfMeasurementEnum,
        active: Boolean
    ): Deferred<SuccessResponse> {
        val rest = withContext(Dispatchers.IO) {
            return@withContext async {
                if (!isThereInternetConnection(ProLogApplication.getContext())) {
                    throw NoNetworkConnectionException()
                }

                return@async getRestService(
                    ProductRest::class.java
                ).updateProduct(ProductUpdateDto(
                    id = id,
                    subcategoryId = subcategoryId,
                    name = name,
                    productIdentifier = productIdentifier,
                    additionalId = additionalId,
                    ncm = ncm,
                    unitMeasure = unitMeasure,
                    active = active
                ))
            }
        }

        return rest
    }

    /**
     * Lists the products of one company, with the same IO, connectivity and completion behaviour
     * as the insert path.
     */
    override suspend fun getAllAsync(companyId: Long): Deferred<List<ProductDto>> {
        val rest = withContext(Dispatchers.IO) {
            return@withContext async {
                if (!isThereInternetConnection(ProLogApplication.getContext())) {
                    throw NoNetworkConnectionException()
                }

                return@async getRestService(
                    ProductRest::class.java
                ).getAll(companyId)
            }
        }

        return rest
    }
}
