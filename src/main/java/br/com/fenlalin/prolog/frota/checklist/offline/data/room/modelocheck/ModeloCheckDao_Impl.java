/*
 * Stores checklist models offline in a Room database and reads them back as nested object graphs.
 * It inserts models, their allowed cargos and vehicle types, questions and alternatives. Each
 * insert goes through an EntityInsertionAdapter built once in the constructor and runs in its own
 * short transaction. Reads that return nested objects work in two passes: they collect parent ids
 * into a LongSparseArray of empty lists, call a private fetch method that fills those lists with
 * one IN query per level, then build the parents. Child rows are found only through the local _id
 * of their parent, so parents must be inserted first.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.modelocheck;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.fenlalin.prolog.commons.room.DateTypeConverter;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.AnexoMidiaTypeConverter;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.PrioridadeAlternativaTypeConverter;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade.UnidadeCheckDb;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ModeloChecklistConfiguracaoQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ModelosDisponiveisUnidadeQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistAlternativaQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistModeloQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistPerguntaQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.UnidadeETodosModelosCheckQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Implements ModeloCheckDao over one RoomDatabase. Every public method is blocking, and the
 * instance keeps no state between calls other than the database and the five insertion adapters.
 */
@SuppressWarnings("unchecked")
public final class ModeloCheckDao_Impl implements ModeloCheckDao {
    /**
     * Database shared by every query, transaction and adapter in this class. Cursors are opened
     * through DBUtil.query against it.
     */
    private final RoomDatabase __db;

    /**
     * Prepares and binds the INSERT for checklist_modelo rows. Its statement is reused across
     * calls by the adapter.
     */
    private final EntityInsertionAdapter<ModeloCheckDb> __insertionAdapterOfModeloCheckDb;

    /**
     * Inserts rows of checklist_modelo_cargo, which link a model's local _id to an allowed cargo
     * code.
     */
    private final EntityInsertionAdapter<ModeloCheckCargoDb> __insertionAdapterOfModeloCheckCargoDb;

    /**
     * Inserts rows of checklist_modelo_tipo_veiculo, which link a model's local _id to an allowed
     * vehicle type code.
     */
    private final EntityInsertionAdapter<ModeloCheckTipoVeiculoDb> __insertionAdapterOfModeloCheckTipoVeiculoDb;

    /**
     * Inserts questions into checklist_modelo_pergunta, each tied to a model's local _id.
     */
    private final EntityInsertionAdapter<ModeloCheckPerguntaDb> __insertionAdapterOfModeloCheckPerguntaDb;

    /**
     * Inserts alternatives into checklist_modelo_alternativa, each tied to a question's local _id
     * through id_pergunta_check.
     */
    private final EntityInsertionAdapter<ModeloCheckAlternativaDb> __insertionAdapterOfModeloCheckAlternativaDb;

    /**
     * Builds the five adapters up front. Each pairs a fixed SQL string with a bind method that
     * maps entity getters to the 1-based placeholders, in the same order as the column list in
     * that SQL.
     */
    public ModeloCheckDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfModeloCheckDb = new EntityInsertionAdapter<ModeloCheckDb>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. For
                // example, an entity with id 0 gets the next free _id, while an entity with id 5
                // is stored as _id 5. Because of OR FAIL, a clash on an existing _id or another
                // constraint raises an exception instead of replacing the row.
                return "INSERT OR FAIL INTO `checklist_modelo` (`_id`,`cod_prolog`,`cod_versao_atual_prolog`,`nome`,`deve_coletar_assinatura_eletronica`,`id_unidade`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final ModeloCheckDb entity) {
                // The primitive id is bound as is. Leaving it at 0 is what makes the row get a new
                // key.
                stmt.bindLong(1, entity.getId());
                // Nullable wrapper fields are bound as SQL NULL when absent. Calling longValue()
                // on null would throw.
                if (entity.getCodModeloChecklistProLog() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getCodModeloChecklistProLog().longValue());
                }
                if (entity.getCodVersaoAtualModeloChecklistProLog() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getCodVersaoAtualModeloChecklistProLog().longValue());
                }
                if (entity.getNome() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getNome());
                }
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                // The reads below turn any nonzero value back into true.
                final int _tmp;
                _tmp = entity.isDeveColetarAssinaturaEletronica() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                // id_unidade links the model to a unidade row's local _id. Both
                // getUnidadeEModelosChecklist and the join in getModelosDisponiveisRealizacao
                // depend on this link.
                if (entity.getIdUnidadeBdLocal() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, entity.getIdUnidadeBdLocal().longValue());
                }
            }
        };
        this.__insertionAdapterOfModeloCheckCargoDb = new EntityInsertionAdapter<ModeloCheckCargoDb>(__db) {
            @Override
            protected String createQuery() {
                // Same zero-to-NULL rule for _id. id_modelo_check must hold the parent model's
                // local _id for the cargo relation fetch to find the row.
                return "INSERT OR FAIL INTO `checklist_modelo_cargo` (`_id`,`cod_prolog`,`id_modelo_check`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final ModeloCheckCargoDb entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getCodCargoProLog() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getCodCargoProLog().longValue());
                }
                // A null model link is stored as NULL, and such a row never matches the IN lookup
                // by model id.
                if (entity.getIdModeloChecklistBdLocal() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getIdModeloChecklistBdLocal().longValue());
                }
            }
        };
        this.__insertionAdapterOfModeloCheckTipoVeiculoDb = new EntityInsertionAdapter<ModeloCheckTipoVeiculoDb>(__db) {
            @Override
            protected String createQuery() {
                // Same shape as the cargo table. cod_prolog here is matched against
                // veiculo.cod_tipo_veiculo_prolog in the availability join.
                return "INSERT OR FAIL INTO `checklist_modelo_tipo_veiculo` (`_id`,`cod_prolog`,`id_modelo_check`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final ModeloCheckTipoVeiculoDb entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getCodTipoVeiculoProLog() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getCodTipoVeiculoProLog().longValue());
                }
                if (entity.getIdModeloChecklistBdLocal() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getIdModeloChecklistBdLocal().longValue());
                }
            }
        };
        this.__insertionAdapterOfModeloCheckPerguntaDb = new EntityInsertionAdapter<ModeloCheckPerguntaDb>(__db) {
            @Override
            protected String createQuery() {
                // Ten columns bound in order. Besides the model link, a question stores its
                // display order, the single-choice flag and the media-attachment setting as text.
                return "INSERT OR FAIL INTO `checklist_modelo_pergunta` (`_id`,`cod_prolog`,`cod_contexto_prolog`,`id_modelo_check`,`descricao`,`cod_imagem`,`url_imagem`,`ordem_exibicao`,`single_choice`,`anexo_midia_resposta_ok`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final ModeloCheckPerguntaDb entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getCodPerguntaProLog() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getCodPerguntaProLog().longValue());
                }
                if (entity.getCodContextoPerguntaProLog() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getCodContextoPerguntaProLog().longValue());
                }
                // Binds the owning model's local _id. Both question relation fetches select rows
                // by this column.
                if (entity.getIdModeloChecklistBdLocal() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getIdModeloChecklistBdLocal().longValue());
                }
                if (entity.getDescricao() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getDescricao());
                }
                if (entity.getCodImagem() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, entity.getCodImagem().longValue());
                }
                if (entity.getUrlImagem() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getUrlImagem());
                }
                // Display order is nullable and is stored as NULL when unset. The reads map NULL
                // back to a null Integer.
                if (entity.getOrdemExibicao() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getOrdemExibicao().longValue());
                }
                final int _tmp;
                _tmp = entity.isSingleChoice() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                // The attachment setting is converted to text by AnexoMidiaTypeConverter. If the
                // converter returns null, column 10 is set to NULL.
                final String _tmp_1;
                _tmp_1 = AnexoMidiaTypeConverter.toString(entity.getAnexoMidiaRespostaOk());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
            }
        };
        this.__insertionAdapterOfModeloCheckAlternativaDb = new EntityInsertionAdapter<ModeloCheckAlternativaDb>(__db) {
            @Override
            protected String createQuery() {
                // Alternatives hang off a question, not a model. id_pergunta_check must hold the
                // question's local _id returned by insertModeloCheckPergunta.
                return "INSERT OR FAIL INTO `checklist_modelo_alternativa` (`_id`,`cod_prolog`,`cod_contexto_prolog`,`id_pergunta_check`,`descricao`,`ordem_exibicao`,`prioridade`,`tipo_outros`,`anexo_midia`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                    final ModeloCheckAlternativaDb entity) {
                stmt.bindLong(1, entity.getId());
                if (entity.getCodAlternativaProLog() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, entity.getCodAlternativaProLog().longValue());
                }
                if (entity.getCodContextoAlternativaProLog() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, entity.getCodContextoAlternativaProLog().longValue());
                }
                // Binds the question link used by the alternatives relation fetch. If it is null,
                // the alternative is stored but never attached to any question when read.
                if (entity.getIdPerguntaChecklistBdLocal() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getIdPerguntaChecklistBdLocal().longValue());
                }
                if (entity.getDescricao() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getDescricao());
                }
                if (entity.getOrdemExibicao() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, entity.getOrdemExibicao().longValue());
                }
                // Priority is stored as the text produced by PrioridadeAlternativaTypeConverter.
                // If the converter returns null, the column is NULL.
                final String _tmp;
                _tmp = PrioridadeAlternativaTypeConverter.toString(entity.getPrioridadeAlternativa());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                // The "other" flag is stored as 1 or 0, like the other booleans.
                final int _tmp_1;
                _tmp_1 = entity.isTipoOutros() ? 1 : 0;
                stmt.bindLong(8, _tmp_1);
                // Same text conversion for media as on questions, here for the alternative's own
                // attachment setting.
                final String _tmp_2;
                _tmp_2 = AnexoMidiaTypeConverter.toString(entity.getAnexoMidia());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
            }
        };
    }

    /**
     * Inserts one model and returns the row id that insertAndReturnId reports. Callers pass this
     * value as the local model id on cargos, vehicle types and questions.
     */
    @Override
    public long insertModeloChecklist(final ModeloCheckDb modeloCheck) {
        // Room requires this check before a blocking transaction. It fails if the call is made
        // from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfModeloCheckDb.insertAndReturnId(modeloCheck);
            // The transaction is marked successful only after the insert returns. If OR FAIL
            // throws, endTransaction in the finally block rolls the insert back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one allowed-cargo link and returns its new row id. The link is found later only if
     * idModeloChecklistBdLocal matches an existing model _id.
     */
    @Override
    public long insertModeloCheckCargo(final ModeloCheckCargoDb modeloCheckCargo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfModeloCheckCargoDb.insertAndReturnId(modeloCheckCargo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one allowed vehicle-type link. Its cod_prolog later decides which vehicles the
     * availability query returns for the model.
     */
    @Override
    public long insertModeloCheckTipoVeiculo(final ModeloCheckTipoVeiculoDb modeloCheckTipoVeiculo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfModeloCheckTipoVeiculoDb.insertAndReturnId(modeloCheckTipoVeiculo);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one question and returns its row id. That id is what alternatives must carry in
     * idPerguntaChecklistBdLocal.
     */
    @Override
    public long insertModeloCheckPergunta(final ModeloCheckPerguntaDb modeloCheckPerguntaDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfModeloCheckPerguntaDb.insertAndReturnId(modeloCheckPerguntaDb);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one alternative in its own transaction. Insert the question first so its id is
     * known.
     */
    @Override
    public long insertModeloCheckAlternativa(final ModeloCheckAlternativaDb modeloCheckAlternativaDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfModeloCheckAlternativaDb.insertAndReturnId(modeloCheckAlternativaDb);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Reads every model, sorted by name, as flat rows with no relations attached. There is no
     * WHERE clause, so the list covers all units.
     */
    @Override
    public List<ModeloCheckDb> getTodosModelosChecklist() {
        final String _sql = "SELECT * FROM checklist_modelo ORDER BY nome ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // A single read, so no explicit transaction is opened.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name because the query uses SELECT *. A missing
            // column throws instead of silently reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCodModeloChecklistProLog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prolog");
            final int _cursorIndexOfCodVersaoAtualModeloChecklistProLog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_versao_atual_prolog");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfDeveColetarAssinaturaEletronica = CursorUtil.getColumnIndexOrThrow(_cursor, "deve_coletar_assinatura_eletronica");
            final int _cursorIndexOfIdUnidadeBdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_unidade");
            // The list is presized to the row count. No rows give an empty list, never null.
            final List<ModeloCheckDb> _result = new ArrayList<ModeloCheckDb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ModeloCheckDb _item;
                _item = new ModeloCheckDb();
                final long _tmpId;
                // _id is read as a primitive long, since every stored row has a key.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Long _tmpCodModeloChecklistProLog;
                if (_cursor.isNull(_cursorIndexOfCodModeloChecklistProLog)) {
                    _tmpCodModeloChecklistProLog = null;
                } else {
                    _tmpCodModeloChecklistProLog = _cursor.getLong(_cursorIndexOfCodModeloChecklistProLog);
                }
                _item.setCodModeloChecklistProLog(_tmpCodModeloChecklistProLog);
                final Long _tmpCodVersaoAtualModeloChecklistProLog;
                if (_cursor.isNull(_cursorIndexOfCodVersaoAtualModeloChecklistProLog)) {
                    _tmpCodVersaoAtualModeloChecklistProLog = null;
                } else {
                    _tmpCodVersaoAtualModeloChecklistProLog = _cursor.getLong(_cursorIndexOfCodVersaoAtualModeloChecklistProLog);
                }
                _item.setCodVersaoAtualModeloChecklistProLog(_tmpCodVersaoAtualModeloChecklistProLog);
                final String _tmpNome;
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _tmpNome = null;
                } else {
                    _tmpNome = _cursor.getString(_cursorIndexOfNome);
                }
                _item.setNome(_tmpNome);
                final boolean _tmpDeveColetarAssinaturaEletronica;
                final int _tmp;
                // The flag is read back as an int, and any nonzero value counts as true.
                _tmp = _cursor.getInt(_cursorIndexOfDeveColetarAssinaturaEletronica);
                _tmpDeveColetarAssinaturaEletronica = _tmp != 0;
                _item.setDeveColetarAssinaturaEletronica(_tmpDeveColetarAssinaturaEletronica);
                final Long _tmpIdUnidadeBdLocal;
                if (_cursor.isNull(_cursorIndexOfIdUnidadeBdLocal)) {
                    _tmpIdUnidadeBdLocal = null;
                } else {
                    _tmpIdUnidadeBdLocal = _cursor.getLong(_cursorIndexOfIdUnidadeBdLocal);
                }
                _item.setIdUnidadeBdLocal(_tmpIdUnidadeBdLocal);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released. release() returns the
            // RoomSQLiteQuery to Room's shared pool, so the statement must not be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds the unidade with the given unit code and attaches all of its models. Each model comes
     * with its cargos, vehicle types and questions. Everything runs inside one transaction, so the
     * nested relation queries see the same data as the unit row. It returns null when no unit
     * matches.
     */
    @Override
    public UnidadeETodosModelosCheckQuery getUnidadeEModelosChecklist(
            final Long codUnidadeProLog) {
        final String _sql = "SELECT * FROM unidade WHERE cod_unidade_prolog = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code is bound as NULL. In SQL, "cod_unidade_prolog = NULL" is never true, so no
        // row matches and the method returns null.
        if (codUnidadeProLog == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, codUnidadeProLog);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Passes true as the third argument of DBUtil.query, unlike the flat list reads above.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                final int _cursorIndexOfCodEmpresaProLog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_empresa_prolog");
                final int _cursorIndexOfNomeEmpresa = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_empresa");
                final int _cursorIndexOfCodRegionalProLog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_regional_prolog");
                final int _cursorIndexOfNomeRegional = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_regional");
                final int _cursorIndexOfCodUnidadeProLog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_unidade_prolog");
                final int _cursorIndexOfNomeUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_unidade");
                final int _cursorIndexOfVersaoDados = CursorUtil.getColumnIndexOrThrow(_cursor, "versao_dados");
                final int _cursorIndexOfDataHoraUltimaAtualizacaoDados = CursorUtil.getColumnIndexOrThrow(_cursor, "data_hora_ultima_atualizacao_dados");
                final int _cursorIndexOfTokenSincronizacaoChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "token_sincronizacao_checklist");
                // Maps each unit's local _id to the list that the model relation fetch will fill.
                // The lists start empty, so a unit without models still gets an empty list rather
                // than null.
                final LongSparseArray<ArrayList<ModeloChecklistConfiguracaoQuery>> _collectionModelosChecklistUnidade = new LongSparseArray<ArrayList<ModeloChecklistConfiguracaoQuery>>();
                // First pass: registers every unit id returned, skipping NULL ids. containsKey
                // keeps a repeated id from replacing a list that was already created.
                while (_cursor.moveToNext()) {
                    final Long _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        if (!_collectionModelosChecklistUnidade.containsKey(_tmpKey)) {
                            _collectionModelosChecklistUnidade.put(_tmpKey, new ArrayList<ModeloChecklistConfiguracaoQuery>());
                        }
                    }
                }
                // Resets the cursor before reading the unit row, after the first pass has moved it
                // to the end.
                _cursor.moveToPosition(-1);
                // Loads every checklist_modelo whose id_unidade is among the collected keys,
                // together with their nested relations, and adds them to the matching lists.
                __fetchRelationshipchecklistModeloAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesModeloChecklistConfiguracaoQuery(_collectionModelosChecklistUnidade);
                final UnidadeETodosModelosCheckQuery _result;
                // Only the first row becomes the result. If several unidade rows share the code,
                // which one comes first is not fixed, because the query has no ORDER BY.
                if (_cursor.moveToFirst()) {
                    final UnidadeCheckDb _tmpUnidade;
                    // A row with every column NULL yields a null unidade. The result object is
                    // still built around it.
                    if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCodEmpresaProLog) && _cursor.isNull(_cursorIndexOfNomeEmpresa) && _cursor.isNull(_cursorIndexOfCodRegionalProLog) && _cursor.isNull(_cursorIndexOfNomeRegional) && _cursor.isNull(_cursorIndexOfCodUnidadeProLog) && _cursor.isNull(_cursorIndexOfNomeUnidade) && _cursor.isNull(_cursorIndexOfVersaoDados) && _cursor.isNull(_cursorIndexOfDataHoraUltimaAtualizacaoDados) && _cursor.isNull(_cursorIndexOfTokenSincronizacaoChecklist)) {
                        _tmpUnidade = null;
                    } else {
                        _tmpUnidade = new UnidadeCheckDb();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _tmpUnidade.setId(_tmpId);
                        final Long _tmpCodEmpresaProLog;
                        if (_cursor.isNull(_cursorIndexOfCodEmpresaProLog)) {
                            _tmpCodEmpresaProLog = null;
                        } else {
                            _tmpCodEmpresaProLog = _cursor.getLong(_cursorIndexOfCodEmpresaProLog);
                        }
                        _tmpUnidade.setCodEmpresaProLog(_tmpCodEmpresaProLog);
                        final String _tmpNomeEmpresa;
                        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
                            _tmpNomeEmpresa = null;
                        } else {
                            _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
                        }
                        _tmpUnidade.setNomeEmpresa(_tmpNomeEmpresa);
                        final Long _tmpCodRegionalProLog;
                        if (_cursor.isNull(_cursorIndexOfCodRegionalProLog)) {
                            _tmpCodRegionalProLog = null;
                        } else {
                            _tmpCodRegionalProLog = _cursor.getLong(_cursorIndexOfCodRegionalProLog);
                        }
                        _tmpUnidade.setCodRegionalProLog(_tmpCodRegionalProLog);
                        final String _tmpNomeRegional;
                        if (_cursor.isNull(_cursorIndexOfNomeRegional)) {
                            _tmpNomeRegional = null;
                        } else {
                            _tmpNomeRegional = _cursor.getString(_cursorIndexOfNomeRegional);
                        }
                        _tmpUnidade.setNomeRegional(_tmpNomeRegional);
                        final Long _tmpCodUnidadeProLog;
                        if (_cursor.isNull(_cursorIndexOfCodUnidadeProLog)) {
                            _tmpCodUnidadeProLog = null;
                        } else {
                            _tmpCodUnidadeProLog = _cursor.getLong(_cursorIndexOfCodUnidadeProLog);
                        }
                        _tmpUnidade.setCodUnidadeProLog(_tmpCodUnidadeProLog);
                        final String _tmpNomeUnidade;
                        if (_cursor.isNull(_cursorIndexOfNomeUnidade)) {
                            _tmpNomeUnidade = null;
                        } else {
                            _tmpNomeUnidade = _cursor.getString(_cursorIndexOfNomeUnidade);
                        }
                        _tmpUnidade.setNomeUnidade(_tmpNomeUnidade);
                        final Long _tmpVersaoDados;
                        if (_cursor.isNull(_cursorIndexOfVersaoDados)) {
                            _tmpVersaoDados = null;
                        } else {
                            _tmpVersaoDados = _cursor.getLong(_cursorIndexOfVersaoDados);
                        }
                        _tmpUnidade.setVersaoDados(_tmpVersaoDados);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDataHoraUltimaAtualizacaoDados)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDataHoraUltimaAtualizacaoDados);
                        }
                        // data_hora_ultima_atualizacao_dados is stored as a number.
                        // DateTypeConverter.fromTimestamp turns it into the date object, and a
                        // NULL column is passed through to the converter.
                        _tmpUnidade.setDataHoraUltimaAtualizacaoDados(DateTypeConverter.fromTimestamp(_tmp));
                        final String _tmpTokenSincronizacaoChecklist;
                        if (_cursor.isNull(_cursorIndexOfTokenSincronizacaoChecklist)) {
                            _tmpTokenSincronizacaoChecklist = null;
                        } else {
                            _tmpTokenSincronizacaoChecklist = _cursor.getString(_cursorIndexOfTokenSincronizacaoChecklist);
                        }
                        _tmpUnidade.setTokenSincronizacaoChecklist(_tmpTokenSincronizacaoChecklist);
                    }
                    // Takes the model list registered for this row's _id in the first pass. A NULL
                    // id gets a fresh empty list instead.
                    final ArrayList<ModeloChecklistConfiguracaoQuery> _tmpModelosChecklistUnidadeCollection;
                    final Long _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpModelosChecklistUnidadeCollection = _collectionModelosChecklistUnidade.get(_tmpKey_1);
                    } else {
                        _tmpModelosChecklistUnidadeCollection = new ArrayList<ModeloChecklistConfiguracaoQuery>();
                    }
                    // The unit and its models are set on public fields of the result rather than
                    // through setters.
                    _result = new UnidadeETodosModelosCheckQuery();
                    _result.unidade = _tmpUnidade;
                    _result.modelosChecklistUnidade = _tmpModelosChecklistUnidadeCollection;
                } else {
                    _result = null;
                }
                // Marking success commits the read-only transaction. Without it, endTransaction
                // would roll back, which only ends the read consistency scope.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Lists every pairing of model and vehicle that a given cargo may check in a given unit. A
     * model qualifies when it belongs to the unit and has a cargo row with the given code. A
     * vehicle qualifies when it is in the same unit and its type matches one of the model's
     * vehicle-type rows. Example: model A allows cargo 10 and types 1 and 2, and the unit has one
     * vehicle of each type. Calling with cargo 10 gives two rows, sorted by model name and then by
     * plate.
     */
    @Override
    public List<ModelosDisponiveisUnidadeQuery> getModelosDisponiveisRealizacao(
            final Long codUnidadeProLog, final Long codCargoProLog) {
        // The joins multiply rows. A model with two cargo rows that share the same code returns
        // each vehicle twice. A model with no matching vehicle does not appear at all.
        final String _sql = "SELECT U.COD_UNIDADE_PROLOG AS COD_UNIDADE_PROLOG, CM.NOME AS NOME_MODELO_PROLOG, CM.COD_PROLOG AS COD_MODELO_PROLOG, CM.COD_VERSAO_ATUAL_PROLOG AS COD_VERSAO_ATUAL_PROLOG, V.COD_VEICULO_PROLOG AS COD_VEICULO_PROLOG, V.PLACA_VEICULO AS PLACA_VEICULO, V.KM_ATUAL_VEICULO AS KM_ATUAL_VEICULO FROM UNIDADE U JOIN CHECKLIST_MODELO CM ON U._ID = CM.ID_UNIDADE JOIN CHECKLIST_MODELO_CARGO CMC ON CM._ID = CMC.ID_MODELO_CHECK JOIN CHECKLIST_MODELO_TIPO_VEICULO CMTV ON CM._ID = CMTV.ID_MODELO_CHECK JOIN VEICULO V ON V.COD_TIPO_VEICULO_PROLOG = CMTV.COD_PROLOG AND V.ID_UNIDADE = CM.ID_UNIDADE WHERE U.COD_UNIDADE_PROLOG = ? AND CMC.COD_PROLOG = ? ORDER BY CM.NOME ASC, V.PLACA_VEICULO ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Either argument being null binds NULL, and its equality test then matches nothing, so
        // the list is empty.
        if (codUnidadeProLog == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, codUnidadeProLog);
        }
        _argIndex = 2;
        if (codCargoProLog == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, codCargoProLog);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are fixed rather than looked up, because the SELECT list names its columns
            // in this exact order. Reordering the SELECT means changing these constants.
            final int _cursorIndexOfCODUNIDADEPROLOG = 0;
            final int _cursorIndexOfNOMEMODELOPROLOG = 1;
            final int _cursorIndexOfCODMODELOPROLOG = 2;
            final int _cursorIndexOfCODVERSAOATUALPROLOG = 3;
            final int _cursorIndexOfCODVEICULOPROLOG = 4;
            final int _cursorIndexOfPLACAVEICULO = 5;
            final int _cursorIndexOfKMATUALVEICULO = 6;
            final List<ModelosDisponiveisUnidadeQuery> _result = new ArrayList<ModelosDisponiveisUnidadeQuery>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ModelosDisponiveisUnidadeQuery _item;
                _item = new ModelosDisponiveisUnidadeQuery();
                final Long _tmpCodUnidadeProLog;
                if (_cursor.isNull(_cursorIndexOfCODUNIDADEPROLOG)) {
                    _tmpCodUnidadeProLog = null;
                } else {
                    _tmpCodUnidadeProLog = _cursor.getLong(_cursorIndexOfCODUNIDADEPROLOG);
                }
                _item.setCodUnidadeProLog(_tmpCodUnidadeProLog);
                final String _tmpNomeModeloChecklist;
                if (_cursor.isNull(_cursorIndexOfNOMEMODELOPROLOG)) {
                    _tmpNomeModeloChecklist = null;
                } else {
                    _tmpNomeModeloChecklist = _cursor.getString(_cursorIndexOfNOMEMODELOPROLOG);
                }
                _item.setNomeModeloChecklist(_tmpNomeModeloChecklist);
                final Long _tmpCodModeloChecklistProLog;
                if (_cursor.isNull(_cursorIndexOfCODMODELOPROLOG)) {
                    _tmpCodModeloChecklistProLog = null;
                } else {
                    _tmpCodModeloChecklistProLog = _cursor.getLong(_cursorIndexOfCODMODELOPROLOG);
                }
                _item.setCodModeloChecklistProLog(_tmpCodModeloChecklistProLog);
                final Long _tmpCodVersaoAtualProLog;
                if (_cursor.isNull(_cursorIndexOfCODVERSAOATUALPROLOG)) {
                    _tmpCodVersaoAtualProLog = null;
                } else {
                    _tmpCodVersaoAtualProLog = _cursor.getLong(_cursorIndexOfCODVERSAOATUALPROLOG);
                }
                _item.setCodVersaoAtualProLog(_tmpCodVersaoAtualProLog);
                final Long _tmpCodveiculoLiberadoRealizacao;
                if (_cursor.isNull(_cursorIndexOfCODVEICULOPROLOG)) {
                    _tmpCodveiculoLiberadoRealizacao = null;
                } else {
                    _tmpCodveiculoLiberadoRealizacao = _cursor.getLong(_cursorIndexOfCODVEICULOPROLOG);
                }
                _item.setCodveiculoLiberadoRealizacao(_tmpCodveiculoLiberadoRealizacao);
                final String _tmpPlacaVeiculoLiberadoRealizacao;
                if (_cursor.isNull(_cursorIndexOfPLACAVEICULO)) {
                    _tmpPlacaVeiculoLiberadoRealizacao = null;
                } else {
                    _tmpPlacaVeiculoLiberadoRealizacao = _cursor.getString(_cursorIndexOfPLACAVEICULO);
                }
                _item.setPlacaVeiculoLiberadoRealizacao(_tmpPlacaVeiculoLiberadoRealizacao);
                // Current km is read into a primitive long, unlike the nullable fields around it.
                final long _tmpKmAtualVeiculo;
                _tmpKmAtualVeiculo = _cursor.getLong(_cursorIndexOfKMATUALVEICULO);
                _item.setKmAtualVeiculo(_tmpKmAtualVeiculo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the model with the given code, with its questions and each question's alternatives. It
     * returns null when no model matches. The three levels are read by separate statements and no
     * transaction is opened here.
     */
    @Override
    public NovoChecklistModeloQuery getModeloRealizacaoNovoChecklist(
            final Long codModeloChecklistProLog) {
        final String _sql = "SELECT * FROM checklist_modelo WHERE cod_prolog = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds NULL, which matches no row, so the result is null.
        if (codModeloChecklistProLog == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, codModeloChecklistProLog);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCodModeloChecklistProLog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_prolog");
            final int _cursorIndexOfCodVersaoAtualModeloChecklistProLog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_versao_atual_prolog");
            final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
            final int _cursorIndexOfDeveColetarAssinaturaEletronica = CursorUtil.getColumnIndexOrThrow(_cursor, "deve_coletar_assinatura_eletronica");
            // Maps each model's local _id to an empty question list before the questions are
            // fetched.
            final LongSparseArray<ArrayList<NovoChecklistPerguntaQuery>> _collectionPerguntas = new LongSparseArray<ArrayList<NovoChecklistPerguntaQuery>>();
            // Collects the ids of all matching rows, though only the first row is used afterwards.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionPerguntas.containsKey(_tmpKey)) {
                    _collectionPerguntas.put(_tmpKey, new ArrayList<NovoChecklistPerguntaQuery>());
                }
            }
            _cursor.moveToPosition(-1);
            // Fills each question list with one IN query. That fetch in turn loads the
            // alternatives of those questions.
            __fetchRelationshipchecklistModeloPerguntaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesNovoChecklistPerguntaQuery(_collectionPerguntas);
            final NovoChecklistModeloQuery _result;
            // If several models share the code, only the first row in cursor order is returned.
            if (_cursor.moveToFirst()) {
                final ArrayList<NovoChecklistPerguntaQuery> _tmpPerguntasCollection;
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                // The key was registered in the first pass, so this lookup returns a list, which
                // may be empty.
                _tmpPerguntasCollection = _collectionPerguntas.get(_tmpKey_1);
                _result = new NovoChecklistModeloQuery();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final Long _tmpCodModeloChecklistProLog;
                if (_cursor.isNull(_cursorIndexOfCodModeloChecklistProLog)) {
                    _tmpCodModeloChecklistProLog = null;
                } else {
                    _tmpCodModeloChecklistProLog = _cursor.getLong(_cursorIndexOfCodModeloChecklistProLog);
                }
                _result.setCodModeloChecklistProLog(_tmpCodModeloChecklistProLog);
                final Long _tmpCodVersaoAtualModeloChecklistProLog;
                if (_cursor.isNull(_cursorIndexOfCodVersaoAtualModeloChecklistProLog)) {
                    _tmpCodVersaoAtualModeloChecklistProLog = null;
                } else {
                    _tmpCodVersaoAtualModeloChecklistProLog = _cursor.getLong(_cursorIndexOfCodVersaoAtualModeloChecklistProLog);
                }
                _result.setCodVersaoAtualModeloChecklistProLog(_tmpCodVersaoAtualModeloChecklistProLog);
                final String _tmpNome;
                if (_cursor.isNull(_cursorIndexOfNome)) {
                    _tmpNome = null;
                } else {
                    _tmpNome = _cursor.getString(_cursorIndexOfNome);
                }
                _result.setNome(_tmpNome);
                final boolean _tmpDeveColetarAssinaturaEletronica;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDeveColetarAssinaturaEletronica);
                _tmpDeveColetarAssinaturaEletronica = _tmp != 0;
                _result.setDeveColetarAssinaturaEletronica(_tmpDeveColetarAssinaturaEletronica);
                _result.setPerguntas(_tmpPerguntasCollection);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists no converter classes. The converters used here are called as static methods, so none
     * has to be supplied to the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Appends each model's allowed-cargo rows to the list stored under that model's local _id.
     * Keys with no rows keep their empty list.
     */
    private void __fetchRelationshipchecklistModeloCargoAsbrComZalfPrologFrotaChecklistOfflineDataRoomModelocheckModeloCheckCargoDb(
            final LongSparseArray<ArrayList<ModeloCheckCargoDb>> _map) {
        // With no keys, nothing is queried. This also avoids building an "IN ()" clause.
        if (_map.isEmpty()) {
            return;
        }
        // With more keys than Room's MAX_BIND_PARAMETER_CNT, RelationUtil splits the map into
        // smaller maps and calls this method again on each. Each call then binds no more
        // parameters than the limit allows.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipchecklistModeloCargoAsbrComZalfPrologFrotaChecklistOfflineDataRoomModelocheckModeloCheckCargoDb(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `_id`,`cod_prolog`,`id_modelo_check` FROM `checklist_modelo_cargo` WHERE `id_modelo_check` IN (");
        final int _inputSize = _map.size();
        // One placeholder per key. For example, 3 keys give "IN (?,?,?)", and the loop below binds
        // keyAt(0..2) to arguments 1 to 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Finds the column that links a row back to its parent. If the column is not found,
            // the method returns and the lists stay empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_modelo_check");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed indexes match the explicit column list in the SELECT above.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCodCargoProLog = 1;
            final int _cursorIndexOfIdModeloChecklistBdLocal = 2;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A row is added only when its model id is a key in the map. Rows for other ids
                // are skipped.
                final ArrayList<ModeloCheckCargoDb> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ModeloCheckCargoDb _item_1;
                    _item_1 = new ModeloCheckCargoDb();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final Long _tmpCodCargoProLog;
                    if (_cursor.isNull(_cursorIndexOfCodCargoProLog)) {
                        _tmpCodCargoProLog = null;
                    } else {
                        _tmpCodCargoProLog = _cursor.getLong(_cursorIndexOfCodCargoProLog);
                    }
                    _item_1.setCodCargoProLog(_tmpCodCargoProLog);
                    final Long _tmpIdModeloChecklistBdLocal;
                    if (_cursor.isNull(_cursorIndexOfIdModeloChecklistBdLocal)) {
                        _tmpIdModeloChecklistBdLocal = null;
                    } else {
                        _tmpIdModeloChecklistBdLocal = _cursor.getLong(_cursorIndexOfIdModeloChecklistBdLocal);
                    }
                    _item_1.setIdModeloChecklistBdLocal(_tmpIdModeloChecklistBdLocal);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same batching and IN lookup as the cargo fetch, here filling each model's list of allowed
     * vehicle types.
     */
    private void __fetchRelationshipchecklistModeloTipoVeiculoAsbrComZalfPrologFrotaChecklistOfflineDataRoomModelocheckModeloCheckTipoVeiculoDb(
            final LongSparseArray<ArrayList<ModeloCheckTipoVeiculoDb>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipchecklistModeloTipoVeiculoAsbrComZalfPrologFrotaChecklistOfflineDataRoomModelocheckModeloCheckTipoVeiculoDb(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the type rows whose id_modelo_check is among the keys. Each row's cod_prolog is
        // the vehicle type code.
        _stringBuilder.append("SELECT `_id`,`cod_prolog`,`id_modelo_check` FROM `checklist_modelo_tipo_veiculo` WHERE `id_modelo_check` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_modelo_check");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCodTipoVeiculoProLog = 1;
            final int _cursorIndexOfIdModeloChecklistBdLocal = 2;
            // Each type row is appended to the list of the model it links to, in the order the
            // cursor returns them.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ModeloCheckTipoVeiculoDb> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ModeloCheckTipoVeiculoDb _item_1;
                    _item_1 = new ModeloCheckTipoVeiculoDb();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final Long _tmpCodTipoVeiculoProLog;
                    if (_cursor.isNull(_cursorIndexOfCodTipoVeiculoProLog)) {
                        _tmpCodTipoVeiculoProLog = null;
                    } else {
                        _tmpCodTipoVeiculoProLog = _cursor.getLong(_cursorIndexOfCodTipoVeiculoProLog);
                    }
                    _item_1.setCodTipoVeiculoProLog(_tmpCodTipoVeiculoProLog);
                    final Long _tmpIdModeloChecklistBdLocal;
                    if (_cursor.isNull(_cursorIndexOfIdModeloChecklistBdLocal)) {
                        _tmpIdModeloChecklistBdLocal = null;
                    } else {
                        _tmpIdModeloChecklistBdLocal = _cursor.getLong(_cursorIndexOfIdModeloChecklistBdLocal);
                    }
                    _item_1.setIdModeloChecklistBdLocal(_tmpIdModeloChecklistBdLocal);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads full question rows, including the context code, into the lists of their models. It
     * goes no deeper: these question objects carry no alternatives.
     */
    private void __fetchRelationshipchecklistModeloPerguntaAsbrComZalfPrologFrotaChecklistOfflineDataRoomModelocheckModeloCheckPerguntaDb(
            final LongSparseArray<ArrayList<ModeloCheckPerguntaDb>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipchecklistModeloPerguntaAsbrComZalfPrologFrotaChecklistOfflineDataRoomModelocheckModeloCheckPerguntaDb(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Ten columns in the order the fixed indexes below expect.
        _stringBuilder.append("SELECT `_id`,`cod_prolog`,`cod_contexto_prolog`,`id_modelo_check`,`descricao`,`cod_imagem`,`url_imagem`,`ordem_exibicao`,`single_choice`,`anexo_midia_resposta_ok` FROM `checklist_modelo_pergunta` WHERE `id_modelo_check` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_modelo_check");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCodPerguntaProLog = 1;
            final int _cursorIndexOfCodContextoPerguntaProLog = 2;
            final int _cursorIndexOfIdModeloChecklistBdLocal = 3;
            final int _cursorIndexOfDescricao = 4;
            final int _cursorIndexOfCodImagem = 5;
            final int _cursorIndexOfUrlImagem = 6;
            final int _cursorIndexOfOrdemExibicao = 7;
            final int _cursorIndexOfSingleChoice = 8;
            final int _cursorIndexOfAnexoMidiaRespostaOk = 9;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ModeloCheckPerguntaDb> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ModeloCheckPerguntaDb _item_1;
                    _item_1 = new ModeloCheckPerguntaDb();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final Long _tmpCodPerguntaProLog;
                    if (_cursor.isNull(_cursorIndexOfCodPerguntaProLog)) {
                        _tmpCodPerguntaProLog = null;
                    } else {
                        _tmpCodPerguntaProLog = _cursor.getLong(_cursorIndexOfCodPerguntaProLog);
                    }
                    _item_1.setCodPerguntaProLog(_tmpCodPerguntaProLog);
                    final Long _tmpCodContextoPerguntaProLog;
                    if (_cursor.isNull(_cursorIndexOfCodContextoPerguntaProLog)) {
                        _tmpCodContextoPerguntaProLog = null;
                    } else {
                        _tmpCodContextoPerguntaProLog = _cursor.getLong(_cursorIndexOfCodContextoPerguntaProLog);
                    }
                    _item_1.setCodContextoPerguntaProLog(_tmpCodContextoPerguntaProLog);
                    final Long _tmpIdModeloChecklistBdLocal;
                    if (_cursor.isNull(_cursorIndexOfIdModeloChecklistBdLocal)) {
                        _tmpIdModeloChecklistBdLocal = null;
                    } else {
                        _tmpIdModeloChecklistBdLocal = _cursor.getLong(_cursorIndexOfIdModeloChecklistBdLocal);
                    }
                    _item_1.setIdModeloChecklistBdLocal(_tmpIdModeloChecklistBdLocal);
                    final String _tmpDescricao;
                    if (_cursor.isNull(_cursorIndexOfDescricao)) {
                        _tmpDescricao = null;
                    } else {
                        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
                    }
                    _item_1.setDescricao(_tmpDescricao);
                    final Long _tmpCodImagem;
                    if (_cursor.isNull(_cursorIndexOfCodImagem)) {
                        _tmpCodImagem = null;
                    } else {
                        _tmpCodImagem = _cursor.getLong(_cursorIndexOfCodImagem);
                    }
                    _item_1.setCodImagem(_tmpCodImagem);
                    final String _tmpUrlImagem;
                    if (_cursor.isNull(_cursorIndexOfUrlImagem)) {
                        _tmpUrlImagem = null;
                    } else {
                        _tmpUrlImagem = _cursor.getString(_cursorIndexOfUrlImagem);
                    }
                    _item_1.setUrlImagem(_tmpUrlImagem);
                    // Display order is read as a nullable Integer, so NULL stays null instead of
                    // becoming 0.
                    final Integer _tmpOrdemExibicao;
                    if (_cursor.isNull(_cursorIndexOfOrdemExibicao)) {
                        _tmpOrdemExibicao = null;
                    } else {
                        _tmpOrdemExibicao = _cursor.getInt(_cursorIndexOfOrdemExibicao);
                    }
                    _item_1.setOrdemExibicao(_tmpOrdemExibicao);
                    final boolean _tmpSingleChoice;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfSingleChoice);
                    _tmpSingleChoice = _tmp != 0;
                    _item_1.setSingleChoice(_tmpSingleChoice);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnexoMidiaRespostaOk)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAnexoMidiaRespostaOk);
                    }
                    // The stored text goes back through AnexoMidiaTypeConverter.fromString, with
                    // NULL passed in as null.
                    _item_1.setAnexoMidiaRespostaOk(AnexoMidiaTypeConverter.fromString(_tmp_1));
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each unit's list with its models. Each model carries three lists of its own: allowed
     * cargos, allowed vehicle types and questions. It keys on id_unidade, so the map's keys must
     * be unidade local ids.
     */
    private void __fetchRelationshipchecklistModeloAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesModeloChecklistConfiguracaoQuery(
            final LongSparseArray<ArrayList<ModeloChecklistConfiguracaoQuery>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipchecklistModeloAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesModeloChecklistConfiguracaoQuery(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Reads only four columns of checklist_modelo. The version code and signature flag are
        // left out of these objects.
        _stringBuilder.append("SELECT `_id`,`cod_prolog`,`nome`,`id_unidade` FROM `checklist_modelo` WHERE `id_unidade` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_unidade");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCodModeloChecklistProLog = 1;
            final int _cursorIndexOfNome = 2;
            final int _cursorIndexOfIdUnidadeBdLocal = 3;
            // Three separate maps for the three child levels, all keyed by the model's local _id.
            final LongSparseArray<ArrayList<ModeloCheckCargoDb>> _collectionCargosLiberados = new LongSparseArray<ArrayList<ModeloCheckCargoDb>>();
            final LongSparseArray<ArrayList<ModeloCheckTipoVeiculoDb>> _collectionTiposVeiculosLiberados = new LongSparseArray<ArrayList<ModeloCheckTipoVeiculoDb>>();
            final LongSparseArray<ArrayList<ModeloCheckPerguntaDb>> _collectionPerguntasModeloChecklist = new LongSparseArray<ArrayList<ModeloCheckPerguntaDb>>();
            // First pass: registers every returned model id in all three maps. Each model then
            // gets three lists, possibly empty.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionCargosLiberados.containsKey(_tmpKey)) {
                    _collectionCargosLiberados.put(_tmpKey, new ArrayList<ModeloCheckCargoDb>());
                }
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionTiposVeiculosLiberados.containsKey(_tmpKey_1)) {
                    _collectionTiposVeiculosLiberados.put(_tmpKey_1, new ArrayList<ModeloCheckTipoVeiculoDb>());
                }
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionPerguntasModeloChecklist.containsKey(_tmpKey_2)) {
                    _collectionPerguntasModeloChecklist.put(_tmpKey_2, new ArrayList<ModeloCheckPerguntaDb>());
                }
            }
            // Rewinding is required because the build loop below starts with moveToNext. Without
            // it, that loop would start past the last row and add no models.
            _cursor.moveToPosition(-1);
            // The three child fetches must run before the build loop, which stores their lists on
            // the models it creates.
            __fetchRelationshipchecklistModeloCargoAsbrComZalfPrologFrotaChecklistOfflineDataRoomModelocheckModeloCheckCargoDb(_collectionCargosLiberados);
            __fetchRelationshipchecklistModeloTipoVeiculoAsbrComZalfPrologFrotaChecklistOfflineDataRoomModelocheckModeloCheckTipoVeiculoDb(_collectionTiposVeiculosLiberados);
            __fetchRelationshipchecklistModeloPerguntaAsbrComZalfPrologFrotaChecklistOfflineDataRoomModelocheckModeloCheckPerguntaDb(_collectionPerguntasModeloChecklist);
            while (_cursor.moveToNext()) {
                final long _tmpKey_3;
                // Reads the parent key from the id_unidade column to pick which unit's list
                // receives this model.
                _tmpKey_3 = _cursor.getLong(_itemKeyIndex);
                final ArrayList<ModeloChecklistConfiguracaoQuery> _tmpRelation = _map.get(_tmpKey_3);
                if (_tmpRelation != null) {
                    final ArrayList<ModeloCheckCargoDb> _tmpCargosLiberadosCollection;
                    final long _tmpKey_4;
                    _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
                    // These lookups use keys that were registered above, so each returns a list.
                    _tmpCargosLiberadosCollection = _collectionCargosLiberados.get(_tmpKey_4);
                    final ArrayList<ModeloCheckTipoVeiculoDb> _tmpTiposVeiculosLiberadosCollection;
                    final long _tmpKey_5;
                    _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
                    _tmpTiposVeiculosLiberadosCollection = _collectionTiposVeiculosLiberados.get(_tmpKey_5);
                    final ArrayList<ModeloCheckPerguntaDb> _tmpPerguntasModeloChecklistCollection;
                    final long _tmpKey_6;
                    _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
                    _tmpPerguntasModeloChecklistCollection = _collectionPerguntasModeloChecklist.get(_tmpKey_6);
                    final ModeloChecklistConfiguracaoQuery _item_1;
                    _item_1 = new ModeloChecklistConfiguracaoQuery();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final Long _tmpCodModeloChecklistProLog;
                    if (_cursor.isNull(_cursorIndexOfCodModeloChecklistProLog)) {
                        _tmpCodModeloChecklistProLog = null;
                    } else {
                        _tmpCodModeloChecklistProLog = _cursor.getLong(_cursorIndexOfCodModeloChecklistProLog);
                    }
                    _item_1.setCodModeloChecklistProLog(_tmpCodModeloChecklistProLog);
                    final String _tmpNome;
                    if (_cursor.isNull(_cursorIndexOfNome)) {
                        _tmpNome = null;
                    } else {
                        _tmpNome = _cursor.getString(_cursorIndexOfNome);
                    }
                    _item_1.setNome(_tmpNome);
                    final Long _tmpIdUnidadeBdLocal;
                    if (_cursor.isNull(_cursorIndexOfIdUnidadeBdLocal)) {
                        _tmpIdUnidadeBdLocal = null;
                    } else {
                        _tmpIdUnidadeBdLocal = _cursor.getLong(_cursorIndexOfIdUnidadeBdLocal);
                    }
                    _item_1.setIdUnidadeBdLocal(_tmpIdUnidadeBdLocal);
                    _item_1.setCargosLiberados(_tmpCargosLiberadosCollection);
                    _item_1.setTiposVeiculosLiberados(_tmpTiposVeiculosLiberadosCollection);
                    _item_1.setPerguntasModeloChecklist(_tmpPerguntasModeloChecklistCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each question's list with its alternatives, keyed by id_pergunta_check. This is the
     * deepest level of the new-checklist graph.
     */
    private void __fetchRelationshipchecklistModeloAlternativaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesNovoChecklistAlternativaQuery(
            final LongSparseArray<ArrayList<NovoChecklistAlternativaQuery>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipchecklistModeloAlternativaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesNovoChecklistAlternativaQuery(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Does not select cod_contexto_prolog, so these alternative objects carry no context code.
        _stringBuilder.append("SELECT `_id`,`cod_prolog`,`id_pergunta_check`,`descricao`,`ordem_exibicao`,`prioridade`,`tipo_outros`,`anexo_midia` FROM `checklist_modelo_alternativa` WHERE `id_pergunta_check` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // If the link column is not found, the method returns and every alternative list stays
            // empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_pergunta_check");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCodAlternativaProLog = 1;
            final int _cursorIndexOfIdPerguntaChecklistBdLocal = 2;
            final int _cursorIndexOfDescricao = 3;
            final int _cursorIndexOfOrdemExibicao = 4;
            final int _cursorIndexOfPrioridadeAlternativa = 5;
            final int _cursorIndexOfTipoOutros = 6;
            final int _cursorIndexOfAnexoMidia = 7;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<NovoChecklistAlternativaQuery> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final NovoChecklistAlternativaQuery _item_1;
                    _item_1 = new NovoChecklistAlternativaQuery();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final Long _tmpCodAlternativaProLog;
                    if (_cursor.isNull(_cursorIndexOfCodAlternativaProLog)) {
                        _tmpCodAlternativaProLog = null;
                    } else {
                        _tmpCodAlternativaProLog = _cursor.getLong(_cursorIndexOfCodAlternativaProLog);
                    }
                    _item_1.setCodAlternativaProLog(_tmpCodAlternativaProLog);
                    final Long _tmpIdPerguntaChecklistBdLocal;
                    if (_cursor.isNull(_cursorIndexOfIdPerguntaChecklistBdLocal)) {
                        _tmpIdPerguntaChecklistBdLocal = null;
                    } else {
                        _tmpIdPerguntaChecklistBdLocal = _cursor.getLong(_cursorIndexOfIdPerguntaChecklistBdLocal);
                    }
                    _item_1.setIdPerguntaChecklistBdLocal(_tmpIdPerguntaChecklistBdLocal);
                    final String _tmpDescricao;
                    if (_cursor.isNull(_cursorIndexOfDescricao)) {
                        _tmpDescricao = null;
                    } else {
                        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
                    }
                    _item_1.setDescricao(_tmpDescricao);
                    final Integer _tmpOrdemExibicao;
                    if (_cursor.isNull(_cursorIndexOfOrdemExibicao)) {
                        _tmpOrdemExibicao = null;
                    } else {
                        _tmpOrdemExibicao = _cursor.getInt(_cursorIndexOfOrdemExibicao);
                    }
                    _item_1.setOrdemExibicao(_tmpOrdemExibicao);
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfPrioridadeAlternativa)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfPrioridadeAlternativa);
                    }
                    // Priority text is turned back into its type by
                    // PrioridadeAlternativaTypeConverter.fromString, with NULL passed in as null.
                    _item_1.setPrioridadeAlternativa(PrioridadeAlternativaTypeConverter.fromString(_tmp));
                    final boolean _tmpTipoOutros;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfTipoOutros);
                    // Nonzero means the alternative is of the "other" kind.
                    _tmpTipoOutros = _tmp_1 != 0;
                    _item_1.setTipoOutros(_tmpTipoOutros);
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfAnexoMidia)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfAnexoMidia);
                    }
                    _item_1.setAnexoMidia(AnexoMidiaTypeConverter.fromString(_tmp_2));
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each model's question list for a new checklist and attaches the alternatives of each
     * question. It leaves out the context code that the ModeloCheckPerguntaDb fetch reads.
     */
    private void __fetchRelationshipchecklistModeloPerguntaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesNovoChecklistPerguntaQuery(
            final LongSparseArray<ArrayList<NovoChecklistPerguntaQuery>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipchecklistModeloPerguntaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesNovoChecklistPerguntaQuery(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `_id`,`cod_prolog`,`id_modelo_check`,`descricao`,`cod_imagem`,`url_imagem`,`ordem_exibicao`,`single_choice`,`anexo_midia_resposta_ok` FROM `checklist_modelo_pergunta` WHERE `id_modelo_check` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_modelo_check");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCodPerguntaProLog = 1;
            final int _cursorIndexOfIdModeloChecklistBdLocal = 2;
            final int _cursorIndexOfDescricao = 3;
            final int _cursorIndexOfCodImagem = 4;
            final int _cursorIndexOfUrlImagem = 5;
            final int _cursorIndexOfOrdemExibicao = 6;
            final int _cursorIndexOfSingleChoice = 7;
            final int _cursorIndexOfAnexoMidiaRespostaOk = 8;
            // Maps each question's local _id to an empty list of alternatives before they are
            // fetched.
            final LongSparseArray<ArrayList<NovoChecklistAlternativaQuery>> _collectionAlternativasPergunta = new LongSparseArray<ArrayList<NovoChecklistAlternativaQuery>>();
            // First pass over the questions only collects their ids.
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionAlternativasPergunta.containsKey(_tmpKey)) {
                    _collectionAlternativasPergunta.put(_tmpKey, new ArrayList<NovoChecklistAlternativaQuery>());
                }
            }
            // Rewinding lets the build loop below read every question again from the first row.
            _cursor.moveToPosition(-1);
            // Runs one batched IN query for all alternatives before any question object is built.
            __fetchRelationshipchecklistModeloAlternativaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesNovoChecklistAlternativaQuery(_collectionAlternativasPergunta);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                // The parent key comes from id_modelo_check, which picks the model list for this
                // question.
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                final ArrayList<NovoChecklistPerguntaQuery> _tmpRelation = _map.get(_tmpKey_1);
                if (_tmpRelation != null) {
                    final ArrayList<NovoChecklistAlternativaQuery> _tmpAlternativasPerguntaCollection;
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                    // Registered in the first pass, so this is a list, empty when the question has
                    // no alternatives.
                    _tmpAlternativasPerguntaCollection = _collectionAlternativasPergunta.get(_tmpKey_2);
                    final NovoChecklistPerguntaQuery _item_1;
                    _item_1 = new NovoChecklistPerguntaQuery();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final Long _tmpCodPerguntaProLog;
                    if (_cursor.isNull(_cursorIndexOfCodPerguntaProLog)) {
                        _tmpCodPerguntaProLog = null;
                    } else {
                        _tmpCodPerguntaProLog = _cursor.getLong(_cursorIndexOfCodPerguntaProLog);
                    }
                    _item_1.setCodPerguntaProLog(_tmpCodPerguntaProLog);
                    final Long _tmpIdModeloChecklistBdLocal;
                    if (_cursor.isNull(_cursorIndexOfIdModeloChecklistBdLocal)) {
                        _tmpIdModeloChecklistBdLocal = null;
                    } else {
                        _tmpIdModeloChecklistBdLocal = _cursor.getLong(_cursorIndexOfIdModeloChecklistBdLocal);
                    }
                    _item_1.setIdModeloChecklistBdLocal(_tmpIdModeloChecklistBdLocal);
                    final String _tmpDescricao;
                    if (_cursor.isNull(_cursorIndexOfDescricao)) {
                        _tmpDescricao = null;
                    } else {
                        _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
                    }
                    _item_1.setDescricao(_tmpDescricao);
                    final Long _tmpCodImagem;
                    if (_cursor.isNull(_cursorIndexOfCodImagem)) {
                        _tmpCodImagem = null;
                    } else {
                        _tmpCodImagem = _cursor.getLong(_cursorIndexOfCodImagem);
                    }
                    _item_1.setCodImagem(_tmpCodImagem);
                    final String _tmpUrlImagem;
                    if (_cursor.isNull(_cursorIndexOfUrlImagem)) {
                        _tmpUrlImagem = null;
                    } else {
                        _tmpUrlImagem = _cursor.getString(_cursorIndexOfUrlImagem);
                    }
                    _item_1.setUrlImagem(_tmpUrlImagem);
                    final Integer _tmpOrdemExibicao;
                    if (_cursor.isNull(_cursorIndexOfOrdemExibicao)) {
                        _tmpOrdemExibicao = null;
                    } else {
                        _tmpOrdemExibicao = _cursor.getInt(_cursorIndexOfOrdemExibicao);
                    }
                    _item_1.setOrdemExibicao(_tmpOrdemExibicao);
                    final boolean _tmpSingleChoice;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfSingleChoice);
                    _tmpSingleChoice = _tmp != 0;
                    _item_1.setSingleChoice(_tmpSingleChoice);
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfAnexoMidiaRespostaOk)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfAnexoMidiaRespostaOk);
                    }
                    _item_1.setAnexoMidiaRespostaOk(AnexoMidiaTypeConverter.fromString(_tmp_1));
                    // The alternatives are attached last, after the question's own columns have
                    // been copied.
                    _item_1.setAlternativasPergunta(_tmpAlternativasPerguntaCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
