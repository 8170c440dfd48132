/*
 * Shows attachments in a RecyclerView. refreshItems copies the new list and submits it to
 * ListAdapter, which diffs it against the shown list using AttachmentListAdapterItemDiffCallback.
 * Each view holder shows the file name, loads a preview with Picasso behind the type's
 * placeholder, and reports remove and preview clicks to the constructor callbacks as adapter
 * positions.
 */
package br.com.fenlalin.prolog.commons.ui.recycler.attachment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.databinding.ItemAttachmentListAdapterBinding
import com.squareup.picasso.Picasso
import java.io.File

class AttachmentListAdapter(
        val onBtnRemoveClicked: (position: Int) -> Unit,
        val onLayoutPreviewClicked: (position: Int) -> Unit
) : ListAdapter<AttachmentListAdapterItem, AttachmentListAdapter.AttachmentListAdapterViewHolder>(
        AttachmentListAdapterItemDiffCallback()
) {

    /**
     * Holds its own copy of the list; item count and binding read ListAdapter's current list, which
     * changes only with its notifications.
     */
    var items: List<AttachmentListAdapterItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentListAdapterViewHolder =
            AttachmentListAdapterViewHolder(
                    ItemAttachmentListAdapterBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )

    override fun onBindViewHolder(holder: AttachmentListAdapterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * Copying with toList keeps later changes to the caller's list out of the submitted one;
     * submitList diffs in the background, so currentList and getItemCount update only once the
     * diff is applied.
     */
    fun refreshItems(newItems: List<AttachmentListAdapterItem>) {
        this.items = newItems.toList()
        submitList(items)
    }

    inner class AttachmentListAdapterViewHolder(private val binding: ItemAttachmentListAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var item: AttachmentListAdapterItem

        fun bind(position: Int) {
            // Reads from getItem, so this stays in step with getItemCount.
            this.item = getItem(position)
            tryToShowMediaOnPreview()
            setupLayoutPreviewListener()
            binding.txtFileName.text = item.fileName
            setupBtnPreviewListener()
            binding.executePendingBindings()
        }

        private fun setupBtnPreviewListener() {
            // The position is read at click time rather than bind time, so it reflects later
            // moves; it can be RecyclerView.NO_POSITION (-1) while the holder is leaving the
            // adapter.
            binding.btnRemove.setOnClickListener { onBtnRemoveClicked(bindingAdapterPosition) }
        }

        private fun tryToShowMediaOnPreview() {
            // The uri is treated as a local file path; the placeholder stays visible until Picasso
            // finishes loading the image.
            Picasso.get().load(File(item.uri))
                    .placeholder(item.attachmentFileType.placeholderImage)
                    .into(binding.imgPreview)
        }

        private fun setupLayoutPreviewListener() {
            // Uses the same click-time position lookup as the remove button.
            binding.layoutAttach.setOnClickListener { onLayoutPreviewClicked(bindingAdapterPosition) }
        }
    }
}
