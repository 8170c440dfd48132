/*
 * Renders a Jetpack Compose product form that either opens empty to create a product or opens
 * filled in from an existing product's data carried by the launching Intent. onCreate builds a
 * ProductViewViewModel through ProductViewViewModelFactory from those extras and hands it to
 * ActivityContent. The form reads and writes the view model's activityInfo fields, which hold its
 * whole state. Dropdowns, text fields and the active radio group write straight into those
 * snapshot-backed fields, so every change recomposes the screen. The floating button either
 * unlocks editing or, once validateAndReturnAllRequiredFieldsFilledIn passes, calls
 * onSaveProductEvent, after which the view model's finishedProcess, asyncTaskError and
 * doingAsyncOperation drive the confirmation, error and progress overlays.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologDropdown
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologSendConfirmed
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.commons.compose.PrologTrueFalseRadioButton
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.getBooleanOrNull
import br.com.fenlalin.prolog.commons.extension.getLongOrNull
import br.com.fenlalin.prolog.commons.extension.getStringOrNull
import br.com.fenlalin.prolog.frota.ordemservico.products.view.model.CategoryFilterDto
import br.com.fenlalin.prolog.frota.ordemservico.products.view.model.SubcategoryFilterDto
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model.ProductUnitOfMeasurementEnum

class ProductViewActivity : BaseActivity() {

    /**
     * Holds the form's state as Compose snapshot state, so writing any field from a callback
     * recomposes every composable that read it. Constructor parameters only seed the first values.
     * The category and subcategory selections start empty and every error flag starts false until
     * validation raises it.
     */
    class ProductViewActivityInfo(
        productId: Long?,
        productName: String?,
        productUnitOfMeasurement: ProductUnitOfMeasurementEnum?,
        productIdentifier: String?,
        productNcm: String?,
        productAdditionalId: String?,
        active: Boolean?
    ) {
        /**
         * Editing starts unlocked only when no productId was given, which is the creation case. An
         * existing product opens read-only until the edit button sets this to true.
         */
        var editionAllowed by mutableStateOf(productId == null)
        var productId by mutableStateOf(productId)
        /**
         * Starts as an empty list and nothing in this file assigns it, so the category dropdown
         * lists whatever is later written here.
         */
        var categories: List<CategoryFilterDto> by mutableStateOf(listOf())
        var selectedCategory: CategoryFilterDto? by mutableStateOf(null)
        var showSelectedCategoryError: Boolean by mutableStateOf(false)
        var selectedSubcategory: SubcategoryFilterDto? by mutableStateOf(null)
        var showSelectedSubcategoryError: Boolean by mutableStateOf(false)
        var selectedUnitOfMeasurement: ProductUnitOfMeasurementEnum? by mutableStateOf(
            productUnitOfMeasurement
        )
        var showSelectedUnitOfMeasurementError: Boolean by mutableStateOf(false)

        var productName: String? by mutableStateOf(productName)
        var showNameError: Boolean by mutableStateOf(false)
        var productIdentifier: String? by mutableStateOf(productIdentifier)
        var productAdditionalId: String? by mutableStateOf(productAdditionalId)
        var productNcm: String? by mutableStateOf(productNcm)
        /**
         * A missing active flag defaults to true, so a new product is active unless a caller
         * passed false.
         */
        var productActive by mutableStateOf(active ?: true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is created before setContent so the whole composition shares one
        // instance. ViewModelProvider returns the already stored instance for this activity after
        // a configuration change, and in that case the factory and its arguments are not used.
        val model = createViewModel()

        setContent {
            ActivityContent(model)
        }
    }

    /**
     * A creation Intent has no extras, so intent?.extras is null and every argument below becomes
     * null through the safe calls. The unit of measurement travels as a Serializable and is cast
     * back to the enum; a missing key gives null, which the nullable cast accepts.
     */
    private fun createViewModel(): ProductViewViewModel {
        return ViewModelProvider(
            this,
            ProductViewViewModelFactory(
                intent?.extras?.getLongOrNull(EXTRA_PRODUCT_ID),
                intent?.extras?.getStringOrNull(EXTRA_PRODUCT_NAME),
                intent?.extras?.getLongOrNull(EXTRA_PRODUCT_SUBCATEGORY_ID),
                intent?.extras?.getSerializable(EXTRA_PRODUCT_UNIT_OF_MEASUREMENT) as ProductUnitOfMeasurementEnum?,
                intent?.extras?.getStringOrNull(EXTRA_PRODUCT_IDENTIFIER),
                intent?.extras?.getStringOrNull(EXTRA_PRODUCT_NCM),
                intent?.extras?.getStringOrNull(EXTRA_PRODUCT_ADDITIONAL_ID),
                intent?.extras?.getBooleanOrNull(EXTRA_PRODUCT_ACTIVE)
            )
        ).get(ProductViewViewModel::class.java)
    }

    /**
     * Stacks the top bar above a Box whose BottomEnd alignment pins the floating button to the
     * lower-right corner, while the form column fills the rest. Later children of a Box draw over
     * earlier ones, so the confirmation, the error view and the progress bar come last in order to
     * cover the form.
     */
    @Composable
    private fun ActivityContent(
        model: ProductViewViewModel = viewModel()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            VelsaVioBar(
                  title = title.toString(),
                onBackButtonClicked = { finishWithAnimatedSlide() }
            )

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = dimensionResource(R.dimen.spacing_small)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_tiny)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The expanded flag is kept with remember in the composition rather than
                        // in activityInfo, so the open or closed state of the list is local UI
                        // state, while the chosen category is kept in the view model's
                        // activityInfo.
                        var isCategoryExpanded by remember { mutableStateOf(false) }
                        // Picking a category clears the subcategory because the subcategory list
                        // comes from the chosen category, and keeping the old pick would leave a
                        // subcategory from a different category. The cast relies on the dropdown
                        // only returning entries from itemsList, which are CategoryFilterDto
                        // values.
                        PrologDropdown(
                            modifier = Modifier.weight(1f),
                            itemsList = model.activityInfo.categories,
                            selectedItem = model.activityInfo.selectedCategory,
                            onItemSelected = { listable -> val category = listable as CategoryFilterDto;
                                model.activityInfo.selectedCategory = category
                                isCategoryExpanded = false
                                model.activityInfo.selectedSubcategory = null
                            },
                            labelText = stringResource(id = R.string.text_product_view_category_label),
                            expanded = isCategoryExpanded,
                            onExpandedChanged = { shouldExpand ->
                                isCategoryExpanded = shouldExpand
                            },
                            searchBoxSearchFieldHint = stringResource(id = R.string.text_product_view_category_search_hint),
                            searchBoxTitle = stringResource(id = R.string.text_product_view_category_search_box_title),
                            onDismissRequested = { isCategoryExpanded = false },
                            errorMessage = stringResource(id = R.string.text_commons_required),
                            errorVisible = model.activityInfo.showSelectedCategoryError,
                            enabled = model.activityInfo.editionAllowed
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                        var isSubcategoryExpanded by remember { mutableStateOf(false) }
                        // The items are the selected category's subcategories, so the list is
                        // empty until a category is chosen. Switching category clears the current
                        // pick and rebuilds this list from the new category.
                        PrologDropdown(
                            modifier = Modifier.weight(1f),
                            itemsList = model.activityInfo.selectedCategory?.subcategories ?: listOf(),
                            selectedItem = model.activityInfo.selectedSubcategory,
                            onItemSelected = { subcategory ->
                                model.activityInfo.selectedSubcategory = subcategory as SubcategoryFilterDto
                                isSubcategoryExpanded = false
                            },
                            labelText = stringResource(id = R.string.text_product_view_subcategory_label),
                            expanded = isSubcategoryExpanded,
                            onExpandedChanged = { shouldExpand ->
                                isSubcategoryExpanded = shouldExpand
                            },
                            searchBoxSearchFieldHint = stringResource(id = R.string.text_product_view_subcategory_search_hint),
                            searchBoxTitle = stringResource(id = R.string.text_product_view_subcategory_search_box_title),
                            onDismissRequested = { isSubcategoryExpanded = false },
                            errorMessage = stringResource(id = R.string.text_commons_required),
                            errorVisible = model.activityInfo.showSelectedSubcategoryError,
                            enabled = model.activityInfo.editionAllowed
                        )
                    }
                    // Typing hides the name error as soon as the text is not empty and shows it
                    // again when the field is cleared. The save check also counts whitespace-only
                    // names as missing, so "  " passes here but fails on save.
                    PrologTextField(
                        modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.spacing_tiny)
                        ),
                        text = model.activityInfo.productName ?: "",
                        labelText = stringResource(id = R.string.text_product_view_name_label),
                        onTextChanged = { newText ->
                            model.activityInfo.apply {
                                this.productName = newText
                                showNameError = newText.isEmpty()
                            }
                        },
                        enabled = model.activityInfo.editionAllowed,
                        errorMessage = stringResource(R.string.text_commons_required),
                        errorVisible = model.activityInfo.showNameError
                    )
                   // The identifier is optional: it has no error state and validation never checks
                   // it. Clearing the field stores an empty string, not null.
                   PrologTextField(
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_tiny)),
                        text = model.activityInfo.productIdentifier ?: "",
                        onTextChanged = { newIdentifier ->
                            model.activityInfo.productIdentifier = newIdentifier
                        },
                        labelText = stringResource(id = R.string.text_product_view_identifier_label),
                        enabled = model.activityInfo.editionAllowed
                    )

                    // The additional id and the unit share one row, each weighted 1f, so they
                    // split the width evenly around the spacer.
                    Row(
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_tiny)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        PrologTextField(
                            modifier = Modifier.weight(1f),
                            text = model.activityInfo.productAdditionalId ?: "",
                            onTextChanged = { newAdditionalId ->
                                model.activityInfo.productAdditionalId = newAdditionalId
                            },
                            labelText = stringResource(id = R.string.text_product_view_additional_id_label),
                            enabled = model.activityInfo.editionAllowed
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                        var isUnitOfMeasurementExpanded by remember { mutableStateOf(false) }
                        // The options are every ProductUnitOfMeasurementEnum constant in
                        // declaration order, independent of any loaded data.
                        PrologDropdown(
                            modifier = Modifier.weight(1f),
                            itemsList = ProductUnitOfMeasurementEnum.values().toList(),
                            selectedItem = model.activityInfo.selectedUnitOfMeasurement,
                            onItemSelected = { selectedUnit ->
                                model.activityInfo.apply {
                                    // Choosing a unit resets its required-field flag right away.
                                    // The category and subcategory callbacks leave their error
                                    // flags unchanged.
                                    selectedUnitOfMeasurement = selectedUnit as ProductUnitOfMeasurementEnum
                                    showSelectedUnitOfMeasurementError = false
                                }
                                isUnitOfMeasurementExpanded = false
                            },
                            labelText = stringResource(id = R.string.text_product_view_unit_of_measurement_label),
                            expanded = isUnitOfMeasurementExpanded,
                            onExpandedChanged = { shoudExpand ->
                                isUnitOfMeasurementExpanded = shoudExpand
                            },
                            searchBoxSearchFieldHint = stringResource(id = R.string.text_product_view_unit_of_measurement_search_hint),
                            searchBoxTitle = stringResource(id = R.string.text_product_view_unit_of_measurement_search_box_title),
                            onDismissRequested = { isUnitOfMeasurementExpanded = false },
                            errorMessage = stringResource(id = R.string.text_commons_required),
                            errorVisible = model.activityInfo.showSelectedUnitOfMeasurementError,
                            enabled = model.activityInfo.editionAllowed
                        )
                    }
                    // The NCM is optional and stored as typed, with no format check in this form.
                    PrologTextField(
                        text = model.activityInfo.productNcm ?: "",
                        onTextChanged = { newNcm ->
                            model.activityInfo.productNcm = newNcm
                        },
                        labelText = stringResource(id = R.string.text_product_view_ncm_label),
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_tiny)),
                        enabled = model.activityInfo.editionAllowed
                    )

                    // The active toggle appears only when productId is set, which means an
                    // existing product. A new product keeps the default of true from activityInfo.
                    model.activityInfo.productId?.let {
                       Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_tiny)))
                        Text(
                            text = stringResource(id = R.string.text_commons_active),
                            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_small)),
                            color = Color.Gray,
                            fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                        )
                        PrologTrueFalseRadioButton(
                            value = model.activityInfo.productActive,
                            onSelectedValueChanged = { isActive ->
                                model.activityInfo.productActive = isActive
                            },
                            enabled = model.activityInfo.editionAllowed,
                            trueButtonText = stringResource(R.string.text_commons_sim),
                            falseButtonText = stringResource(R.string.text_commons_nao)
                        )
                    }
                }

                // Exactly one button is shown: save while editing and edit while read-only.
                // editionAllowed is snapshot state, so tapping edit swaps the button and enables
                // every field in one recomposition.
                if (model.activityInfo.editionAllowed) {
                    SaveProductButton(model)
                } else {
                    EditProductButton(model)
                }

                // Once the view model reports finishedProcess, the confirmation covers the form
                // and offers to register another product or to close the screen.
                if (model.finishedProcess) {
                    PrologSendConfirmed(
                        visible = true,
                        text = stringResource(R.string.text_product_view_new),
                        onNew = {
                            // Reopens the screen empty to register another product
                            finish()
                            startActivity(Intent(this@ProductViewActivity, ProductViewActivity::class.java))
                        },
                        onFinish = { finish() }
                    )
                }

                // Shown whenever the view model holds an asyncTaskError, with its text built by
                // ErrorMessageFactory from the stored throwable. Closing it sets asyncTaskError to
                // null, which hides it on the next recomposition. Retry goes to
                // AsyncTaskErrorRetryHandler with the same model.
                PrologErrorView(
                    visible = model.asyncTaskError != null,
                    text = ErrorMessageFactory.create(
                        ProLogApplication.getContext(),
                        model.asyncTaskError?.throwable
                    ),
                    onRetry = AsyncTaskErrorRetryHandler(model),
                    onCloseButtonClicked = {
                        model.asyncTaskError = null
                    }
                )

                // Placed last so the progress indicator draws above everything else while
                // doingAsyncOperation is true.
                PrologProgressBar(visible = model.doingAsyncOperation)
            }
        }
    }

    /**
     * Only unlocks the fields. Nothing is sent until the save button that replaces this one is
     * pressed.
     */
    @Composable
    private fun EditProductButton(model: ProductViewViewModel) {
        ExtendedFloatingActionButton(
            modifier = Modifier.padding(
                end = dimensionResource(R.dimen.spacing_normal),
                bottom = dimensionResource(R.dimen.spacing_normal)
            ),
            backgroundColor = colorResource(id = R.color.colorSecondaryVariant),
            text = { Text(text = stringResource(id = R.string.text_product_view_edit)) },
            icon = { Icon(imageVector = Icons.Filled.Edit, contentDescription = null) },
            contentColor = Color.White,
            onClick = {
                model.activityInfo.editionAllowed = true
            }
        )
    }

    /**
     * onSaveProductEvent is called only when every required field passes validation. Otherwise the
     * flags raised by validation show the errors and no save is requested.
     */
    @Composable
    private fun SaveProductButton(model: ProductViewViewModel) {
        ExtendedFloatingActionButton(
            modifier = Modifier.padding(
                end = dimensionResource(R.dimen.spacing_normal),
                bottom = dimensionResource(R.dimen.spacing_normal)
            ),
            backgroundColor = colorResource(id = R.color.success_green),
            text = { Text(text = stringResource(id = R.string.text_product_view_save)) },
            icon = { Icon(imageVector = Icons.Filled.Check, contentDescription = null) },
            contentColor = Color.White,
            onClick = {
                if (validateAndReturnAllRequiredFieldsFilledIn(model)) {
                    model.onSaveProductEvent()
                }
            }
        )
    }

    /**
     * Checks all four required fields without stopping at the first failure, so every missing
     * field gets its error flag in one pass. For example, no category and a name of "  " set
     * showSelectedCategoryError and showNameError, leave the other flags as they were, and return
     * false. This method only ever sets flags to true, never back to false.
     */
    private fun validateAndReturnAllRequiredFieldsFilledIn(viewModel: ProductViewViewModel): Boolean {
        var isValid = true

        viewModel.activityInfo.apply {
            if (selectedCategory == null) {
                showSelectedCategoryError = true
                isValid = false
            }

            if (selectedSubcategory == null) {
                showSelectedSubcategoryError = true
                isValid = false
            }

            // isNullOrBlank treats null, "" and whitespace-only names as missing.
            if (productName.isNullOrBlank()) {
                showNameError = true
                isValid = false
            }

            if (selectedUnitOfMeasurement == null) {
                showSelectedUnitOfMeasurementError = true
                isValid = false
            }
        }

        return isValid
    }

    /**
     * The extra keys are private, so callers build Intents through the two factory methods below.
     * This keeps each key and value type in step with the reads in createViewModel.
     */
    companion object {
        private const val EXTRA_PRODUCT_ID = "extra::product_id"
        private const val EXTRA_PRODUCT_NAME = "extra::product_name"
        private const val EXTRA_PRODUCT_SUBCATEGORY_ID = "extra::product_subcategory_id"
        private const val EXTRA_PRODUCT_UNIT_OF_MEASUREMENT = "extra::unit_of_measurement"
        private const val EXTRA_PRODUCT_IDENTIFIER = "extra::product_identifier"
        private const val EXTRA_PRODUCT_NCM = "extra::product_ncm"
        private const val EXTRA_PRODUCT_ADDITIONAL_ID = "extra::product_additional_id"
        private const val EXTRA_PRODUCT_ACTIVE = "extra::product_active"

        /**
         * A creation Intent carries no extras, so productId reaches the form as null, editing
         * starts unlocked and the active toggle stays hidden.
         */
        fun newCreationInstance(
            callerActivity: Activity
        ): Intent = Intent(callerActivity, ProductViewActivity::class.java)

        /**
         * A visualization Intent always carries a non-null productId, so the form opens read-only
         * with the active toggle shown. The enum is stored through the Serializable overload of
         * putExtra, which matches the getSerializable read in createViewModel.
         */
        fun newVisualizationInstance(
            callerActivity: Activity,
            productId: Long,
            productName: String,
            productSubcategoryId: Long,
            productUnitOfMeasurement: ProductUnitOfMeasurementEnum,
            productIdentifier: String? = null,
            productNcm: String? = null,
            productAdditionalId: String? = null,
            productActive: Boolean
        ): Intent =
            Intent(callerActivity, ProductViewActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_PRODUCT_NAME, productName)
                .putExtra(EXTRA_PRODUCT_SUBCATEGORY_ID, productSubcategoryId)
                .putExtra(EXTRA_PRODUCT_UNIT_OF_MEASUREMENT, productUnitOfMeasurement)
                .putExtra(EXTRA_PRODUCT_IDENTIFIER, productIdentifier)
                .putExtra(EXTRA_PRODUCT_NCM, productNcm)
                .putExtra(EXTRA_PRODUCT_ADDITIONAL_ID, productAdditionalId)
                .putExtra(EXTRA_PRODUCT_ACTIVE, productActive)
    }
}
