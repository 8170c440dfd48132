/*
 * Wraps any receiver in a one-element list cast to the caller's T.
 */
package br.com.fenlalin.prolog.commons.extension

fun <T> Any.toSingletonList(): List<T> = listOf(this) as List<T>
