/*
 * Shows one completed checklist, loaded by the id in the intent through a view model built by a
 * private factory. The screen is a Scaffold whose top bar and lazy list body are supplied as
 * lambda objects that receive the view model and this activity. An error view with a retry action
 * and a progress bar are stacked over the list. The summary block, each question and each image
 * thumbnail are composables on the activity, and the thumbnail's click opens the full-screen
 * viewer on the row's images.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.Duration
import br.com.fenlalin.prolog.commons.base.BaseActivity
import br.com.fenlalin.prolog.commons.compose.PrologErrorView
import br.com.fenlalin.prolog.commons.compose.PrologProgressBar
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.FullscreenViewerActivity
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.MediaSource
import br.com.fenlalin.prolog.commons.ui.fullscreen_image.model.FullscreenViewerMedia
import br.com.fenlalin.prolog.commons.util.FormatUtils
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistAnswerOptionDto
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistItemDto
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistTypeEnum
import br.com.fenlalin.prolog.frota.checklist._model.NokAlternativePriorityEnum
import br.com.fenlalin.prolog.frota.checklist._model.NokAlternativeType
import coil.compose.AsyncImage
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Mostra um checklist realizado: cabeçalho com data, colaborador, km, tempo, assinatura,
 * observação, totais OK/NOK e o local da realização, seguido de cada pergunta com as alternativas
 * NOK marcadas e as imagens de cada uma. O checklist é buscado pela [ChecklistViewViewModel].
 */
class ChecklistViewActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setContent. createSubtitle reads it, so calling that before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ChecklistViewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is missing, -1L is what reaches the view model as the id.
        val checklistId = intent.getLongExtra(EXTRA_CHECKLIST_ID, -1L)
        // ViewModelProvider keeps the same view model across configuration changes, so the factory
        // and its checklist id only take effect when the view model is first created.
        viewModel = ViewModelProvider(this, ChecklistViewViewModelFactory(checklistId))
            .get(ChecklistViewViewModel::class.java)

        // The three lambdas are created once per onCreate, outside setContent, so every
        // recomposition reuses the same instances.
        val activityContent = ActivityContentLambda(viewModel, this)
        val bodyContent = BodyLazyColumnLambda(viewModel, this)
        val retry = BodyRetryLambda(viewModel)
        setContent {
            Scaffold(topBar = { activityContent() }) { padding ->
                Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                    LazyColumn(modifier = Modifier.fillMaxSize(), content = bodyContent)
                    // Drawn after the list inside the Box, so it sits above it. Both the
                    // visibility and the text follow asyncTaskError, and ErrorMessageFactory gets
                    // a null throwable while there is no error.
                    PrologErrorView(
                        visible = viewModel.asyncTaskError != null,
                        text = ErrorMessageFactory.create(this@ChecklistViewActivity, viewModel.asyncTaskError?.throwable),
                        onRetry = retry
                    )
                    PrologProgressBar(viewModel.doingAsyncOperation)
                }
            }
        }
    }

    /**
     * "Checklist de Saída" ou "Checklist de Retorno", conforme o tipo do checklist carregado.
     */
    fun createSubtitle(): String? {
        // Returns null until the checklist is loaded. Any type other than OUT is shown with the
        // return label.
        val dto = viewModel.dto ?: return null
        return getString(
            R.string.text_checklist_subtitulo_saida_retorno,
            getString(
                if (dto.checklistType == ChecklistTypeEnum.OUT) R.string.text_checklist_saida
                else R.string.text_checklist_retorno
            )
        )
    }

    @Composable
    internal fun ChecklistHeaderInfo(viewModel: ChecklistViewViewModel) {
        // Nothing is drawn until the checklist is loaded, not even the divider at the end of this
        // block.
        val dto = viewModel.dto ?: return
        val submittedAt = Date.from(dto.submittedAt)
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            HeaderText(
                stringResource(
                    R.string.text_checklist_data_hora_realizazao,
                    FormatUtils.dateFormat(submittedAt),
                    FormatUtils.hourMinuteFormat(submittedAt)
                )
            )
            HeaderText(stringResource(R.string.text_checklist_realizado_por, dto.submittedBy.name))
            HeaderText(stringResource(R.string.text_checklist_km_coletado, dto.odometerReading))
            // Sem tempo de realização a linha não é mostrada.
            if (dto.checklistDuration > 0) {
                // checklistDuration is in milliseconds and is cut to whole seconds before Duration
                // formats it. For example, 125500 ms becomes 125 s.
                HeaderText(
                    stringResource(
                        R.string.text_checklist_tempo_realizacao,
                        Duration(TimeUnit.MILLISECONDS.toSeconds(dto.checklistDuration)).toHourMinuteSecondFormat()
                    )
                )
            }

            // Assinatura: não assinado, assinado sem imagem ainda (processando) ou assinado com imagem.
            val (signatureIcon, signatureText) = when {
                // The branch order matters: an unsigned checklist shows the alert even when a
                // signature URL is present.
                !dto.hasElectronicSignature ->
                    R.drawable.ic_alert_yellow to R.string.text_checklist_not_electronically_signed
                dto.urlSignatureImage == null ->
                    R.drawable.ic_retry to R.string.text_checklist_processing_signature
                else -> R.drawable.ic_ok_circle to R.string.text_checklist_electronically_signed
            }
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(signatureIcon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Text(
                    text = stringResource(signatureText),
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 14.sp
                )
            }
            // Shown only in the third case above. The placeholder is used both while loading and
            // when loading fails.
            if (dto.hasElectronicSignature && dto.urlSignatureImage != null) {
                AsyncImage(
                    model = dto.urlSignatureImage,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(96.dp).padding(top = 4.dp),
                    placeholder = painterResource(R.drawable.ic_image_placeholder),
                    error = painterResource(R.drawable.ic_image_placeholder),
                    onError = QuestionImagesErrorLogger,
                    contentScale = ContentScale.Fit
                )
            }

            // A null or whitespace-only note hides both the title and the text.
            if (!dto.checklistNote.isNullOrBlank()) {
                Text(
                    text = stringResource(R.string.text_checklist_observacao_dialog_titulo),
                    modifier = Modifier.padding(top = 8.dp),
                    fontWeight = FontWeight.SemiBold
                )
                Text(text = dto.checklistNote, fontSize = 14.sp)
            }

            Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "OK ${dto.totalOkItems}",
                    color = colorResource(R.color.checklist_item_ok),
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "NOK ${dto.totalNokItems}",
                    modifier = Modifier.padding(start = 16.dp),
                    color = colorResource(R.color.checklist_item_nok),
                    fontWeight = FontWeight.Bold
                )
            }

            // Coordinates arrive as strings. A value that does not parse as a Double hides the
            // map, just as hasLocation false does.
            val latitude = dto.latitude?.toDoubleOrNull()
            val longitude = dto.longitude?.toDoubleOrNull()
            if (dto.hasLocation && latitude != null && longitude != null) {
                val position = LatLng(latitude, longitude)
                // CameraPositionState.Saver lets the camera survive configuration changes. The
                // LaunchedEffect below then moves it to the checklist position at zoom 16 whenever
                // that position changes.
                val cameraPositionState = rememberSaveable(
                    saver = CameraPositionState.Saver,
                    init = CameraPositionStateFactory()
                )
                LaunchedEffect(position) {
                    cameraPositionState.position = CameraPosition.fromLatLngZoom(position, 16f)
                }
                // Remembered per position, so the map content gets the same object until the
                // coordinates change.
                val marker = remember(position) { ChecklistHeaderInfoLambda(position) }
                GoogleMap(
                    modifier = Modifier.fillMaxWidth().height(200.dp).padding(top = 8.dp),
                    cameraPositionState = cameraPositionState,
                    content = { marker() }
                )
            }
        }
        Divider()
    }

    @Composable
    private fun HeaderText(text: String) {
        Text(text = text, fontSize = 15.sp, modifier = Modifier.padding(top = 2.dp))
    }

    /**
     * Uma pergunta: barra lateral verde (OK) ou vermelha (NOK) da altura do conteúdo, a descrição,
     * as imagens da resposta OK ou cada alternativa NOK marcada com sua prioridade e imagens.
     */
    @Composable
    internal fun QuestionItem(item: ChecklistItemDto) {
        val localDensity = LocalDensity.current
        // The side bar's height is read from this state, which starts at 0.dp, so the bar has no
        // height until the state is updated. In this code it is written only through the column's
        // onGloballyPositioned callback, which also receives the local density.
        val columnContentHeight = remember { mutableStateOf(0.dp) }
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(columnContentHeight.value)
                    .background(
                        colorResource(if (item.answeredOk) R.color.checklist_item_ok else R.color.checklist_item_nok)
                    )
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .onGloballyPositioned(
                        QuestionInfoHeightLambda(localDensity, QuestionItemHeightLambda(columnContentHeight))
                    )
            ) {
                Text(text = item.formItemDescription, fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
                // An OK answer shows only its images. A NOK answer shows only the alternatives
                // marked as selected, and a null alternatives list shows nothing.
                if (item.answeredOk) {
                    QuestionImagesRow(item.urlsMediasOkItems)
                } else {
                    item.nokAlternatives
                        ?.filter { it.nokAlternativeSelected }
                        ?.forEach { NokAlternative(it) }
                }
            }
        }
        Divider()
    }

    @Composable
    private fun NokAlternative(alternative: ChecklistAnswerOptionDto) {
        // A free-text alternative appends the typed text after a colon. For example, description
        // "Tyre" with input "flat" shows "Tyre: flat". Blank input falls back to the description
        // alone.
        val description =
            if (alternative.alternativeType == NokAlternativeType.FREE_TEXT_INPUT
                && !alternative.answerAlternativeFreeTextInput.isNullOrBlank()
            ) "${alternative.nokAlternativeDescription}: ${alternative.answerAlternativeFreeTextInput}"
            else alternative.nokAlternativeDescription
        // The when is used as a value without an else, so it must cover every priority. A new enum
        // value will not compile until it gets a label and a colour here.
        val (priorityText, priorityColor) = when (alternative.nokAlternativePriority) {
            NokAlternativePriorityEnum.CRITICAL ->
                R.string.text_checklist_prioridade_critica to R.color.prioridade_alternativa_critica
            NokAlternativePriorityEnum.HIGH ->
                R.string.text_checklist_prioridade_alta to R.color.prioridade_alternativa_alta
            NokAlternativePriorityEnum.LOW ->
                R.string.text_checklist_prioridade_baixa to R.color.prioridade_alternativa_baixa
        }
        Column(modifier = Modifier.padding(top = 4.dp)) {
            Text(text = description, fontSize = 15.sp)
            Text(
                text = stringResource(priorityText),
                color = colorResource(priorityColor),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            QuestionImagesRow(alternative.urlsMediasNokAlternatives)
        }
    }

    @Composable
    private fun QuestionImagesRow(urls: List<String>?) {
        // A null or empty list draws nothing, not even the top padding.
        if (urls.isNullOrEmpty()) return
        // Both values are keyed on the urls list. A different list rebuilds the state and the
        // full-screen media list, while the same list reuses them across recompositions.
        val imagesUrlsState = remember(urls) { mutableStateOf<List<String>?>(urls) }
        val imagesFullScreenDto = remember(urls) { FullscreenViewerMedia.fromUrls(urls) }
        LazyRow(
            modifier = Modifier.padding(top = 4.dp),
            content = QuestionInfoImagesRowLambda(imagesUrlsState, this, imagesFullScreenDto)
        )
    }

    /**
     * Miniatura da imagem [index] de [imagesUrls]; o clique abre todas as imagens da linha em tela
     * cheia a partir desta.
     */
    @Composable
    internal fun QuestionImages(
        imagesUrls: List<String>?,
        index: Int,
        imagesFullScreenDto: ArrayList<FullscreenViewerMedia>
    ) {
        // getOrNull keeps an out-of-range index or a null list from throwing; the model is then
        // null.
        AsyncImage(
            model = imagesUrls?.getOrNull(index),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(72.dp)
                .clickable {
                    // The activity is the Context for the intent. MediaSource.FROM_NETWORK matches
                    // the URLs the thumbnails load from.
                    startActivity(
                        FullscreenViewerActivity.createIntent(
                            this,
                            imagesFullScreenDto,
                            MediaSource.FROM_NETWORK,
                            getString(R.string.text_checklist_visualizacao_titulo_imagens_fullscreen),
                            index
                        )
                    )
                },
            placeholder = painterResource(R.drawable.ic_image_placeholder),
            error = painterResource(R.drawable.ic_image_placeholder),
            onError = QuestionImagesErrorLogger,
            contentScale = ContentScale.Crop
        )
    }

    /**
     * The requested class is not checked. The factory always builds a ChecklistViewViewModel with
     * the id, which is the class onCreate asks for.
     */
    private class ChecklistViewViewModelFactory(private val checklistId: Long) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChecklistViewViewModel(checklistId) as T
    }

    companion object {
        private const val EXTRA_CHECKLIST_ID = "extra::checklist_id"

        /**
         * Puts the id under the same key that onCreate reads back.
         */
        fun createIntent(context: Context, checklistId: Long): Intent =
            Intent(context, ChecklistViewActivity::class.java).putExtra(EXTRA_CHECKLIST_ID, checklistId)
    }
}
