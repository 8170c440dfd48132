/*
 * Each plan status constant carries the Android string resource id of its display label, so a
 * label is looked up from the constant itself.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive._model

import br.com.fenlalin.prolog.R

enum class VehicleMaintenancePlanStatusEnum {

    UP_TO_DATE {
        override val legibleStringResource: Int = R.string.text_wo_preventive_beacon_up_to_date
    },
    NOT_PERFORMED {
        override val legibleStringResource: Int = R.string.text_wo_preventive_beacon_not_performed
    },
    NO_SCHEDULED {
        override val legibleStringResource: Int = R.string.text_wo_preventive_beacon_no_forecast
    };

    /**
     * Abstract, so every constant must supply its own resource id.
     */
    abstract val legibleStringResource: Int
}
