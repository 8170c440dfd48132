package br.com.fenlalin.prolog.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that gives the providers
 */
final class SQLProvidersFactory {

    /**
     * Only the static factory method is meant to be used; constructing the class fails at runtime.
     */
    private SQLProvidersFactory() {
        throw new IllegalStateException("SQLProvidersFactory cannot be instantiated!");
    }

    /**
     * Method responsible to create the needed SQLProviders to create the tables.
     *
     * @return List of providers
     */
    static List<SQLProvider> createProviders() {
        final List<SQLProvider> providers = new ArrayList<>();
        // List order is the order onCreate and onUpgrade visit the providers, so a table that
        // depends on another must come after it here.
        providers.add(new RelatoSQL());
        return providers;
    }
}
