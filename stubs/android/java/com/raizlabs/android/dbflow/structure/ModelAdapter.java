/*
 * Stand-in for DBFlow 4 (not served by the registry): base of the generated *_Table classes in
 * the tree. They supply the table's SQL and the binding/loading code; this class runs it: writes
 * go through the table's ModelSaver (compiled statements with bound values), and every successful
 * write is told to DirectModelNotifier.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.runtime.DirectModelNotifier;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    private ModelSaver<T> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public DatabaseDefinition getDatabaseDefinition() {
        return databaseDefinition;
    }

    // ---- Hooks the generated *_Table classes implement ----

    public abstract Class<T> getModelClass();

    /**
     * The quoted table name, e.g. "`Relato`".
     */
    public abstract String getTableName();

    public abstract T newInstance();

    public abstract Property getProperty(String columnName);

    /**
     * Gives an empty array unless a table class overrides it; in DBFlow this method is abstract
     * and the generated code lists every column.
     */
    public IProperty[] getAllColumnProperties() {
        return new IProperty[0];
    }

    public abstract void bindToInsertValues(ContentValues values, T model);

    public void bindToContentValues(ContentValues values, T model) {
        bindToInsertValues(values, model);
    }

    /**
     * Binds the columns of {@link #getInsertStatementQuery()} starting after index {@code start}.
     */
    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    /**
     * Binds every column of {@link #getCompiledStatementQuery()}.
     */
    public void bindToStatement(DatabaseStatement statement, T model) {
        bindToInsertStatement(statement, model, 0);
    }

    public abstract void bindToUpdateStatement(DatabaseStatement statement, T model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    /**
     * INSERT of every column, primary key included.
     */
    public abstract String getCompiledStatementQuery();

    /**
     * INSERT used for new rows; tables with an autoincrement key leave the key out.
     */
    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    public abstract String getCreationQuery();

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    /**
     * Writes the key SQLite assigned back into the model; tables without an autoincrement key
     * have nothing to write.
     */
    public void updateAutoIncrement(T model, Number id) {
    }

    /**
     * Gives null when not overridden, and so does the column name below; DBFlow throws
     * InvalidDBConfiguration for both on a table without an autoincrementing key.
     */
    public Number getAutoIncrementingId(T model) {
        return null;
    }

    public String getAutoIncrementingColumnName() {
        return null;
    }

    public ModelSaver<T> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    // ---- Writes ----

    public synchronized ModelSaver<T> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public boolean save(T model, DatabaseWrapper wrapper) {
        final boolean saved = getModelSaver().save(model, wrapper);
        if (saved) {
            DirectModelNotifier.get().notifyModelChanged(model, this, BaseModel.Action.SAVE);
        }
        return saved;
    }

    public long insert(T model, DatabaseWrapper wrapper) {
        final long id = getModelSaver().insert(model, wrapper);
        if (id > -1) {
            DirectModelNotifier.get().notifyModelChanged(model, this, BaseModel.Action.INSERT);
        }
        return id;
    }

    public boolean update(T model, DatabaseWrapper wrapper) {
        final boolean updated = getModelSaver().update(model, wrapper);
        if (updated) {
            DirectModelNotifier.get().notifyModelChanged(model, this, BaseModel.Action.UPDATE);
        }
        return updated;
    }

    public boolean delete(T model, DatabaseWrapper wrapper) {
        final boolean deleted = getModelSaver().delete(model, wrapper);
        if (deleted) {
            DirectModelNotifier.get().notifyModelChanged(model, this, BaseModel.Action.DELETE);
        }
        return deleted;
    }
}
