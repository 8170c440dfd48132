/*
 * Models one selectable NOK alternative of a checklist question. It holds fixed data such as
 * description, priority, attachment rule and display order, plus mutable selection state and free
 * text for the "others" alternative. Every image operation is handed to the ChecklistMediaManager
 * passed in, and new images are tagged with this alternative's codigo. Equality rests on codigo
 * alone, and copy() builds a new instance using mediaManager.copy() instead of the current
 * manager.
 */
package br.com.fenlalin.prolog.frota.checklist.novo._model

import br.com.fenlalin.prolog.commons.DeepCopyable
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import br.com.fenlalin.prolog.frota.checklist.AlternativaAdapter
import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa
import br.com.fenlalin.prolog.frota.checklist._model.realizacao.AnexoMidiaChecklistEnum
import java.io.File

class AlternativaNokChecklistAndroid(
        val codigo: Long,
        private val descricaoAlternativa: String,
        private val prioridade: PrioridadeAlternativa,
        private val anexoMidia: AnexoMidiaChecklistEnum,
        private val ordemExibicao: Int,
        private val isAlternativaTipoOutros: Boolean,
        private var isAlternativaSelecionada: Boolean,
        private var respostaTipoOutros: String?,
        private val mediaManager: ChecklistMediaManager
) : DeepCopyable<AlternativaNokChecklistAndroid>, ChecklistMediaManagerDelegator, AlternativaAdapter {
    override fun getDescricaoAlternativa() = descricaoAlternativa
    override fun getPrioridade() = prioridade
    override fun getAnexoMidia() = anexoMidia
    override fun getOrdemExibicao() = ordemExibicao
    override fun isAlternativaTipoOutros() = isAlternativaTipoOutros
    override fun isAlternativaSelecionada() = isAlternativaSelecionada
    /**
     * Selection and respostaTipoOutros are the only mutable state, and changing them leaves equals
     * and hashCode untouched because those read codigo alone.
     */
    fun setAlternativaSelecionada(selecionada: Boolean) { isAlternativaSelecionada = selecionada }
    override fun getRespostaTipoOutros() = respostaTipoOutros
    fun setRespostaTipoOutros(resposta: String?) { respostaTipoOutros = resposta }

    /**
     * Copies the selection and free text as they stand now, and passes mediaManager.copy() rather
     * than this instance's own manager.
     */
    override fun copy(): AlternativaNokChecklistAndroid {
        return AlternativaNokChecklistAndroid(codigo, descricaoAlternativa, prioridade, anexoMidia,
                ordemExibicao, isAlternativaTipoOutros, isAlternativaSelecionada, respostaTipoOutros,
                mediaManager.copy())
    }

    override fun addImage(imageFile: File) {
        // The file type is taken from the file name's extension, and codigo links the resulting
        // media item to this alternative.
        mediaManager.addImage(MediaChecklistItem.ofAlternativa(imageFile, AttachmentFileType.fromExtension(imageFile.extension), codigo))
    }

    override fun removeImage(filePath: String, deleteFile: Boolean): Boolean {
        return mediaManager.removeImage(filePath, deleteFile)
    }

    override fun deleteAllImages() {
        mediaManager.deleteAllImages()
    }

    override fun hasImages(): Boolean {
        return mediaManager.hasImages()
    }

    override fun canAddMoreImages(): Boolean {
        return mediaManager.canAddMoreImages()
    }

    override fun getMaxImagesAllowed(): Int {
        return mediaManager.maxImagesAllowed
    }

    override fun getImageOrNull(index: Int): File? {
        return mediaManager.getImageOrNull(index)
    }

    override fun getImagesPaths(): ArrayList<String> {
        return mediaManager.imagesPaths
    }

    override fun getMedias(): List<MediaChecklistItem> {
        return mediaManager.medias
    }

    override fun getTotalMedias(): Int {
        return mediaManager.totalMedias
    }

    /**
     * Attachment is required only for OBRIGATORIO; comparing by identity works because each enum
     * constant is a single instance.
     */
    val isObrigatorioAnexarMidia: Boolean
        get() = anexoMidia === AnexoMidiaChecklistEnum.OBRIGATORIO

    override fun isCritica() = prioridade === PrioridadeAlternativa.CRITICA

    val isAnexoMidiaBloqueado: Boolean
        get() = anexoMidia === AnexoMidiaChecklistEnum.BLOQUEADO

    /**
     * Two alternatives with the same codigo are equal even if their selection, text or images
     * differ. An instance of a subclass never equals a base instance, because javaClass must
     * match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val that = o as AlternativaNokChecklistAndroid
        return codigo == that.codigo
    }

    override fun hashCode(): Int {
        return codigo.hashCode()
    }

}
