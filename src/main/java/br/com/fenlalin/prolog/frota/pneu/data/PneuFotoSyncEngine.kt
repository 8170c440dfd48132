/*
 * Loads all photos pending sync and sends them one at a time. The failure callback throws, which
 * stops the loop at the first failed photo and leaves the rest for a later run.
 */
package br.com.fenlalin.prolog.frota.pneu.data

import android.content.Context
import br.com.fenlalin.prolog.commons.log.ProLogger

class PneuFotoSyncEngine {

    fun sync(
        context: Context,
        pneuRepositorio: PneuRepositorio
    ) {
        val fotos = pneuRepositorio.getFotosParaSincronizar()
        if (fotos.isEmpty()) {
            ProLogger.d(TAG, "Nenhuma foto para sincronizar")
            return
        }

        fotos.forEach {
            PneuFotoSender.syncImage(context, it, pneuRepositorio, onMediaSendingFailed = {
                throw Exception("Reeschedule job")
            })
        }
    }

    companion object {
        private const val TAG = "PneuFotoSyncEngine"
    }
}
