/*
 * Walks the user through four choices, regional with unit, checklist model, vehicle plate and
 * exit/return type, and then starts checklist execution with those choices and the last known
 * location. On each resume it first makes sure location permission is granted and location is on.
 * Only then does it fetch the regional/unit filter. When the filter arrives it preselects regional
 * and unit and starts a fetch of the models for that unit. Picking a model fills the vehicle list
 * from the cached map, and picking a plate and a type reveals the start button. The cached
 * selections let each listener clear downstream fields only on a real change, and a bus event
 * clears every selector and forces a refetch on the next resume.
 */
package br.com.fenlalin.prolog.frota.checklist.novo

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import br.com.fenlalin.prolog.Injection
import br.com.fenlalin.prolog.R
import br.com.fenlalin.prolog.app.ProLogApplication
import br.com.fenlalin.prolog.commons.ProLogBus
import br.com.fenlalin.prolog.commons.dialog.showInfoDialog
import br.com.fenlalin.prolog.commons.events.ChecklistConfiguracaoEvents
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException
import br.com.fenlalin.prolog.commons.kpi.base.PrologSearchDialogCaller
import br.com.fenlalin.prolog.commons.location.LocationUtils
import br.com.fenlalin.prolog.commons.location.ReceiveLocationUpdatesFragment
import br.com.fenlalin.prolog.commons.log.ProLogger
import br.com.fenlalin.prolog.commons.permissao.android.PermissionUtils
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchDialog
import br.com.fenlalin.prolog.commons.util.AnimationUtils
import br.com.fenlalin.prolog.commons.util.CrashReportUtils
import br.com.fenlalin.prolog.commons.util.ProLogPrefs
import br.com.fenlalin.prolog.commons.util.Rx
import br.com.fenlalin.prolog.databinding.FragmentSelecaoOpcoesNovoChecklistBinding
import br.com.fenlalin.prolog.frota.checklist._model.FiltroRegionalUnidadeChecklist
import br.com.fenlalin.prolog.frota.checklist._model.RegionalSelecaoChecklist
import br.com.fenlalin.prolog.frota.checklist._model.UnidadeSelecaoChecklist
import br.com.fenlalin.prolog.frota.checklist._model.selecao.ModeloChecklistSelecao
import br.com.fenlalin.prolog.frota.checklist._model.selecao.VeiculoChecklistSelecao
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorio
import br.com.fenlalin.prolog.frota.checklist.novo.dialogs.RealizarLoginCheckConfiguracaoDialog
import br.com.fenlalin.prolog.frota.checklist.novo.realizacao.RealizacaoChecklistActivity
import br.com.fenlalin.prolog.frota.checklist.offline.configuracao.ModeloCheckConfiguracaoActivity
import br.com.fenlalin.prolog.frota.checklist.offline.data.ColaboradorRealizacaoChecklist
import java.util.Arrays
import org.greenrobot.eventbus.Subscribe
import org.parceler.Parcels
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * The base class supplies the location callbacks overridden below (permission results,
 * location-settings dialog, new fixes), which drive the location side of this screen.
 */
class SelecaoOpcoesNovoChecklistFragment : ReceiveLocationUpdatesFragment() {
    private lateinit var binding: FragmentSelecaoOpcoesNovoChecklistBinding
    private lateinit var colaborador: ColaboradorRealizacaoChecklist
    /**
     * Created with the fragment instance; since the instance is retained, the same repository
     * serves every view recreation.
     */
    private val checklistRepositorio: ChecklistRepositorio = Injection.provideChecklistRepositorio()
    /**
     * Holds both fetches: onPause calls clear(), which cancels them but keeps the container
     * usable, and onDestroy unsubscribes it for good.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Null means the regional/unit filter is not loaded; onResume and the retry button use that to
     * decide to fetch it again, and onCreateView resets it so a new view is refilled.
     */
    private var filtro: FiltroRegionalUnidadeChecklist? = null
    /**
     * Keys are the model spinner items and values the vehicles offered for that model; null until
     * a models fetch succeeds.
     */
    private var modelosMap: Map<ModeloChecklistSelecao, List<VeiculoChecklistSelecao>>? = null
    /**
     * Latest fix from onNewLocation, handed to checklist execution; it is still null if no fix has
     * arrived when the start button is pressed.
     */
    private var currentLocation: Location? = null
    /**
     * Guards against asking for location permission again while a request is still waiting for its
     * result.
     */
    private var requestingPermissions: Boolean = false
    /**
     * This and the next flag are tracked separately so the shared loading overlay stays up until
     * both the filter fetch and the models fetch are over.
     */
    private var fetchingRegionaisUnidades: Boolean = false
    private var fetchingModelosChecklist: Boolean = false
    /**
     * Set by the bus event after it empties the selectors; onResume reads it to refetch even
     * though filtro is still non-null, then resets it.
     */
    private var seletoresLimposPorAtualizacaoDadosUnidade: Boolean = false
    // Spinners
    private lateinit var spinnerRegional: ClickToSelectEditText<RegionalSelecaoChecklist>
    /**
     * These cached selections hold the last value acted on; the spinner listeners compare the new
     * selectedItem against them so that picking the same item again does not clear the fields
     * below it.
     */
    private var regionalSelecionada: RegionalSelecaoChecklist? = null
    private lateinit var spinnerUnidade: ClickToSelectEditText<UnidadeSelecaoChecklist>
    private var unidadeSelecionada: UnidadeSelecaoChecklist? = null
    private lateinit var spinnerModeloChecklist: ClickToSelectEditText<ModeloChecklistSelecao>
    private var modeloChecklistSelecionado: ModeloChecklistSelecao? = null
    private lateinit var spinnerVeiculo: ClickToSelectEditText<VeiculoChecklistSelecao>
    // Cores de background para os steps
    private val colorStepCompleteBackground: Int = ContextCompat.getColor(ProLogApplication.getContext(), R.color.success_green)
    private val colorStepNotCompletedBackground: Int = ContextCompat.getColor(ProLogApplication.getContext(), R.color.dark_gray)
    // Cores do texto dos steps
    private val colorStepCompleteText: Int = Color.WHITE
    private val colorStepNotCompletedText: Int = ContextCompat.getColor(ProLogApplication.getContext(), R.color.darker_gray)

    /**
     * A retained instance keeps colaborador, filtro and the location across configuration changes,
     * and onCreate/onDestroy are not repeated for it then, so the bus registration spans
     * recreations.
     */
    init {
        retainInstance = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registramos o fragment no bus para receber quando uma mudança nas configurações das unidades sejam
        // atualizadas
        ProLogBus.register(this)
        // Every fetch reads colaborador, so it must be unwrapped here, before onResume can start
        // one.
        recoveryColaborador()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selecao_opcoes_novo_checklist, container, false)
        // The setup methods below use the typed spinners, so they must be assigned first.
        createTypedSpinners()
        // As views novas começam vazias, então descartamos o filtro e as seleções em cache para que o
        // onResume() busque e preencha os seletores novamente.
        filtro = null
        regionalSelecionada = null
        unidadeSelecionada = null
        modeloChecklistSelecionado = null
        // Setup do primeiro estado do fragment de seleção de opções
        setupErrorView()
        setupEdtRegional()
        setupEdtUnidade()
        setupEdtModeloChecklist()
        setupEdtPlaca()
        setupSaidaRetornoView()
        setupBtnIniciarChecklist()
        // This call and setupInfoButtons read the offline preference once, so a preference change
        // shows only after the view is recreated.
        setupViewConfigurarUnidades()
        setupInfoButtons()
        // Os filtros de regional e unidade são obtidos no onResume()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Antes de obter os filtros iniciais necessários para iniciar a realização do checklist, garantimos que a
        // permissão de localização foi concedida e que a localização do dispositivo está ativa.
        if (!LocationUtils.hasLocationPermissions(ProLogApplication.getContext())) {
            // The fetch does not start on this path; it waits for a later onResume with both
            // checks passing, or for onUserClickOkDialogLocationRequest.
            requestLocationPermissions()
        } else if (!LocationUtils.isLocationEnable()) {
            requestLocationEnable()
        } else {
            if (seletoresLimposPorAtualizacaoDadosUnidade) {
                // Os seletores foram limpos por atualização dos dados da unidade, então buscamos os filtros novamente.
                buscarFiltrosRegionaisUnidade()
                toast(R.string.text_checklist_campos_limpos_por_dados_atualizados)
                // Reset after the refetch has started so the toast is shown only once per bus
                // event.
                seletoresLimposPorAtualizacaoDadosUnidade = false
            } else {
                // Buscamos os filtros apenas se ainda não foram recuperados.
                if (filtro == null) {
                    // When resuming without a new view, for example on returning from another
                    // screen, filtro is kept and the user's selections stay as they were.
                    buscarFiltrosRegionaisUnidade()
                }
            }
        }
    }

    override fun onPause() {
        // Clearing runs each fetch's doOnUnsubscribe, which resets its fetching flag and hides the
        // overlay. A cancelled models fetch is not restarted by onResume, because filtro is
        // already set.
        compositeSubscription.clear() // Cancelar todas as observables quando a tela pausar
        super.onPause()
    }

    override fun onDestroy() {
        // Paired with the registration in onCreate, so no bus events reach the fragment once it is
        // destroyed.
        ProLogBus.unregister(this)
        Rx.unsubscribe(compositeSubscription)
        super.onDestroy()
    }

    //region Events
    @Subscribe
    fun onConfiguracaoChecklistUnidadeAtualizada(@Suppress("UNUSED_PARAMETER") event: ChecklistConfiguracaoEvents.ConfiguracaoUnidadeAtualizada) {
        ProLogger.d(TAG, "onConfiguracaoChecklistUnidadeAtualizada(event)")
        // Limpamos os dados de regional, unidade, modelo e placa, pois a configuração da unidade foi atualizada
        clearItemsRegional()
        clearItemsUnidade()
        clearItemsModeloChecklist()
        clearItemsPlacaVeiculo()
        // Nothing is fetched here, even when the fragment is in the background; onResume sees this
        // flag and refetches, since filtro itself is not cleared.
        seletoresLimposPorAtualizacaoDadosUnidade = true
    }
    //endregion

    //region Filtro das regionais e unidades inicial
    private fun buscarFiltrosRegionaisUnidade() {
        val context = ProLogApplication.getContext()
        // doOnSubscribe sits after subscribeOn, so it runs on the thread calling subscribe (the
        // main thread here) and can touch views; the result is delivered on the main thread by
        // observeOn.
        val single = checklistRepositorio.getRegionaisUnidadesSelecao(context, colaborador)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    fetchingRegionaisUnidades = true
                    showLoading()
                    hideErrorView()
                    hideBtnIniciarChecklist()
                }
                .doOnUnsubscribe {
                    // Runs on unsubscription, including clear() in onPause, so the flag and
                    // overlay are reset even when the request is cancelled.
                    fetchingRegionaisUnidades = false
                    hideLoading()
                }
        // Added to the composite so that onPause can cancel the request.
        compositeSubscription.add(single.subscribe(
                { filtro -> onFiltroRegionalUnidadeReceived(filtro) },
                { throwable -> onErrorBuscarFiltroRegionalUnidade(throwable) }))
    }

    /**
     * Stores the filter and preselects regional and unit in one of two ways. With the multi-unit
     * option on, it looks up the collaborator's own regional and unit codes: for regional 3 and
     * unit 10, the pair found becomes both selections and the unit list becomes that regional's
     * units. With the option off, the filter must hold exactly one regional with one unit.
     */
    private fun onFiltroRegionalUnidadeReceived(filtro: FiltroRegionalUnidadeChecklist) {
        this.filtro = filtro
        if (filtro.isChecklistDiferentesUnidadesAtivoEmpresa) {
            // Os códigos de regional e unidade do colaborador são esperados não nulos aqui.
            // Caso bata o NullPointerException aqui significa que estão faltando dados do colaborador.
            filtro.getRegionalUnidade(colaborador.codRegionalColaborador, colaborador.codUnidadeColaborador)
                    .ifPresentOrElse({ regionalUnidadeColaborador ->
                        spinnerRegional.items = filtro.regionaisSelecao
                        spinnerRegional.setItemSelected(regionalUnidadeColaborador.first)

                        regionalSelecionada = regionalUnidadeColaborador.first
                        // Only the regional spinner is locked in this branch, so the user can
                        // still move to another unit of the same regional.
                        if (filtro.temApenasUmaRegional()) {
                            spinnerRegional.isEnabled = false
                        } else {
                            spinnerRegional.isEnabled = true
                        }

                        // The unit list comes from the regional found in the lookup, so it holds
                        // only units linked to the collaborator's regional.
                        spinnerUnidade.items = regionalUnidadeColaborador.first!!.unidadesVinculadas
                        spinnerUnidade.setItemSelected(regionalUnidadeColaborador.second)
                        unidadeSelecionada = regionalUnidadeColaborador.second

                        // Step 1 is marked complete here because both regional and unit are now
                        // set.
                        completeStepRegionalUnidade()
                    }, {
                        // On a failed lookup only a non-fatal report with the stored preference
                        // codes and the filter is logged; the error view is not shown and the
                        // spinners stay empty.
                        CrashReportUtils.logNonFatalException(
                                TAG,
                                "Ocorreu um erro nos filtros da seleção de opções do checklist.",
                                IllegalStateException(("""
                                |Regional ${colaborador.codRegionalColaborador} e unidade ${colaborador.codUnidadeColaborador} não encontradas!
                                |Código colaborador prefs: ${ProLogPrefs.getCodColaborador()}
                                |Código unidade prefs: ${ProLogPrefs.getCodUnidade()}
                                |Código empresa prefs: ${ProLogPrefs.getCodEmpresa()}
                                |Código regional prefs: ${ProLogPrefs.getCodRegional()}
                                |Filtro: $filtro
                            """).trimMargin())
                        )
                    })
        } else {
            // Reading index 0 of both lists relies on this check. Any other filter shape with the
            // option off goes to the error view, and its retry refetches the filter because filtro
            // is set but no unit is selected.
            if (filtro.temApenasUmaRegionalComUmaUnidade()) {
                spinnerRegional.items = filtro.regionaisSelecao
                val regionalUnicaEncontrada = filtro.regionaisSelecao[0]
                spinnerUnidade.items = regionalUnicaEncontrada.unidadesVinculadas

                spinnerRegional.setItemSelected(regionalUnicaEncontrada)
                spinnerUnidade.setItemSelected(regionalUnicaEncontrada.unidadesVinculadas[0])

                regionalSelecionada = regionalUnicaEncontrada
                unidadeSelecionada = regionalUnicaEncontrada.unidadesVinculadas[0]

                spinnerRegional.isEnabled = false
                spinnerUnidade.isEnabled = false

                completeStepRegionalUnidade()
            } else {
                // Não deveríamos estar aqui
                onErrorBuscarFiltroRegionalUnidade(IllegalStateException("Estado impossível"))
            }
        }
        // This runs after either branch, only when a unit is selected. The lookup failure and
        // "Estado impossível" paths leave the unit unselected.
        spinnerUnidade.selectedItem?.let { unidade ->
            buscarModelosChecklist(unidade.codigo, colaborador.codCargoColaborador)
        }
    }

    /**
     * filtro stays null when the fetch itself fails, so the retry button fetches the filter again.
     */
    private fun onErrorBuscarFiltroRegionalUnidade(throwable: Throwable) {
        ProLogger.e(TAG, "Erro ao buscar filtros para iniciar novo checklist do colaborador: " + colaborador.codColaborador, throwable)
        val errorMessage = ErrorMessageFactory.create(ProLogApplication.getContext(), throwable)
        showErrorView(errorMessage)
    }
    //endregion

    //region Modelos checklists
    private fun buscarModelosChecklist(codUnidade: Long, codCargo: Long) {
        val context = ProLogApplication.getContext()
        val single = checklistRepositorio.getModelosChecklist(context, codUnidade, codCargo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Shares the overlay with the filter fetch. The filter's success handler
                    // starts this fetch while the filter subscription may not have ended yet,
                    // which is why each request has its own flag.
                    fetchingModelosChecklist = true
                    showLoading()
                    hideErrorView()
                    hideBtnIniciarChecklist()
                }
                .doOnUnsubscribe {
                    fetchingModelosChecklist = false
                    hideLoading()
                }
        // The unit and job codes are passed on only so the error log can name them.
        compositeSubscription.add(single.subscribe(
                { modelosMap -> onModelosChecklistReceived(modelosMap) },
                { throwable -> onErrorBuscarModelosChecklist(throwable, codUnidade, codCargo) }))
    }
    //endregion

    //region Localização
    private fun requestLocationPermissions() {
        // Rechecks the permission because this is also called from the denial callbacks; request
        // code 1 asks for every permission in getLocationPermissions at once.
        if (!requestingPermissions && !LocationUtils.hasLocationPermissions(ProLogApplication.getContext())) {
            requestingPermissions = true
            permissionRequester
                    .request(1,
                            *LocationUtils.getLocationPermissions())
        }
    }

    override fun onPermissionsGranted(permissions: Array<String>) {
        super.onPermissionsGranted(permissions)
        // Arrays.equals needs the same permissions in the same order, so any other granted set is
        // handled by the else branch.
        if (Arrays.equals(permissions, LocationUtils.getLocationPermissions())) {
            ProLogger.d(TAG, "Location permissions granted")
            // Se a permissão de localização foi concedida, devemos iniciar a busca das configurações
            // do aparelho para ativação do GPS (se não estiver ativo no momento)
            requestLocationEnable()
        } else {
            ProLogger.d(TAG, "Permissions granted, but not location")
            requestLocationPermissions()
        }
        // Cleared once the result has been handled, so a later request can go out.
        requestingPermissions = false
    }

    /**
     * Fixes arrive at the interval given by updateIntervalInMilliseconds; only the latest is kept.
     */
    override fun onNewLocation(currentLocation: Location) {
        ProLogger.d(TAG, "New location received: $currentLocation")
        this.currentLocation = currentLocation
    }

    override fun onUnableToChangeLocationSettings() {
    }

    /**
     * Canceling the location dialog only brings the prompt back, so the user is asked again until
     * location is enabled.
     */
    override fun onUserClickCancelDialogLocationRequest() {
        // Ao cancelar, solicitamos novamente a ativação da localização
        requestLocationEnable()
    }

    /**
     * checkLocationSettings from the base class runs only while location is off; with location
     * already on, nothing happens here.
     */
    private fun requestLocationEnable() {
        if (!LocationUtils.isLocationEnable()) {
            checkLocationSettings()
        }
    }

    /**
     * Fetches as soon as the user accepts turning location on, without waiting for the next
     * onResume.
     */
    override fun onUserClickOkDialogLocationRequest() {
        buscarFiltrosRegionaisUnidade()
    }

    /**
     * Asks the base class for a location update every 5000 ms, that is every five seconds.
     */
    override fun updateIntervalInMilliseconds(): Long {
        return 5000L
    }

    /**
     * The flag is reset first so the immediate re-request is not blocked; the user is prompted
     * again after every plain denial.
     */
    override fun onPermissionsDenied(permissions: Array<String>) {
        super.onPermissionsDenied(permissions)
        ProLogger.d(TAG, "Location permissions denied")
        requestingPermissions = false
        requestLocationPermissions()
    }

    /**
     * Here the flag is cleared only when the blocked-permission dialog calls back, so no new
     * request goes out while it is showing.
     */
    override fun onNeverAskPermissionsAgain(permissions: Array<String>) {
        super.onNeverAskPermissionsAgain(permissions)
        ProLogger.d(TAG, "Location permissions denied forever")
        PermissionUtils.createLocationPermissionBlockedDialog(requireActivity(), {
            requestingPermissions = false
        }).show()
    }
    //endregion

    //region Listeners de sucesso e erros dos outros endpoints
    private fun onModelosChecklistReceived(modelosMap: Map<ModeloChecklistSelecao, List<VeiculoChecklistSelecao>>) {
        // The map is stored before the items are set, because the model listener looks up vehicles
        // in it as soon as a model is picked.
        this.modelosMap = modelosMap
        spinnerModeloChecklist.items = modelosMap.keys.toList()
    }

    private fun onErrorBuscarModelosChecklist(throwable: Throwable, codUnidade: Long, codCargo: Long) {
        ProLogger.e(TAG, "Erro ao buscar modelos de checklis da unidade $codUnidade e cargo $codCargo", throwable)
        val errorMessage = ErrorMessageFactory.create(ProLogApplication.getContext(), throwable)
        showErrorView(errorMessage)
    }
    //endregion

    private fun liberaIniciarChecklistSeTudoSelecionado() {
        if (tudoSelecionado()) {
            showBtnIniciarChecklist()
        }
    }

    /**
     * Checks all five selections; used both to reveal the start button and as a guard when it is
     * clicked.
     */
    private fun tudoSelecionado(): Boolean {
        return spinnerRegional.hasItemSelected() &&
                spinnerUnidade.hasItemSelected() &&
                spinnerModeloChecklist.hasItemSelected() &&
                spinnerVeiculo.hasItemSelected() &&
                binding.selecaoSaidaRetornoView.temTipoChecklistSelecionado()
    }

    //region Clear layout
    private fun clearItemsRegional() {
        // Each clear method empties its spinner, greys its step, hides the start button and
        // forgets the cached selection, so the next pick of any item counts as a change.
        spinnerRegional.clearItems()
        clearStepRegionalUnidade()
        hideBtnIniciarChecklist()
        regionalSelecionada = null
    }

    private fun clearItemsUnidade() {
        spinnerUnidade.clearItems()
        clearStepRegionalUnidade()
        hideBtnIniciarChecklist()
        unidadeSelecionada = null
    }

    private fun clearItemsModeloChecklist() {
        spinnerModeloChecklist.clearItems()
        clearStepModeloChecklist()
        hideBtnIniciarChecklist()
        modeloChecklistSelecionado = null
    }

    /**
     * There is no cached vehicle field to reset; the vehicle choice is always read straight from
     * the spinner.
     */
    private fun clearItemsPlacaVeiculo() {
        spinnerVeiculo.clearItems()
        clearStepPlacaVeiculo()
        hideBtnIniciarChecklist()
    }
    //endregion

    //region Animation
    private fun completeStepRegionalUnidade() {
        // Steps 1 to 3 each have a circle (txtStep) and a view recolored with it; complete means
        // green with white text, cleared means grey.
        binding.txtStep1.setTextColor(colorStepCompleteText)
        binding.txtStep1.setBackgroundResource(R.drawable.partial_circle_green)
        binding.viewStep1.setBackgroundColor(colorStepCompleteBackground)
    }

    private fun clearStepRegionalUnidade() {
        binding.txtStep1.setTextColor(colorStepNotCompletedText)
        binding.txtStep1.setBackgroundResource(R.drawable.partial_circle_dark_gray)
        binding.viewStep1.setBackgroundColor(colorStepNotCompletedBackground)
    }

    private fun completeStepModeloChecklist() {
        binding.txtStep2.setTextColor(colorStepCompleteText)
        binding.txtStep2.setBackgroundResource(R.drawable.partial_circle_green)
        binding.viewStep2.setBackgroundColor(colorStepCompleteBackground)
    }

    private fun clearStepModeloChecklist() {
        binding.txtStep2.setTextColor(colorStepNotCompletedText)
        binding.txtStep2.setBackgroundResource(R.drawable.partial_circle_dark_gray)
        binding.viewStep2.setBackgroundColor(colorStepNotCompletedBackground)
    }

    private fun completeStepPlacaVeiculo() {
        binding.txtStep3.setTextColor(colorStepCompleteText)
        binding.txtStep3.setBackgroundResource(R.drawable.partial_circle_green)
        binding.viewStep3.setBackgroundColor(colorStepCompleteBackground)
    }

    private fun clearStepPlacaVeiculo() {
        binding.txtStep3.setTextColor(colorStepNotCompletedText)
        binding.txtStep3.setBackgroundResource(R.drawable.partial_circle_dark_gray)
        binding.viewStep3.setBackgroundColor(colorStepNotCompletedBackground)
    }

    /**
     * Step 4 recolors only its circle, with no view next to it.
     */
    private fun completeStepTipoChecklist() {
        binding.txtStep4.setBackgroundResource(R.drawable.partial_circle_green)
        binding.txtStep4.setTextColor(colorStepCompleteText)
    }

    /**
     * The visibility check keeps the fades from restarting when the button is already shown. Over
     * 600 ms the disabled placeholder fades out while the button fades in from alpha 0.
     */
    private fun showBtnIniciarChecklist() {
        if (binding.btnIniciarChecklist.visibility != View.VISIBLE) {
            binding.viewIniciarChecklistDesativado.animate()
                    .alpha(0f)
                    .setDuration(600)
            binding.btnIniciarChecklist.alpha = 0f
            binding.btnIniciarChecklist.visibility = View.VISIBLE
            binding.btnIniciarChecklist.animate()
                    .alpha(1f)
                    .setDuration(600)
        }
    }

    /**
     * The button is set GONE at once, and the disabled placeholder is made visible and fades in
     * from alpha 0 over 600 ms.
     */
    private fun hideBtnIniciarChecklist() {
        if (binding.btnIniciarChecklist.visibility != View.GONE) {
            binding.btnIniciarChecklist.animate()
                    .alpha(0f)
                    .setDuration(600)
            binding.btnIniciarChecklist.visibility = View.GONE

            binding.viewIniciarChecklistDesativado.alpha = 0f
            binding.viewIniciarChecklistDesativado.visibility = View.VISIBLE
            binding.viewIniciarChecklistDesativado.animate()
                    .alpha(1f)
                    .setDuration(600)
        }
    }

    /**
     * Called from doOnSubscribe after a flag is set, so the check holds then; the overlay shown is
     * the progress bar's parent.
     */
    private fun showLoading() {
        if (fetchingRegionaisUnidades || fetchingModelosChecklist) {
            (binding.progress.parent as ViewGroup).visibility = View.VISIBLE
        }
    }

    /**
     * Example: if the filter fetch ends while the models fetch is still running,
     * fetchingModelosChecklist is still true and the overlay stays up.
     */
    private fun hideLoading() {
        if (!fetchingRegionaisUnidades && !fetchingModelosChecklist) {
            (binding.progress.parent as ViewGroup).visibility = View.GONE
        }
    }
    //endregion

    //region Seleção Views
    private fun setupErrorView() {
        // Retry picks the step that failed: with no filter it refetches the filter; with a filter
        // and a unit it refetches that unit's models; with a filter but no unit it refetches the
        // filter.
        binding.errorView.setOnButtonRetryClickListener({
            if (filtro == null) {
                buscarFiltrosRegionaisUnidade()
            } else if (unidadeSelecionada != null) {
                buscarModelosChecklist(unidadeSelecionada!!.codigo, colaborador.codCargoColaborador)
            } else {
                buscarFiltrosRegionaisUnidade()
            }
        })
    }

    /**
     * The error view stays up until the next fetch subscribes and hides it.
     */
    private fun showErrorView(errorMessage: String) {
        binding.errorView.setErrorMessage(errorMessage)
        binding.errorView.visibility = View.VISIBLE
    }

    private fun hideErrorView() {
        binding.errorView.visibility = View.GONE
    }

    /**
     * position indexes filtro.regionaisSelecao, which relies on the spinner items being that same
     * list as set when the filter arrived. Models are not fetched here; that waits for a unit to
     * be picked.
     */
    private fun setupEdtRegional() {
        spinnerRegional.addOnItemSelectedListener { _, position ->
            val currentRegional = spinnerRegional.selectedItem

            if (currentRegional != null && currentRegional != regionalSelecionada) {
                // Limpamos os campos inferiores da cadeia pois já foi trocado algum item da região.
                clearItemsUnidade()
                clearItemsModeloChecklist()
                clearItemsPlacaVeiculo()

                // With no filter loaded the safe calls give null and the unit list is left empty.
                spinnerUnidade.items = filtro?.regionaisSelecao?.get(position)?.unidadesVinculadas

                regionalSelecionada = currentRegional
            }
        }
    }

    /**
     * A new unit clears model and vehicle, starts a models fetch, and marks step 1 complete, since
     * the regional must already be set for units to be listed.
     */
    private fun setupEdtUnidade() {
        spinnerUnidade.addOnItemSelectedListener { _, _ ->
            val currentUnidade = spinnerUnidade.selectedItem

            if (currentUnidade != null && currentUnidade != unidadeSelecionada) {
                clearItemsModeloChecklist()
                clearItemsPlacaVeiculo()

                buscarModelosChecklist(currentUnidade.codigo, colaborador.codCargoColaborador)
                completeStepRegionalUnidade()
                unidadeSelecionada = currentUnidade
            }
        }
    }

    private fun setupEdtModeloChecklist() {
        // Tapping an empty model field shows the "no template found" dialog by clicking the info
        // button, whose listener is set in setupInfoButtons.
        spinnerModeloChecklist.setOnClickListener {
            val channels = spinnerModeloChecklist.items
            if (channels.isNullOrEmpty()) {
                binding.btnInfoNoResultsFoundTemplate.performClick()
            }
        }
        spinnerModeloChecklist.addOnItemSelectedListener { _, _ ->
            val currentModelo = spinnerModeloChecklist.selectedItem

            // Selecting a different model rebuilds the vehicle list; the same model again does
            // nothing.
            if (currentModelo != null && currentModelo != modeloChecklistSelecionado) {
                clearItemsPlacaVeiculo()

                // The lookups rely on the model having come from modelosMap's keys, which is where
                // the spinner items are set. The vehicle picker then opens right away.
                spinnerVeiculo.items = modelosMap!![currentModelo]!!
                spinnerVeiculo.performClick()
                completeStepModeloChecklist()
                modeloChecklistSelecionado = currentModelo
            }
        }
    }

    /**
     * Replaces the plain list with a searchable dialog over a copy of the current vehicle items.
     * Picking a plate selects it, completes step 3 and may reveal the start button.
     */
    private fun setupEdtPlaca() {
        spinnerVeiculo.setOnClickToOpenSelectionListener({ _ ->

            context?.let {
                PrologSearchDialog<VeiculoChecklistSelecao>(it,
                        getString(R.string.text_checklist_realizacao_titulo_pesquisa_placa),
                        getString(R.string.text_checklist_realizacao_hint_pesquisa_placa),
                        ArrayList(spinnerVeiculo.items),
                        false,
                        { dialog, selecao, _ ->
                            spinnerVeiculo.setItemSelected(selecao)
                            completeStepPlacaVeiculo()
                            liberaIniciarChecklistSeTudoSelecionado()
                            dialog.dismiss()
                        },
                        true,
                        PrologSearchDialogCaller.SELECAO_OPCOES_NOVO_CHECKLIST,
                        {
                            // Runs when the plate search finds nothing; the message differs for
                            // companies that can perform checklists offline.
                            openNoResultsFoundDialog(if (ProLogPrefs.getEmpresaPodeRealizarChecklistOffline())
                                R.string.text_checklist_searched_plate_not_found_message_dialog_alert_check_offline
                            else
                                R.string.text_checklist_searched_plate_not_found_message_dialog_alert_check_online)
                        },
                        R.string.text_checklist_prolog_search_no_plates_found_message
                ).show()
            }
        })

        spinnerVeiculo.openingMode = 3
    }

    /**
     * Choosing exit or return completes step 4 and then checks whether every other choice is
     * already made.
     */
    private fun setupSaidaRetornoView() {
        binding.selecaoSaidaRetornoView.setOnTipoChecklistSelectedListener {
            completeStepTipoChecklist()
            liberaIniciarChecklistSeTudoSelecionado()
        }
    }

    /**
     * The click rechecks every selection, which is what makes the non-null assertions below hold.
     */
    private fun setupBtnIniciarChecklist() {// Inicia a realização do checklist
        binding.btnIniciarChecklist.setOnClickListener {
            activity?.let { activity ->
                if (tudoSelecionado()) {
                    // currentLocation is passed as is, so it is null when no fix has arrived yet.
                    startActivity(RealizacaoChecklistActivity.createIntent(
                            activity,
                            colaborador,
                            spinnerModeloChecklist.selectedItem!!.codModelo,
                            spinnerVeiculo.selectedItem!!.codVeiculo,
                            spinnerVeiculo.selectedItem!!.placaVeiculo,
                            binding.selecaoSaidaRetornoView.getTipoSelecionado()!!,
                            currentLocation
                    ))
                    // Finishing the host activity means going back from the checklist does not
                    // return to this selection screen.
                    activity.finish()
                    AnimationUtils.openScreenWithSlide(activity)
                }
            }
        }
    }

    /**
     * Shown only to companies allowed to perform checklists offline; a logged-in user opens unit
     * configuration, anyone else gets the login dialog.
     */
    private fun setupViewConfigurarUnidades() {
        if (ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()) {
            binding.viewConfigurarUnidades.visibility = View.VISIBLE
            binding.viewConfigurarUnidades.setOnClickListener {
                activity?.let { activity ->
                    if (ProLogPrefs.estaLogado()) {
                        startActivity(ModeloCheckConfiguracaoActivity.createIntent(activity))
                        AnimationUtils.openScreenWithSlide(activity)
                    } else {
                        RealizarLoginCheckConfiguracaoDialog.show(childFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Also called from the plate search dialog. Offline-capable companies get an extra button that
     * opens unit configuration to update the data; others get only OK.
     */
    fun openNoResultsFoundDialog(@StringRes dialogMessage: Int) {
        context?.let { context ->
            if (ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()) {
                showInfoDialog(context,
                        getString(R.string.text_checklist_dialog_title_alert_no_data_found),
                        getString(dialogMessage),
                        getString(R.string.text_commons_ok_caps),
                        null,
                        getString(R.string.text_checklist_no_data_found_dialog_update_data_text),
                        { _, _ ->
                            activity?.let { activity ->
                                startActivity(ModeloCheckConfiguracaoActivity.createIntent(activity))
                            }
                        }
                )
            } else {
                showInfoDialog(context,
                        getString(R.string.text_checklist_dialog_title_alert_no_data_found),
                        getString(dialogMessage),
                        getString(R.string.text_commons_ok_caps)
                )
            }
        }
    }

    /**
     * Both messages are chosen once here and captured by the click listeners.
     */
    private fun setupInfoButtons() {// As mensagens de dialogo abaixo são diferentes quando a empresa pode realizar checklist offline
        @StringRes val dialogMessagePlate: Int
        @StringRes val dialogMessageChecklistTemplate: Int
        if (ProLogPrefs.getEmpresaPodeRealizarChecklistOffline()) {
            dialogMessagePlate = R.string.text_checklist_no_plate_found_message_dialog_alert_check_offline
            dialogMessageChecklistTemplate = R.string.text_checklist_no_checklist_template_found_message_dialog_alert_check_offline
        } else {
            dialogMessagePlate = R.string.text_checklist_no_plate_found_message_dialog_alert_check_online
            dialogMessageChecklistTemplate = R.string.text_checklist_no_checklist_template_found_message_dialog_alert_check_online
        }
        binding.btnInfoNoResultsFoundPlate.setOnClickListener {
            openNoResultsFoundDialog(dialogMessagePlate)
        }
        binding.btnInfoNoResultsFoundTemplate.setOnClickListener {
            openNoResultsFoundDialog(dialogMessageChecklistTemplate)
        }
    }

    /**
     * Unwraps the collaborator from the "extra::colaborador" argument. When the argument is
     * missing it only shows a toast and logs, and colaborador stays unset.
     */
    private fun recoveryColaborador() {
        arguments?.let { arguments ->
            if (arguments.containsKey("extra::colaborador")) {
                colaborador = Parcels.unwrap(arguments.getParcelable("extra::colaborador"))
                return
            }
        }
        val missingBundleException = MissingBundleExtraException()
        toast(ErrorMessageFactory.create(context, missingBundleException))
        ProLogger.e(TAG, "Erro ao recuperar dados do bundle", missingBundleException)
    }

    /**
     * Unchecked casts give each binding field its item type; must run before any setup method uses
     * the spinners.
     */
    private fun createTypedSpinners() {
        spinnerVeiculo = binding.edtPlaca as ClickToSelectEditText<VeiculoChecklistSelecao>
        spinnerRegional = binding.edtRegional as ClickToSelectEditText<RegionalSelecaoChecklist>
        spinnerModeloChecklist = binding.edtModeloChecklist as ClickToSelectEditText<ModeloChecklistSelecao>
        spinnerUnidade = binding.edtUnidade as ClickToSelectEditText<UnidadeSelecaoChecklist>
    }
    //endregion

    companion object {

        /**
         * Tag used in every log call and in the non-fatal crash report.
         */
        private val TAG = SelecaoOpcoesNovoChecklistFragment::class.java.simpleName
    }
}
