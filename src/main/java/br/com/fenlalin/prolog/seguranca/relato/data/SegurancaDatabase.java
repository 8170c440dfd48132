package br.com.fenlalin.prolog.seguranca.relato.data;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * Marca de banco DBFlow dos relatos ainda não enviados. As tabelas ficam no arquivo "ProLog": o
 * código gerado ({@code ProLogDbFlowDatabaseProLogDbFlowDatabase_Database}) registra o adaptador
 * de {@link RelatoDb} junto com os de
 * {@link br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase}, por isso o nome e a versão
 * são os mesmos.
 */
@Database(name = SegurancaDatabase.NAME, version = SegurancaDatabase.VERSION)
public final class SegurancaDatabase {

    static final String NAME = "ProLog";

    /**
     * Raise together with the version in ProLogDbFlowDatabase, because both describe the same
     * "ProLog" file and must never disagree.
     */
    static final int VERSION = 17;

    private SegurancaDatabase() {
    }
}
