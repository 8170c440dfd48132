/*
 * Draws a stateless labeled switch as a row holding a text label followed by a Material switch.
 * The label shown follows the checked flag. Toggles are only reported through the callback, so the
 * caller must pass the new value back in as checked.
 */
package br.com.fenlalin.prolog.commons.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import br.com.fenlalin.prolog.R

/**
 * @param checked defines if the switch is checked
 */
@Composable
fun PrologSwitchButton(
    checked: Boolean = false,
    onCheckedChanged: (Boolean) -> Unit,
    @StringRes checkedLabel: Int,
    @StringRes uncheckedLabel: Int
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(id = if (checked) checkedLabel else uncheckedLabel))
        // When checked, the thumb and track share the same green, while the unchecked colors stay
        // at the Material defaults.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChanged,
            colors = SwitchDefaults.colors(
                checkedThumbColor = colorResource(id = R.color.success_green),
                checkedTrackColor = colorResource(id = R.color.success_green),
            )
        )
    }
}

@Preview
@Composable
private fun PrologSwitchButtonPreview() {
    // The preview uses the checked state, so it shows the active label and the green colors.
    PrologSwitchButton(
        checked = true,
        onCheckedChanged = {},
        checkedLabel = R.string.text_subcategory_edition_dialog_toggle_active_label,
        uncheckedLabel = R.string.text_subcategory_edition_dialog_toggle_inactive_label
    )
}
