package br.com.fenlalin.prolog.commons.ui.sectionedgalleryview

import androidx.recyclerview.widget.DiffUtil

/**
 * Uma foto é o mesmo item quando tem a mesma seção e a mesma mídia; o conteúdo muda com o estado
 * (processando, desabilitada, erro), que {@link PhotoItem#equals} compara.
 */
class PhotoItemDiffCallback : DiffUtil.ItemCallback<PhotoItem>() {

    /**
     * Keyed by the pair of ids, so the same media in two sections counts as two different items.
     */
    override fun areItemsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean =
        oldItem.sectionId == newItem.sectionId && oldItem.mediaId == newItem.mediaId

    override fun areContentsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean =
        oldItem == newItem
}
