/*
 * Holds one media file's id, local path and sync flags.
 */
package br.com.fenlalin.prolog.commons.ui.photosyncing

class Media(val mediaId: String,
            val path: String,
            val syncing: Boolean,
            val readyToSync: Boolean)
