/*
 * Shows the registered products as a filterable, searchable Compose list and opens the product
 * screen to create or view one. onCreate registers the activity on ProLogBus, builds the view
 * model and sets the Compose content. The composables read the product list, search text, selected
 * status option, loading flag and error from that one view model, and the filter controls write
 * their values back into it. Filtering is not stored anywhere: matchesSearch runs on every product
 * each time ProductsList composes. The two @Subscribe handlers pass created or updated products
 * from the bus into the same view model.
 */
package br.com.fenlalin.prolog.frota.ordemservico.products.listing

import androidx.compose.material.ExperimentalMaterialApi
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.colaborador.Colaborador
import br.com.fenlalin.prolog.commons.compose.FilterRadioGroupItem
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologFilterRadioGroup
import br.com.fenlalin.prolog.commons.compose.PrologFloatingActionButton
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologRoundedTag
import br.com.fenlalin.prolog.commons.compose.PrologSearchBar
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.commons.extension.getHighlightedString
import br.com.fenlalin.prolog.frota.ordemservico.products.model.ProductListingDto
import br.com.fenlalin.prolog.frota.ordemservico.products.view.ProductViewActivity
import br.com.fenlalin.prolog.frota.ordemservico.products.view.model.ProductViewEvents
import org.greenrobot.eventbus.Subscribe

/**
 * Activity that allows the user to view a list of registered Products
 */
class ProductListingActivity : BaseActivity() {

    /**
     * Stays null until onCreate assigns it. The bus handlers use safe calls, so an event that
     * arrives while it is still null is ignored.
     */
    var viewModel: ProductListingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before the view model exists. Any event delivered in that short gap
        // reaches a null viewModel and is dropped by the safe calls in the handlers.
        ProLogBus.register(this)
        viewModel = createViewModel()

        setContent {
            // The !! cannot fail here, because viewModel was assigned on the line above, before
            // the content lambda runs.
            ActivityContent(viewModel!!)
        }
    }

    override fun onDestroy() {
        // Unregistering is paired with the register call in onCreate. It stops the bus from
        // calling the handlers of an activity that is being destroyed.
        ProLogBus.unregister(this)
        super.onDestroy()
    }

    /**
     * ViewModelProvider keyed to this activity returns the instance it already holds when one
     * exists, so the factory, and the includeAllOption passed into it, only matters when a new
     * instance is created.
     */
    private fun createViewModel(): ProductListingViewModel =
        ViewModelProvider(
            this, ProductListingViewModelFactory(includeAllOption)
        ).get(ProductListingViewModel::class.java)

    /**
     * Builds the top bar over a Box that fills the rest of the screen. Box children are drawn in
     * order, so the error view and progress bar come after the list and button and are layered on
     * top of them. BottomEnd alignment puts the floating button in the lower-right corner.
     */
    @Composable
    private fun ActivityContent(
        model: ProductListingViewModel = viewModel()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VelsaVioBar(
                title = title.toString(),
                onBackButtonClicked = {
                    finishWithAnimatedSlide()
                }
            )

            Box(
                contentAlignment = Alignment.BottomEnd,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxHeight()
                ) {
                    FilterSection(model)

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_large)))

                    ProductsList(model)
                }

                // The add button is shown only when the user has access to function 153. The same
                // check also enables or disables row clicks.
                if (hasAccessToInventoryRegisterPermission()) {
                    PrologFloatingActionButton(
                        modifier = Modifier.padding(end = 15.dp, bottom = 15.dp),
                        iconImage = R.drawable.ic_add_thin,
                        onBtnClicked = ::openProductRegister
                    )
                }

                // Becomes visible whenever the view model holds an async error. Retry calls the
                // same fetchProducts that pull-to-refresh uses. The throwable comes through a safe
                // call, so it is null when no error is present.
                PrologErrorView(
                    visible = model.asyncTaskError != null,
                    text = ErrorMessageFactory.create(
                        ProLogApplication.context, model.asyncTaskError?.throwable
                    ),
                    onRetry = { model.fetchProducts() }
                )
                PrologProgressBar(
                    visible = model.doingAsyncOperation
                )
            }
        }
    }

    /**
     * Starts the product screen in creation mode. This activity stays in the back stack beneath
     * it.
     */
    private fun openProductRegister() {
        startActivity(ProductViewActivity.newCreationInstance(this))
    }

    /**
     * Recomputes the visible list from the full product list on every composition, so a change in
     * search text or status option takes effect on the next pass. Pull-to-refresh uses
     * doingAsyncOperation as its refreshing flag and reloads through fetchProducts.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ProductsList(viewModel: ProductListingViewModel) {
        // For example, with searchText "oil" and the "active" option selected, a product in
        // category "Oil filters" is kept only if it is active.
        val filteredList = viewModel.products.filter { matchesSearch(it, viewModel) }

        val pullRefreshState = rememberPullRefreshState(
            refreshing = viewModel.doingAsyncOperation,
            onRefresh = { viewModel.fetchProducts() }
        )

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .wrapContentSize()
                .pullRefresh(pullRefreshState)
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 5.dp)
                    .animateContentSize()
            ) {
                // A divider follows every item, including the last one.
                items(filteredList) { product ->
                    ProductItem(product, viewModel)
                    DefaultProductItemDivider()
                }
            }

            PullRefreshIndicator(
                refreshing = false,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                scale = true
            )
        }
    }

    /**
     * Thin separator between rows, indented from the start by the small spacing. The colour is
     * parsed from a hex string through fromHex.
     */
    @Composable
    internal fun DefaultProductItemDivider() {
        Divider(
            color = Color.fromHex("#C2C2C2"),
            modifier = Modifier.padding(vertical = 1.dp),
            thickness = 1.dp,
            startIndent = dimensionResource(R.dimen.spacing_small)
        )
    }

    /**
     * IntrinsicSize.Max gives the row the height of its tallest child, so the fillMaxHeight status
     * bar stretches to the full height of the text column. Clicking opens the view screen with
     * this product's fields. When the permission check fails, the click is disabled.
     */
    @Composable
    internal fun ProductItem(dto: ProductListingDto, viewModel: ProductListingViewModel) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(true),
                    enabled = hasAccessToInventoryRegisterPermission(),
                    onClick = {
                        startActivity(
                            ProductViewActivity.newVisualizationInstance(
                                this@ProductListingActivity,
                                dto.id,
                                dto.name,
                                dto.subcategory.id,
                                dto.unitOfMeasurement,
                                dto.productIdentifier,
                                dto.ncm,
                                dto.additionalId,
                                dto.active
                            )
                        )
                    }
                )
        ) {
            ActiveInactiveBar(active = dto.active)

            // weight(1f) makes the text column take all the width the bar and tag leave free,
            // which pushes the tag to the end of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = dimensionResource(R.dimen.spacing_small))
                    .padding(vertical = dimensionResource(R.dimen.spacing_small))
            ) {
                // Each line is a bold label plus a space, followed by the value.
                // getHighlightedString is given the current search text, matching the fields that
                // matchesSearch checks.
                Text(
                    text = (dto.name).getHighlightedString(searchText = viewModel.searchText, prefix = stringResource(
                            R.string.text_product_listing_product_name_label
                        ) + " ", prefixWeight = FontWeight.Bold),
                    fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Text(
                    text = (dto.productIdentifier ?: "-").getHighlightedString(searchText = viewModel.searchText, prefix = stringResource(
                            R.string.text_product_listing_product_identifier_label
                        ) + " ", prefixWeight = FontWeight.Bold),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_tiny)),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_normal).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Text(
                    text = (dto.category.name).getHighlightedString(searchText = viewModel.searchText, prefix = stringResource(
                            R.string.text_product_listing_product_category_label
                        ) + " ", prefixWeight = FontWeight.Bold),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_very_tiny)),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_normal).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Text(
                    text = (dto.subcategory.name).getHighlightedString(searchText = viewModel.searchText, prefix = stringResource(
                            R.string.text_product_listing_product_subcategory_label
                        ) + " ", prefixWeight = FontWeight.Bold),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_very_tiny)),
                    color = colorResource(id = R.color.secondary_text),
                    fontSize = dimensionResource(id = R.dimen.font_normal).value.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            ActiveInactiveTag(dto = dto)
        }
    }

    /**
     * Reads the user's access from Colaborador each time it is called, so one composition may run
     * it once for the button and once for every row.
     */
    @Composable
    private fun hasAccessToInventoryRegisterPermission(): Boolean =
        Colaborador.getVisaoColaborador().hasAccessToFunction(153)

    /**
     * Shows a green "active" pill or a red "inactive" pill. The 100.dp corner size rounds the ends
     * fully at normal tag heights.
     */
    @Composable
    private fun ActiveInactiveTag(dto: ProductListingDto) {
        if (dto.active) {
            PrologRoundedTag(
                labelText = stringResource(
                    id = R.string.text_product_listing_product_active_label
                ),
                textColor = colorResource(id = R.color.active_green),
                borderColor = colorResource(id = R.color.active_green),
                backgroundColor = colorResource(id = R.color.active_green_background),
                borderCornerSize = 100.dp
            )
        } else {
            PrologRoundedTag(
                labelText = stringResource(
                    id = R.string.text_product_listing_product_inactive_label
                ),
                textColor = colorResource(id = R.color.inactive_red),
                borderColor = colorResource(id = R.color.inactive_red),
                backgroundColor = colorResource(id = R.color.inactive_red_background),
                borderCornerSize = 100.dp
            )
        }
    }

    /**
     * A 3.dp coloured strip at the start of the row. It uses the same green and red choice as the
     * tag, so the two always agree.
     */
    @Composable
    private fun ActiveInactiveBar(active: Boolean) = Spacer(
        modifier = Modifier
            .fillMaxHeight()
            .width(3.dp)
            .background(
                colorResource(
                    if (active) R.color.active_green
                    else R.color.inactive_red
                )
            )
    )

    /**
     * Both controls only write into the view model. Their selected option and text are read back
     * from it, so what they show always reflects the view model's state.
     */
    @Composable
    private fun FilterSection(viewModel: ProductListingViewModel) {
        PrologFilterRadioGroup(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 14.dp),
            options = availableStatusFilterOptions,
            onOptionSelected = { viewModel.selectedStatusFilterOption = it },
            selectedOption = viewModel.selectedStatusFilterOption
        )

        PrologSearchBar(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = dimensionResource(R.dimen.spacing_small)),
            text = viewModel.searchText,
            onTextChanged = { viewModel.searchText = it },
            onClearTextClicked = { viewModel.searchText = "" },
            placeHolderText = stringResource(
                R.string.text_product_listing_search_field_placeholder
            )
        )
    }

    /**
     * A product passes only if the search text matches, ignoring case, one of name, identifier,
     * category name or subcategory name, AND its active flag fits the selected option. Empty
     * search text is contained in every string, so it lets every product through. A null
     * identifier gives null from the safe call, which is not equal to true, so that field counts
     * as no match.
     */
    private fun matchesSearch(product: ProductListingDto, viewModel: ProductListingViewModel) =
        (product.name.contains(viewModel.searchText, true) ||
                (product.productIdentifier?.contains(viewModel.searchText, true) == true) ||
                product.category.name.contains(viewModel.searchText, true) ||
                product.subcategory.name.contains(viewModel.searchText, true)) &&
                when (viewModel.selectedStatusFilterOption) {
                    // The options are anonymous objects that do not override equals, so each
                    // branch matches only the exact companion instance.
                    includeAllOption -> {
                        true
                    }
                    onlyActiveOption -> {
                        product.active
                    }
                    onlyInactiveOption -> {
                        !product.active
                    }
                    else -> {
                        // Any selected option other than the three companion instances hides every
                        // product.
                        false
                    }
                }

    /**
     * Adds a product created elsewhere to the view model, so the list can show it without a fetch.
     */
    @Subscribe
    fun onProductCreated(event: ProductViewEvents.OnProductCreated) {
        viewModel?.addProduct(event.productDto)
    }

    /**
     * Passes an edited product to the view model's updateProduct.
     */
    @Subscribe
    fun onProductEdited(event: ProductViewEvents.OnProductUpdated) {
        viewModel?.updateProduct(event.productDto)
    }

    companion object {
        private const val TAG = "ProductListingActivity"

        /**
         * The label is a getter, not a stored string, so each read looks up the text again through
         * the application context.
         */
        val includeAllOption = object : FilterRadioGroupItem {
            override val label: String
                get() = ProLogApplication.context.getString(
                    R.string.text_product_listing_filter_all_label
                )
        }

        val onlyActiveOption = object : FilterRadioGroupItem {
            override val label: String
                get() = ProLogApplication.context.getString(
                    R.string.text_product_listing_filter_active_label
                )
        }

        val onlyInactiveOption = object : FilterRadioGroupItem {
            override val label: String
                get() = ProLogApplication.context.getString(
                    R.string.text_product_listing_filter_inactive_label
                )
        }

        /**
         * The list order sets the order in which the filter group shows its options.
         */
        val availableStatusFilterOptions = listOf(
            includeAllOption,
            onlyActiveOption,
            onlyInactiveOption
        )
    }
}
