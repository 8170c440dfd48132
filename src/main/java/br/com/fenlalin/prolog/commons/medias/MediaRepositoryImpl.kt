/*
 * Stores media pending upload through a Room DAO, converting each AndroidMedia with MediaConverter
 * before inserting. Reads, updates and deletes work directly on MediaDb rows. Inserts come in a
 * blocking form and a coroutine form on the IO dispatcher.
 */
package br.com.fenlalin.prolog.commons.medias

import br.com.fenlalin.prolog.commons.base.BaseRepositorio
import br.com.fenlalin.prolog.commons.medias.data.MediaDao
import br.com.fenlalin.prolog.commons.medias.data.MediaDb
import br.com.fenlalin.prolog.commons.medias.data.MediaRoomDatabase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MediaRepositoryImpl : BaseRepositorio(), MediaRepository {
    /**
     * The DAO is fetched once per repository instance.
     */
    private val mediaDao: MediaDao = MediaRoomDatabase.getDatabase().mediaDao()

    override fun insertMedias(androidMedias: List<AndroidMedia>) {
        // Each media is inserted by its own DAO call; an empty list inserts nothing.
        for (media in androidMedias) {
            val mediaDb: MediaDb = MediaConverter.toMediaDb(media)
            mediaDao.insertMedia(mediaDb)
        }
    }

    override fun getAllPendingMedias(): List<MediaDb> {
        return mediaDao.getPendingMedias()
    }

    override fun updateMedia(media: MediaDb) {
        // The DAO returns the affected row count; 0 means no matching row, so this throws rather
        // than silently doing nothing.
        if (mediaDao.updateMedia(media) != 1) {
            throw IllegalStateException("Error to update $media")
        }
    }

    override fun deleteMedia(media: MediaDb) {
        if (mediaDao.deleteMedia(media) != 1) {
            throw IllegalStateException("Error to delete $media")
        }
    }

    override suspend fun insertMediasAsync(androidMedias: List<AndroidMedia>): Deferred<Unit> {
        // withContext waits for the async child, so the returned Deferred is already complete when
        // this returns.
        return withContext(Dispatchers.IO) {
            async {
                for (media in androidMedias) {
                    val mediaDb: MediaDb = MediaConverter.toMediaDb(media)
                    mediaDao.insertMedia(mediaDb)
                }
            }
        }
    }
}
