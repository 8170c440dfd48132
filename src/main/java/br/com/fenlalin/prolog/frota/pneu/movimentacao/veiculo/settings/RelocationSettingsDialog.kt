/*
 * Shows a bottom sheet, drawn with Compose inside a Fragment, that lists each tire relocation
 * check the model flags as a block or an alert. Callers use showAllowingStateLoss, which replaces
 * any sheet under the same tag with a new one holding the Parcelable model in its arguments.
 * onCreateView reads that model into settingsDialogModel before composing, and the composables
 * below then read the field with !!. onResume pins the sheet expanded and fixed. The title, the
 * positive button text and whether a cancel handler exists all depend on
 * validationModel.shouldBlockRelocation(), and confirm posts a ProLogBus event only when
 * relocation is not blocked.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.veiculo.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogButtons
import br.com.fenlalin.prolog.commons.compose.BottomSheetDialogHeader
import br.com.fenlalin.prolog.commons.compose.PrologRoundedTag
import br.com.fenlalin.prolog.commons.compose.PrologTireView
import br.com.fenlalin.prolog.commons.compose.axleview.PrologAxleView
import br.com.fenlalin.prolog.commons.extension.toSingletonList
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet que exibe as validações de configuração aplicadas à movimentação do pneu.
 */
class RelocationSettingsDialog : BaseBottomSheetDialog() {
    /**
     * Holds the arguments key and the only public way to create and show the sheet.
     */
    companion object {
        /**
         * newInstance writes the model under this key and onCreateView reads it back, so the two
         * must stay the same or the model comes back null.
         */
        private const val EXTRA_SETTINGS_DIALOG_MODEL = "extra::string_settings_dialog_model"

        /**
         * The model goes into the arguments Bundle rather than a constructor parameter, so the
         * FragmentManager still has it when it recreates the fragment, for example after a
         * rotation.
         */
        private fun newInstance(settingsDialogModel: RelocationSettingsDialogModel): RelocationSettingsDialog {
            val args = Bundle()
            args.putParcelable(EXTRA_SETTINGS_DIALOG_MODEL, settingsDialogModel)
            val fragment = RelocationSettingsDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * Runs the remove and the add in one transaction, so at most one sheet is registered under
         * the "relocation_settings_dialog" tag. commitAllowingStateLoss lets this run even after
         * the host state has been saved, but the change can then be lost if that state is
         * restored.
         */
        fun showAllowingStateLoss(fm: FragmentManager,
                                  settingsDialogModel: RelocationSettingsDialogModel) {
            val fragmentTransaction: FragmentTransaction = fm.beginTransaction()

            // Removemos o dialog existente, caso haja.
            val existingDialog: Fragment? = fm.findFragmentByTag("relocation_settings_dialog")
            if (existingDialog != null) {
                fragmentTransaction.remove(existingDialog)
            }
            // The tag here must equal the one passed to findFragmentByTag above, or an earlier
            // sheet would not be found and two could stack.
            fragmentTransaction.add(newInstance(settingsDialogModel), "relocation_settings_dialog")
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Stays null until onCreateView runs. Every composable dereferences it with !!, so composing
     * before onCreateView, or with no parcel under the key, throws a NullPointerException.
     */
    private var settingsDialogModel: RelocationSettingsDialogModel? = null

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // requireArguments throws IllegalStateException when no arguments were set, which is why
        // newInstance always sets them. getParcelable returns null when the key is absent, and
        // that only fails later at the first !!.
        settingsDialogModel = requireArguments().getParcelable(EXTRA_SETTINGS_DIALOG_MODEL)
        // The ComposeView becomes the fragment's root view. Its content is composed once the view
        // is attached, and by then settingsDialogModel has already been assigned.
        return ComposeView(requireContext()).apply {
            setContent {
                ActivityContent()
            }
        }
    }

    /**
     * The behavior is set before super.onResume, each time the fragment resumes, so the sheet is
     * expanded and locked again after it returns from the background.
     */
    override fun onResume() {
        setupDialogViewBehavior()
        super.onResume()
    }

    private fun setupDialogViewBehavior() {
        // The ComposeView's parent is taken as the sheet container. BottomSheetBehavior.from
        // throws IllegalArgumentException if that view is not a CoordinatorLayout child with a
        // BottomSheetBehavior.
        val sheetView: View = requireView().parent as View
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(sheetView)
        // Mantém o bottom sheet expandido, sem permitir ocultá-lo ou arrastá-lo.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isHideable = false
        behavior.isDraggable = false
    }

    /**
     * Lays out the header, a scrollable list of validation cards and the action buttons. The
     * buttons sit over the bottom end of a Box, so the list ends with a spacer as tall as the
     * buttons, which lets the last card scroll clear of them.
     */
    @Composable
    private fun ActivityContent() {
        Column(verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start) {
            // The header's close action only dismisses the sheet. It sends no event, whatever the
            // validation result.
            BottomSheetDialogHeader(makeDialogTitle() , { dismiss() })
            // Starts at 0.dp. After the first layout, onGloballyPositioned writes the buttons'
            // measured height here, and that write recomposes the spacer. For example, 112 px at
            // density 2 gives 56.dp.
            val floatingActionButtonTotalHeight: MutableState<Dp> = remember { mutableStateOf(0.dp) }
            Box(contentAlignment = Alignment.BottomEnd) {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    ConfigurationValidations()
                    PaddingForBottomSheetDialogButtons(floatingActionButtonTotalHeight.value)
                }

                // Density is read during composition because the onGloballyPositioned callback is
                // not composable and cannot read LocalDensity itself.
                val density = LocalDensity.current
                BottomSheetDialogButtons(
                        modifier = Modifier.onGloballyPositioned { coordinates ->
                            floatingActionButtonTotalHeight.value = with(density) { coordinates.size.height.toDp() }
                        },
                        positiveButtonText = makePositiveButtonText(),
                        onBtnCancelClick = onBtnCancelClicked(),
                        onBtnConfirmClick = onBtnConfirmClicked(),
                )
            }
        }
    }

    /**
     * The combined case must be tested first, since the block-only branch would also match it.
     * With block and alert both true, the combined header is used. With block true and alert
     * false, the block header is used. With block false, the alert header is used whatever
     * shouldAlertRelocation returns.
     */
    @Composable
    @StringRes
    private fun makeDialogTitle(): Int = with(settingsDialogModel!!) {
        when {
            validationModel.shouldBlockRelocation() && validationModel.shouldAlertRelocation() -> {
                R.string.text_pneu_movimentacao_alert_dialog_config_header_block_and_alert
            }

            validationModel.shouldBlockRelocation() -> {
                R.string.text_pneu_movimentacao_alert_dialog_config_header_block
            }

            else -> R.string.text_pneu_movimentacao_alert_dialog_config_header_alert
        }
    }

    /**
     * When relocation is blocked, the positive button only acknowledges; otherwise it confirms the
     * relocation.
     */
    @Composable
    @StringRes
    private fun makePositiveButtonText(): Int {
        return when {
            settingsDialogModel!!.validationModel.shouldBlockRelocation() -> {
                R.string.text_pneu_movimentacao_alert_dialog_entendi
            }

            else -> {
                R.string.text_commons_confirmar_caps
            }
        }
    }

    /**
     * Returns a lambda, so the block check runs at click time, not during composition. When
     * relocation is not blocked, the event carries onConfirmClicked = true and the model's
     * relocationOperation. The sheet is dismissed in both cases.
     */
    @Composable
    private fun onBtnConfirmClicked() = {
        if (!settingsDialogModel!!.validationModel.shouldBlockRelocation()) {
            ProLogBus.sendEvent(
                    RelocationSettingsDialogEvents.OnConfirmButtonClicked(
                            onConfirmClicked = true,
                            settingsDialogModel!!.relocationOperation
                    )
            )
        }
        dismiss()
    }

    /**
     * Gives null instead of a handler when relocation is blocked. Otherwise it gives a lambda that
     * only dismisses and posts no event.
     */
    private fun onBtnCancelClicked() = when (settingsDialogModel!!.validationModel.shouldBlockRelocation()) {
        true -> null
        else -> {
            {
                dismiss()
            }
        }
    }

    /**
     * Reserves space under the last card, sized by the measured height of the overlaid buttons.
     */
    @Composable
    private fun PaddingForBottomSheetDialogButtons(floatingActionButtonTotalHeight: Dp) {
        Spacer(modifier = Modifier.height(floatingActionButtonTotalHeight))
    }

    /**
     * Adds up to six cards in a fixed order: retreaded tire block then alert, tire size block then
     * alert, and thread pair block then alert. Each model check is evaluated on its own, so one
     * config can show both a block card and an alert card. Block cards use the block colors and
     * alert cards use the alert colors.
     */
    @Composable
    private fun ConfigurationValidations() {
        val strBlock = stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_string_block)
            .uppercase()
        val strAlert = stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_string_alert)
            .uppercase()
        // The card headers use translucent tints (alpha 0.3 for block, 0.5 for alert), while the
        // tags and dashed borders use the opaque colors declared below.
        val background_extra = colorResource(id = R.color.movimentacao_config_block).copy(alpha = 0.3f)
        val background_others = colorResource(id = R.color.movimentacao_config_alert).copy(alpha = 0.5f)
        val tag_background_extra = colorResource(id = R.color.movimentacao_config_tag_block)
        val tag_background_others = colorResource(id = R.color.movimentacao_config_alert)
        // Fragment.getString formats maximumMillimetersDifference into the resource string. This
        // text is shown only as the subtitle of the thread pair cards.
        val mm_max: String = getString(R.string.text_pneu_movimentacao_alert_dialog_config_header_maximum_millimeters_difference,
                               settingsDialogModel!!.validationModel.maximumMillimetersDifference)
        // The three titles are built once per composition and shared by the block and alert cards
        // of the same config.
        val topRetread: AnnotatedString = makeRetreadedTireTitle()
        val topEixo: AnnotatedString = makeInvalidTireSizeTitle()
        val topPair: AnnotatedString = makeInvalidPairTiresTitle()

        // Retreaded tire cards have no subtitle, and neither do the tire size cards.
        if (settingsDialogModel!!.shouldBlockRetreadedTire()) {
            Validation(config = RelocationSettingsConfig.RETREADED_TIRE_IN_STEERING_AXLE,
                       string = topRetread,
                       subTitle = null,
                       tagTitle = strBlock,
                       backgroundColor = background_extra,
                       tagBackgroundColor = tag_background_extra,
            )
        }

        if (settingsDialogModel!!.shouldAlertRetreadedTire()) {
            Validation(config = RelocationSettingsConfig.RETREADED_TIRE_IN_STEERING_AXLE,
                       string = topRetread,
                       subTitle = null,
                       tagTitle = strAlert,
                       backgroundColor = background_others,
                       tagBackgroundColor = tag_background_others,
            )
        }
        if (settingsDialogModel!!.shouldBlockDistinctTireSizeInSameAxle()) {
            Validation(config = RelocationSettingsConfig.DISTINCT_TIRE_SIZE_IN_SAME_AXLE,
                       string = topEixo,
                       subTitle = null,
                       tagTitle = strBlock,
                       backgroundColor = background_extra,
                       tagBackgroundColor = tag_background_extra,
            )
        }

        if (settingsDialogModel!!.shouldAlertDistinctTireSizeInSameAxle()) {
            Validation(config = RelocationSettingsConfig.DISTINCT_TIRE_SIZE_IN_SAME_AXLE,
                       string = topEixo,
                       subTitle = null,
                       tagTitle = strAlert,
                       backgroundColor = background_others,
                       tagBackgroundColor = tag_background_others,
            )
        }

        // Only the thread pair cards pass mm_max as a subtitle, so only they show the maximum
        // allowed difference.
        if (settingsDialogModel!!.shouldBlockDistinctMillimetersInPairTires()) {
            Validation(config = RelocationSettingsConfig.DISTINCT_MILLIMETERS_IN_PAIR_TIRES,
                       string = topPair,
                       subTitle = mm_max,
                       tagTitle = strBlock,
                       backgroundColor = background_extra,
                       tagBackgroundColor = tag_background_extra,
            )
        }

        if (settingsDialogModel!!.shouldAlertDistinctMillimetersInPairTires()) {
            Validation(config = RelocationSettingsConfig.DISTINCT_MILLIMETERS_IN_PAIR_TIRES,
                       string = topPair,
                       subTitle = mm_max,
                       tagTitle = strAlert,
                       backgroundColor = background_others,
                       tagBackgroundColor = tag_background_others,
            )
        }
    }

    /**
     * Each title builder follows the same pattern: plain prefix, a space, a bold keyword, a space,
     * then plain suffix. Because pop comes after the second append(" "), the trailing space falls
     * inside the bold span.
     */
    @Composable
    private fun makeInvalidPairTiresTitle(): AnnotatedString {
        return with(AnnotatedString.Builder()) {
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_append_pneus_com))
            append(" ")
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_append_sulcos))
            append(" ")
            pop()
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_append_incompativeis))
            toAnnotatedString()
        }
    }

    /**
     * Same pattern as the pair title, with the dimension keyword in bold.
     */
    @Composable
    private fun makeInvalidTireSizeTitle(): AnnotatedString {
        return with(AnnotatedString.Builder()) {
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_append_pneus_com))
            append(" ")
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_append_dimensoes))
            append(" ")
            pop()
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_append_diferentes_eixo))
            toAnnotatedString()
        }
    }

    /**
     * Same pattern, with the retreaded keyword in bold between the tire prefix and the steering
     * axle suffix.
     */
    @Composable
    private fun makeRetreadedTireTitle(): AnnotatedString {
        return with(AnnotatedString.Builder()) {
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_append_pneu))
            append(" ")
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_append_recapados))
            append(" ")
            pop()
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_append_eixo_direcional))
            toAnnotatedString()
        }
    }

    /**
     * One card: a tinted header with the title and optional subtitle, followed by the body that
     * highlights the field tied to config.
     */
    @Composable
    private fun Validation(
         config: RelocationSettingsConfig,
         string: AnnotatedString,
         subTitle: String?,
         tagTitle: String?,
         backgroundColor: Color,
         tagBackgroundColor: Color,
    ) {
        Column(modifier = Modifier.fillMaxWidth(),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start) {
            GeneralInfoHeader(title = string,
                              subtitle = subTitle,
                              titleBackgroundColor = backgroundColor)

            ValidationBody(config = config,
                           tagBackgroundColor = tagBackgroundColor,
                           tagTitle = tagTitle)
        }
    }

    /**
     * Font sizes come from dimen resources through .value.sp, so the dimen's numeric dp value is
     * reused as sp. The subtitle line appears only when a non-null subtitle is passed.
     */
    @Composable
    private fun GeneralInfoHeader(
            title: AnnotatedString,
            subtitle: String?,
            titleBackgroundColor: Color,
    ) {
        Column(modifier = Modifier
                .fillMaxWidth()
                .background(titleBackgroundColor)
                .padding(start = dimensionResource(id = R.dimen.spacing_normal),
                         end = dimensionResource(id = R.dimen.spacing_normal),
                         top = dimensionResource(id = R.dimen.spacing_normal),
                         bottom = dimensionResource(id = R.dimen.spacing_normal)),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title,
                 color = colorResource(id = R.color.black),
                 fontSize = dimensionResource(id = R.dimen.font_large).value.sp,
                 fontWeight = FontWeight.Normal,
                 textAlign = TextAlign.Center)
            if(subtitle != null) {
                Text(text = subtitle,
                     color = colorResource(id = R.color.black),
                     fontSize = dimensionResource(id = R.dimen.font_normal).value.sp,
                     fontWeight = FontWeight.Normal,
                     textAlign = TextAlign.Center)
            }
        }
    }

    /**
     * Three parts sit in a row: the tire and its details, the arrow with the block or alert tag,
     * and the axle view. Among the three detail lines, only the one matching config gets the
     * dashed border, so each card highlights at most one line.
     */
    @Composable
    private fun ValidationBody(config: RelocationSettingsConfig,
                               tagBackgroundColor: Color,
                               tagTitle: String?) {
        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            //----------------------------------------------------------------------------------------------------------
            // Tires.
            //----------------------------------------------------------------------------------------------------------
            Column(modifier = Modifier.padding(start = 10.dp, top = 25.dp),
                   verticalArrangement = Arrangement.Top,
                   horizontalAlignment = Alignment.Start) 
            {
                // The tire comes from the model, so every card shows the same tire.
                PrologTireView(tire = settingsDialogModel!!.tire)
                Text(text = makeCurrentLifeText(),
                            modifier = Modifier
                                    .padding(top = 12.dp, end = 6.dp, bottom = 3.dp)
                                    .drawWithContent {
                                        drawContent()
                                        // The dashed border is drawn only on retreaded tire cards,
                                        // to point at the current life line.
                                        if (config == RelocationSettingsConfig.RETREADED_TIRE_IN_STEERING_AXLE) {
                                            drawColoredBorder(tagBackgroundColor)
                                        }
                                    })
                // The thread depth text gets a taller line height than the other two detail lines.
                Text(text = makeInvalidPairTiresText(),
                     modifier = Modifier
                             .padding(top = 8.dp, end = 6.dp, bottom = 2.dp)
                             .drawWithContent {
                                 drawContent()
                                 // The dashed border is drawn only on thread pair cards.
                                 if (config == RelocationSettingsConfig.DISTINCT_MILLIMETERS_IN_PAIR_TIRES) {
                                     drawColoredBorder(tagBackgroundColor)
                                 }
                             },
                     style = TextStyle(lineHeight = 30.sp)
                )

                Text(text = makeInvalidTireSizeText(),
                    modifier = Modifier
                            .padding(top = 8.dp, end = 2.dp, bottom = 2.dp)
                            .drawWithContent {
                                drawContent()
                                // The dashed border is drawn only on tire size cards.
                                if (config == RelocationSettingsConfig.DISTINCT_TIRE_SIZE_IN_SAME_AXLE) {
                                    drawColoredBorder(tagBackgroundColor)
                                }
                            }
                )
            }

            //----------------------------------------------------------------------------------------------------------
            // Arrow Direction.
            //----------------------------------------------------------------------------------------------------------
            Box(modifier = Modifier
                    .weight(1f)
                    .padding(start = 5.dp, top = 50.dp),
                contentAlignment = Alignment.Center) {
                // The arrow and tag stack in the weighted middle column, which takes all the width
                // the tire and axle columns leave.
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Icon(painter = painterResource(id = R.drawable.ic_arrow_right_black),
                         contentDescription = "Arrow",
                         modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_large),
                                                     top = dimensionResource(id = R.dimen.spacing_large)))
                    // A null tagTitle shows an empty label. The border and background share the
                    // same color, so the tag looks like a solid pill.
                    PrologRoundedTag(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_normal)),
                                     labelText = tagTitle ?: "",
                                     fontSize = dimensionResource(id = R.dimen.font_tiny).value.sp,
                                     textColor = colorResource(id = R.color.white),
                                     fontWeight = FontWeight.Bold,
                                     borderColor = tagBackgroundColor,
                                     backgroundColor = tagBackgroundColor,
                                     horizontalPadding = 8.dp,
                                     verticalPadding = 5.dp)
                }
            }

            //----------------------------------------------------------------------------------------------------------
            // Axle View.
            //----------------------------------------------------------------------------------------------------------
            Column(modifier = Modifier.padding(start = 10.dp, top = 20.dp, end = 10.dp),
                   verticalArrangement = Arrangement.Top,
                   horizontalAlignment = Alignment.Start) {
                // position is read with ?. here, unlike the !! used elsewhere. A null position
                // sends an empty list, and a non-null one sends a one-element list of that
                // position.
                PrologAxleView(listOfTires = settingsDialogModel!!.tiresAppliedInAxle,
                               quantityOfPositionsInAxle = settingsDialogModel!!.quantityOfTiresInAxle,
                               configurationToDecorate = config,
                               positionsToDoNotShowEmptyLabel = settingsDialogModel?.position?.toSingletonList() ?: emptyList())
            }
        }

        // Adds fixed space between consecutive cards.
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Builds the plain dimension label, a space, and then the tire's legibleTireSize in bold.
     */
    @Composable
    private fun makeInvalidTireSizeText(): AnnotatedString {
        return with(AnnotatedString.Builder()) {
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_dimensao))
            append(" ")
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(settingsDialogModel!!.tire.legibleTireSize)
            pop()
            toAnnotatedString()
        }
    }

    /**
     * Builds two segments: a larger thread label followed by a bold value, then a smaller thread
     * label followed by a bold value. A null tire or a null depth swaps in the matching fallback
     * resource. For example, a mayorThreadDepth of 12.5 gives the label, a space, then "12.5", a
     * space and the millimeters string, all from 12.5 onward in bold.
     */
    @Composable
    private fun makeInvalidPairTiresText(): AnnotatedString {
        return with(AnnotatedString.Builder()) {
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_maior_sulco))
            append(" ")
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            when(settingsDialogModel?.tire?.mayorThreadDepth?.toString()) {
                null -> append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_maior_sulco_null))
                else -> {
                    append(settingsDialogModel?.tire?.mayorThreadDepth?.toString())
                    append(" ")
                    append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_millimeters))
                }
            }
            pop()

            // No space is added between the end of the first bold segment and this label, so any
            // separation has to come from the resource strings.
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_menor_sulco))
            append(" ")
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            when(settingsDialogModel?.tire?.minorThreadDepth?.toString()) {
                null -> append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_menor_sulco_null))
                else -> {
                    append(settingsDialogModel?.tire?.minorThreadDepth?.toString())
                    append(" ")
                    append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_millimeters_sem_linha))
                }
            }
            pop()

            toAnnotatedString()
        }
    }

    /**
     * Runs after drawContent, so the dashed outline sits on top of the text. The rectangle extends
     * 10 px past each edge: text measuring 200x40 px gives a rectangle from (-10, -10) of size
     * 220x60. The offsets and dash lengths (10 px on, 10 px off) are raw pixels, while the stroke
     * width is 2.dp, so the gap changes with screen density.
     */
    fun ContentDrawScope.drawColoredBorder(tag_background_color: Color) {
        drawRoundRect(
                color = tag_background_color,
                topLeft = Offset(-10f, -10f),
                size = Size(size.width + 20, size.height + 20f),
                cornerRadius = CornerRadius(10f, 10f),
                style = Stroke(width = 2.dp.toPx(),
                               pathEffect = PathEffect.dashPathEffect(
                                       intervals = floatArrayOf(10f, 10f),
                                       phase = 0f
                               ))
        )
    }

    /**
     * Builds the current life label, a space, and then the tire's currentLifeCycle in bold,
     * converted with toString.
     */
    @Composable
    private fun makeCurrentLifeText(): AnnotatedString {
        return with(AnnotatedString.Builder()) {
            append(stringResource(id = R.string.text_pneu_movimentacao_alert_dialog_config_vida_atual))
            append(" ")
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(settingsDialogModel!!.tire.currentLifeCycle.toString())
            pop()
            toAnnotatedString()
        }
    }
}
