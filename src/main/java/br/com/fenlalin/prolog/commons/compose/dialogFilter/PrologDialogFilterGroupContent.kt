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
 * Error flags are owned by the caller as MutableState so both dropdowns and the confirm button
 * read and write the same values.
 */
class PrologDialogFilterGroupContent(
    private val showPeriod: Boolean,
    private val startDate: LocalDate,
    private val onStartDateChanged: (LocalDate) -> Unit,
    private val endDate: LocalDate,
    private val onEndDateChanged: (LocalDate) -> Unit,
    private val supportFragmentManager: FragmentManager,
    private val groups: List<GroupFilter>,
    private val selectedGroup: GroupFilter,
    private val onSelectedGroupChanged: (GroupFilter) -> Unit,
    private val onSelectedBranchOfficeChanged: (BranchOfficeFilter) -> Unit,
    private val selectedBranchOffice: BranchOfficeFilter,
    private val hasAnyGroupError: MutableState<Boolean>,
    private val hasAnyBranchOfficeError: MutableState<Boolean>,
    private val onFilterConfirmed: () -> Unit
) {
    /**
     * Instances are used as composables by calling them; construction holds all state and
     * callbacks.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.text_commons_filtrar),
                modifier = Modifier.width(150.dp),
                fontSize = 22.sp
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_normal)))

            // Data
            if (showPeriod) {
                // weight applies inside this Column's scope; the date fields are only composed
                // when showPeriod is true, and otherwise startDate and endDate are still passed to
                // the click handler.
                InitialAndFinalDateFields(
                    startDate = startDate,
                    onStartDateChanged = onStartDateChanged,
                    endDate = endDate,
                    onEndDateChanged = onEndDateChanged,
                    supportFragmentManager = supportFragmentManager,
                    modifier = Modifier.weight(1f)
                )
            }

            // DropDown Grupo
            val groupChanged = remember(onSelectedGroupChanged) {
                // Keyed on onSelectedGroupChanged only; hasAnyGroupError is a MutableState passed
                // by reference, so the wrapper stays valid while its value changes.
                onGroupSelected(
                    onGroupSelected = onSelectedGroupChanged,
                    hasError = hasAnyGroupError
                )
            }

            DropDownGroup(
                groups = groups,
                selectedGroup = selectedGroup,
                onGroupSelected = groupChanged,
                onBranchOfficeSelected = onSelectedBranchOfficeChanged,
                error = readGroupError(hasAnyGroupError)
            )

            // Drop Down Filiais
            val branchOfficeChanged = remember(onSelectedBranchOfficeChanged) {
                // Remembered per callback instance, so a new onSelectedBranchOfficeChanged lambda
                // from the caller rebuilds the wrapper; an unchanged one keeps the wrapper stable
                // across recompositions.
                onBranchOfficeSelected(
                    onBranchOfficeSelected = onSelectedBranchOfficeChanged,
                    hasError = hasAnyBranchOfficeError
                )
            }
            // Takes selectedGroup rather than the group list, so the branch offices offered follow
            // the group currently chosen above.
            DropDownBranchOffice(
                group = selectedGroup,
                selectedBranchOffice = selectedBranchOffice,
                onBranchOfficeSelected = branchOfficeChanged,
                error = readBranchOfficeError(hasAnyBranchOfficeError)
            )

            // Botão filtrar
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The click handler is built on every recomposition from the current dates and
                // selections, so it always validates the values on screen and not stale ones.
                Button(
                    onClick = onFilterConfirmedClick(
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
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
                ) {
                    confirmButtonLabel()
                }
            }
        }
    }
}
