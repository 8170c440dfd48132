/*
 * Gives each vehicle maintenance status the Android string resource id of its label; NO_PLAN uses
 * a label of its own, unlike the two shared ones.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive._model

import br.com.fenlalin.prolog.R

enum class VehicleMaintenanceStatus {

    UP_TO_DATE {
        override val legibleStringResource: Int = R.string.text_wo_preventive_beacon_up_to_date
    },
    NOT_PERFORMED {
        override val legibleStringResource: Int = R.string.text_wo_preventive_beacon_not_performed
    },
    NO_PLAN {
        override val legibleStringResource: Int = R.string.text_wo_preventive_beacon_no_plan
    };

    /**
     * Abstract, so a new constant must declare its label.
     */
    abstract val legibleStringResource: Int
}
