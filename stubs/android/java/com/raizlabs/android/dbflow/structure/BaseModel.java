/*
 * Stand-in for DBFlow 4 (not served by the registry): a model that writes itself through the
 * ModelAdapter registered for its class (FlowManager). Without a DatabaseWrapper the table's
 * database is opened for writing; with one, the write joins that database (and its transaction).
 */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class BaseModel {

    /**
     * What happened to a model or table, as told to DirectModelNotifier listeners.
     */
    public enum Action {
        SAVE,
        INSERT,
        UPDATE,
        DELETE,
        CHANGE
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    private DatabaseWrapper writableDatabase() {
        return FlowManager.getDatabaseForTable(getClass()).getWritableDatabase();
    }

    /**
     * Updates the row when it exists, inserts it otherwise.
     *
     * @return true when a row was written.
     */
    public boolean save() {
        return save(writableDatabase());
    }

    public boolean save(DatabaseWrapper databaseWrapper) {
        return adapter().save(this, databaseWrapper);
    }

    /**
     * @return the new row id, or -1 when nothing was inserted.
     */
    public long insert() {
        return insert(writableDatabase());
    }

    public long insert(DatabaseWrapper databaseWrapper) {
        return adapter().insert(this, databaseWrapper);
    }

    /**
     * @return true when the row matched by the primary key was changed.
     */
    public boolean update() {
        return adapter().update(this, writableDatabase());
    }

    /**
     * @return true when the row matched by the primary key was deleted.
     */
    public boolean delete() {
        return adapter().delete(this, writableDatabase());
    }
}
