package br.com.fenlalin.prolog.database.dbflow;

import android.database.Cursor;

import androidx.annotation.NonNull;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.database.models.AutenticacaoDb;
import br.com.fenlalin.prolog.gente.intervalo.data.local.ColaboradorIntervaloDb;
import br.com.fenlalin.prolog.gente.intervalo.data.local.IntervaloMarcacaoDb;
import br.com.fenlalin.prolog.gente.intervalo.data.local.TipoIntervaloDb;
import br.com.fenlalin.prolog.seguranca.relato.data.AlternativaRelatoDb;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoRepositorio;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoSyncJob;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

@Database(name = ProLogDbFlowDatabase.NAME, version = ProLogDbFlowDatabase.VERSION)
public class ProLogDbFlowDatabase {

    static final String NAME = "ProLog";

    static final int VERSION = 17;

    /**
     * Drops the old pneu tables.
     */
    @Migration(version = 1, database = ProLogDbFlowDatabase.class)
    public static class DropPneusTableMigration extends BaseMigration {

        @Override
        public void migrate(@NonNull final DatabaseWrapper database) {
            database.execSQL("DROP TABLE IF EXISTS PNEU");
            database.execSQL("DROP TABLE IF EXISTS ALTERNATIVA_INSPECAO");
            database.execSQL("DROP TABLE IF EXISTS ALTERNATIVA_PROBLEMA_PNEU");
        }
    }

    /**
     * Adds the columns:
     * is_syncing, created_at and serial_number to PneuFotoCadastro table, and also adds created_at
     * and serial_number columns to the MotivoDescarteImagem and also the new is_syncing_image_1,
     * is_syncing_image_2 and is_syncing_image_3 columns.
     */
    @Migration(version = 2, database = ProLogDbFlowDatabase.class)
    public static class AddInfoIsSyncingPneuFoto extends BaseMigration {

        @Override
        public void migrate(@NonNull final DatabaseWrapper database) {
            database.execSQL("ALTER TABLE PneuFotoCadastro ADD COLUMN is_syncing INTEGER;");
            database.execSQL("ALTER TABLE PneuFotoCadastro ADD COLUMN created_at TIMESTAMP;");
            database.execSQL("ALTER TABLE PneuFotoCadastro ADD COLUMN serial_number TEXT;");
            database.execSQL("UPDATE PneuFotoCadastro SET is_syncing = 0;");

            database.execSQL("ALTER TABLE MotivoDescarteImagem ADD COLUMN created_at TIMESTAMP;");
            database.execSQL("ALTER TABLE MotivoDescarteImagem ADD COLUMN serial_number TEXT;");

            database.execSQL("ALTER TABLE MotivoDescarteImagem ADD COLUMN is_syncing_image_1 INTEGER;");
            database.execSQL("UPDATE MotivoDescarteImagem SET is_syncing_image_1 = 0;");
            database.execSQL("ALTER TABLE MotivoDescarteImagem ADD COLUMN is_syncing_image_2 INTEGER;");
            database.execSQL("UPDATE MotivoDescarteImagem SET is_syncing_image_2 = 0;");
            database.execSQL("ALTER TABLE MotivoDescarteImagem ADD COLUMN is_syncing_image_3 INTEGER;");
            database.execSQL("UPDATE MotivoDescarteImagem SET is_syncing_image_3 = 0;");
        }
    }

    /**
     * Recreates the MotivoDescarteImagem table, replacing the serial_number column with
     * tire_serial_number and keeping the existing rows.
     */
    @Migration(version = 3, database = ProLogDbFlowDatabase.class)
    public static class DropWrongAndAddRightColumnMotivoDescarte extends BaseMigration {

        @Override
        public void migrate(@NonNull final DatabaseWrapper database) {
            // Reading one row is enough to get the column names; the rebuild runs only while the
            // old serial_number column is still present, so the migration does nothing if it has
            // already been applied.
            try (Cursor cursor = database.rawQuery("SELECT * FROM MotivoDescarteImagem LIMIT 1;", null)) {
                if (hasColumnWithName(cursor, "serial_number")) {
                    database.execSQL("CREATE TABLE MotivoDescarteImagem_backup("
                            + "             codigo INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                            + "             nome_imagem_descarte_1 TEXT,"
                            + "             nome_imagem_descarte_2 TEXT,"
                            + "             nome_imagem_descarte_3 TEXT,"
                            + "             path_imagem_1 TEXT,"
                            + "             path_imagem_2 TEXT,"
                            + "             path_imagem_3 TEXT,"
                            + "             created_at TIMESTAMP,"
                            + "             tire_serial_number TEXT,"
                            + "             is_syncing_image_1 BOOLEAN,"
                            + "             is_syncing_image_2 BOOLEAN,"
                            + "             is_syncing_image_3 BOOLEAN);");
                    // SELECT * copies by position, so serial_number values land in
                    // tire_serial_number; the backup column list must keep this order.
                    database.execSQL("INSERT INTO MotivoDescarteImagem_backup select * FROM MotivoDescarteImagem;");
                    database.execSQL("DROP TABLE MotivoDescarteImagem;");
                    database.execSQL("ALTER TABLE MotivoDescarteImagem_backup RENAME TO MotivoDescarteImagem;");
                }
            }
        }
    }

    /**
     * Verifica se um query do banco tem uma determinada column.
     *
     * @param cursor cursor do banco.
     * @param column nome da coluna.
     * @return true se a coluna existir no cursor.
     */
    private static boolean hasColumnWithName(final Cursor cursor, final String column) {
        // getColumnIndex returns -1 when the cursor has no column with that name.
        return cursor.getColumnIndex(column) != -1;
    }


    /**
     * Inclui o campo tipoJornada na tabela [TipoIntervalo] e invalida a versão dos dados da
     * unidade na tabela [IntervaloUnidade].
     */
    @Migration(version = 4, database = ProLogDbFlowDatabase.class)
    public static class AddInfoTipoJornadaTipoIntervalo extends BaseMigration {

        @Override
        public void migrate(@NonNull final DatabaseWrapper database) {
            database.execSQL("ALTER TABLE TipoIntervalo ADD COLUMN tipoJornada BOOLEAN;");
            // Setting versaoDados to -1 marks the saved unit data as stale, so it is downloaded
            // again with the new column filled in.
            database.execSQL("UPDATE IntervaloUnidade SET versaoDados = -1;");
        }
    }

    /**
     * Migration para invalidadar a versão dos dados da unidade para que o App faça o download dos
     * dados atualizados dessa unidade.
     */
    @Migration(version = 5, database = ProLogDbFlowDatabase.class)
    public static class InvalidaVersaoDadosUnidade extends BaseMigration {

        @Override
        public void migrate(@NonNull final DatabaseWrapper database) {
            database.execSQL("UPDATE IntervaloUnidade SET versaoDados = -1;");
        }
    }


    /**
     * Inclui os campos para o app identificar quando uma marcação foi sincronizada com o servidor,
     * além de identificar quais marcações foram sincronizadas de uma versão anterior do app,
     * indicando assim, que devem ser revalidadas.
     */
    @Migration(version = 6, database = ProLogDbFlowDatabase.class)
    public static class AddVinculoMarcacaoIntervalo extends AlterTableMigration<IntervaloMarcacaoDb> {

        public AddVinculoMarcacaoIntervalo(final Class<IntervaloMarcacaoDb> table) {
            super(table);

            // Added columns are nullable INTEGERs, so existing marks keep NULL in these fields.
            addColumn(SQLiteType.INTEGER, "codMarcacaoServidor");
            addColumn(SQLiteType.INTEGER, "codMarcacaoVinculoLocal");
            addColumn(SQLiteType.INTEGER, "codMarcacaoVinculoServidor");
            addColumn(SQLiteType.INTEGER, "versaoAppMomentoMarcacao");
        }
    }

    /**
     * Inclui os campos com as informações do device que realizou a marcação.
     */
    @Migration(version = 7, database = ProLogDbFlowDatabase.class)
    public static class AddInfosDeviceMarcacaoIntervalo extends AlterTableMigration<IntervaloMarcacaoDb> {

        public AddInfosDeviceMarcacaoIntervalo(final Class<IntervaloMarcacaoDb> table) {
            super(table);

            addColumn(SQLiteType.TEXT, "deviceId");
            addColumn(SQLiteType.TEXT, "deviceImei");
            addColumn(SQLiteType.INTEGER, "androidApiVersion");
            addColumn(SQLiteType.INTEGER, "deviceUptimeMarcacaoMillis");
            addColumn(SQLiteType.TEXT, "marcaDevice");
            addColumn(SQLiteType.TEXT, "modeloDevice");
        }
    }

    /**
     * Inclui os campos de latitude e longitude, indicando o momento da marcação.
     */
    @Migration(version = 8, database = ProLogDbFlowDatabase.class)
    public static class AddLatitudeLongitudeOnMarcacaoIntervalo extends AlterTableMigration<IntervaloMarcacaoDb> {

        public AddLatitudeLongitudeOnMarcacaoIntervalo(final Class<IntervaloMarcacaoDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Columns are registered in onPreMigrate instead of the constructor; only the
            // registration point differs from the two migrations above.
            addColumn(SQLiteType.TEXT, "latitude");
            addColumn(SQLiteType.TEXT, "longitude");
        }
    }

    /**
     * Inclui a coluna codCargo na tabela [ColaboradorIntervalo], caso ainda não exista, e limpa
     * os colaboradores e tipos de intervalo salvos.
     */
    @Migration(version = 9, database = ProLogDbFlowDatabase.class)
    public static class AddCodCargoOnColaboradorIntervalo extends BaseMigration {

        @Override
        public void migrate(@NonNull final DatabaseWrapper database) {
            // The column check makes this safe on databases that already have codCargo. Once the
            // column is added, the saved colaboradores and tipos de intervalo are deleted, since
            // those rows have no codCargo.
            final Cursor cursor = database.rawQuery("SELECT * FROM ColaboradorIntervalo LIMIT 1;", null);
            // A null cursor skips the migration entirely, with no column added.
            if (cursor != null) {
                try {
                    if (!hasColumnWithName(cursor, "codCargo")) {
                        database.execSQL("ALTER TABLE ColaboradorIntervalo ADD COLUMN codCargo BIGINT;");
                        SQLite.delete(ColaboradorIntervaloDb.class)
                                .execute(database);
                        SQLite.delete(TipoIntervaloDb.class)
                                .execute(database);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }


    /**
     * Migration para migrar os relatos antigos que não enviaram para o banco novo.
     */
    @Migration(version = 10, database = ProLogDbFlowDatabase.class)
    public static class OldTableRelatoMigration extends BaseMigration {

        @Override
        public void migrate(@NonNull final DatabaseWrapper database) {
            try {
                final RelatoRepositorio relatoRepositorio = Injection.provideRelatoRepositorio();
                final List<Relato> relatos = relatoRepositorio.getRelatosAntigos(ProLogApplication.getContext());
                if (!relatos.isEmpty()) {
                    for (Relato relato : relatos) {
                        // Each old relato is saved in the new database before it is deleted from
                        // the old one, so a failure between the two calls leaves a copy instead of
                        // losing it.
                        relatoRepositorio.salvarRelato(database, relato);
                        relatoRepositorio.deletaRelatoAntigo(ProLogApplication.getContext(), relato);
                    }
                    // Sync starts only when something was moved.
                    RelatoSyncJob.runJobImmediately();
                }
            } catch (final Exception e) {
                // Any failure is reported and swallowed so the DBFlow upgrade still goes on.
                // Relatos already moved stay moved, and the rest stay in the old table.
                CrashReportUtils.logNonFatalException(e);
            }
        }
    }

    /**
     * Inclui a coluna tipo na tabela de alternativas do relato.
     */
    @Migration(version = 11, database = ProLogDbFlowDatabase.class)
    public static class AddTipoToAlternativaRelatoDb extends AlterTableMigration<AlternativaRelatoDb> {

        public AddTipoToAlternativaRelatoDb(final Class<AlternativaRelatoDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Existing alternativas get NULL in tipo.
            addColumn(SQLiteType.INTEGER, "tipo");
        }
    }

    /**
     * Inclui a coluna numeroTentativasDelete na tabela de autenticação.
     */
    @Migration(version = 12, database = ProLogDbFlowDatabase.class)
    public static class AddNumeroTentativasDelete extends AlterTableMigration<AutenticacaoDb> {

        public AddNumeroTentativasDelete(final Class<AutenticacaoDb> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            // Existing authentication rows get NULL in numeroTentativasDelete.
            addColumn(SQLiteType.INTEGER, "numeroTentativasDelete");
        }
    }
}
