/*
 * Describes the add-plan entry of the action selector dialog by giving its localized title and its
 * icon resource.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog

class AddPlanOption : PrologActionSelectorDialog.Option {
    /**
     * The title is looked up through the application context each time it is read, not stored.
     */
    override val title: String
        get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_options_add_plan)
    override val iconRes: Int
        get() = R.drawable.ic_add_something_colored
}
