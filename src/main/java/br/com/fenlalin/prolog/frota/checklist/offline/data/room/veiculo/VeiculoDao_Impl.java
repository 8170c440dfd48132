/*
 * Implements VeiculoDao on top of a RoomDatabase. One insertion adapter and two shared update
 * statements are built once in the constructor and reused on every call. Each write first asserts
 * that no suspending transaction is active, then runs inside its own transaction that commits only
 * if no exception is thrown. The plate lookup maps the first row of a joined cursor into a
 * NovoChecklistVeiculoQuery and always closes the cursor and releases the query.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.veiculo;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.fenlalin.prolog.commons.room.DateTypeConverter;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.queries.NovoChecklistVeiculoQuery;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("all")
public final class VeiculoDao_Impl implements VeiculoDao {
  private final RoomDatabase __db;

  /**
   * Shared by both insert methods, so they bind columns the same way and use the same conflict
   * rule.
   */
  private final EntityInsertionAdapter<VeiculoChecklistDb> __insertionAdapterOfVeiculoChecklistDb;

  /**
   * Each SharedSQLiteStatement hands out one compiled statement, and every acquire must be paired
   * with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateKmAtualVeiculo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateKmAtualVeiculoEHoraSincronizacao;

  public VeiculoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Example: a row from the converter has id 0, nullif makes it NULL, and SQLite assigns a fresh
    // _id. A row with id 5 is inserted as _id 5 and fails if that key already exists.
    this.__insertionAdapterOfVeiculoChecklistDb = new EntityInsertionAdapter<VeiculoChecklistDb>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR FAIL INTO `veiculo` (`_id`,`cod_veiculo_prolog`,`placa_veiculo`,`cod_tipo_veiculo_prolog`,`km_atual_veiculo`,`id_unidade`,`data_hora_ultima_sincronizacao_utc`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Positions 1 to 7 follow the column list in createQuery. Boxed fields bind NULL when null,
      // while id and km are always bound as numbers.
      @Override
      protected void bind(SupportSQLiteStatement stmt, VeiculoChecklistDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getCodVeiculoProLog() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodVeiculoProLog());
        }
        if (value.getPlacaVeiculo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlacaVeiculo());
        }
        if (value.getCodTivoVeiculoProLog() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCodTivoVeiculoProLog());
        }
        stmt.bindLong(5, value.getKmAtualVeiculo());
        if (value.getIdUnidadeBdLocal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getIdUnidadeBdLocal());
        }
        final Long _tmp;
        // The Date becomes a Long through the shared converter, and a null result is stored as
        // NULL.
        _tmp = DateTypeConverter.dateToTimestamp(value.getDataHoraUltimaSincronizacaoUtc());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfUpdateKmAtualVeiculo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veiculo SET km_atual_veiculo = ? WHERE placa_veiculo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateKmAtualVeiculoEHoraSincronizacao = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE veiculo SET km_atual_veiculo = ?, data_hora_ultima_sincronizacao_utc = ? WHERE placa_veiculo = ?";
        return _query;
      }
    };
  }

  /**
   * All rows go in one transaction. If the third of five rows fails, the exception skips
   * setTransactionSuccessful, endTransaction rolls back, and none of the five remain.
   */
  @Override
  public void insertVeiculosUnidade(List<VeiculoChecklistDb> veiculos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVeiculoChecklistDb.insert(veiculos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid of the inserted row, which is the new _id when the id was 0.
   */
  @Override
  public long insertVeiculoUnidade(VeiculoChecklistDb veiculo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVeiculoChecklistDb.insertAndReturnId(veiculo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateKmAtualVeiculo(String placaVeiculo, long kmColetado) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKmAtualVeiculo.acquire();
    // Indexes follow the placeholder order in the SQL (km first, plate second), not the order of
    // the method's parameters.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, kmColetado);
    _argIndex = 2;
    if (placaVeiculo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, placaVeiculo);
    }
    // The outer finally returns the statement to its holder even when the update or the
    // transaction throws.
    try {
      __db.beginTransaction();
      try {
        // Gives the number of rows changed, and the value is returned only after the transaction
        // is marked successful.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateKmAtualVeiculo.release(_stmt);
    }
  }

  @Override
  public int updateKmAtualVeiculoEHoraSincronizacao(String placaVeiculo, long kmColetado,
      long horaSincronizacaoMilli) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateKmAtualVeiculoEHoraSincronizacao.acquire();
    // Placeholders in order: km at 1, sync time at 2, plate at 3.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, kmColetado);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, horaSincronizacaoMilli);
    _argIndex = 3;
    if (placaVeiculo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, placaVeiculo);
    }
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
      __preparedStmtOfUpdateKmAtualVeiculoEHoraSincronizacao.release(_stmt);
    }
  }

  @Nullable
  @Override
  public NovoChecklistVeiculoQuery getVeiculoByPlaca(String placaVeiculo) {
    final String _sql = "SELECT U.COD_UNIDADE_PROLOG, V.COD_VEICULO_PROLOG, V.PLACA_VEICULO, V.KM_ATUAL_VEICULO, V.DATA_HORA_ULTIMA_SINCRONIZACAO_UTC FROM VEICULO V JOIN UNIDADE U ON V.ID_UNIDADE = U._ID WHERE V.PLACA_VEICULO = ?";
    // Takes a pooled query with room for one argument, and the pooled query is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (placaVeiculo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placaVeiculo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These fixed positions match the order of the SELECT list, so changing that list means
      // updating these indexes.
      final int _cursorIndexOfCodUnidadeProLog = 0;
      final int _cursorIndexOfCodVeiculoProLog = 1;
      final int _cursorIndexOfPlacaVeiculo = 2;
      final int _cursorIndexOfKmAtualVeiculo = 3;
      final int _cursorIndexOfDataHoraUltimaSincronizacaoUtc = 4;
      final NovoChecklistVeiculoQuery _result;
      // Only the first row is read, and when there are no rows the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new NovoChecklistVeiculoQuery();
        final Long _tmpCodUnidadeProLog;
        if (_cursor.isNull(_cursorIndexOfCodUnidadeProLog)) {
          _tmpCodUnidadeProLog = null;
        } else {
          _tmpCodUnidadeProLog = _cursor.getLong(_cursorIndexOfCodUnidadeProLog);
        }
        _result.setCodUnidadeProLog(_tmpCodUnidadeProLog);
        final Long _tmpCodVeiculoProLog;
        if (_cursor.isNull(_cursorIndexOfCodVeiculoProLog)) {
          _tmpCodVeiculoProLog = null;
        } else {
          _tmpCodVeiculoProLog = _cursor.getLong(_cursorIndexOfCodVeiculoProLog);
        }
        _result.setCodVeiculoProLog(_tmpCodVeiculoProLog);
        final String _tmpPlacaVeiculo;
        if (_cursor.isNull(_cursorIndexOfPlacaVeiculo)) {
          _tmpPlacaVeiculo = null;
        } else {
          _tmpPlacaVeiculo = _cursor.getString(_cursorIndexOfPlacaVeiculo);
        }
        _result.setPlacaVeiculo(_tmpPlacaVeiculo);
        final long _tmpKmAtualVeiculo;
        _tmpKmAtualVeiculo = _cursor.getLong(_cursorIndexOfKmAtualVeiculo);
        _result.setKmAtualVeiculo(_tmpKmAtualVeiculo);
        final Date _tmpDataHoraUltimaSincronizacaoUtc;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDataHoraUltimaSincronizacaoUtc)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDataHoraUltimaSincronizacaoUtc);
        }
        // The stored number is turned back into a Date by the same converter used on insert.
        _tmpDataHoraUltimaSincronizacaoUtc = DateTypeConverter.fromTimestamp(_tmp);
        _result.setDataHoraUltimaSincronizacaoUtc(_tmpDataHoraUltimaSincronizacaoUtc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor first and then returns the query to its pool, on both the success path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Declares that no converter instances need to be supplied, because DateTypeConverter is only
   * called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
