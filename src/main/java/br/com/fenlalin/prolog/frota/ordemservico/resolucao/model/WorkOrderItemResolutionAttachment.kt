/*
 * Holds one resolution attachment's id, file name, whether it was captured on the spot and URL. It
 * can also convert captured media into this form.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.model

import br.com.fenlalin.prolog.commons.medias.AndroidMedia

import java.util.ArrayList
import java.util.UUID

data class WorkOrderItemResolutionAttachment(val uuid: UUID,
                                             val nomeArquivo: String,
                                             val capturadoNaHora: Boolean,
                                             val url: String) {

    companion object {
        @JvmStatic
        fun from(medias: List<AndroidMedia>) : List<WorkOrderItemResolutionAttachment> {
            return ArrayList<WorkOrderItemResolutionAttachment>().apply {
                for (media in medias) {
                    // capturadoNaHora is the inverse of fromFileStorage, so media picked from
                    // storage become false. An empty media list yields an empty result.
                    add(WorkOrderItemResolutionAttachment(media.uuid,
                            media.mediaFile.name,
                            !media.fromFileStorage,
                            media.mediaUrl()))
                }
            }
        }
    }
}
