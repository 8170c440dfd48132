/*
 * Writes a signature's bitmap into a signatures folder inside the app's internal files directory,
 * naming the file after the signature's UUID, and returns that file.
 */
package br.com.fenlalin.prolog.commons.signature

import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.util.IoUtils
import java.io.File
import java.io.IOException

class SignatureBitmapSaver() {
    companion object {
        val SIGNATURES_BASE_DIRECTORY_PATH =
            "${File.separator}signatures${File.separator}"
    }

    @Throws(IOException::class)
    fun saveSignatureToFile(androidSignature: AndroidSignature): File {
        val context = ProLogApplication.getContext()
        // The mkdirs result is ignored, so an already existing directory is not an error.
        val signaturesDirectory = File(
            context.filesDir,
            SIGNATURES_BASE_DIRECTORY_PATH
        ).apply { mkdirs() }

        // If a file with this UUID name already exists, createNewFile leaves it in place and the
        // bitmap is written to that same file.
        val signatureFile = File(
            signaturesDirectory,
            androidSignature.fileName
        ).apply { createNewFile() }

        IoUtils.writeBitmap(signatureFile, androidSignature.bitmap)

        return signatureFile
    }
}
