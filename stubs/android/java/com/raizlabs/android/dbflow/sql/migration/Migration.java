/*
 * Stand-in for DBFlow 4 (not served by the registry): one schema change run while the database is
 * upgraded (see DatabaseDefinition).
 */
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {

    /**
     * Runs before {@link #migrate}.
     */
    void onPreMigrate();

    void migrate(DatabaseWrapper database);

    /**
     * Runs after {@link #migrate}.
     */
    void onPostMigrate();
}
