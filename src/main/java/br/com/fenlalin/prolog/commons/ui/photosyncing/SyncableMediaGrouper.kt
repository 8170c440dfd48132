/*
 * Section key for syncable media. Equality and hashCode use only groupMediasId. Two groupers with
 * the same id but a different owner or date count as one group.
 */
package br.com.fenlalin.prolog.commons.ui.photosyncing

import java.util.Date

class SyncableMediaGrouper(
        val groupMediasId: String,
        val mediasBelongsToId: String,
        val mediasCreatedAt: Date
) {
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SyncableMediaGrouper

        if (groupMediasId != other.groupMediasId) return false

        return true
    }

    override fun hashCode(): Int {
        return groupMediasId.hashCode()
    }
}
