/*
 * Stand-in for DBFlow 4 (not served by the registry): saver for tables with an autoincrement key.
 * A model without a key (null or not positive) is inserted without it and gets the key SQLite
 * assigns; a model that already has one is inserted with that key.
 */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    /**
     * This stub sends no change notice, unlike DBFlow's saver.
     */
    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        final ModelAdapter<T> adapter = getModelAdapter();
        final Number key = adapter.getAutoIncrementingId(model);
        if (key == null || key.longValue() <= 0) {
            return super.insert(model, wrapper);
        }
        final long id;
        try (DatabaseStatement statement = wrapper.compileStatement(adapter.getCompiledStatementQuery())) {
            adapter.bindToStatement(statement, model);
            id = statement.executeInsert();
        }
        if (id > -1) {
            adapter.updateAutoIncrement(model, id);
        }
        return id;
    }
}
