/*
 * Shows a filterable list of product categories, each expandable to its subcategories, with
 * dialogs to create or edit either. The activity builds a CategoryListingViewModel in onCreate,
 * and every composable here reads and writes that one model. The status radio group and search bar
 * write the model's filter fields, and CategoriesList re-filters the categories on each
 * recomposition. Edit buttons and the floating action button open a dialog by putting a non-null
 * dialog-info object into the model. The dialogs close again when that object is set back to null.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.category

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologFilterRadioGroup
import br.com.fenlalin.prolog.commons.compose.PrologMultipleFloatingActionButton
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologSearchBar
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.commons.extension.getHighlightedString
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.CategoryListingDto
import br.com.fenlalin.prolog.frota.ordemservico.products.category.model.SubcategoryListingDto
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.SubcategoryCreationEditionDialog
import br.com.fenlalin.prolog.frota.ordemservico.products.subcategory.SubcategoryCreationEditionDialogInfo

/**
 * Activity hosting the Compose screen; its UI state lives entirely in CategoryListingViewModel,
 * with only each category's expanded flag kept in composition.
 */
class CategoryListingActivity : BaseActivity() {

    /**
     * The view model is created here, before setContent, so the factory-less viewModel() defaults
     * in the composables find the instance already stored for this activity rather than building a
     * new one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = createViewModel()
        setContent {
            CreateContent(viewModel)
        }
    }

    /**
     * Builds the model through CategoryListingViewModelFactory, passing includeAllOption, the same
     * instance that matchesFilters later compares against by identity.
     */
    private fun createViewModel(): CategoryListingViewModel =
        ViewModelProvider(this, CategoryListingViewModelFactory(includeAllOption))
            .get(CategoryListingViewModel::class.java)

    // Altura total: soma das alturas dos itens e dos espaços entre eles
    @Composable
    private fun calculateSubLazyColumnHeight(
        eachSubcategoryHeight: Dp,
        subcategories: List<SubcategoryListingDto>,
        spaceBetween: Dp
    ): Dp = (eachSubcategoryHeight * subcategories.size) + (spaceBetween *
            (subcategories.size - 1))

    /**
     * Renders the filtered categories. Each row keeps its own expanded flag in remembered state,
     * so the model never sees which categories are open.
     */
    @Composable
    private fun CategoriesList(model: CategoryListingViewModel = viewModel()) {
        // animateContentSize animates the list's height as subcategory blocks appear and disappear
        // or the filter removes rows.
        LazyColumn(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_tiny)),
        ) {
            // Keying by category id keeps each remembered expanded flag attached to its category
            // when filtering removes or restores the rows around it; ids must be unique or
            // LazyColumn rejects the list.
            items(
                items = model.categories.filter { matchesFilters(it, model) },
                key = { it.id }
            ) { category ->
                var expanded by remember { mutableStateOf(false) }
                // The click only flips the local expanded flag. The edit action is handled
                // separately inside CategoryItem.
                CategoryItem(
                    dto = category,
                    searchText = model.searchText,
                    expanded = expanded,
                    model = model,
                    onClick = { expanded = !expanded }
                )
                val subcategories = category.subcategories
                // The null-or-empty check hides the block for categories without subcategories and
                // ensures calculateSubLazyColumnHeight always gets at least one item, so its
                // spacing term is never negative.
                if (expanded && !subcategories.isNullOrEmpty()) {
                    SubcategoriesList(category, subcategories)
                }
            }
        }
    }

    // Helper method para verificar se uma categoria/subcategoria corresponde ao filtro aplicado
    internal fun matchesFilters(
        category: CategoryListingDto,
        viewModel: CategoryListingViewModel
    ) = (category.name.contains(viewModel.searchText, ignoreCase = true)
            || viewModel.searchText.isBlank())
            && (viewModel.selectedStatusFilterOption == includeAllOption || category.active)

    /**
     * Expande a lista de categorias exibindo as subcategorias em baixo da categoria específica
     */
    @Composable
    internal fun SubcategoriesList(
        parentCategory: CategoryListingDto,
        subcategories: List<SubcategoryListingDto>
    ) {
        // Each subcategory row gets a fixed height so the whole sublist height can be computed in
        // advance. A LazyColumn nested in another vertical LazyColumn needs a bounded height.
        val eachSubcategoryHeight = 50.dp
        val spaceBetween = dimensionResource(id = R.dimen.spacing_tiny)
        // For example, 3 subcategories with a 4dp spacing_tiny give 3 × 50 + 2 × 4 = 158dp. The
        // top padding is applied outside this height.
        val sublistHeight =
            calculateSubLazyColumnHeight(eachSubcategoryHeight, subcategories, spaceBetween)
        LazyColumn(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_large),
                    top = dimensionResource(id = R.dimen.spacing_tiny)
                )
                .height(sublistHeight),
            verticalArrangement = Arrangement.spacedBy(spaceBetween),
        ) {
            // Subcategories are keyed by id, so duplicate ids within one category are not allowed
            // here.
            items(
                items = subcategories,
                key = { it.id }
            ) {
                SubcategoryItem(
                    eachSubcategoryHeight = eachSubcategoryHeight,
                    parentCategory = parentCategory,
                    subcategory = it
                )
            }
        }
    }

    @Composable
    private fun EditButton(
        onClick: () -> Unit
    ) {
        // Forwards taps to the caller's handler. The same button serves category and subcategory
        // rows.
        IconButton(
            onClick = { onClick() }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_searchable_grid),
                contentDescription = "Edição de Categoria/Subcategoria"
            )
        }
    }

    /**
     * Draws one category row: a status strip, the highlighted name with its label prefix, the
     * subcategory count, and an edit button when the user has access.
     */
    @Composable
    internal fun CategoryItem(
        dto: CategoryListingDto,
        searchText: String,
        expanded: Boolean,
        model: CategoryListingViewModel = viewModel(),
        onClick: () -> Unit
    ) {
        // The start padding comes before background and clickable in the chain. So the first 5dp
        // of the row is neither tinted when expanded nor clickable.
        Row(
            modifier = Modifier
                .height(55.dp)
                .fillMaxWidth()
                .padding(start = 5.dp) // para não deixar colado à esquerda
                .background(
                    if (expanded) {
                        // The grey tint marks the row whose subcategories are currently shown
                        // below it.
                        Color.fromHex("#EEEEEE")
                    } else {
                        Color.Transparent
                    }
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = true
                    ),
                    onClick = { onClick() }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A 3dp strip coloured by getColorByStatus: green for active, red for inactive.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(3.dp)
                    .background(
                        color = colorResource(
                            id = getColorByStatus(dto.active)
                        )
                    )
            )

            Column(
                modifier = Modifier
                    // Para não deixar a categoria grudando na borda esquerda
                    .padding(start = dimensionResource(id = R.dimen.spacing_small))
                    .weight(
                        weight = 1f
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // getHighlightedString receives the current search text so the matching part of
                // the name can be marked; the category label plus a space is prepended as a
                // prefix.
                Text(
                    text = dto.name.getHighlightedString(searchText = searchText, prefix = stringResource(id = R.string.text_category_subcategory_listing_category_label) + " "),
                    fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The count falls back to 0 when the subcategory list is null.
                Text(
                    text = stringResource(
                        id = R.string.text_category_subcategory_listing_subcategories_quantity_label,
                        dto.subcategories?.size ?: 0
                    ),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_small).value.sp
                )
            }

            // The edit button appears only when the collaborator view grants function 153. The
            // same check also controls the subcategory edit buttons and the floating action
            // button.
            if (Colaborador.getVisaoColaborador().hasAccessToFunction(153)) {
                val focusManager = LocalFocusManager.current
                // CategoryItemEdit builds the click handler from the focus manager, the model and
                // this row's dto.
                EditButton(
                    onClick = CategoryItemEdit(focusManager, model, dto)
                )
            }
        }
    }

    /**
     * Draws one subcategory row whose height must equal the eachSubcategoryHeight used to size its
     * parent LazyColumn. Otherwise rows would be clipped or leave gaps.
     */
    @Composable
    internal fun SubcategoryItem(
        eachSubcategoryHeight: Dp,
        parentCategory: CategoryListingDto,
        subcategory: SubcategoryListingDto,
        model: CategoryListingViewModel = viewModel()
    ) {
        Row(
            modifier = Modifier
                .height(eachSubcategoryHeight)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(3.dp)
                    .background(
                        color = colorResource(
                            id = getColorByStatus(subcategory.active)
                        )
                    )
            )

            Text(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.spacing_small))
                    .weight(
                        weight = 1f
                    ),
                text = stringResource(
                    id = R.string.text_category_subcategory_listing_subcategory_label,
                    subcategory.name
                ),
                fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The focus manager is read before the access check, so it is resolved even when the
            // button is hidden.
            val focusManager = LocalFocusManager.current
            if (Colaborador.getVisaoColaborador().hasAccessToFunction(153)) {
                // Clearing focus first closes the search bar's keyboard. Filling the subcategory
                // dialog info with this subcategory's id, parent, name and status is what makes
                // the subcategory dialog appear in edit mode.
                EditButton(
                    onClick = {
                        focusManager.clearFocus()
                        model.subcategoryCreationEditionDialogInfo = SubcategoryCreationEditionDialogInfo(
                            subcategory.id,
                            parentCategory,
                            subcategory.name,
                            subcategory.active
                        )
                    },
                )
                // The trailing space is added only next to the button, so rows without edit access
                // end flush at the right.
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_large)))
            }
        }
    }

    /**
     * The order of these labels defines the option indexes handled in
     * onMultipleFloatingActionButtonClicked: 0 creates a category, 1 a subcategory.
     */
    private fun createMultipleFloatingActionButtonOptions(): List<String> = listOf(
        getString(R.string.text_category_subcategory_listing_button_create_category_label),
        getString(R.string.text_category_subcategory_listing_button_create_subcategory_label)
    )

    private fun onMultipleFloatingActionButtonClicked(
        viewModel: CategoryListingViewModel,
        optionIndexClicked: Int
    ) {
        // Indexes other than 0 and 1 are ignored.
        when (optionIndexClicked) {
            0 -> showCreateCategoryDialog(viewModel)
            1 -> showCreateSubcategoryDialog(viewModel)
        }
    }

    private fun showCreateCategoryDialog(viewModel: CategoryListingViewModel) {
        // A fresh default info object has no id, so the dialog it opens works as a creation
        // dialog. Its being non-null is what shows the dialog.
        viewModel.categoryCreationEditionDialogInfo = CategoryCreationEditionDialogInfo()
    }

    private fun showCreateSubcategoryDialog(viewModel: CategoryListingViewModel) {
        viewModel.subcategoryCreationEditionDialogInfo = SubcategoryCreationEditionDialogInfo()
    }

    @Composable
    private fun CreateContent(
        model: CategoryListingViewModel = viewModel()
    ) {
        // The screen stacks the top bar above a full-height Box. Inside the Box the filter, search
        // and list sit in a column, and the FAB, dialogs, error view and progress bar are drawn
        // later, so they appear on top.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The back button finishes the activity with the slide animation instead of the
            // default transition.
            VelsaVioBar(
                title = title.toString(),
                onBackButtonClicked = {
                    finishWithAnimatedSlide()
                }
            )

            // BottomEnd alignment places the floating action button at the bottom-right corner
            // over the list.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {

                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The selected option is read back from the model, so the radio group and
                    // matchesFilters always agree on the current filter.
                    PrologFilterRadioGroup(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = 14.dp),
                        options = availableStatusFilterOptions,
                        onOptionSelected = FilterOptionSelected(model),
                        selectedOption = model.selectedStatusFilterOption
                    )

                    // Every keystroke is written to model.searchText, which re-runs matchesFilters
                    // and the name highlighting on recomposition.
                    PrologSearchBar(
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = dimensionResource(id = R.dimen.spacing_small)),
                        text = model.searchText,
                        onTextChanged = { model.searchText = it },
                        onClearTextClicked = { model.searchText = "" },
                        placeHolderText = stringResource(id = R.string.text_category_subcategory_listing_search_field_placeholder)
                    )
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(id = R.dimen.spacing_large)
                        )
                    )

                    CategoriesList(model)
                }

                // Creation is offered only to users with access to function 153, matching the edit
                // buttons.
                if (Colaborador.getVisaoColaborador().hasAccessToFunction(153)) {
                    PrologMultipleFloatingActionButton(
                        options = createMultipleFloatingActionButtonOptions(),
                        onOptionClicked = {
                            onMultipleFloatingActionButtonClicked(model, it)
                        }
                    )
                }

                // The focus manager is captured here because the dialog callbacks run outside
                // composition, where LocalFocusManager cannot be read.
                val focusManager = LocalFocusManager.current

                // The callbacks are positional, so their order must match
                // CategoryCreationEditionDialog's parameters. The first two both close the dialog
                // by clearing focus and nulling the info, and the last argument shows the dialog
                // while the info is non-null.
                CategoryCreationEditionDialog(
                    {
                        focusManager.clearFocus()
                        model.categoryCreationEditionDialogInfo = null
                    },
                    {
                        focusManager.clearFocus()
                        model.categoryCreationEditionDialogInfo = null
                    },
                    {
                        focusManager.clearFocus()
                        // Save is sent only once a name exists in the info. Otherwise the tap just
                        // clears focus and the dialog stays open.
                        if (model.categoryCreationEditionDialogInfo?.categoryName != null) {
                            // On failure the model is given CategorySaveErrorToast to report the
                            // error.
                            model.onCategorySaveEvent(CategorySaveErrorToast)
                        }
                    },
                    {
                        // Edits arriving after the dialog was closed find no info and are dropped.
                        model.categoryCreationEditionDialogInfo?.categoryActive = it
                    },
                    {
                        // Name edits are written straight into the info object, which the dialog
                        // reads back through the categoryName argument.
                        model.categoryCreationEditionDialogInfo?.categoryName = it
                    },
                    model.categoryCreationEditionDialogInfo?.categoryName,
                    model.categoryCreationEditionDialogInfo?.categoryActive,
                    model.categoryCreationEditionDialogInfo != null
                )

                // Mirrors the category dialog. It also receives model.categories as the choices
                // for the parent category and the current parent from the info.
                SubcategoryCreationEditionDialog(
                    {
                        focusManager.clearFocus()
                        model.subcategoryCreationEditionDialogInfo = null
                    },
                    {
                        focusManager.clearFocus()
                        model.subcategoryCreationEditionDialogInfo = null
                    },
                    SubcategorySaveClick(focusManager, model, this@CategoryListingActivity),
                    SubcategoryActiveChanged(model),
                    SubcategoryNameChanged(model),
                    ParentCategoryChanged(model),
                    model.categories,
                    model.subcategoryCreationEditionDialogInfo?.parentCategory,
                    model.subcategoryCreationEditionDialogInfo?.subcategoryName,
                    model.subcategoryCreationEditionDialogInfo?.subcategoryActive,
                    model.subcategoryCreationEditionDialogInfo != null
                )

                // Shown while asyncTaskError is set. The message comes from ErrorMessageFactory
                // using the error's throwable, and retry goes through AsyncTaskErrorRetry.
                PrologErrorView(
                    visible = model.asyncTaskError != null,
                    text = ErrorMessageFactory.create(
                        ProLogApplication.context,
                        model.asyncTaskError?.throwable
                    ),
                    onRetry = AsyncTaskErrorRetry(model)
                )

                // Drawn last, so while an async operation runs the progress bar covers everything
                // else in the Box.
                PrologProgressBar(
                    visible = model.doingAsyncOperation
                )

            }

        }
    }

    /**
     * Returns a colour resource id, not a colour, so callers resolve it with colorResource.
     */
    private fun getColorByStatus(active: Boolean) =
        if (active) R.color.active_green else R.color.inactive_red

    companion object {
        /**
         * Each label is read from the application context on every access, so it follows the
         * current resources. The status filter depends on this object's identity, not its label.
         */
        val includeAllOption = object : FilterRadioGroupItem {
            override val label: String
                get() = ProLogApplication.context.getString(R.string.text_category_subcategory_listing_filter_all)
        }

        val onlyActivesOption = object : FilterRadioGroupItem {
            override val label: String
                get() = ProLogApplication.context.getString(R.string.text_category_subcategory_listing_filter_actives)
        }

        @JvmStatic
        val TAG = "CategoryListingViewModel"

        /**
         * The list order sets the order in which the radio group shows the options.
         */
        val availableStatusFilterOptions = listOf(includeAllOption, onlyActivesOption)
    }
}
