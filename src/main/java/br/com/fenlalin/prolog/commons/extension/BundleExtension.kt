package br.com.fenlalin.prolog.commons.extension

import android.os.Bundle

/**
 * Leitura de extras que podem não ter sido informados: devolve null quando a chave não existe
 * (em vez do valor padrão do tipo, que não se distingue de um valor informado).
 */
fun Bundle.getStringOrNull(key: String): String? =
    if (containsKey(key)) getString(key) else null

/**
 * A key stored with another type also gives the type default (0), not null. Only a missing key
 * gives null.
 */
fun Bundle.getLongOrNull(key: String): Long? =
    if (containsKey(key)) getLong(key) else null

fun Bundle.getIntOrNull(key: String): Int? =
    if (containsKey(key)) getInt(key) else null

fun Bundle.getDoubleOrNull(key: String): Double? =
    if (containsKey(key)) getDouble(key) else null

fun Bundle.getBooleanOrNull(key: String): Boolean? =
    if (containsKey(key)) getBoolean(key) else null
