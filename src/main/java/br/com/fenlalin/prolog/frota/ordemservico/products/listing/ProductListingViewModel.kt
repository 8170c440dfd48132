/*
 * Holds the product list shown on the listing screen as Compose state, alongside the search text
 * and selected status filter. Construction starts a load from the repository for the company
 * stored in preferences. addProduct and updateProduct change that list locally without calling the
 * repository. Each operation runs inside runAsync, sets doingAsyncOperation while it works and
 * ends with the list sorted by name.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.listing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.ordemservico.products.data.ProductRepository
import br.com.fenlalin.prolog.frota.ordemservico.products.model.ProductCategoryDto
import br.com.fenlalin.prolog.frota.ordemservico.products.model.ProductListingDto
import br.com.fenlalin.prolog.frota.ordemservico.products.model.ProductSubcategoryDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductDto

class ProductListingViewModel(selectedStatusOption: FilterRadioGroupItem) : BaseViewModel() {
    private val tag = this::class.java.simpleName

    var repository: ProductRepository = Injection.provideProductRepository()

    var searchText by mutableStateOf("")
    var selectedStatusFilterOption by mutableStateOf(selectedStatusOption)

    /**
     * Each change assigns a new list instead of editing this one, so Compose sees the new state
     * value and recomposes.
     */
    var products by mutableStateOf(listOf<ProductListingDto>())

    init {
        fetchProducts()
    }

    fun fetchProducts() {
        runAsync {
            ProLogger.d(tag, "Loading categories list")
            doingAsyncOperation = true

            // The list is replaced only after await returns. Every ProductDto is mapped to its
            // listing form before sorting.
            products = sortByName(
                repository
                    .getAllAsync(companyId = ProLogPrefs.getCodEmpresa())
                    .await()
                    .map { mapToProductListingDto(it) }
            )

            doingAsyncOperation = false
        }
    }

    fun addProduct(productDto: ProductDto) {
        runAsync {
            doingAsyncOperation = true
            // Works on a copy so the visible list changes in one assignment, already sorted.
            val updatedList = products.toMutableList()
            updatedList.add(mapToProductListingDto(productDto))
            products = sortByName(updatedList)

            doingAsyncOperation = false
        }
    }

    private fun mapToProductListingDto(productDto: ProductDto) = ProductListingDto(
        productDto.id,
        ProductCategoryDto(productDto.subcategory.category.id, productDto.subcategory.category.name),
        ProductSubcategoryDto(productDto.subcategory.id, productDto.subcategory.name),
        productDto.name,
        productDto.productIdentifier,
        productDto.additionalId,
        productDto.active,
        productDto.unitMeasure,
        productDto.ncm
    )

    fun updateProduct(productDto: ProductDto) {
        runAsync {
            doingAsyncOperation = true

            val updateList = products.toMutableList()
            val updatedItemIndex = updateList.indexOfFirst { it.id == productDto.id }
            if (updatedItemIndex >= 0) updateList.removeAt(updatedItemIndex)
            // indexOfFirst gives -1 for an unknown id. Nothing is removed and the item is inserted
            // at index 0, so updating id 9 in a list holding ids 5 and 7 adds it as a new entry.
            // The sort then sets its final position.
            updateList.add(updatedItemIndex.coerceAtLeast(0), mapToProductListingDto(productDto))

            products = sortByName(updateList)

            doingAsyncOperation = false
        }
    }

    private fun sortByName(products: List<ProductListingDto>): List<ProductListingDto> {
        // Uppercasing ignores case, so "bolt" and "Axle" sort as "AXLE" before "BOLT". sortedBy is
        // stable, so equal names keep their relative order.
        return products.sortedBy { it.name.uppercase() }
    }
}
