/*
 * Holds the state of a vehicle registration form as a data-binding observable, pairing most input
 * properties with a Boolean error flag that bound views read. Setting an input works out its flag
 * from the new value, and writes the flag only when it changes. Each flag's setter then notifies
 * its own binding id and messageError, so the error text refreshes along with the flagged field.
 * isAllMandatoryFieldsFilledIn checks all required values together. setUnfilledFieldsErrorEnabled
 * writes every flag from the current values at once, which shows errors even on fields the user
 * never touched.
 */
package br.com.fenlalin.prolog.frota.veiculo.cadastro

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.colaborador.Regional
import br.com.fenlalin.prolog.commons.colaborador.Unidade
import br.com.fenlalin.prolog.commons.veiculo.Modelo
import br.com.fenlalin.prolog.frota.veiculo.cadastro.model.VehicleMake
import br.com.fenlalin.prolog.frota.veiculo.listagem.model.VehicleTypeDto

/**
 * Starts with every value null and every flag false, so no error shows until a field is set or
 * setUnfilledFieldsErrorEnabled runs.
 */
class VehicleRegisterViewModelInfos : BaseObservable() {

    /**
     * Every flag setter also fires BR.messageError, because the shared error text is bound next to
     * each field and must be re-read whenever any flag changes.
     */
    @get:Bindable
    var shouldShowVehicleGroupError = false
        set(shouldShowVehicleGroupError) {
            field = shouldShowVehicleGroupError
            notifyPropertyChanged(BR.shouldShowVehicleGroupError)
            notifyPropertyChanged(BR.messageError)
        }

    @get:Bindable
    var shouldShowVehicleBranchOfficeError = false
        set(shouldShowVehicleBranchOfficeError) {
            field = shouldShowVehicleBranchOfficeError
            notifyPropertyChanged(BR.shouldShowVehicleBranchOfficeError)
            notifyPropertyChanged(BR.messageError)
        }

    @get:Bindable
    var shouldShowVehicleLicensePlateError = false
        set(shouldShowVehicleLicensePlateError) {
            field = shouldShowVehicleLicensePlateError
            notifyPropertyChanged(BR.shouldShowVehicleLicensePlateError)
            notifyPropertyChanged(BR.messageError)
        }

    @get:Bindable
    var shouldShowVehicleTypeError = false
        set(shouldShowVehicleTypeError) {
            field = shouldShowVehicleTypeError
            notifyPropertyChanged(BR.shouldShowVehicleTypeError)
            notifyPropertyChanged(BR.messageError)
        }

    @get:Bindable
    var shouldShowVehicleRegisterCurrentKmError = false
        set(shouldShowVehicleRegisterCurrentKmError) {
            field = shouldShowVehicleRegisterCurrentKmError
            notifyPropertyChanged(BR.shouldShowVehicleRegisterCurrentKmError)
            notifyPropertyChanged(BR.messageError)
        }

    @get:Bindable
    var shouldShowVehicleMakeError = false
        set(shouldShowVehicleMakeError) {
            field = shouldShowVehicleMakeError
            notifyPropertyChanged(BR.shouldShowVehicleMakeError)
            notifyPropertyChanged(BR.messageError)
        }

    @get:Bindable
    var shouldShowVehicleModelError = false
        set(shouldShowVehicleModelError) {
            field = shouldShowVehicleModelError
            notifyPropertyChanged(BR.shouldShowVehicleModelError)
            notifyPropertyChanged(BR.messageError)
        }

    @get:Bindable
    var shouldShowVehicleHasHubodometerError = false
        set(shouldShowVehicleHasHubodometerError) {
            field = shouldShowVehicleHasHubodometerError
            notifyPropertyChanged(BR.shouldShowVehicleHasHubodometerError)
            notifyPropertyChanged(BR.messageError)
        }

    @get:Bindable
    var selectedGroup: Regional? = null
        set(value) {
            // Runs before the field is stored, so the flag updates even when the same value is set
            // again; the guard below skips the flag setter and its two notifications when the flag
            // would not change.
            val shouldShowFormError = value == null
            if (shouldShowVehicleGroupError != shouldShowFormError) {
                shouldShowVehicleGroupError = shouldShowFormError
            }
            field = value
            notifyPropertyChanged(BR.selectedGroup)
        }

    @get:Bindable
    var selectedBranchOffice: Unidade? = null
        set(value) {
            val shouldShowFormError = value == null
            if (shouldShowVehicleBranchOfficeError != shouldShowFormError) {
                shouldShowVehicleBranchOfficeError = shouldShowFormError
            }
            field = value
            notifyPropertyChanged(BR.selectedBranchOffice)
        }

    @get:Bindable
    var licensePlate: String? = null
        set(value) {
            // A null plate leaves the flag as it was; only non-null values update it. For example,
            // "" sets the error to true, "ABC1234" clears it, and a later null keeps the last
            // result.
            value?.let {
                val shouldShowFormError = it.isBlank()
                if (shouldShowVehicleLicensePlateError != shouldShowFormError) {
                    shouldShowVehicleLicensePlateError = shouldShowFormError
                }
            }

            field = value
            notifyPropertyChanged(BR.licensePlate)
        }

    /**
     * fleetId and additionalId are optional and have no error flag; their default setters send no
     * notification, so a view bound to them does not refresh when code assigns them.
     */
    @get:Bindable
    var fleetId: String? = null

    @get:Bindable
    var additionalId: String? = null

    @get:Bindable
    var vehicleTypeSelected: VehicleTypeDto? = null
        set(vehicleTypeSelected) {
            // The two-way binding sets the item back on the field, which selects it again: an unchanged
            // value stops that loop.
            if (vehicleTypeSelected === field) return
            // Reached only for a different instance, so picking the same item again neither
            // changes the flag nor notifies.
            val shouldShowFormError = vehicleTypeSelected == null
            if (this.shouldShowVehicleTypeError != shouldShowFormError) {
                this.shouldShowVehicleTypeError = shouldShowFormError
            }
            field = vehicleTypeSelected
            notifyPropertyChanged(BR.vehicleTypeSelected)
        }

    @get:Bindable
    var currentKM: String? = null
        set(value) {
            // A blank value counts as missing too: the cleared field writes an empty string here.
            val shouldShowFormError = value.isNullOrBlank()
            // For example, "0" clears the error because only null or blank counts as missing; this
            // setter does not check that the text is numeric.
            if (this.shouldShowVehicleRegisterCurrentKmError != shouldShowFormError) {
                this.shouldShowVehicleRegisterCurrentKmError = shouldShowFormError
            }
            field = value
            notifyPropertyChanged(BR.currentKM)
        }

    @get:Bindable
    var vehicleMakeSelected: VehicleMake? = null
        set(vehicleMakeSelected) {
            // The two-way binding sets the item back on the field, which selects it again: an unchanged
            // value stops that loop.
            if (vehicleMakeSelected === field) return
            val shouldShowFormError = vehicleMakeSelected == null
            if (this.shouldShowVehicleMakeError != shouldShowFormError) {
                this.shouldShowVehicleMakeError = shouldShowFormError
            }
            field = vehicleMakeSelected
            notifyPropertyChanged(BR.vehicleMakeSelected)
        }

    @get:Bindable
    var vehicleModelSelected: Modelo? = null
        set(vehicleModelSelected) {
            // The two-way binding sets the item back on the field, which selects it again: an unchanged
            // value stops that loop.
            if (vehicleModelSelected === field) return
            val shouldShowFormError = vehicleModelSelected == null
            if (this.shouldShowVehicleModelError != shouldShowFormError) {
                this.shouldShowVehicleModelError = shouldShowFormError
            }
            field = vehicleModelSelected
            notifyPropertyChanged(BR.vehicleModelSelected)
        }

    @get:Bindable
    var vehicleHasHubodometer: Boolean? = null
        set(vehicleHasHubodometer) {
            // Both true and false count as an answer; only null is treated as unanswered.
            val shouldShowFormError = vehicleHasHubodometer == null
            if (this.shouldShowVehicleHasHubodometerError != shouldShowFormError) {
                this.shouldShowVehicleHasHubodometerError = shouldShowFormError
            }
            field = vehicleHasHubodometer
            notifyPropertyChanged(BR.vehicleHasHubodometer)
        }


    // Veículos sem motor também precisam informar se possuem hubodômetro
    val isAllMandatoryFieldsFilledIn: Boolean
        get() {
            // The && chain short-circuits, so the !! reads below run only after
            // vehicleTypeSelected != null has passed. The last term reduces to hasEngine or a
            // non-null vehicleHasHubodometer: a type with an engine passes with the answer still
            // null, while one without an engine and a null answer makes the whole result false.
            return (selectedGroup != null) &&
                    (selectedBranchOffice != null) &&
                    (!licensePlate.isNullOrBlank()) &&
                    (vehicleTypeSelected != null) &&
                    (!currentKM.isNullOrBlank()) &&
                    (vehicleMakeSelected != null) &&
                    (vehicleModelSelected != null) &&
                    (vehicleTypeSelected!!.vehicleLayout.hasEngine || (!vehicleTypeSelected!!.vehicleLayout.hasEngine && vehicleHasHubodometer != null))
        }

    /**
     * Bound as messageError and re-read on every flag change; it resolves the same generic
     * mandatory-field text from the application context each time, whichever field failed.
     */
    @Bindable
    fun getMessageError(): String {
        return ProLogApplication.getContext().getString(
            R.string.text_vehicle_register_generic_mandatory
        )
    }

    /**
     * Each assignment goes through the flag setter, so each flag fires its own notification plus
     * messageError even when its value does not change, and views redraw every error state at
     * once.
     */
    fun setUnfilledFieldsErrorEnabled() {
        this.shouldShowVehicleGroupError = this.selectedGroup == null
        this.shouldShowVehicleBranchOfficeError = this.selectedBranchOffice == null
        // Matches the isNullOrBlank checks used elsewhere: a null plate is flagged here, though
        // the licensePlate setter leaves the flag alone on null.
        this.shouldShowVehicleLicensePlateError =
            this.licensePlate == null || this.licensePlate!!.isBlank()
        this.shouldShowVehicleTypeError = this.vehicleTypeSelected == null
        this.shouldShowVehicleRegisterCurrentKmError = this.currentKM.isNullOrBlank()
        this.shouldShowVehicleMakeError = this.vehicleMakeSelected == null
        this.shouldShowVehicleModelError = this.vehicleModelSelected == null
        this.shouldShowVehicleHasHubodometerError = this.vehicleHasHubodometer == null
    }
}
