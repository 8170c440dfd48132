/*
 * Classifies an attachment by file extension and gives each type a placeholder drawable. Lookup
 * walks the types in declaration order and returns the first match, falling back to UNKNOWN.
 */
package br.com.fenlalin.prolog.commons.ui.recycler.attachment

import androidx.annotation.DrawableRes
import br.com.fenlalin.prolog.R

enum class AttachmentFileType(@DrawableRes val placeholderImage: Int, vararg val extensions: String) {
    IMAGE(
            placeholderImage = R.drawable.ic_image_file,
            extensions = *arrayOf("jpg", "jpeg", "png", "svg", "psd", "webp", "raw", "tiff", "bmp")
    ),
    VIDEO(
            placeholderImage = R.drawable.ic_video_file,
            extensions = *arrayOf("mp4", "avi", "asf", "m4v", "mov", "mpg", "mpeg", "wmv", "webm", "m4p", "mp2", "mpv", "qt", "flv", "swf", "avchd")
    ),
    AUDIO(
            placeholderImage = R.drawable.ic_audio_file,
            extensions = *arrayOf("mp3", "wma", "ogg", "aac", "wav", "aiff", "pcm", "flac", "opus", "mtm", "ec3", "flp", "cgrp", "l")
    ),
    PDF(placeholderImage = R.drawable.ic_pdf_file, extensions = *arrayOf("pdf")),
    GIF(placeholderImage = R.drawable.ic_gif_file, extensions = *arrayOf("gif")),
    /**
     * UNKNOWN has no extensions, so it is never matched and is only returned as the fallback.
     */
    UNKNOWN(placeholderImage = R.drawable.ic_document_file);

    companion object {
        fun fromExtension(extension: String): AttachmentFileType {
            for (fileType in values()) {
                for (type in fileType.extensions) {
                    // Comparison ignores case but expects no leading dot: "PNG" gives IMAGE, while
                    // ".png" gives UNKNOWN.
                    if (type.uppercase() == extension.uppercase()) {
                        return fileType
                    }
                }
            }

            return UNKNOWN
        }
    }
}
