/*
 * Room database for the offline checklist, kept as one lazily built instance that hands out the
 * DAOs for units, vehicles, collaborators, models, realized checklists and media. getDatabase
 * builds it once with the application context, a creation callback and the chain of migrations
 * from version 1 to 9; Room runs, in order, the consecutive steps an older file needs. The
 * creation callback installs a trigger that keeps every stored unit in a single company. Each
 * migration changes the schema with raw SQL built from ChecklistPersistenceContract names, and two
 * of them also rewrite existing data so the new NOT NULL or unique columns stay consistent.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room;

import android.database.Cursor;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistPersistenceContract.ChecklistRealizado;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistPersistenceContract.ChecklistRealizadoMedia;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistPersistenceContract.ColaboradorChecklist;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistPersistenceContract.ModeloChecklist;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistPersistenceContract.ModeloChecklistAlternativa;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistPersistenceContract.ModeloChecklistCargo;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistPersistenceContract.ModeloChecklistPergunta;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistPersistenceContract.ModeloChecklistTipoVeiculo;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistPersistenceContract.UnidadeChecklist;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.ChecklistPersistenceContract.VeiculoChecklist;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador.ColaboradorDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo.VeiculoDao;

import java.util.UUID;

public abstract class ChecklistRoomDatabase extends RoomDatabase {
    /**
     * Log tag used by the debug logs in MIGRATION_1_TO_2.
     */
    private static final String TAG = ChecklistRoomDatabase.class.getSimpleName();

    /**
     * Cached instance shared by every caller; it is null until the first getDatabase call and
     * again after destroyInstance.
     */
    @VisibleForTesting
    private static ChecklistRoomDatabase sInstance;

    /**
     * The unlocked null check skips the lock once the instance exists. The second check inside the
     * lock stops two threads that both saw null from each building an instance.
     */
    public static ChecklistRoomDatabase getDatabase() {
        if (sInstance == null) {
            synchronized (ChecklistRoomDatabase.class) {
                if (sInstance == null) {
                    // Each addMigrations call registers one step, and Room chains them, so a
                    // version 3 file runs 3→4 and then each step up to 8→9. No destructive
                    // fallback is configured, so a version with no path makes Room fail on open
                    // instead of wiping the data.
                    sInstance = Room.databaseBuilder(ProLogApplication.getContext(),
                            ChecklistRoomDatabase.class,
                            ChecklistPersistenceContract.DATABASE_NAME)
                            // Essa linha permite que realizamos queries na main thread
                            .allowMainThreadQueries()
                            .addCallback(CALLBACK)
                            .addMigrations(MIGRATION_1_TO_2)
                            .addMigrations(MIGRATION_2_TO_3)
                            .addMigrations(MIGRATION_3_TO_4)
                            .addMigrations(MIGRATION_4_TO_5)
                            .addMigrations(MIGRATION_5_TO_6)
                            .addMigrations(MIGRATION_6_TO_7)
                            .addMigrations(MIGRATION_7_TO_8)
                            .addMigrations(MIGRATION_8_TO_9)
                            .build();
                }
            }
        }
        return sInstance;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // Only drops the cached reference, and the next getDatabase builds a new instance; the
        // previous instance is not closed here.
        sInstance = null;
    }

    /**
     * The DAO accessors are implemented by the subclass Room generates; each returns the DAO bound
     * to this database.
     */
    public abstract UnidadeDao unidadeDao();

    public abstract VeiculoDao veiculoDao();

    public abstract ColaboradorDao colaboradorDao();

    public abstract ModeloCheckDao modeloCheckDao();

    public abstract ChecklistRealizadoDao checkOffRealizadoDao();

    public abstract ChecklistMediaDao checkMediaDao();

    /**
     * Registered in getDatabase. onCreate runs only when the database file is first created, not
     * when migrations upgrade an existing file.
     */
    private static final RoomDatabase.Callback CALLBACK = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            super.onCreate(db);
            // Trigger para não permitir que existam unidades de empresas diferentes
            db.execSQL("CREATE TRIGGER VALIDA_APENAS_UMA_EMPRESA_ANTES_INSERT_UNIDADE " +
                    "  BEFORE INSERT " +
                    "  ON UNIDADE " +
                    "BEGIN " +
                    "SELECT CASE " +
                    "       WHEN ((SELECT COUNT(*) " +
                    "              FROM UNIDADE) > 0) " +
                    "            AND " +
                    "            (NEW.COD_EMPRESA_PROLOG NOT IN (SELECT COD_EMPRESA_PROLOG " +
                    "                                FROM UNIDADE)) " +
                    "         THEN " +
                    "           RAISE( " +
                    "               ABORT, " +
                    "               'Não é possível inserir informações para mais de uma empresa no checklist offline!' " +
                    "          ) " +
                    "       END; " +
                    "END;");
        }

        // Only delegates to the default behaviour, so nothing extra runs on each open.
        @Override
        public void onOpen(@NonNull final SupportSQLiteDatabase db) {
            super.onOpen(db);
        }
    };

    /**
     * <p>Cria a coluna {@code cod_versao_atual_prolog} na tabela modelo de checklist.</p>
     * <p>Essa coluna aponta para a versão atual de um modelo de checklist no ProLog e ela deve
     * ser única.</p>
     * <p>Também adiciona as colunas de contexto às perguntas e alternativas do modelo e a versão
     * do modelo ao checklist realizado.</p>
     */
    public static final Migration MIGRATION_1_TO_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            // Deleta todos os dados estáticos, já que vamos criar campos não nulos de código de
            // versão atual
            final int deletedUnidades = database.delete(UnidadeChecklist.TABLE_NAME, "1", null);
            final int deletedVeiculos = database.delete(VeiculoChecklist.TABLE_NAME, "1", null);
            final int deletedColaboradores = database.delete(ColaboradorChecklist.TABLE_NAME, "1", null);
            final int deletedModelos = database.delete(ModeloChecklist.TABLE_NAME, "1", null);
            final int deletedCargos = database.delete(ModeloChecklistCargo.TABLE_NAME, "1", null);
            final int deletedTipos = database.delete(ModeloChecklistTipoVeiculo.TABLE_NAME, "1", null);
            final int deletedPerguntas = database.delete(ModeloChecklistPergunta.TABLE_NAME, "1", null);
            final int deletedAlternativas = database.delete(ModeloChecklistAlternativa.TABLE_NAME, "1", null);

            Log.d(TAG, "Total de unidades deletadas: " + deletedUnidades);
            Log.d(TAG, "Total de veiculos deletados: " + deletedVeiculos);
            Log.d(TAG, "Total de colaboradores deletados: " + deletedColaboradores);
            Log.d(TAG, "Total de modelos deletados: " + deletedModelos);
            Log.d(TAG, "Total de cargos deletados: " + deletedCargos);
            Log.d(TAG, "Total de tipos-veículo deletados: " + deletedTipos);
            Log.d(TAG, "Total de perguntas deletadas: " + deletedPerguntas);
            Log.d(TAG, "Total de alternativas deletadoa: " + deletedAlternativas);

            // Agora criamos a coluna no banco
            database.execSQL("ALTER TABLE " + ModeloChecklist.TABLE_NAME
                    + " ADD COLUMN " + ModeloChecklist.COLUMN_NAME_COD_VERSAO_ATUAL_PROLOG
                    + " BIGINT DEFAULT 0 NOT NULL;"
            );

            // Adicionando contexto
            database.execSQL("ALTER TABLE " + ModeloChecklistPergunta.TABLE_NAME
                    + " ADD COLUMN " + ModeloChecklistPergunta.COLUMN_NAME_COD_CONTEXTO_PROLOG
                    + " BIGINT DEFAULT 0 NOT NULL;"
            );

            database.execSQL("ALTER TABLE " + ModeloChecklistAlternativa.TABLE_NAME
                    + " ADD COLUMN " + ModeloChecklistAlternativa.COLUMN_NAME_COD_CONTEXTO_PROLOG
                    + " BIGINT DEFAULT 0 NOT NULL;"
            );

            // Existing realized checklists keep their rows and get 0 as their model version.
            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_COD_VERSAO_MODELO
                    + " BIGINT DEFAULT 0 NOT NULL;"
            );

            // This unique index can be built only because the model table was emptied above;
            // leftover rows would all hold the default 0 and collide.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_checklist_modelo_cod_versao_atual_prolog" +
                    " ON " + ModeloChecklist.TABLE_NAME + " (cod_versao_atual_prolog)");
        }
    };

    /**
     * Adiciona o suporte a anexos de mídia: colunas de anexo no modelo, UUID e contadores de
     * mídias no checklist realizado e a tabela de mídias.
     */
    public static final Migration MIGRATION_2_TO_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE " + ModeloChecklistPergunta.TABLE_NAME
                    + " ADD COLUMN " + ModeloChecklistPergunta.COLUMN_NAME_ANEXO_MIDIA_RESPOSTA_OK
                    + " TEXT DEFAULT 'BLOQUEADO' NOT NULL;"
            );

            database.execSQL("ALTER TABLE " + ModeloChecklistAlternativa.TABLE_NAME
                    + " ADD COLUMN " + ModeloChecklistAlternativa.COLUMN_NAME_ANEXO_MIDIA
                    + " TEXT DEFAULT 'BLOQUEADO' NOT NULL;"
            );

            // Para termos um estado consistente vamos fazer todas as unidades buscar uma nova
            // versão de seus dados, assim tudo será atualizado para a versão mais recente
            database.execSQL("UPDATE " + UnidadeChecklist.TABLE_NAME
                    + " SET " + UnidadeChecklist.COLUMN_NAME_VERSAO_DADOS
                    + " = " + UnidadeChecklist.COLUMN_NAME_VERSAO_DADOS
                    // Decrementa a versão em 1
                    + " - 1;"
            );

            // A partir dessa versão todo checklist terá um UUID associado.
            // Como a coluna não pode ser criada como não nula aqui, criamos como nula e depois
            // atualizamos TODOS os registros
            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_UUID_CHECKLIST_PROLOG
                    + " TEXT;"
            );

            // Popula cada checklist com um UUID próprio
            try (Cursor cursor = database.query("SELECT rowid FROM " + ChecklistRealizado.TABLE_NAME)) {
                // The cursor, closed by try-with-resources, lists every existing rowid. Each row
                // gets its own randomUUID, so old checklists hold their values before the unique
                // index below is created.
                while (cursor.moveToNext()) {
                    database.execSQL(""
                            + "UPDATE " + ChecklistRealizado.TABLE_NAME
                            + " SET " + ChecklistRealizado.COLUMN_NAME_UUID_CHECKLIST_PROLOG
                            + " = ? WHERE rowid = ?",
                            new Object[]{UUID.randomUUID().toString(), cursor.getLong(0)});
                }
            }

            // Built after the fill, so uniqueness is enforced only once every existing row already
            // holds its generated UUID.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS "
                    + "`index_checklist_realizado_uuid_checklist_prolog`"
                    + " ON `" + ChecklistRealizado.TABLE_NAME + "`"
                    + " (`" + ChecklistRealizado.COLUMN_NAME_UUID_CHECKLIST_PROLOG + "`)");

            // O usuário pode anexar mídias às perguntas e às alternativas, vamos ter uma coluna
            // para cada em ChecklistRealizado para armazenar as quantidades
            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_QTD_MIDIAS_PERGUNTAS_OK
                    + " INTEGER DEFAULT 0 NOT NULL;"
            );
            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_QTD_MIDIAS_ALTERNATIVAS_NOK
                    + " INTEGER DEFAULT 0 NOT NULL;"
            );

            // Tabela para guardar todas as mídias tiradas para um checklist offline
            database.execSQL("CREATE TABLE IF NOT EXISTS `" + ChecklistRealizadoMedia.TABLE_NAME
                    + "` (`" + ChecklistRealizadoMedia.COLUMN_NAME_MEDIA_UUID
                        + "` TEXT NOT NULL, "
                    + "`" + ChecklistRealizadoMedia.COLUMN_NAME_UUID_CHECKLIST_PROLOG
                        + "` TEXT NOT NULL, "
                    + "`" + ChecklistRealizadoMedia.COLUMN_NAME_CREATION_DATE
                        + "` INTEGER NOT NULL, "
                    + "`" + ChecklistRealizadoMedia.COLUMN_NAME_LAST_MODIFIED_DATE
                        + "` INTEGER NOT NULL, "
                    + "`" + ChecklistRealizadoMedia.COLUMN_NAME_COD_CHECKLIST_PROLOG
                        + "` INTEGER, "
                    + "`" + ChecklistRealizadoMedia.COLUMN_NAME_COD_PERGUNTA_VINCULADA
                        + "` INTEGER, "
                    + "`" + ChecklistRealizadoMedia.COLUMN_NAME_COD_ALTERNATIVA_VINCULADA
                        + "` INTEGER, "
                    + "`" + ChecklistRealizadoMedia.COLUMN_NAME_MEDIA_TYPE
                        + "` TEXT NOT NULL, "
                    + "`" + ChecklistRealizadoMedia.COLUMN_NAME_MEDIA_FILE_PATH
                        + "` TEXT NOT NULL, "
                    + "`" + ChecklistRealizadoMedia.COLUMN_NAME_SYNCHRONIZE_ATTEMPTS
                        + "` INTEGER NOT NULL DEFAULT 0, "
                    + "`" + ChecklistRealizadoMedia.COLUMN_NAME_LAST_SYNCHRONIZE_ATTEMPT_ERROR_MESSAGE
                        + "` TEXT, "
                    + "PRIMARY KEY(`" + ChecklistRealizadoMedia.COLUMN_NAME_MEDIA_UUID + "`))"
            );

            // These two indexes cover the media lookup columns. placa and is_syncing are not part
            // of the CREATE above and are added later in MIGRATION_4_TO_5.
            database.execSQL("CREATE INDEX IF NOT EXISTS "
                    + "`index_" + ChecklistRealizadoMedia.TABLE_NAME + "_"
                        + ChecklistRealizadoMedia.COLUMN_NAME_UUID_CHECKLIST_PROLOG + "` "
                    + "ON `" + ChecklistRealizadoMedia.TABLE_NAME + "`"
                    + " (`" + ChecklistRealizadoMedia.COLUMN_NAME_UUID_CHECKLIST_PROLOG + "`);"
            );

            database.execSQL("CREATE INDEX IF NOT EXISTS "
                    + "`index_" + ChecklistRealizadoMedia.TABLE_NAME + "_"
                        + ChecklistRealizadoMedia.COLUMN_NAME_COD_CHECKLIST_PROLOG + "` "
                    + "ON `" + ChecklistRealizadoMedia.TABLE_NAME + "`"
                    + " (`" + ChecklistRealizadoMedia.COLUMN_NAME_COD_CHECKLIST_PROLOG + "`);"
            );
        }
    };

    /**
     * Checklists already stored read NULL as their observation.
     */
    public static final Migration MIGRATION_3_TO_4 = new Migration(3, 4) {
        @Override
        public void migrate(final @NonNull SupportSQLiteDatabase database) {
            // Adiciona coluna que guardará a observação do checklist
            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_OBSERVACAO
                    + " TEXT DEFAULT NULL;");
        }
    };

    /**
     * Media already stored get a NULL placa and 0 for is_syncing.
     */
    public static final Migration MIGRATION_4_TO_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            // Salva a placa do checklist associado à mídia
            database.execSQL("ALTER TABLE " + ChecklistRealizadoMedia.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizadoMedia.COLUMN_NAME_PLACA
                    + " TEXT DEFAULT NULL;");

            // Indica quando uma mídia está sendo enviada ao servidor
            database.execSQL("ALTER TABLE " + ChecklistRealizadoMedia.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizadoMedia.COLUMN_NAME_IS_SYNCING
                    + " INTEGER NOT NULL DEFAULT 0;");
        }
    };

    /**
     * Checklists done before this version have NULL signature code and URL; existing models get 0
     * for the signature flag.
     */
    public static final Migration MIGRATION_5_TO_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_CODIGO_ASSINATURA
                    + " TEXT DEFAULT NULL;");

            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_URL_IMAGEM_ASSINATURA
                    + " TEXT DEFAULT NULL;");

            database.execSQL("ALTER TABLE " + ModeloChecklist.TABLE_NAME
                    + " ADD COLUMN " + ModeloChecklist.COLUMN_NAME_DEVE_COLETAR_ASSINATURA_ELETRONICA
                    + " INTEGER NOT NULL DEFAULT 0;"
            );
        }
    };

    /**
     * Salva as coordenadas gps que podem ser obtidas durante a realização do checklist.
     */
    public static final Migration MIGRATION_6_TO_7 = new Migration(6, 7) {
        // Coordinates stay NULL and precision is 0 for checklists done before this version.
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_LATITUDE
                    + " TEXT DEFAULT NULL;");
            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_LONGITUDE
                    + " TEXT DEFAULT NULL;");
            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_PRECISAO_LOCALIZACAO_METROS
                    + " REAL NOT NULL DEFAULT 0;");
        }
    };

    public static final Migration MIGRATION_7_TO_8 = new Migration(7, 8) {
        // Vehicles already stored get NULL in the new column.
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            // Adiciona a coluna de data/hora (UTC) da última sincronização de um veículo
            database.execSQL("ALTER TABLE " + VeiculoChecklist.TABLE_NAME
                    + " ADD COLUMN " + VeiculoChecklist.COLUMN_NAME_DATA_HORA_ULTIMA_SINCRONIZACAO_UTC
                    + " INTEGER DEFAULT NULL;");
        }
    };

    public static final Migration MIGRATION_8_TO_9 = new Migration(8, 9) {
        // Checklists already stored get NULL in the new column.
        @Override
        public void migrate(@NonNull final SupportSQLiteDatabase database) {
            // Adiciona a coluna de data/hora UTC da última sincronização do veículo no momento
            // da realização do checklist
            database.execSQL("ALTER TABLE " + ChecklistRealizado.TABLE_NAME
                    + " ADD COLUMN " + ChecklistRealizado.COLUMN_NAME_VEICULO_DATA_HORA_ULTIMA_SINCRONIZACAO_UTC
                    + " INTEGER DEFAULT NULL;");
        }
    };
}
