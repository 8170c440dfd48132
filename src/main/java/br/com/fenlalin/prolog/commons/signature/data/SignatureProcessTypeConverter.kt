/*
 * Lets Room store SignatureProcessType as text and read it back, with null passed through
 * unchanged in both directions.
 */
package br.com.fenlalin.prolog.commons.signature.data

import androidx.room.TypeConverter
import br.com.fenlalin.prolog.commons.signature.SignatureProcessType

class SignatureProcessTypeConverter {

    @TypeConverter
    fun toString(processType: SignatureProcessType?): String? = processType?.toString()

    @TypeConverter
    fun fromString(processType: String?): SignatureProcessType? =
        processType?.let { SignatureProcessType.valueOf(it) }
}
