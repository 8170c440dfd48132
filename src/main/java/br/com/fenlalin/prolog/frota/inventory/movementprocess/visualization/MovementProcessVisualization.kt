/*
 * Shows a read-only screen for one movement process that the caller hands over inside the
 * launching Intent. The caller builds that Intent with newInstance. onCreate then reads the
 * extras, pulls out the parcelable DTO, builds a ViewModel around it and sets the Compose content.
 * ActivityContent draws a single lazy list: a general-info header, the process fields, a movements
 * header, then one card per movement with a colored strip on its start edge. Every composable
 * reads from model.movementProcess. All dropdowns and text fields are disabled and their change
 * callbacks do nothing, so the screen never changes the DTO.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.Listable
import br.com.fenlalin.prolog.commons.compose.VelsaVioBar
import br.com.fenlalin.prolog.commons.compose.PrologDropdown
import br.com.fenlalin.prolog.commons.compose.PrologTextField
import br.com.fenlalin.prolog.commons.extension.finishWithAnimatedSlide
import br.com.fenlalin.prolog.commons.extension.format
import br.com.fenlalin.prolog.commons.extension.fromHex
import br.com.fenlalin.prolog.commons.extension.getWithBoldedPrefix
import br.com.fenlalin.prolog.commons.util.CurrencyUtils
import br.com.fenlalin.prolog.commons.util.FormatUtils
import br.com.fenlalin.prolog.frota.inventory.movementprocess.model.MovementType
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model.MovementDto
import br.com.fenlalin.prolog.frota.inventory.movementprocess.visualization.model.MovementProcessVisualizationDto

/**
 * Gets its data only from the extra written by newInstance. It fails in onCreate if it is started
 * any other way.
 */
class MovementProcessVisualization : BaseActivity() {
    /**
     * Null until onCreate assigns it. The !! inside setContent works only because the assignment
     * comes first in onCreate.
     */
    var viewModel: MovementProcessVisualizationViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The steps must run in this order: extras, then DTO, then ViewModel. If either lookup
        // fails, it throws IllegalArgumentException before setContent runs, so no half-filled
        // screen is ever drawn.
        viewModel = createViewModel(getMovementProcessOrThrowException(getExtrasOrThrowException()))
        setContent {
            ActivityContent(viewModel!!)
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun getExtrasOrThrowException(): Bundle {
        // A null intent and an intent with no extras both fall through to the throw below.
        intent?.let {
            it.extras?.let { extras ->
                return extras
            }
        }

        throw IllegalArgumentException(
            "To create a MovementProcessVisualization instance, " +
                    "you should use newInstance method to pass a movement process as argument."
        )
    }

    @Throws(IllegalArgumentException::class)
    private fun getMovementProcessOrThrowException(extras: Bundle): MovementProcessVisualizationDto {
        // The key is the companion constant that newInstance writes. The result is null when
        // nothing is stored under it, and the null check below turns that into an exception.
        val movementProcess: MovementProcessVisualizationDto? = extras.getParcelable(
            EXTRA_MOVEMENT_PROCESS_VISUALIZATION_DTO
        )

        if (movementProcess != null) {
            return movementProcess
        }

        throw IllegalArgumentException(
            "To create a MovementProcessVisualization instance, " +
                    "you should use newInstance method to pass a movement process as argument."
        )
    }

    private fun createViewModel(
        movementProcess: MovementProcessVisualizationDto
    ): MovementProcessVisualizationViewModel {
        // The provider is scoped to this activity, so a configuration change returns the existing
        // ViewModel. The factory, with its DTO, is used only when no instance exists yet.
        return ViewModelProvider(
            this,
            MovementProcessVisualizationViewModelFactory(movementProcess)
        ).get(MovementProcessVisualizationViewModel::class.java)
    }

    @Composable
    private fun ActivityContent(
        model: MovementProcessVisualizationViewModel = viewModel()
    ) {
        Column(
            Modifier.background(Color.White)
        ) {
            // The bar shows the activity's title, and its back button closes the screen with the
            // slide animation.
            VelsaVioBar(title.toString(), onBackButtonClicked = { finishWithAnimatedSlide() })

            Box(
                Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomEnd
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxHeight()
                ) {
                    // The list is built in a fixed order: the three single items first, then one
                    // entry per element of movements. An empty movements list leaves just the two
                    // headers and the process info.
                    item { GeneralInfoHeader() }
                    item { MovementProcessInfo(model) }
                    item { MovementsHeader() }
                    items(model.movementProcess.movements) { movement ->
                        // The type indicator follows the measured height of the movement card.
                        var cardHeight by remember { mutableStateOf(0.dp) }
                        val density = LocalDensity.current
                        Row(
                            modifier = Modifier.onGloballyPositioned {
                                // The measured height arrives in pixels and is turned into dp with
                                // the current density. For example, 300 px at density 2.0 becomes
                                // 150.dp. The Spacer then uses that value as its height.
                                cardHeight = with(density) { it.size.height.toDp() }
                            }
                        ) {
                            // The indicator comes before the info column, so the colored strip
                            // sits on the row's start edge and is as tall as the whole row.
                            MovementTypeIndicator(cardHeight, movement)
                            MovementInfo(movement)
                        }
                    }
                }
            }
        }
    }

    @Composable
    internal fun MovementInfo(dto: MovementDto) {
        Column(
            Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_small))
        ) {
            ProductName(dto)
            ProductIdentifierAndMovementType(dto)
            BranchOffice(dto)
            MovementPriceAndQuantity(dto)
            TotalCost(dto)
        }
    }

    @Composable
    private fun TotalCost(dto: MovementDto) {
        // Formats totalPrice as currency in the device's default locale, then puts the label in
        // front as a bold prefix.
        Text(
            (CurrencyUtils.formatToDefaultLocaleCurrency(dto.totalPrice)).getWithBoldedPrefix(prefix = stringResource(id = R.string.text_movement_process_visualization_total_label)),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_normal),
                ),
            fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
        )
    }

    @Composable
    private fun MovementPriceAndQuantity(dto: MovementDto) {
        Row(
            modifier = Modifier
                .padding(
                    bottom = dimensionResource(id = R.dimen.spacing_tiny),
                )
        ) {
            // The quantity uses the product's unit of measurement twice. First its
            // decimalPlacesQuantity sets the number of decimals passed to format. Then its string
            // form is appended after a space.
            Text(
                ("${dto.quantity.format(
                        dto.product.unitOfMeasurement.decimalPlacesQuantity
                    )} ${dto.product.unitOfMeasurement}").getWithBoldedPrefix(prefix = stringResource(id = R.string.text_movement_process_visualization_qtt_label)),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing_normal),
                    )
                    .weight(1f),
                fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
            )

            Text(
                (CurrencyUtils.formatToDefaultLocaleCurrency(dto.unitPrice)).getWithBoldedPrefix(prefix = stringResource(id = R.string.text_movement_process_visualization_unit_price_label)),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing_normal),
                    )
                    .weight(1f),
                fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
            )
        }
    }

    @Composable
    private fun BranchOffice(dto: MovementDto) {
        // Uses the movement's own branchOffice, which is separate from the process-level branch
        // office shown in MovementProcessInfo.
        Text(
            (dto.branchOffice.name).getWithBoldedPrefix(prefix = stringResource(id = R.string.text_movement_process_visualization_movement_branch_office_label)),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_normal),
                    bottom = dimensionResource(id = R.dimen.spacing_tiny),
                ),
            fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
        )
    }

    @Composable
    private fun ProductIdentifierAndMovementType(dto: MovementDto) {
        Row(Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_tiny))) {
            // The identifier is nullable. A dash is shown in its place, so the bold label never
            // stands alone.
            Text(
                (dto.product.identifier ?: "-").getWithBoldedPrefix(prefix = stringResource(id = R.string.text_movement_process_visualization_product_identifier_label)),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing_normal)
                    )
                    .weight(1f),
                fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
            )
            Text(
                (dto.type.userFriendlyName).getWithBoldedPrefix(prefix = stringResource(id = R.string.text_movement_process_visualization_movement_type_label)),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing_normal)
                    )
                    .weight(1f),
                fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
            )
        }
    }

    @Composable
    private fun ProductName(dto: MovementDto) {
        Text(
            (dto.product.name).getWithBoldedPrefix(prefix = stringResource(id = R.string.text_movement_process_visualization_product_label)),
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_normal),
                    bottom = dimensionResource(id = R.dimen.spacing_tiny),
                ),
            fontSize = dimensionResource(id = R.dimen.font_normal).value.sp
        )
    }

    @Composable
    private fun MovementTypeIndicator(cardHeight: Dp, dto: MovementDto) {
        // A strip 10.dp wide whose height comes from the measured row and whose color comes from
        // the movement type.
        Spacer(
            modifier = Modifier
                .height(cardHeight)
                .width(10.dp)
                .background(colorResource(id = getColorByMovementType(dto.type)))
        )
    }

    @ColorRes
    private fun getColorByMovementType(movementType: MovementType): Int {
        // The when is an exhaustive expression with no else branch. Adding a case to MovementType
        // will not compile until a color is chosen for it here.
        return when (movementType) {
            MovementType.INWARD -> R.color.active_green
            MovementType.OUTWARD -> R.color.inactive_red
            MovementType.NULL -> R.color.darker_gray
        }
    }

    @Composable
    internal fun MovementsHeader() {
        // Uses the same styling as GeneralInfoHeader: full width, a light gray background, the
        // large font size, bold, with small vertical and start padding.
        Text(
            text = stringResource(
                id = R.string.text_movement_process_visualization_movements_header_label
            ),
            Modifier
                .fillMaxWidth()
                .background(Color.fromHex("#e7e7e7"))
                .padding(vertical = dimensionResource(id = R.dimen.spacing_small))
                .padding(start = dimensionResource(id = R.dimen.spacing_small)),
            fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    fun MovementProcessInfo(
        model: MovementProcessVisualizationViewModel = viewModel()
    ) {
        // The column wraps its content height and adds a large bottom padding, which separates the
        // process fields from the movements header below.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = dimensionResource(id = R.dimen.spacing_small))
                .padding(bottom = dimensionResource(id = R.dimen.spacing_large))
        ) {
            Row {
                // The dropdown is used only as a labeled read-only field. Its item list is empty,
                // it is disabled, it is never expanded, and every callback does nothing. The value
                // shown comes from the anonymous Listable's label.
                PrologDropdown(
                    modifier = Modifier.weight(1f),
                    itemsList = listOf(),
                    selectedItem = object : Listable {
                        // label is a getter, so it reads the group name from the ViewModel each
                        // time the dropdown asks for it, rather than copying it once.
                        override var enabled: Boolean = false; override val label: String get() = model.movementProcess.groupDto.name
                    },
                    onItemSelected = {},
                    labelText = stringResource(id = R.string.text_movement_process_visualization_group_label),
                    errorMessage = "",
                    onDismissRequested = {},
                    enabled = false,
                    searchBoxTitle = stringResource(id = R.string.text_movement_process_visualization_group_label),
                    searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                    expanded = false,
                    onExpandedChanged = {}
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                // The same read-only pattern as the group field, showing the process's branch
                // office name.
                PrologDropdown(
                    modifier = Modifier.weight(1f),
                    itemsList = listOf(),
                    selectedItem = object : Listable {
                        override var enabled: Boolean = false; override val label: String get() = model.movementProcess.branchOffice.name
                    },
                    onItemSelected = {},
                    labelText = stringResource(id = R.string.text_movement_process_visualization_branch_office_label),
                    errorMessage = "",
                    onDismissRequested = {},
                    enabled = false,
                    searchBoxTitle = stringResource(id = R.string.text_movement_process_visualization_branch_office_label),
                    searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                    expanded = false,
                    onExpandedChanged = {}
                )
            }

            Row {
                PrologDropdown(
                    modifier = Modifier.weight(1f),
                    itemsList = listOf(),
                    selectedItem = object : Listable {
                        // The process type's userFriendlyName is passed to getString, so it is a
                        // string resource id. The activity's getString is used here because a
                        // plain getter is not composable and cannot call stringResource.
                        override var enabled: Boolean = false; override val label: String get() =
                            this@MovementProcessVisualization.getString(model.movementProcess.type.userFriendlyName)
                    },
                    onItemSelected = {},
                    labelText = stringResource(id = R.string.text_movement_process_visualization_process_type_label),
                    errorMessage = "",
                    onDismissRequested = {},
                    enabled = false,
                    searchBoxTitle = stringResource(id = R.string.text_movement_process_visualization_process_type_label),
                    searchBoxSearchFieldHint = stringResource(R.string.text_commons_pesquise),
                    expanded = false,
                    onExpandedChanged = {}
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
                // A disabled text field showing the process date, formatted by FormatUtils. Equal
                // weights split the row with the process type dropdown.
                PrologTextField(
                    modifier = Modifier.weight(1f),
                    text = FormatUtils.getUserFriendlyDateFormatted(
                        model.movementProcess.date
                    ),
                    labelText = stringResource(id = R.string.text_movement_process_visualization_process_date_label),
                    onTextChanged = {},
                    enabled = false
                )
            }

            // singleLine is false, so a long creator name wraps instead of being cut off.
            PrologTextField(
                text = model.movementProcess.createdByUserName,
                labelText = stringResource(id = R.string.text_movement_process_visualization_created_by_label),
                onTextChanged = {},
                enabled = false,
                singleLine = false
            )

            PrologTextField(
                text = model.movementProcess.notes ?: "",
                labelText = stringResource(id = R.string.text_movement_process_visualization_notes_label),
                onTextChanged = {},
                enabled = false,
                singleLine = false
            )
        }
    }

    @Composable
    internal fun GeneralInfoHeader() {
        // Uses the same styling as MovementsHeader, with a different text.
        Text(
            text = stringResource(
                id = R.string.text_movement_process_visualization_general_info_header_label
            ),
            Modifier
                .fillMaxWidth()
                .background(Color.fromHex("#e7e7e7"))
                .padding(vertical = dimensionResource(id = R.dimen.spacing_small))
                .padding(start = dimensionResource(id = R.dimen.spacing_small)),
            fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
            fontWeight = FontWeight.Bold
        )
    }

    companion object {
        /**
         * Both newInstance and getMovementProcessOrThrowException use this key. Changing it in one
         * place only would make every launch throw.
         */
        private const val EXTRA_MOVEMENT_PROCESS_VISUALIZATION_DTO = "extra::movement_process"

        /**
         * Only builds the Intent; the caller still has to start it. The DTO is stored as a
         * Parcelable extra, so getParcelable can read it back in onCreate.
         */
        fun newInstance(
            callerActivity: Activity,
            movementProcessVisualizationDto: MovementProcessVisualizationDto
        ): Intent = Intent(callerActivity, MovementProcessVisualization::class.java)
            .putExtra(EXTRA_MOVEMENT_PROCESS_VISUALIZATION_DTO, movementProcessVisualizationDto)
    }
}
