package br.com.fenlalin.prolog.frota.pneu.movimentacao.resumo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.MovimentacaoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.GenericException;
import br.com.fenlalin.prolog.commons.listeners.OnBackPressedListener;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.listeners.OnSendListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.InputTextDialog;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.commons.veiculo.Veiculo;
import br.com.fenlalin.prolog.customfields.CustomFieldsDialog;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoParaRealizacao;
import br.com.fenlalin.prolog.customfields._model.CampoPersonalizadoResposta;
import br.com.fenlalin.prolog.customfields.data.CustomFieldsRepositorio;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.FlowStateType;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoFlowController;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MotivoDescarteImagensSyncJob;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.data.MovimentacaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.view.AbstractTireView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.pneu.view.exceptions.VeiculoLayoutInflationException;
import br.com.fenlalin.prolog.frota.veiculo.ColetaKmDialogEvents;
import br.com.fenlalin.prolog.frota.veiculo.KmVeiculoWrapper;
import br.com.fenlalin.prolog.frota.veiculo.model.InputKmCallerProcess;

import com.annimon.stream.Optional;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Mostrar quem vai entrar e sair do veículo.
 * Exibe o resumo das movimentações antes do envio.
 */
public class ResumoMovimentacaoFragment extends BaseFragment implements
        MovimentacaoToolbar.MovimentacaoListener,
        VehicleView.OnDrawTireListener,
        OnBackPressedListener,
        OnItemClickListener,
        CustomFieldsDialog.CustomFieldsListener {
    private static final String TAG = ResumoMovimentacaoFragment.class.getSimpleName();
    private final MovimentacaoRepositorio mRepositorio = Injection.provideMovimentacaoRepositorio();
    private final CustomFieldsRepositorio mRepositorioCustomFields = Injection.provideCustomFieldsRepositorio();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ViewGroup mLayoutRoot;
    private List<ResumoMovimentacao> mMovimentacoesResumo;
    private List<CampoPersonalizadoParaRealizacao> mCamposPersonalizados;
    private List<CampoPersonalizadoResposta> mRespostasCampos;
    private Veiculo mVeiculoAntesMovimentacoes;
    private Veiculo mVeiculoDepoisMovimentacoes;
    private EmptyRecyclerView mRecyclerView;
    private View mEmptyView;
    private ResumoMovimentacaoAdapter mAdapter;
    private MovimentacaoToolbar mMovimentacaoToolbar;
    private VehicleView mVehicleViewAntesMovimentacoes;
    private VehicleView mVehicleViewDepoisMovimentacoes;
    private TextView mTxtAlternarDiagrama;
    private OnSendListener mOnSendListener;
    private Dialog mDialogConfirmarDelete;
    private String mObservacaoGeral;
    private MovimentacaoFlowController mController;
    // Indica se as movimentações partiram da seleção de pneus de um veículo.
    private boolean mIsResumoMovimentacaoVeiculo;

    // Novo KM coletado do veículo; -1 enquanto não foi coletado.
    private int mNewKm = -1;

    /**
     * The host activity must implement OnSendListener. Otherwise attaching fails with a message
     * that names the class.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mOnSendListener = (OnSendListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getClass().getSimpleName() + " must " +
                    "implement OnSendListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProLogBus.register(this);
        mController = MovimentacaoFlowController.getInstance(FlowStateType.RESUMO_MOVIMENTACAO);
        mMovimentacoesResumo = mController.getResumoMovimentacoes();
        // Only a flow that began from a vehicle's tires has vehicle data. Otherwise both vehicle
        // fields stay null: the diagrams are hidden, the km step is skipped, and mNewKm stays -1.
        mIsResumoMovimentacaoVeiculo = mController.getInitialState() == FlowStateType.SELECIONANDO_PNEUS_DO_VEICULO;
        if (mIsResumoMovimentacaoVeiculo) {
            // Obtemos o veículo antes da movimentação.
            mVeiculoAntesMovimentacoes = mController.getVeiculoAntesMovimentacoes();
            // O veículo depois das movimentações é o mesmo porém com os pneus aplicados já nos
            // seus devidos lugares.
            mVeiculoDepoisMovimentacoes = mController.getVeiculoMovimentacoesAplicadas();
            // Removemos os pneus null da lista.
            mVeiculoDepoisMovimentacoes.pneus.removeAll(Collections.singleton(null));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resumo_movimentacao, container, false);
        mLayoutRoot = view.findViewById(R.id.layout_root);
        mVehicleViewAntesMovimentacoes = view.findViewById(R.id.veiculoViewAntesMovimentacoes);
        mVehicleViewDepoisMovimentacoes = view.findViewById(R.id.veiculoViewDepoisMovimentacoes);
        mVehicleViewAntesMovimentacoes.setOnDrawTireListener(this);
        mVehicleViewDepoisMovimentacoes.setOnDrawTireListener(this);
        mRecyclerView = view.findViewById(R.id.recycler_resumoMovimentacao);
        mEmptyView = view.findViewById(R.id.emptyView);
        mTxtAlternarDiagrama = view.findViewById(R.id.txt_alternarDiagrama);
        SwitchCompat switchAlternarDiagrama = view.findViewById(R.id.switch_alternarDiagrama);
        switchAlternarDiagrama.setOnCheckedChangeListener(this::onClickAlternarDiagrama);
        if (!mIsResumoMovimentacaoVeiculo) {
            view.findViewById(R.id.layout_alternarDiagrama).setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        // Null after a successful send, so coming back to the screen must not touch the cleared
        // singleton.
        if (mController != null) {
            mController.setCurrentState(FlowStateType.RESUMO_MOVIMENTACAO);
        }
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRootLayout();
        setupVeiculoView();
        setupRecyclerView();
        setupMovimentacaoToolbar();
        if (mIsResumoMovimentacaoVeiculo) {
            getBaseActivity().setToolbarSubtitle(mVeiculoAntesMovimentacoes.getPlacaComIdentificadorSeExistir());
        }
    }

    @Override
    public void onDetach() {
        mOnSendListener = null;
        super.onDetach();
    }

    /**
     * Unregisters from the bus and disposes of work in progress, so a send that finishes later
     * will not call back into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        Rx.unsubscribe(mCompositeDisposable);
        super.onDestroy();
    }

    /**
     * While the controller exists, the rotation is saved before finishing so it can restore the diagram's
     * orientation. The "before" view is enough because rotate listeners keep both views in sync.
     */
    @Override
    public void onBackPressed(Activity activity) {
        // Informamos ao controller se o diagrama está rotacionado
        if (mController != null) {
            mController.setVehicleViewRotationSideEnum(mVehicleViewAntesMovimentacoes.getVehicleViewRotationSide());
        }
        activity.finish();
        AnimationUtils.closeScreenWithSlide(activity);
    }

    @Override
    public void onDrawTire(AbstractTireView pneuView, final Pneu pneu) {
        if (pneu != null) {
            pneuView.setTireInfoTextColor(R.color.black);
            pneuView.setTireInfoText(pneu.getCodigoCliente());
        } else {
            pneuView.setTireInfoTextColor(R.color.white);
            pneuView.setTireInfoText(getString(R.string.text_pneu_nao_presente));
        }
        pneuView.showTireInfoText();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Temos apenas um click possível, no ícone da lixeira.
        if (view.getId() == R.id.imgBtn_deletarMovimentacao) {
            // Stops a second confirmation dialog from stacking up while one is on screen, for
            // example after a quick double tap on the trash icon.
            if (mDialogConfirmarDelete == null || !mDialogConfirmarDelete.isShowing()) {
                final Pneu pneu = mMovimentacoesResumo.get(position).getPneu();
                final String codPneu = pneu.getCodigoCliente();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.text_pneu_movimentacao_remover_movimentacao);
                builder.setMessage(HtmlUtils.fromHtml(getString(
                        R.string.text_pneu_movimentacao_deseja_remover_movimentacao_pneu_impossivel_desfazer, codPneu)));
                builder.setNegativeButton(R.string.text_commons_nao, null);
                // The controller, the shown list, the adapter and the diagram are updated together
                // so they stay in step. position is the one captured when the dialog opened.
                builder.setPositiveButton(R.string.text_commons_sim, (dialog, which) -> {
                    // Removendo do MovimentacaoController
                    mController.remove(pneu);

                    // Removendo da lista visual
                    mMovimentacoesResumo.remove(position);
                    mAdapter.notifyItemRemoved(position);

                    // Verifica se não existem mais movimentações para fazer, nesse caso desabilitamos
                    // o botão de enviar.
                    shouldDisableSendButton();

                    if (mIsResumoMovimentacaoVeiculo) {
                        // Removemos da view também.
                        mVehicleViewDepoisMovimentacoes.markAsAbsent(pneu);
                    }
                });
                mDialogConfirmarDelete = builder.show();
            }
        }
    }

    /**
     * Ação do botão enviar.
     */
    @Override
    public void onClickMovimentacaoToolbarButton() {
        // Sending needs the controller still in place and at least one movement left. Otherwise a
        // toast explains why nothing was sent.
        if (mController != null && mController.hasMovimentacoes()) {
            if (mIsResumoMovimentacaoVeiculo) {
                // Devemos obter o km atual do veículo.
                showKmVeiculoDialog();
            } else {
                showObservacaoGeralDialog();
            }
        } else {
            toast(R.string.text_pneu_movimentacao_resumo_nao_existem_movimentacoes_envio);
        }
    }

    /**
     * Método chamado após obtermos o novo KM do veículo para prosseguir com o processamento.
     * @param newKmVeiculo novo KM do veículo.
     */
    private void onNewKmSet(final int newKmVeiculo) {
        mNewKm = newKmVeiculo;
        showObservacaoGeralDialog();
    }

    /**
     * Método chamado de {@link CustomFieldsDialog} caso o usuário tenha preenchido com as
     * respostas dos campos personalizados, isso quer dizer que ele apertou no botão "salvar" e não
     * no botão "cancelar".
     * @param respostas Lista de respostas dadas aos campos personalizados.
     */
    @Override
    public void onCamposRespondidos(List<CampoPersonalizadoResposta> respostas) {
        mRespostasCampos = respostas;
        taskSendMovimentacoes();
    }

    /**
     * Método chamado de {@link CustomFieldsDialog} caso o usuário tenha cancelado os campos
     * personalizados, não importando se tem uma resposta parcial ou valores.
     */
    @Override
    public void onPreenchimentoCancelado() {
        toast(R.string.text_commons_envio_cancelado);
    }

    @Subscribe
    public void onCreateNovoKm(ColetaKmDialogEvents.ColetaKmEvent kmEvent) {
        final Optional<Integer> novoKm = kmEvent.getNovoKm();
        if (novoKm.isPresent()) {
            onNewKmSet(novoKm.get());
        }
    }

    @Subscribe
    public void onErrorColetaKm(ColetaKmDialogEvents.ErrorColetaKmEvent error) {
        Toasty.toast(ErrorMessageFactory.create(ProLogApplication.getContext(), error.getThrowable()));
    }

    /**
     * Método que recebe o click no switch para mostrar as informações do diagrama do veículo "antes das movimentações"
     * ou "depois das movimentações".
     *
     * @param buttonView SwitchButton que foi alterado.
     * @param isChecked  booleana se o switch está ativo ou não.
     */
    private void onClickAlternarDiagrama(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mVehicleViewDepoisMovimentacoes.setVisibility(View.VISIBLE);
            mVehicleViewAntesMovimentacoes.setVisibility(View.INVISIBLE);
            mTxtAlternarDiagrama.setText(R.string.text_pneu_movimentacao_depois_movimentacoes);
        } else {
            mVehicleViewAntesMovimentacoes.setVisibility(View.VISIBLE);
            mVehicleViewDepoisMovimentacoes.setVisibility(View.INVISIBLE);
            mTxtAlternarDiagrama.setText(R.string.text_pneu_movimentacao_antes_movimentacoes);
        }
    }

    /**
     * Any leftover km dialog is removed before a new one is shown. ft is never committed here, so
     * the removal only takes effect if KmVeiculoWrapper.show commits a transaction on this
     * manager.
     */
    private void showKmVeiculoDialog() {
        final FragmentManager fm = getChildFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment kmDialog = fm.findFragmentByTag(KmVeiculoWrapper.TAG);
        if (kmDialog != null) {
            ft.remove(kmDialog);
        }
        KmVeiculoWrapper.show(
                fm,
                mVeiculoAntesMovimentacoes.kmAtual,
                mVeiculoAntesMovimentacoes.getCodigo(),
                InputKmCallerProcess.TIRE_RELOCATION);
    }

    /**
     * The last observation typed is filled back in, so retrying after an error or cancel keeps
     * what the user wrote. Cancelling does nothing and stops the chain.
     */
    private void showObservacaoGeralDialog() {
        // Mostrar o dialog para o usuário digitar a observação geral das movimentações
        final String titulo = getString(R.string.text_pneu_movimentacao_observacao_geral);
        final String hint = getString(R.string.text_pneu_movimentacao_alguma_observacao);
        final String textoEnviar = getString(R.string.text_commons_enviar);
        final String textoCancelar = getString(R.string.text_commons_cancelar);
        final InputTextDialog.InputTextDialogListener callback = new InputTextDialog.InputTextDialogListener() {
            @Override
            public void onRespostaPreenchida(String resposta) {
                mObservacaoGeral = resposta;
                taskGetCustomFields();
            }

            @Override
            public void onCancel() {

            }
        };
        new InputTextDialog.Builder(getChildFragmentManager())
                .withTextTitle(titulo)
                .withTextPositiveButton(textoEnviar)
                .withTextNegativeButton(textoCancelar)
                .withTextInput(mObservacaoGeral)
                .withTextHint(hint)
                .withCallback(callback)
                .show();
    }

    private void setupMovimentacaoToolbar() {
        mMovimentacaoToolbar = getActivity().findViewById(R.id.toolbar_movimentacao);
        mMovimentacaoToolbar.setButtonText(R.string.text_pneu_movimentacao_enviar);
        mMovimentacaoToolbar.setMovimentacaoListener(this);
        mMovimentacaoToolbar.enableButton();
    }

    /**
     * Both vehicles must be present. Scrolling and rotation are linked in both directions so the
     * "before" and "after" diagrams always show the same part and orientation. A failure to
     * inflate is only logged, and the views stay visible.
     */
    private void setupVeiculoView() {
        if (mVeiculoAntesMovimentacoes != null && mVeiculoDepoisMovimentacoes != null) {
            try {
                mVehicleViewAntesMovimentacoes.showVehicle(mVeiculoAntesMovimentacoes);
                mVehicleViewDepoisMovimentacoes.showVehicle(mVeiculoDepoisMovimentacoes);

                // Sincroniza scroll
                mVehicleViewAntesMovimentacoes.syncVehicleScrollWithOtherScrollView(
                        mVehicleViewDepoisMovimentacoes.getScrollView());
                mVehicleViewDepoisMovimentacoes.syncVehicleScrollWithOtherScrollView(
                        mVehicleViewAntesMovimentacoes.getScrollView());

                // Sincronia de rotacao do diagrama
                mVehicleViewAntesMovimentacoes.setOnDiagramRotateListener(mVehicleViewDepoisMovimentacoes);
                mVehicleViewDepoisMovimentacoes.setOnDiagramRotateListener(mVehicleViewAntesMovimentacoes);

                // Rotacionamos de acordo com o side recebido do controller
                mVehicleViewAntesMovimentacoes.rotateVehicleBySide(
                        mController.getVehicleRotationSideEnum(), false);
                mVehicleViewDepoisMovimentacoes.rotateVehicleBySide(
                        mController.getVehicleRotationSideEnum(), false);

                mVehicleViewAntesMovimentacoes.showRotateDiagramButton();
                mVehicleViewDepoisMovimentacoes.showRotateDiagramButton();
            } catch (VeiculoLayoutInflationException e) {
                ProLogger.e(TAG, "Erro ao desenhar veículo", e);
            }
        } else {
            // Caso não tenhamos os veículos (movimentação de pneus de fora de um veículo) nós
            // escondemos os diagramas.
            mVehicleViewAntesMovimentacoes.setVisibility(View.GONE);
            mVehicleViewDepoisMovimentacoes.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        mAdapter = new ResumoMovimentacaoAdapter(mMovimentacoesResumo);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setMotionEventSplittingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEmptyView(mEmptyView);
    }

    private void setupRootLayout() {
        mLayoutRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Verifica size da lista de movimentacoes resumo, se for 0 desativa o botão enviar.
     */
    private void shouldDisableSendButton() {
        // Only ever disables. The button is enabled once in setupMovimentacaoToolbar and is never
        // enabled again here.
        if (mMovimentacoesResumo.size() == 0) {
            mMovimentacaoToolbar.disableButton();
        }
    }

    /**
     * A null or empty list skips the dialog and sends straight away, and mRespostasCampos then
     * keeps its earlier value, null on the first attempt. With fields, loading is ended first
     * because the user has to interact. Sending resumes in onCamposRespondidos, and a cancel only
     * shows a toast.
     */
    private void onCustomFieldsReceived(List<CampoPersonalizadoParaRealizacao> campos) {
        mCamposPersonalizados = campos;
        if (mCamposPersonalizados != null && !mCamposPersonalizados.isEmpty()) {
            // Encerramos o estado de carregamento antes de mostrar o dialog.
            ProLogBus.sendEvent(new MovimentacaoEvents.AsyncOperationEvent(false));
            CustomFieldsDialog.newInstance(mCamposPersonalizados, false)
                    .show(getChildFragmentManager(), "dialog_custom_fields");
        } else {
            taskSendMovimentacoes();
        }
    }

    /**
     * Método chamado após envio completo das movimentações. Esconde o botão de envio, notifica o
     * listener, dispara o Job das imagens de motivo de descarte e finaliza o controller.
     * IMPORTANTE: Este método deve ser chamado dentro da thread principal.
     */
    private void onMovimentacoesEnviadas() {
        // Order matters: the listener is notified and the job is started before the controller
        // singleton is cleared. mController is null after this, so the onResume and send paths
        // that check for null stop using it.
        mMovimentacaoToolbar.hideButton();
        if (mOnSendListener != null) {
            mOnSendListener.onSend();
        }

        // Executamos imediatamente o Job de sincronização das imagens de motivo de descarte.
        MotivoDescarteImagensSyncJob.runJobImmediately();

        // Finalizamos o controller, assim limpamos o singleton.
        MovimentacaoFlowController.finish();
        // Anything that reads mController without a null check, such as taskGetCustomFields,
        // would fail after a successful send.
        mController = null;

        // Ends the loading state that doOnSubscribe opened in taskSendMovimentacoes. Every path
        // that ends the chain, success or error, sends false once.
        ProLogBus.sendEvent(new MovimentacaoEvents.AsyncOperationEvent(false));
        ProLogBus.sendEvent(new MovimentacaoEvents.MovimentacaoEnviada());
    }

    /**
     * The send chain is: send button, then km dialog (vehicle flow only), then observation, then
     * custom fields, then send. Loading starts here and stays on until custom fields are shown, an
     * error happens, or the send finishes.
     */
    private void taskGetCustomFields() {
        mCompositeDisposable.add(mRepositorioCustomFields
                .getCamposPersonalizadosMovimentacao(ProLogApplication.getContext(), mController.getCodUnidadeMovimentacoes())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ProLogBus.sendEvent(new MovimentacaoEvents.AsyncOperationEvent(true)))
                .subscribe(this::onCustomFieldsReceived, this::onErrorGetCustomFields));
    }

    private void onErrorGetCustomFields(Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar campos personalizados movimentações", throwable);
        toastLong(ErrorMessageFactory.create(getContext(), throwable));
        ProLogBus.sendEvent(new MovimentacaoEvents.AsyncOperationEvent(false));
    }

    /**
     * Can be reached twice per send, from onCamposRespondidos or directly from
     * onCustomFieldsReceived, but only one of those runs for each custom-fields result.
     */
    private void taskSendMovimentacoes() {
        mCompositeDisposable.add(sendMovimentacoes(ProLogApplication.getContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ProLogBus.sendEvent(new MovimentacaoEvents.AsyncOperationEvent(true)))
                .subscribe(this::onMovimentacoesEnviadas, this::onSendMovimentacoesError));
    }

    /**
     * Runs on the io thread. The checks happen here rather than before subscribing because the
     * dialog chain can finish after the list has changed. Throwing ends in
     * onSendMovimentacoesError. When the flow started from a vehicle, mNewKm must already have
     * been replaced by the km collected in the dialog, and -1 makes the precondition fail.
     */
    private Completable sendMovimentacoes(final Context context) {
        return Single.fromCallable(() -> {
                    if (!mController.hasMovimentacoes()) {
                        throw new GenericException(context.getString(R.string.text_pneu_movimentacao_resumo_nao_existem_movimentacoes_envio));
                    }
                    if (mIsResumoMovimentacaoVeiculo) {
                        Preconditions.checkArgument(mNewKm != -1, "Novo KM não pode ser -1");
                    }

                    // Insere os motivos de descarte das movimentações no banco local antes de gerar o objeto consolidado.
                    mRepositorio.insertMotivoDescarteImagensBdLocal(mController.getMovimentacoesDescarte());

                    // The observation, the answers (null when the unit has no custom fields) and
                    // mNewKm (still -1 for movements outside a vehicle) all go into the process as
                    // they are here.
                    return mController.createProcessoMovimentacao(
                            mObservacaoGeral,
                            mRespostasCampos,
                            mNewKm);
                }).flatMapCompletable(movimentacao ->
                        mRepositorio.insertProcessoMovimentacao(context, movimentacao));
    }

    private void onSendMovimentacoesError(Throwable throwable) {
        ProLogger.e(TAG, "Erro ao enviar movimentações", throwable);
        toastLong(ErrorMessageFactory.create(getContext(), throwable));
        ProLogBus.sendEvent(new MovimentacaoEvents.AsyncOperationEvent(false));
    }

}
