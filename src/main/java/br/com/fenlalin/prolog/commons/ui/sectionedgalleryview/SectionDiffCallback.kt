package br.com.fenlalin.prolog.commons.ui.sectionedgalleryview

import androidx.recyclerview.widget.DiffUtil

/**
 * Uma seção é o mesmo item quando tem o mesmo id; o conteúdo muda com o título ou as fotos.
 */
class SectionDiffCallback : DiffUtil.ItemCallback<Section>() {

    override fun areItemsTheSame(oldItem: Section, newItem: Section): Boolean =
        oldItem.sectionId == newItem.sectionId

    /**
     * The photos are compared as whole lists, so a state change in one photo redraws its whole
     * section row.
     */
    override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean =
        oldItem.sectionTitle == newItem.sectionTitle && oldItem.photos == newItem.photos
}
