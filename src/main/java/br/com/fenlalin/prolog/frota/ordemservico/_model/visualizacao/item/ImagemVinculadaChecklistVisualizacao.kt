/*
 * Exposes an image linked to a checklist as a media item, with its URL serving as path, URI source
 * and file type hint.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item

import android.net.Uri
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter

class ImagemVinculadaChecklistVisualizacao(
    val codChecklist: Long,
    val urlImagem: String,
) : MediaChecklistItemAdapter {

    private var attachmentFileType: AttachmentFileType? = null

    /**
     * Defers to the interface's default implementation instead of supplying a name from this
     * class.
     */
    override fun mediaName(): String {
        return super.mediaName()
    }

    override fun mediaType(): AttachmentFileType {
        if (attachmentFileType == null) {
            // Cached after the first call; for example, a URL ending in photo.jpg passes "jpg".
            attachmentFileType = AttachmentFileType.fromExtension(urlImagem.substringAfterLast('.'))
        }
        return attachmentFileType!!
    }

    override fun mediaUri(): Uri {
        // Parse failures fall back to Uri.EMPTY.
        return try {
            Uri.parse(urlImagem)
        } catch (t: Throwable) {
            Uri.EMPTY
        }
    }

    override fun mediaFullPath(): String = urlImagem
}
