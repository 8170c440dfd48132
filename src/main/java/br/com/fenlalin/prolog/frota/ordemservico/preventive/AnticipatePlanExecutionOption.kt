/*
 * Describes the anticipate-execution entry of the action selector dialog by giving its localized
 * title and its clock icon resource.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.compose.PrologActionSelectorDialog

class AnticipatePlanExecutionOption : PrologActionSelectorDialog.Option {
    /**
     * The string is fetched through the application context each time the property is read.
     */
    override val title: String
        get() = ProLogApplication.getContext().getString(R.string.text_wo_preventive_beacon_options_anticipate_execution)
    override val iconRes: Int
        get() = R.drawable.ic_clock_anticipate
}
