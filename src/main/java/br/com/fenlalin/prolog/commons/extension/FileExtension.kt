/*
 * File size getters in binary units, each dividing the previous unit by 1024; for example, 2048
 * bytes gives 2.0 KB.
 */
package br.com.fenlalin.prolog.commons.extension

import java.io.File

val File.sizeInKb: Double
    get() = if (this.length().toDouble() != 0.0) this.length() / 1_024.0 else 0.0

val File.sizeInMb: Double
    get() = this.sizeInKb / 1_024.0

val File.sizeInGb: Double
    get() = this.sizeInMb / 1_024.0

val File.sizeInTb: Double
    get() = this.sizeInGb / 1_024.0
