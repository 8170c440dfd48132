/*
 * Stand-in for DBFlow 4 (not served by the registry): registry of the app's database definitions,
 * of which definition each model class belongs to, and of the type converters by model field
 * type. The app's generated subclass, GeneratedDatabaseHolder, fills it.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseHolder {

    /**
     * Converters by the model field type they convert (e.g. Date.class).
     */
    protected final Map<Class<?>, TypeConverter> typeConverters = new LinkedHashMap<>();

    private final Map<Class<?>, DatabaseDefinition> databaseByClass = new LinkedHashMap<>();

    private final Map<Class<?>, DatabaseDefinition> databaseByTable = new LinkedHashMap<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    /**
     * Registers a definition under its database class (getAssociatedDatabaseClassFile).
     */
    protected void putDatabase(DatabaseDefinition databaseDefinition) {
        databaseByClass.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }

    void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseByTable.put(table, databaseDefinition);
    }

    DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databaseByClass.get(databaseClass);
    }

    DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseByTable.get(table);
    }

    List<DatabaseDefinition> getDatabaseDefinitions() {
        return new ArrayList<>(databaseByClass.values());
    }
}
