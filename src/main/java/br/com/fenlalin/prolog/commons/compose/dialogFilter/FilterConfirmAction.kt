/*
 * Checks the dialog's date, group and branch-office inputs on confirm and calls the confirm
 * callback only when none fails. The group and branch-office flags are MutableState shared with
 * the selection listeners, which clear them.
 */
package br.com.fenlalin.prolog.commons.compose.dialogFilter

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.BranchOfficeFilter
import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter

import java.time.LocalDate

/**
 * Callback de confirmação do filtro que valida todos os campos antes de confirmar
 */
internal class FilterConfirmAction(
    private val showPeriod: Boolean,
    private val endDate: LocalDate?,
    private val startDate: LocalDate?,
    private val selectedGroup: GroupFilter?,
    private val selectedBranchOffice: BranchOfficeFilter?,
    private val onFilterConfirmed: () -> Unit,
    private val hasAnyGroupError: MutableState<Boolean>,
    private val hasAnyBranchOfficeError: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        // Se deu erro na validação, não invoque o callback onFilterConfirmed
        val hasAnyDateError = if (!showPeriod) {
            false
        } else {
            // Date validation runs only when the period is shown, and a true result counts as a
            // date error.
            validateInputDate(
                endDate = endDate,
                startDate = startDate
            )
        }

        hasAnyGroupError.value = selectedGroup == null
        hasAnyBranchOfficeError.value = selectedBranchOffice == null
        // Both flags are written before this check, so every failing field shows its error at
        // once.
        if (!hasAnyDateError && !hasAnyGroupError.value && !hasAnyBranchOfficeError.value) {
            onFilterConfirmed.invoke()
        }
    }
}
