/*
 * Bundles a filter dialog's period, group and branch office data with its callbacks, and renders
 * PrologDialogFilterContent from them when invoked inside a composition. A caller builds the
 * instance, then calls it like a function from composable code. The nullable selection callbacks
 * of the content are adapted to the non-null handlers given here. The two error flags are passed
 * on as the same MutableState objects, so the caller and the content share them.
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
 * Every property is a val captured at construction, so each invocation passes the same dates,
 * groups and selections; showing new values needs a new instance.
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
     * As an operator, this lets callers write content() directly, but only from composable code.
     */
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match PrologDialogFilterContent; note
        // selectedBranchOffice follows its callback, unlike the constructor. The two lambdas drop
        // nulls, so a null group or branch office never reaches onSelectedGroupChanged or
        // onSelectedBranchOfficeChanged.
        PrologDialogFilterContent(
            showPeriod,
            startDate,
            onStartDateChanged,
            endDate,
            onEndDateChanged,
            supportFragmentManager,
            groups,
            selectedGroup,
            { group -> if (group != null) onSelectedGroupChanged(group) },
            { branchOffice -> if (branchOffice != null) onSelectedBranchOfficeChanged(branchOffice) },
            selectedBranchOffice,
            hasAnyGroupError,
            hasAnyBranchOfficeError,
            onFilterConfirmed
        )
    }
}
