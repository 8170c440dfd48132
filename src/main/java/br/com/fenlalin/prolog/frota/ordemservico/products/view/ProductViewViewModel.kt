/*
 * Loads the company's categories as soon as the view model is created and, for an existing
 * product, selects the category and subcategory that hold the product's subcategory id. The
 * category list and the selections are written into `activityInfo`, which the save methods later
 * read back. `onSaveProductEvent` inserts the product when `activityInfo` has no id and updates it
 * otherwise. After the repository call completes, it publishes a created or updated event on
 * `ProLogBus` with a `ProductDto` built from `activityInfo`, then sets `finishedProcess`.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryDto
import br.com.fenlalin.prolog.frota.ordemservico.products.data.CategoryRepository
import br.com.fenlalin.prolog.frota.ordemservico.products.data.ProductRepository
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model.SubcategoryDto
import br.com.fenlalin.prolog.frota.ordemservico.products.view.model.CategoryFilterDto
import br.com.fenlalin.prolog.frota.ordemservico.products.view.model.ProductViewEvents
import br.com.fenlalin.prolog.frota.ordemservico.products.view.model.SubcategoryFilterDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductCategoryDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductSubcategoryDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

/**
 * `productSubcategoryId` is kept as a property because the category lookup reads it after
 * construction; the other parameters only seed `activityInfo`.
 */
class ProductViewViewModel(
    productId: Long?,
    productName: String?,
    private val productSubcategoryId: Long?,
    productUnitOfMeasurement: ProductUnitOfMeasurementEnum?,
    productIdentifier: String?,
    productNcm: String?,
    productAdditionalId: String?,
    productActive: Boolean?,
) : BaseViewModel() {
    private val categoryRepository: CategoryRepository = Injection.provideCategoryRepository()
    private val productRepository: ProductRepository = Injection.provideProductRepository()
    /**
     * Compose state that becomes true only at the end of a save, after its bus event has been
     * sent.
     */
    var finishedProcess by mutableStateOf(false)
    val activityInfo = ProductViewActivity.ProductViewActivityInfo(
        productId = productId,
        productName = productName,
        productUnitOfMeasurement = productUnitOfMeasurement,
        productIdentifier = productIdentifier,
        productNcm = productNcm,
        productAdditionalId = productAdditionalId,
        active = productActive
    )

    init {
        // Loading starts in `init`, so each new instance fetches categories once without a call
        // from the screen.
        fetchInitialInfo()
    }

    private fun fetchInitialInfo() = runAsync {
        doingAsyncOperation = true
        // The full list, inactive entries included, is kept here for the parent lookup below; only
        // the copy stored in `activityInfo` is filtered.
        val categories = categoryRepository
            .getAllCategoryAsync(ProLogPrefs.getCodEmpresa())
            .await()

        activityInfo.categories = categories.mapToCategoryFilterDto()

        // With no subcategory id, as for a new product, both selections are left untouched.
        if (productSubcategoryId != null) {
            // The search runs on the unfiltered list, so an inactive category can still be
            // selected. For example, if subcategory 7 belongs to category B, B is selected.
            val category = categories.findParentCategory()
                ?: throw IllegalArgumentException("Não foi possível encontrar a categoria referente a subcategoria do produto.")

            activityInfo.selectedCategory = category.mapToCategoryFilterDto()
            // The subcategory is looked up only inside the category just found; a null
            // `subcategories` list ends in the same exception.
            activityInfo.selectedSubcategory = category
                .subcategories
                ?.firstOrNull { subcategory -> subcategory.id == productSubcategoryId }
                ?.mapToSubcategoryFilterDto()
                ?: throw IllegalArgumentException("Não foi possível encontrar a subcategoria do produto.")
        }

        doingAsyncOperation = false
    }

    /**
     * Returns the first category with a matching subcategory, or null when none matches or every
     * `subcategories` list is null.
     */
    private fun List<CategoryDto>.findParentCategory(): CategoryDto? =
        this.firstOrNull { category ->
            // Caso encontre alguma subcategoria que tenha o id igual ao id da subcategoria do produto,
            //  então essa é a categoria que procuramos.
            category.subcategories?.any { it.id == productSubcategoryId } == true
        }

    fun onSaveProductEvent() {
        // A null id means the product has not been persisted yet.
        if (activityInfo.productId == null) {
            createProductAsync()
        } else {
            updateProductAsync()
        }
    }

    private fun updateProductAsync() = runAsync {
        // The `!!` reads require a selected subcategory, a name and a selected unit; if any is
        // missing, the coroutine fails before the repository is called.
        doingAsyncOperation = true
        productRepository.updateProductAsync(
            id = activityInfo.productId!!,
            subcategoryId = activityInfo.selectedSubcategory!!.id,
            name = activityInfo.productName!!,
            productIdentifier = activityInfo.productIdentifier,
            ncm = activityInfo.productNcm,
            additionalId = activityInfo.productAdditionalId,
            unitMeasure = activityInfo.selectedUnitOfMeasurement!!,
            active = activityInfo.productActive,
        ).await()

        // Sent only after `await` returns, so listeners see the event only once the update has
        // finished.
        ProLogBus.sendEvent(ProductViewEvents.OnProductUpdated(createProductDto()))
        finishedProcess = true
        doingAsyncOperation = false
    }

    private fun createProductAsync() = runAsync {
        doingAsyncOperation = true
        val insertOperation = productRepository.insertProductAsync(
            subcategoryId = activityInfo.selectedSubcategory!!.id,
            name = activityInfo.productName!!,
            productIdentifier = activityInfo.productIdentifier,
            ncm = activityInfo.productNcm,
            additionalId = activityInfo.productAdditionalId,
            unitMeasure = activityInfo.selectedUnitOfMeasurement!!,
        ).await()

        // The new id must be stored before `createProductDto`, which requires a non-null
        // `productId`.
        activityInfo.productId = insertOperation.uniqueItemId

        ProLogBus.sendEvent(ProductViewEvents.OnProductCreated(createProductDto()))
        finishedProcess = true
        doingAsyncOperation = false
    }

    /**
     * Built from the current `activityInfo`. It also needs `selectedCategory`, which the save
     * calls themselves never check.
     */
    private fun createProductDto(): ProductDto = ProductDto(
        id = activityInfo.productId!!,
        subcategory = ProductSubcategoryDto(
            id = activityInfo.selectedSubcategory!!.id,
            name = activityInfo.selectedSubcategory!!.name,
            category = ProductCategoryDto(
                id = activityInfo.selectedCategory!!.id,
                name = activityInfo.selectedCategory!!.name
            )
        ),
        name = activityInfo.productName!!,
        productIdentifier = activityInfo.productIdentifier,
        additionalId = activityInfo.productAdditionalId,
        ncm = activityInfo.productNcm,
        unitMeasure = activityInfo.selectedUnitOfMeasurement!!,
        active = activityInfo.productActive
    )

    //region Mapeamento para os DTOs de filtro
    private fun List<CategoryDto>.mapToCategoryFilterDto(): List<CategoryFilterDto> =
        this
            // Apenas mostramos as categorias que estão ativas
            .filter { it.active }
            .map { it.mapToCategoryFilterDto() }

    /**
     * A null subcategory list stays null and an empty one stays empty; only active subcategories
     * are kept.
     */
    private fun CategoryDto.mapToCategoryFilterDto(): CategoryFilterDto =
        CategoryFilterDto(
            id = this.id,
            name = this.name,
            subcategories = this
                .subcategories
                // Apenas mostramos as subcategorias que estão ativas
                ?.filter { it.active }
                ?.map { it.mapToSubcategoryFilterDto() }
        )

    /**
     * `active` is copied as is, so a selected inactive subcategory keeps `false`.
     */
    private fun SubcategoryDto.mapToSubcategoryFilterDto(): SubcategoryFilterDto =
        SubcategoryFilterDto(
            id = this.id,
            name = this.name,
            active = this.active
        )
    //endregion
}
