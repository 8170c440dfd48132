package br.com.fenlalin.prolog.frota.ordemservico.resolucao.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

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
            // Assigning null keeps the previous formatted text and sends no change notification.
            if (value != null) {
                dateTimeInicioResolucaoAsString = ProLogApplication.getContext().getString(R.string.text_checklist_ordem_servico_data_hora,
                        FormatUtils.dateFormat(DateTimeUtils.toDate(value)),
                        FormatUtils.hourMinuteFormat(DateTimeUtils.toDate(value)))

                // The hard-coded id must match the generated binding id for
                // dateTimeInicioResolucaoAsString, or bound views will not refresh.
                notifyPropertyChanged(19)
            }
        }

    @get:Bindable
    var dateTimeInicioResolucaoAsString: String? = null

    var dateTimeTerminoResolucao: LocalDateTime? = null
        set(value) {
            field = value
            if (value != null) {
                dateTimeTerminoResolucaoAsString = ProLogApplication.getContext().getString(R.string.text_checklist_ordem_servico_data_hora,
                        FormatUtils.dateFormat(DateTimeUtils.toDate(value)),
                        FormatUtils.hourMinuteFormat(DateTimeUtils.toDate(value)))

                // Same as the start time: this id must match the binding id for
                // dateTimeTerminoResolucaoAsString.
                notifyPropertyChanged(20)
            }
        }

    @get:Bindable
    var dateTimeTerminoResolucaoAsString: String? = null

    var novoKmVeiculo: Int? = null
        set(value) {
            field = value
            // Notifies the derived novoKmVeiculoAsString, which has no setter of its own and is
            // recomputed from novoKmVeiculo.
            notifyPropertyChanged(53)
        }

    @get:Bindable
    val novoKmVeiculoAsString: String?
        get() = if (novoKmVeiculo == null) {
            null
        } else String.format(Locale.getDefault(), "$novoKmVeiculo km")

    var observacao: String? = null
    /**
     * custoExtra sends no notification, so views bound to it will not refresh when it changes.
     */
    var custoExtra = "0"

    @get:Bindable
    var custoDeProduto = "0"
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

    @get:Bindable
    var custoDeServico = "0"
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    @get:Bindable
    var custoTotal = "0"
        set(value) {
            field = value
            notifyPropertyChanged(16)
        }
}
