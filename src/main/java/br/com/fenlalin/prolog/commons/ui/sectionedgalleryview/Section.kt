/*
 * Groups photos under an id and a title. It calls onPhotosChanged, a no-op until replaced, after
 * each new photo list is assigned. Sections are equal whenever their ids match, whatever their
 * titles or photos.
 */
package br.com.fenlalin.prolog.commons.ui.sectionedgalleryview

class Section(
        val sectionId: String,
        val sectionTitle: String,
        initPhotos: List<PhotoItem>
) {

    var onPhotosChanged = {}
    var photos: List<PhotoItem> = initPhotos
        set(value) {
            field = value
            onPhotosChanged()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Section

        if (sectionId != other.sectionId) return false

        return true
    }

    override fun hashCode(): Int {
        return sectionId.hashCode()
    }
}
