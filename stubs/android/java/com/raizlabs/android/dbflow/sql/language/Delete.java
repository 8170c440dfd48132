/*
 * Stand-in for DBFlow 4 (not served by the registry): start of "DELETE FROM table".
 */
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    /**
     * Package-private here; DBFlow's Delete constructor is public.
     */
    Delete() {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(null, table);
    }
}
