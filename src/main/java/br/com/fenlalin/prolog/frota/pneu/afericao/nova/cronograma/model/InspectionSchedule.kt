/*
 * Sorts vehicles into two views, by model name and by type id, and counts the vehicles in the view
 * chosen by a GroupByOption. It counts all vehicles, those whose tread depth check is ok, those
 * whose pressure check is ok, and those where both are ok. When built by from, each vehicle
 * appears once in each view, so both views give the same totals. The counting methods rebuild the
 * flat vehicle lists on every call.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model

data class InspectionSchedule(
    val vehicleModels: List<VehicleModel>,
    val vehicleTypes: List<VehicleType>,
) {
    /**
     * Each access builds a new flattened list. Nothing is cached, so every count pays for one
     * flatMap.
     */
    val vehicleModelsVehicles: List<Vehicle>
        inline get() = vehicleModels.flatMap { model -> model.vehicles }
    val vehicleTypesVehicles: List<Vehicle>
        inline get() = vehicleTypes.flatMap { type -> type.vehicles }

    /**
     * Any option other than VEHICLE_MODEL falls through to the type view.
     */
    fun getTotalNumberOfVehicles(
        groupViewMode: GroupByOption,
    ): Int = if (groupViewMode == GroupByOption.VEHICLE_MODEL)
        vehicleModelsVehicles.size
    else
        vehicleTypesVehicles.size


    fun getTotalNumberOfVehiclesThreadDepthOk(
        groupViewMode: GroupByOption,
    ): Int = if (groupViewMode == GroupByOption.VEHICLE_MODEL)
        vehicleModelsVehicles.filter { it.isTreadDepthInspectionOk() }.size
    else
        vehicleTypesVehicles.filter { it.isTreadDepthInspectionOk() }.size

    fun getTotalNumberOfVehiclesPressureOk(
        groupViewMode: GroupByOption,
    ): Int = if (groupViewMode == GroupByOption.VEHICLE_MODEL)
        vehicleModelsVehicles.filter { it.isPressureInspectionOk() }.size
    else
        vehicleTypesVehicles.filter { it.isPressureInspectionOk() }.size

    fun getTotalNumberOfVehiclesThreadDepthPressureOk(
        groupViewMode: GroupByOption,
    ): Int = if (groupViewMode == GroupByOption.VEHICLE_MODEL)
        vehicleModelsVehicles.filter { it.isVehicleOk() }.size
    else
        vehicleTypesVehicles.filter { it.isVehicleOk() }.size


    companion object {
        fun from(vehicles: List<Vehicle>): InspectionSchedule {
            // A group from groupBy always has at least one vehicle, so vehicle[0] exists. If
            // vehicles sharing a typeId disagree on typeName, the first one in input order wins.
            val vehicleTypes = vehicles.groupBy { it.typeId }
                .map { (id: Long, vehicle) ->
                    VehicleType(
                        id = id,
                        name = vehicle[0].typeName,
                        vehicles = vehicle,
                    )
                }

            // Models are keyed by name alone, so vehicles whose models share a name land in one
            // VehicleModel.
            val vehicleModels = vehicles.groupBy { it.modelName }
                .map {
                    VehicleModel(
                        name = it.key,
                        vehicles = it.value,
                    )
                }

            return InspectionSchedule(
                vehicleModels = vehicleModels,
                vehicleTypes = vehicleTypes,
            )
        }
    }
}
