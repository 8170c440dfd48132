package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model.InspectionItem

class InspectionScheduleActivity : BaseActivity() {

	companion object {
		/**
		 * Both overloads build the same explicit Intent with no extras; the Activity overload only
		 * narrows the parameter type.
		 */
		fun createIntent(currentActivity: Activity): Intent =
			Intent(currentActivity, InspectionScheduleActivity::class.java)

		fun createIntent(context: Context): Intent =
			Intent(context, InspectionScheduleActivity::class.java)
	}

	@Composable
	private fun SearchBoxTextField(searchText: String, onNewText: (String) -> Unit) {
		// The info icon sends its clicks to the presenter and does not change the search text. The
		// leading icon has no contentDescription, so accessibility services ignore it.
		PrologTextField(
			modifier = Modifier.padding(dimensionResource(id = R.dimen.spacing_small), 0.dp),
			value = searchText,
			onValueChange = onNewText,
			label = stringResource(id = R.string.text_pneu_afericao_pesquisar_por_placa_ou_id_frota),
			leadingIcon = {
				Image(painter = painterResource(id = R.drawable.ic_search), contentDescription = null)
			},
			trailingIcon = {
				Image(
					painter = painterResource(R.drawable.ic_info),
					contentDescription = "Icon to illustrate an info button",
					modifier = Modifier
						.size(20.dp)
						.clickable(
							interactionSource = remember { MutableInteractionSource() },
							indication = rememberRipple(true),
							onClick = {
								mPresenter.onInfoClick()
							}
						)
				)
			},
		)
	}

	@Composable
	private fun HideVehiclesWithInspectionUpToDateSwitch(
		hideVehiclesWithInspectionUpToDate: Boolean,
		onHideVehiclesWithInspectionUpToDateStateChanged: (Boolean) -> Unit
	) {
		// SpaceBetween pushes the label to the start and the switch to the end of the full-width
		// row.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(dimensionResource(id = R.dimen.spacing_small), 0.dp),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.SpaceBetween
		) {
			Text(
				text = stringResource(id = R.string.text_pneu_afericao_ocultar_veiculos_afericao_prazo),
				fontSize = dimensionResource(R.dimen.font_small).value.sp
			)
			// The switch is controlled: it shows only the value passed in and reports changes to
			// the caller, so it stays unchanged until the caller supplies the new state.
			Switch(
				checked = hideVehiclesWithInspectionUpToDate,
				onCheckedChange = {
					onHideVehiclesWithInspectionUpToDateStateChanged(it)
				}
			)
		}
	}

	@Composable
	private fun ItemHeaderContent(
		expandedInspectionItem: Boolean,
		item: InspectionItem
	) {
		// Starts at 0.dp, so both dividers have zero height on the first frame and only take the
		// brand/plate text's height after it has been measured and this state has triggered a
		// recomposition.
		var brandPlateHeight by remember { mutableStateOf(0.dp) }

		// The light gray background marks the expanded item. When collapsed the background is
		// transparent, so whatever lies behind the header shows through.
		ConstraintLayout(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					if (expandedInspectionItem) colorResource(id = R.color.light_gray)
					else Color.Transparent
				)
		) {
			// The columns form a horizontal chain: brand/plate, divider, serial number, divider,
			// last inspection. Every element after the first is vertically centred against
			// brandPlate, so that text sets the row height.
			val (brandPlate, plateDivider, serialNumber, serialNumberDivider, itemColumn) = createRefs()
			val density = LocalDensity.current

			// Marca e placa; a altura medida define a das linhas separadoras
			Text(
				modifier = Modifier
					.constrainAs(brandPlate) {
						// fillToConstraints lets the brand/plate text take whatever width is left
						// after the fixed 20% serial column, 60% last-inspection column and two
						// 1dp dividers; with maxLines = 2 long text is cut off rather than pushing
						// the other columns.
						width = Dimension.fillToConstraints
						top.linkTo(parent.top)
						start.linkTo(parent.start)
						end.linkTo(plateDivider.start)
					}
					.padding(dimensionResource(id = R.dimen.spacing_small))
					.onGloballyPositioned { coordinates ->
						brandPlateHeight = with(density) { coordinates.size.height.toDp() }
					},
				text = item.brandAndVehicle,
				maxLines = 2,
				fontSize = dimensionResource(id = R.dimen.font_xmedium).value.sp,
				fontWeight = FontWeight.Bold,
			)

			// Linha separadora
			Divider(
				modifier = Modifier
					.constrainAs(plateDivider) {
						top.linkTo(brandPlate.top)
						bottom.linkTo(brandPlate.bottom)
						start.linkTo(brandPlate.end)
						end.linkTo(serialNumber.start)
					}
					.height(brandPlateHeight)
					.width(1.dp)
			)

			// Text número de série
			Text(
				modifier = Modifier
					.constrainAs(serialNumber) {
						// Together with 60% for the last-inspection column this takes 80% of the
						// parent width, leaving about 20% minus 2dp of dividers for the
						// brand/plate column. Raising these percentages shrinks that column.
						width = Dimension.percent(.2f)
						top.linkTo(brandPlate.top)
						bottom.linkTo(brandPlate.bottom)
						start.linkTo(plateDivider.end)
						end.linkTo(serialNumberDivider.start)
					}
					.padding(dimensionResource(id = R.dimen.spacing_small)),
				text = item.customSerialNumberOrNotRecognized,
				fontSize = dimensionResource(id = R.dimen.font_small).value.sp
			)

			// Linha separadora
			Divider(
				modifier = Modifier
					.constrainAs(serialNumberDivider) {
						top.linkTo(brandPlate.top)
						bottom.linkTo(brandPlate.bottom)
						start.linkTo(serialNumber.end)
						end.linkTo(itemColumn.start)
					}
					.height(brandPlateHeight)
					.width(1.dp)
			)

			// Coluna do último serviço e data
			LastInspectionInfo(
				modifier = Modifier
					.constrainAs(itemColumn) {
						width = Dimension.percent(.6f)
						top.linkTo(brandPlate.top)
						bottom.linkTo(brandPlate.bottom)
						start.linkTo(serialNumberDivider.end)
						end.linkTo(parent.end)
					}
					.padding(
						vertical = dimensionResource(id = R.dimen.spacing_micro),
						horizontal = dimensionResource(id = R.dimen.spacing_small)
					),
				lastInspection = item.lastInspection,
				expanded = expandedInspectionItem
			)
		}
	}
}
