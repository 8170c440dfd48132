/*
 * Stores and reads per-media rows of performed checklists in the SQLite table
 * checklist_realizado_media through Room, implementing ChecklistMediaDao on top of one shared
 * RoomDatabase. The constructor builds reusable statement helpers: insert-or-replace, delete and
 * update keyed by media_uuid, plus two shared statements keyed by the checklist uuid. Every write
 * method wraps its statement in a transaction, so a failure rolls the whole call back. Reads turn
 * each row back into a ChecklistMediaDb using the same column-to-field pairing the bind methods
 * use, with dates and media type passing through DateTypeConverter and MediaTypeConverter in both
 * directions. Rows whose cod_checklist_prolog is NULL are left out of getMediasToSync until
 * addCodChecklistToMediasByUuidChecklist gives them a code.
 */
package br.com.fenlalin.prolog.frota.checklist.offline.data.room.medias;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.fenlalin.prolog.commons.room.DateTypeConverter;
import br.com.fenlalin.prolog.frota.checklist.novo._model.MediaChecklistType;
import br.com.fenlalin.prolog.frota.checklist.offline.data.room.MediaTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and assigned only in the constructor, so every DAO call reuses the same
 * adapters and shared statements against the same database.
 */
public final class ChecklistMediaDao_Impl implements ChecklistMediaDao {
  /**
   * Database that every query, transaction and LiveData invalidation below runs against; callers
   * own its lifecycle.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ChecklistMediaDb objects with INSERT OR REPLACE; used only by
   * insertOrUpdateMedias.
   */
  private final EntityInsertionAdapter<ChecklistMediaDb> __insertionAdapterOfChecklistMediaDb;

  /**
   * Deletes one row matched by the entity's media_uuid; used only by deleteMedia.
   */
  private final EntityDeletionOrUpdateAdapter<ChecklistMediaDb> __deletionAdapterOfChecklistMediaDb;

  /**
   * Rewrites every column of the row matched by media_uuid; used only by updateMedia.
   */
  private final EntityDeletionOrUpdateAdapter<ChecklistMediaDb> __updateAdapterOfChecklistMediaDb;

  /**
   * Holds one compiled UPDATE that is reused across calls; each acquire must be paired with a
   * release, which addCodChecklistToMediasByUuidChecklist does in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfAddCodChecklistToMediasByUuidChecklist;

  /**
   * Shared statement for bulk deletion by checklist uuid, acquired and released the same way as
   * the one above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMediasByUuidChecklist;

  /**
   * Nothing runs against the database here; the constructor only fixes the SQL text and how each
   * entity's fields map to placeholders.
   */
  public ChecklistMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChecklistMediaDb = new EntityInsertionAdapter<ChecklistMediaDb>(__db) {
      @Override
      protected String createQuery() {
        // On a key conflict, REPLACE removes the existing row and inserts the new one, so
        // inserting an existing media overwrites all 13 columns, including
        // media_synchronize_attempts and is_syncing. The placeholder order must match bind indices
        // 1 to 13 below.
        return "INSERT OR REPLACE INTO `checklist_realizado_media` (`media_uuid`,`uuid_checklist_prolog`,`creation_date`,`last_modified_date`,`cod_checklist_prolog`,`cod_pergunta_prolog`,`cod_alternativa_prolog`,`media_type`,`media_file_path`,`media_synchronize_attempts`,`media_last_synchronize_attempt_error_message`,`placa_checklist`,`is_syncing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChecklistMediaDb value) {
        if (value.getUuidMedia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuidMedia());
        }
        if (value.getUuidChecklistProlog() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuidChecklistProlog());
        }
        // Dates are stored as the Long the converter yields; when it yields null, the column is
        // set to NULL.
        final Long _tmp;
        _tmp = DateTypeConverter.dateToTimestamp(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.dateToTimestamp(value.getLastModifiedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getCodChecklistProlog() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCodChecklistProlog());
        }
        if (value.getCodPerguntaVinculada() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCodPerguntaVinculada());
        }
        if (value.getCodAlternativaVinculada() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCodAlternativaVinculada());
        }
        // The media type is stored as text through MediaTypeConverter, and reads use fromString to
        // turn it back, so both converter methods must stay inverse to each other.
        final String _tmp_2;
        _tmp_2 = MediaTypeConverter.toString(value.getMediaType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getMediaFilePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaFilePath());
        }
        // Attempt count is bound directly with no null branch, unlike the reference fields around
        // it.
        stmt.bindLong(10, value.getSynchronizeAttempts());
        if (value.getLastSynchronizeAttemptErrorMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastSynchronizeAttemptErrorMessage());
        }
        if (value.getPlaca() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlaca());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp_3;
        _tmp_3 = value.isSyncing() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
      }
    };
    this.__deletionAdapterOfChecklistMediaDb = new EntityDeletionOrUpdateAdapter<ChecklistMediaDb>(__db) {
      @Override
      protected String createQuery() {
        // Only media_uuid is used, so the other fields of the passed entity have no effect. A null
        // uuid binds NULL, and `= NULL` matches no row in SQL, so nothing is deleted.
        return "DELETE FROM `checklist_realizado_media` WHERE `media_uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChecklistMediaDb value) {
        // Bound at index 1, the only placeholder of the DELETE.
        if (value.getUuidMedia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuidMedia());
        }
      }
    };
    this.__updateAdapterOfChecklistMediaDb = new EntityDeletionOrUpdateAdapter<ChecklistMediaDb>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw. SET media_uuid and
        // WHERE media_uuid are bound from the same getter, so the key column keeps its value; an
        // entity with no stored row changes 0 rows and is not inserted.
        return "UPDATE OR ABORT `checklist_realizado_media` SET `media_uuid` = ?,`uuid_checklist_prolog` = ?,`creation_date` = ?,`last_modified_date` = ?,`cod_checklist_prolog` = ?,`cod_pergunta_prolog` = ?,`cod_alternativa_prolog` = ?,`media_type` = ?,`media_file_path` = ?,`media_synchronize_attempts` = ?,`media_last_synchronize_attempt_error_message` = ?,`placa_checklist` = ?,`is_syncing` = ? WHERE `media_uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChecklistMediaDb value) {
        // Indices 1 to 13 repeat the insert binding so the SET list lines up with the same
        // columns.
        if (value.getUuidMedia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuidMedia());
        }
        if (value.getUuidChecklistProlog() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuidChecklistProlog());
        }
        final Long _tmp;
        _tmp = DateTypeConverter.dateToTimestamp(value.getCreationDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.dateToTimestamp(value.getLastModifiedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getCodChecklistProlog() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCodChecklistProlog());
        }
        if (value.getCodPerguntaVinculada() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCodPerguntaVinculada());
        }
        if (value.getCodAlternativaVinculada() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCodAlternativaVinculada());
        }
        final String _tmp_2;
        _tmp_2 = MediaTypeConverter.toString(value.getMediaType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getMediaFilePath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMediaFilePath());
        }
        stmt.bindLong(10, value.getSynchronizeAttempts());
        if (value.getLastSynchronizeAttemptErrorMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLastSynchronizeAttemptErrorMessage());
        }
        if (value.getPlaca() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlaca());
        }
        final int _tmp_3;
        _tmp_3 = value.isSyncing() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        // Index 14 is the WHERE key, the same uuid already bound at index 1.
        if (value.getUuidMedia() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUuidMedia());
        }
      }
    };
    this.__preparedStmtOfAddCodChecklistToMediasByUuidChecklist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still holding NULL get the code. Example: a checklist uuid has three medias,
        // two with NULL and one with 7; calling with 42 changes 2 rows and the 7 stays. A second
        // call with the same uuid changes 0 rows.
        final String _query = "UPDATE checklist_realizado_media SET cod_checklist_prolog = ? WHERE uuid_checklist_prolog = ? AND cod_checklist_prolog IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMediasByUuidChecklist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every media of that checklist whatever its sync state; a null uuid binds NULL
        // and matches no row.
        final String _query = "DELETE FROM checklist_realizado_media WHERE uuid_checklist_prolog = ?";
        return _query;
      }
    };
  }

  /**
   * One transaction covers the whole list. If any element throws, endTransaction runs without the
   * success mark and every row from this call is rolled back. An empty list commits with no
   * change.
   */
  @Override
  public void insertOrUpdateMedias(List<ChecklistMediaDb> medias) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChecklistMediaDb.insert(medias);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached; otherwise the transaction is rolled
      // back.
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows deleted, which is 0 when no row has the entity's media_uuid.
   */
  @Override
  public int deleteMedia(ChecklistMediaDb mediaDb) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfChecklistMediaDb.handle(mediaDb);
      __db.setTransactionSuccessful();
      // The return happens inside try, so the finally block still ends, and thus commits, the
      // transaction before the value reaches the caller.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the count of rows changed by the UPDATE OR ABORT, which is 0 when the media_uuid is
   * absent from the table.
   */
  @Override
  public int updateMedia(ChecklistMediaDb mediaDb) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfChecklistMediaDb.handle(mediaDb);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows received the code. Rows that already hold a non-null
   * cod_checklist_prolog are skipped by the WHERE clause, so the count can be smaller than the
   * checklist's media count.
   */
  @Override
  public int addCodChecklistToMediasByUuidChecklist(long codChecklistProlg, String uuidChecklistProlog) {
    __db.assertNotSuspendingTransaction();
    // Values are bound before the try blocks; the outer finally returns the statement to the
    // shared helper whether the transaction commits or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddCodChecklistToMediasByUuidChecklist.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, codChecklistProlg);
    _argIndex = 2;
    if (uuidChecklistProlog == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuidChecklistProlog);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete gives the count of rows changed, which becomes the method's result.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release is the outermost step so the statement is handed back even after endTransaction
      // has rolled back.
      __preparedStmtOfAddCodChecklistToMediasByUuidChecklist.release(_stmt);
    }
  }

  /**
   * Returns how many medias were removed for the checklist uuid; 0 if none exist.
   */
  @Override
  public int deleteMediasByUuidChecklist(String uuidChecklistProlog) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediasByUuidChecklist.acquire();
    int _argIndex = 1;
    if (uuidChecklistProlog == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuidChecklistProlog);
    }
    try {
      __db.beginTransaction();
      try {
        // Count of deleted rows, returned only after the transaction is marked successful.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMediasByUuidChecklist.release(_stmt);
    }
  }

  /**
   * Returns the matching row, or null when no row has that media_uuid.
   */
  @Override
  public ChecklistMediaDb getMediasByUuid(String uuidMedia) {
    // SELECT * is safe against column reordering because positions are looked up by name below,
    // but any column renamed in the table breaks the lookup.
    final String _sql = "select * from checklist_realizado_media where media_uuid = ?";
    // Pooled query object with one argument slot; the finally block releases it back to the pool
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuidMedia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuidMedia);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws when the named column is absent from the result, so a schema mismatch
      // fails here rather than reading wrong data.
      final int _cursorIndexOfUuidMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media_uuid");
      final int _cursorIndexOfUuidChecklistProlog = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_checklist_prolog");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfCodChecklistProlog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_checklist_prolog");
      final int _cursorIndexOfCodPerguntaVinculada = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_pergunta_prolog");
      final int _cursorIndexOfCodAlternativaVinculada = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_alternativa_prolog");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_path");
      final int _cursorIndexOfSynchronizeAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "media_synchronize_attempts");
      final int _cursorIndexOfLastSynchronizeAttemptErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_last_synchronize_attempt_error_message");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "placa_checklist");
      final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_syncing");
      final ChecklistMediaDb _result;
      // An empty result makes moveToFirst false and the method returns null. With several matches
      // only the first row is read.
      if(_cursor.moveToFirst()) {
        final String _tmpUuidMedia;
        if (_cursor.isNull(_cursorIndexOfUuidMedia)) {
          _tmpUuidMedia = null;
        } else {
          _tmpUuidMedia = _cursor.getString(_cursorIndexOfUuidMedia);
        }
        final String _tmpUuidChecklistProlog;
        if (_cursor.isNull(_cursorIndexOfUuidChecklistProlog)) {
          _tmpUuidChecklistProlog = null;
        } else {
          _tmpUuidChecklistProlog = _cursor.getString(_cursorIndexOfUuidChecklistProlog);
        }
        // A NULL timestamp is passed on as a null Long, and the converter decides the resulting
        // Date.
        final Date _tmpCreationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = DateTypeConverter.fromTimestamp(_tmp);
        final Date _tmpLastModifiedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        }
        _tmpLastModifiedDate = DateTypeConverter.fromTimestamp(_tmp_1);
        final Long _tmpCodChecklistProlog;
        if (_cursor.isNull(_cursorIndexOfCodChecklistProlog)) {
          _tmpCodChecklistProlog = null;
        } else {
          _tmpCodChecklistProlog = _cursor.getLong(_cursorIndexOfCodChecklistProlog);
        }
        final Long _tmpCodPerguntaVinculada;
        if (_cursor.isNull(_cursorIndexOfCodPerguntaVinculada)) {
          _tmpCodPerguntaVinculada = null;
        } else {
          _tmpCodPerguntaVinculada = _cursor.getLong(_cursorIndexOfCodPerguntaVinculada);
        }
        final Long _tmpCodAlternativaVinculada;
        if (_cursor.isNull(_cursorIndexOfCodAlternativaVinculada)) {
          _tmpCodAlternativaVinculada = null;
        } else {
          _tmpCodAlternativaVinculada = _cursor.getLong(_cursorIndexOfCodAlternativaVinculada);
        }
        final MediaChecklistType _tmpMediaType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMediaType);
        }
        // Text from the column goes back through MediaTypeConverter, the inverse of the toString
        // used when binding.
        _tmpMediaType = MediaTypeConverter.fromString(_tmp_2);
        final String _tmpMediaFilePath;
        if (_cursor.isNull(_cursorIndexOfMediaFilePath)) {
          _tmpMediaFilePath = null;
        } else {
          _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
        }
        final String _tmpPlaca;
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _tmpPlaca = null;
        } else {
          _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        }
        final boolean _tmpIsSyncing;
        final int _tmp_3;
        // Any nonzero integer counts as true: 1 and 2 both give true, and only 0 gives false.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncing);
        _tmpIsSyncing = _tmp_3 != 0;
        // The constructor takes 11 fields; the attempt count and the last error message are not
        // constructor arguments and are set through setters right after.
        _result = new ChecklistMediaDb(_tmpUuidMedia,_tmpUuidChecklistProlog,_tmpCreationDate,_tmpLastModifiedDate,_tmpCodChecklistProlog,_tmpCodPerguntaVinculada,_tmpCodAlternativaVinculada,_tmpMediaType,_tmpMediaFilePath,_tmpPlaca,_tmpIsSyncing);
        // Read with getInt and no null branch, matching the bind side, which never writes NULL
        // here.
        _result.setSynchronizeAttempts(_cursor.getInt(_cursorIndexOfSynchronizeAttempts));
        final String _tmpLastSynchronizeAttemptErrorMessage;
        if (_cursor.isNull(_cursorIndexOfLastSynchronizeAttemptErrorMessage)) {
          _tmpLastSynchronizeAttemptErrorMessage = null;
        } else {
          _tmpLastSynchronizeAttemptErrorMessage = _cursor.getString(_cursorIndexOfLastSynchronizeAttemptErrorMessage);
        }
        _result.setLastSynchronizeAttemptErrorMessage(_tmpLastSynchronizeAttemptErrorMessage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, both in finally, so an exception
      // during mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only medias that already have a checklist code, ordered by that code ascending; an
   * empty table gives an empty list, never null.
   */
  @Override
  public List<ChecklistMediaDb> getMediasToSync() {
    // Medias with NULL cod_checklist_prolog are excluded; rows that share a code come back in no
    // guaranteed relative order.
    final String _sql = "SELECT * FROM checklist_realizado_media WHERE cod_checklist_prolog IS NOT NULL  ORDER BY cod_checklist_prolog ASC";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuidMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media_uuid");
      final int _cursorIndexOfUuidChecklistProlog = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_checklist_prolog");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
      final int _cursorIndexOfCodChecklistProlog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_checklist_prolog");
      final int _cursorIndexOfCodPerguntaVinculada = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_pergunta_prolog");
      final int _cursorIndexOfCodAlternativaVinculada = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_alternativa_prolog");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_path");
      final int _cursorIndexOfSynchronizeAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "media_synchronize_attempts");
      final int _cursorIndexOfLastSynchronizeAttemptErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_last_synchronize_attempt_error_message");
      final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "placa_checklist");
      final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_syncing");
      // The list is presized to the row count so filling it does not grow the backing array.
      final List<ChecklistMediaDb> _result = new ArrayList<ChecklistMediaDb>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and stops
      // after the last.
      while(_cursor.moveToNext()) {
        final ChecklistMediaDb _item;
        final String _tmpUuidMedia;
        if (_cursor.isNull(_cursorIndexOfUuidMedia)) {
          _tmpUuidMedia = null;
        } else {
          _tmpUuidMedia = _cursor.getString(_cursorIndexOfUuidMedia);
        }
        final String _tmpUuidChecklistProlog;
        if (_cursor.isNull(_cursorIndexOfUuidChecklistProlog)) {
          _tmpUuidChecklistProlog = null;
        } else {
          _tmpUuidChecklistProlog = _cursor.getString(_cursorIndexOfUuidChecklistProlog);
        }
        final Date _tmpCreationDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreationDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
        }
        _tmpCreationDate = DateTypeConverter.fromTimestamp(_tmp);
        final Date _tmpLastModifiedDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
        }
        _tmpLastModifiedDate = DateTypeConverter.fromTimestamp(_tmp_1);
        final Long _tmpCodChecklistProlog;
        if (_cursor.isNull(_cursorIndexOfCodChecklistProlog)) {
          _tmpCodChecklistProlog = null;
        } else {
          _tmpCodChecklistProlog = _cursor.getLong(_cursorIndexOfCodChecklistProlog);
        }
        final Long _tmpCodPerguntaVinculada;
        if (_cursor.isNull(_cursorIndexOfCodPerguntaVinculada)) {
          _tmpCodPerguntaVinculada = null;
        } else {
          _tmpCodPerguntaVinculada = _cursor.getLong(_cursorIndexOfCodPerguntaVinculada);
        }
        final Long _tmpCodAlternativaVinculada;
        if (_cursor.isNull(_cursorIndexOfCodAlternativaVinculada)) {
          _tmpCodAlternativaVinculada = null;
        } else {
          _tmpCodAlternativaVinculada = _cursor.getLong(_cursorIndexOfCodAlternativaVinculada);
        }
        final MediaChecklistType _tmpMediaType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMediaType);
        }
        _tmpMediaType = MediaTypeConverter.fromString(_tmp_2);
        final String _tmpMediaFilePath;
        if (_cursor.isNull(_cursorIndexOfMediaFilePath)) {
          _tmpMediaFilePath = null;
        } else {
          _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
        }
        final String _tmpPlaca;
        if (_cursor.isNull(_cursorIndexOfPlaca)) {
          _tmpPlaca = null;
        } else {
          _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
        }
        final boolean _tmpIsSyncing;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncing);
        _tmpIsSyncing = _tmp_3 != 0;
        // Same field mapping as getMediasByUuid; any change to the columns must be made in all
        // three read methods.
        _item = new ChecklistMediaDb(_tmpUuidMedia,_tmpUuidChecklistProlog,_tmpCreationDate,_tmpLastModifiedDate,_tmpCodChecklistProlog,_tmpCodPerguntaVinculada,_tmpCodAlternativaVinculada,_tmpMediaType,_tmpMediaFilePath,_tmpPlaca,_tmpIsSyncing);
        _item.setSynchronizeAttempts(_cursor.getInt(_cursorIndexOfSynchronizeAttempts));
        final String _tmpLastSynchronizeAttemptErrorMessage;
        if (_cursor.isNull(_cursorIndexOfLastSynchronizeAttemptErrorMessage)) {
          _tmpLastSynchronizeAttemptErrorMessage = null;
        } else {
          _tmpLastSynchronizeAttemptErrorMessage = _cursor.getString(_cursorIndexOfLastSynchronizeAttemptErrorMessage);
        }
        _item.setLastSynchronizeAttemptErrorMessage(_tmpLastSynchronizeAttemptErrorMessage);
        _result.add(_item);
      }
      // Holds one ChecklistMediaDb per row in cursor order, which is code order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that holds every media row and refreshes itself when the table changes.
   */
  @Override
  public LiveData<List<ChecklistMediaDb>> getPendingMediasAsync() {
    // There is no WHERE clause, so rows without a code are included too; SQLite sorts NULL before
    // any number in ascending order, so those rows come first.
    final String _sql = "SELECT * FROM checklist_realizado_media ORDER BY cod_checklist_prolog ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable is re-run whenever checklist_realizado_media is invalidated while the LiveData
    // is active; false means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"checklist_realizado_media"}, false, new Callable<List<ChecklistMediaDb>>() {
      @Override
      public List<ChecklistMediaDb> call() throws Exception {
        // Runs again on each refresh with the same bound query object, which is why the statement
        // is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuidMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media_uuid");
          final int _cursorIndexOfUuidChecklistProlog = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid_checklist_prolog");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
          final int _cursorIndexOfLastModifiedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified_date");
          final int _cursorIndexOfCodChecklistProlog = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_checklist_prolog");
          final int _cursorIndexOfCodPerguntaVinculada = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_pergunta_prolog");
          final int _cursorIndexOfCodAlternativaVinculada = CursorUtil.getColumnIndexOrThrow(_cursor, "cod_alternativa_prolog");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          final int _cursorIndexOfMediaFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "media_file_path");
          final int _cursorIndexOfSynchronizeAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "media_synchronize_attempts");
          final int _cursorIndexOfLastSynchronizeAttemptErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "media_last_synchronize_attempt_error_message");
          final int _cursorIndexOfPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "placa_checklist");
          final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_syncing");
          // A fresh list is built on every run, so observers receive a new list instead of a
          // mutated old one.
          final List<ChecklistMediaDb> _result = new ArrayList<ChecklistMediaDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChecklistMediaDb _item;
            final String _tmpUuidMedia;
            if (_cursor.isNull(_cursorIndexOfUuidMedia)) {
              _tmpUuidMedia = null;
            } else {
              _tmpUuidMedia = _cursor.getString(_cursorIndexOfUuidMedia);
            }
            final String _tmpUuidChecklistProlog;
            if (_cursor.isNull(_cursorIndexOfUuidChecklistProlog)) {
              _tmpUuidChecklistProlog = null;
            } else {
              _tmpUuidChecklistProlog = _cursor.getString(_cursorIndexOfUuidChecklistProlog);
            }
            final Date _tmpCreationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _tmpCreationDate = DateTypeConverter.fromTimestamp(_tmp);
            final Date _tmpLastModifiedDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastModifiedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastModifiedDate);
            }
            _tmpLastModifiedDate = DateTypeConverter.fromTimestamp(_tmp_1);
            final Long _tmpCodChecklistProlog;
            if (_cursor.isNull(_cursorIndexOfCodChecklistProlog)) {
              _tmpCodChecklistProlog = null;
            } else {
              _tmpCodChecklistProlog = _cursor.getLong(_cursorIndexOfCodChecklistProlog);
            }
            final Long _tmpCodPerguntaVinculada;
            if (_cursor.isNull(_cursorIndexOfCodPerguntaVinculada)) {
              _tmpCodPerguntaVinculada = null;
            } else {
              _tmpCodPerguntaVinculada = _cursor.getLong(_cursorIndexOfCodPerguntaVinculada);
            }
            final Long _tmpCodAlternativaVinculada;
            if (_cursor.isNull(_cursorIndexOfCodAlternativaVinculada)) {
              _tmpCodAlternativaVinculada = null;
            } else {
              _tmpCodAlternativaVinculada = _cursor.getLong(_cursorIndexOfCodAlternativaVinculada);
            }
            final MediaChecklistType _tmpMediaType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMediaType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMediaType);
            }
            _tmpMediaType = MediaTypeConverter.fromString(_tmp_2);
            final String _tmpMediaFilePath;
            if (_cursor.isNull(_cursorIndexOfMediaFilePath)) {
              _tmpMediaFilePath = null;
            } else {
              _tmpMediaFilePath = _cursor.getString(_cursorIndexOfMediaFilePath);
            }
            final String _tmpPlaca;
            if (_cursor.isNull(_cursorIndexOfPlaca)) {
              _tmpPlaca = null;
            } else {
              _tmpPlaca = _cursor.getString(_cursorIndexOfPlaca);
            }
            final boolean _tmpIsSyncing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSyncing);
            _tmpIsSyncing = _tmp_3 != 0;
            _item = new ChecklistMediaDb(_tmpUuidMedia,_tmpUuidChecklistProlog,_tmpCreationDate,_tmpLastModifiedDate,_tmpCodChecklistProlog,_tmpCodPerguntaVinculada,_tmpCodAlternativaVinculada,_tmpMediaType,_tmpMediaFilePath,_tmpPlaca,_tmpIsSyncing);
            _item.setSynchronizeAttempts(_cursor.getInt(_cursorIndexOfSynchronizeAttempts));
            final String _tmpLastSynchronizeAttemptErrorMessage;
            if (_cursor.isNull(_cursorIndexOfLastSynchronizeAttemptErrorMessage)) {
              _tmpLastSynchronizeAttemptErrorMessage = null;
            } else {
              _tmpLastSynchronizeAttemptErrorMessage = _cursor.getString(_cursorIndexOfLastSynchronizeAttemptErrorMessage);
            }
            _item.setLastSynchronizeAttemptErrorMessage(_tmpLastSynchronizeAttemptErrorMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object lives as long as the LiveData.
          _cursor.close();
        }
      }

      // Releases the shared query object when this callable is finalized, the last point at which
      // a refresh could still use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because the converters used here are called through static methods, so no converter
   * instance has to be supplied to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
