/*
 * Declares a single callback, onChange, that DbFlowDatabaseNotifier invokes on the main thread.
 */
package br.com.fenlalin.prolog.database.dbflow

interface DatabaseModelChangedListener {

    fun onChange()
}
