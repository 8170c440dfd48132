/*
 * Checks the device manufacturer against Samsung, ignoring letter case.
 */
package br.com.fenlalin.prolog.commons

import android.os.Build

object ManufacturerUtils {

    fun isSamsung() = Build.MANUFACTURER.equals(ManufacturerConstant.SAMSUNG, ignoreCase = true)
}
