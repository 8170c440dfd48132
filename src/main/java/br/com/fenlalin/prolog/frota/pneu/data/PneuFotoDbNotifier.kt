/*
 * Forwards DBFlow change events for the PneuFotoDb table to a listener held through a weak
 * reference. No events arrive until startReceivingChanges registers this instance, and
 * stopReceivingChanges unregisters that same instance.
 */
package br.com.fenlalin.prolog.frota.pneu.data

import br.com.fenlalin.prolog.database.dbflow.DatabaseModelChangedListener
import br.com.fenlalin.prolog.database.dbflow.DbFlowDatabaseNotifier
import com.raizlabs.android.dbflow.runtime.DirectModelNotifier
import com.raizlabs.android.dbflow.structure.BaseModel
import java.lang.ref.WeakReference

class PneuFotoDbNotifier(
        override val databaseModelChangedListener: WeakReference<DatabaseModelChangedListener>
): DbFlowDatabaseNotifier<PneuFotoDb>() {

    override fun startReceivingChanges() {
        DirectModelNotifier.get().registerForModelChanges(PneuFotoDb::class.java, this)
    }

    override fun stopReceivingChanges() {
        DirectModelNotifier.get().unregisterForModelChanges(PneuFotoDb::class.java, this)
    }

    /**
     * Row changes and table-wide changes both end in the same notifyChange call, so the listener
     * is not told which row or action changed.
     */
    override fun onModelChanged(model: PneuFotoDb, action: BaseModel.Action) = notifyChange()

    override fun onTableChanged(tableChanged: Class<*>?, action: BaseModel.Action) = notifyChange()
}
