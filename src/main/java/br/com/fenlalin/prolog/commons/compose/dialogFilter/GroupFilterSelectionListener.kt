package br.com.fenlalin.prolog.commons.compose.dialogFilter

import androidx.compose.runtime.MutableState

import br.com.fenlalin.prolog.commons.compose.dialogFilter.model.GroupFilter

/**
 * Callback que repassa a seleção de grupo atual e limpa o erro de grupo
 */
internal class GroupFilterSelectionListener(
    private val onSelectedGroupChanged: (group: GroupFilter?) -> Unit,
    private val hasAnyGroupError: MutableState<Boolean>
) : ((GroupFilter?) -> Unit) {
    override fun invoke(group: GroupFilter?) {
        onSelectedGroupChanged(group)
        // Any new pick, even null, clears the error; only confirming sets it again.
        hasAnyGroupError.value = false
    }
}
