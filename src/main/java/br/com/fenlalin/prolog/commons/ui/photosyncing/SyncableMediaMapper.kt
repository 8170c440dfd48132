/*
 * Turns SyncableMedia lists into gallery Sections. Items are grouped by their grouper, and since
 * groupers compare by groupMediasId alone, each distinct id yields one Section. Each Section's
 * title combines the owner id with the creation date and time. Its photos are the media of every
 * item in that group, flattened into PhotoItems tagged with the section id.
 */
package br.com.fenlalin.prolog.commons.ui.photosyncing

import android.content.Context
import androidx.annotation.StringRes
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.PhotoItem
import br.com.fenlalin.prolog.commons.ui.sectionedgalleryview.Section
import br.com.fenlalin.prolog.commons.util.FormatUtils

fun List<SyncableMedia>.toSectionedGalleryViewDto(@StringRes sectionTitleStringRes: Int): List<Section> {
    // groupBy keeps groups in first-seen order and keeps the first grouper seen as the key. If two
    // items share an id but differ in owner or date, the title uses the first item's values.
    return groupBy(
            keySelector = { it.groupMediasBy },
            valueTransform = { it })
            .map { (syncableMediaGroupBy, medias) ->
                val context: Context = ProLogApplication.getContext()
                // sectionTitleStringRes must accept three format arguments in this order: owner
                // id, date, then time.
                Section(
                        sectionId = syncableMediaGroupBy.groupMediasId,
                        sectionTitle = context.getString(
                                sectionTitleStringRes,
                                syncableMediaGroupBy.mediasBelongsToId,
                                FormatUtils.getUserFriendlyDateFormatted(syncableMediaGroupBy.mediasCreatedAt),
                                FormatUtils.getUserFriendlyTimeFormatted(syncableMediaGroupBy.mediasCreatedAt)),
                        initPhotos = medias.toPhotoItems(syncableMediaGroupBy.groupMediasId))
            }
}

/**
 * Flattens the media of every item in one group. A media that is syncing shows as processing. One
 * that is not readyToSync is shown disabled.
 */
private fun List<SyncableMedia>.toPhotoItems(groupMediasId: String): List<PhotoItem> {
    return flatMap { syncableMedias -> syncableMedias.medias }
            .map { media -> PhotoItem(
                    sectionId = groupMediasId,
                    mediaId = media.mediaId,
                    mediaFilePath = media.path,
                    isProcessing = media.syncing,
                    shouldDisableImage = !media.readyToSync
            ) }
            .toList()
}
