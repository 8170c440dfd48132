/*
 * Lays out the filter dialog body as one column: a title, the optional start and end date fields,
 * the group drop-down, the branch office drop-down and a right-aligned OK button. Every value
 * arrives as a parameter and every change leaves through a callback, so the caller owns the state
 * and this function only renders it. The group and branch office callbacks are each wrapped in a
 * listener object together with their error flag. The button's click action is built from the
 * current dates, selections and both flags.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter
import java.time.LocalDate

/**
 * Conteúdo do diálogo de filtro: período (opcional), grupo, unidade do grupo e o botão que valida
 * os campos e confirma o filtro. Os sinalizadores de erro pertencem a quem chama, para que os
 * campos e o botão leiam e escrevam os mesmos valores.
 */
@Composable
fun PrologDialogFilterContent(
    showPeriod: Boolean,
    startDate: LocalDate?,
    onStartDateChanged: (LocalDate) -> Unit,
    endDate: LocalDate?,
    onEndDateChanged: (LocalDate) -> Unit,
    supportFragmentManager: FragmentManager,
    groups: List<GroupFilter>,
    selectedGroup: GroupFilter?,
    onSelectedGroupChanged: (GroupFilter?) -> Unit,
    onSelectedBranchOfficeChanged: (BranchOfficeFilter?) -> Unit,
    selectedBranchOffice: BranchOfficeFilter?,
    hasAnyGroupError: MutableState<Boolean>,
    hasAnyBranchOfficeError: MutableState<Boolean>,
    onFilterConfirmed: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.text_commons_filtrar),
            modifier = Modifier.width(150.dp),
            fontSize = 22.sp
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_normal)))

        // When false, the date fields are left out of the layout entirely. The same flag is also
        // passed to the confirm action on the button.
        if (showPeriod) {
            InitialAndFinalDateFields(
                startDate = startDate,
                onStartDateChanged = onStartDateChanged,
                endDate = endDate,
                onEndDateChanged = onEndDateChanged,
                supportFragmentManager = supportFragmentManager,
                modifier = Modifier
            )
        }

        // remember keyed on the callback keeps one listener across recompositions. It builds a new
        // one only when the caller passes a different callback instance. The MutableState itself
        // is handed over, not its value, so the listener works on the flag the caller owns.
        val groupChanged = remember(onSelectedGroupChanged) {
            GroupFilterSelectionListener(onSelectedGroupChanged, hasAnyGroupError)
        }
        // Reading .value here subscribes this composable to the flag, so a change to it recomposes
        // the content and the drop-down receives the new value. This drop-down is given the
        // caller's branch office callback directly, not the wrapped listener built below.
        DropDownGroup(
            groups = groups,
            selectedGroup = selectedGroup,
            onSelectedGroupChanged = groupChanged,
            onSelectedBranchOfficeChanged = onSelectedBranchOfficeChanged,
            hasAnyGroupError = hasAnyGroupError.value
        )

        // Same pattern as the group listener, keyed on the branch office callback and bound to the
        // branch office flag.
        val branchOfficeChanged = remember(onSelectedBranchOfficeChanged) {
            BranchOfficeFilterSelectionListener(onSelectedBranchOfficeChanged, hasAnyBranchOfficeError)
        }
        DropDownBranchOffice(
            selectedGroup = selectedGroup,
            selectedBranchOffice = selectedBranchOffice,
            onSelectedBranchOfficeChanged = branchOfficeChanged,
            hasAnyBranchOfficeError = hasAnyBranchOfficeError.value
        )

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // A new FilterConfirmAction is built on every recomposition, so a click always uses
            // the dates and selections of the latest composition. The flags go in as MutableState
            // rather than as values, unlike the drop-downs, which only get a read-only Boolean.
            Button(
                onClick = FilterConfirmAction(
                    showPeriod = showPeriod,
                    endDate = endDate,
                    startDate = startDate,
                    selectedGroup = selectedGroup,
                    selectedBranchOffice = selectedBranchOffice,
                    onFilterConfirmed = onFilterConfirmed,
                    hasAnyGroupError = hasAnyGroupError,
                    hasAnyBranchOfficeError = hasAnyBranchOfficeError
                ),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
                content = okButtonText
            )
        }
    }
}
