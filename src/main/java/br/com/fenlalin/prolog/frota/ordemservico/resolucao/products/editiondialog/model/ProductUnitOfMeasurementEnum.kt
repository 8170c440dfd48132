/*
 * Lists the units a product quantity can be measured in, each tied to a string resource for its
 * label and to a fixed number of decimal places. As Listable entries, the constants resolve their
 * label through the application context on every read and carry a mutable enabled flag.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.products.editiondialog.model

import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.compose.Listable

enum class ProductUnitOfMeasurementEnum(
    val stringResRepresentation: Int
) : Listable {
    UN(R.string.text_unit_of_measurement_unit) {
        override val decimalPlacesQuantity: Int
            get() = 0
    },
    KG(R.string.text_unit_of_measurement_kilogram) {
        override val decimalPlacesQuantity: Int
            get() = 2
    },
    G(R.string.text_unit_of_measurement_gram) {
        override val decimalPlacesQuantity: Int
            get() = 2
    },
    ML(R.string.text_unit_of_measurement_mililiter) {
        override val decimalPlacesQuantity: Int
            get() = 2
    },
    L(R.string.text_unit_of_measurement_liter) {
        override val decimalPlacesQuantity: Int
            get() = 2
    },
    M3(R.string.text_unit_of_measurement_cubic_meter) {
        override val decimalPlacesQuantity: Int
            get() = 2
    },
    M(R.string.text_unit_of_measurement_meter) {
        override val decimalPlacesQuantity: Int
            get() = 2
    };

    override val label: String
        get() = ProLogApplication.getContext().getString(stringResRepresentation)
    /**
     * Enum constants are single instances, so every list that shows the unit shares this flag.
     */
    override var enabled: Boolean = true

    /**
     * Zero for UN and two for every other unit.
     */
    abstract val decimalPlacesQuantity: Int
}
