/*
 * Carries one listed vehicle with its branch, group, coupling, tire layout, type, make and model,
 * and renders its coupling as text.
 */
package br.com.fenlalin.prolog.frota.veiculo.listagem.model

class VehicleDto(
  val id: Long,
  val licensePlate: String,
  val fleetId: String?,
  val motorized: Boolean,
  val hasHubodometer: Boolean,
  val branchOfficeId: Long,
  val branchOfficeName: String,
  val companyGroupId: Long,
  val companyGroupName: String,
  val currentOdometer: Long,
  val active: Boolean,
  val totalInstalledTires: Int,
  val coupled: Boolean,
  val coupling: CouplingDto?,
  val tiresLayout: VehicleTiresLayoutDto,
  val type: VehicleTypeDto,
  val make: VehicleMakeDto,
  val model: VehicleModelDto,
) {
  /**
   * Gives "-" when not coupled, otherwise the coupled plates joined by a bullet, e.g. plates A, B
   * give "A • B"; if coupled but coupling is null, the result is empty.
   */
  val couplingAsString: String
    get() {
      return if (coupled)
        buildString {
          coupling?.coupledVehicles?.forEachIndexed { index, coupledVehicle ->
            append(coupledVehicle.licensePlate)
            if (!isLastCoupledVehicle(index)) {
              append(" \u2022 ")
            }
          }
        }
      else "-"
    }

  /**
   * This is false whenever coupling is null.
   */
  private fun isLastCoupledVehicle(index: Int) = coupling?.coupledVehicles?.size == index + 1
}
