package br.com.fenlalin.prolog.commons.ui.recycler.attachment

import androidx.recyclerview.widget.DiffUtil

/**
 * Um anexo é o mesmo item quando tem o mesmo uuid; o conteúdo muda quando qualquer campo muda.
 */
class AttachmentListAdapterItemDiffCallback : DiffUtil.ItemCallback<AttachmentListAdapterItem>() {

    /**
     * The uuid must stay the same across updates. Otherwise DiffUtil treats the row as removed and
     * inserted instead of changed.
     */
    override fun areItemsTheSame(oldItem: AttachmentListAdapterItem, newItem: AttachmentListAdapterItem): Boolean =
        oldItem.uuid == newItem.uuid

    /**
     * Only asked when areItemsTheSame is true, to decide whether the row must be bound again.
     */
    override fun areContentsTheSame(oldItem: AttachmentListAdapterItem, newItem: AttachmentListAdapterItem): Boolean =
        oldItem == newItem
}
