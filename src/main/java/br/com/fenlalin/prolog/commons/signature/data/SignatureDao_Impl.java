/*
 * Room data access for the signature table. Three statement adapters bind a SignatureDb into
 * prepared statements for insert-or-replace, delete by _id and update by _id, and two read paths
 * map cursor rows back into SignatureDb objects. UUIDs, dates and process types pass through their
 * converters on both sides, and booleans are stored as 0 or 1 integers. Each write runs inside its
 * own transaction. The list query runs synchronously on the caller's thread, while the LiveData
 * query reruns whenever the signature table is invalidated.
 */
package br.com.fenlalin.prolog.commons.signature.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.fenlalin.prolog.commons.room.DateTypeConverter;
import br.com.fenlalin.prolog.commons.room.UuidTypeConverter;
import br.com.fenlalin.prolog.commons.signature.SignatureProcessType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignatureDao_Impl implements SignatureDao {
    // Database that owns the connection and the transactions; every method here runs its
    // statements through it.
    private final RoomDatabase db;

    // Adapter used by insertSignature; bind indices 1 to 8 follow the column order in its INSERT
    // text.
    private final EntityInsertionAdapter<SignatureDb> __insertionAdapterOfSignatureDb;

    private final EntityDeletionOrUpdateAdapter<SignatureDb> __deletionAdapterOfSignatureDb;

    private final EntityDeletionOrUpdateAdapter<SignatureDb> __updateAdapterOfSignatureDb;

    // Instance converter for SignatureProcessType, unlike the static UUID and Date converters;
    // this one instance serves all three adapters and both queries.
    private final SignatureProcessTypeConverter __signatureProcessTypeConverter = new SignatureProcessTypeConverter();

    public SignatureDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfSignatureDb = new EntityInsertionAdapter<SignatureDb>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes an insert whose _id already exists overwrite that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `signature` (`_id`,`created_at`,`image_file_path`,`image_url`,`process_type`,`process_metadata`,`synced_with_server`,`is_syncing`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SignatureDb value) {
                final String _tmp;
                // A null UUID binds SQL NULL to _id; the same null check is repeated for every
                // nullable column.
                _tmp = UuidTypeConverter.uuidToString(value.getUuid());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                final Long _tmp_1;
                // Dates are stored as epoch milliseconds; for example, a Date whose getTime() is
                // 1000 binds the integer 1000.
                _tmp_1 = DateTypeConverter.dateToTimestamp(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp_1);
                }
                if (value.getImageFilePath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageFilePath());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageUrl());
                }
                final String _tmp_2;
                // The process type is stored as whatever string the converter returns, null
                // included.
                _tmp_2 = __signatureProcessTypeConverter.toString(value.getProcessType());
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
                if (value.getProcessMetadata() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProcessMetadata());
                }
                // Booleans bind as 1 for true and 0 for false; these two columns have no null
                // case.
                final int _tmp_3;
                _tmp_3 = value.getSyncedWithServer() ? 1 : 0;
                stmt.bindLong(7, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isSyncing() ? 1 : 0;
                stmt.bindLong(8, _tmp_4);
            }
        };
        // Deletion matches by _id only; the other fields of the passed object are ignored.
        this.__deletionAdapterOfSignatureDb = new EntityDeletionOrUpdateAdapter<SignatureDb>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `signature` WHERE `_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SignatureDb value) {
                final String _tmp;
                // With a null UUID the WHERE becomes _id = NULL, which matches no row in SQL, so
                // the delete affects 0 rows.
                _tmp = UuidTypeConverter.uuidToString(value.getUuid());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
            }
        };
        this.__updateAdapterOfSignatureDb = new EntityDeletionOrUpdateAdapter<SignatureDb>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT rolls back this statement on a constraint violation. The row is found
                // by _id, and _id itself is rewritten with the same value.
                return "UPDATE OR ABORT `signature` SET `_id` = ?,`created_at` = ?,`image_file_path` = ?,`image_url` = ?,`process_type` = ?,`process_metadata` = ?,`synced_with_server` = ?,`is_syncing` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SignatureDb value) {
                final String _tmp;
                _tmp = UuidTypeConverter.uuidToString(value.getUuid());
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = DateTypeConverter.dateToTimestamp(value.getCreatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp_1);
                }
                if (value.getImageFilePath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImageFilePath());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getImageUrl());
                }
                final String _tmp_2;
                _tmp_2 = __signatureProcessTypeConverter.toString(value.getProcessType());
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
                if (value.getProcessMetadata() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProcessMetadata());
                }
                final int _tmp_3;
                _tmp_3 = value.getSyncedWithServer() ? 1 : 0;
                stmt.bindLong(7, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.isSyncing() ? 1 : 0;
                stmt.bindLong(8, _tmp_4);
                // Parameter 9 is the WHERE key, bound from the same UUID as parameter 1, so an
                // update never moves a row to a different _id.
                final String _tmp_5;
                _tmp_5 = UuidTypeConverter.uuidToString(value.getUuid());
                if (_tmp_5 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_5);
                }
            }
        };
    }

    // Inserts inside its own transaction. If insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    @Override
    public void insertSignature(SignatureDb signature) {
        // Room check that rejects a blocking call made from inside a suspending transaction's
        // context.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertionAdapterOfSignatureDb.insert(signature);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deleteSignature(SignatureDb signature) {
        db.assertNotSuspendingTransaction();
        // handle returns the count of affected rows, so deleting an object whose UUID has no row
        // returns 0.
        int _result = 0;
        db.beginTransaction();
        try {
            _result += __deletionAdapterOfSignatureDb.handle(signature);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return _result;
    }

    @Override
    public int updateSignature(SignatureDb signature) {
        db.assertNotSuspendingTransaction();
        // Returns the number of rows updated; an object whose UUID has no row leaves the table
        // unchanged and returns 0.
        int _total = 0;
        db.beginTransaction();
        try {
            _total += __updateAdapterOfSignatureDb.handle(signature);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return _total;
    }

    @Override
    public List<SignatureDb> getPendingSignatures() {
        // Selects every row in the table, synced or not, oldest created_at first; the query blocks
        // the calling thread.
        final String _sql = "SELECT * FROM signature ORDER BY created_at ASC";
        // Acquires a pooled query with 0 bind arguments; it is released in the finally block
        // together with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // Reads without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indices are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfImageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_path");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfProcessType = CursorUtil.getColumnIndexOrThrow(_cursor, "process_type");
            final int _cursorIndexOfProcessMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "process_metadata");
            final int _cursorIndexOfSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_with_server");
            final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_syncing");
            // Presized to the row count so the list does not grow during the loop.
            final List<SignatureDb> _result = new ArrayList<SignatureDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SignatureDb _item;
                final UUID _tmpUuid;
                final String _tmp;
                // Each nullable cell reads as null when it is NULL and then goes through its
                // converter, so a NULL _id gives a null UUID and a NULL created_at gives a null
                // Date.
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfUuid);
                }
                _tmpUuid = UuidTypeConverter.uuidFromString(_tmp);
                final Date _tmpCreatedAt;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateTypeConverter.fromTimestamp(_tmp_1);
                final String _tmpImageFilePath;
                if (_cursor.isNull(_cursorIndexOfImageFilePath)) {
                    _tmpImageFilePath = null;
                } else {
                    _tmpImageFilePath = _cursor.getString(_cursorIndexOfImageFilePath);
                }
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                final SignatureProcessType _tmpProcessType;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfProcessType)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfProcessType);
                }
                // A NULL process_type yields whatever fromString returns for null.
                _tmpProcessType = __signatureProcessTypeConverter.fromString(_tmp_2);
                final String _tmpProcessMetadata;
                if (_cursor.isNull(_cursorIndexOfProcessMetadata)) {
                    _tmpProcessMetadata = null;
                } else {
                    _tmpProcessMetadata = _cursor.getString(_cursorIndexOfProcessMetadata);
                }
                final boolean _tmpSyncedWithServer;
                final int _tmp_3;
                // Boolean columns map any nonzero integer to true; for example, 2 becomes true and
                // 0 becomes false.
                _tmp_3 = _cursor.getInt(_cursorIndexOfSyncedWithServer);
                _tmpSyncedWithServer = _tmp_3 != 0;
                final boolean _tmpIsSyncing;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncing);
                _tmpIsSyncing = _tmp_4 != 0;
                // Values go to the constructor in the table's column order.
                _item = new SignatureDb(_tmpUuid, _tmpCreatedAt, _tmpImageFilePath, _tmpImageUrl, _tmpProcessType, _tmpProcessMetadata, _tmpSyncedWithServer, _tmpIsSyncing);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and statement are freed even when the mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<SignatureDb>> getPendingSignaturesLiveData() {
        final String _sql = "SELECT * FROM signature ORDER BY created_at ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only the signature table; false means the query is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"signature"}, false, new Callable<List<SignatureDb>>() {
            @Override
            public List<SignatureDb> call() throws Exception {
                // The same statement is reused on every rerun, so it is not released after each
                // call.
                final Cursor _cursor = DBUtil.query(SignatureDao_Impl.this.db, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfImageFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file_path");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfProcessType = CursorUtil.getColumnIndexOrThrow(_cursor, "process_type");
                    final int _cursorIndexOfProcessMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "process_metadata");
                    final int _cursorIndexOfSyncedWithServer = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_with_server");
                    final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_syncing");
                    final List<SignatureDb> _result = new ArrayList<SignatureDb>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SignatureDb _item;
                        final UUID _tmpUuid;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _tmpUuid = UuidTypeConverter.uuidFromString(_tmp);
                        final Date _tmpCreatedAt;
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        _tmpCreatedAt = DateTypeConverter.fromTimestamp(_tmp_1);
                        final String _tmpImageFilePath;
                        if (_cursor.isNull(_cursorIndexOfImageFilePath)) {
                            _tmpImageFilePath = null;
                        } else {
                            _tmpImageFilePath = _cursor.getString(_cursorIndexOfImageFilePath);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final SignatureProcessType _tmpProcessType;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfProcessType)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfProcessType);
                        }
                        _tmpProcessType = __signatureProcessTypeConverter.fromString(_tmp_2);
                        final String _tmpProcessMetadata;
                        if (_cursor.isNull(_cursorIndexOfProcessMetadata)) {
                            _tmpProcessMetadata = null;
                        } else {
                            _tmpProcessMetadata = _cursor.getString(_cursorIndexOfProcessMetadata);
                        }
                        final boolean _tmpSyncedWithServer;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSyncedWithServer);
                        _tmpSyncedWithServer = _tmp_3 != 0;
                        final boolean _tmpIsSyncing;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncing);
                        _tmpIsSyncing = _tmp_4 != 0;
                        _item = new SignatureDb(_tmpUuid, _tmpCreatedAt, _tmpImageFilePath, _tmpImageUrl, _tmpProcessType, _tmpProcessMetadata, _tmpSyncedWithServer, _tmpIsSyncing);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the shared statement only when this callable is garbage collected,
                // since each rerun needs it until then.
                _statement.release();
            }
        });
    }

    // Reports no converters that must be supplied from outside; the three used here are created or
    // called directly.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
