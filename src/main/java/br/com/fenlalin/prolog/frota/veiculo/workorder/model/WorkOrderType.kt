/*
 * Work order kinds offered as list items; each constant reads its localized name from string
 * resources on every access and uses that name as its label.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.compose.Listable

enum class WorkOrderType : Listable {
    INTERNAL {
        // A var on an enum constant, so a change is seen by every holder of it.
        override var enabled = true

        override val userFriendlyName: String
            get() = ProLogApplication.getContext().getString(R.string.text_work_order_type_internal)

        override val label: String
            get() = userFriendlyName
    },
    EXTERNAL {
        override var enabled = true

        override val userFriendlyName: String
            get() = ProLogApplication.getContext().getString(R.string.text_work_order_type_external)

        override val label: String
            get() = userFriendlyName
    };

    abstract val userFriendlyName: String
}
