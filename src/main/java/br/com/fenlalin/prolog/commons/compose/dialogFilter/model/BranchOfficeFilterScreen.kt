package br.com.fenlalin.prolog.commons.compose.dialogFilter.model

/**
 * Unidade (filial) exibida no filtro de grupos/unidades dos diálogos de filtro.
 */
data class BranchOfficeFilterScreen(
    override val id: Long,
    override val name: String
) : BranchOfficeFilter {

    override val label: String
        get() = name

    /**
     * Declared in the body, so it is outside equals, hashCode and copy. Two equal filters can
     * differ here.
     */
    override var enabled: Boolean = true
}
