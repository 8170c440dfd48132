package br.com.fenlalin.prolog.commons.extension

import java.io.FileInputStream

/**
 * Recupera o tamanho, em Bytes, do arquivo contido dentro da FileInputStream
 */
val FileInputStream.sizeInBytes: Double
    get() = this.available().toDouble()

/**
 * Recupera o tamanho, em KiloBytes, do arquivo contido dentro da FileInputStream
 */
val FileInputStream.sizeInKb: Double
    get() = this.sizeInBytes / 1_000.0

/**
 * Recupera o tamanho, em MegaBytes, do arquivo contido dentro da FileInputStream
 */
fun FileInputStream.getSizeInMb(): Double = this.sizeInKb / 1_000.0

/**
 * Recupera o tamanho, em GigaBytes, do arquivo contido dentro da FileInputStream
 */
val FileInputStream.sizeInGb: Double
    get() = this.getSizeInMb() / 1_000.0

/**
 * Recupera o tamanho, em TeraBytes, do arquivo contido dentro da FileInputStream
 */
val FileInputStream.sizeInTb: Double
    get() = this.sizeInGb / 1_000.0
