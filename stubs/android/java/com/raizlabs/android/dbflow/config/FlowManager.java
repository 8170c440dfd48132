/*
 * Stand-in for DBFlow 4 (not served by the registry): entry point to the app's databases.
 * init(Context) keeps the application context and loads the app's generated
 * com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder (by name, as it lives in the app's
 * sources), which builds the database definitions and their table adapters. Each database is
 * opened on first use.
 */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {

    private static final String DATABASE_HOLDER_CLASS = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";

    private static Context context;

    private static DatabaseHolder databaseHolder;

    private FlowManager() {
    }

    /**
     * Called once from Application.onCreate. A later call (e.g. a new Application in a test)
     * closes the databases opened so far and starts again from new definitions.
     */
    public static synchronized void init(Context ctx) {
        final Context applicationContext = ctx.getApplicationContext();
        context = applicationContext != null ? applicationContext : ctx;
        if (databaseHolder != null) {
            for (DatabaseDefinition definition : databaseHolder.getDatabaseDefinitions()) {
                definition.close();
            }
        }
        databaseHolder = loadDatabaseHolder();
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return context;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        final DatabaseDefinition definition = holder().getDatabase(databaseClass);
        if (definition == null) {
            throw new IllegalArgumentException("No database definition for " + databaseClass.getName());
        }
        return definition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        final DatabaseDefinition definition = holder().getDatabaseForTable(table);
        // DBFlow throws InvalidDBConfiguration for an unregistered table; this stub throws
        // IllegalArgumentException, so a catch written for one misses the other.
        if (definition == null) {
            throw new IllegalArgumentException("No database holds a table for " + table.getName());
        }
        return definition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static <T> ModelAdapter<T> getInstanceAdapter(Class<T> table) {
        return getModelAdapter(table);
    }

    /**
     * @return the table's quoted name, e.g. "`Relato`".
     */
    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    private static synchronized DatabaseHolder holder() {
        if (databaseHolder == null) {
            databaseHolder = loadDatabaseHolder();
        }
        return databaseHolder;
    }

    private static DatabaseHolder loadDatabaseHolder() {
        try {
            return (DatabaseHolder) Class.forName(DATABASE_HOLDER_CLASS).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + DATABASE_HOLDER_CLASS, e);
        }
    }
}
