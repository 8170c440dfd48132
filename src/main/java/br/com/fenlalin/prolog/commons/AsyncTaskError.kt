/*
 * Pairs a failed async block's retry action with its mapped exception.
 */
package br.com.fenlalin.prolog.commons

class AsyncTaskError(val methodReferenceExecuted: () -> Unit, val throwable: Throwable)
