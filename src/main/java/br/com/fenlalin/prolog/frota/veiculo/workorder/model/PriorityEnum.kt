/*
 * Lists three work order priorities, each giving a localized label. Every read of
 * stringRepresentation fetches the string resource through the application context again, so
 * nothing is cached and that context must already exist when the label is read.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication

enum class PriorityEnum {
    CRITICAL {
        override val stringRepresentation: String
            get() = ProLogApplication
                .getContext()
                .getString(R.string.text_work_order_priority_critical)
    },
    HIGH {
        override val stringRepresentation: String
            get() = ProLogApplication
                .getContext()
                .getString(R.string.text_work_order_priority_high)
    },
    LOW {
        override val stringRepresentation: String
            get() = ProLogApplication
                .getContext()
                .getString(R.string.text_work_order_priority_low)
    };

    abstract val stringRepresentation: String
}
