/*
 * Callback type taking a Boolean; its shared toast instance ignores that value and shows the
 * unlink-done message.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.commons.util.Toasty

fun interface UnlinkDoneObserver : (Boolean) -> Unit {

    companion object {
        val TOAST_OBSERVER = UnlinkDoneObserver {
            Toasty.toast(R.string.text_wo_preventive_beacon_options_unlink_done_message)
        }
    }
}
