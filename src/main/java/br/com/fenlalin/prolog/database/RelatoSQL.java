/*
 * Supplies the RELATO table's SQL to Database: the full create statement for a new file and, for
 * an older file, the upgrade steps chosen from its stored version. The create statement already
 * holds every column that the upgrades add, so a new file never runs them.
 */
package br.com.fenlalin.prolog.database;

import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.commons.log.ProLogger;

import java.util.ArrayList;
import java.util.List;

final class RelatoSQL extends SQLProvider {

    private static final String TAG = RelatoSQL.class.getSimpleName();
    private static final String ALTER_RELATO_1 = "ALTER TABLE RELATO ADD COLUMN CODIGO_PDV INTEGER;";
    /**
     * Rebuilds RELATO so that URL_FOTO_2/3 and BASE64_FOTO_2/3 lose NOT NULL by copying the rows
     * through a backup table. Split on ';', it gives four statements: create, copy, drop, rename.
     */
    private static final String ALTER_RELATO_2 = "CREATE TABLE RELATO_BACKUP_VERSION_3(" +
            "             _ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
            "             ENVIOU_DADOS_RELATO BOOLEAN NOT NULL," +
            "             ENVIOU_FOTOS_RELATO BOOLEAN NOT NULL," +
            "             DATA_HORA_LOCAL TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP," +
            "             COD_ALTERNATIVA_SELECIONADA BIGINT NOT NULL," +
            "             RESPOSTA_OUTROS TEXT," +
            "             LATITUDE VARCHAR(255) NOT NULL," +
            "             LONGITUDE VARCHAR(255) NOT NULL," +
            "             URL_FOTO_1 TEXT NOT NULL," +
            "             URL_FOTO_2," +
            "             URL_FOTO_3," +
            "             BASE64_FOTO_1 TEXT NOT NULL," +
            "             BASE64_FOTO_2," +
            "             BASE64_FOTO_3," +
            "             CPF_COLABORADOR BIGINT NOT NULL," +
            "             CODIGO_PDV INTEGER);" +
            "INSERT INTO RELATO_BACKUP_VERSION_3 SELECT * FROM RELATO;" +
            "DROP TABLE RELATO;" +
            "ALTER TABLE RELATO_BACKUP_VERSION_3 RENAME TO RELATO;";
    /**
     * DEFAULT 0 fills the new NOT NULL column for rows that are already stored.
     */
    private static final String ALTER_RELATO_3 = "ALTER TABLE RELATO " +
            "ADD COLUMN TIPO_ALTERNATIVA INTEGER NOT NULL DEFAULT 0;";

    @Nullable
    @Override
    protected List<Transaction> provideUpgradeStatements(int oldDbVersion, int newDbVersion) {
        List<Transaction> transactions = null;

        // The checks add up: from version 1 the steps are ALTER_RELATO_1, the four-statement
        // batch, then ALTER_RELATO_3; from version 2 only the last two run; from version 3 the
        // list stays null.
        if (oldDbVersion < 2) {
            ProLogger.d(TAG, "Executando script para adicionar CODIGO_PDV na tabela");
            transactions = new ArrayList<>();
            transactions.add(Transaction.createNonBatch(ALTER_RELATO_1));
        }

        if (oldDbVersion < 3) {
            if (transactions == null) {
                transactions = new ArrayList<>();
            }

            ProLogger.d(TAG, "Executando script para remover NOT NULL de duas imagens das três do relato");
            // Must come after ALTER_RELATO_1 and before ALTER_RELATO_3. INSERT ... SELECT * copies
            // columns by position, so RELATO must have exactly the backup's 16 columns, with
            // CODIGO_PDV and without TIPO_ALTERNATIVA. The batch commits all four steps or none.
            transactions.add(Transaction.createBatch(ALTER_RELATO_2.split(";")));

            ProLogger.d(TAG, "Executando script para adicionar TIPO_ALTERNATIVA na tabela");
            transactions.add(Transaction.createNonBatch(ALTER_RELATO_3));
        }

        return transactions;
    }

    @Override
    protected String provideCreateTable() {
        // Here TIPO_ALTERNATIVA is NOT NULL with no default, unlike on upgraded files, so inserts
        // into a new file must supply it.
        return "CREATE TABLE IF NOT EXISTS RELATO ( _ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, ENVIOU_DADOS_RELATO BOOLEAN " +
                "NOT NULL, ENVIOU_FOTOS_RELATO BOOLEAN NOT NULL, DATA_HORA_LOCAL TIMESTAMP NOT NULL " +
                "DEFAULT CURRENT_TIMESTAMP, COD_ALTERNATIVA_SELECIONADA BIGINT NOT NULL, " +
                "TIPO_ALTERNATIVA INTEGER NOT NULL, " +
                "RESPOSTA_OUTROS TEXT, LATITUDE VARCHAR(255) NOT NULL, " +
                "LONGITUDE VARCHAR(255) NOT NULL, URL_FOTO_1 TEXT NOT NULL, URL_FOTO_2, URL_FOTO_3, " +
                "BASE64_FOTO_1 TEXT NOT NULL, BASE64_FOTO_2, BASE64_FOTO_3, CPF_COLABORADOR BIGINT " +
                "NOT NULL, CODIGO_PDV INTEGER );";
    }
}
