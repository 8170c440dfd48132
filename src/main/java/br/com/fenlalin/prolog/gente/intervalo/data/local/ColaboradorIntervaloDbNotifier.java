/*
 * Forwards DBFlow change events for ColaboradorIntervaloDb to a DatabaseModelChangedListener
 * through the base class's notifyChange, holding the listener only by a weak reference. Once
 * startReceivingChanges registers it with DirectModelNotifier, each model or table change reaches
 * notifyChange unless the static sShouldNotify flag, shared by all instances, is off. Calling
 * disableNotifier and later enableNotifierAndNotify suppresses the per-write events in between and
 * reports them as one table change.
 */
package br.com.fenlalin.prolog.gente.intervalo.data.local;

import br.com.fenlalin.prolog.database.dbflow.DatabaseModelChangedListener;
import br.com.fenlalin.prolog.database.dbflow.DbFlowDatabaseNotifier;

import com.raizlabs.android.dbflow.runtime.DirectModelNotifier;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.lang.ref.WeakReference;

public class ColaboradorIntervaloDbNotifier extends DbFlowDatabaseNotifier<ColaboradorIntervaloDb> {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * object.
     */
    private static volatile ColaboradorIntervaloDbNotifier sInstance;

    private static volatile boolean sShouldNotify = true;

    /**
     * Weak so the notifier stored in the static sInstance does not keep the listener alive; once
     * the listener is collected, get() on this reference returns null.
     */
    private final WeakReference<DatabaseModelChangedListener> mDatabaseModelChangedListener;

    public ColaboradorIntervaloDbNotifier(final DatabaseModelChangedListener databaseModelChangedListener) {
        mDatabaseModelChangedListener = new WeakReference<>(databaseModelChangedListener);
    }

    public static void disableNotifier() {
        sShouldNotify = false;
    }

    public static void enableNotifierAndNotify() {
        // The flag is set before the notify call so that the resulting onTableChanged passes the
        // sShouldNotify check.
        sShouldNotify = true;
        DirectModelNotifier.get().notifyTableChanged(ColaboradorIntervaloDb.class, BaseModel.Action.CHANGE);
    }

    public static ColaboradorIntervaloDbNotifier getInstance(final DatabaseModelChangedListener listener) {
        // The listener only matters on the first call; later calls return the existing instance
        // and ignore their argument.
        if (sInstance == null) {
            synchronized (ColaboradorIntervaloDbNotifier.class) {
                if (sInstance == null) {
                    sInstance = new ColaboradorIntervaloDbNotifier(listener);
                }
            }
        }
        return sInstance;
    }

    @Override
    protected WeakReference<DatabaseModelChangedListener> getDatabaseModelChangedListener() {
        return mDatabaseModelChangedListener;
    }

    @Override
    public void startReceivingChanges() {
        DirectModelNotifier.get().registerForModelChanges(ColaboradorIntervaloDb.class, this);
    }

    @Override
    public void stopReceivingChanges() {
        DirectModelNotifier.get().unregisterForModelChanges(ColaboradorIntervaloDb.class, this);
    }

    @Override
    public void onModelChanged(final ColaboradorIntervaloDb model, final BaseModel.Action action) {
        if (sShouldNotify) {
            notifyChange();
        }
    }

    @Override
    public void onTableChanged(final Class<?> tableChanged, final BaseModel.Action action) {
        if (sShouldNotify) {
            notifyChange();
        }
    }
}
