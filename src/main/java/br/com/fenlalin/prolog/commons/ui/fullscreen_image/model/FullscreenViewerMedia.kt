package br.com.fenlalin.prolog.commons.ui.fullscreen_image.model

import android.net.Uri

import br.com.fenlalin.prolog.commons.ui.fullscreen_image.MediaSource

import java.io.File
import java.io.Serializable

/**
 * Model de Mídia exibida no fullscreen viewer.
 */
data class FullscreenViewerMedia(val uri: String, val fileName: String) : Serializable {

    val url: String get() = uri

    /**
     * The comparison ignores case, so "A.PDF" counts as a PDF.
     */
    fun isPdf(): Boolean {
        return "pdf".equals(url.substringAfterLast("."), ignoreCase = true)
    }

    /**
     * Source 1 treats the url as a file path. Any exception while building the Uri returns
     * Uri.EMPTY instead of propagating.
     */
    fun asUri(@MediaSource mediaSource: Int): Uri {
        return try {
            when (mediaSource) {
                // Arquivo local
                1 -> Uri.fromFile(File(url))
                else -> Uri.parse(url)
            }
        } catch (t: Throwable) {
            Uri.EMPTY
        }
    }

    companion object {

        // Usado para converter a lista usada na interface para o fullscreen viewer,
        // que usa esse model nas páginas que exibem as mídias;
        // Ret: Um ArrayList<FullscreenViewerMedia> contendo todas as mídias passadas nas urls da assinatura
        // do método;
        @JvmStatic
        fun fromUrls(urls: List<String>): ArrayList<FullscreenViewerMedia> {
            val mediaList = ArrayList<FullscreenViewerMedia>()
            for (url in urls) {
                // The file name is the text after the last "/", for example "a/b/c.jpg" gives
                // "c.jpg".
                mediaList.add(FullscreenViewerMedia(url, url.substringAfterLast("/")))
            }
            return ArrayList(mediaList)
        }

        @JvmStatic
        fun fromFilePaths(paths: List<String>): ArrayList<FullscreenViewerMedia> {
            val mediaList = ArrayList<FullscreenViewerMedia>()
            for (path in paths) {
                // Unlike fromUrls, this stores the extension as the name, for example "/x/doc.pdf"
                // gives "pdf".
                mediaList.add(FullscreenViewerMedia(path, path.substringAfterLast(".")))
            }
            return ArrayList(mediaList)
        }
    }
}
