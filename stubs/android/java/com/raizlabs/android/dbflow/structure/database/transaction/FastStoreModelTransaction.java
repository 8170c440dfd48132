/*
 * Stand-in for DBFlow 4 (not served by the registry): inserts a batch of models through their
 * adapter inside one transaction, so either all rows are written or none.
 */
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Models gathered with addAll are copied when build is called, so adding more to the builder
 * afterwards leaves a built transaction's batch as it was; execute then inserts them in list
 * order.
 */
public final class FastStoreModelTransaction<T> implements ITransaction {

    private final ModelAdapter<T> adapter;

    private final List<T> models;

    private FastStoreModelTransaction(ModelAdapter<T> adapter, List<T> models) {
        this.adapter = adapter;
        this.models = models;
    }

    public static <T> Builder<T> insertBuilder(ModelAdapter<T> adapter) {
        return new Builder<>(adapter);
    }

    @Override
    public void execute(DatabaseWrapper databaseWrapper) {
        databaseWrapper.beginTransaction();
        try {
            for (T model : models) {
                adapter.insert(model, databaseWrapper);
            }
            databaseWrapper.setTransactionSuccessful();
        } finally {
            databaseWrapper.endTransaction();
        }
    }

    public static final class Builder<T> {

        private final ModelAdapter<T> adapter;

        private final List<T> models = new ArrayList<>();

        private Builder(ModelAdapter<T> adapter) {
            this.adapter = adapter;
        }

        public Builder<T> addAll(Collection<? extends T> items) {
            if (items != null) {
                models.addAll(items);
            }
            return this;
        }

        public FastStoreModelTransaction<T> build() {
            return new FastStoreModelTransaction<>(adapter, new ArrayList<>(models));
        }
    }
}
