/*
 * Groups the event types the photo-syncing screen posts on ProLogBus.
 */
package br.com.fenlalin.prolog.commons.ui.photosyncing

class PhotosSyncingEvents {
    class BtnSyncAllClickedEvent
}
