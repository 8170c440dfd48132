/*
 * Drives the screen flow for creating or editing a vehicle coupling, where position 1 holds the
 * motorized vehicle (trator) and positions from 2 up hold the towed ones (reboques). After
 * setFiltro supplies the unit and vehicle codes, createCriacaoEdicaoItens loads that vehicle and
 * the unit's vehicle listing together, keeps the listing and any existing coupling as shared
 * state, and publishes the editable cards. finishModificacoesAcoplamento then turns the selected
 * vehicles, plus vehicles of the old coupling not yet listed, into km collection rows and fetches
 * their km entry configuration through getConfigKm. processaModificacoesAcoplamento compares the
 * cards with the original coupling, builds one action per vehicle carrying its collected km, and
 * sends the whole process to the repository. Results, progress and errors reach the view only
 * through the exposed LiveData fields.
 */
package br.com.fenlalin.prolog.frota.veiculo.acoplamento;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.Event;
import br.com.fenlalin.prolog.commons.UiThread;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.commons.veiculo.VeiculoListagem;
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorio;
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorioImpl;
import br.com.fenlalin.prolog.commons.veiculo.model.VeiculoAcopladoVisualizacao;
import br.com.fenlalin.prolog.commons.veiculo.model.VeiculoVisualizacao;
import br.com.fenlalin.prolog.commons.veiculo.model.VeiculosAcopladosVisualizacao;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.coletakm.model.ColetaKmItem;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model.CriacaoEdicaoAcoplamentoItem;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model.CriacaoEdicaoAcoplamentoItemInfos;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.criacaoedicao.model.VeiculoSpinnerItem;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.AcoplamentoRepositorio;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.model.VeiculoAcoplamentoAcaoEnum;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.model.VeiculoAcoplamentoAcaoRealizada;
import br.com.fenlalin.prolog.frota.veiculo.acoplamento.data.model.VeiculoAcoplamentoProcessoRealizacao;
import br.com.fenlalin.prolog.frota.veiculo.model.VeiculoDadosColetaKm;

import com.annimon.stream.Collectors;
import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps its working state in plain fields besides the LiveData: the unit's vehicle listing, the
 * original coupling and the reboque spinner options, all filled by the load in
 * createCriacaoEdicaoItens. Several private getters throw IllegalStateException when called before
 * the value they read exists, so the public calls must follow the order load, finish, send.
 */
public class AcoplamentoViewModel extends ViewModel {
    /**
     * Tag passed to ProLogger in each success and error callback below.
     */
    @NonNull
    private final String TAG = AcoplamentoViewModel.class.getSimpleName();
    /**
     * Source of insertProcessoAcoplamento, the only write this ViewModel performs; it comes from
     * Injection, whereas mVeiculoRepositorio is created directly.
     */
    @NonNull
    private final AcoplamentoRepositorio mRepositorio;
    /**
     * Holds the filter wrapped in an Event; getFiltro reads its content for the unit and vehicle
     * codes and throws until setFiltro has run.
     */
    @NonNull
    private final MutableLiveData<Event<Filtro>> mFiltroLiveData;
    /**
     * Set true when each remote chain subscribes and set false when it ends; onSuccessGetConfigKm
     * also toggles it around copying the km configuration.
     */
    @NonNull
    private final MutableLiveData<Boolean> mShouldShowProgressDialogLiveData;
    /**
     * Carries an AcoplamentoError whose ErrorStep tells the view which stage failed:
     * GET_ACOPLAMENTO for loading, GET_CONFIG_KM for the km configuration, SEND_ACOPLAMENTO for
     * sending, and UNKNOWN for building the km rows or copying their configuration.
     */
    @NonNull
    private final MutableLiveData<Event<AcoplamentoError>> mShouldShowErrorLiveData;
    /**
     * Null until the initial load succeeds; the action and km builders read this same list later,
     * so the vehicles selected on its items at that moment are the ones sent.
     */
    @NonNull
    private final MutableLiveData<List<CriacaoEdicaoAcoplamentoItem>> mCriacaoEdicaoAcoplamentoItensLiveData;
    /**
     * Fires an Event with true once every reboque card has a vehicle, just before the km rows are
     * built.
     */
    @NonNull
    private final MutableLiveData<Event<Boolean>> mModificacoesFinalizadasLiveData;
    /**
     * Starts false and becomes true only after the repository accepts the coupling process.
     */
    @NonNull
    private final MutableLiveData<Boolean> mEnvioConcluido;
    /**
     * Collects each subscription started here so onCleared can release them together.
     */
    @NonNull
    private final CompositeDisposable mCompositeDisposable;
    /**
     * Used for the filtered vehicle, the unit's listing and the km configuration lookups.
     */
    @NonNull
    private final VeiculoRepositorio mVeiculoRepositorio;
    /**
     * Km collection rows, ordered with motorizados first; getKmColetadoByCodVeiculo reads the new
     * km from them for each action, so sending needs these rows to exist.
     */
    @NonNull
    private final MutableLiveData<List<ColetaKmItem>> mColetaKmItensLiveData;
    /**
     * Existing coupling of the filtered vehicle; null means a new coupling (isNovoAcoplamento),
     * which changes the spinner availability rule and the kind of actions built. It is assigned
     * only when the loaded vehicle has a coupling.
     */
    @Nullable
    private VeiculosAcopladosVisualizacao mAcoplamentoOriginal;
    /**
     * Unit listing kept from the load; getVeiculoByCodigo searches it for diagram, km, type and
     * hubodometer data.
     */
    @Nullable
    private List<VeiculoListagem> mVeiculosListagem;
    /**
     * Reboque spinner options saved on load success so createNovoReboque can give new cards the
     * same options as the existing ones.
     */
    @Nullable
    private List<VeiculoSpinnerItem> mItensSpinnerEngate;
    /**
     * Fixed empty observation sent with every process.
     */
    @NonNull
    private final String mObservacao = "";
    /**
     * Km configuration of the first km row's vehicle; starts as an explicit null and is filled by
     * onSuccessGetConfigKm.
     */
    @NonNull
    private MutableLiveData<VeiculoDadosColetaKm> mVeiculoDadosColetaKmLiveData;

    /**
     * Every LiveData starts without a value except mEnvioConcluido (false) and
     * mVeiculoDadosColetaKmLiveData (null), so nothing reaches the view until the screen triggers
     * a load.
     */
    public AcoplamentoViewModel() {
        mRepositorio = Injection.provideAcoplamentoRepositorio();
        mFiltroLiveData = new MutableLiveData<>();
        mShouldShowProgressDialogLiveData = new MutableLiveData<>();
        mShouldShowErrorLiveData = new MutableLiveData<>();
        mCriacaoEdicaoAcoplamentoItensLiveData = new MutableLiveData<>();
        mModificacoesFinalizadasLiveData = new MutableLiveData<>();
        mEnvioConcluido = new MutableLiveData<>(false);
        mCompositeDisposable = new CompositeDisposable();
        mVeiculoRepositorio = new VeiculoRepositorioImpl();
        mColetaKmItensLiveData = new MutableLiveData<>();
        mVeiculoDadosColetaKmLiveData = new MutableLiveData<>(null);
    }

    /**
     * Releases the subscriptions gathered in mCompositeDisposable through Rx.unsubscribe as the
     * ViewModel ends, before the base class cleanup.
     */
    @Override
    protected void onCleared() {
        Rx.unsubscribe(mCompositeDisposable);
        super.onCleared();
    }

    /**
     * Like the other getters here, returns the MutableLiveData itself rather than a read-only
     * LiveData.
     */
    @NonNull
    public MutableLiveData<List<ColetaKmItem>> getColetaKmItensLiveData() {
        return mColetaKmItensLiveData;
    }

    @NonNull
    public MutableLiveData<Event<Filtro>> getFiltroLiveData() {
        return mFiltroLiveData;
    }

    @NonNull
    public MutableLiveData<Boolean> getShouldShowProgressDialogLiveData() {
        return mShouldShowProgressDialogLiveData;
    }

    @NonNull
    public MutableLiveData<Event<AcoplamentoError>> getShouldShowErrorLiveData() {
        return mShouldShowErrorLiveData;
    }

    @NonNull
    public MutableLiveData<List<CriacaoEdicaoAcoplamentoItem>> getCriacaoEdicaoAcoplamentoItensLiveData() {
        return mCriacaoEdicaoAcoplamentoItensLiveData;
    }

    @NonNull
    public MutableLiveData<Boolean> getEnvioConcluido() {
        return mEnvioConcluido;
    }

    @NonNull
    public MutableLiveData<Event<Boolean>> getModificacoesFinalizadasLiveData() {
        return mModificacoesFinalizadasLiveData;
    }

    @NonNull
    public MutableLiveData<VeiculoDadosColetaKm> getVeiculoDadosColetaKmLiveData() {
        return mVeiculoDadosColetaKmLiveData;
    }

    /**
     * Throws until onSuccessCreateCriacaoEdicaoItens has stored the options, so createNovoReboque
     * works only after the load finished.
     */
    @NonNull
    private List<VeiculoSpinnerItem> getDefaultItensSpinnerEngate() {
        if(mItensSpinnerEngate == null){
            throw new IllegalStateException(
                    "É impossível fazer uso do spinner porque ele ainda não foi inicializado."
            );
        }
        return mItensSpinnerEngate;
    }

    /**
     * Guard used by the builders that need the cards; throws while the initial load has not
     * published them.
     */
    @NonNull
    private List<CriacaoEdicaoAcoplamentoItem> getCriacaoEdicaoAcoplamentoItens() {
        if (mCriacaoEdicaoAcoplamentoItensLiveData.getValue() == null) {
            throw new IllegalStateException("É impossível fazer uso do da lista de itens de " +
                    "criação/edição de acoplamento porque ela ainda não foi inicializada.");
        }
        return mCriacaoEdicaoAcoplamentoItensLiveData.getValue();
    }

    /**
     * Throws while no km rows exist; createAcaoRealizada reaches it through
     * getKmColetadoByCodVeiculo for each action, so sending requires finishModificacoesAcoplamento
     * to have completed first.
     */
    @NonNull
    private List<ColetaKmItem> getColetaKmItens() {
        if (mColetaKmItensLiveData.getValue() == null) {
            throw new IllegalStateException("A coleta de km itens ainda é nula!");
        }
        return mColetaKmItensLiveData.getValue();
    }

    /**
     * Cria um reboque default, com o campo de seleção de reboque limpo, na posição seguinte ao
     * último item da lista.
     */
    public CriacaoEdicaoAcoplamentoItem createNovoReboque() {
        // The card list counts the trator card too, so size + 1 is the next free position: with a
        // trator and one reboque (size 2) the new reboque gets position 3 and an up arrow; with
        // only the trator (size 1) it gets position 2 and no up arrow. It is last, so the down
        // arrow stays hidden.
        final int novaPosicao = getCriacaoEdicaoAcoplamentoItens().size() + 1;
        return createReboqueDefault(
                novaPosicao,
                !isFirstReboque(novaPosicao),
                false,
                getDefaultItensSpinnerEngate()
        );
    }


    /**
     * Inicia a finalização das modificações feitas no acoplamento. Se todos os reboques tiverem
     * um veículo selecionado, cria os itens de coleta de km; caso contrário, avisa o usuário.
     */
    public void finishModificacoesAcoplamento() {
        // Only reboque cards are checked; the trator card (position 1) may stay empty.
        if (getCriacaoEdicaoAcoplamentoItensWithoutVeiculoSelected().isEmpty()) {
            // Signals the view before the km rows are built, so it fires even if that build later
            // fails.
            mModificacoesFinalizadasLiveData.setValue(new Event<>(true));
            // The card list and original coupling are captured when createColetaKmItens assembles,
            // and the zip combiner then runs on the io scheduler. On success
            // onSuccessCreateColetaKmItens chains into getConfigKm, which hides the progress
            // dialog shown here.
            mCompositeDisposable.add(
                    createColetaKmItens()
                            .subscribeOn(Schedulers.io())
                            .observeOn(UiThread.getInstance().getScheduler())
                            .doOnSubscribe(disposable -> mShouldShowProgressDialogLiveData.setValue(true))
                            .doOnError(__ -> mShouldShowErrorLiveData.setValue(new Event<>(new AcoplamentoError(ErrorStep.UNKNOWN))))
                            .subscribe(this::onSuccessCreateColetaKmItens,
                                    this::onErrorColetaKmItens));
        } else {
            Toasty.toast(R.string.text_veiculo_acoplamento_reboque_sem_veiculo_selecionado);
        }
    }

    /**
     * Uses the first km item's veículo for the configuration of the whole list. The list is sorted
     * with motorizados first, so this is the trator when one was collected; an empty list needs no
     * configuration and only hides the progress dialog.
     */
    public void getConfigKm() {
        if (getColetaKmItens().isEmpty()) {
            mShouldShowProgressDialogLiveData.setValue(false);
            return;
        }
        // Only the first row's vehicle code is queried; its configuracaoEntradaKm is later copied
        // to every row.
        mCompositeDisposable.add(
                mVeiculoRepositorio.getDadosColetaKmByCodigoVeiculo(ProLogApplication.getContext(), mColetaKmItensLiveData.getValue().get(0).getCodVeiculo())
                        .subscribeOn(Schedulers.io())
                        .observeOn(UiThread.getInstance().getScheduler())
                        .doOnSubscribe(__ -> mShouldShowProgressDialogLiveData.setValue(true))
                        .doFinally(() -> mShouldShowProgressDialogLiveData.setValue(false))
                        .doOnError(__ -> mShouldShowErrorLiveData.setValue(new Event<>(new AcoplamentoError(ErrorStep.GET_CONFIG_KM))))
                        .subscribe(this::onSuccessGetConfigKm, this::onErrorGetConfigKm)
        );
    }

    /**
     * Método que inicia o carregamento das informações necessárias para a tela de criação/edição
     * de acoplamento. Ele vai buscar as informações do ProLog(repositório) e passar elas para a
     * tela.
     */
    public void createCriacaoEdicaoItens() {
        // createCriacaoEdicaoViewItens creates the repository Singles right away and they call
        // getFiltro, so setFiltro must come first or this throws before anything is subscribed.
        mCompositeDisposable.add(createCriacaoEdicaoViewItens()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mShouldShowProgressDialogLiveData.setValue(true))
                .doFinally(() -> mShouldShowProgressDialogLiveData.setValue(false))
                .doOnError(__ -> mShouldShowErrorLiveData.setValue(new Event<>(new AcoplamentoError(ErrorStep.GET_ACOPLAMENTO))))
                .subscribe(this::onSuccessCreateCriacaoEdicaoItens, this::onErrorCreateCriacaoEdicaoItens));
    }

    /**
     * Wraps the filter in an Event; its unit and vehicle codes drive the load and the process that
     * is sent.
     */
    public void setFiltro(final Filtro filtro) {
        mFiltroLiveData.setValue(new Event<>(filtro));
    }

    public void processaModificacoesAcoplamento() {
        // getMudancasRealizadasProcessadas runs here at assembly, on the caller's thread, so the
        // actions reflect the cards and km rows exactly as they are at this call.
        mCompositeDisposable.add(enviaProcessoAcoplamento()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mShouldShowProgressDialogLiveData.setValue(true))
                .doFinally(() -> mShouldShowProgressDialogLiveData.setValue(false))
                .doOnError(__ -> mShouldShowErrorLiveData.setValue(new Event<>(new AcoplamentoError(ErrorStep.SEND_ACOPLAMENTO))))
                .subscribe(this::onSuccessEnvioProcessoAcoplamento,
                        this::onErrorEnvioProcessoAcoplamento));
    }

    /**
     * True until a load finds an existing coupling on the filtered vehicle.
     */
    public boolean isNovoAcoplamento() {
        return mAcoplamentoOriginal == null;
    }

    @NonNull
    public String getObservacao() {
        return mObservacao;
    }

    @NonNull
    private List<CriacaoEdicaoAcoplamentoItem> getCriacaoEdicaoAcoplamentoItensWithoutVeiculoSelected() {
        // Skips the trator card by its position; a reboque card counts as empty when
        // getVeiculoSelected is null.
        return Stream.of(mCriacaoEdicaoAcoplamentoItensLiveData.getValue())
                .filterNot(this::isTrator)
                .filter(criacaoEdicaoAcoplamentoItem -> criacaoEdicaoAcoplamentoItem.getVeiculoSelected() == null)
                .toList();
    }


    @NonNull
    private Completable enviaProcessoAcoplamento() {
        return mRepositorio.insertProcessoAcoplamento(
                ProLogApplication.getContext(),
                getMudancasRealizadasProcessadas()
        );
    }

    @NonNull
    private VeiculoAcoplamentoProcessoRealizacao getMudancasRealizadasProcessadas() {
        // A new coupling has no process code and only ACOPLADO actions; an edition references the
        // original process code and lists the kept, moved and newly added vehicles before the
        // removed ones.
        if (isNovoAcoplamento()) {
            return new VeiculoAcoplamentoProcessoRealizacao(
                    getFiltro().getCodUnidade(),
                    null,
                    getObservacao(),
                    createAcoesNovoAcoplamento()
            );
        } else {
            final List<VeiculoAcoplamentoAcaoRealizada> acoes = new ArrayList<>();
            acoes.addAll(createAcoesRealizadasEdicaoAcoplamento());
            acoes.addAll(createAcoesRealizadasDesacoplado());
            return new VeiculoAcoplamentoProcessoRealizacao(
                    getFiltro().getCodUnidade(),
                    mAcoplamentoOriginal.getCodProcessoAcoplamento(),
                    getObservacao(),
                    acoes
            );
        }
    }

    /**
     * Each vehicle of the original coupling that no card selects now yields a DESACOPLADO action
     * at its old position, with its diagram code looked up in the unit listing.
     */
    @NonNull
    private List<VeiculoAcoplamentoAcaoRealizada> createAcoesRealizadasDesacoplado() {
        final List<VeiculoAcoplamentoAcaoRealizada> acoes = new ArrayList<>();
        if (mAcoplamentoOriginal != null) {
            Stream.of(getVeiculosAcoplados(mAcoplamentoOriginal))
                    .filter(this::isVeiculoAntigoAcoplamentoNotPresentInEdicaoAcoplamento)
                    .forEach(visualizacao -> {
                        // Requires the removed vehicle to be present in the loaded listing, since
                        // getVeiculoByCodigo expects a match.
                        final VeiculoListagem veiculo = getVeiculoByCodigo(visualizacao.getCodVeiculo());
                        acoes.add(
                                createAcaoRealizada(
                                        visualizacao.getCodVeiculo(),
                                        veiculo.getCodDiagrama(),
                                        visualizacao.isMotorizado(),
                                        visualizacao.isPossuiHubodometro(),
                                        VeiculoAcoplamentoAcaoEnum.DESACOPLADO,
                                        (short) visualizacao.getPosicaoAcoplado()
                                ));
                    });
        }
        return acoes;
    }

    /**
     * Classifies each card holding a vehicle against the original coupling by vehicle code: found
     * at the same position gives PERMANECEU, at another position MUDOU_POSICAO, not found
     * ACOPLADO. Example: original trator at 1 and reboque A at 2; cards with the trator at 1,
     * reboque B at 2 and A at 3 yield PERMANECEU, ACOPLADO for B and MUDOU_POSICAO for A.
     */
    private List<VeiculoAcoplamentoAcaoRealizada> createAcoesRealizadasEdicaoAcoplamento() {
        final List<VeiculoAcoplamentoAcaoRealizada> acoes = new ArrayList<>();
        if (mAcoplamentoOriginal != null) {
            Stream.of(getCriacaoEdicaoAcoplamentoItens())
                    .filter(CriacaoEdicaoAcoplamentoItem::isAnyVeiculoSelected)
                    .forEach(itemViewNovoAcoplamento ->
                            isPresentInAntigoAcoplamento(
                                    getVeiculosAcoplados(mAcoplamentoOriginal),
                                    itemViewNovoAcoplamento
                            ).ifPresentOrElse(visualizacao -> {
                                // For vehicles already in the coupling the motorizado and
                                // hubodometer flags come from the original coupling; for new ones
                                // they come from the card's position and spinner data.
                                if (isMudouPosicao(
                                        visualizacao.getPosicaoAcoplado(),
                                        itemViewNovoAcoplamento.getPositionNumber())
                                ) {
                                    acoes.add(createAcaoRealizada(
                                            itemViewNovoAcoplamento.getVeiculoSelected().getCodVeiculo(),
                                            itemViewNovoAcoplamento.getVeiculoSelected().getCodDiagrama(),
                                            visualizacao.isMotorizado(),
                                            visualizacao.isPossuiHubodometro(),
                                            VeiculoAcoplamentoAcaoEnum.MUDOU_POSICAO,
                                            (short) itemViewNovoAcoplamento.getPositionNumber()
                                    ));
                                } else {
                                    // PERMANECEU still records the card's position, which equals
                                    // the original one in this branch.
                                    acoes.add(createAcaoRealizada(
                                            visualizacao.getCodVeiculo(),
                                            itemViewNovoAcoplamento.getVeiculoSelected().getCodDiagrama(),
                                            visualizacao.isMotorizado(),
                                            visualizacao.isPossuiHubodometro(),
                                            VeiculoAcoplamentoAcaoEnum.PERMANECEU,
                                            (short) itemViewNovoAcoplamento.getPositionNumber()
                                    ));
                                }
                            }, () -> acoes.add(createAcaoRealizada(
                                    itemViewNovoAcoplamento.getVeiculoSelected().getCodVeiculo(),
                                    itemViewNovoAcoplamento.getVeiculoSelected().getCodDiagrama(),
                                    isTrator(itemViewNovoAcoplamento),
                                    itemViewNovoAcoplamento.getVeiculoSelected().isPossuiHubodometro(),
                                    VeiculoAcoplamentoAcaoEnum.ACOPLADO,
                                    (short) itemViewNovoAcoplamento.getPositionNumber()
                            ))));
        }

        return acoes;
    }

    @NonNull
    private List<VeiculoAcopladoVisualizacao> getVeiculosAcoplados(@NonNull VeiculosAcopladosVisualizacao acoplamento) {
        return acoplamento.getVeiculosAcoplados();
    }

    @NonNull
    private VeiculoAcoplamentoAcaoRealizada createAcaoRealizada(
            @NonNull Long codVeiculo,
            @NonNull Long codDiagrama,
            boolean isMotorizado,
            boolean possuiHubodometro,
            @NonNull VeiculoAcoplamentoAcaoEnum acao,
            short posicaoAcoplado
    ) {
        // Each action carries the km collected for that vehicle, or null when no km row exists for
        // it, as for a reboque without hubodometer, which never gets a row.
        return new VeiculoAcoplamentoAcaoRealizada(
                codVeiculo,
                codDiagrama,
                isMotorizado,
                possuiHubodometro,
                acao,
                posicaoAcoplado,
                getKmColetadoByCodVeiculo(codVeiculo)
        );
    }

    /**
     * Returns the old coupling entry whose code equals the card's selected vehicle code, first
     * match only, or empty when the vehicle is new to the coupling; the card must have a vehicle
     * selected.
     */
    @NonNull
    private Optional<VeiculoAcopladoVisualizacao> isPresentInAntigoAcoplamento(
            @NonNull List<VeiculoAcopladoVisualizacao> antigosVeiculosAcoplados,
            @NonNull CriacaoEdicaoAcoplamentoItem itemViewNovoAcoplamento
    ) {
        return Stream.of(antigosVeiculosAcoplados)
                .filter(visualizacao -> visualizacao.getCodVeiculo()
                        .equals(itemViewNovoAcoplamento.getVeiculoSelected().getCodVeiculo()))
                .findFirst();
    }

    /**
     * For a new coupling each filled card becomes ACOPLADO; motorizado is decided by the card
     * being at position 1, not by the vehicle's own flag.
     */
    @NonNull
    private List<VeiculoAcoplamentoAcaoRealizada> createAcoesNovoAcoplamento() {
        final List<VeiculoAcoplamentoAcaoRealizada> acoes = new ArrayList<>();
        Stream.of(getCriacaoEdicaoAcoplamentoItens())
                .filter(CriacaoEdicaoAcoplamentoItem::isAnyVeiculoSelected)
                .forEach(itemViewNovoAcoplamento -> {
                    acoes.add(createAcaoRealizada(
                            itemViewNovoAcoplamento.getVeiculoSelected().getCodVeiculo(),
                            itemViewNovoAcoplamento.getVeiculoSelected().getCodDiagrama(),
                            isTrator(itemViewNovoAcoplamento),
                            itemViewNovoAcoplamento.getVeiculoSelected().isPossuiHubodometro(),
                            VeiculoAcoplamentoAcaoEnum.ACOPLADO,
                            (short) itemViewNovoAcoplamento.getPositionNumber()
                    ));
                });
        return acoes;
    }

    @NonNull
    private List<VeiculoSpinnerItem> createItensSpinnerTrator(@NonNull List<VeiculoListagem> veiculoListagens) {
        final List<VeiculoSpinnerItem> itens = new ArrayList<>();
        // Trator options are motorized vehicles that are free or, when editing, already in the
        // original coupling, so the current trator stays selectable while vehicles of other
        // couplings are excluded.
        Stream.of(veiculoListagens)
                .filter(VeiculoListagem::isMotorizado)
                .filter(listagem -> isNovoAcoplamento() ?
                        !listagem.isAcoplado() :
                        !listagem.isAcoplado() || mAcoplamentoOriginal.getCodVeiculosAcoplados().contains(listagem.getCodigo()))
                .forEach(listagem -> itens.add(createVeiculoSpinnerItem(listagem)));

        return itens;
    }

    @NonNull
    private List<VeiculoSpinnerItem> createItensSpinnerEngate(@NonNull List<VeiculoListagem> veiculoListagens) {
        final List<VeiculoSpinnerItem> itens = new ArrayList<>();
        // Same availability rule as the trator options, applied to the non-motorized vehicles.
        Stream.of(veiculoListagens)
                .filter(listagem -> !listagem.isMotorizado())
                .filter(listagem -> isNovoAcoplamento() ?
                        !listagem.isAcoplado() :
                        !listagem.isAcoplado() || mAcoplamentoOriginal.getCodVeiculosAcoplados().contains(listagem.getCodigo()))
                .forEach(listagem -> itens.add(createVeiculoSpinnerItem(listagem)));

        return itens;
    }

    /**
     * For a coupled vehicle, prepends an empty trator card when the coupling has no motorized
     * vehicle, then adds one card per coupled vehicle by ascending position; for an uncoupled one,
     * creates a blank trator card and a blank reboque at position 2 and preselects the filtered
     * vehicle in the matching card.
     */
    @NonNull
    private List<CriacaoEdicaoAcoplamentoItem> createCriacaoEdicaoViewItens(
            @NonNull VeiculoVisualizacao veiculoVisualizacao,
            @NonNull List<VeiculoSpinnerItem> itensSpinnerTrator,
            @NonNull List<VeiculoSpinnerItem> itensSpinnerEngate
    ) {
        final List<CriacaoEdicaoAcoplamentoItem> itens = new ArrayList<>();
        if (veiculoVisualizacao.isAcoplado()) {
            final boolean acoplamentoTemTrator = acoplamentoTemTrator(veiculoVisualizacao);
            if (!acoplamentoTemTrator) {
                itens.add(createTratorItem(null, itensSpinnerTrator));
            }
            final List<VeiculoAcopladoVisualizacao> visualizacoesOrdenadas = sortVeiculos(getVeiculosAcoplados(veiculoVisualizacao.getVeiculosAcoplados()));
            Stream.of(visualizacoesOrdenadas)
                    .forEach(visualizacao -> {
                        if (visualizacao.isMotorizado()) {
                            // If the coupled vehicle is not among the spinner options, the card is
                            // created with no selection.
                            itens.add(createTratorItem(
                                    getVeiculoSpinnerItemByCodVeiculo(visualizacao.getCodVeiculo(), itensSpinnerTrator),
                                    itensSpinnerTrator
                            ));
                        } else {
                            // The up arrow is hidden only for the first reboque (position 2); the
                            // down arrow is hidden only for the last one, as decided by
                            // isLastReboque.
                            itens.add(createReboqueItem(
                                    visualizacao.getPosicaoAcoplado(),
                                    getVeiculoSpinnerItemByCodVeiculo(visualizacao.getCodVeiculo(), itensSpinnerEngate),
                                    visualizacao.getPosicaoAcoplado() != 2,
                                    !(isLastReboque(
                                            visualizacoesOrdenadas,
                                            visualizacao.getPosicaoAcoplado(),
                                            acoplamentoTemTrator
                                    )),
                                    itensSpinnerEngate
                            ));
                        }
                    });
        } else {
            itens.add(createTratorDefault(itensSpinnerTrator));
            itens.add(createReboqueDefault(2, false, false, itensSpinnerEngate));
            // getVeiculoByCodigo needs mVeiculosListagem, which the zip combiner assigns before
            // calling this method.
            setVeiculoSelectedForDefaultViewItens(itensSpinnerTrator, itensSpinnerEngate, itens, getVeiculoByCodigo(getFiltro().getCodVeiculo()));
        }

        return itens;
    }

    @NonNull
    private Single<CriacaoEdicaoAcoplamentoItemInfos> createCriacaoEdicaoViewItens() {
        // Waits for both the filtered vehicle and the unit listing; the combiner stores the
        // listing and the original coupling before anything else because the spinner filters and
        // isNovoAcoplamento read them.
        return Single.zip(
                getVeiculoByCod(),
                getVeiculosListagem(),
                (veiculo, veiculosListagem) -> {
                    mVeiculosListagem = veiculosListagem;
                    if (veiculo.getVeiculosAcoplados() != null) {
                        mAcoplamentoOriginal = veiculo.getVeiculosAcoplados();
                    }

                    final List<VeiculoSpinnerItem> itensSpinnerTrator = createItensSpinnerTrator(mVeiculosListagem);
                    final List<VeiculoSpinnerItem> itensSpinnerEngate = createItensSpinnerEngate(mVeiculosListagem);
                    final List<CriacaoEdicaoAcoplamentoItem> itens = createCriacaoEdicaoViewItens(veiculo, itensSpinnerTrator, itensSpinnerEngate);
                    // The reboque options travel with the cards so the success callback can keep
                    // them for createNovoReboque.
                    return new CriacaoEdicaoAcoplamentoItemInfos(itens, itensSpinnerEngate);
                }
        );
    }

    @NonNull
    private Filtro getFiltro() {
        if (mFiltroLiveData.getValue() == null) {
            throw new IllegalStateException("É impossível fazer uso do filtro porque ele ainda não" +
                    " foi inicializado.");
        }
        return mFiltroLiveData.getValue().getContent();
    }

    /**
     * Linear search by vehicle code; returns null when the vehicle is not an allowed option.
     */
    @Nullable
    private VeiculoSpinnerItem getVeiculoSpinnerItemByCodVeiculo(
            @NonNull Long codVeiculo,
            @NonNull List<VeiculoSpinnerItem> spinnerItens
    ) {
        return Stream.of(spinnerItens)
                .filter(item -> item.getCodVeiculo().equals(codVeiculo))
                .findFirst()
                .orElse(null);
    }

    /**
     * Copies the listing fields that the spinner and the later km and action building need: code,
     * plate, diagram, km, motorized flag and hubodometer flag.
     */
    @NonNull
    private VeiculoSpinnerItem createVeiculoSpinnerItem(@NonNull VeiculoListagem veiculoListagem) {
        return new VeiculoSpinnerItem(
                veiculoListagem.getCodigo(),
                veiculoListagem.getPlaca(),
                veiculoListagem.getCodDiagrama(),
                veiculoListagem.getKm(),
                veiculoListagem.isMotorizado(),
                veiculoListagem.isPossuiHubodometro()
        );
    }

    /**
     * True when any coupled vehicle is motorized; decides whether an empty trator card is
     * prepended and how isLastReboque counts positions.
     */
    private boolean acoplamentoTemTrator(@NonNull VeiculoVisualizacao veiculoVisualizacao) {
        return Stream.of(getVeiculosAcoplados(veiculoVisualizacao.getVeiculosAcoplados()))
                .anyMatch(VeiculoAcopladoVisualizacao::isMotorizado);
    }

    @NonNull
    private CriacaoEdicaoAcoplamentoItem createTratorItem(
            @Nullable VeiculoSpinnerItem veiculoSelected,
            @NonNull List<VeiculoSpinnerItem> itensSpinnerTrator
    ) {
        // Trator cards always take position 1, which isTrator relies on, and never show reorder
        // arrows.
        return new CriacaoEdicaoAcoplamentoItem(
                R.drawable.ic_front_truck,
                ProLogApplication.getContext().getString(R.string.text_veiculo_acoplamento_label_trator),
                1,
                ProLogApplication.getContext().getString(R.string.text_veiculo_acoplamento_label_btn_deletar_limpar_selecao),
                veiculoSelected,
                false,
                false,
                itensSpinnerTrator
        );
    }

    @NonNull
    private List<VeiculoAcopladoVisualizacao> sortVeiculos(@NonNull List<VeiculoAcopladoVisualizacao> acoplamento) {
        // Ascending by posicaoAcoplado into a new list, leaving the input list as it was.
        return Stream.of(acoplamento)
                .sorted((o1, o2) -> Integer.compare(o1.getPosicaoAcoplado(), o2.getPosicaoAcoplado()))
                .collect(Collectors.toList());
    }

    /**
     * Merges rows from the current cards with rows from the old coupling, orders them and marks
     * section labels. Example: cards with trator T and reboque R1 with hubodometer, plus old
     * reboque R0 with hubodometer now removed, give rows T, R1, R0 before ordering.
     */
    @NonNull
    private Single<List<ColetaKmItem>> createColetaKmItens() {
        return Single.zip(
                getSingleCriacaoEdicaoAcoplamentoItens(),
                getSingleAcoplamentoOriginal(),
                (itensViewNovoAcoplamento, acoplamentoAntigoOptional) -> {
                    // Rows from the current cards come first, so a vehicle still coupled keeps the
                    // km of its spinner option rather than the listing's km.
                    final ArrayList<ColetaKmItem> coletaKmItens =
                            new ArrayList<>(createColetaKmItensFromItensViewNovoAcoplamento(itensViewNovoAcoplamento));
                    if (acoplamentoAntigoOptional.isPresent()) {
                        coletaKmItens.addAll(createColetaKmItensFromAntigoAcoplamento(
                                coletaKmItens,
                                getVeiculosAcoplados(acoplamentoAntigoOptional.get())
                        ));
                    }
                    final List<ColetaKmItem> coletaKmItensOrdenados = ordenaColetaKmItensPorTratorReboques(coletaKmItens);
                    // Keys each row by its index in the ordered list; the TreeMap lets the loop
                    // fetch the previous row by key - 1.
                    final Map<Integer, ColetaKmItem> positionItemMap = Stream.of(coletaKmItensOrdenados)
                            .collect(Collectors.toMap(coletaKmItensOrdenados::indexOf, o -> o, TreeMap::new));
                    // Exibe o rótulo no primeiro item e no primeiro reboque que vem logo após um trator.
                    Stream.of(positionItemMap).forEach(
                            positionItemEntry -> {
                                // Example: ordered rows T, R2, R1 label T (index 0) and R2 (it
                                // follows a motorized row) but not R1; with no trator only the row
                                // at index 0 is labelled.
                                if (positionItemEntry.getKey() == 0) {
                                    positionItemEntry.getValue().setShouldShowLabel(true);
                                } else {
                                    if (!positionItemEntry.getValue().isMotorizado()) {
                                        final ColetaKmItem coletaKmItemAnterior = positionItemMap.get(positionItemEntry.getKey() - 1);
                                        if (coletaKmItemAnterior != null && coletaKmItemAnterior.isMotorizado()) {
                                            positionItemEntry.getValue().setShouldShowLabel(true);
                                        }
                                    }
                                }
                            }
                    );
                    return coletaKmItensOrdenados;
                }
        );
    }

    @NonNull
    private List<ColetaKmItem> ordenaColetaKmItensPorTratorReboques(@NonNull List<ColetaKmItem> coletaKmItens) {
        // Boolean.compare puts non-motorized rows first and the reverse then puts motorized ones
        // first, which also flips the order inside each group: R1, T, R2 sorts to R1, R2, T and
        // becomes T, R2, R1.
        final List<ColetaKmItem> ordenados =
                Stream.of(coletaKmItens)
                        .sorted((o1, o2) -> Boolean.compare(o1.isMotorizado(), o2.isMotorizado()))
                        .collect(Collectors.toList());
        Collections.reverse(ordenados);
        return ordenados;
    }

    /**
     * Adds entries of the old coupling that have no row yet and are motorized or have a
     * hubodometer, such as vehicles removed in this edition, using the km from the unit listing.
     */
    @NonNull
    private List<ColetaKmItem> createColetaKmItensFromAntigoAcoplamento(
            @NonNull List<ColetaKmItem> coletaKmItensPartial,
            @NonNull List<VeiculoAcopladoVisualizacao> veiculosAcoplamentoOriginal
    ) {
        final List<ColetaKmItem> coletaKmItens = new ArrayList<>();
        Stream.of(veiculosAcoplamentoOriginal)
                .filter(visualizacao -> {
                    // Type and hubodometer come from the listing here rather than from the
                    // coupling view, and each entry scans the listing again.
                    final VeiculoListagem veiculo = getVeiculoByCodigo(visualizacao.getCodVeiculo());
                    return !isVeiculoColetaKmItemAlreadyCreated(coletaKmItensPartial, veiculo.getCodigo())
                            && (veiculo.isMotorizado() || veiculo.isPossuiHubodometro());
                })
                .forEach(visualizacao ->
                        coletaKmItens.add(createColetaKmItem(
                                visualizacao.getCodVeiculo(),
                                visualizacao.getPlacaVeiculo(),
                                getVeiculoByCodigo(visualizacao.getCodVeiculo()).getKm(),
                                visualizacao.isMotorizado()
                        )));
        return coletaKmItens;
    }

    /**
     * Only cards whose selected vehicle is motorized or has a hubodometer get a row, seeded with
     * the option's current km.
     */
    @NonNull
    private List<ColetaKmItem> createColetaKmItensFromItensViewNovoAcoplamento(
            @NonNull List<CriacaoEdicaoAcoplamentoItem> itensViewNovoAcoplamento
    ) {
        final List<ColetaKmItem> coletaKmItens = new ArrayList<>();
        Stream.of(itensViewNovoAcoplamento)
                .filter(CriacaoEdicaoAcoplamentoItem::isAnyVeiculoSelected)
                .filter(itemViewNovoAcoplamento ->
                        itemViewNovoAcoplamento.getVeiculoSelected().isMotorizado() || itemViewNovoAcoplamento.getVeiculoSelected().isPossuiHubodometro())
                .forEach(itemViewNovoAcoplamento ->
                        coletaKmItens.add(createColetaKmItem(
                                itemViewNovoAcoplamento.getVeiculoSelected().getCodVeiculo(),
                                itemViewNovoAcoplamento.getVeiculoSelected().getPlacaVeiculo(),
                                Long.valueOf(itemViewNovoAcoplamento.getVeiculoSelected().getKmAtual()),
                                itemViewNovoAcoplamento.getVeiculoSelected().isMotorizado()
                        ))
                );
        return coletaKmItens;
    }

    @NonNull
    private ColetaKmItem createColetaKmItem(@NonNull Long codVeiculo, @NonNull String placaVeiculo, @NonNull Long kmAtual, boolean motorizado) {
        return new ColetaKmItem(
                codVeiculo,
                placaVeiculo,
                kmAtual,
                motorizado
        );
    }

    @NonNull
    private VeiculoListagem getVeiculoByCodigo(@NonNull Long codVeiculo) {
        if (mVeiculosListagem == null) {
            throw new IllegalStateException("A listagem de veículos ainda é nula!");
        }
        // Linear scan of the listing; throws when the listing is missing and expects the code to
        // be present, since get() is called on the search result.
        return Stream.of(mVeiculosListagem)
                .filter(listagem -> listagem.getCodigo().equals(codVeiculo))
                .findFirst()
                .get();
    }

    @NonNull
    private Optional<ColetaKmItem> getColetaKmItemByCodVeiculo(@NonNull Long codVeiculo) {
        return Stream.of(getColetaKmItens())
                .filter(item -> item.getCodVeiculo().equals(codVeiculo))
                .findFirst();
    }

    @NonNull
    private Single<List<CriacaoEdicaoAcoplamentoItem>> getSingleCriacaoEdicaoAcoplamentoItens() {
        // Single.just captures the list now, at assembly, not when the io scheduler runs the zip.
        return Single.just(getCriacaoEdicaoAcoplamentoItens());
    }

    @NonNull
    private Single<Optional<VeiculosAcopladosVisualizacao>> getSingleAcoplamentoOriginal() {
        // Wraps the nullable field as an Optional so the zip combiner can tell an edition from a
        // new coupling.
        return Single.just(
                mAcoplamentoOriginal != null ?
                        Optional.of(mAcoplamentoOriginal) :
                        Optional.empty()
        );
    }

    private Single<VeiculoVisualizacao> getVeiculoByCod() {
        return mVeiculoRepositorio.getVeiculoByCod(ProLogApplication.getContext(), getFiltro().getCodVeiculo());
    }

    private Single<List<VeiculoListagem>> getVeiculosListagem() {
        return mVeiculoRepositorio.getVeiculosListagem(
                ProLogApplication.getContext(),
                getFiltro().getCodUnidade(),
                null,
                true
        );
    }

    /**
     * Reboque card with nothing selected; the caller decides the arrows from its position.
     */
    @NonNull
    private CriacaoEdicaoAcoplamentoItem createReboqueDefault(
            int posicaoAcoplado,
            boolean shouldShowArrowUp,
            boolean shouldShowArrowDown,
            @NonNull List<VeiculoSpinnerItem> itensSpinnerEngate
    ) {
        return createReboqueItem(
                posicaoAcoplado,
                null,
                shouldShowArrowUp,
                shouldShowArrowDown,
                itensSpinnerEngate
        );
    }

    @NonNull
    private CriacaoEdicaoAcoplamentoItem createTratorDefault(
            @NonNull List<VeiculoSpinnerItem> itensSpinnerTrator
    ) {
        return createTratorItem(null, itensSpinnerTrator);
    }

    @NonNull
    private CriacaoEdicaoAcoplamentoItem createReboqueItem(
            int posicaoAcoplado,
            @Nullable VeiculoSpinnerItem veiculoSelecionado,
            boolean shouldShowArrowUp,
            boolean shouldShowArrowDown,
            @NonNull List<VeiculoSpinnerItem> itensSpinnerEngate
    ) {
        return new CriacaoEdicaoAcoplamentoItem(
                R.drawable.ic_trailer,
                ProLogApplication.getContext().getString(R.string.text_veiculo_acoplamento_label_reboque),
                posicaoAcoplado,
                ProLogApplication.getContext().getString(R.string.text_veiculo_acoplamento_label_btn_deletar_remover),
                veiculoSelecionado,
                shouldShowArrowUp,
                shouldShowArrowDown,
                itensSpinnerEngate
        );
    }

    /**
     * Null when the vehicle has no km row; otherwise the row's new km value.
     */
    private Long getKmColetadoByCodVeiculo(@NonNull Long codVeiculo) {
        final Optional<ColetaKmItem> coletaKmItemOptional = getColetaKmItemByCodVeiculo(codVeiculo);
        if (coletaKmItemOptional.isPresent()) {
            return coletaKmItemOptional.get().getNovoKmVeiculo();
        } else {
            return null;
        }
    }

    /**
     * Assumes the default layout of trator at index 0 and reboque at index 1; the filtered vehicle
     * stays unselected when the spinner options do not contain it.
     */
    private void setVeiculoSelectedForDefaultViewItens(
            @NonNull List<VeiculoSpinnerItem> itensSpinnerTrator,
            @NonNull List<VeiculoSpinnerItem> itensSpinnerEngate,
            @NonNull List<CriacaoEdicaoAcoplamentoItem> itensView,
            @NonNull VeiculoListagem veiculoFiltrado
    ) {
        if (veiculoFiltrado.isMotorizado()) {
            itensView
                    .get(0)
                    .setVeiculoSelected(getVeiculoSpinnerItemByCodVeiculo(veiculoFiltrado.getCodigo(), itensSpinnerTrator));
        } else {
            itensView
                    .get(1)
                    .setVeiculoSelected(getVeiculoSpinnerItemByCodVeiculo(veiculoFiltrado.getCodigo(), itensSpinnerEngate));
        }
    }

    /**
     * True when no card currently selects this vehicle's code; empty cards are dropped by the
     * nonNull filter before comparing.
     */
    private boolean isVeiculoAntigoAcoplamentoNotPresentInEdicaoAcoplamento(@NonNull VeiculoAcopladoVisualizacao veiculoAcopladoAntigoAcoplamento) {
        return Stream
                .of(getCriacaoEdicaoAcoplamentoItens())
                .map(CriacaoEdicaoAcoplamentoItem::getVeiculoSelected)
                .filter(Objects::nonNull)
                .map(VeiculoSpinnerItem::getCodVeiculo)
                .noneMatch(codVeiculo -> veiculoAcopladoAntigoAcoplamento.getCodVeiculo().equals(codVeiculo));
    }

    /**
     * Position 1 identifies the trator card in this class, whatever vehicle it holds.
     */
    private boolean isTrator(@NonNull CriacaoEdicaoAcoplamentoItem itemViewNovoAcoplamento) {
        return itemViewNovoAcoplamento.getPositionNumber() == 1;
    }

    /**
     * Prevents a second km row for a vehicle already added from the cards.
     */
    private boolean isVeiculoColetaKmItemAlreadyCreated(@NonNull List<ColetaKmItem> coletaKmItensPartial, @NonNull Long codVeiculo) {
        return Stream.of(coletaKmItensPartial)
                .filter(item -> item.getCodVeiculo().equals(codVeiculo))
                .findFirst()
                .isPresent();
    }

    /**
     * With a trator the sorted positions run 1 to size, so the last reboque sits at size (trator
     * plus 2 reboques: size 3, last 3); without one the reboques start at 2, so the last sits at
     * size + 1 (2 reboques: size 2, last 3).
     */
    private boolean isLastReboque(
            @NonNull List<VeiculoAcopladoVisualizacao> acoplamento,
            int posicaoAcoplado,
            boolean acoplamentoTemTrator
    ) {
        boolean resultado = false;
        if (acoplamentoTemTrator) {
            resultado = posicaoAcoplado == acoplamento.size();
        } else {
            resultado = posicaoAcoplado == acoplamento.size() + 1;
        }
        return resultado;
    }

    /**
     * Publishes the cards and keeps the reboque options; before this runs, createNovoReboque
     * throws.
     */
    private void onSuccessCreateCriacaoEdicaoItens(@NonNull CriacaoEdicaoAcoplamentoItemInfos infoItens) {
        ProLogger.d(TAG, "Criação dos cards do acoplamento completa!");
        mCriacaoEdicaoAcoplamentoItensLiveData.setValue(infoItens.getItens());
        mItensSpinnerEngate = infoItens.getItensSpinnerEngate();
    }

    /**
     * Only logs; the chain's doOnError already emitted the GET_ACOPLAMENTO error and doFinally
     * hides the progress dialog.
     */
    private void onErrorCreateCriacaoEdicaoItens(@NonNull Throwable throwable) {
        ProLogger.e(TAG, "Ocorreu um erro ao criar os cards do acomplamento.", throwable);
    }

    /**
     * Marks the send as done and logs the KPI for creation or edition depending on whether an
     * original coupling exists.
     */
    private void onSuccessEnvioProcessoAcoplamento() {
        ProLogger.d(TAG, "Envio de processo de acoplamento finalizado!.");
        Toasty.toast(R.string.text_veiculo_acoplamento_sucesso_envio);
        mEnvioConcluido.setValue(true);
        logKpiEvent();
    }

    private void logKpiEvent() {
        if (isNovoAcoplamento()) {
            KpiUtils.logVeiculoAcoplamentoCriacao();
        } else {
            KpiUtils.logVeiculoAcoplamentoEdicao();
        }
    }

    private void onErrorEnvioProcessoAcoplamento(@NonNull Throwable throwable) {
        ProLogger.e(TAG, "Um error ocorreu ao processar as mudanças do acoplamento.", throwable);
    }

    /**
     * The rows are published first because getConfigKm reads the first row from this LiveData.
     */
    private void onSuccessCreateColetaKmItens(List<ColetaKmItem> coletaKmItems) {
        ProLogger.d(TAG, "Criação dos itens de coleta de km para recycler finalizada!");
        mColetaKmItensLiveData.setValue(coletaKmItems);
        getConfigKm();
    }

    /**
     * Copies the returned configuration into each row's configuracaoEntradaKm field and sets the
     * same list again so observers redraw; a failure while copying reports UNKNOWN and still hides
     * the progress dialog.
     */
    private void onSuccessGetConfigKm(VeiculoDadosColetaKm veiculoDadosColetaKm) {
        ProLogger.d(TAG, "Busca das configurações de km finalizada!");
        mVeiculoDadosColetaKmLiveData.setValue(veiculoDadosColetaKm);
        final List<ColetaKmItem> value = mColetaKmItensLiveData.getValue();
        if (value != null) {
            mShouldShowProgressDialogLiveData.setValue(true);
            try {
                value.forEach(
                        item ->
                                item.configuracaoEntradaKm = veiculoDadosColetaKm.getConfiguracaoEntradaKm()
                );

                mColetaKmItensLiveData.setValue(value);
            } catch (Exception ignored) {
                mShouldShowErrorLiveData.setValue(new Event<>(new AcoplamentoError(ErrorStep.UNKNOWN)));
            } finally {
                mShouldShowProgressDialogLiveData.setValue(false);
            }
        }
    }

    /**
     * Only logs; the error event was already emitted by the chain's doOnError.
     */
    private void onErrorColetaKmItens(Throwable throwable) {
        ProLogger.e(TAG, "Um error ocorreu ao criar os itens para lista de coleta de km.", throwable);
    }

    /**
     * Only logs; doOnError emitted GET_CONFIG_KM and doFinally hid the progress dialog.
     */
    private void onErrorGetConfigKm(Throwable throwable) {
        ProLogger.e(TAG, "Um error ocorreu ao buscar as configurações de km.", throwable);
    }

    /**
     * Position 2 is the first reboque, as the trator occupies position 1.
     */
    private boolean isFirstReboque(int posicaoNovoReboque) {
        return posicaoNovoReboque == 2;
    }

    /**
     * Any difference counts, so swapping two reboques yields MUDOU_POSICAO for both.
     */
    private boolean isMudouPosicao(int posicaoAcoplado, int novaPosicao) {
        return posicaoAcoplado != novaPosicao;
    }
}
