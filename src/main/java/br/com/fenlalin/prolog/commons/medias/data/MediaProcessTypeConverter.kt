/*
 * Room converter that stores MediaProcessType by its enum name. Nulls pass through, and an unknown
 * stored name makes valueOf throw.
 */
package br.com.fenlalin.prolog.commons.medias.data

import androidx.room.TypeConverter
import br.com.fenlalin.prolog.commons.medias.MediaProcessType

class MediaProcessTypeConverter {
    @TypeConverter
    fun toString(processType: MediaProcessType?) = processType?.toString()

    @TypeConverter
    fun fromString(processType: String?) = processType?.let { MediaProcessType.valueOf(it) }
}
