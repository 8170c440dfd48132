/*
 * Lists the movement directions, plus a NULL value, as selectable items through Listable. Each
 * constant reads its name from the application context on every access, so the text follows the
 * app's current resources. The label property simply returns that name.
 */
package br.com.fenlalin.prolog.frota.inventory.movementprocess.model

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.compose.Listable

enum class MovementType : Listable {
    INWARD {
        override val userFriendlyName: String
            get() = ProLogApplication.getContext().getString(R.string.text_movement_process_visualization_movent_type_inward)

        override val label: String
            get() = userFriendlyName

        // Enum constants are single shared instances, so setting enabled on one changes it
        // everywhere that constant is used.
        override var enabled: Boolean = true
    },
    OUTWARD {
        override val userFriendlyName: String
            get() = ProLogApplication.getContext().getString(R.string.text_movement_process_visualization_movent_type_outward)

        override val label: String
            get() = userFriendlyName

        override var enabled: Boolean = true
    },
    NULL {
        override val userFriendlyName: String
            get() = ProLogApplication.getContext().getString(R.string.text_movement_process_visualization_movent_type_null)

        override val label: String
            get() = userFriendlyName

        override var enabled: Boolean = true
    };

    abstract val userFriendlyName: String
}
