/*
 * Tags which workflow a media belongs to.
 */
package br.com.fenlalin.prolog.commons.medias

enum class MediaProcessType {
    /**
     * Default when no workflow has been set.
     */
    UNKNOWN,
    WORK_ORDER_ITEM_RESOLUTION,
    WORK_ORDER_CREATION
}
