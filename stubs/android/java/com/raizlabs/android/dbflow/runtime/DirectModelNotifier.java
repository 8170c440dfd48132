/*
 * Stand-in for DBFlow 4 (not served by the registry): keeps listeners per table class and tells
 * them, on the writing thread, about model writes (BaseModel/ModelAdapter save, insert, update,
 * delete) and table-wide writes (SQLite update/delete statements, or an explicit
 * notifyTableChanged).
 */
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DirectModelNotifier {

    private static final DirectModelNotifier INSTANCE = new DirectModelNotifier();

    private final Map<Class<?>, Set<ModelChangedListener<?>>> listeners = new ConcurrentHashMap<>();

    private DirectModelNotifier() {
    }

    public static DirectModelNotifier get() {
        return INSTANCE;
    }

    public <T> void registerForModelChanges(Class<T> table, ModelChangedListener<T> listener) {
        listeners.computeIfAbsent(table, key -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public <T> void unregisterForModelChanges(Class<T> table, ModelChangedListener<T> listener) {
        final Set<ModelChangedListener<?>> registered = listeners.get(table);
        if (registered != null) {
            registered.remove(listener);
        }
    }

    /**
     * Called after a model row was written through its adapter.
     */
    @SuppressWarnings("unchecked")
    public <T> void notifyModelChanged(T model, ModelAdapter<T> adapter, BaseModel.Action action) {
        final Set<ModelChangedListener<?>> registered = listeners.get(adapter.getModelClass());
        if (registered != null) {
            for (ModelChangedListener<?> listener : registered) {
                ((ModelChangedListener<T>) listener).onModelChanged(model, action);
            }
        }
    }

    /**
     * Tells the table's listeners that rows changed without naming a model.
     */
    public void notifyTableChanged(Class<?> table, BaseModel.Action action) {
        final Set<ModelChangedListener<?>> registered = listeners.get(table);
        if (registered != null) {
            for (ModelChangedListener<?> listener : registered) {
                listener.onTableChanged(table, action);
            }
        }
    }

    public interface ModelChangedListener<T> {

        void onModelChanged(T model, BaseModel.Action action);

        void onTableChanged(Class<?> tableChanged, BaseModel.Action action);
    }
}
