package br.com.fenlalin.prolog.gente.intervalo.data.local;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * Marca de banco DBFlow das tabelas do controle de jornada. As tabelas ficam no arquivo "ProLog":
 * o código gerado ({@code ProLogDbFlowDatabaseProLogDbFlowDatabase_Database}) registra os
 * adaptadores delas junto com os de {@link br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase},
 * por isso o nome e a versão são os mesmos.
 */
@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public final class AppDatabase {

    static final String NAME = "ProLog";

    /**
     * Kept equal to the version of ProLogDbFlowDatabase, which shares the "ProLog" file; change
     * both together.
     */
    static final int VERSION = 17;

    private AppDatabase() {
    }
}
