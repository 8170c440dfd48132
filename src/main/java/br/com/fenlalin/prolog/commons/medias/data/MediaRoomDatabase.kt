package br.com.fenlalin.prolog.commons.medias.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import br.com.fenlalin.prolog.app.ProLogApplication

@Database(entities = [MediaDb::class], version = MediaPersistenceContract.DATABASE_VERSION)
abstract class MediaRoomDatabase : RoomDatabase() {
    companion object {

        @Volatile
        private var sInstance: MediaRoomDatabase? = null

        fun getDatabase(): MediaRoomDatabase {
            if (sInstance == null) {
                // Caso a instance já tenha sido criada durante o tempo em que o método levou para
                // de fato adquirir o lock, nada será modificado.
                synchronized(MediaRoomDatabase::class.java) {
                    if (sInstance == null) {
                        sInstance = Room.databaseBuilder(ProLogApplication.getContext(),
                                MediaRoomDatabase::class.java,
                                MediaPersistenceContract.DATABASE_NAME)
                                .build()
                    }
                }
            }
            // Reading the field again here can race with destroyInstance setting it to null, which
            // would throw.
            return sInstance!!
        }

        /**
         * Only drops the reference; the database is not closed here and the next getDatabase call
         * builds a new one.
         */
        fun destroyInstance() {
            sInstance = null
        }
    }

    abstract fun mediaDao(): MediaDao
}
