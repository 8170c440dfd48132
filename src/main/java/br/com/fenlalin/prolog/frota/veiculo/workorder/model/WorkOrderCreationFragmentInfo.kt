/*
 * Holds the form state for creating a work order as data-binding observable properties. Each
 * setter stores the value and then calls notifyPropertyChanged with its generated BR id, so bound
 * views re-read the new value. Seven required fields each pair with an error flag that their
 * setter clears once a non-null value arrives. Nothing here ever sets a flag to true, and setting
 * a field back to null leaves its flag as it is. Notes and additionalId have no error flag.
 */
package br.com.fenlalin.prolog.frota.veiculo.workorder.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.commons.colaborador.Regional
import br.com.fenlalin.prolog.commons.colaborador.Unidade
import br.com.fenlalin.prolog.commons.veiculo.VeiculoListagem

import java.time.LocalDate
import java.time.LocalTime

class WorkOrderCreationFragmentInfo : BaseObservable() {

    /**
     * Example: with branchOfficeErrorEnabled true, assigning a Unidade notifies branchOffice, then
     * the flag setter clears the flag and notifies branchOfficeErrorEnabled, two notifications in
     * that order.
     */
    @get:Bindable
    var branchOffice: Unidade? = null
        set(value) {
            // Assigned before notifying, since listeners read the getter when told of the change.
            field = value
            notifyPropertyChanged(BR.branchOffice)

            if (value != null) branchOfficeErrorEnabled = false
        }

    /**
     * Drives the branch office error state; assigning the same value still sends a notification.
     */
    @get:Bindable
    var branchOfficeErrorEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.branchOfficeErrorEnabled)
        }

    @get:Bindable
    var vehicle: VeiculoListagem? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.vehicle)

            if (value != null) {
                vehicleErrorEnabled = false
            }
        }

    @get:Bindable
    var vehicleErrorEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.vehicleErrorEnabled)
        }

    @get:Bindable
    var workOrderType: WorkOrderType? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.workOrderType)

            if (value != null) {
                workOrderTypeErrorEnabled = false
            }
        }

    @get:Bindable
    var workOrderTypeErrorEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.workOrderTypeErrorEnabled)
        }

    /**
     * Holds an Int, while VehicleDto carries its odometer as a Long.
     */
    @get:Bindable
    var odometerReading: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.odometerReading)

            if (value != null) {
                odometerReadingErrorEnabled = false
            }
        }

    @get:Bindable
    var odometerReadingErrorEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.odometerReadingErrorEnabled)
        }

    /**
     * Date and time are kept as separate fields, each with its own error flag.
     */
    @get:Bindable
    var date: LocalDate? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)

            if (value != null) dateErrorEnabled = false
        }

    @get:Bindable
    var dateErrorEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dateErrorEnabled)
        }

    @get:Bindable
    var time: LocalTime? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.time)

            if (value != null) {
                timeErrorEnabled = false
            }
        }

    @get:Bindable
    var timeErrorEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.timeErrorEnabled)
        }

    @get:Bindable
    var group: Regional? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.group)

            if (value != null) {
                groupErrorEnabled = false
            }
        }

    @get:Bindable
    var groupErrorEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.groupErrorEnabled)
        }

    /**
     * Optional: no error flag, and setting it touches no other property.
     */
    @get:Bindable
    var notes: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.notes)
        }

    @get:Bindable
    var additionalId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.additionalId)
        }

}
