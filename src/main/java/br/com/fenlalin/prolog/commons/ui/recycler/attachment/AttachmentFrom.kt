/*
 * Maps where an attachment was created to the storage bucket and media process type used in
 * AttachmentListAdapterItem.toAndroidMedia; both origins share the WORK_ORDER bucket.
 */
package br.com.fenlalin.prolog.commons.ui.recycler.attachment

import br.com.fenlalin.prolog.commons.aws.PrologBucket
import br.com.fenlalin.prolog.commons.medias.MediaProcessType

enum class AttachmentFrom(val bucket: PrologBucket, val processType: MediaProcessType) {
    WORK_ORDER_ITEM_RESOLUTION(PrologBucket.WORK_ORDER, MediaProcessType.WORK_ORDER_ITEM_RESOLUTION),
    WORK_ORDER_ITEM_CREATION(PrologBucket.WORK_ORDER, MediaProcessType.WORK_ORDER_CREATION)
}
