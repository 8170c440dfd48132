/*
 * Shows a vertical list of sections, each row holding its own nested RecyclerView of photos driven
 * by a PhotosAdapter. New data enters through refreshSections, which passes it to ListAdapter's
 * submitList so that SectionDiffCallback decides which rows are rebound. A bind with a non-empty
 * payload list only reloads the row's photos instead of rebinding the whole row. showError finds
 * the on-screen row whose section has the photo's sectionId and passes the error to that row's
 * photo adapter. Each view holder keeps its own expanded or collapsed state, which the row's
 * button toggles.
 */
package br.com.fenlalin.prolog.commons.ui.sectionedgalleryview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import br.com.fenlalin.prolog.databinding.ItemSectionBinding

/**
 * Adapter of sections, each holding its own horizontal list of photos; positions index the
 * ListAdapter's current list, which changes together with its notifications.
 */
class SectionsAdapter(
    private val parentRecyclerView: RecyclerView,
    private val onPhotoClicked: ((PhotoItem) -> Unit)
) : ListAdapter<Section, SectionsAdapter.SectionsViewHolder>(SectionDiffCallback()) {
    fun getSections(): List<Section> {
        return currentList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SectionsViewHolder {
        val binding = ItemSectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SectionsViewHolder(binding)
    }

    /**
     * A full bind reads the section at this position from currentList.
     */
    override fun onBindViewHolder(holder: SectionsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onBindViewHolder(
        holder: SectionsViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind; any payload, whatever its content, only swaps
        // the photo list of the section already bound to this holder.
        payloads.let {
            if (it.isEmpty()) {
                holder.bind(position)
            } else {
                holder.refreshPhotos(position)
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    fun showError(photo: PhotoItem) {
        // The first section with a matching sectionId is used, and the call does nothing if none
        // matches; findViewHolderForAdapterPosition returns null for a row that is not laid out,
        // so off-screen rows never receive the error.
        val section = currentList.find { section -> section.sectionId == photo.sectionId }
        if (section != null) {
            val pos = currentList.indexOf(section)
            val holder = parentRecyclerView.findViewHolderForAdapterPosition(pos)
            if (holder is SectionsViewHolder) {
                holder.showError(photo)
            }
        }
    }

    /**
     * getItemCount and bind read the current list, which the diff replaces only as it notifies
     * the changes.
     */
    fun refreshSections(newSections: List<Section>) {
        submitList(newSections)
    }

    inner class SectionsViewHolder(val binding: ItemSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind; calling refreshPhotos before any bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var section: Section
        /**
         * Each holder owns one PhotosAdapter, which is reused when the holder is recycled for
         * another section.
         */
        private val adapter: PhotosAdapter = PhotosAdapter(onPhotoClicked)
        /**
         * bind never resets this flag, so a recycled holder keeps the expanded or collapsed state
         * of the section it showed before.
         */
        var isExpanded = true

        init {
            binding.recyclerImgs.adapter = adapter
        }

        fun bind(position: Int) {
            section = currentList[position]
            binding.setInfos(section)

            binding.btnExpandCollapse.setOnClickListener(createOnBtnExpandCollapseClick())

            adapter.refreshPhotos(section.photos)
            binding.executePendingBindings()
        }

        fun showError(photo: PhotoItem) {
            adapter.showError(photo)
        }

        fun refreshPhotos(position: Int) {
            // Writes the new photos onto the Section object bound earlier instead of rebinding, so
            // that object ends up holding the photos of currentList[position].
            section.photos = currentList[position].photos
            adapter.refreshPhotos(section.photos)
        }

        private fun createOnBtnExpandCollapseClick(): (View) -> Unit {
            return {
                // The transition starts before the visibility change so that the change is
                // animated.
                TransitionManager.beginDelayedTransition(binding.recyclerImgs)

                if (isExpanded.not()) expand()
                else collapse()
            }
        }

        internal fun collapse() {
            binding.recyclerImgs.visibility = View.GONE
            // Over 200 ms the button turns to 180 degrees when collapsed and back to 0 when
            // expanded.
            binding.btnExpandCollapse.animate().setDuration(200).rotation(180F)
            isExpanded = false
        }

        internal fun expand() {
            binding.recyclerImgs.visibility = View.VISIBLE
                binding.btnExpandCollapse.animate().setDuration(200).rotation(0F)
            isExpanded = true
        }
    }
}
