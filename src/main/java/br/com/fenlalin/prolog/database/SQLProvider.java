package br.com.fenlalin.prolog.database;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Class that abstracts a provider of data about SQL commands.
 */
abstract class SQLProvider {

    /**
     * Method that will give the majority SQLs statements in the scripts, for instance, Upgrade,
     * Create and Drop. Downgrade scripts are not supported.
     *
     * @param oldDbVersion Old database version
     * @param newDbVersion New database version
     * @return List of sql statements
     */
    @Nullable
    protected abstract List<Transaction> provideUpgradeStatements(final int oldDbVersion,
                                                                  final int newDbVersion);

    /**
     * Method responsible to provide the SQL statements used to create a new table in the database
     *
     * @return Create table sql statements
     */
    protected abstract String provideCreateTable();
}
