/*
 * Relays DbFlow change events for MotivoDescarteImagemDb to a listener held through a
 * WeakReference. startReceivingChanges registers this object with the shared DirectModelNotifier
 * for that table, and stopReceivingChanges removes that registration. Single-row changes and
 * whole-table changes both end in notifyChange.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.descarte.photosyncing

import br.com.fenlalin.prolog.database.dbflow.DatabaseModelChangedListener
import br.com.fenlalin.prolog.database.dbflow.DbFlowDatabaseNotifier
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MotivoDescarteImagemDb
import com.raizlabs.android.dbflow.runtime.DirectModelNotifier
import com.raizlabs.android.dbflow.structure.BaseModel
import java.lang.ref.WeakReference

class MotivoDescarteImagemDbNotifier(override val databaseModelChangedListener: WeakReference<DatabaseModelChangedListener>) : DbFlowDatabaseNotifier<MotivoDescarteImagemDb>() {
    override fun startReceivingChanges() {
        DirectModelNotifier.get()
            .registerForModelChanges(MotivoDescarteImagemDb::class.java, this)
    }

    override fun stopReceivingChanges() {
        DirectModelNotifier.get()
            .unregisterForModelChanges(MotivoDescarteImagemDb::class.java, this)
    }

    /**
     * The model and the action are ignored, so an insert, update or delete of any row is reported
     * the same way.
     */
    override fun onModelChanged(model: MotivoDescarteImagemDb, action: BaseModel.Action) {
        notifyChange()
    }

    /**
     * A table-level change, even with a null class, is passed on exactly like a row change.
     */
    override fun onTableChanged(tableChanged: Class<*>?, action: BaseModel.Action) {
        notifyChange()
    }
}
