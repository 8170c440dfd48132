package br.com.fenlalin.prolog.commons.extension

import android.net.Uri
import android.provider.OpenableColumns
import br.com.fenlalin.prolog.app.ProLogApplication

/**
 * Uri extension function that will get the original file name of the provided Uri.
 */
val Uri.fileName: String get() {
    val context = ProLogApplication.getContext()
    val cursor = context.contentResolver.query(this, null, null, null, null)
    // Without a row or a display name column, this returns an empty string. A null cursor also
    // gives an empty string.
    cursor?.use {
        it.moveToFirst()
        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        return if (nameIndex >= 0) it.getString(nameIndex) else ""
    }

    return ""
}
