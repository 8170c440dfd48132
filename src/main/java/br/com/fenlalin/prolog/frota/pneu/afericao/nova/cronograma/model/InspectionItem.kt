/*
 * Provides a base class for a labelled vehicle list that checks whether the vehicles meet the
 * pressure and tread depth inspection rules.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma.model

abstract class InspectionItem (
        open val itemLabel: String,
        open val vehicles: List<Vehicle>
)
{

        fun isAllVehiclesOnDeadline(): Boolean{
                return vehicles.all { it.isPressureInspectionOk() && it.isTreadDepthInspectionOk() }
        }

        /**
         * This is not the negation of the method above. A mixed list makes both return false, and
         * an empty list makes both return true.
         */
        fun isAllVehiclesOutOfDeadline(): Boolean{
                return vehicles.all { !it.isPressureInspectionOk() || !it.isTreadDepthInspectionOk() }
        }


}
