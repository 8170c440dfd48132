/*
 * Status choices for filtering listed vehicles: active, inactive or all.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem.model

enum class VehicleListingStatusFilter {
  ACTIVE,
  INACTIVE,
  ALL
}
