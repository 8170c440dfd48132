package br.com.fenlalin.prolog.frota.ordemservico.preventive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.PrologRoundedTag
import br.com.fenlalin.prolog.commons.extension.getHighlightedString
import br.com.fenlalin.prolog.frota.ordemservico.preventive._model.MaintenancePlanListingDto

class PreventiveWorkOrderBeaconActivity : BaseActivity() {
    @Composable
    private fun PlanHeader(
        dto: MaintenancePlanListingDto,
        searchText: String,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The name takes weight 1F, so the status tag keeps its natural width and the name
            // fills whatever space is left in the row.
            Text(
                text = getHighlightedString(dto.name, searchText),
                modifier = Modifier.weight(1F),
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
            )

            // Toda vez que mudar a cor do indicador e\ou a cor da borda deve ser alterado juntamente.
            PrologRoundedTag(
                text = stringResource(dto.status.legibleStringResource),
                fontSize = dimensionResource(id = R.dimen.font_small).value.sp,
                textColor = colorResource(id = getPlanIndicatorColorByStatus(dto.status)),
                textFontWeight = FontWeight.Medium,
                colorIndicator = colorResource(id = getPlanIndicatorColorByStatus(dto.status)),
                borderColor = colorResource(id = getPlanTagBackgroundColorByStatus(dto.status)),
                cornerRadius = 100.dp,
                horizontalPadding = 5.dp,
            )
        }
    }

    /**
     * The threshold is inclusive. Exactly 1000 km shows red and 1001 km shows yellow. Zero or
     * negative values are also red.
     */
    @Composable
    private fun KmWarningIcon(kmsUntilNextPerforming: Long) {
        // Red when at most 1000 km remain, yellow otherwise
        val iconColor = if(kmsUntilNextPerforming <= 1000L) {
            R.color.inactive_red
        } else {
            R.color.warning_yellow
        }

        // Size is applied before padding, so the start spacing comes out of the 20dp box. This
        // shrinks the drawn glyph instead of widening the icon.
        Icon(
            imageVector = Icons.Outlined.Warning,
            contentDescription = "Warning icon indicating if it is close to the preventive date",
            modifier = Modifier
                .size(20.dp)
                .padding(start = dimensionResource(id = R.dimen.spacing_tiny)),
            tint = colorResource(id = iconColor)
        )
    }

    /**
     * The threshold is inclusive. Exactly 5 days shows red and 6 days shows yellow. Zero or
     * negative values are also red.
     */
    @Composable
    private fun DateWarningIcon(daysUntilNextPerforming: Long) {
        // Red when at most 5 days remain, yellow otherwise
        val iconColor = if(daysUntilNextPerforming <= 5L) {
            R.color.inactive_red
        } else {
            R.color.warning_yellow
        }

        Icon(
            imageVector = Icons.Outlined.Warning,
            contentDescription = "Warning icon indicating if it is close to the preventive date",
            modifier = Modifier
                .size(20.dp)
                .padding(start = dimensionResource(id = R.dimen.spacing_tiny)),
            tint = colorResource(id = iconColor)
        )
    }
}
