/*
 * Room-backed implementation of ColaboradorDao over the colaborador table and its join with
 * unidade. Two insertion adapters built in the constructor share the same column binding and
 * differ only in their conflict clause, one for the REPLACE batch insert and one for the ABORT
 * single insert; each write wraps its adapter call in a transaction. Both reads acquire a
 * RoomSQLiteQuery, run it through DBUtil, copy each cursor row into an object field by field, and
 * close the cursor and release the statement in a finally block.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.colaborador;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.fenlalin.prolog.commons.room.DateTypeConverter;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.ColaboradorUnidadeQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ColaboradorDao_Impl implements ColaboradorDao {
  // Database shared by both adapters and both queries; the writes begin and end their transactions
  // on it.
  private final RoomDatabase __db;

  // Adapter behind insertColaboradoresUnidade; its statement uses INSERT OR REPLACE.
  private final EntityInsertionAdapter<ColaboradorChecklistDb> __insertionAdapterOfColaboradorChecklistDb;

  // Adapter behind insertColaboradorUnidade; same bindings, but INSERT OR ABORT so a cpf or _id
  // conflict throws instead of replacing.
  private final EntityInsertionAdapter<ColaboradorChecklistDb> __insertionAdapterOfColaboradorChecklistDb_1;

  public ColaboradorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColaboradorChecklistDb = new EntityInsertionAdapter<ColaboradorChecklistDb>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders follow the column list order, 1 through 8, and bind must fill them in that
        // order. nullif(?, 0) turns an unset id of 0 into NULL so SQLite assigns the rowid; for
        // example id 0 inserts a new row, while id 5 targets row 5.
        return "INSERT OR REPLACE INTO `colaborador` (`_id`,`cod_colaborador_prolog`,`cpf`,`nome`,`data_nascimento`,`cod_cargo_prolog`,`cod_permissao`,`id_unidade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ColaboradorChecklistDb value) {
        // The primitive id is bound directly; each nullable wrapper below is checked and bound as
        // NULL when absent, because unboxing a null Long for bindLong would throw.
        stmt.bindLong(1, value.getId());
        if (value.getCodColaboradorProLog() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodColaboradorProLog());
        }
        if (value.getCpfColaborador() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCpfColaborador());
        }
        if (value.getNomeColaborador() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNomeColaborador());
        }
        final Long _tmp;
        // The date goes through DateTypeConverter to a Long timestamp, and a null result is bound
        // as NULL.
        _tmp = DateTypeConverter.dateToTimestamp(value.getDataNascimentoColaborador());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getCodCargoColaborador() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCodCargoColaborador());
        }
        if (value.getCodPermissaoColaborador() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCodPermissaoColaborador());
        }
        if (value.getIdUnidadeBdLocal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIdUnidadeBdLocal());
        }
      }
    };
    this.__insertionAdapterOfColaboradorChecklistDb_1 = new EntityInsertionAdapter<ColaboradorChecklistDb>(__db) {
      @Override
      protected String createQuery() {
        // Identical to the REPLACE statement except for OR ABORT, so any change to columns or
        // bindings has to be made in both adapters.
        return "INSERT OR ABORT INTO `colaborador` (`_id`,`cod_colaborador_prolog`,`cpf`,`nome`,`data_nascimento`,`cod_cargo_prolog`,`cod_permissao`,`id_unidade`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ColaboradorChecklistDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getCodColaboradorProLog() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodColaboradorProLog());
        }
        if (value.getCpfColaborador() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCpfColaborador());
        }
        if (value.getNomeColaborador() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNomeColaborador());
        }
        final Long _tmp;
        _tmp = DateTypeConverter.dateToTimestamp(value.getDataNascimentoColaborador());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getCodCargoColaborador() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCodCargoColaborador());
        }
        if (value.getCodPermissaoColaborador() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCodPermissaoColaborador());
        }
        if (value.getIdUnidadeBdLocal() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getIdUnidadeBdLocal());
        }
      }
    };
  }

  @Override
  public void insertColaboradoresUnidade(List<ColaboradorChecklistDb> colaboradoresUnidadeDb) {
    // Guards against this blocking call being made from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch. Under REPLACE a duplicate cpf
    // does not throw; the older row is deleted and the new one stored with its own _id.
    __db.beginTransaction();
    try {
      __insertionAdapterOfColaboradorChecklistDb.insert(colaboradoresUnidadeDb);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public long insertColaboradorUnidade(ColaboradorChecklistDb colaboradorUnidadeDb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row; a duplicate cpf or _id raises a constraint
      // exception, the success flag is never set, and the finally block rolls the insert back.
      long _result = __insertionAdapterOfColaboradorChecklistDb_1.insertAndReturnId(colaboradorUnidadeDb);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ColaboradorUnidadeQuery getColaboradorByCpf(String cpfColaborador) {
    // Same SQL as the ColaboradorDao annotation, with the :cpfColaborador parameter turned into
    // the single placeholder.
    final String _sql = "SELECT C._ID, C.COD_COLABORADOR_PROLOG, C.CPF, C.NOME, C.COD_CARGO_PROLOG,C.COD_PERMISSAO, U.COD_UNIDADE_PROLOG, U.NOME_UNIDADE, U.COD_REGIONAL_PROLOG, U.NOME_REGIONAL, U.COD_EMPRESA_PROLOG FROM COLABORADOR C JOIN UNIDADE U ON C.ID_UNIDADE = U._ID WHERE C.CPF = ?";
    // Acquires a statement sized for one argument, matching the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cpf is bound as NULL; since C.CPF = NULL is never true in SQL, that lookup finds no
    // row and the method returns null.
    if (cpfColaborador == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cpfColaborador);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position, not by name, so these indices must follow the SELECT list
      // order exactly: 0 is C._ID, 5 is C.COD_PERMISSAO, 10 is U.COD_EMPRESA_PROLOG. Adding or
      // reordering a selected column shifts every later index.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCodColaboradorProLog = 1;
      final int _cursorIndexOfCpfColaborador = 2;
      final int _cursorIndexOfNomeColaborador = 3;
      final int _cursorIndexOfCodCargoColaborador = 4;
      final int _cursorIndexOfCodPermissao = 5;
      final int _cursorIndexOfCodUnidadeProLog = 6;
      final int _cursorIndexOfNomeUnidadeProLog = 7;
      final int _cursorIndexOfCodRegionalProLog = 8;
      final int _cursorIndexOfNomeRegionalProLog = 9;
      final int _cursorIndexOfCodEmpresaProLog = 10;
      final ColaboradorUnidadeQuery _result;
      // Only the first row is mapped; the unique cpf index keeps at most one colaborador per cpf,
      // and an empty result yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new ColaboradorUnidadeQuery();
        final Long _tmpId;
        // Each nullable column is tested with isNull first, because getLong returns a primitive
        // that cannot express NULL, so the wrapper is set to null instead.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpCodColaboradorProLog;
        if (_cursor.isNull(_cursorIndexOfCodColaboradorProLog)) {
          _tmpCodColaboradorProLog = null;
        } else {
          _tmpCodColaboradorProLog = _cursor.getLong(_cursorIndexOfCodColaboradorProLog);
        }
        _result.setCodColaboradorProLog(_tmpCodColaboradorProLog);
        final String _tmpCpfColaborador;
        if (_cursor.isNull(_cursorIndexOfCpfColaborador)) {
          _tmpCpfColaborador = null;
        } else {
          _tmpCpfColaborador = _cursor.getString(_cursorIndexOfCpfColaborador);
        }
        _result.setCpfColaborador(_tmpCpfColaborador);
        final String _tmpNomeColaborador;
        if (_cursor.isNull(_cursorIndexOfNomeColaborador)) {
          _tmpNomeColaborador = null;
        } else {
          _tmpNomeColaborador = _cursor.getString(_cursorIndexOfNomeColaborador);
        }
        _result.setNomeColaborador(_tmpNomeColaborador);
        final Long _tmpCodCargoColaborador;
        if (_cursor.isNull(_cursorIndexOfCodCargoColaborador)) {
          _tmpCodCargoColaborador = null;
        } else {
          _tmpCodCargoColaborador = _cursor.getLong(_cursorIndexOfCodCargoColaborador);
        }
        _result.setCodCargoColaborador(_tmpCodCargoColaborador);
        _result.setCodPermissao(_cursor.getInt(_cursorIndexOfCodPermissao));
        final Long _tmpCodUnidadeProLog;
        if (_cursor.isNull(_cursorIndexOfCodUnidadeProLog)) {
          _tmpCodUnidadeProLog = null;
        } else {
          _tmpCodUnidadeProLog = _cursor.getLong(_cursorIndexOfCodUnidadeProLog);
        }
        _result.setCodUnidadeProLog(_tmpCodUnidadeProLog);
        final String _tmpNomeUnidadeProLog;
        if (_cursor.isNull(_cursorIndexOfNomeUnidadeProLog)) {
          _tmpNomeUnidadeProLog = null;
        } else {
          _tmpNomeUnidadeProLog = _cursor.getString(_cursorIndexOfNomeUnidadeProLog);
        }
        _result.setNomeUnidadeProLog(_tmpNomeUnidadeProLog);
        final Long _tmpCodRegionalProLog;
        if (_cursor.isNull(_cursorIndexOfCodRegionalProLog)) {
          _tmpCodRegionalProLog = null;
        } else {
          _tmpCodRegionalProLog = _cursor.getLong(_cursorIndexOfCodRegionalProLog);
        }
        _result.setCodRegionalProLog(_tmpCodRegionalProLog);
        final String _tmpNomeRegionalProLog;
        if (_cursor.isNull(_cursorIndexOfNomeRegionalProLog)) {
          _tmpNomeRegionalProLog = null;
        } else {
          _tmpNomeRegionalProLog = _cursor.getString(_cursorIndexOfNomeRegionalProLog);
        }
        _result.setNomeRegionalProLog(_tmpNomeRegionalProLog);
        final Long _tmpCodEmpresaProLog;
        if (_cursor.isNull(_cursorIndexOfCodEmpresaProLog)) {
          _tmpCodEmpresaProLog = null;
        } else {
          _tmpCodEmpresaProLog = _cursor.getLong(_cursorIndexOfCodEmpresaProLog);
        }
        _result.setCodEmpresaProLog(_tmpCodEmpresaProLog);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen on every exit, including when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ColaboradorChecklistDb> getTodosColaboradores() {
    // SELECT * returns columns in table order, so the indices below are resolved by name instead
    // of being fixed positions.
    final String _sql = "SELECT * FROM colaborador ORDER BY nome";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails fast with an exception if the result lacks one of the entity's
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCodColaboradorProLog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_colaborador_prolog");
      final int _cursorIndexOfCpfColaborador = CursorUtil.getColumnIndexOrThrow(_cursor, "cpf");
      final int _cursorIndexOfNomeColaborador = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
      final int _cursorIndexOfDataNascimentoColaborador = CursorUtil.getColumnIndexOrThrow(_cursor, "data_nascimento");
      final int _cursorIndexOfCodCargoColaborador = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_cargo_prolog");
      final int _cursorIndexOfCodPermissaoColaborador = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_permissao");
      final int _cursorIndexOfIdUnidadeBdLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_unidade");
      // Pre-sized to the row count; an empty table gives an empty list, never null.
      final List<ColaboradorChecklistDb> _result = new ArrayList<ColaboradorChecklistDb>(_cursor.getCount());
      // Rows arrive already sorted by nome, and each one becomes a new entity built with the empty
      // constructor and filled through the setters, mirroring the insert bindings.
      while(_cursor.moveToNext()) {
        final ColaboradorChecklistDb _item;
        _item = new ColaboradorChecklistDb();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpCodColaboradorProLog;
        if (_cursor.isNull(_cursorIndexOfCodColaboradorProLog)) {
          _tmpCodColaboradorProLog = null;
        } else {
          _tmpCodColaboradorProLog = _cursor.getLong(_cursorIndexOfCodColaboradorProLog);
        }
        _item.setCodColaboradorProLog(_tmpCodColaboradorProLog);
        final String _tmpCpfColaborador;
        if (_cursor.isNull(_cursorIndexOfCpfColaborador)) {
          _tmpCpfColaborador = null;
        } else {
          _tmpCpfColaborador = _cursor.getString(_cursorIndexOfCpfColaborador);
        }
        _item.setCpfColaborador(_tmpCpfColaborador);
        final String _tmpNomeColaborador;
        if (_cursor.isNull(_cursorIndexOfNomeColaborador)) {
          _tmpNomeColaborador = null;
        } else {
          _tmpNomeColaborador = _cursor.getString(_cursorIndexOfNomeColaborador);
        }
        _item.setNomeColaborador(_tmpNomeColaborador);
        final Long _tmp;
        // The stored timestamp is turned back into a Date by DateTypeConverter.fromTimestamp, the
        // counterpart of the conversion used when binding.
        if (_cursor.isNull(_cursorIndexOfDataNascimentoColaborador)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDataNascimentoColaborador);
        }
        final Date _tmpDataNascimentoColaborador;
        _tmpDataNascimentoColaborador = DateTypeConverter.fromTimestamp(_tmp);
        _item.setDataNascimentoColaborador(_tmpDataNascimentoColaborador);
        final Long _tmpCodCargoColaborador;
        if (_cursor.isNull(_cursorIndexOfCodCargoColaborador)) {
          _tmpCodCargoColaborador = null;
        } else {
          _tmpCodCargoColaborador = _cursor.getLong(_cursorIndexOfCodCargoColaborador);
        }
        _item.setCodCargoColaborador(_tmpCodCargoColaborador);
        final Integer _tmpCodPermissaoColaborador;
        // cod_permissao is kept as a nullable Integer, so a NULL column stays null on the entity.
        if (_cursor.isNull(_cursorIndexOfCodPermissaoColaborador)) {
          _tmpCodPermissaoColaborador = null;
        } else {
          _tmpCodPermissaoColaborador = _cursor.getInt(_cursorIndexOfCodPermissaoColaborador);
        }
        _item.setCodPermissaoColaborador(_tmpCodPermissaoColaborador);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: the only converter used here, DateTypeConverter, is called through static methods, so
  // no converter instance has to be provided for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
