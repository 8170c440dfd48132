/*
 * Shows photo items in a list adapter: it binds each holder to an item, loads the item's file with
 * Picasso and reports image clicks. A full bind reloads the image. A bind with payloads only
 * copies the three flags onto the already bound item, whose observable setters update the view.
 * Error marks are remembered by media id and re-applied on each bind and to every later submitted
 * list.
 */
package br.com.fenlalin.prolog.commons.ui.sectionedgalleryview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.fenlalin.prolog.databinding.ItemPhotoBinding
import com.squareup.picasso.Picasso
import java.io.File

class PhotosAdapter(
    private val onPhotoClicked: (PhotoItem) -> Unit
) : ListAdapter<PhotoItem, PhotosAdapter.PhotosViewHolder>(PhotoItemDiffCallback()) {

    /**
     * Filled only by showError, always with true. Entries are never removed here, so an error mark
     * carries over to each later list.
     */
    private val shouldShowErrorMap: HashMap<String, Boolean> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        val binding = ItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotosViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        holder.bind(position)
    }


    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            holder.bind(position)
        } else {
            // This needs the holder to have been fully bound earlier, because it writes into the
            // lateinit photo and not into the new list item.
            holder.refreshPhoto(position)
        }
    }

    override fun getItemCount() = currentList.size

    inner class PhotosViewHolder(
        private val binding: ItemPhotoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        lateinit var photo: PhotoItem

        init {
            // The lambda reads photo at click time, so it reports whichever item was last bound to
            // this recycled holder.
            binding.imgView.setOnClickListener { onPhotoClicked(photo) }
        }

        fun bind(position: Int) {
            photo = currentList[position]
            shouldShowErrorMap[photo.mediaId]?.also { photo.errorOnProcessing = it }

            binding.infos = photo
            Picasso.get().load(File(photo.mediaFilePath)).into(binding.imgView)
            // Applies the binding now, so a recycled view does not keep the old item's state until
            // the next frame.
            binding.executePendingBindings()
        }

        fun refreshPhoto(position: Int) {
            currentList[position].let {
                photo.isProcessing = it.isProcessing
                photo.errorOnProcessing = it.errorOnProcessing
                photo.shouldDisableImage = it.shouldDisableImage
            }
        }
    }

    fun refreshPhotos(newPhotos: List<PhotoItem>) {
        newPhotos.forEach { newPhoto ->
            shouldShowErrorMap[newPhoto.mediaId]?.also { newPhoto.errorOnProcessing = it }
        }

        // Count and positions read the current list, which the diff replaces only as it notifies
        // the changes.
        submitList(newPhotos)
    }

    fun showError(photoToShowError: PhotoItem) {
        shouldShowErrorMap[photoToShowError.mediaId] = true
        // Changing the live item makes its bound view update without a list resubmission.
        currentList.firstOrNull { it.mediaId == photoToShowError.mediaId }?.errorOnProcessing = true
    }
}
