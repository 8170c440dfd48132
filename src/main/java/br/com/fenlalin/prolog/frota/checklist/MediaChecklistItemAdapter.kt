package br.com.fenlalin.prolog.frota.checklist

import android.net.Uri
import br.com.fenlalin.prolog.commons.ui.recycler.attachment.AttachmentFileType

interface MediaChecklistItemAdapter {

    fun mediaUri(): Uri
    fun mediaFullPath(): String
    /**
     * For "a/b/c.jpg" this gives "c.jpg"; with no '/' the whole path is returned.
     */
    fun mediaName(): String =
        mediaFullPath().substringAfterLast("/")        // the part after the last '/', i.e. the file name

    fun mediaType(): AttachmentFileType
}
