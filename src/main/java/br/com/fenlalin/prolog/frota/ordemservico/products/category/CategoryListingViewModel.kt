/*
 * Holds the screen state for listing product categories and their subcategories, and saves the
 * category and subcategory dialogs through two repositories. On construction it loads every
 * category for the company code in ProLogPrefs and maps the results into listing DTOs with mutable
 * subcategory lists. Each save event reads the matching dialog state: an id there means update, no
 * id means insert. After the server call succeeds, the local list is patched rather than reloaded,
 * and the dialog state is set to null. Failures are mapped by ProLogExceptionMapper and passed to
 * the caller's onError, and doingAsyncOperation is reset.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem
import br.com.fenlalin.prolog.commons.exceptions.ProLogExceptionMapper
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.network.SuccessResponse
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryListingDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryUpdateDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.SubcategoryListingDto
import br.com.fenlalin.prolog.frota.ordemservico.products.data.CategoryRepository
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.SubcategoryCreationEditionDialogInfo
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.data.SubcategoryRepository
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model.SubcategoryInsertDto
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.model.SubcategoryUpdateDto
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The constructor argument only seeds the status filter state; no other input is taken from the
 * caller.
 */
class CategoryListingViewModel(
    selectedStatusOption: FilterRadioGroupItem
) : BaseViewModel() {

    /**
     * Both repositories come from Injection when the ViewModel is built, so each instance keeps
     * the same pair for its whole life.
     */
    private val categoryRepository: CategoryRepository = Injection.provideCategoryRepository()
    private val subcategoryRepository: SubcategoryRepository = Injection.provideSubcategoryRepository()

    /**
     * Loading and category insert replace this list with a new one; the other updates change items
     * inside the current list without assigning a new list.
     */
    var categories by mutableStateOf<List<CategoryListingDto>>(emptyList())

    var selectedStatusFilterOption by mutableStateOf(selectedStatusOption)

    var searchText by mutableStateOf("")

    // Controle do estado da dialog de criação/edição de categoria.
    var categoryCreationEditionDialogInfo by mutableStateOf<CategoryCreationEditionDialogInfo?>(null)

    // Controle do estado da dialog de criação/edição de subcategoria.
    var subcategoryCreationEditionDialogInfo by mutableStateOf<SubcategoryCreationEditionDialogInfo?>(null)

    /**
     * The list loads as soon as the ViewModel exists, so the screen does not need to ask for the
     * first fetch.
     */
    init {
        fetchCategoriesListAsync()
    }

    /**
     * Unlike the save paths, this runAsync call passes no error handler, so failures go wherever
     * runAsync sends them by default.
     */
    fun fetchCategoriesListAsync() {
        runAsync {
            ProLogger.d(TAG, "Loading categories list")
            // doingAsyncOperation is set on either side of the await and the mapping, so it covers
            // the whole fetch.
            doingAsyncOperation = true
            categories = categoryRepository
                    .getAllCategoryAsync(ProLogPrefs.getCodEmpresa())
                    .await()
                    .map {
                        // A null subcategory list from the server stays null, and any other list
                        // is copied into a MutableList so later add and remove calls can change it
                        // in place.
                        CategoryListingDto(
                                id = it.id,
                                name = it.name,
                                active = it.active,
                                subcategories = it.subcategories?.map { sub ->
                                    SubcategoryListingDto(
                                        id = sub.id,
                                        name = sub.name,
                                        active = sub.active,
                                    )
                                }?.toMutableList()
                        )
                    }
            doingAsyncOperation = false
        }
    }

    /**
     * Precondition: the category dialog state must not be null and must have a name; an update
     * also needs id and active. A missing value throws through the !! operators. Example: an id of
     * 7 leads to updateCategory, and a null id leads to createCategory.
     */
    fun onCategorySaveEvent(onError: (Throwable) -> Unit) {
        if (categoryExists()) {
            updateCategory(
                    onError,
                    createUpdateDto(
                            categoryCreationEditionDialogInfo!!.categoryId!!,
                            categoryCreationEditionDialogInfo!!.categoryName!!,
                            categoryCreationEditionDialogInfo!!.categoryActive!!
                    )
            )
        } else {
            createCategory(
                    onError,
                    createInsertDto(categoryCreationEditionDialogInfo!!.categoryName!!),
            )
        }
    }

    /**
     * Whether the id is present is the only thing that decides between insert and update.
     */
    private fun categoryExists() = categoryCreationEditionDialogInfo!!.categoryId != null

    /**
     * The company code is read from ProLogPrefs when the DTO is built, just as the fetch reads it.
     */
    private fun createInsertDto(categoryName: String): CategoryInsertDto {
        return CategoryInsertDto(
                ProLogPrefs.getCodEmpresa(),
                categoryName,
        )
    }

    private fun createCategory(onError: (Throwable) -> Unit, categoryInsertDto: CategoryInsertDto) {
        // The handler resets the busy flag before calling onError, so the screen is no longer
        // marked busy when it reacts to the error.
        runAsync(
                errorHandler = CoroutineExceptionHandler { _, throwable ->
                    doingAsyncOperation = false
                    onError(ProLogExceptionMapper.map(throwable))
                }
        ) {
            doingAsyncOperation = true
            val insertCategoryResponse = categoryRepository.insertCategoryAsync(categoryInsertDto).await()
            categoryCreationEditionDialogInfo!!.categoryId = insertCategoryResponse.uniqueItemId
            // The list is copied and the copy is assigned, so the categories state gets a new list
            // reference that holds the new item.
            val newCategoriesList = categories.toMutableList()
            newCategoriesList.updateCurrentListItem(insertCategoryResponse, categoryInsertDto)
            categories = newCategoriesList
            categoryCreationEditionDialogInfo = null
            doingAsyncOperation = false
        }
    }

    /**
     * The new category is added at the end with active set to true and an empty mutable
     * subcategory list, so a later subcategory insert has a list to add to. A response with no
     * uniqueItemId throws on the !! operator.
     */
    private fun MutableList<CategoryListingDto>.updateCurrentListItem(
            insertResponse: SuccessResponse,
            categoryInsertDto: CategoryInsertDto
    ) {
        this.add(
                CategoryListingDto(
                        id = insertResponse.uniqueItemId!!,
                        name = categoryInsertDto.name,
                        active = true,
                        subcategories = mutableListOf()
                )
        )
    }

    private fun createUpdateDto(
            id: Long,
            name: String,
            status: Boolean
    ): CategoryUpdateDto {
        // The category update carries the company code, but the subcategory update DTO does not.
        return CategoryUpdateDto(
                id = id,
                name = name,
                status = status,
                companyId = ProLogPrefs.getCodEmpresa(),
        )
    }

    private fun updateCategory(onError: (Throwable) -> Unit, categoryUpdateDto: CategoryUpdateDto) {
        runAsync(
            CoroutineExceptionHandler { _, throwable ->
                onError(ProLogExceptionMapper.map(throwable))
                doingAsyncOperation = false
            }
        ) {
            doingAsyncOperation = true
            categoryRepository.updateCategoryAsync(categoryUpdateDto).await()
            // The local item is changed only after the server call succeeds, so a failed update
            // leaves the list as it was.
            updateCurrentListItem(categoryUpdateDto)
            categoryCreationEditionDialogInfo = null
            doingAsyncOperation = false
        }
    }

    /**
     * first throws NoSuchElementException if no loaded category has the updated id. The matching
     * item's fields are changed directly, and categories is not assigned a new list.
     */
    private fun updateCurrentListItem(
            categoryUpdateDto: CategoryUpdateDto,
    ) {
        categories
                .first { it.id == categoryUpdateDto.id }
                .let { category ->
                    category.name = categoryUpdateDto.name
                    category.active = categoryUpdateDto.status
                }
    }

    /**
     * parentCategory is the parent to save under. For an update it may differ from the original
     * parent, and that difference is what later triggers a move.
     */
    fun onSubcategorySaveEvent(onError: (Throwable) -> Unit) {
        if (subCategoryExists()) {
            updateSubcategory(
                    onError,
                    createUpdateDto(
                            subcategoryCreationEditionDialogInfo!!.subcategoryId!!,
                            subcategoryCreationEditionDialogInfo!!.parentCategory!!.id,
                            subcategoryCreationEditionDialogInfo!!.subcategoryName!!,
                            subcategoryCreationEditionDialogInfo!!.subcategoryActive!!
                    ),
            )
        } else {
            createSubcategory(
                    onError,
                    createInsertDto(
                            subcategoryCreationEditionDialogInfo!!.parentCategory!!.id,
                            subcategoryCreationEditionDialogInfo!!.subcategoryName!!,
                    ),
            )
        }
    }

    // Indica se há uma subcategoria selecionada. Como a dialog serve tanto para CRIAR
    // quanto para EDITAR uma subcategoria, precisamos saber qual está selecionada.
    private fun subCategoryExists() = subcategoryCreationEditionDialogInfo!!.subcategoryId != null

    private fun createInsertDto(parentCategoryId: Long, subcategoryName: String): SubcategoryInsertDto {
        return SubcategoryInsertDto(
                productCategoryId = parentCategoryId,
                name = subcategoryName,
        )
    }

    private fun createSubcategory(
            onError: (Throwable) -> Unit,
            subcategoryInsertDto: SubcategoryInsertDto
    ) {
        runAsync(
                errorHandler = CoroutineExceptionHandler { _, throwable ->
                    onError(ProLogExceptionMapper.map(throwable))
                    doingAsyncOperation = false
                }
        ) {
            doingAsyncOperation = true
            // The insert response gives the new id, which the local list entry needs in order to
            // be matched by later edits.
            val insertSubCategoryResponse = subcategoryRepository.insertSubcategoryAsync(subcategoryInsertDto).await()
            subcategoryCreationEditionDialogInfo!!.subcategoryId = insertSubCategoryResponse.uniqueItemId
            updateCurrentListItem(subcategoryInsertDto, insertSubCategoryResponse)
            subcategoryCreationEditionDialogInfo = null
            doingAsyncOperation = false
        }
    }

    /**
     * The parent is found by the DTO's productCategoryId. If that parent's subcategory list is
     * null, the safe call skips the add, and the new subcategory does not appear locally.
     */
    private fun updateCurrentListItem(
            subcategoryInsertDto: SubcategoryInsertDto,
            insertResponse: SuccessResponse
    ) {
        categories
                .first { it.id == subcategoryInsertDto.productCategoryId }
                .apply {
                    subcategories?.add(
                            SubcategoryListingDto(
                                    id = insertResponse.uniqueItemId!!,
                                    name = subcategoryInsertDto.name,
                                    active = true,
                            )
                    )
                }
    }

    private fun createUpdateDto(
            subCategoryId: Long,
            parentCategoryId: Long,
            subcategoryName: String,
            subcategoryActive: Boolean
    ): SubcategoryUpdateDto {
        // productCategoryId holds the parent chosen in the dialog, which can be a different
        // category from the current one.
        return SubcategoryUpdateDto(
                id = subCategoryId,
                productCategoryId = parentCategoryId,
                name = subcategoryName,
                status = subcategoryActive,
        )
    }

    private fun updateSubcategory(
            onError: (Throwable) -> Unit,
            subcategoryUpdateDto: SubcategoryUpdateDto
    ) {
        runAsync(
                errorHandler = CoroutineExceptionHandler { _, throwable ->
                    onError(ProLogExceptionMapper.map(throwable))
                    doingAsyncOperation = false
                }
        ) {
            doingAsyncOperation = true
            subcategoryRepository.updateSubcategoryAsync(subcategoryUpdateDto).await()
            // The list update reads originalParentCategory from the dialog state, so it has to run
            // before that state is set to null on the next line.
            updateCurrentListItem(subcategoryUpdateDto)
            subcategoryCreationEditionDialogInfo = null
            doingAsyncOperation = false
        }
    }

    /**
     * The current parent is found through the dialog's originalParentCategory, not through the
     * DTO, because the DTO already holds the new parent. The inner first throws if the subcategory
     * is missing; the ?. calls only guard against a null subcategory list.
     */
    private fun updateCurrentListItem(subcategoryUpdateDto: SubcategoryUpdateDto) {
        categories
                .first { category -> category.id == subcategoryCreationEditionDialogInfo!!.originalParentCategory!!.id }
                .let { parentCategory ->
                    val subcategoryUpdated: SubcategoryListingDto? = parentCategory
                            .subcategories?.first { it.id == subcategoryUpdateDto.id }
                            ?.apply {
                                this.name = subcategoryUpdateDto.name
                                this.active = subcategoryUpdateDto.status
                            }

                    // Example: a subcategory that was under category 3 is saved with
                    // productCategoryId 5. Its fields are updated, then it is removed from
                    // category 3's list and added to the end of category 5's list. When the parent
                    // did not change, only the fields are updated.
                    if (subcategoryUpdated != null && parentCategory.id != subcategoryUpdateDto.productCategoryId) {
                        moveSubcategoryFromParent(
                                subcategories =  parentCategory.subcategories!!,
                                subcategory = subcategoryUpdated,
                                subcategoryUpdateDto = subcategoryUpdateDto
                        )
                    }
                }
    }

    // Movemos a nossa subcategoria para outro pai.
    private fun moveSubcategoryFromParent(
            subcategories: MutableList<SubcategoryListingDto>,
            subcategory: SubcategoryListingDto,
            subcategoryUpdateDto: SubcategoryUpdateDto,
    ) {
        // Removemos a subcategoria da lista do atual pai.
        subcategories.remove(subcategory)

        // Depois nós trazemos ela para o novo pai.
        categories
                .first { category -> category.id == subcategoryUpdateDto.productCategoryId }
                .apply {
                    // If the target category's subcategory list is null, the add is skipped, and
                    // after the remove the subcategory is in neither list. first throws if the
                    // target category is not loaded.
                    this.subcategories?.add(subcategory)
                }
    }

    companion object {
        /**
         * TAG labels this class's ProLogger output, such as the debug line written at the start of
         * each fetch.
         */
        @JvmStatic
        val TAG: String = "CategoryListingViewModel"
    }
}
