/*
 * Drives the vehicle km input screen. On creation it loads the vehicle's km collection data, or
 * falls back to a fixed alert variation when offline, and copies the result into the shared
 * inputKmInfos. On confirm, it either publishes the final km through novoKmObservable or runs an
 * ordered validation chain that shows a toast and may request a checkbox shake. The loaded
 * veiculoDadosColetaKm is reused to convert the reading, so a confirm that arrives before loading
 * finishes uses the raw reading.
 */
package br.com.fenlalin.prolog.frota.veiculo.inputkm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.BaseViewModel
import br.com.fenlalin.prolog.commons.Event
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.util.AndroidUtils
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.Toasty
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorio
import br.com.fenlalin.prolog.frota.veiculo.inputkm.model.ColetaKmEvent
import br.com.fenlalin.prolog.frota.veiculo.inputkm.model.InputKmInfos
import br.com.fenlalin.prolog.frota.veiculo.inputkm.model.NovoKm
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess
import br.com.fenlalin.prolog.frota.veiculo.model.VeiculoDadosColetaKm

class InputKmVeiculoViewModel(
    kmAtualVeiculo: Long,
    codVeiculo: Long,
    private val callerProcess: InputKmCallerProcess
) : BaseViewModel() {

    private val TAG = "InputKmVeiculoViewModel"

    /**
     * Mutable holder for the typed km and its limits; the validation checks and fillInputKmFields
     * all read or write it.
     */
    val inputKmInfos = InputKmInfos(kmAtualVeiculo, codVeiculo)

    private val internalNovoKmObservable = MutableLiveData<ColetaKmEvent>()
    private val internalShouldShakeConfirmarCienciaCheckbox = MutableLiveData<Event<Boolean>>()

    private val repository: VeiculoRepositorio = Injection.provideVeiculoRepositorio()

    val novoKmObservable: LiveData<ColetaKmEvent>
        get() = internalNovoKmObservable
    val shouldShakeConfirmarCienciaCheckboxObservable: LiveData<Event<Boolean>>
        get() = internalShouldShakeConfirmarCienciaCheckbox

    /**
     * Stays null until the fetch completes, and stays null offline; calculateFinalKm then returns
     * the reading unchanged.
     */
    private var veiculoDadosColetaKm: VeiculoDadosColetaKm? = null

    init {
        getKmBase()
    }

    fun onBtnConfirmarClick() {
        if (inputKmInfos.isColetaKmDone) {
            handleColetaKmDone()
        } else {
            handleColetaKmNotDone()
        }
    }

    private fun handleColetaKmDone() {
        // No event is published when the integer part is null.
        inputKmInfos.kmInseridoParteInteira?.run {
            internalNovoKmObservable.value = ColetaKmEvent(NovoKm(calculateFinalKm(veiculoDadosColetaKm, this)))
        }
    }

    private fun handleColetaKmNotDone() {
        // Checks run in this order and only the first match reports, so a blocked km that also
        // lacks confirmation shows only the blocked toast; if none match, nothing happens.
        when {
            isInputKmBlocked() -> {
                onInputKmBlocked()
            }
            isNoKmInputted() -> {
                onKmNotInputted()
            }
            isKmAlertNotConfirmedIfNeeded() -> {
                onKmAlertNotConfirmedIfNeeded()
            }
            isNewKmLessThanOldKm() -> {
                onNewKmLessThanOldKm()
            }
        }
    }

    private fun onNewKmLessThanOldKm() {
        Toasty.toast(R.string.text_veiculo_input_km_mensagem_erro_km_menor)
    }

    private fun onKmAlertNotConfirmedIfNeeded() {
        internalShouldShakeConfirmarCienciaCheckbox.value = Event(true)
        Toasty.toast(ProLogApplication.getContext().getString(R.string.text_veiculo_input_km_mensagem_erro_variacao_alta_sem_ciencia,
                inputKmInfos.variacaoKmAlerta))
    }

    private fun onInputKmBlocked() {
        Toasty.toast(R.string.text_checklist_km_input_blocked)
    }

    private fun onKmNotInputted() {
        Toasty.toast(R.string.text_veiculo_input_km_mensagem_erro_sem_km_inserido)
    }

    private fun isNewKmLessThanOldKm(): Boolean {
        return inputKmInfos.isShouldShowNovoKmMenorMessage()
    }

    private fun isKmAlertNotConfirmedIfNeeded(): Boolean {
        // Fails only when the high-variation alert applies and the user has not ticked the
        // confirmation.
        return inputKmInfos.isShouldShowKmVariacaoAltaMessage() && !inputKmInfos.confirmaCienciaKmAlto
    }

    private fun isNoKmInputted(): Boolean {
        return inputKmInfos.kmInseridoParteInteira == null
    }

    private fun isInputKmBlocked(): Boolean {
        return inputKmInfos.isShouldShowKmBloqueadoMessage()
    }

    private fun getKmBase() {
        // The fallback needs both conditions; offline without offline-checklist permission still
        // attempts the fetch below.
        if (!AndroidUtils.isNetworkAvailable(ProLogApplication.getContext())
                && ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()) {
            // Offline não é possível obter os dados de km do veículo, então usamos a variação padrão de 1000 km.
            doingAsyncOperationLiveData.value = false
            inputKmInfos.variacaoKmAlerta = 1000
            return
        }

        runAsync(
                defaultBindingErrorHandler
        ) {
            ProLogger.d(TAG, "Getting km base")
            // The loading flag is raised inside the async block; if the await throws, the lines
            // after it are skipped and the error goes to defaultBindingErrorHandler.
            doingAsyncOperationLiveData.value = true
            val km = repository.getDadosColetaKmByCodigoVeiculoAsync(
                    ProLogApplication.getContext(),
                    inputKmInfos.codVeiculo).await()
            doingAsyncOperationLiveData.value = false
            veiculoDadosColetaKm = km
            fillInputKmFields()
        }
    }

    private fun fillInputKmFields() {
        val veiculo = veiculoDadosColetaKm
        // Read-only vehicles get their km fixed to the current value with a ".0" suffix, for
        // example 120500 becomes "120500.0", and editing is disabled.
        if (veiculo != null && veiculo.somenteLeitura) {
            inputKmInfos.run {
                mostrarTelemetriaMensagem = true
                kmInserido = "${veiculo.kmAtual}.0"
                kmInseridoEditable = false
            }
        } else if (!(veiculo != null && veiculo.motorizado)
                && !(veiculo != null && veiculo.possuiHubodometro)
                && veiculo?.dadosTrator == null) {
            // Reached for a non-motorized vehicle with no hubodometer and no tractor data, or when
            // veiculo is null; the km is locked to kmAtual.
            inputKmInfos.run {
                kmInserido = "${veiculo?.kmAtual}.0"
                kmInseridoEditable = false
                // True unless callerProcess appears in the blocked list; a missing list counts as
                // not blocked.
                shouldShowLastKmOdometerReading =
                        !(veiculo?.configuracaoEntradaKm?.processosExibicaoUltimoKmBloqueada?.contains(callerProcess) ?: false)
            }
        } else {
            // Only motorized, hubodometer-equipped or tractor-linked vehicles reach here, so
            // veiculo is non-null.
            val dadosTrator = veiculo?.dadosTrator
            // With tractor data, the base km and both limits come from the tractor, because the
            // reading taken is the tractor's odometer.
            if (dadosTrator != null) {
                inputKmInfos.run {
                    kmBase = dadosTrator.kmAtualTrator
                    placaTratorVeiculo = dadosTrator.placaTrator
                    variacaoKmAlerta = dadosTrator.configuracaoEntradaKm.variacaoParaAlertarInput
                    variacaoKmBloqueio = dadosTrator.configuracaoEntradaKm.variacaoParaBloquearInput
                    shouldShowLastKmOdometerReading =
                            !(dadosTrator.configuracaoEntradaKm.processosExibicaoUltimoKmBloqueada?.contains(callerProcess) ?: false)
                }
            } else {
                inputKmInfos.run {
                    // Otherwise the limits come from the vehicle's own configuration, and kmBase
                    // is left unchanged.
                    variacaoKmAlerta = veiculo?.configuracaoEntradaKm?.variacaoParaAlertarInput
                    variacaoKmBloqueio = veiculo?.configuracaoEntradaKm?.variacaoParaBloquearInput
                    shouldShowLastKmOdometerReading =
                            !(veiculo?.configuracaoEntradaKm?.processosExibicaoUltimoKmBloqueada?.contains(callerProcess) ?: false)
                }
            }

            inputKmInfos.run {
                // The plate is set in both sub-branches; the two earlier branches leave it
                // untouched.
                placaVeiculo = veiculo?.placa
            }
        }
    }
}
