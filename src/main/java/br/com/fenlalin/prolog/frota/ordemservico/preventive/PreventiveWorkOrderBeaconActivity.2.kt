package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologFilterRadioGroup
import br.com.fenlalin.prolog.commons.compose.PrologLazyColumnPageable
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.compose.PrologSearchBar
import br.com.fenlalin.prolog.commons.compose.dialogFilter.PrologDialogFilterGroup
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide

class PreventiveWorkOrderBeaconActivity : BaseActivity() {

    /**
     * viewModel() scopes the model to this activity, so it keeps its state across configuration
     * changes.
     */
    @Composable
    private fun ActivityContent(
        model: PreventiveWorkOrderBeaconViewModel = viewModel()
    ) {
        Column {
            VelsaVioBar(
                title.toString(),
                onNavigationClick = { finishWithAnimatedSlide() },
                showFilterAction = true,
                onFilterClick = { model.openFilterDialog() }
            )
            // BottomEnd alignment applies to the overlay children below that do not fill the Box
            // themselves.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                Column {
                    var filterOptionSelected by rememberSaveable {
                        // Throws if availableStatusFilterOptions is empty. rememberSaveable keeps
                        // the chosen option across activity recreation.
                        mutableStateOf(availableStatusFilterOptions.first())
                    }
                    PrologFilterRadioGroup(
                        Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = 14.dp),
                        availableStatusFilterOptions,
                        { filterOptionSelected = it },
                        filterOptionSelected
                    )
                    var searchText by rememberSaveable { mutableStateOf("") }
                    PrologSearchBar(
                        Modifier
                            .padding(horizontal = 12.dp)
                            .padding(top = dimensionResource(R.dimen.spacing_small)),
                        searchText,
                        { searchText = it },
                        { searchText = "" },
                        stringResource(R.string.text_category_subcategory_listing_search_field_placeholder)
                    )
                    PrologLazyColumnPageable(
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 12.dp),
                        {},
                        true
                    ) {
                        // An option whose id is empty renders no rows at all, even when
                        // availableItems has data.
                        if (filterOptionSelected.id.isNotEmpty()) {
                            groupedItemsWithHeadersIndexed(
                                model.availableItems,
                                viewTypeProvider = { HEADER_VIEW_TYPE },
                                headerIdProvider = { index, item -> item.branch.codigo + item.branchName },
                                elementIdProvider = { index, item ->
                                    item.codOrder.toString()
                                },
                                headerContent = { index, group ->
                                    BranchPlateItemGroupListing(
                                        modifier = Modifier.padding(top = 16.dp),
                                        text = group.branchName ?: group.branch.nome
                                    )
                                }
                            ) {
                                PreventiveWorkOrderItem(
                                    modifier = Modifier.padding(
                                        top = 8.dp,
                                        bottom = if (if (hasNext) index == groupItems.size - 1 else false) 96.dp else 8.dp
                                    ),
                                    preventiveWorkOrder = itemValue,
                                    onWorkOrderClicked = {
                                        startPreventiveWorkOrderClosingActivity(it)
                                    }
                                )
                            }
                        }
                    }
                }
                PrologDialogFilterGroup(
                    model.showFilterDialog,
                    { model.dismissFilterDialog() },
                    model.availableGroups,
                    supportFragmentManager,
                    false,
                    model.selectedGroup,
                    model.selectedBranchOffice,
                    { model.onGroupSelected(it) },
                    { model.onBranchOfficeSelected(it) },
                    null,
                    null,
                    {},
                    {},
                    { model.applyFilter() }
                )
                // Box draws later children on top, so the error view covers the list and the
                // filter dialog, and the progress bar is drawn above everything.
                PrologErrorView(
                    model.asyncTaskError != null,
                    ErrorMessageFactory.create(
                        ProLogApplication.getContext(),
                        model.asyncTaskError?.throwable
                    ),
                    { model.retry() },
                    if (model.availableItems.isNotEmpty()) {
                        { model.dismissError() }
                    } else {
                        null
                    }
                )
                PrologProgressBar(model.doingAsyncOperation)
            }
        }
    }
}
