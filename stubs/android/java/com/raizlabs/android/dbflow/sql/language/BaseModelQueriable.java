/*
 * Stand-in for DBFlow 4 (not served by the registry): runs a query built with the SQLite DSL
 * (From, Where, Update) on the table's database, with the DSL's values bound as arguments.
 * SELECTs load models through the table's ModelAdapter; UPDATE/DELETE statements tell
 * DirectModelNotifier that the table changed.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.runtime.DirectModelNotifier;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelQueriable<T> {

    abstract Class<T> getTable();

    /**
     * The SELECT this query starts with, or null for UPDATE and DELETE.
     */
    abstract Select getSelect();

    /**
     * What an UPDATE or DELETE does to the table, as told to listeners.
     */
    abstract BaseModel.Action getChangeAction();

    abstract void appendQuery(StringBuilder query, List<Object> args);

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(getTable()).getWritableDatabase();
    }

    private Select requireSelect() {
        final Select select = getSelect();
        if (select == null) {
            throw new IllegalStateException("Not a SELECT query");
        }
        return select;
    }

    public List<T> queryList() {
        requireSelect();
        final ModelAdapter<T> adapter = FlowManager.getModelAdapter(getTable());
        final List<Object> args = new ArrayList<>();
        final StringBuilder query = new StringBuilder();
        appendQuery(query, args);
        final List<T> models = new ArrayList<>();
        try (FlowCursor cursor = database().query(query.toString(), args)) {
            while (cursor.moveToNext()) {
                final T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * @return the first row's model, or null when there is no row.
     */
    public T querySingle() {
        // DBFlow's Where adds LIMIT 1 to a single-row query; this stub runs the query without a
        // limit.
        requireSelect();
        final ModelAdapter<T> adapter = FlowManager.getModelAdapter(getTable());
        final List<Object> args = new ArrayList<>();
        final StringBuilder query = new StringBuilder();
        appendQuery(query, args);
        try (FlowCursor cursor = database().query(query.toString(), args)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            final T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }

    /**
     * A COUNT(*) select returns its value; any other select returns how many rows it gives.
     */
    public long count() {
        return count(database());
    }

    private long count(DatabaseWrapper database) {
        final Select select = requireSelect();
        final List<Object> args = new ArrayList<>();
        final StringBuilder query = new StringBuilder();
        appendQuery(query, args);
        // Unlike DBFlow, which returns the first column of the first row for any select, this stub
        // counts the rows of a non-count select.
        final String sql = select.isCount() ? query.toString() : "SELECT COUNT(*) FROM (" + query + ")";
        try (FlowCursor cursor = database.query(sql, args)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    public boolean hasData(DatabaseWrapper database) {
        return count(database) > 0;
    }

    public void execute() {
        execute(database());
    }

    public void execute(DatabaseWrapper database) {
        if (getSelect() != null) {
            final List<Object> args = new ArrayList<>();
            final StringBuilder query = new StringBuilder();
            appendQuery(query, args);
            database.query(query.toString(), args).close();
        } else {
            executeUpdateDelete(database);
        }
    }

    /**
     * @return the number of rows changed.
     */
    public long executeUpdateDelete() {
        return executeUpdateDelete(database());
    }

    private long executeUpdateDelete(DatabaseWrapper database) {
        if (getSelect() != null) {
            throw new IllegalStateException("Not an UPDATE or DELETE statement");
        }
        final List<Object> args = new ArrayList<>();
        final StringBuilder query = new StringBuilder();
        appendQuery(query, args);
        final long changed = database.executeUpdateDelete(query.toString(), args);
        if (changed > 0) {
            DirectModelNotifier.get().notifyTableChanged(getTable(), getChangeAction());
        }
        return changed;
    }
}
