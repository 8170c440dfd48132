/*
 * Stores completed checklists in a local SQLite database through Room and reads them back, either
 * as a flat summary list or as a nested tree for synchronisation. A checklist row, its question
 * rows and their answer rows are each inserted by a separate call. The id each insert returns is
 * what the child rows must carry in id_checklist_realizado or id_checklist_realizado_pergunta. The
 * tree read walks the checklist cursor twice: the first pass collects ids into a LongSparseArray
 * of empty lists, two relationship fetchers fill those lists level by level, and the second pass
 * builds each item and attaches its list. Every write and the tree read run inside a transaction.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.realizacao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.fenlalin.prolog.commons.room.DateTypeConverter;
import br.com.fenlalin.prolog.commons.room.UuidTypeConverter;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.FonteDataHoraTypeConverter;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.TipoChecklistTypeConverter;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistAlternativaSincroniaQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistOfflineQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistRespostaSincroniaQuery;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ChecklistSincroniaQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

/**
 * Implements ChecklistRealizadoDao over a single RoomDatabase. The insertion adapters and the
 * delete statement are built once in the constructor and reused by every call, so later calls only
 * bind values and execute.
 */
@SuppressWarnings("unchecked")
public final class ChecklistRealizadoDao_Impl implements ChecklistRealizadoDao {
    /**
     * Database that every query and transaction in this class runs against; the transaction begin,
     * success and end calls are all made on it.
     */
    private final RoomDatabase __db;
    /**
     * Writes one checklist_realizado row from a ChecklistRealizadoDb, binding thirty parameters in
     * the column order of its SQL.
     */
    private final EntityInsertionAdapter<ChecklistRealizadoDb> __insertionAdapterOfChecklistRealizadoDb;
    /**
     * Writes one checklist_realizado_pergunta row; its id_checklist_realizado column is the link
     * that the sync read follows from a checklist to its questions.
     */
    private final EntityInsertionAdapter<ChecklistRealizadoPerguntaDb> __insertionAdapterOfChecklistRealizadoPerguntaDb;
    /**
     * Writes one checklist_realizado_resposta row; its id_checklist_realizado_pergunta column
     * links the answer to the _id of its question row.
     */
    private final EntityInsertionAdapter<ChecklistRealizadoAlternativaDb> __insertionAdapterOfChecklistRealizadoAlternativaDb;
    /**
     * Reusable DELETE for a single checklist row by local _id; a caller must acquire it before
     * binding and release it afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletaChecklistBdLocal;

    public ChecklistRealizadoDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChecklistRealizadoDb = new EntityInsertionAdapter<ChecklistRealizadoDb>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite can choose the key for an
                // integer primary key, while a nonzero id is stored as given. INSERT OR ABORT
                // makes a constraint clash, such as a repeated _id, throw instead of replacing the
                // row. The placeholder order must match bind indexes 1 to 30 below.
                return "INSERT OR ABORT INTO `checklist_realizado` (`_id`,`uuid_checklist_prolog`,`cod_unidade`,`cod_modelo_checklist`,`cod_versao_modelo_checklist`,`cod_colaborador`,`nome_colaborador`,`cod_veiculo`,`placa_veiculo`,`observacao`,`tipo_checklist`,`qtd_perguntas_ok`,`qtd_perguntas_nok`,`km_coletado`,`veiculo_data_hora_ultima_sincronizacao_utc`,`data_hora_realizacao`,`fonte_data_hora_realizacao`,`tempo_realizacao_millis`,`versao_app_momento_realizacao`,`device_id`,`device_imei`,`device_uptime_realizacao_millis`,`codigo_assinatura`,`url_imagem_assinatura`,`qtd_midias_perguntas_ok`,`qtd_midias_alternativas_nok`,`latitude`,`longitude`,`precisao_localizacao_metros`,`token_sincronizacao`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final ChecklistRealizadoDb value) {
                // Bound even when it is 0; the nullif in the SQL handles that case.
                stmt.bindLong(1, value.getId());
                // Each nullable reference field follows the same pattern: a null getter result
                // binds SQL NULL, and anything else is bound with the matching type.
                if (value.getUuidChecklistProlog() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUuidChecklistProlog());
                }
                if (value.getCodUnidade() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCodUnidade());
                }
                if (value.getCodModeloChecklist() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCodModeloChecklist());
                }
                if (value.getCodVersaoModeloChecklist() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getCodVersaoModeloChecklist());
                }
                if (value.getCodColaborador() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getCodColaborador());
                }
                if (value.getNomeColaborador() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNomeColaborador());
                }
                if (value.getCodVeiculo() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getCodVeiculo());
                }
                if (value.getPlacaVeiculo() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPlacaVeiculo());
                }
                if (value.getObservacao() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getObservacao());
                }
                // The checklist type is converted to a Character and bound through bindLong, so
                // the column holds the character's numeric code. For example, 'A' is stored as 65.
                // Both read methods cast getInt back to char to undo this before calling the
                // converter.
                final Character _tmp = TipoChecklistTypeConverter.toString(value.getTipoChecklist());
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp);
                }
                // Counts and km are bound with no null check, so the row always has a number in
                // these columns.
                stmt.bindLong(12, value.getQtdPerguntasOk());
                stmt.bindLong(13, value.getQtdPerguntasNok());
                stmt.bindLong(14, value.getKmColetado());
                // Dates are stored as the Long that DateTypeConverter produces; a null date gives
                // a null timestamp and so a NULL column.
                final Long _tmp_1 = DateTypeConverter.dateToTimestamp(value.getVeiculoDataHoraUltimaSincronizacaoUtc());
                if (_tmp_1 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_1);
                }
                final Long _tmp_2 = DateTypeConverter.dateToTimestamp(value.getDataHoraRealizacao());
                if (_tmp_2 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_2);
                }
                // The date-time source is stored in the converter's string form and read back
                // through FonteDataHoraTypeConverter.fromString.
                final String _tmp_3 = FonteDataHoraTypeConverter.toString(value.getFonteDataHoraRealizacao());
                if (_tmp_3 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_3);
                }
                stmt.bindLong(18, value.getTempoRealizacaoMillis());
                // Bound as a long here; the sync read maps this column to a nullable Integer.
                stmt.bindLong(19, value.getVersaoAppMomentoRealizacao());
                if (value.getDeviceId() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getDeviceId());
                }
                if (value.getDeviceImei() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getDeviceImei());
                }
                stmt.bindLong(22, value.getDeviceUptimeRealizacaoMillis());
                // The signature UUID is stored as text through UuidTypeConverter and parsed back
                // with uuidFromString when read.
                final String _tmp_4 = UuidTypeConverter.uuidToString(value.getCodigoAssinatura());
                if (_tmp_4 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_4);
                }
                if (value.getUrlImagemAssinatura() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getUrlImagemAssinatura());
                }
                stmt.bindLong(25, value.getQtdMidiasPerguntasOk());
                stmt.bindLong(26, value.getQtdMidiasAlternativasNok());
                // Latitude and longitude are stored as text, not numbers, and read back unchanged
                // with getString.
                if (value.getLatitude() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getLongitude());
                }
                // Location precision is bound as a double; the sync read takes it back with
                // getFloat.
                stmt.bindDouble(29, value.getPrecisaoLocalizacaoMetros());
                if (value.getTokenSincronizacao() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getTokenSincronizacao());
                }
            }
        };
        this.__insertionAdapterOfChecklistRealizadoPerguntaDb = new EntityInsertionAdapter<ChecklistRealizadoPerguntaDb>(__db) {
            @Override
            protected String createQuery() {
                // Uses the same nullif key rule as the checklist insert and binds six values in
                // the listed column order.
                return "INSERT OR ABORT INTO `checklist_realizado_pergunta` (`_id`,`id_checklist_realizado`,`cod_pergunta`,`descricao_pergunta`,`respondeu_ok`,`single_choice`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final ChecklistRealizadoPerguntaDb value) {
                stmt.bindLong(1, value.getId());
                // This must be the id that insertChecklistRealizado returned for the parent,
                // because the sync read matches questions by id_checklist_realizado. For example,
                // if the checklist insert yielded 12, every question of that checklist needs 12
                // here.
                if (value.getCodChecklistRealizado() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCodChecklistRealizado());
                }
                if (value.getCodPergunta() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCodPergunta());
                }
                if (value.getDescricaoPergunta() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescricaoPergunta());
                }
                // Booleans are stored as 1 or 0; nothing in this class reads respondeu_ok or
                // single_choice back.
                final int _tmp = value.isRespondeuOk() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                final int _tmp_1 = value.isSingleChoice() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
            }
        };
        this.__insertionAdapterOfChecklistRealizadoAlternativaDb = new EntityInsertionAdapter<ChecklistRealizadoAlternativaDb>(__db) {
            @Override
            protected String createQuery() {
                // Inserts an answer row with seven columns. descricao_alternativa is written here,
                // but the answer fetch below does not select it.
                return "INSERT OR ABORT INTO `checklist_realizado_resposta` (`_id`,`id_checklist_realizado_pergunta`,`cod_alternativa`,`selecionada`,`descricao_alternativa`,`tipo_outros`,`descricao_tipo_outros`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt,
                                final ChecklistRealizadoAlternativaDb value) {
                stmt.bindLong(1, value.getId());
                // This must equal the question row's _id, as returned by
                // insertPerguntaChecklistRealizado, or the answer will not appear under its
                // question in the sync tree.
                if (value.getCodPerguntaRealizada() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getCodPerguntaRealizada());
                }
                if (value.getCodAlternativa() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCodAlternativa());
                }
                // selecionada and tipo_outros are written as 1 or 0, and the answer fetch turns
                // them back into booleans with a nonzero test.
                final int _tmp = value.isSelecionada() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getDescricaoAlternativa() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescricaoAlternativa());
                }
                final int _tmp_1 = value.isTipoOutros() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                if (value.getDescricaoTipoOutros() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDescricaoTipoOutros());
                }
            }
        };
        this.__preparedStmtOfDeletaChecklistBdLocal = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes only the checklist_realizado row with the given _id; this statement
                // itself touches no question or answer rows.
                final String _query = "DELETE FROM checklist_realizado WHERE _id = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts one checklist row in its own transaction and returns the row id reported by
     * insertAndReturnId. Callers need that value as id_checklist_realizado on the checklist's
     * question rows.
     */
    @Override
    public long insertChecklistRealizado(final ChecklistRealizadoDb checkOffRealizadoDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if the insert returns. If the insert
            // throws, endTransaction in the finally block ends the transaction without success,
            // the insert is rolled back and the exception propagates.
            final long _result = __insertionAdapterOfChecklistRealizadoDb.insertAndReturnId(checkOffRealizadoDb);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one question row in its own transaction and returns its id. Each answer to that
     * question must store this id in id_checklist_realizado_pergunta.
     */
    @Override
    public long insertPerguntaChecklistRealizado(final ChecklistRealizadoPerguntaDb perguntaDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final long _result = __insertionAdapterOfChecklistRealizadoPerguntaDb.insertAndReturnId(perguntaDb);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one answer row in its own transaction. No id is returned, since no query in this
     * class looks rows up by an answer's _id.
     */
    @Override
    public void insertAlternativaChecklistRealizado(
            final ChecklistRealizadoAlternativaDb alternativaDb) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfChecklistRealizadoAlternativaDb.insert(alternativaDb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the row count that executeUpdateDelete reports, which is 0 when no row has the given
     * _id.
     */
    @Override
    public int deletaChecklistBdLocal(final long codChecklistBdLocal) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared delete statement. The outer finally releases it even when the delete
        // throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletaChecklistBdLocal.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens; only the execute runs inside the
        // transaction.
        _stmt.bindLong(_argIndex, codChecklistBdLocal);
        try {
            __db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeletaChecklistBdLocal.release(_stmt);
        }
    }

    /**
     * Returns one summary per stored checklist, with no question or answer data. A single query
     * runs without a transaction, and the list is empty when the table has no rows. The SQL has no
     * ORDER BY, so the row order is whatever SQLite returns.
     */
    @Override
    public List<ChecklistOfflineQuery> getChecklistsOffline() {
        // Column names are uppercase here; SQLite matches identifiers without regard to case.
        // QTD_TOTAL_PERGUNTAS is computed in SQL, so a checklist with 7 OK and 2 NOK questions
        // reports 9 before the two separate counts.
        final String _sql = "SELECT "
                + "CR._ID, "
                + "CR.NOME_COLABORADOR, "
                + "CR.PLACA_VEICULO, "
                + "CR.DATA_HORA_REALIZACAO, "
                + "CR.TEMPO_REALIZACAO_MILLIS, "
                + "CR.TIPO_CHECKLIST, "
                + "CR.KM_COLETADO, "
                + "CR.QTD_PERGUNTAS_OK + "
                + "CR.QTD_PERGUNTAS_NOK"
                + " AS QTD_TOTAL_PERGUNTAS, "
                + "CR.QTD_PERGUNTAS_OK, "
                + "CR.QTD_PERGUNTAS_NOK FROM CHECKLIST_REALIZADO CR";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are fixed by position in the SELECT list rather than looked up by name, so
            // reordering the columns in the SQL would send values to the wrong setters.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfNomeColaboradorRealizacao = 1;
            final int _cursorIndexOfPlacaVeiculoRealizacao = 2;
            final int _cursorIndexOfDataHoraRealizacao = 3;
            final int _cursorIndexOfDuracaoRealizacaoChecklistInMillis = 4;
            final int _cursorIndexOfTipoChecklist = 5;
            final int _cursorIndexOfKmRealizacaoChecklist = 6;
            final int _cursorIndexOfQtdTotalPerguntas = 7;
            final int _cursorIndexOfQtdTotalPerguntasOk = 8;
            final int _cursorIndexOfQtdTotalPerguntasNok = 9;
            final List<ChecklistOfflineQuery> _result = new ArrayList<ChecklistOfflineQuery>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChecklistOfflineQuery _item;
                _item = new ChecklistOfflineQuery();
                final long _tmpIdChecklistBdLocal;
                _tmpIdChecklistBdLocal = _cursor.getLong(_cursorIndexOfId);
                _item.setIdChecklistBdLocal(_tmpIdChecklistBdLocal);
                final String _tmpNomeColaboradorRealizacao;
                if (_cursor.isNull(_cursorIndexOfNomeColaboradorRealizacao)) {
                    _tmpNomeColaboradorRealizacao = null;
                } else {
                    _tmpNomeColaboradorRealizacao = _cursor.getString(_cursorIndexOfNomeColaboradorRealizacao);
                }
                _item.setNomeColaboradorRealizacao(_tmpNomeColaboradorRealizacao);
                final String _tmpPlacaVeiculoRealizacao;
                if (_cursor.isNull(_cursorIndexOfPlacaVeiculoRealizacao)) {
                    _tmpPlacaVeiculoRealizacao = null;
                } else {
                    _tmpPlacaVeiculoRealizacao = _cursor.getString(_cursorIndexOfPlacaVeiculoRealizacao);
                }
                _item.setPlacaVeiculoRealizacao(_tmpPlacaVeiculoRealizacao);
                final Long _tmp;
                // A NULL timestamp stays null and is passed to DateTypeConverter.fromTimestamp as
                // null.
                if (_cursor.isNull(_cursorIndexOfDataHoraRealizacao)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDataHoraRealizacao);
                }
                final Date _tmpDataHoraRealizacao;
                _tmpDataHoraRealizacao = DateTypeConverter.fromTimestamp(_tmp);
                _item.setDataHoraRealizacao(_tmpDataHoraRealizacao);
                final long _tmpDuracaoRealizacaoChecklistInMillis;
                _tmpDuracaoRealizacaoChecklistInMillis = _cursor.getLong(_cursorIndexOfDuracaoRealizacaoChecklistInMillis);
                _item.setDuracaoRealizacaoChecklistInMillis(_tmpDuracaoRealizacaoChecklistInMillis);
                final Character _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTipoChecklist)) {
                    _tmp_1 = null;
                } else {
                    // Undoes the insert's character-to-number binding: the stored code is cast
                    // back to char before TipoChecklistTypeConverter maps it.
                    _tmp_1 = (char) _cursor.getInt(_cursorIndexOfTipoChecklist);
                }
                _item.setTipoChecklist(TipoChecklistTypeConverter.fromString(_tmp_1));
                final long _tmpKmColetadoVeiculoRealizacao;
                _tmpKmColetadoVeiculoRealizacao = _cursor.getLong(_cursorIndexOfKmRealizacaoChecklist);
                _item.setKmColetadoVeiculoRealizacao(_tmpKmColetadoVeiculoRealizacao);
                final int _tmpQtdTotalPerguntas;
                _tmpQtdTotalPerguntas = _cursor.getInt(_cursorIndexOfQtdTotalPerguntas);
                _item.setQtdTotalPerguntas(_tmpQtdTotalPerguntas);
                final int _tmpQtdTotalPerguntasOk;
                _tmpQtdTotalPerguntasOk = _cursor.getInt(_cursorIndexOfQtdTotalPerguntasOk);
                _item.setQtdTotalPerguntasOk(_tmpQtdTotalPerguntasOk);
                final int _tmpQtdTotalPerguntasNok;
                _tmpQtdTotalPerguntasNok = _cursor.getInt(_cursorIndexOfQtdTotalPerguntasNok);
                _item.setQtdTotalPerguntasNok(_tmpQtdTotalPerguntasNok);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping a row throws, closing the cursor and returning the
            // RoomSQLiteQuery through release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Builds the full sync tree: each checklist in ascending _id order, with its questions and
     * each question's answers. All three queries run within one transaction, so they see the same
     * rows.
     */
    @Override
    public List<ChecklistSincroniaQuery> getChecklistsParaSincronizar() {
        final String _sql = "SELECT * FROM checklist_realizado ORDER BY _id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Passes true here and in the question fetch, the two places whose cursor is walked
            // twice with a rewind in between; the single-pass queries pass false.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // Columns are looked up by name because the query is SELECT *.
                // getColumnIndexOrThrow fails if a column is missing instead of reading the wrong
                // one.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                final int _cursorIndexOfUuidChecklistProlog = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_checklist_prolog");
                final int _cursorIndexOfCodUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_unidade");
                final int _cursorIndexOfCodModeloChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_modelo_checklist");
                final int _cursorIndexOfCodVersaoModeloChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_versao_modelo_checklist");
                final int _cursorIndexOfCodColaborador = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_colaborador");
                final int _cursorIndexOfCodVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_veiculo");
                final int _cursorIndexOfPlacaVeiculo = CursorUtil.getColumnIndexOrThrow(_cursor, "placa_veiculo");
                final int _cursorIndexOfObservacao = CursorUtil.getColumnIndexOrThrow(_cursor, "observacao");
                final int _cursorIndexOfTipoChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_checklist");
                final int _cursorIndexOfKmColetado = CursorUtil.getColumnIndexOrThrow(_cursor, "km_coletado");
                final int _cursorIndexOfVeiculoDataHoraUltimaSincronizacaoUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "veiculo_data_hora_ultima_sincronizacao_utc");
                final int _cursorIndexOfDataHoraRealizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "data_hora_realizacao");
                final int _cursorIndexOfFonteDataHoraRealizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "fonte_data_hora_realizacao");
                final int _cursorIndexOfTempoRealizacaoMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo_realizacao_millis");
                final int _cursorIndexOfVersaoAppMomentoRealizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "versao_app_momento_realizacao");
                final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "device_imei");
                final int _cursorIndexOfDeviceUptimeRealizacaoMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "device_uptime_realizacao_millis");
                final int _cursorIndexOfCodigoAssinatura = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo_assinatura");
                final int _cursorIndexOfUrlImagemAssinatura = CursorUtil.getColumnIndexOrThrow(_cursor, "url_imagem_assinatura");
                final int _cursorIndexOfQtdMidiasPerguntasOk = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_midias_perguntas_ok");
                final int _cursorIndexOfQtdMidiasAlternativasNok = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_midias_alternativas_nok");
                final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                final int _cursorIndexOfPrecisaoLocalizacaoMetros = CursorUtil.getColumnIndexOrThrow(_cursor, "precisao_localizacao_metros");
                final int _cursorIndexOfTokenSincronizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "token_sincronizacao");
                // Keyed by checklist _id, with each value being the list that the question fetch
                // fills. Every id gets a list, so a checklist without questions ends up with an
                // empty list, never null.
                final LongSparseArray<ArrayList<ChecklistRespostaSincroniaQuery>> _collectionAlternativasRespondidas = new LongSparseArray<ArrayList<ChecklistRespostaSincroniaQuery>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    // containsKey keeps one list per id even if the same key were seen twice.
                    if (!_collectionAlternativasRespondidas.containsKey(_tmpKey)) {
                        _collectionAlternativasRespondidas.put(_tmpKey, new ArrayList<ChecklistRespostaSincroniaQuery>());
                    }
                }
                // Rewinds to before the first row so the second loop starts again from the first
                // checklist; without this the loop would find no rows left.
                _cursor.moveToPosition(-1);
                // Fills every list in the map, questions and their answers, before any item is
                // built, so the attach step below only looks up finished lists.
                __fetchRelationshipchecklistRealizadoPerguntaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesChecklistRespostaSincroniaQuery(_collectionAlternativasRespondidas);
                final List<ChecklistSincroniaQuery> _result = new ArrayList<ChecklistSincroniaQuery>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ChecklistSincroniaQuery _item;
                    _item = new ChecklistSincroniaQuery();
                    final long _tmpIdChecklistBdLocal;
                    _tmpIdChecklistBdLocal = _cursor.getLong(_cursorIndexOfId);
                    _item.setIdChecklistBdLocal(_tmpIdChecklistBdLocal);
                    final String _tmpUuidChecklistProlog;
                    if (_cursor.isNull(_cursorIndexOfUuidChecklistProlog)) {
                        _tmpUuidChecklistProlog = null;
                    } else {
                        _tmpUuidChecklistProlog = _cursor.getString(_cursorIndexOfUuidChecklistProlog);
                    }
                    _item.setUuidChecklistProlog(_tmpUuidChecklistProlog);
                    final Long _tmpCodUnidade;
                    if (_cursor.isNull(_cursorIndexOfCodUnidade)) {
                        _tmpCodUnidade = null;
                    } else {
                        _tmpCodUnidade = _cursor.getLong(_cursorIndexOfCodUnidade);
                    }
                    _item.setCodUnidade(_tmpCodUnidade);
                    final Long _tmpCodModeloChecklist;
                    if (_cursor.isNull(_cursorIndexOfCodModeloChecklist)) {
                        _tmpCodModeloChecklist = null;
                    } else {
                        _tmpCodModeloChecklist = _cursor.getLong(_cursorIndexOfCodModeloChecklist);
                    }
                    // The model and model-version columns go to setCodModelo and
                    // setCodVersaoModelo, whose names differ from the column names.
                    _item.setCodModelo(_tmpCodModeloChecklist);
                    final Long _tmpCodVersaoModeloChecklist;
                    if (_cursor.isNull(_cursorIndexOfCodVersaoModeloChecklist)) {
                        _tmpCodVersaoModeloChecklist = null;
                    } else {
                        _tmpCodVersaoModeloChecklist = _cursor.getLong(_cursorIndexOfCodVersaoModeloChecklist);
                    }
                    _item.setCodVersaoModelo(_tmpCodVersaoModeloChecklist);
                    final Long _tmpCodColaborador;
                    if (_cursor.isNull(_cursorIndexOfCodColaborador)) {
                        _tmpCodColaborador = null;
                    } else {
                        _tmpCodColaborador = _cursor.getLong(_cursorIndexOfCodColaborador);
                    }
                    _item.setCodColaborador(_tmpCodColaborador);
                    final Long _tmpCodVeiculo;
                    if (_cursor.isNull(_cursorIndexOfCodVeiculo)) {
                        _tmpCodVeiculo = null;
                    } else {
                        _tmpCodVeiculo = _cursor.getLong(_cursorIndexOfCodVeiculo);
                    }
                    _item.setCodVeiculo(_tmpCodVeiculo);
                    final String _tmpPlacaVeiculo;
                    if (_cursor.isNull(_cursorIndexOfPlacaVeiculo)) {
                        _tmpPlacaVeiculo = null;
                    } else {
                        _tmpPlacaVeiculo = _cursor.getString(_cursorIndexOfPlacaVeiculo);
                    }
                    _item.setPlacaVeiculo(_tmpPlacaVeiculo);
                    final String _tmpObservacao;
                    if (_cursor.isNull(_cursorIndexOfObservacao)) {
                        _tmpObservacao = null;
                    } else {
                        _tmpObservacao = _cursor.getString(_cursorIndexOfObservacao);
                    }
                    _item.setObservacao(_tmpObservacao);
                    final Character _tmp;
                    if (_cursor.isNull(_cursorIndexOfTipoChecklist)) {
                        _tmp = null;
                    } else {
                        // Same character cast as in getChecklistsOffline, reversing the numeric
                        // storage used by the insert.
                        _tmp = (char) _cursor.getInt(_cursorIndexOfTipoChecklist);
                    }
                    _item.setTipo(TipoChecklistTypeConverter.fromString(_tmp));
                    final long _tmpKmColetadoVeiculo;
                    _tmpKmColetadoVeiculo = _cursor.getLong(_cursorIndexOfKmColetado);
                    _item.setKmColetadoVeiculo(_tmpKmColetadoVeiculo);
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfVeiculoDataHoraUltimaSincronizacaoUtc)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfVeiculoDataHoraUltimaSincronizacaoUtc);
                    }
                    final Date _tmpVeiculoDataHoraUltimaSincronizacaoUtc;
                    _tmpVeiculoDataHoraUltimaSincronizacaoUtc = DateTypeConverter.fromTimestamp(_tmp_1);
                    _item.setVeiculoDataHoraUltimaSincronizacaoUtc(_tmpVeiculoDataHoraUltimaSincronizacaoUtc);
                    final Long _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDataHoraRealizacao)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getLong(_cursorIndexOfDataHoraRealizacao);
                    }
                    final Date _tmpDataHoraRealizacao;
                    _tmpDataHoraRealizacao = DateTypeConverter.fromTimestamp(_tmp_2);
                    _item.setDataHoraRealizacao(_tmpDataHoraRealizacao);
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfFonteDataHoraRealizacao)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfFonteDataHoraRealizacao);
                    }
                    _item.setFonteDataHoraRealizacao(FonteDataHoraTypeConverter.fromString(_tmp_3));
                    final long _tmpTempoRealizacaoCheckInMillis;
                    _tmpTempoRealizacaoCheckInMillis = _cursor.getLong(_cursorIndexOfTempoRealizacaoMillis);
                    _item.setTempoRealizacaoCheckInMillis(_tmpTempoRealizacaoCheckInMillis);
                    // Read as a nullable Integer: NULL yields null, and anything else yields the
                    // stored number.
                    final Integer _tmpVersaoAppMomentoRealizacao;
                    if (_cursor.isNull(_cursorIndexOfVersaoAppMomentoRealizacao)) {
                        _tmpVersaoAppMomentoRealizacao = null;
                    } else {
                        _tmpVersaoAppMomentoRealizacao = _cursor.getInt(_cursorIndexOfVersaoAppMomentoRealizacao);
                    }
                    _item.setVersaoAppMomentoRealizacao(_tmpVersaoAppMomentoRealizacao);
                    final String _tmpDeviceId;
                    if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                        _tmpDeviceId = null;
                    } else {
                        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                    }
                    _item.setDeviceId(_tmpDeviceId);
                    final String _tmpDeviceImei;
                    if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
                        _tmpDeviceImei = null;
                    } else {
                        _tmpDeviceImei = _cursor.getString(_cursorIndexOfDeviceImei);
                    }
                    _item.setDeviceImei(_tmpDeviceImei);
                    final long _tmpDeviceUptimeRealizacaoMillis;
                    _tmpDeviceUptimeRealizacaoMillis = _cursor.getLong(_cursorIndexOfDeviceUptimeRealizacaoMillis);
                    _item.setDeviceUptimeRealizacaoMillis(_tmpDeviceUptimeRealizacaoMillis);
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfCodigoAssinatura)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfCodigoAssinatura);
                    }
                    final UUID _tmpCodigoAssinatura;
                    // A NULL signature column gives a null string, which is passed to
                    // uuidFromString as is.
                    _tmpCodigoAssinatura = UuidTypeConverter.uuidFromString(_tmp_4);
                    _item.setCodigoAssinatura(_tmpCodigoAssinatura);
                    final String _tmpUrlImagemAssinatura;
                    if (_cursor.isNull(_cursorIndexOfUrlImagemAssinatura)) {
                        _tmpUrlImagemAssinatura = null;
                    } else {
                        _tmpUrlImagemAssinatura = _cursor.getString(_cursorIndexOfUrlImagemAssinatura);
                    }
                    _item.setUrlImagemAssinatura(_tmpUrlImagemAssinatura);
                    final int _tmpQtdMidiasPerguntasOk;
                    _tmpQtdMidiasPerguntasOk = _cursor.getInt(_cursorIndexOfQtdMidiasPerguntasOk);
                    _item.setQtdMidiasPerguntasOk(_tmpQtdMidiasPerguntasOk);
                    final int _tmpQtdMidiasAlternativasNok;
                    _tmpQtdMidiasAlternativasNok = _cursor.getInt(_cursorIndexOfQtdMidiasAlternativasNok);
                    _item.setQtdMidiasAlternativasNok(_tmpQtdMidiasAlternativasNok);
                    final String _tmpLatitude;
                    if (_cursor.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                    }
                    _item.setLatitude(_tmpLatitude);
                    final String _tmpLongitude;
                    if (_cursor.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                    }
                    _item.setLongitude(_tmpLongitude);
                    final float _tmpPrecisaoLocalizacaoMetros;
                    // Stored through bindDouble but read with getFloat, so the value is narrowed
                    // to float precision.
                    _tmpPrecisaoLocalizacaoMetros = _cursor.getFloat(_cursorIndexOfPrecisaoLocalizacaoMetros);
                    _item.setPrecisaoLocalizacaoMetros(_tmpPrecisaoLocalizacaoMetros);
                    final String _tmpTokenSincronizacao;
                    if (_cursor.isNull(_cursorIndexOfTokenSincronizacao)) {
                        _tmpTokenSincronizacao = null;
                    } else {
                        _tmpTokenSincronizacao = _cursor.getString(_cursorIndexOfTokenSincronizacao);
                    }
                    _item.setTokenSincronizacao(_tmpTokenSincronizacao);
                    final ArrayList<ChecklistRespostaSincroniaQuery> _tmpRespostas;
                    final long _tmpKey_1;
                    // Looks up the list filled for this checklist's _id. Since the first pass put
                    // every id, the result is a list, possibly empty.
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    _tmpRespostas = _collectionAlternativasRespondidas.get(_tmpKey_1);
                    _item.setRespostas(_tmpRespostas);
                    _result.add(_item);
                }
                // Marks success only after every row has been mapped; any exception before this
                // point ends the transaction without success.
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
     * The type converters used above are called as static methods, so none has to be supplied for
     * this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills answer lists for a set of question ids. The keys of _map are question _id values, and
     * each value receives the matching checklist_realizado_resposta rows.
     */
    private void __fetchRelationshipchecklistRealizadoRespostaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesChecklistAlternativaSincroniaQuery(
            final LongSparseArray<ArrayList<ChecklistAlternativaSincroniaQuery>> _map) {
        // With no keys there is nothing to look up, and the early return also avoids building an
        // IN () clause with no placeholders.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite limits the number of bound parameters per statement. A map larger than Room's
        // limit is split by RelationUtil into smaller maps, and each chunk is passed back into
        // this method.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipchecklistRealizadoRespostaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesChecklistAlternativaSincroniaQuery(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the four fields that the answer object takes plus the foreign key;
        // descricao_alternativa is not read.
        _stringBuilder.append("SELECT `cod_alternativa`,`selecionada`,`tipo_outros`,`descricao_tipo_outros`,`id_checklist_realizado_pergunta` FROM `checklist_realizado_resposta` WHERE `id_checklist_realizado_pergunta` IN (");
        final int _inputSize = _map.size();
        // Adds one placeholder per key, so three keys give IN (?,?,?). The keys are then bound in
        // keyAt order starting at index 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No fixed arguments come before the keys, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The key column is looked up by name. If it is absent, the method returns and every
            // list stays as it was.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_checklist_realizado_pergunta");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions of the four value columns in the SELECT list above.
            final int _cursorIndexOfCodAlternativa = 0;
            final int _cursorIndexOfSelecionada = 1;
            final int _cursorIndexOfTipoOutros = 2;
            final int _cursorIndexOfDescricaoTipoOutros = 3;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Rows come only from ids bound in the IN list, so the lookup finds a list; the
                // null check guards the add anyway.
                final ArrayList<ChecklistAlternativaSincroniaQuery> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ChecklistAlternativaSincroniaQuery _item_1;
                    final Long _tmpCodAlternativa;
                    if (_cursor.isNull(_cursorIndexOfCodAlternativa)) {
                        _tmpCodAlternativa = null;
                    } else {
                        _tmpCodAlternativa = _cursor.getLong(_cursorIndexOfCodAlternativa);
                    }
                    final boolean _tmpSelecionada;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfSelecionada);
                    // Stored flags become true for any nonzero value, matching the 1 or 0 that the
                    // insert writes.
                    _tmpSelecionada = _tmp != 0;
                    final boolean _tmpTipoOutros;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfTipoOutros);
                    _tmpTipoOutros = _tmp_1 != 0;
                    final String _tmpDescricaoTipoOutros;
                    if (_cursor.isNull(_cursorIndexOfDescricaoTipoOutros)) {
                        _tmpDescricaoTipoOutros = null;
                    } else {
                        _tmpDescricaoTipoOutros = _cursor.getString(_cursorIndexOfDescricaoTipoOutros);
                    }
                    // Within a list, answers follow the cursor order, which the SQL leaves
                    // unspecified.
                    _item_1 = new ChecklistAlternativaSincroniaQuery(_tmpCodAlternativa,_tmpSelecionada,_tmpTipoOutros,_tmpDescricaoTipoOutros);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills question lists for a set of checklist ids. Each key is a checklist _id, and each
     * matching checklist_realizado_pergunta row becomes a ChecklistRespostaSincroniaQuery that
     * carries its own answers.
     */
    private void __fetchRelationshipchecklistRealizadoPerguntaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesChecklistRespostaSincroniaQuery(
            final LongSparseArray<ArrayList<ChecklistRespostaSincroniaQuery>> _map) {
        // An empty map means there are no checklists, so neither questions nor answers are
        // queried.
        if (_map.isEmpty()) {
            return;
        }
        // too many keys for one query: split the map and fetch each part recursively
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT ) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipchecklistRealizadoPerguntaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesChecklistRespostaSincroniaQuery(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Selects the question's own _id (used to find its answers), cod_pergunta, and the parent
        // key id_checklist_realizado.
        _stringBuilder.append("SELECT `_id`,`cod_pergunta`,`id_checklist_realizado` FROM `checklist_realizado_pergunta` WHERE `id_checklist_realizado` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // Binds each checklist id in keyAt order, one per placeholder.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Passes true because this cursor is walked twice, like the checklist cursor in
        // getChecklistsParaSincronizar.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id_checklist_realizado");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCodPergunta = 1;
            // Second-level map keyed by question _id. This cursor's first pass builds it, and the
            // answer fetch fills it.
            final LongSparseArray<ArrayList<ChecklistAlternativaSincroniaQuery>> _collectionAlternativasRespondidas = new LongSparseArray<ArrayList<ChecklistAlternativaSincroniaQuery>>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                if (!_collectionAlternativasRespondidas.containsKey(_tmpKey)) {
                    _collectionAlternativasRespondidas.put(_tmpKey, new ArrayList<ChecklistAlternativaSincroniaQuery>());
                }
            }
            // Rewinds so the second pass revisits every question row once the answers are loaded.
            _cursor.moveToPosition(-1);
            // Loads answers for all questions of this batch in one call, which splits itself into
            // chunks if the key count exceeds the bind limit.
            __fetchRelationshipchecklistRealizadoRespostaAsbrComZalfPrologFrotaChecklistOfflineDataRoomQueriesChecklistAlternativaSincroniaQuery(_collectionAlternativasRespondidas);
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                // The parent list is found by id_checklist_realizado and the answers by the
                // question's own _id, both read from the same row.
                final ArrayList<ChecklistRespostaSincroniaQuery> _tmpRelation = _map.get(_tmpKey_1);
                if (_tmpRelation != null) {
                    final ArrayList<ChecklistAlternativaSincroniaQuery> _tmpAlternativasRespondidasCollection;
                    final long _tmpKey_2;
                    _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                    // Every question id was put in the map in the first pass, so this returns a
                    // list, empty when the question has no answers.
                    _tmpAlternativasRespondidasCollection = _collectionAlternativasRespondidas.get(_tmpKey_2);
                    final ChecklistRespostaSincroniaQuery _item_1;
                    final long _tmpIdPerguntaBdLocal;
                    _tmpIdPerguntaBdLocal = _cursor.getLong(_cursorIndexOfId);
                    final Long _tmpCodPergunta;
                    if (_cursor.isNull(_cursorIndexOfCodPergunta)) {
                        _tmpCodPergunta = null;
                    } else {
                        _tmpCodPergunta = _cursor.getLong(_cursorIndexOfCodPergunta);
                    }
                    _item_1 = new ChecklistRespostaSincroniaQuery();
                    _item_1.setIdPerguntaBdLocal(_tmpIdPerguntaBdLocal);
                    _item_1.setCodPergunta(_tmpCodPergunta);
                    _item_1.setAlternativasRespostas(_tmpAlternativasRespondidasCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // Runs whether or not building the question objects throws, so the cursor is always
            // closed.
            _cursor.close();
        }
    }
}
