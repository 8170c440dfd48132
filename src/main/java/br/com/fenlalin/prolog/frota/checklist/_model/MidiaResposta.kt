/*
 * Wraps an answer media known by its uuid and url for the checklist media adapter, taking its type
 * from the url extension and caching it.
 */
package br.com.fenlalin.prolog.frota.checklist._model

import android.net.Uri
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType
import br.com.fenlalin.prolog.frota.checklist.MediaChecklistItemAdapter
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Classe que representa uma mídia existente de uma pergunta do checklist.
 */
@Parcel
class MidiaResposta @ParcelConstructor constructor(
    val uuid: String,
    val url: String
) : MediaChecklistItemAdapter {
    /**
     * Cache for mediaType(); the Parcelable wrapper reads and writes it by this exact field name,
     * so renaming it breaks parceling.
     */
    private var attachmentFileType: AttachmentFileType? = null
    override fun mediaType(): AttachmentFileType {
        if (attachmentFileType == null)
            // Takes the text after the last dot; a url with no dot passes in the whole string.
            attachmentFileType = AttachmentFileType.fromExtension(url.substringAfterLast('.'))
        return attachmentFileType!!
    }

    // Uma URL inválida resulta em Uri.EMPTY.
    override fun mediaUri(): Uri = try {
        Uri.parse(url)!!
    } catch (e: Throwable) {
        Uri.EMPTY!!
    }
    override fun mediaFullPath(): String = url
}
