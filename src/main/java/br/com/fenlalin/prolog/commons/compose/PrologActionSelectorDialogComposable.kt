/*
 * Shows a modal dialog with a title, a hint, one row per option (icon, title, radio button) and
 * cancel/confirm buttons. The dialog keeps no selection of its own. The checked radio comes only
 * from selectedOption, and a tap only reports the option through onOptionSelected. The caller must
 * store that option and pass it back in for the check to move. Closing by back press or by tapping
 * outside goes to onDismissRequest, which is separate from the cancel button's onCancel.
 */
package br.com.fenlalin.prolog.commons.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import br.com.fenlalin.prolog.R

/**
 * Dialog that lets the user choose one of [options] and confirm it. Nothing is composed while
 * [visible] is false. [onOptionSelected] receives the tapped option, [onConfirm] the selected one
 * (null when none was chosen) and [onCancel] is called by the cancel button.
 */
@Composable
fun PrologActionSelectorDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    title: String,
    hint: String,
    options: List<PrologActionSelectorDialog.Option>,
    selectedOption: PrologActionSelectorDialog.Option?,
    onOptionSelected: (PrologActionSelectorDialog.Option?) -> Unit,
    onConfirm: (PrologActionSelectorDialog.Option?) -> Unit,
    onCancel: () -> Unit
) {
    // Returning early removes the Dialog from composition, which closes it; passing true again
    // reopens it.
    if (!visible) return
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(8.dp)) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.size(4.dp))
                Text(text = hint, fontSize = 14.sp)
                Spacer(modifier = Modifier.size(8.dp))
                // Rows follow the order of options. Tapping the whole row or its radio button
                // calls onOptionSelected with the same option, so both have the same effect.
                for (option in options) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onOptionSelected(option) }
                            .padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon has no content description because the title beside it already
                        // names the option.
                        Icon(
                            painter = painterResource(id = option.iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        // weight(1f) gives the title the remaining width, which pushes the radio
                        // button to the end of the row.
                        Text(text = option.title, modifier = Modifier.weight(1f))
                        // The check uses ==, that is equals, so every option equal to
                        // selectedOption shows as checked.
                        RadioButton(
                            selected = option == selectedOption,
                            onClick = { onOptionSelected(option) }
                        )
                    }
                }
                // Both buttons are aligned to the end of the row, with cancel placed before
                // confirm.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onCancel) {
                        Text(text = stringResource(id = R.string.text_commons_cancelar_caps))
                    }
                    // The button is disabled while nothing is selected, so a tap on it always
                    // passes a non-null option to onConfirm.
                    TextButton(onClick = { onConfirm(selectedOption) }, enabled = selectedOption != null) {
                        Text(text = stringResource(id = R.string.text_commons_confirmar_caps))
                    }
                }
            }
        }
    }
}
