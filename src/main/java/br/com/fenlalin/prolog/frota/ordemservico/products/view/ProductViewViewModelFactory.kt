/*
 * Creates `ProductViewViewModel` by reflection. It holds the eight product values and passes them
 * to the constructor whose parameter types match, in the same order.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

class ProductViewViewModelFactory(
    private val productId: Long?,
    private val productName: String?,
    private val productSubcategoryId: Long?,
    private val productUnitOfMeasurement: ProductUnitOfMeasurementEnum?,
    private val productIdentifier: String?,
    private val productNcm: String?,
    private val productAdditionalId: String?,
    private val productActive: Boolean?,
) : ViewModelProvider.Factory {

    /**
     * `javaObjectType` gives the boxed `java.lang.Long` and `java.lang.Boolean` that nullable
     * Kotlin parameters compile to. If the type list or its order differs from the constructor,
     * `getConstructor` throws `NoSuchMethodException`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass
            .getConstructor(
                Long::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                ProductUnitOfMeasurementEnum::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType
            )
            .newInstance(
                productId,
                productName,
                productSubcategoryId,
                productUnitOfMeasurement,
                productIdentifier,
                productNcm,
                productAdditionalId,
                productActive
            )
}
