/*
 * Models one checklist question: its fixed data, the answer flags `isRespondida` and
 * `isRespondeuOk`, its NOK alternatives, and a media manager to which every image operation is
 * forwarded. Images added here are tagged with the question's `codigo`. `copy` duplicates the
 * alternatives and the manager so the copy can be edited independently. `getAllMediasToShow` picks
 * the question's own media or the selected alternatives' media, based on `isRespondeuOk`.
 */
package br.com.fenlalin.prolog.frota.checklist.novo._model

import br.com.fenlalin.prolog.commons.DeepCopyable
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import br.com.fenlalin.prolog.frota.checklist.AlternativaAdapter
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum
import com.annimon.stream.Stream
import java.io.File

class PerguntaChecklistAndroid(
    val codigo: Long,
    val descricaoPergunta: String,
    val ordemExibicao: Int,
    val codImagem: Long?,
    val urlImagem: String?,
    val isSingleChoice: Boolean,
    val anexoMidiaRespostaOk: AnexoMidiaChecklistEnum,
    private val alternativasNok: MutableList<AlternativaNokChecklistAndroid>,
    private val mediaManager: ChecklistMediaManager
) : DeepCopyable<PerguntaChecklistAndroid>,
    ChecklistMediaManagerDelegator {

    /**
     * Both flags are set from outside and are not passed to `copy`, so a copy starts with both
     * false.
     */
    var isRespondida: Boolean = false
    var isRespondeuOk: Boolean = false

    /**
     * Returns the backing list itself, so callers see later `replaceAlternativas` changes.
     */
    fun getAlternativasNok(): List<AlternativaNokChecklistAndroid> {
        return alternativasNok
    }

    fun getAlternativasAdapter(): List<AlternativaAdapter> = alternativasNok

    /**
     * Alternatives and the media manager are copied through their own `copy`; the answer flags are
     * not.
     */
    override fun copy() = PerguntaChecklistAndroid(
        codigo,
        descricaoPergunta,
        ordemExibicao,
        codImagem,
        urlImagem,
        isSingleChoice,
        anexoMidiaRespostaOk,
        Stream.of(alternativasNok).map { it.copy() }.toList(),
        mediaManager.copy()
    )

    override fun addImage(imageFile: File) {
        // The file type is derived from the file's extension, and the item is marked as
        // question-level media with this question's code.
        mediaManager.addImage(MediaChecklistItem.ofPergunta(imageFile, AttachmentFileType.fromExtension(imageFile.extension), codigo))
    }

    override fun removeImage(filePath: String, deleteFile: Boolean): Boolean = mediaManager.removeImage(filePath, deleteFile)

    override fun deleteAllImages() = mediaManager.deleteAllImages()

    override fun hasImages(): Boolean = mediaManager.hasImages()

    override fun canAddMoreImages(): Boolean = mediaManager.canAddMoreImages()

    override fun getImageOrNull(index: Int): File? = mediaManager.getImageOrNull(index)

    override fun getImagesPaths(): ArrayList<String> = mediaManager.getImagesPaths()

    override fun getMedias(): List<MediaChecklistItem> = mediaManager.getMedias()

    override fun getTotalMedias(): Int = mediaManager.getTotalMedias()

    override fun getMaxImagesAllowed(): Int = mediaManager.getMaxImagesAllowed()

    /**
     * Edits the list in place, so existing references to it stay valid.
     */
    fun replaceAlternativas(novasAlternativas: List<AlternativaNokChecklistAndroid>) {
        alternativasNok.clear()
        alternativasNok.addAll(novasAlternativas)
    }

    fun isObrigatorioAnexarMidiaPergunta(): Boolean = anexoMidiaRespostaOk == AnexoMidiaChecklistEnum.OBRIGATORIO

    fun isBloqueadoAnexarMidiaPergunta(): Boolean = anexoMidiaRespostaOk == AnexoMidiaChecklistEnum.BLOQUEADO

    /**
     * `all` on an empty list is true, so a question with no alternatives counts as blocked.
     */
    fun isBloqueadoAnexarMidiaAlternativa(): Boolean = alternativasNok.all { alternativa -> alternativa.anexoMidia == AnexoMidiaChecklistEnum.BLOQUEADO }

    fun temAlgumaAlternativaSelecionada(): Boolean = alternativasNok.any { alternativa -> alternativa.isAlternativaSelecionada }

    fun temAlgumaAlternativaComImagem(): Boolean = alternativasNok.any { it.hasImages() }

    /**
     * Only selected alternatives are checked, and ones without mandatory media always pass. With
     * none selected, the result is true.
     */
    fun todasAlternativasObrigatorioAnexarPossuemImagem(): Boolean {
        return alternativasNok
            .filter { alternativa -> alternativa.isAlternativaSelecionada }
            .all { alternativa -> if (alternativa.isObrigatorioAnexarMidia) alternativa.hasImages() else true }
    }

    /**
     * Respondida como OK: mídias da própria pergunta; caso contrário,
     * mídias das alternativas selecionadas.
     */
    fun getAllMediasToShow(): List<MediaChecklistItemAdapter> {
        // When answered OK, only the question's own media is shown, never the alternatives' media.
        if (isRespondeuOk) {
            return if (mediaManager.hasImages()) mediaManager.getMedias() else emptyList()
        } else {
            // Media of the selected alternatives are flattened in list order. For example, two
            // selected alternatives with 2 and 1 images give 3 items.
            return Stream.of(alternativasNok)
                .filter { it.isAlternativaSelecionada }
                .map(AlternativaNokChecklistAndroid::getMedias)
                .flatMap { medias -> Stream.of(medias) }
                .toList()
        }
    }

    /**
     * Equality uses only `codigo`, matching `hashCode`, so a copy equals its source.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as PerguntaChecklistAndroid
        if (codigo != other.codigo) return false
        return true
    }

    override fun hashCode(): Int {
        return codigo.hashCode()
    }
}
