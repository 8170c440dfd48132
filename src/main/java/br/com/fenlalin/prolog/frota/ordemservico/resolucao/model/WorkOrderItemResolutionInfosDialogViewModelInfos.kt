/*
 * Holds the form state for the work order item resolution dialog, observable through data binding.
 * Setting a start or end date-time, or the new odometer reading, updates a derived display string
 * and notifies its binding id. The three cost fields notify on every assignment, while observacao
 * and custoExtra notify nothing.
 */
package br.com.fenlalin.prolog.frota.ordemservico.resolucao.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import br.com.fenlalin.prolog.BR
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.util.DateTimeUtils
import br.com.fenlalin.prolog.commons.util.FormatUtils

import java.time.LocalDateTime

import java.util.Locale

class WorkOrderItemResolutionInfosDialogViewModelInfos : BaseObservable() {
    var dateTimeInicioResolucao: LocalDateTime? = null
        set(value) {
            field = value
            // Assigning null leaves the previously formatted text and sends no notification, so
            // the view keeps showing the old date-time.
            if (value != null) {
                dateTimeInicioResolucaoAsString = ProLogApplication.getContext().getString(R.string.text_checklist_ordem_servico_data_hora,
                        FormatUtils.dateFormat(DateTimeUtils.toDate(value)),
                        FormatUtils.hourMinuteFormat(DateTimeUtils.toDate(value)))

                notifyPropertyChanged(BR.dateTimeInicioResolucaoAsString)
            }
        }

    @get:Bindable
    var dateTimeInicioResolucaoAsString: String? = null

    var dateTimeTerminoResolucao: LocalDateTime? = null
        set(value) {
            field = value
            // As with the start time, null leaves the old text in place.
            if (value != null) {
                dateTimeTerminoResolucaoAsString = ProLogApplication.getContext().getString(R.string.text_checklist_ordem_servico_data_hora,
                        FormatUtils.dateFormat(DateTimeUtils.toDate(value)),
                        FormatUtils.hourMinuteFormat(DateTimeUtils.toDate(value)))

                notifyPropertyChanged(BR.dateTimeTerminoResolucaoAsString)
            }
        }

    @get:Bindable
    var dateTimeTerminoResolucaoAsString: String? = null

    var novoKmVeiculo: Int? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.novoKmVeiculoAsString)
        }

    @get:Bindable
    val novoKmVeiculoAsString: String?
        get() = if (novoKmVeiculo == null) {
            null
        } else String.format(Locale.getDefault(), "$novoKmVeiculo km")

    var observacao: String? = null
    /**
     * Unlike the other cost fields, custoExtra is not bindable and has no notifying setter, so
     * bound views are not refreshed when it changes.
     */
    var custoExtra = "0"

    @get:Bindable
    var custoDeProduto = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.custoDeProduto)
        }

    @get:Bindable
    var custoDeServico = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.custoDeServico)
        }

    @get:Bindable
    var custoTotal = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.custoTotal)
        }
}
