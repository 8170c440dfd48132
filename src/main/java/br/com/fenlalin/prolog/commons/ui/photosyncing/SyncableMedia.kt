/*
 * A source of media files plus the key that groups them.
 */
package br.com.fenlalin.prolog.commons.ui.photosyncing

interface SyncableMedia {
    val groupMediasBy: SyncableMediaGrouper
    val medias: List<Media>
}
