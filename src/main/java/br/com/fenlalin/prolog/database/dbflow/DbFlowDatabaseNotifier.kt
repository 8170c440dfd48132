package br.com.fenlalin.prolog.database.dbflow

import android.os.Handler
import android.os.Looper
import com.raizlabs.android.dbflow.runtime.DirectModelNotifier
import com.raizlabs.android.dbflow.structure.BaseModel
import java.lang.ref.WeakReference

abstract class DbFlowDatabaseNotifier<T : BaseModel>
    : DirectModelNotifier.ModelChangedListener<T> {

    /**
     * A single handler bound to the main looper, so every change notification is delivered on the
     * UI thread whatever thread the database write ran on.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Held weakly so the notifier never keeps a destroyed screen alive; once the listener is
     * collected, notifications are silently dropped.
     */
    protected abstract val databaseModelChangedListener: WeakReference<DatabaseModelChangedListener>

    abstract fun startReceivingChanges()
    abstract fun stopReceivingChanges()

    /**
     * Esse método é usado pelas sublasses de DbFlowDatabaseNotifier e é chamdo sempre que uma alteração foi feita
     * no banco de dados e essa alteração precisa que a view seja recarregada, assim ela chama o onChange()
     * definido na interface DatabaseModelChangedListener, na thread principal
     */
    protected fun notifyChange() {
        mHandler.post {
            // Resolved inside the posted block, not before posting, so a listener collected in
            // between is seen as null and skipped.
            val listener = databaseModelChangedListener.get()
            listener?.onChange()
        }
    }
}
