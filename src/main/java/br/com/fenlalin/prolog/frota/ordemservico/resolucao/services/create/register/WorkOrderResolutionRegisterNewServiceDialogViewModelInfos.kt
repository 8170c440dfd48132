/*
 * Holds the register-service form state as a data-binding observable: the name, the optional
 * parent service, the additional id, and the flags that show errors and the parent dropdown. The
 * setters keep the error flags in step with their fields and notify the bound views, including the
 * derived message properties. The view model reads these fields to build its request and calls the
 * two validation methods on confirm.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.create.register

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.frota.ordemservico.resolucao.services.model.WorkOrderServiceTypeDto

class WorkOrderResolutionRegisterNewServiceDialogViewModelInfos : BaseObservable() {

    @get:Bindable
    var shouldShowServiceNameError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldShowServiceNameError)
            // This also refreshes the error-text binding whenever the error's visibility changes.
            notifyPropertyChanged(BR.messageErrorServiceName)
        }
    @get:Bindable
    var shouldNotSelectedServiceError = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldNotSelectedServiceError)
            notifyPropertyChanged(BR.messageErrorParentService)
        }
    @get:Bindable
    var shouldShowServiceDropdown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.shouldShowServiceDropdown)
        }
    @get:Bindable
    var confirmSubService = false
        set(value) {
            // Keeps the dropdown visible exactly while a sub-service is being confirmed; comparing
            // first avoids a redundant notification from the dropdown setter.
            if (shouldShowServiceDropdown != value)
                shouldShowServiceDropdown = value
            field = value
            notifyPropertyChanged(BR.shouldShowServiceDropdown)
        }

    // Com a anotação abaixo passamos a ser notificados quando a propriedade for alterado, assim como
    // fazemos com o Observable. Então no field so precisamos atribuir o valor normalmente.
    @get:Bindable
    var serviceName: String? = null
        set(value) {
            // A non-null value drives the error flag from its blankness: "" or "  " turns the flag
            // on, and "abc" turns it off. A null value leaves the flag unchanged.
            if (value != null) if (shouldShowServiceNameError != value.isBlank())
                shouldShowServiceNameError = value.isBlank()

            field = value
            notifyPropertyChanged(BR.serviceName)
        }
    @get:Bindable
    var parentId: WorkOrderServiceTypeDto? = null
        set(value) {
            // A null parent turns the parent error on, whatever value confirmSubService holds.
            val nullableParentService = value == null
            if (shouldNotSelectedServiceError != nullableParentService)
                shouldNotSelectedServiceError = nullableParentService
            field = value
            notifyPropertyChanged(BR.parentId)
        }
    @get:Bindable
    val messageErrorServiceName get() = ProLogApplication.getContext()
        .getString(R.string.text_service_dialog_name_mandatory)

    @get:Bindable
    val messageErrorParentService get() = ProLogApplication.getContext()
        .getString(R.string.text_service_dialog_service_mandatory)

    var additionalId: String? = null

    /**
     * The parent is mandatory only when confirmSubService is true.
     */
    fun isAllMandatoryFieldsFilledIn() =
        if (confirmSubService) serviceName != null && parentId != null
        else serviceName != null

    fun setUnfilledFieldsErrorEnabled() {
        // Unlike the setter, this also flags a null name.
        shouldShowServiceNameError = serviceName == null || serviceName!!.isBlank()
        if (confirmSubService)
            shouldNotSelectedServiceError = parentId == null
    }
}
