/*
 * Represents one gallery photo: its ids, its file path and three display flags that data binding
 * observes. Each flag setter stores the value and notifies its bound property, so views bound to
 * the item update in place. Equality and hash use the ids and all three flags but not the file
 * path.
 */
package br.com.fenlalin.prolog.commons.ui.sectionedgalleryview

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR

class PhotoItem(
        val sectionId: String,
        val mediaId: String,
        val mediaFilePath: String,
        isProcessing: Boolean,
        shouldDisableImage: Boolean
) : BaseObservable() {

    @get:Bindable
    var isProcessing: Boolean = isProcessing
        set(value) {
            field = value
            notifyPropertyChanged(BR.processing)
        }

    @get:Bindable
    var shouldDisableImage: Boolean = shouldDisableImage
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldDisableImage)
        }

    @get:Bindable
    var errorOnProcessing: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorOnProcessing)
        }

    /**
     * Because the flags take part, setting any of them changes this item's equality and hash. Two
     * items with the same ids and flags but different paths count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhotoItem

        if (sectionId != other.sectionId) return false
        if (mediaId != other.mediaId) return false
        if (isProcessing != other.isProcessing) return false
        if (shouldDisableImage != other.shouldDisableImage) return false
        if (errorOnProcessing != other.errorOnProcessing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sectionId.hashCode()
        result = 31 * result + mediaId.hashCode()
        result = 31 * result + isProcessing.hashCode()
        result = 31 * result + shouldDisableImage.hashCode()
        result = 31 * result + errorOnProcessing.hashCode()
        return result
    }
}
