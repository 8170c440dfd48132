/*
 * Holds camera event types; the picture-taken event carries the captured File.
 */
package br.com.fenlalin.prolog.commons.camera

import java.io.File

class CameraActivityEvents {

    data class OnTookPictureEvent(
            val picture: File
    )
}
