/*
 * Classifies a single maintenance plan's state, and each constant points to an Android string
 * resource for its display label.
 */
package br.com.fenlalin.prolog.frota.ordemservico.preventive.data._model

import br.com.fenlalin.prolog.R

enum class MaintenancePlanStatus {
    UP_TO_DATE {
        override val legibleStringResource: Int
            get() = R.string.text_wo_preventive_beacon_up_to_date

    },
    NOT_PERFORMED {
        override val legibleStringResource: Int
            get() = R.string.text_wo_preventive_beacon_not_performed
    },
    NO_FORECAST {
        override val legibleStringResource: Int
            get() = R.string.text_wo_preventive_beacon_no_forecast
    };

    /**
     * Every constant overrides this getter, so any new constant must also supply a resource id.
     */
    abstract val legibleStringResource: Int
}
