package br.com.fenlalin.prolog.commons.compose.dialogFilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentManager

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.commons.compose.PrologDropdown
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ProLogDatePickerDialog
import br.com.fenlalin.prolog.commons.util.FormatUtils
import br.com.fenlalin.prolog.commons.util.Toasty

import java.time.LocalDate

@Composable
fun PrologDialogFilterGroup(
        visible: Boolean,
        onDismissRequest : () -> Unit,
        groups: List<GroupFilter>,
        supportFragmentManager: FragmentManager,
        showPeriod: Boolean,
        selectedGroup : GroupFilter?,
        selectedBranchOffice : BranchOfficeFilter?,
        onSelectedGroupChanged : (GroupFilter?) -> Unit,
        onSelectedBranchOfficeChanged : (BranchOfficeFilter?) -> Unit,
        startDate: LocalDate? = null,
        endDate: LocalDate? = null,
        onStartDateChanged : (LocalDate) -> Unit = {},
        onEndDateChanged: (LocalDate) -> Unit = {},
        onFilterConfirmed : () -> Unit,
) {
    if (visible) {
        Box(
                modifier = Modifier.fillMaxSize().background(Color.White),
                contentAlignment = Alignment.TopStart) {
                val hasAnyBranchOfficeError = remember { mutableStateOf<Boolean>(false) }
                val hasAnyGroupError = remember { mutableStateOf<Boolean>(false) }
            Dialog(
                    onDismissRequest = onDismissRequest
            ) {
                Surface(
                        modifier = Modifier
                                .fillMaxHeight()
                                .wrapContentHeight(),
                        shape = RoundedCornerShape(2.dp)
                ) {
                    PrologDialogFilterContent(
                        showPeriod,
                        startDate,
                        onStartDateChanged,
                        endDate,
                        onEndDateChanged,
                        supportFragmentManager,
                        groups,
                        selectedGroup,
                        onSelectedGroupChanged,
                        onSelectedBranchOfficeChanged,
                        selectedBranchOffice,
                        hasAnyGroupError,
                        hasAnyBranchOfficeError,
                        onFilterConfirmed
                    )
                        }
                    }
                }
            }
        }

 private fun showCalendar(supportFragmentManager: FragmentManager, onDateChanged: (LocalDate) -> Unit) {
        ProLogDatePickerDialog.showDatePicker(supportFragmentManager,
            { day, month, year, _ ->
                // The picker reports zero-based months
                val date = LocalDate.of(year, month + 1, day)
                onDateChanged(date)
            },
            0
        )
}

@Composable
fun InitialAndFinalDateFields(
    startDate: LocalDate?,
    onStartDateChanged: (LocalDate) -> Unit,
    endDate: LocalDate?,
    onEndDateChanged: (LocalDate) -> Unit,
    supportFragmentManager: FragmentManager,
    modifier: Modifier
) {
    //Período
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        InitialDate(startDate, onStartDateChanged, supportFragmentManager, modifier.weight(0.5f))
        FinalDate(endDate, onEndDateChanged, supportFragmentManager, modifier.weight(0.5f))
    }
    Spacer(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.spacing_tiny))
    )
}

@Composable
private fun InitialDate(
    startDate : LocalDate?,
    onStartDateChanged: (LocalDate) -> Unit,
    supportFragmentManager: FragmentManager,
    modifier: Modifier
) {
    val focusManager = LocalFocusManager.current
    val onDateSelected = { value : LocalDate ->
        onStartDateChanged(value)
        focusManager.clearFocus()
    }
    PrologTextField(
        modifier = modifier
            .padding(end = 3.dp)
            .onFocusChanged { focusState ->
                if(focusState.isFocused) {
                    showCalendar(supportFragmentManager, onDateSelected)
                    focusManager.clearFocus()
                }
            },
        text =  startDate?.let { FormatUtils.getUserFriendlyDateFormatted(3, it) } ?: "",
        onTextChanged = {},
        placeholder = stringResource(id = R.string.text_commons_data_inicial),
        fontSize = 16.sp,
        trailingIcon = {
            Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
        },
        readOnly = true
    )
}

@Composable
private fun FinalDate(
    endDate : LocalDate?,
    onEndDateChanged: (LocalDate) -> Unit,
    supportFragmentManager: FragmentManager,
    modifier: Modifier
) {
    val focusManager = LocalFocusManager.current
    val onDateSelected = { value : LocalDate ->
        onEndDateChanged(value)
        focusManager.clearFocus()
    }
    PrologTextField(
        modifier = modifier
            .padding(start = 3.dp)
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    showCalendar(supportFragmentManager, onDateSelected)
                    focusManager.clearFocus()
                }
            },
        text = endDate?.let { FormatUtils.getUserFriendlyDateFormatted(3, it) } ?: "",
        onTextChanged = {},
        placeholder = stringResource(id = R.string.text_commons_data_final),
        fontSize = 16.sp,
        trailingIcon = {
            Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
        },
        readOnly = true
    )
}

@Composable
fun DropDownGroup(
    groups: List<GroupFilter>,
    selectedGroup: GroupFilter?,
    onSelectedGroupChanged: (GroupFilter?) -> Unit,
    onSelectedBranchOfficeChanged: (BranchOfficeFilter?) -> Unit,
    hasAnyGroupError: Boolean,
) {
    val groupExpanded = remember { mutableStateOf(false) }
    val onItemSelected = { itemSelected : Listable ->
        val group = itemSelected as? GroupFilter
        onSelectedGroupChanged(group)
        groupExpanded.value = false
        onSelectedBranchOfficeChanged(null)
    }
    PrologDropdown(
        itemsList = groups,
        selectedItem = selectedGroup,
        onItemSelected = onItemSelected,
        labelText = stringResource(id = R.string.text_commons_group),
        searchBoxTitle = stringResource(id = R.string.text_commons_group),
        searchBoxSearchFieldHint = stringResource(id = R.string.text_commons_search_for_group),
        errorMessage = stringResource(id = R.string.text_commons_required),
        expanded = groupExpanded.value,
        errorVisible = hasAnyGroupError,
        onExpandedChanged = { groupExpanded.value = it },
        onDismissRequested = { groupExpanded.value = false },
    )
    Spacer(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.spacing_tiny))
    )
}

@Composable
fun DropDownBranchOffice(
    selectedGroup: GroupFilter?,
    selectedBranchOffice: BranchOfficeFilter?,
    onSelectedBranchOfficeChanged: (BranchOfficeFilter?) -> Unit,
    hasAnyBranchOfficeError: Boolean,
) {
    val branchOfficeExpanded = remember { mutableStateOf(false) }
    val groupExpanded = remember { mutableStateOf(false) }

    val branchOfficeFilters = selectedGroup?.branchOfficeFilters?.let { branchOfficeFilters ->
        branchOfficeFilters
    } ?: listOf()

    val onItemSelected = { itemSelected : Listable ->
        val branchOffice = itemSelected as? BranchOfficeFilter
        if(branchOffice != null) {
            onSelectedBranchOfficeChanged(branchOffice)
            groupExpanded.value = false
        }
        branchOfficeExpanded.value = false

    }
    PrologDropdown(
        itemsList = branchOfficeFilters,
        selectedItem = selectedBranchOffice,
        onItemSelected = onItemSelected,
        labelText = stringResource(id = R.string.text_commons_unidade),
        searchBoxTitle = stringResource(id = R.string.text_commons_unidade),
        searchBoxSearchFieldHint = stringResource(id = R.string.text_commons_search_for_branchOffice),
        errorMessage = stringResource(id = R.string.text_commons_required),
        expanded = branchOfficeExpanded.value,
        errorVisible = hasAnyBranchOfficeError,
        onExpandedChanged = { branchOfficeExpanded.value = it },
        onDismissRequested = { branchOfficeExpanded.value = false },
    )
    Spacer(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.spacing_normal))
    )
}

fun validateInputDate(startDate: LocalDate?, endDate: LocalDate?): Boolean {
    var isAnyError: Boolean = false
    if (startDate == null || endDate == null) {
        Toasty.toast(R.string.text_commons_required_date)
        isAnyError = true
    }
    if (!(startDate == null || endDate == null) && startDate.isAfter(endDate)) {
        Toasty.toast(R.string.text_commons_data_final_menor_inicial)
        isAnyError = true
    }
    return isAnyError
}
