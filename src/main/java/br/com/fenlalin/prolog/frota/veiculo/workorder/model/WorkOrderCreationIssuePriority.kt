/*
 * Lists the three priority levels an issue can have, ordered from CRITICAL down to LOW. Each
 * constant supplies its own localized label, read from the application context's string resources.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication

enum class WorkOrderCreationIssuePriority {
    CRITICAL {
        override fun getStringRepresentation(): String =
            ProLogApplication.getContext().getString(R.string.text_work_order_priority_critical)
    },
    HIGH {
        override fun getStringRepresentation(): String =
            ProLogApplication.getContext().getString(R.string.text_work_order_priority_high)
    },
    LOW {
        override fun getStringRepresentation(): String =
            ProLogApplication.getContext().getString(R.string.text_work_order_priority_low)
    };

    /**
     * Each call looks the string up again, so the label follows the current locale's resources.
     */
    abstract fun getStringRepresentation(): String
}
