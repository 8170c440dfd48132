/*
 * Room database holding the SignatureDb table, with UUID, Date and process-type converters,
 * exposed as a lazily built process-wide singleton on the application context.
 */
package br.com.fenlalin.prolog.commons.signature.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.room.DateTypeConverter;
import br.com.fenlalin.prolog.commons.room.UuidTypeConverter;

@Database(exportSchema = false, entities = {SignatureDb.class}, version = 1)
@TypeConverters({UuidTypeConverter.class, DateTypeConverter.class, SignatureProcessTypeConverter.class})
public abstract class SignatureRoomDatabase extends RoomDatabase {

    @Nullable
    private static SignatureRoomDatabase sInstance;

    @NonNull
    public abstract SignatureDao signatureDao();

    @NonNull
    public static SignatureRoomDatabase getDatabase() {
        // Double-checked locking builds the instance at most once under the class lock; the outer
        // check skips locking once the instance exists.
        if (sInstance == null) {
            synchronized (SignatureRoomDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(ProLogApplication.getContext(),
                            SignatureRoomDatabase.class, SignaturePersistenceContract.DATABASE_NAME)
                            .build();
                }
            }
        }
        return sInstance;
    }

    public static void destroyInstance() {
        // Clears the reference without closing the database; the next getDatabase call builds a
        // new one.
        sInstance = null;
    }
}
