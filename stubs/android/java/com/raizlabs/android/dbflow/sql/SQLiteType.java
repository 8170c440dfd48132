/*
 * Stand-in for DBFlow 4 (not served by the registry): SQLite column types used by
 * AlterTableMigration.addColumn.
 */
package com.raizlabs.android.dbflow.sql;

/**
 * Only INTEGER and TEXT here; DBFlow also has REAL and BLOB.
 */
public enum SQLiteType {
    INTEGER,
    TEXT
}
