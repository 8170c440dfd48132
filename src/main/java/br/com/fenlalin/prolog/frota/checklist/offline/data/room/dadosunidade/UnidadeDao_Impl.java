/*
 * Carries out each UnidadeDao operation on the unidade table through one RoomDatabase. Inserts and
 * deletes reuse statements built once in the constructor, and each runs in its own transaction, so
 * a failure rolls back and the shared statement is still released. Reads take a pooled query, walk
 * a cursor and rebuild UnidadeCheckDb objects column by column, turning NULL columns into null
 * fields. Dates cross into and out of SQLite as numbers through DateTypeConverter. Every DAO
 * method first asserts that it is not inside a suspending transaction, so all of them are blocking
 * calls.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.dadosunidade;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.fenlalin.prolog.commons.room.DateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UnidadeDao_Impl implements UnidadeDao {
  // The single database that every statement, query and transaction in this class runs on, shared
  // by the insertion adapter and both delete statements.
  private final RoomDatabase __db;

  // Created once and reused by every insertUnidade call. It pairs the INSERT text with the bind
  // step that maps a UnidadeCheckDb onto its ten parameters.
  private final EntityInsertionAdapter<UnidadeCheckDb> __insertionAdapterOfUnidadeCheckDb;

  // A compiled DELETE reused across calls. acquire hands it out and release must follow, so the
  // next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnidadeByCodUnidadeProLog;

  // Same acquire and release pattern as above, for the parameterless delete of every row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTodasUnidades;

  // Builds the adapter and both shared statements up front, so each later call only binds values
  // and executes.
  public UnidadeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnidadeCheckDb = new EntityInsertionAdapter<UnidadeCheckDb>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign the next
        // autoincrement key. For example, a new row with id 0, on a table whose keys have so far
        // reached 7, gets 8. Any other id is kept as given, and if that key already exists, OR
        // FAIL aborts the insert with a constraint error.
        return "INSERT OR FAIL INTO `unidade` (`_id`,`cod_empresa_prolog`,`nome_empresa`,`cod_regional_prolog`,`nome_regional`,`cod_unidade_prolog`,`nome_unidade`,`versao_dados`,`data_hora_ultima_atualizacao_dados`,`token_sincronizacao_checklist`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnidadeCheckDb value) {
        // Parameter numbers follow the column list in createQuery, from 1 for _id to 10 for the
        // token. Reordering either side without the other stores values in the wrong columns. The
        // id is a primitive long, so it is always bound as a number; nullif handles the 0 case.
        stmt.bindLong(1, value.getId());
        // Each boxed field is checked first and bound as SQL NULL when missing, because unboxing a
        // null Long into bindLong would throw a NullPointerException.
        if (value.getCodEmpresaProLog() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodEmpresaProLog());
        }
        if (value.getNomeEmpresa() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNomeEmpresa());
        }
        if (value.getCodRegionalProLog() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCodRegionalProLog());
        }
        if (value.getNomeRegional() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomeRegional());
        }
        if (value.getCodUnidadeProLog() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCodUnidadeProLog());
        }
        if (value.getNomeUnidade() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomeUnidade());
        }
        if (value.getVersaoDados() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getVersaoDados());
        }
        // The date is stored as a number: DateTypeConverter turns it into a Long, and a null
        // result binds NULL in column 9.
        final Long _tmp = DateTypeConverter.dateToTimestamp(value.getDataHoraUltimaAtualizacaoDados());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getTokenSincronizacaoChecklist() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTokenSincronizacaoChecklist());
        }
      }
    };
    // The single ? is bound fresh on each call in deleteUnidadeByCodUnidadeProLog, because this
    // compiled statement is shared between calls.
    this.__preparedStmtOfDeleteUnidadeByCodUnidadeProLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unidade WHERE cod_unidade_prolog = ?";
        return _query;
      }
    };
    // Has no parameters, so each call executes it as is after acquiring it.
    this.__preparedStmtOfDeleteTodasUnidades = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unidade";
        return _query;
      }
    };
  }

  @Override
  public long insertUnidade(UnidadeCheckDb unidade) {
    // Fails fast if called from inside a coroutine transaction, where a blocking call like this
    // must not run.
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction. endTransaction in the finally block commits only after
    // setTransactionSuccessful, so an exception from the insert, such as an OR FAIL conflict,
    // leaves nothing written and reaches the caller.
    __db.beginTransaction();
    try {
      // Returns the _id of the new row, which is the key SQLite assigned when the entity's id was
      // 0.
      final long _result = __insertionAdapterOfUnidadeCheckDb.insertAndReturnId(unidade);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnidadeByCodUnidadeProLog(Long codUnidadeProLog) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding; the same statement object is released below for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnidadeByCodUnidadeProLog.acquire();
    // A null code is bound as NULL, and since cod_unidade_prolog = NULL is never true in SQL, such
    // a call removes no rows, not even rows whose code is NULL.
    if (codUnidadeProLog == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, codUnidadeProLog);
    }
    // The outer finally releases the shared statement after the transaction has ended, whether the
    // delete committed or threw.
    try {
      __db.beginTransaction();
      try {
        // The number of affected rows is discarded, since this method returns nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUnidadeByCodUnidadeProLog.release(_stmt);
    }
  }

  @Override
  public int deleteTodasUnidades() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTodasUnidades.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns how many rows were removed; for example, 0 on a table that is already empty.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTodasUnidades.release(_stmt);
    }
  }

  @Override
  public List<UnidadeCheckDb> getTodasUnidades() {
    final String _sql = "SELECT * FROM unidade";
    // A pooled query with no arguments. It is released in the finally block together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of letting a wrong field be read.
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
      // Sized to the row count up front. An empty table gives an empty list, never null.
      final List<UnidadeCheckDb> _result = new ArrayList<UnidadeCheckDb>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row exactly once and returns false
      // after the last.
      while(_cursor.moveToNext()) {
        final UnidadeCheckDb _item;
        _item = new UnidadeCheckDb();
        final long _tmpId;
        // _id is read without a null check because it is the primary key and is held in a
        // primitive long.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpCodEmpresaProLog;
        // isNull is checked before getLong because getLong cannot return null, so this keeps a
        // missing code as null rather than as a number.
        if (_cursor.isNull(_cursorIndexOfCodEmpresaProLog)) {
          _tmpCodEmpresaProLog = null;
        } else {
          _tmpCodEmpresaProLog = _cursor.getLong(_cursorIndexOfCodEmpresaProLog);
        }
        _item.setCodEmpresaProLog(_tmpCodEmpresaProLog);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _item.setNomeEmpresa(_tmpNomeEmpresa);
        final Long _tmpCodRegionalProLog;
        if (_cursor.isNull(_cursorIndexOfCodRegionalProLog)) {
          _tmpCodRegionalProLog = null;
        } else {
          _tmpCodRegionalProLog = _cursor.getLong(_cursorIndexOfCodRegionalProLog);
        }
        _item.setCodRegionalProLog(_tmpCodRegionalProLog);
        final String _tmpNomeRegional;
        if (_cursor.isNull(_cursorIndexOfNomeRegional)) {
          _tmpNomeRegional = null;
        } else {
          _tmpNomeRegional = _cursor.getString(_cursorIndexOfNomeRegional);
        }
        _item.setNomeRegional(_tmpNomeRegional);
        final Long _tmpCodUnidadeProLog;
        if (_cursor.isNull(_cursorIndexOfCodUnidadeProLog)) {
          _tmpCodUnidadeProLog = null;
        } else {
          _tmpCodUnidadeProLog = _cursor.getLong(_cursorIndexOfCodUnidadeProLog);
        }
        _item.setCodUnidadeProLog(_tmpCodUnidadeProLog);
        final String _tmpNomeUnidade;
        if (_cursor.isNull(_cursorIndexOfNomeUnidade)) {
          _tmpNomeUnidade = null;
        } else {
          _tmpNomeUnidade = _cursor.getString(_cursorIndexOfNomeUnidade);
        }
        _item.setNomeUnidade(_tmpNomeUnidade);
        final Long _tmpVersaoDados;
        if (_cursor.isNull(_cursorIndexOfVersaoDados)) {
          _tmpVersaoDados = null;
        } else {
          _tmpVersaoDados = _cursor.getLong(_cursorIndexOfVersaoDados);
        }
        _item.setVersaoDados(_tmpVersaoDados);
        // The date column is read as a nullable Long first, and DateTypeConverter then turns it
        // back into a Date, reversing what bind does on insert.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDataHoraUltimaAtualizacaoDados)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDataHoraUltimaAtualizacaoDados);
        }
        final Date _tmpDataHoraUltimaAtualizacaoDados;
        _tmpDataHoraUltimaAtualizacaoDados = DateTypeConverter.fromTimestamp(_tmp);
        _item.setDataHoraUltimaAtualizacaoDados(_tmpDataHoraUltimaAtualizacaoDados);
        final String _tmpTokenSincronizacaoChecklist;
        if (_cursor.isNull(_cursorIndexOfTokenSincronizacaoChecklist)) {
          _tmpTokenSincronizacaoChecklist = null;
        } else {
          _tmpTokenSincronizacaoChecklist = _cursor.getString(_cursorIndexOfTokenSincronizacaoChecklist);
        }
        _item.setTokenSincronizacaoChecklist(_tmpTokenSincronizacaoChecklist);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UnidadeCheckDb getUnidadeByIdBdLocal(long idBdLocal) {
    // idBdLocal is the local _id key, not a ProLog code.
    final String _sql = "SELECT * FROM unidade WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idBdLocal);
    __db.assertNotSuspendingTransaction();
    // The query runs only after its single argument is bound and the transaction assertion has
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final UnidadeCheckDb _result;
      // Only the first row is read, and since _id is the primary key there is at most one. No row
      // gives null; for example, after deleteTodasUnidades every id returns null.
      if (_cursor.moveToFirst()) {
        _result = new UnidadeCheckDb();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpCodEmpresaProLog;
        if (_cursor.isNull(_cursorIndexOfCodEmpresaProLog)) {
          _tmpCodEmpresaProLog = null;
        } else {
          _tmpCodEmpresaProLog = _cursor.getLong(_cursorIndexOfCodEmpresaProLog);
        }
        _result.setCodEmpresaProLog(_tmpCodEmpresaProLog);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _result.setNomeEmpresa(_tmpNomeEmpresa);
        final Long _tmpCodRegionalProLog;
        if (_cursor.isNull(_cursorIndexOfCodRegionalProLog)) {
          _tmpCodRegionalProLog = null;
        } else {
          _tmpCodRegionalProLog = _cursor.getLong(_cursorIndexOfCodRegionalProLog);
        }
        _result.setCodRegionalProLog(_tmpCodRegionalProLog);
        final String _tmpNomeRegional;
        if (_cursor.isNull(_cursorIndexOfNomeRegional)) {
          _tmpNomeRegional = null;
        } else {
          _tmpNomeRegional = _cursor.getString(_cursorIndexOfNomeRegional);
        }
        _result.setNomeRegional(_tmpNomeRegional);
        final Long _tmpCodUnidadeProLog;
        if (_cursor.isNull(_cursorIndexOfCodUnidadeProLog)) {
          _tmpCodUnidadeProLog = null;
        } else {
          _tmpCodUnidadeProLog = _cursor.getLong(_cursorIndexOfCodUnidadeProLog);
        }
        _result.setCodUnidadeProLog(_tmpCodUnidadeProLog);
        final String _tmpNomeUnidade;
        if (_cursor.isNull(_cursorIndexOfNomeUnidade)) {
          _tmpNomeUnidade = null;
        } else {
          _tmpNomeUnidade = _cursor.getString(_cursorIndexOfNomeUnidade);
        }
        _result.setNomeUnidade(_tmpNomeUnidade);
        final Long _tmpVersaoDados;
        if (_cursor.isNull(_cursorIndexOfVersaoDados)) {
          _tmpVersaoDados = null;
        } else {
          _tmpVersaoDados = _cursor.getLong(_cursorIndexOfVersaoDados);
        }
        _result.setVersaoDados(_tmpVersaoDados);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDataHoraUltimaAtualizacaoDados)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDataHoraUltimaAtualizacaoDados);
        }
        final Date _tmpDataHoraUltimaAtualizacaoDados;
        _tmpDataHoraUltimaAtualizacaoDados = DateTypeConverter.fromTimestamp(_tmp);
        _result.setDataHoraUltimaAtualizacaoDados(_tmpDataHoraUltimaAtualizacaoDados);
        final String _tmpTokenSincronizacaoChecklist;
        if (_cursor.isNull(_cursorIndexOfTokenSincronizacaoChecklist)) {
          _tmpTokenSincronizacaoChecklist = null;
        } else {
          _tmpTokenSincronizacaoChecklist = _cursor.getString(_cursorIndexOfTokenSincronizacaoChecklist);
        }
        _result.setTokenSincronizacaoChecklist(_tmpTokenSincronizacaoChecklist);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, in both the found and not-found paths.
      _statement.release();
    }
  }

  @Override
  public UnidadeCheckDb getUnidadeByCodUnidadeProLog(Long codUnidadeProLog) {
    final String _sql = "SELECT * FROM unidade WHERE cod_unidade_prolog = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and cod_unidade_prolog = NULL matches no row, so a null argument
    // always yields a null result.
    if (codUnidadeProLog == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, codUnidadeProLog);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      final UnidadeCheckDb _result;
      // If several rows share the code, only the first one the cursor returns is used. Without
      // ORDER BY, which row that is is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new UnidadeCheckDb();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final Long _tmpCodEmpresaProLog;
        if (_cursor.isNull(_cursorIndexOfCodEmpresaProLog)) {
          _tmpCodEmpresaProLog = null;
        } else {
          _tmpCodEmpresaProLog = _cursor.getLong(_cursorIndexOfCodEmpresaProLog);
        }
        _result.setCodEmpresaProLog(_tmpCodEmpresaProLog);
        final String _tmpNomeEmpresa;
        if (_cursor.isNull(_cursorIndexOfNomeEmpresa)) {
          _tmpNomeEmpresa = null;
        } else {
          _tmpNomeEmpresa = _cursor.getString(_cursorIndexOfNomeEmpresa);
        }
        _result.setNomeEmpresa(_tmpNomeEmpresa);
        final Long _tmpCodRegionalProLog;
        if (_cursor.isNull(_cursorIndexOfCodRegionalProLog)) {
          _tmpCodRegionalProLog = null;
        } else {
          _tmpCodRegionalProLog = _cursor.getLong(_cursorIndexOfCodRegionalProLog);
        }
        _result.setCodRegionalProLog(_tmpCodRegionalProLog);
        final String _tmpNomeRegional;
        if (_cursor.isNull(_cursorIndexOfNomeRegional)) {
          _tmpNomeRegional = null;
        } else {
          _tmpNomeRegional = _cursor.getString(_cursorIndexOfNomeRegional);
        }
        _result.setNomeRegional(_tmpNomeRegional);
        final Long _tmpCodUnidadeProLog;
        if (_cursor.isNull(_cursorIndexOfCodUnidadeProLog)) {
          _tmpCodUnidadeProLog = null;
        } else {
          _tmpCodUnidadeProLog = _cursor.getLong(_cursorIndexOfCodUnidadeProLog);
        }
        _result.setCodUnidadeProLog(_tmpCodUnidadeProLog);
        final String _tmpNomeUnidade;
        if (_cursor.isNull(_cursorIndexOfNomeUnidade)) {
          _tmpNomeUnidade = null;
        } else {
          _tmpNomeUnidade = _cursor.getString(_cursorIndexOfNomeUnidade);
        }
        _result.setNomeUnidade(_tmpNomeUnidade);
        final Long _tmpVersaoDados;
        if (_cursor.isNull(_cursorIndexOfVersaoDados)) {
          _tmpVersaoDados = null;
        } else {
          _tmpVersaoDados = _cursor.getLong(_cursorIndexOfVersaoDados);
        }
        _result.setVersaoDados(_tmpVersaoDados);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDataHoraUltimaAtualizacaoDados)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDataHoraUltimaAtualizacaoDados);
        }
        final Date _tmpDataHoraUltimaAtualizacaoDados;
        _tmpDataHoraUltimaAtualizacaoDados = DateTypeConverter.fromTimestamp(_tmp);
        _result.setDataHoraUltimaAtualizacaoDados(_tmpDataHoraUltimaAtualizacaoDados);
        final String _tmpTokenSincronizacaoChecklist;
        if (_cursor.isNull(_cursorIndexOfTokenSincronizacaoChecklist)) {
          _tmpTokenSincronizacaoChecklist = null;
        } else {
          _tmpTokenSincronizacaoChecklist = _cursor.getString(_cursorIndexOfTokenSincronizacaoChecklist);
        }
        _result.setTokenSincronizacaoChecklist(_tmpTokenSincronizacaoChecklist);
      } else {
        // Reached when no row has the code, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean temAlgumaUnidadeNoBd() {
    // EXISTS always yields one row, holding 1 if the table has any row and 0 if it has none.
    final String _sql = "SELECT EXISTS(SELECT * FROM unidade)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // On an empty table the single column holds 0, so the result is false. The else branch only
      // covers a cursor with no row at all.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, because DateTypeConverter, the only converter used here, is called
  // through static methods, so this DAO asks for no converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
