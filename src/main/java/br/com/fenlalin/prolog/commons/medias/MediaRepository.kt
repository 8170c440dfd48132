package br.com.fenlalin.prolog.commons.medias

import br.com.fenlalin.prolog.commons.medias.data.MediaDb
import kotlinx.coroutines.Deferred

/**
 * Define os métodos para salvarmos temporariamente as mídias que estão pendentes de upload.
 */
interface MediaRepository {

    fun insertMedias(androidMedias: List<AndroidMedia>)

    /**
     * Returns only the media records still marked as pending.
     */
    fun getAllPendingMedias(): List<MediaDb>

    fun updateMedia(media: MediaDb)

    // Método para deletar a mídia salva em banco.
    fun deleteMedia(media: MediaDb)

    /**
     * Suspends while switching to IO, then hands back a Deferred the caller must await to see
     * insert errors.
     */
    suspend fun insertMediasAsync(androidMedias: List<AndroidMedia>): Deferred<Unit>
}
