/*
 * Defines the SQLite schema of the offline checklist store and connects it to Room's open,
 * validate and invalidate machinery. When the database file is new, createAllTables builds twelve
 * tables with their indexes and foreign keys. On every open, onOpen turns foreign key enforcement
 * on and starts invalidation tracking, and onValidateSchema compares each live table against the
 * expected layout. The six DAO accessors each lazily build one implementation bound to this
 * instance, so all of them share its connection and invalidation tracker. clearAllTables empties
 * every table in one transaction, then checkpoints and compacts the file.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador.ColaboradorDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador.ColaboradorDao_Impl;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeDao_Impl;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDao_Impl;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckDao_Impl;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoDao_Impl;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo.VeiculoDao;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo.VeiculoDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoomDatabase calls createOpenHelper and createInvalidationTracker while it is being set up. The
 * DAO accessors at the bottom therefore rely on the helper and tracker those two methods return.
 */
@SuppressWarnings("unchecked")
public final class ChecklistRoomDatabase_Impl extends ChecklistRoomDatabase {
  /**
   * Cached DAO instances, null until their accessor first runs. volatile makes a reference written
   * inside an accessor's synchronized block visible to threads that read it on the unlocked fast
   * path. Without it, the double-checked pattern could hand out a DAO that is not fully built.
   */
  private volatile ChecklistRealizadoDao _checklistRealizadoDao;

  /**
   * Filled once by checkMediaDao, with the same lazy, volatile rule as the field above.
   */
  private volatile ChecklistMediaDao _checklistMediaDao;

  /**
   * Filled once by modeloCheckDao.
   */
  private volatile ModeloCheckDao _modeloCheckDao;

  /**
   * Filled once by unidadeDao.
   */
  private volatile UnidadeDao _unidadeDao;

  /**
   * Filled once by colaboradorDao.
   */
  private volatile ColaboradorDao _colaboradorDao;

  /**
   * Filled once by veiculoDao.
   */
  private volatile VeiculoDao _veiculoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The argument 9 is the schema version. When a file with a lower version is opened,
    // RoomOpenHelper looks for migrations up to 9. If none cover the gap and destructive fallback
    // is enabled, it calls dropAllTables and then createAllTables. Raising this number therefore
    // always needs a migration path or destructive fallback, even when no table changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Root table for unit data; it references no other table. token_sincronizacao_checklist is
        // NOT NULL, so every row must carry a non-null token string. Both name columns are also
        // required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `unidade` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cod_empresa_prolog` INTEGER NOT NULL, `nome_empresa` TEXT NOT NULL, `cod_regional_prolog` INTEGER NOT NULL, `nome_regional` TEXT NOT NULL, `cod_unidade_prolog` INTEGER NOT NULL, `nome_unidade` TEXT NOT NULL, `versao_dados` INTEGER NOT NULL, `data_hora_ultima_atualizacao_dados` INTEGER NOT NULL, `token_sincronizacao_checklist` TEXT NOT NULL)");
        // The unique index makes cod_unidade_prolog a second key. Inserting another row with the
        // same code fails with a constraint error unless the statement names a conflict strategy.
        // Child tables still reference the local _id, not this code.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_unidade_cod_unidade_prolog` ON `unidade` (`cod_unidade_prolog`)");
        // Each vehicle belongs to one unidade row through id_unidade, which points at the local
        // _id. ON DELETE CASCADE removes a unit's vehicles when the unit row is deleted, but only
        // while foreign key enforcement is on (see onOpen). data_hora_ultima_sincronizacao_utc is
        // the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `veiculo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cod_veiculo_prolog` INTEGER NOT NULL, `placa_veiculo` TEXT NOT NULL, `cod_tipo_veiculo_prolog` INTEGER NOT NULL, `km_atual_veiculo` INTEGER NOT NULL, `id_unidade` INTEGER NOT NULL, `data_hora_ultima_sincronizacao_utc` INTEGER, FOREIGN KEY(`id_unidade`) REFERENCES `unidade`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // These three indexes are not unique, so several vehicles may share a type, a unit or a
        // placa_veiculo value. They serve lookups on those columns, and the id_unidade index also
        // serves the cascade from unidade.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_veiculo_cod_tipo_veiculo_prolog` ON `veiculo` (`cod_tipo_veiculo_prolog`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_veiculo_id_unidade` ON `veiculo` (`id_unidade`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_veiculo_placa_veiculo` ON `veiculo` (`placa_veiculo`)");
        // Same ownership rule as veiculo: id_unidade refers to unidade._id, with cascade delete.
        // data_nascimento is stored as an INTEGER and cannot be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `colaborador` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cod_colaborador_prolog` INTEGER NOT NULL, `cpf` TEXT NOT NULL, `nome` TEXT NOT NULL, `data_nascimento` INTEGER NOT NULL, `cod_cargo_prolog` INTEGER NOT NULL, `cod_permissao` INTEGER NOT NULL, `id_unidade` INTEGER NOT NULL, FOREIGN KEY(`id_unidade`) REFERENCES `unidade`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // cpf is unique across the whole table, not per unit. The same cpf therefore cannot be
        // stored under two different units; a second insert with an existing cpf breaks the
        // constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_colaborador_cpf` ON `colaborador` (`cpf`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_colaborador_id_unidade` ON `colaborador` (`id_unidade`)");
        // Checklist models belong to a unit through id_unidade, with cascade delete. SQLite has no
        // boolean type, so the flag deve_coletar_assinatura_eletronica is stored as an INTEGER NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_modelo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cod_prolog` INTEGER NOT NULL, `cod_versao_atual_prolog` INTEGER NOT NULL, `nome` TEXT NOT NULL, `deve_coletar_assinatura_eletronica` INTEGER NOT NULL, `id_unidade` INTEGER NOT NULL, FOREIGN KEY(`id_unidade`) REFERENCES `unidade`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Both cod_prolog and cod_versao_atual_prolog are unique. Two local model rows can share
        // neither a model code nor a current version code, so a model with a new version must
        // update or replace its existing row instead of sitting beside it.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_checklist_modelo_cod_prolog` ON `checklist_modelo` (`cod_prolog`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_checklist_modelo_cod_versao_atual_prolog` ON `checklist_modelo` (`cod_versao_atual_prolog`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_checklist_modelo_id_unidade` ON `checklist_modelo` (`id_unidade`)");
        // Questions hang off checklist_modelo through id_modelo_check, with cascade delete.
        // cod_imagem and url_imagem are the only nullable columns, so a question may have no
        // image. Together with the tables above and below, this forms a chain: deleting one
        // unidade row deletes its models, which deletes their questions, which deletes those
        // questions' alternatives.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_modelo_pergunta` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cod_prolog` INTEGER NOT NULL, `cod_contexto_prolog` INTEGER NOT NULL, `id_modelo_check` INTEGER NOT NULL, `descricao` TEXT NOT NULL, `cod_imagem` INTEGER, `url_imagem` TEXT, `ordem_exibicao` INTEGER NOT NULL, `single_choice` INTEGER NOT NULL, `anexo_midia_resposta_ok` TEXT NOT NULL, FOREIGN KEY(`id_modelo_check`) REFERENCES `checklist_modelo`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_checklist_modelo_pergunta_id_modelo_check` ON `checklist_modelo_pergunta` (`id_modelo_check`)");
        // Alternatives belong to a question through id_pergunta_check. prioridade and anexo_midia
        // are TEXT NOT NULL, so whatever values the entity maps to them are stored as non-null
        // strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_modelo_alternativa` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cod_prolog` INTEGER NOT NULL, `cod_contexto_prolog` INTEGER NOT NULL, `id_pergunta_check` INTEGER NOT NULL, `descricao` TEXT NOT NULL, `ordem_exibicao` INTEGER NOT NULL, `prioridade` TEXT NOT NULL, `tipo_outros` INTEGER NOT NULL, `anexo_midia` TEXT NOT NULL, FOREIGN KEY(`id_pergunta_check`) REFERENCES `checklist_modelo_pergunta`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_checklist_modelo_alternativa_id_pergunta_check` ON `checklist_modelo_alternativa` (`id_pergunta_check`)");
        // Link rows between a model and vehicle type codes. cod_prolog is not unique here, so one
        // type code can be attached to many models and one model can list many types. These rows
        // are removed with their model by cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_modelo_tipo_veiculo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cod_prolog` INTEGER NOT NULL, `id_modelo_check` INTEGER NOT NULL, FOREIGN KEY(`id_modelo_check`) REFERENCES `checklist_modelo`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_checklist_modelo_tipo_veiculo_id_modelo_check` ON `checklist_modelo_tipo_veiculo` (`id_modelo_check`)");
        // Same shape as checklist_modelo_tipo_veiculo, linking a model to cargo codes, with
        // cascade delete from checklist_modelo.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_modelo_cargo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cod_prolog` INTEGER NOT NULL, `id_modelo_check` INTEGER NOT NULL, FOREIGN KEY(`id_modelo_check`) REFERENCES `checklist_modelo`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_checklist_modelo_cargo_id_modelo_check` ON `checklist_modelo_cargo` (`id_modelo_check`)");
        // Completed checklists stand apart from the reference tables. There is no foreign key to
        // unidade, checklist_modelo, colaborador or veiculo, only copied codes and texts such as
        // cod_modelo_checklist, nome_colaborador and placa_veiculo. Deleting or refreshing unit,
        // model, vehicle or collaborator rows therefore never removes a stored checklist. latitude
        // and longitude are nullable TEXT, and precisao_localizacao_metros is a required REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_realizado` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid_checklist_prolog` TEXT, `cod_unidade` INTEGER NOT NULL, `cod_modelo_checklist` INTEGER NOT NULL, `cod_versao_modelo_checklist` INTEGER NOT NULL, `cod_colaborador` INTEGER NOT NULL, `nome_colaborador` TEXT NOT NULL, `cod_veiculo` INTEGER NOT NULL, `placa_veiculo` TEXT NOT NULL, `observacao` TEXT, `tipo_checklist` INTEGER NOT NULL, `qtd_perguntas_ok` INTEGER NOT NULL, `qtd_perguntas_nok` INTEGER NOT NULL, `km_coletado` INTEGER NOT NULL, `veiculo_data_hora_ultima_sincronizacao_utc` INTEGER, `data_hora_realizacao` INTEGER NOT NULL, `fonte_data_hora_realizacao` TEXT NOT NULL, `tempo_realizacao_millis` INTEGER NOT NULL, `versao_app_momento_realizacao` INTEGER NOT NULL, `device_id` TEXT, `device_imei` TEXT, `device_uptime_realizacao_millis` INTEGER NOT NULL, `codigo_assinatura` TEXT, `url_imagem_assinatura` TEXT, `qtd_midias_perguntas_ok` INTEGER NOT NULL, `qtd_midias_alternativas_nok` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `precisao_localizacao_metros` REAL NOT NULL, `token_sincronizacao` TEXT NOT NULL)");
        // uuid_checklist_prolog is unique but nullable. SQLite treats each NULL as distinct in a
        // unique index, so any number of rows may lack a uuid. Two rows with the same non-null
        // uuid are rejected.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_checklist_realizado_uuid_checklist_prolog` ON `checklist_realizado` (`uuid_checklist_prolog`)");
        // Answered questions of one completed checklist. Cascade delete from checklist_realizado
        // removes them along with their parent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_realizado_pergunta` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_checklist_realizado` INTEGER NOT NULL, `cod_pergunta` INTEGER NOT NULL, `descricao_pergunta` TEXT NOT NULL, `respondeu_ok` INTEGER NOT NULL, `single_choice` INTEGER NOT NULL, FOREIGN KEY(`id_checklist_realizado`) REFERENCES `checklist_realizado`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_checklist_realizado_pergunta_id_checklist_realizado` ON `checklist_realizado_pergunta` (`id_checklist_realizado`)");
        // Answer rows for one answered question; descricao_tipo_outros is the only nullable
        // column. Deleting one checklist_realizado row removes its pergunta rows and, through
        // them, these rows as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_realizado_resposta` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_checklist_realizado_pergunta` INTEGER NOT NULL, `cod_alternativa` INTEGER NOT NULL, `selecionada` INTEGER NOT NULL, `descricao_alternativa` TEXT NOT NULL, `tipo_outros` INTEGER NOT NULL, `descricao_tipo_outros` TEXT, FOREIGN KEY(`id_checklist_realizado_pergunta`) REFERENCES `checklist_realizado_pergunta`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_checklist_realizado_resposta_id_checklist_realizado_pergunta` ON `checklist_realizado_resposta` (`id_checklist_realizado_pergunta`)");
        // Media rows use a TEXT primary key, media_uuid, instead of an autoincrement _id, and they
        // have no foreign keys. They refer to a checklist only by uuid_checklist_prolog and the
        // nullable cod_checklist_prolog, so deleting a checklist_realizado row leaves its media
        // rows in place. media_synchronize_attempts becomes 0 when an insert omits it, while
        // is_syncing has no default and must be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `checklist_realizado_media` (`media_uuid` TEXT NOT NULL, `uuid_checklist_prolog` TEXT NOT NULL, `creation_date` INTEGER NOT NULL, `last_modified_date` INTEGER NOT NULL, `cod_checklist_prolog` INTEGER, `cod_pergunta_prolog` INTEGER, `cod_alternativa_prolog` INTEGER, `media_type` TEXT NOT NULL, `media_file_path` TEXT NOT NULL, `media_synchronize_attempts` INTEGER NOT NULL DEFAULT 0, `media_last_synchronize_attempt_error_message` TEXT, `placa_checklist` TEXT, `is_syncing` INTEGER NOT NULL, PRIMARY KEY(`media_uuid`))");
        // Both indexes are non-unique, because many media rows can point at the same checklist
        // uuid or code.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_checklist_realizado_media_uuid_checklist_prolog` ON `checklist_realizado_media` (`uuid_checklist_prolog`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_checklist_realizado_media_cod_checklist_prolog` ON `checklist_realizado_media` (`cod_checklist_prolog`)");
        // Room's own bookkeeping table. RoomOpenHelper reads the stored identity_hash on each open
        // and compares it with the hash passed to its constructor. A mismatch makes the open fail
        // instead of using a file built for another schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under the fixed id, so re-running creation overwrites
        // the stored hash rather than adding a second row. This string must equal the first hash
        // passed to RoomOpenHelper at the end of this delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45dffc873438389896c960cdda4f7083')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `unidade`");
        db.execSQL("DROP TABLE IF EXISTS `veiculo`");
        db.execSQL("DROP TABLE IF EXISTS `colaborador`");
        db.execSQL("DROP TABLE IF EXISTS `checklist_modelo`");
        db.execSQL("DROP TABLE IF EXISTS `checklist_modelo_pergunta`");
        db.execSQL("DROP TABLE IF EXISTS `checklist_modelo_alternativa`");
        db.execSQL("DROP TABLE IF EXISTS `checklist_modelo_tipo_veiculo`");
        db.execSQL("DROP TABLE IF EXISTS `checklist_modelo_cargo`");
        db.execSQL("DROP TABLE IF EXISTS `checklist_realizado`");
        db.execSQL("DROP TABLE IF EXISTS `checklist_realizado_pergunta`");
        db.execSQL("DROP TABLE IF EXISTS `checklist_realizado_resposta`");
        db.execSQL("DROP TABLE IF EXISTS `checklist_realizado_media`");
        // mCallbacks is read once into a local, so the loop works on a single list reference. The
        // null check skips the loop when no callback list is set.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // SQLite leaves foreign key enforcement off on each new connection. Without this
        // statement, none of the ON DELETE CASCADE clauses would fire, and child rows would remain
        // after their parent row is deleted.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the InvalidationTracker on this connection. It runs before the user callbacks,
        // so the tracker is ready by the time they execute.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The initial capacity equals the table's column count, ten here. It is only a sizing
        // hint; a wrong number would not change the comparison.
        final HashMap<String, TableInfo.Column> _columnsUnidadeCheckDb = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, declared type, not-null flag, position in the primary key,
        // default value and origin. Position 1 marks the single key column, and 0 marks every
        // other column. For _id this means INTEGER, not null, first key column, no default.
        _columnsUnidadeCheckDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeCheckDb.put("cod_empresa_prolog", new TableInfo.Column("cod_empresa_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeCheckDb.put("nome_empresa", new TableInfo.Column("nome_empresa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeCheckDb.put("cod_regional_prolog", new TableInfo.Column("cod_regional_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeCheckDb.put("nome_regional", new TableInfo.Column("nome_regional", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeCheckDb.put("cod_unidade_prolog", new TableInfo.Column("cod_unidade_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeCheckDb.put("nome_unidade", new TableInfo.Column("nome_unidade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeCheckDb.put("versao_dados", new TableInfo.Column("versao_dados", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeCheckDb.put("data_hora_ultima_atualizacao_dados", new TableInfo.Column("data_hora_ultima_atualizacao_dados", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeCheckDb.put("token_sincronizacao_checklist", new TableInfo.Column("token_sincronizacao_checklist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // unidade references no other table, so its expected foreign key set is empty. A foreign
        // key present in the file but absent here would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnidadeCheckDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnidadeCheckDb = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, indexed columns and their sort orders. The unique
        // flag is true, matching the CREATE UNIQUE INDEX statement for cod_unidade_prolog.
        _indicesUnidadeCheckDb.add(new TableInfo.Index("index_unidade_cod_unidade_prolog", true, Arrays.asList("cod_unidade_prolog"), Arrays.asList("ASC")));
        final TableInfo _infoUnidadeCheckDb = new TableInfo("unidade", _columnsUnidadeCheckDb, _foreignKeysUnidadeCheckDb, _indicesUnidadeCheckDb);
        // Reads the live table's columns, foreign keys and indexes through the database
        // connection, for comparison with the expected description.
        final TableInfo _existingUnidadeCheckDb = TableInfo.read(db, "unidade");
        // Any difference in column type, nullability, key position, default, foreign key or index
        // makes this false. Validation then stops at unidade without looking at later tables.
        if (!_infoUnidadeCheckDb.equals(_existingUnidadeCheckDb)) {
          // The message names the table and its entity class and prints both descriptions, so a
          // failing open shows exactly which parts drifted.
          return new RoomOpenHelper.ValidationResult(false, "unidade(br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeCheckDb).\n"
                  + " Expected:\n" + _infoUnidadeCheckDb + "\n"
                  + " Found:\n" + _existingUnidadeCheckDb);
        }
        // Expected layout of veiculo: seven columns, one foreign key and three non-unique indexes.
        final HashMap<String, TableInfo.Column> _columnsVeiculoChecklistDb = new HashMap<String, TableInfo.Column>(7);
        _columnsVeiculoChecklistDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVeiculoChecklistDb.put("cod_veiculo_prolog", new TableInfo.Column("cod_veiculo_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVeiculoChecklistDb.put("placa_veiculo", new TableInfo.Column("placa_veiculo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVeiculoChecklistDb.put("cod_tipo_veiculo_prolog", new TableInfo.Column("cod_tipo_veiculo_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVeiculoChecklistDb.put("km_atual_veiculo", new TableInfo.Column("km_atual_veiculo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVeiculoChecklistDb.put("id_unidade", new TableInfo.Column("id_unidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The false not-null flag marks this column nullable, matching the missing NOT NULL in the
        // CREATE TABLE. Changing either side alone breaks validation.
        _columnsVeiculoChecklistDb.put("data_hora_ultima_sincronizacao_utc", new TableInfo.Column("data_hora_ultima_sincronizacao_utc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVeiculoChecklistDb = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. Here id_unidade points at unidade._id, cascading on
        // delete and doing nothing on update.
        _foreignKeysVeiculoChecklistDb.add(new TableInfo.ForeignKey("unidade", "CASCADE", "NO ACTION", Arrays.asList("id_unidade"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesVeiculoChecklistDb = new HashSet<TableInfo.Index>(3);
        _indicesVeiculoChecklistDb.add(new TableInfo.Index("index_veiculo_cod_tipo_veiculo_prolog", false, Arrays.asList("cod_tipo_veiculo_prolog"), Arrays.asList("ASC")));
        _indicesVeiculoChecklistDb.add(new TableInfo.Index("index_veiculo_id_unidade", false, Arrays.asList("id_unidade"), Arrays.asList("ASC")));
        _indicesVeiculoChecklistDb.add(new TableInfo.Index("index_veiculo_placa_veiculo", false, Arrays.asList("placa_veiculo"), Arrays.asList("ASC")));
        final TableInfo _infoVeiculoChecklistDb = new TableInfo("veiculo", _columnsVeiculoChecklistDb, _foreignKeysVeiculoChecklistDb, _indicesVeiculoChecklistDb);
        final TableInfo _existingVeiculoChecklistDb = TableInfo.read(db, "veiculo");
        if (!_infoVeiculoChecklistDb.equals(_existingVeiculoChecklistDb)) {
          return new RoomOpenHelper.ValidationResult(false, "veiculo(br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo.VeiculoChecklistDb).\n"
                  + " Expected:\n" + _infoVeiculoChecklistDb + "\n"
                  + " Found:\n" + _existingVeiculoChecklistDb);
        }
        // Expected layout of colaborador, with the same cascade foreign key to unidade as veiculo.
        final HashMap<String, TableInfo.Column> _columnsColaboradorChecklistDb = new HashMap<String, TableInfo.Column>(8);
        _columnsColaboradorChecklistDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaboradorChecklistDb.put("cod_colaborador_prolog", new TableInfo.Column("cod_colaborador_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaboradorChecklistDb.put("cpf", new TableInfo.Column("cpf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaboradorChecklistDb.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaboradorChecklistDb.put("data_nascimento", new TableInfo.Column("data_nascimento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaboradorChecklistDb.put("cod_cargo_prolog", new TableInfo.Column("cod_cargo_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaboradorChecklistDb.put("cod_permissao", new TableInfo.Column("cod_permissao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColaboradorChecklistDb.put("id_unidade", new TableInfo.Column("id_unidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColaboradorChecklistDb = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysColaboradorChecklistDb.add(new TableInfo.ForeignKey("unidade", "CASCADE", "NO ACTION", Arrays.asList("id_unidade"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesColaboradorChecklistDb = new HashSet<TableInfo.Index>(2);
        // The cpf index must be unique and the id_unidade index must not be. A file with either
        // flag flipped is rejected.
        _indicesColaboradorChecklistDb.add(new TableInfo.Index("index_colaborador_cpf", true, Arrays.asList("cpf"), Arrays.asList("ASC")));
        _indicesColaboradorChecklistDb.add(new TableInfo.Index("index_colaborador_id_unidade", false, Arrays.asList("id_unidade"), Arrays.asList("ASC")));
        final TableInfo _infoColaboradorChecklistDb = new TableInfo("colaborador", _columnsColaboradorChecklistDb, _foreignKeysColaboradorChecklistDb, _indicesColaboradorChecklistDb);
        final TableInfo _existingColaboradorChecklistDb = TableInfo.read(db, "colaborador");
        if (!_infoColaboradorChecklistDb.equals(_existingColaboradorChecklistDb)) {
          return new RoomOpenHelper.ValidationResult(false, "colaborador(br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador.ColaboradorChecklistDb).\n"
                  + " Expected:\n" + _infoColaboradorChecklistDb + "\n"
                  + " Found:\n" + _existingColaboradorChecklistDb);
        }
        // Expected layout of checklist_modelo: six columns, a cascade foreign key to unidade, and
        // three indexes.
        final HashMap<String, TableInfo.Column> _columnsModeloCheckDb = new HashMap<String, TableInfo.Column>(6);
        _columnsModeloCheckDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckDb.put("cod_prolog", new TableInfo.Column("cod_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckDb.put("cod_versao_atual_prolog", new TableInfo.Column("cod_versao_atual_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckDb.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckDb.put("deve_coletar_assinatura_eletronica", new TableInfo.Column("deve_coletar_assinatura_eletronica", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckDb.put("id_unidade", new TableInfo.Column("id_unidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModeloCheckDb = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysModeloCheckDb.add(new TableInfo.ForeignKey("unidade", "CASCADE", "NO ACTION", Arrays.asList("id_unidade"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesModeloCheckDb = new HashSet<TableInfo.Index>(3);
        _indicesModeloCheckDb.add(new TableInfo.Index("index_checklist_modelo_cod_prolog", true, Arrays.asList("cod_prolog"), Arrays.asList("ASC")));
        // Both model code indexes are expected to be unique. If either lost its unique flag in the
        // file, the file would be rejected.
        _indicesModeloCheckDb.add(new TableInfo.Index("index_checklist_modelo_cod_versao_atual_prolog", true, Arrays.asList("cod_versao_atual_prolog"), Arrays.asList("ASC")));
        _indicesModeloCheckDb.add(new TableInfo.Index("index_checklist_modelo_id_unidade", false, Arrays.asList("id_unidade"), Arrays.asList("ASC")));
        final TableInfo _infoModeloCheckDb = new TableInfo("checklist_modelo", _columnsModeloCheckDb, _foreignKeysModeloCheckDb, _indicesModeloCheckDb);
        final TableInfo _existingModeloCheckDb = TableInfo.read(db, "checklist_modelo");
        if (!_infoModeloCheckDb.equals(_existingModeloCheckDb)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_modelo(br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckDb).\n"
                  + " Expected:\n" + _infoModeloCheckDb + "\n"
                  + " Found:\n" + _existingModeloCheckDb);
        }
        // Expected layout of checklist_modelo_pergunta. Its cascade foreign key to
        // checklist_modelo goes through id_modelo_check.
        final HashMap<String, TableInfo.Column> _columnsModeloCheckPerguntaDb = new HashMap<String, TableInfo.Column>(10);
        _columnsModeloCheckPerguntaDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckPerguntaDb.put("cod_prolog", new TableInfo.Column("cod_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckPerguntaDb.put("cod_contexto_prolog", new TableInfo.Column("cod_contexto_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckPerguntaDb.put("id_modelo_check", new TableInfo.Column("id_modelo_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckPerguntaDb.put("descricao", new TableInfo.Column("descricao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cod_imagem and url_imagem are the two optional columns of a question, so their not-null
        // flags are false.
        _columnsModeloCheckPerguntaDb.put("cod_imagem", new TableInfo.Column("cod_imagem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckPerguntaDb.put("url_imagem", new TableInfo.Column("url_imagem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckPerguntaDb.put("ordem_exibicao", new TableInfo.Column("ordem_exibicao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckPerguntaDb.put("single_choice", new TableInfo.Column("single_choice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckPerguntaDb.put("anexo_midia_resposta_ok", new TableInfo.Column("anexo_midia_resposta_ok", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModeloCheckPerguntaDb = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysModeloCheckPerguntaDb.add(new TableInfo.ForeignKey("checklist_modelo", "CASCADE", "NO ACTION", Arrays.asList("id_modelo_check"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesModeloCheckPerguntaDb = new HashSet<TableInfo.Index>(1);
        _indicesModeloCheckPerguntaDb.add(new TableInfo.Index("index_checklist_modelo_pergunta_id_modelo_check", false, Arrays.asList("id_modelo_check"), Arrays.asList("ASC")));
        final TableInfo _infoModeloCheckPerguntaDb = new TableInfo("checklist_modelo_pergunta", _columnsModeloCheckPerguntaDb, _foreignKeysModeloCheckPerguntaDb, _indicesModeloCheckPerguntaDb);
        final TableInfo _existingModeloCheckPerguntaDb = TableInfo.read(db, "checklist_modelo_pergunta");
        if (!_infoModeloCheckPerguntaDb.equals(_existingModeloCheckPerguntaDb)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_modelo_pergunta(br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckPerguntaDb).\n"
                  + " Expected:\n" + _infoModeloCheckPerguntaDb + "\n"
                  + " Found:\n" + _existingModeloCheckPerguntaDb);
        }
        // Expected layout of checklist_modelo_alternativa. It points at checklist_modelo_pergunta
        // through id_pergunta_check, not directly at the model.
        final HashMap<String, TableInfo.Column> _columnsModeloCheckAlternativaDb = new HashMap<String, TableInfo.Column>(9);
        _columnsModeloCheckAlternativaDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckAlternativaDb.put("cod_prolog", new TableInfo.Column("cod_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckAlternativaDb.put("cod_contexto_prolog", new TableInfo.Column("cod_contexto_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckAlternativaDb.put("id_pergunta_check", new TableInfo.Column("id_pergunta_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckAlternativaDb.put("descricao", new TableInfo.Column("descricao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckAlternativaDb.put("ordem_exibicao", new TableInfo.Column("ordem_exibicao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckAlternativaDb.put("prioridade", new TableInfo.Column("prioridade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckAlternativaDb.put("tipo_outros", new TableInfo.Column("tipo_outros", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckAlternativaDb.put("anexo_midia", new TableInfo.Column("anexo_midia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModeloCheckAlternativaDb = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysModeloCheckAlternativaDb.add(new TableInfo.ForeignKey("checklist_modelo_pergunta", "CASCADE", "NO ACTION", Arrays.asList("id_pergunta_check"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesModeloCheckAlternativaDb = new HashSet<TableInfo.Index>(1);
        _indicesModeloCheckAlternativaDb.add(new TableInfo.Index("index_checklist_modelo_alternativa_id_pergunta_check", false, Arrays.asList("id_pergunta_check"), Arrays.asList("ASC")));
        final TableInfo _infoModeloCheckAlternativaDb = new TableInfo("checklist_modelo_alternativa", _columnsModeloCheckAlternativaDb, _foreignKeysModeloCheckAlternativaDb, _indicesModeloCheckAlternativaDb);
        final TableInfo _existingModeloCheckAlternativaDb = TableInfo.read(db, "checklist_modelo_alternativa");
        if (!_infoModeloCheckAlternativaDb.equals(_existingModeloCheckAlternativaDb)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_modelo_alternativa(br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckAlternativaDb).\n"
                  + " Expected:\n" + _infoModeloCheckAlternativaDb + "\n"
                  + " Found:\n" + _existingModeloCheckAlternativaDb);
        }
        // Expected layout of the model-to-vehicle-type link table: three columns and a cascade
        // foreign key to checklist_modelo.
        final HashMap<String, TableInfo.Column> _columnsModeloCheckTipoVeiculoDb = new HashMap<String, TableInfo.Column>(3);
        _columnsModeloCheckTipoVeiculoDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckTipoVeiculoDb.put("cod_prolog", new TableInfo.Column("cod_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckTipoVeiculoDb.put("id_modelo_check", new TableInfo.Column("id_modelo_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModeloCheckTipoVeiculoDb = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysModeloCheckTipoVeiculoDb.add(new TableInfo.ForeignKey("checklist_modelo", "CASCADE", "NO ACTION", Arrays.asList("id_modelo_check"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesModeloCheckTipoVeiculoDb = new HashSet<TableInfo.Index>(1);
        _indicesModeloCheckTipoVeiculoDb.add(new TableInfo.Index("index_checklist_modelo_tipo_veiculo_id_modelo_check", false, Arrays.asList("id_modelo_check"), Arrays.asList("ASC")));
        final TableInfo _infoModeloCheckTipoVeiculoDb = new TableInfo("checklist_modelo_tipo_veiculo", _columnsModeloCheckTipoVeiculoDb, _foreignKeysModeloCheckTipoVeiculoDb, _indicesModeloCheckTipoVeiculoDb);
        final TableInfo _existingModeloCheckTipoVeiculoDb = TableInfo.read(db, "checklist_modelo_tipo_veiculo");
        if (!_infoModeloCheckTipoVeiculoDb.equals(_existingModeloCheckTipoVeiculoDb)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_modelo_tipo_veiculo(br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckTipoVeiculoDb).\n"
                  + " Expected:\n" + _infoModeloCheckTipoVeiculoDb + "\n"
                  + " Found:\n" + _existingModeloCheckTipoVeiculoDb);
        }
        // Expected layout of the model-to-cargo link table, the same shape as the vehicle type
        // link table.
        final HashMap<String, TableInfo.Column> _columnsModeloCheckCargoDb = new HashMap<String, TableInfo.Column>(3);
        _columnsModeloCheckCargoDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckCargoDb.put("cod_prolog", new TableInfo.Column("cod_prolog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModeloCheckCargoDb.put("id_modelo_check", new TableInfo.Column("id_modelo_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModeloCheckCargoDb = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysModeloCheckCargoDb.add(new TableInfo.ForeignKey("checklist_modelo", "CASCADE", "NO ACTION", Arrays.asList("id_modelo_check"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesModeloCheckCargoDb = new HashSet<TableInfo.Index>(1);
        _indicesModeloCheckCargoDb.add(new TableInfo.Index("index_checklist_modelo_cargo_id_modelo_check", false, Arrays.asList("id_modelo_check"), Arrays.asList("ASC")));
        final TableInfo _infoModeloCheckCargoDb = new TableInfo("checklist_modelo_cargo", _columnsModeloCheckCargoDb, _foreignKeysModeloCheckCargoDb, _indicesModeloCheckCargoDb);
        final TableInfo _existingModeloCheckCargoDb = TableInfo.read(db, "checklist_modelo_cargo");
        if (!_infoModeloCheckCargoDb.equals(_existingModeloCheckCargoDb)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_modelo_cargo(br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck.ModeloCheckCargoDb).\n"
                  + " Expected:\n" + _infoModeloCheckCargoDb + "\n"
                  + " Found:\n" + _existingModeloCheckCargoDb);
        }
        // Expected layout of checklist_realizado: thirty columns and no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsChecklistRealizadoDb = new HashMap<String, TableInfo.Column>(30);
        _columnsChecklistRealizadoDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable, matching the uuid column whose unique index is checked below.
        _columnsChecklistRealizadoDb.put("uuid_checklist_prolog", new TableInfo.Column("uuid_checklist_prolog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("cod_unidade", new TableInfo.Column("cod_unidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("cod_modelo_checklist", new TableInfo.Column("cod_modelo_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("cod_versao_modelo_checklist", new TableInfo.Column("cod_versao_modelo_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("cod_colaborador", new TableInfo.Column("cod_colaborador", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("nome_colaborador", new TableInfo.Column("nome_colaborador", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("cod_veiculo", new TableInfo.Column("cod_veiculo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("placa_veiculo", new TableInfo.Column("placa_veiculo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("observacao", new TableInfo.Column("observacao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("tipo_checklist", new TableInfo.Column("tipo_checklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("qtd_perguntas_ok", new TableInfo.Column("qtd_perguntas_ok", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("qtd_perguntas_nok", new TableInfo.Column("qtd_perguntas_nok", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("km_coletado", new TableInfo.Column("km_coletado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("veiculo_data_hora_ultima_sincronizacao_utc", new TableInfo.Column("veiculo_data_hora_ultima_sincronizacao_utc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("data_hora_realizacao", new TableInfo.Column("data_hora_realizacao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("fonte_data_hora_realizacao", new TableInfo.Column("fonte_data_hora_realizacao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("tempo_realizacao_millis", new TableInfo.Column("tempo_realizacao_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("versao_app_momento_realizacao", new TableInfo.Column("versao_app_momento_realizacao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("device_imei", new TableInfo.Column("device_imei", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("device_uptime_realizacao_millis", new TableInfo.Column("device_uptime_realizacao_millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("codigo_assinatura", new TableInfo.Column("codigo_assinatura", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("url_imagem_assinatura", new TableInfo.Column("url_imagem_assinatura", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("qtd_midias_perguntas_ok", new TableInfo.Column("qtd_midias_perguntas_ok", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("qtd_midias_alternativas_nok", new TableInfo.Column("qtd_midias_alternativas_nok", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL and not null; it is the only floating point column in the schema.
        _columnsChecklistRealizadoDb.put("precisao_localizacao_metros", new TableInfo.Column("precisao_localizacao_metros", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoDb.put("token_sincronizacao", new TableInfo.Column("token_sincronizacao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign key set keeps completed checklists independent of the reference
        // tables. Adding a foreign key here alone would make validation fail against files built
        // from createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistRealizadoDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklistRealizadoDb = new HashSet<TableInfo.Index>(1);
        _indicesChecklistRealizadoDb.add(new TableInfo.Index("index_checklist_realizado_uuid_checklist_prolog", true, Arrays.asList("uuid_checklist_prolog"), Arrays.asList("ASC")));
        final TableInfo _infoChecklistRealizadoDb = new TableInfo("checklist_realizado", _columnsChecklistRealizadoDb, _foreignKeysChecklistRealizadoDb, _indicesChecklistRealizadoDb);
        final TableInfo _existingChecklistRealizadoDb = TableInfo.read(db, "checklist_realizado");
        if (!_infoChecklistRealizadoDb.equals(_existingChecklistRealizadoDb)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_realizado(br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoDb).\n"
                  + " Expected:\n" + _infoChecklistRealizadoDb + "\n"
                  + " Found:\n" + _existingChecklistRealizadoDb);
        }
        // Expected layout of checklist_realizado_pergunta, with a cascade foreign key to
        // checklist_realizado.
        final HashMap<String, TableInfo.Column> _columnsChecklistRealizadoPerguntaDb = new HashMap<String, TableInfo.Column>(6);
        _columnsChecklistRealizadoPerguntaDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoPerguntaDb.put("id_checklist_realizado", new TableInfo.Column("id_checklist_realizado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoPerguntaDb.put("cod_pergunta", new TableInfo.Column("cod_pergunta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoPerguntaDb.put("descricao_pergunta", new TableInfo.Column("descricao_pergunta", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoPerguntaDb.put("respondeu_ok", new TableInfo.Column("respondeu_ok", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoPerguntaDb.put("single_choice", new TableInfo.Column("single_choice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistRealizadoPerguntaDb = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChecklistRealizadoPerguntaDb.add(new TableInfo.ForeignKey("checklist_realizado", "CASCADE", "NO ACTION", Arrays.asList("id_checklist_realizado"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesChecklistRealizadoPerguntaDb = new HashSet<TableInfo.Index>(1);
        _indicesChecklistRealizadoPerguntaDb.add(new TableInfo.Index("index_checklist_realizado_pergunta_id_checklist_realizado", false, Arrays.asList("id_checklist_realizado"), Arrays.asList("ASC")));
        final TableInfo _infoChecklistRealizadoPerguntaDb = new TableInfo("checklist_realizado_pergunta", _columnsChecklistRealizadoPerguntaDb, _foreignKeysChecklistRealizadoPerguntaDb, _indicesChecklistRealizadoPerguntaDb);
        final TableInfo _existingChecklistRealizadoPerguntaDb = TableInfo.read(db, "checklist_realizado_pergunta");
        if (!_infoChecklistRealizadoPerguntaDb.equals(_existingChecklistRealizadoPerguntaDb)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_realizado_pergunta(br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoPerguntaDb).\n"
                  + " Expected:\n" + _infoChecklistRealizadoPerguntaDb + "\n"
                  + " Found:\n" + _existingChecklistRealizadoPerguntaDb);
        }
        // Expected layout of the answer table, with a cascade foreign key to
        // checklist_realizado_pergunta.
        final HashMap<String, TableInfo.Column> _columnsChecklistRealizadoAlternativaDb = new HashMap<String, TableInfo.Column>(7);
        _columnsChecklistRealizadoAlternativaDb.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoAlternativaDb.put("id_checklist_realizado_pergunta", new TableInfo.Column("id_checklist_realizado_pergunta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoAlternativaDb.put("cod_alternativa", new TableInfo.Column("cod_alternativa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoAlternativaDb.put("selecionada", new TableInfo.Column("selecionada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoAlternativaDb.put("descricao_alternativa", new TableInfo.Column("descricao_alternativa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoAlternativaDb.put("tipo_outros", new TableInfo.Column("tipo_outros", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoAlternativaDb.put("descricao_tipo_outros", new TableInfo.Column("descricao_tipo_outros", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistRealizadoAlternativaDb = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysChecklistRealizadoAlternativaDb.add(new TableInfo.ForeignKey("checklist_realizado_pergunta", "CASCADE", "NO ACTION", Arrays.asList("id_checklist_realizado_pergunta"), Arrays.asList("_id")));
        final HashSet<TableInfo.Index> _indicesChecklistRealizadoAlternativaDb = new HashSet<TableInfo.Index>(1);
        _indicesChecklistRealizadoAlternativaDb.add(new TableInfo.Index("index_checklist_realizado_resposta_id_checklist_realizado_pergunta", false, Arrays.asList("id_checklist_realizado_pergunta"), Arrays.asList("ASC")));
        // The description is built for and compared against the table named
        // checklist_realizado_resposta, the same name used in createAllTables and in the
        // invalidation tracker.
        final TableInfo _infoChecklistRealizadoAlternativaDb = new TableInfo("checklist_realizado_resposta", _columnsChecklistRealizadoAlternativaDb, _foreignKeysChecklistRealizadoAlternativaDb, _indicesChecklistRealizadoAlternativaDb);
        final TableInfo _existingChecklistRealizadoAlternativaDb = TableInfo.read(db, "checklist_realizado_resposta");
        if (!_infoChecklistRealizadoAlternativaDb.equals(_existingChecklistRealizadoAlternativaDb)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_realizado_resposta(br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao.ChecklistRealizadoAlternativaDb).\n"
                  + " Expected:\n" + _infoChecklistRealizadoAlternativaDb + "\n"
                  + " Found:\n" + _existingChecklistRealizadoAlternativaDb);
        }
        // Expected layout of checklist_realizado_media: thirteen columns, a TEXT primary key, no
        // foreign keys and two indexes.
        final HashMap<String, TableInfo.Column> _columnsChecklistRealizadoMediaDb = new HashMap<String, TableInfo.Column>(13);
        // media_uuid is TEXT at primary key position 1, so this table has no _id column at all.
        _columnsChecklistRealizadoMediaDb.put("media_uuid", new TableInfo.Column("media_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("uuid_checklist_prolog", new TableInfo.Column("uuid_checklist_prolog", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("last_modified_date", new TableInfo.Column("last_modified_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("cod_checklist_prolog", new TableInfo.Column("cod_checklist_prolog", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("cod_pergunta_prolog", new TableInfo.Column("cod_pergunta_prolog", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("cod_alternativa_prolog", new TableInfo.Column("cod_alternativa_prolog", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("media_type", new TableInfo.Column("media_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("media_file_path", new TableInfo.Column("media_file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the SQL text "0" and must match the DEFAULT 0 clause in the
        // CREATE TABLE. Defaults are part of the column comparison, so removing either one fails
        // validation.
        _columnsChecklistRealizadoMediaDb.put("media_synchronize_attempts", new TableInfo.Column("media_synchronize_attempts", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("media_last_synchronize_attempt_error_message", new TableInfo.Column("media_last_synchronize_attempt_error_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("placa_checklist", new TableInfo.Column("placa_checklist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChecklistRealizadoMediaDb.put("is_syncing", new TableInfo.Column("is_syncing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys here, which matches the media table's independence from
        // checklist_realizado.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChecklistRealizadoMediaDb = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChecklistRealizadoMediaDb = new HashSet<TableInfo.Index>(2);
        _indicesChecklistRealizadoMediaDb.add(new TableInfo.Index("index_checklist_realizado_media_uuid_checklist_prolog", false, Arrays.asList("uuid_checklist_prolog"), Arrays.asList("ASC")));
        _indicesChecklistRealizadoMediaDb.add(new TableInfo.Index("index_checklist_realizado_media_cod_checklist_prolog", false, Arrays.asList("cod_checklist_prolog"), Arrays.asList("ASC")));
        final TableInfo _infoChecklistRealizadoMediaDb = new TableInfo("checklist_realizado_media", _columnsChecklistRealizadoMediaDb, _foreignKeysChecklistRealizadoMediaDb, _indicesChecklistRealizadoMediaDb);
        final TableInfo _existingChecklistRealizadoMediaDb = TableInfo.read(db, "checklist_realizado_media");
        if (!_infoChecklistRealizadoMediaDb.equals(_existingChecklistRealizadoMediaDb)) {
          return new RoomOpenHelper.ValidationResult(false, "checklist_realizado_media(br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias.ChecklistMediaDb).\n"
                  + " Expected:\n" + _infoChecklistRealizadoMediaDb + "\n"
                  + " Found:\n" + _existingChecklistRealizadoMediaDb);
        }
        // Reached only when all twelve tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "45dffc873438389896c960cdda4f7083", "e7fdcb9b46121bbeafc4b7ed2bd10444");
    // The SQLite configuration takes the context and file name from the Room configuration and
    // installs the RoomOpenHelper as its callback. Creation, upgrade and open events of the file
    // therefore reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper is returned without opening the database; the file is created, migrated or
    // validated on first access.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "unidade","veiculo","colaborador","checklist_modelo","checklist_modelo_pergunta","checklist_modelo_alternativa","checklist_modelo_tipo_veiculo","checklist_modelo_cargo","checklist_realizado","checklist_realizado_pergunta","checklist_realizado_resposta","checklist_realizado_media");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or, if a statement
      // throws, none of them is.
      super.beginTransaction();
      // Postpones foreign key constraint checks until commit, so the order of the DELETE
      // statements cannot trip a constraint midway. Parent tables are listed first, and their
      // cascades already remove most child rows before the explicit deletes reach those tables.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `unidade`");
      _db.execSQL("DELETE FROM `veiculo`");
      _db.execSQL("DELETE FROM `colaborador`");
      _db.execSQL("DELETE FROM `checklist_modelo`");
      _db.execSQL("DELETE FROM `checklist_modelo_pergunta`");
      _db.execSQL("DELETE FROM `checklist_modelo_alternativa`");
      _db.execSQL("DELETE FROM `checklist_modelo_tipo_veiculo`");
      _db.execSQL("DELETE FROM `checklist_modelo_cargo`");
      _db.execSQL("DELETE FROM `checklist_realizado`");
      _db.execSQL("DELETE FROM `checklist_realizado_pergunta`");
      _db.execSQL("DELETE FROM `checklist_realizado_resposta`");
      _db.execSQL("DELETE FROM `checklist_realizado_media`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed even when a DELETE throws.
      // The checkpoint and vacuum below run in both cases.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file. The returned cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer
      // transaction, the connection is still in one here and compaction is skipped. Otherwise
      // VACUUM rebuilds the file to release the space of the deleted rows.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChecklistRealizadoDao.class, ChecklistRealizadoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistMediaDao.class, ChecklistMediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModeloCheckDao.class, ModeloCheckDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnidadeDao.class, UnidadeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColaboradorDao.class, ColaboradorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VeiculoDao.class, VeiculoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ChecklistRealizadoDao checkOffRealizadoDao() {
    if (_checklistRealizadoDao != null) {
      return _checklistRealizadoDao;
    } else {
      synchronized(this) {
        if(_checklistRealizadoDao == null) {
          _checklistRealizadoDao = new ChecklistRealizadoDao_Impl(this);
        }
        return _checklistRealizadoDao;
      }
    }
  }

  @Override
  public ChecklistMediaDao checkMediaDao() {
    if (_checklistMediaDao != null) {
      return _checklistMediaDao;
    } else {
      synchronized(this) {
        if(_checklistMediaDao == null) {
          _checklistMediaDao = new ChecklistMediaDao_Impl(this);
        }
        return _checklistMediaDao;
      }
    }
  }

  @Override
  public ModeloCheckDao modeloCheckDao() {
    if (_modeloCheckDao != null) {
      return _modeloCheckDao;
    } else {
      synchronized(this) {
        if(_modeloCheckDao == null) {
          _modeloCheckDao = new ModeloCheckDao_Impl(this);
        }
        return _modeloCheckDao;
      }
    }
  }

  @Override
  public UnidadeDao unidadeDao() {
    if (_unidadeDao != null) {
      return _unidadeDao;
    } else {
      synchronized(this) {
        if(_unidadeDao == null) {
          _unidadeDao = new UnidadeDao_Impl(this);
        }
        return _unidadeDao;
      }
    }
  }

  @Override
  public ColaboradorDao colaboradorDao() {
    if (_colaboradorDao != null) {
      return _colaboradorDao;
    } else {
      synchronized(this) {
        if(_colaboradorDao == null) {
          _colaboradorDao = new ColaboradorDao_Impl(this);
        }
        return _colaboradorDao;
      }
    }
  }

  @Override
  public VeiculoDao veiculoDao() {
    if (_veiculoDao != null) {
      return _veiculoDao;
    } else {
      synchronized(this) {
        if(_veiculoDao == null) {
          _veiculoDao = new VeiculoDao_Impl(this);
        }
        return _veiculoDao;
      }
    }
  }
}
