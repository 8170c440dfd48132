/*
 * Implements MediaDao on Room for the media table. The constructor builds an insert, a delete and
 * an update adapter once, and every later call reuses them. One query returns the rows not marked
 * as syncing. The insert and update binders and the query reader map the same ten columns with the
 * same converters, so a column change must be made in all three. Each write runs in its own
 * transaction and first checks that it is not inside a suspending transaction.
 */
package br.com.fenlalin.prolog.commons.medias.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.fenlalin.prolog.commons.room.DateTypeConverter;
import br.com.fenlalin.prolog.commons.room.UuidTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the `media` table (MediaPersistenceContract.Table).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl implements MediaDao {
    // The database that runs every adapter, transaction and query.
    private final RoomDatabase __db;

    // Holds the insert SQL and its binder. Room prepares the statement from createQuery and reuses
    // it.
    private final EntityInsertionAdapter<MediaDb> __insertionAdapterOfMediaDb;

    private final EntityDeletionOrUpdateAdapter<MediaDb> __deletionAdapterOfMediaDb;

    private final EntityDeletionOrUpdateAdapter<MediaDb> __updateAdapterOfMediaDb;

    // One converter instance turns the process type into text for both binders and back for the
    // query.
    private final MediaProcessTypeConverter __mediaProcessTypeConverter = new MediaProcessTypeConverter();

    public MediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMediaDb = new EntityInsertionAdapter<MediaDb>(__db) {
            @Override
            protected String createQuery() {
                // OR IGNORE means a row that conflicts with an existing one is skipped without
                // error and the stored row stays as it was. A second insert never overwrites;
                // updateMedia does that.
                return "INSERT OR IGNORE INTO `media` (`_id`,`created_at`,`original_file_name`,`cloud_storage_file_name`,`file_path`,`url`,`destination_bucket_name`,`process_type`,`process_metadata`,`is_syncing`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MediaDb value) {
                // The UUID is stored as text, and a null from the converter binds SQL NULL.
                final String _tmp1 = UuidTypeConverter.uuidToString(value.getUuid());
                if (_tmp1 == null) { stmt.bindNull(1); } else { stmt.bindString(1, _tmp1); }
                // The date is stored as a long timestamp from DateTypeConverter.
                final Long _tmp2 = DateTypeConverter.dateToTimestamp(value.getCreatedAt());
                if (_tmp2 == null) { stmt.bindNull(2); } else { stmt.bindLong(2, _tmp2); }
                // Indexes 1 to 10 follow the column list in the INSERT. Adding a column means
                // adding it to the SQL and to a new index here.
                if (value.getOriginalFileName() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getOriginalFileName()); }
                if (value.getCloudStorageFileName() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getCloudStorageFileName()); }
                if (value.getFilePath() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getFilePath()); }
                if (value.getUrl() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getUrl()); }
                if (value.getDestinationBucketName() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getDestinationBucketName()); }
                final String _tmp8 = __mediaProcessTypeConverter.toString(value.getProcessType());
                if (_tmp8 == null) { stmt.bindNull(8); } else { stmt.bindString(8, _tmp8); }
                if (value.getProcessMetadata() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getProcessMetadata()); }
                // The boolean is stored as 1 or 0, which the is_syncing = 0 filter in
                // getPendingMedias relies on.
                stmt.bindLong(10, value.isSyncing() ? 1 : 0);
            }
        };
        this.__deletionAdapterOfMediaDb = new EntityDeletionOrUpdateAdapter<MediaDb>(__db) {
            @Override
            protected String createQuery() {
                // Only _id identifies the row; every other field of the passed object is ignored.
                return "DELETE FROM `media` WHERE `_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MediaDb value) {
                final String _tmp = UuidTypeConverter.uuidToString(value.getUuid());
                // A null UUID binds NULL, and _id = NULL matches no row in SQL, so nothing is
                // deleted and the count is 0.
                if (_tmp == null) { stmt.bindNull(1); } else { stmt.bindString(1, _tmp); }
            }
        };
        this.__updateAdapterOfMediaDb = new EntityDeletionOrUpdateAdapter<MediaDb>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT stops the statement on a constraint conflict. Every column is
                // rewritten, including _id, for the row with the object's current _id.
                return "UPDATE OR ABORT `media` SET `_id` = ?,`created_at` = ?,`original_file_name` = ?,`cloud_storage_file_name` = ?,`file_path` = ?,`url` = ?,`destination_bucket_name` = ?,`process_type` = ?,`process_metadata` = ?,`is_syncing` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MediaDb value) {
                final String _tmp1 = UuidTypeConverter.uuidToString(value.getUuid());
                if (_tmp1 == null) { stmt.bindNull(1); } else { stmt.bindString(1, _tmp1); }
                final Long _tmp2 = DateTypeConverter.dateToTimestamp(value.getCreatedAt());
                if (_tmp2 == null) { stmt.bindNull(2); } else { stmt.bindLong(2, _tmp2); }
                if (value.getOriginalFileName() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getOriginalFileName()); }
                if (value.getCloudStorageFileName() == null) { stmt.bindNull(4); } else { stmt.bindString(4, value.getCloudStorageFileName()); }
                if (value.getFilePath() == null) { stmt.bindNull(5); } else { stmt.bindString(5, value.getFilePath()); }
                if (value.getUrl() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getUrl()); }
                if (value.getDestinationBucketName() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getDestinationBucketName()); }
                final String _tmp8 = __mediaProcessTypeConverter.toString(value.getProcessType());
                if (_tmp8 == null) { stmt.bindNull(8); } else { stmt.bindString(8, _tmp8); }
                if (value.getProcessMetadata() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getProcessMetadata()); }
                stmt.bindLong(10, value.isSyncing() ? 1 : 0);
                // Parameter 11 is the WHERE key and holds the same UUID as parameter 1, so _id
                // keeps its value. An object whose UUID is on no row updates nothing.
                final String _tmpKey = UuidTypeConverter.uuidToString(value.getUuid());
                if (_tmpKey == null) { stmt.bindNull(11); } else { stmt.bindString(11, _tmpKey); }
            }
        };
    }

    @Override
    public void insertMedia(final MediaDb media) {
        // Fails at once if the caller is inside a suspending transaction, before any transaction
        // is opened here.
        __db.assertNotSuspendingTransaction();
        // endTransaction commits only if setTransactionSuccessful was reached. An exception from
        // insert skips that call and rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMediaDb.insert(media);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateMedia(final MediaDb media) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, so a single object gives 0 or 1.
            _total += __updateAdapterOfMediaDb.handle(media);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteMedia(final MediaDb media) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // This is 0 when no row has the object's _id, and 1 when one was removed.
            _total += __deletionAdapterOfMediaDb.handle(media);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<MediaDb> getPendingMedias() {
        // Returns only rows not marked as syncing, oldest created_at first. SQLite sorts NULL
        // created_at values ahead of the others.
        final String _sql = "SELECT * FROM media WHERE is_syncing = 0 ORDER BY created_at";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so SELECT * works whatever the table's column order. A
            // missing column throws before any row is read.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfOriginalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_name");
            final int _cursorIndexOfCloudStorageFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_storage_file_name");
            final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfDestinationBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_bucket_name");
            final int _cursorIndexOfProcessType = CursorUtil.getColumnIndexOrThrow(_cursor, "process_type");
            final int _cursorIndexOfProcessMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "process_metadata");
            final int _cursorIndexOfIsSyncing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_syncing");
            final List<MediaDb> _result = new ArrayList<MediaDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Arguments follow the MediaDb constructor order. isNull checks turn NULL into
                // null instead of 0 or an empty string. is_syncing is read without one, and any
                // non-zero value becomes true.
                final MediaDb _item = new MediaDb(
                        UuidTypeConverter.uuidFromString(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid)),
                        DateTypeConverter.fromTimestamp(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getLong(_cursorIndexOfCreatedAt)),
                        _cursor.isNull(_cursorIndexOfOriginalFileName) ? null : _cursor.getString(_cursorIndexOfOriginalFileName),
                        _cursor.isNull(_cursorIndexOfCloudStorageFileName) ? null : _cursor.getString(_cursorIndexOfCloudStorageFileName),
                        _cursor.isNull(_cursorIndexOfFilePath) ? null : _cursor.getString(_cursorIndexOfFilePath),
                        _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl),
                        _cursor.isNull(_cursorIndexOfDestinationBucketName) ? null : _cursor.getString(_cursorIndexOfDestinationBucketName),
                        __mediaProcessTypeConverter.fromString(_cursor.isNull(_cursorIndexOfProcessType) ? null : _cursor.getString(_cursorIndexOfProcessType)),
                        _cursor.isNull(_cursorIndexOfProcessMetadata) ? null : _cursor.getString(_cursorIndexOfProcessMetadata),
                        _cursor.getInt(_cursorIndexOfIsSyncing) != 0);
                _result.add(_item);
            }
            // An empty list when nothing is pending, never null.
            return _result;
        } finally {
            // The finally block always closes the cursor and releases the statement back to Room's
            // pool, even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No converter instances have to be given to the database for this DAO. It calls
        // UuidTypeConverter and DateTypeConverter directly and creates its own
        // MediaProcessTypeConverter.
        return Collections.emptyList();
    }
}
