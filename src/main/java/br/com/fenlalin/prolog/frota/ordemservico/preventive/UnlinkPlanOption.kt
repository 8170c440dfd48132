/*
 * Describes the unlink-plan entry of the action selector dialog by giving its localized title and
 * its unlink icon resource.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog

class UnlinkPlanOption : PrologActionSelectorDialog.Option {
    /**
     * The title is read from application resources each time the property is accessed.
     */
    override val title: String
        get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_options_unlink_plan)
    override val iconRes: Int
        get() = R.drawable.ic_unlink
}
