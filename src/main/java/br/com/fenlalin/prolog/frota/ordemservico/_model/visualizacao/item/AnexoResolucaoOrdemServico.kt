/*
 * Adapts a resolution attachment to the media item interface, with its URL serving as full path,
 * URI source and file type hint.
 */
package br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item

import android.net.Uri
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter
import java.util.UUID

class AnexoResolucaoOrdemServico(
    val uuid: UUID,
    val nomeArquivo: String,
    val isCapturadoNaHora: Boolean,
    val url: String
) : MediaChecklistItemAdapter {

    /**
     * Computed on the first mediaType call and cached, so later calls skip the extension lookup.
     */
    private var attachmentFileType: AttachmentFileType? = null
    override fun mediaType(): AttachmentFileType {
        if (attachmentFileType == null) {
            // Takes the text after the last dot, for example "pdf" from "file.pdf"; a URL with no
            // dot passes the whole URL.
            attachmentFileType = AttachmentFileType.fromExtension(url.substringAfterLast('.'))
        }
        return attachmentFileType!!
    }

    override fun mediaUri(): Uri {
        // Any Throwable from parsing yields Uri.EMPTY instead of propagating.
        return try {
            Uri.parse(url)
        } catch (t: Throwable) {
            Uri.EMPTY
        }
    }

    override fun mediaFullPath(): String = url

    override fun mediaName(): String = nomeArquivo
}
