/*
 * Singleton callback for Coil image-load errors that writes the failed state's text to the debug
 * log and does nothing else.
 */
package br.com.fenlalin.prolog.frota.checklist.visualizacao

import br.com.fenlalin.prolog.commons.log.ProLogger
import coil.compose.AsyncImagePainter

internal object QuestionImagesErrorLogger : Function1<AsyncImagePainter.State.Error, Unit> {
    override fun invoke(error: AsyncImagePainter.State.Error) {
        ProLogger.d("Error fetching image with coil.", error.toString())
    }
}
