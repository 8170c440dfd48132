/*
 * Adapts a Kotlin lambda to a lifecycle Observer and forwards each changed value to it.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

@Suppress("UNCHECKED_CAST")
private class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters compare equal when they wrap equal functions, so wrapping the same lambda twice
     * yields matching observers.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the wrapped function, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
