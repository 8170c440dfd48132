package br.com.fenlalin.prolog.commons.compose

/**
 * Implementations supply only the label shown for each radio option.
 */
interface FilterRadioGroupItem {

    /**
     * Text that will be shown for this option
     *
     * @return label of this option
     */
    val label: String

}
