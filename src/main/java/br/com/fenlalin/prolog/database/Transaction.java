package br.com.fenlalin.prolog.database;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.commons.util.Preconditions;

/**
 * This class represents a Database Transaction. If it is a Transaction it holds the SQLs in one
 * group, it they can be executed in batch or alone.
 */
final class Transaction {

    /**
     * When true, Database runs all statements inside one SQLite transaction, all or nothing.
     */
    private final boolean mBatch;

    /**
     * The varargs array is kept as passed, without copying.
     */
    private final String[] mSqlStatements;

    private Transaction(final boolean batch,
                        @NonNull final String... sqlStatements) {
        this.mBatch = batch;
        this.mSqlStatements = sqlStatements;
    }

    /**
     * Use when the statements must succeed or fail together, such as a table rebuild.
     */
    static Transaction createBatch(@NonNull final String... sqlStatements) {
        Preconditions.checkNotNull(sqlStatements);
        return new Transaction(true, sqlStatements);
    }

    static Transaction createNonBatch(@NonNull final String... sqlStatements) {
        Preconditions.checkNotNull(sqlStatements);
        return new Transaction(false, sqlStatements);
    }

    boolean isBatch() {
        return mBatch;
    }

    String[] getStatements() {
        return mSqlStatements;
    }
}
