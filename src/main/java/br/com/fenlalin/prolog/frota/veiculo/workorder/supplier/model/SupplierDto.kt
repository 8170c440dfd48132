/*
 * Small supplier shape for list pickers, labelled by name and enabled by default.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.model

import br.com.fenlalin.prolog.commons.compose.Listable

data class SupplierDto(
    val id: Long,
    val name: String
) : Listable {
    override var enabled: Boolean = true
    override val label: String
        get() = name
}
