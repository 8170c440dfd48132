/*
 * Local DbFlow row that holds up to three discard-reason photos for one tire, each slot being a
 * file path, an upload name and a syncing flag. As a SyncableMedia it exposes the filled slots as
 * Media entries plus a grouping key for the sync code. removeImagemN and hasAnyImage let the
 * sender empty slots one by one and drop the row once all are gone.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.data

import br.com.fenlalin.prolog.commons.ui.photosyncing.Media
import br.com.fenlalin.prolog.commons.ui.photosyncing.SyncableMedia
import br.com.fenlalin.prolog.commons.ui.photosyncing.SyncableMediaGrouper
import br.com.fenlalin.prolog.database.dbflow.ProLogDbFlowDatabase

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import java.util.Date

@Table(database = ProLogDbFlowDatabase::class)
class MotivoDescarteImagemDb : BaseModel(), SyncableMedia {
    @PrimaryKey(autoincrement = true)
    @Column
    var codigo: Long = 0

    @Column
    var tireSerialNumber: String? = null

    @Column
    var pathImagem1: String? = null

    @Column
    var nomeImagemDescarte1: String? = null

    @Column
    var pathImagem2: String? = null

    @Column
    var nomeImagemDescarte2: String? = null

    @Column
    var pathImagem3: String? = null

    @Column
    var nomeImagemDescarte3: String? = null

    /**
     * These flags are nullable in the schema, but medias dereferences the flag of every slot whose
     * path is set, so a flag must be assigned whenever its path is.
     */
    @Column
    var isSyncingImage1: Boolean? = null

    @Column
    var isSyncingImage2: Boolean? = null

    @Column
    var isSyncingImage3: Boolean? = null

    @Column
    var createdAt: Date? = null

    /**
     * Clears path and name only; the slot's syncing flag keeps its value.
     */
    fun removeImagem1() {
        pathImagem1 = null
        nomeImagemDescarte1 = null
    }

    fun removeImagem2() {
        pathImagem2 = null
        nomeImagemDescarte2 = null
    }

    fun removeImagem3() {
        pathImagem3 = null
        nomeImagemDescarte3 = null
    }

    /**
     * Looks only at paths, so a slot with a name but no path counts as empty.
     */
    fun hasAnyImage() : Boolean =
            this.pathImagem1 != null
                    || this.pathImagem2 != null
                    || this.pathImagem3 != null

    override val medias: List<Media> get() {

        val medias: MutableList<Media> = mutableListOf()
        if(pathImagem1 != null) {
            // The ids "1" to "3" match the imageIndex values that
            // MotivoDescarteImagensSender.syncImage accepts.
            medias.add(Media("1", pathImagem1!!, isSyncingImage1!!, true))
        }
        if(pathImagem2 != null) {
            medias.add(Media("2", pathImagem2!!, isSyncingImage2!!, true))
        }
        if(pathImagem3 != null) {
            medias.add(Media("3", pathImagem3!!, isSyncingImage3!!, true))
        }
        return medias
    }

    override val groupMediasBy: SyncableMediaGrouper get() {
        // Falls back to an empty serial and the current time when those columns are null, so a row
        // without createdAt gets a new timestamp on each read.
        return SyncableMediaGrouper(
                codigo.toString(),
                tireSerialNumber ?: "",
                createdAt ?: Date()
        )
    }
}
