/*
 * Supplier record as returned by the supplier listing endpoint.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.supplier.model

data class SupplierReceivedDto(
    val id: Long,
    val supplierIdentifier: String,
    val name: String,
    val companyId: Long,
    val isActive: Boolean
)
