/*
 * Runs a two-step bottom sheet in which the user first picks the services done on the selected
 * tires and then fills in their costs and tread brand/model. The factories pack the movements and
 * available services into the arguments. onCreate unpacks them through recoveryDados before
 * onCreateDialog builds both step views inside a ViewSwitcher. The close icon, the previous button
 * and the back key step back; the next button steps forward and then finalizes, reporting to the
 * parent fragment's listener. New service types are saved through the repository on an Rx chain,
 * and new tread brands/models arrive as ProLogBus events.
 */
package br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.servicos;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseBottomSheetDialog;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.MovimentacaoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.commons.permissao.prolog.CodigoPilar;
import br.com.fenlalin.prolog.commons.ui.TextViewStyler;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.ToastGravity;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.TipoCadastro;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio;
import br.com.fenlalin.prolog.frota.pneu.model.PneuTipoServico;
import br.com.fenlalin.prolog.frota.pneu.movimentacao._model.Movimentacao;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.analise.ServicoRealizadoItemAdapter;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.banda.CadastroBandaActivity;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.FlowStateType;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.controller.MovimentacaoFlowController;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Dialog para seleção dos serviços realizados na análise de pneus e preenchimento dos seus custos.
 * <p>
 * O fragment pai que cria uma instância deste dialog deve
 * implementar a interface {@link ServicosAnaliseDialogListener}.
 * Use o método {@link ServicosAnaliseDialog#newInstance} para
 * criar uma instância deste dialog.
 */
public final class ServicosAnaliseDialog extends BaseBottomSheetDialog implements View.OnClickListener,
        CadastroTipoServicoListener, ServicoRecapagemView.ServicoRecapagemListener, DialogInterface.OnKeyListener {
    @NonNull
    private static final String TAG = ServicosAnaliseDialog.class.getSimpleName();
    /**
     * Bundle key for the wrapped list of selected movements, written by the private newInstance
     * and read by recoveryDados.
     */
    @NonNull
    private static final String EXTRA_MOVIMENTACOES_SELECIONADAS = "extra::movimentacoes_selecionadas";
    @NonNull
    private static final String EXTRA_SERVICOS_DISPONIVEIS = "extra::servicos_disponiveis";
    /**
     * Holds the insertTipoServico request. onPause clears it, which unsubscribes the request and
     * hides its loading state through doOnUnsubscribe, and onDestroy releases it.
     */
    @NonNull
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    @NonNull
    private final PneuRepositorio mPneuRepositorio = Injection.providePneuRepositorio();
    /**
     * The four slide animations are loaded once in setupViewSwitcher with a 150 ms duration and
     * swapped onto the ViewSwitcher before each step change.
     */
    private Animation mSlideInLeft;
    private Animation mSlideInRight;
    private Animation mSlideOutLeft;
    private Animation mSlideOutRight;
    private ImageView mImgClose;
    /**
     * Set to the parent fragment in onAttach and cleared in onDetach. It stays null when there is
     * no parent fragment, so every call through it is guarded.
     */
    @Nullable
    private ServicosAnaliseDialogListener mListener;
    @NonNull
    private TextView mTxtTitle;
    @NonNull
    private TextView mTxtProximo;
    @NonNull
    private TextView mTxtAnterior;
    @NonNull
    private TextView mTxtPneusSelecionados;
    @NonNull
    private ViewSwitcher mViewSwitcher;
    /**
     * A mutable copy made by recoveryDados, handed to the selection view to list the service
     * types.
     */
    @NonNull
    private List<ServicoRealizadoItemAdapter> mServicosDisponiveis;
    @NonNull
    private List<Movimentacao> mMovimentacoesSelecionadas;
    /**
     * Shared flow controller for the analysis-to-stock flow. It supplies the tread brands for the
     * cost step and is told about newly registered brands and models.
     */
    @NonNull
    private MovimentacaoFlowController mController;
    /**
     * Both step views are created in setupViewSwitcher, so they exist only after onCreateDialog
     * has run.
     */
    @Nullable
    private SelecaoServicosAnaliseView mSelecaoServicosView;
    @Nullable
    private CustosServicosAnaliseView mCustosServicosView;
    /**
     * Computed in onCreate, which runs before onCreateDialog, so it is ready when the selection
     * view is built with it.
     */
    private boolean mTemPermissaoCadastrarTipoServico;

    /**
     * Cria uma nova instância de {@link ServicosAnaliseDialog} para uma única {@link Movimentacao},
     * marcando como selecionados os {@link PneuTipoServico} já aplicados.
     *
     * @return Uma nova instância de {@link ServicosAnaliseDialog}.
     */
    @NonNull
    public static ServicosAnaliseDialog newInstance(@NonNull final Movimentacao movimentacaoSelecionada,
                                                    @NonNull final List<PneuTipoServico> servicos,
                                                    @Nullable final List<ServicoRealizadoItemAdapter> servicosJaAplicados) {
        // Each available service is compared with every already-applied one by codTipoServico, and
        // a match copies selection, cost and tread brand/model. Example: available codes 1, 2, 3
        // and one applied service with code 2 and cost 50 leave only item 2 selected, with cost
        // 50. If two applied entries share a code, the later one wins.
        final List<ServicoRealizadoItemAdapter> servicosDisponiveis = new ArrayList<>(ServicoRealizadoItemAdapter.createFrom(servicos));
        if (servicosJaAplicados != null && !servicosJaAplicados.isEmpty()) {
            for (int i = 0; i < servicosDisponiveis.size(); i++) {
                ServicoRealizadoItemAdapter servico = servicosDisponiveis.get(i);
                for (int j = 0; j < servicosJaAplicados.size(); j++) {
                    ServicoRealizadoItemAdapter servicoJaAplicado = servicosJaAplicados.get(j);
                    if (servico.getCodTipoServico().equals(servicoJaAplicado.getCodTipoServico())) {
                        servico.setSelecionado(true);
                        servico.setCusto(servicoJaAplicado.getCusto());
                        servico.setMarcaBanda(servicoJaAplicado.getMarcaBanda());
                        servico.setModeloBanda(servicoJaAplicado.getModeloBanda());
                    }
                }
            }
        }
        // The single movement is wrapped in a list so both public factories share the private one.
        final List<Movimentacao> movimentacoesSelecionadas = new ArrayList<>(1);
        movimentacoesSelecionadas.add(movimentacaoSelecionada);
        return newInstance(movimentacoesSelecionadas, servicosDisponiveis);
    }

    /**
     * Cria uma nova instância de {@link ServicosAnaliseDialog} para várias {@link Movimentacao}
     * selecionadas, com os {@link PneuTipoServico} disponíveis.
     *
     * @return Uma nova instância de {@link ServicosAnaliseDialog}.
     */
    @NonNull
    public static ServicosAnaliseDialog newInstance(@NonNull final SparseArray<Movimentacao> movimentacoesSelecionadas,
                                                    @NonNull final List<PneuTipoServico> servicos) {
        // Unlike the single-movement factory, no service starts preselected here.
        final List<ServicoRealizadoItemAdapter> servicosDisponiveis = new ArrayList<>(ServicoRealizadoItemAdapter.createFrom(servicos));
        return newInstance(AndroidUtils.asList(movimentacoesSelecionadas), servicosDisponiveis);
    }

    private static ServicosAnaliseDialog newInstance(@NonNull final List<Movimentacao> movimentacoes,
                                                     @NonNull final List<ServicoRealizadoItemAdapter> servicosDisponiveis) {
        final Bundle args = new Bundle();
        // Parceler wraps both lists so they fit in the arguments Bundle and survive recreation of
        // the fragment.
        args.putParcelable(EXTRA_MOVIMENTACOES_SELECIONADAS, Parcels.wrap(movimentacoes));
        args.putParcelable(EXTRA_SERVICOS_DISPONIVEIS, Parcels.wrap(servicosDisponiveis));
        final ServicosAnaliseDialog fragment = new ServicosAnaliseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The listener is the parent fragment, not the activity. Casting a null parent yields
            // null without throwing, which leaves mListener null.
            mListener = (ServicosAnaliseDialogListener) getParentFragment();
        } catch (ClassCastException e) {
            // Rethrows with the parent's class name so a wrongly hosted dialog fails at attach
            // time with a readable message.
            throw new ClassCastException(getParentFragment().getClass().getSimpleName() + " must implement " +
                    ServicosAnaliseDialogListener.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for onBandaCadastrada to receive events and is undone in
        // onDestroy.
        ProLogBus.register(this);
        mController = MovimentacaoFlowController.getInstance(FlowStateType.ANALISE_PARA_ESTOQUE);
        // Must run before onCreateDialog, because setupViewSwitcher and setupTxtPneusSelecionados
        // read the recovered lists.
        recoveryDados();
        mTemPermissaoCadastrarTipoServico = Colaborador.getVisaoColaborador().hasAccessToFunction(CodigoPilar.FROTA, 133);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // setupViewSwitcher must run first among the setup calls, since it loads the animations
        // and adds both step views that later navigation relies on.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final View v = View.inflate(getContext(), R.layout.dialog_servicos_analise, null);
        mImgClose = v.findViewById(R.id.img_close);
        mTxtTitle = v.findViewById(R.id.txt_title);
        mViewSwitcher = v.findViewById(R.id.viewSwitcher);
        mTxtPneusSelecionados = v.findViewById(R.id.txt_pneusSelecionados);
        mTxtAnterior = v.findViewById(R.id.txt_anterior);
        mTxtProximo = v.findViewById(R.id.txt_proximo);
        setupViewSwitcher();
        setupTxtAnterior();
        setupTxtProximo();
        setupTxtPneusSelecionados();
        setupImgClose();
        dialog.setContentView(v);
        // Touch-outside cancellation is off and the key listener is installed so that back and
        // outside taps cannot drop the user out of the cost step. Back instead returns to the
        // selection step.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this);
        setDialogAnimations(dialog, R.style.DialogUpAndDownAnimation);
        //noinspection ConstantConditions
        final BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) v.getParent());
        // Not hideable, so dragging down cannot hide the sheet and bypass the close/back handling.
        mBehavior.setHideable(false);
        // The sheet is fixed at 83% of the screen height. For example, a 2000 px screen gives 1660
        // px.
        final int height = (int) (AndroidUtils.getScreenHeightInPixels(v.getContext()) * 0.83);
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height;
        v.setLayoutParams(params);
        // The peek height is posted so it is applied after the view is laid out. This opens the
        // sheet at its full fixed height instead of partially collapsed.
        v.post(() -> mBehavior.setPeekHeight(height));
        return dialog;
    }

    @Override
    public void onPause() {
        // clear() unsubscribes pending requests but keeps the composite usable, so a new service
        // type can still be saved after resuming.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // In the cost step the close icon shows a back arrow and steps back. Only in the
            // selection step does it dismiss.
            case R.id.img_close:
                if (!isSelecaoServicosViewVisible()) {
                    goToSelecaoServicosView(v.getContext());
                } else {
                    dismiss();
                }
                break;
            // The previous button does nothing in the selection step, which is the first step.
            case R.id.txt_anterior:
                if (!isSelecaoServicosViewVisible()) {
                    goToSelecaoServicosView(v.getContext());
                }
                break;
            // The same button advances from selection to costs and, in the cost step, finalizes.
            case R.id.txt_proximo:
                if (isSelecaoServicosViewVisible()) {
                    goToCustosServicosView(v.getContext());
                } else {
                    onClickFinalizarAplicacaoServicos();
                }
                break;
        }
    }

    // Implementação simples para controlar o cancelamento do dialog pelo botão de voltar
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        ProLogger.d(TAG, "onKey(...)");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_DOWN performs the action. The matching ACTION_UP is still consumed, so
            // one back press acts once.
            if (event.getAction() != KeyEvent.ACTION_DOWN)
                return true;
            if (!isSelecaoServicosViewVisible()) {
                goToSelecaoServicosView(mViewSwitcher.getContext());
            } else {
                dismiss();
            }
            // The keyboard is closed because the cost step's inputs may have left it open after
            // switching or dismissing.
            AndroidUtils.closeVirtualKeyboard(mViewSwitcher.getContext(), mViewSwitcher);
            return true;
        }
        return false;
    }

    @Override
    public void onClickConfirmarCadastroTipoServico(@NonNull final String nomeTipoServico,
                                                    final boolean incrementaVida) {
        // The new type has no code yet; insertTipoServico fills it in from the server response.
        insertTipoServico(createTipoServico(nomeTipoServico, incrementaVida));
    }

    @Override
    public void onClickCadastrarMarcaBanda() {
        // Nothing is awaited here. The registered brand is applied later, when a BandaCadastrada
        // event reaches onBandaCadastrada.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            CadastroBandaActivity.navigate(activity, TipoCadastro.CADASTRO_MARCA_BANDA, null);
        }
    }

    @Override
    public void onClickCadastrarModeloBanda(@NonNull final Marca marcaSelecionada) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            CadastroBandaActivity.navigate(activity, TipoCadastro.CADASTRO_MODELO_BANDA, marcaSelecionada);
        }
    }

    /**
     * Events without a brand are ignored. A brand registration updates the controller and selects
     * the brand, plus its model when the event carries one. A model registration updates the
     * controller and selects only the model.
     */
    @Subscribe
    public void onBandaCadastrada(final MovimentacaoEvents.BandaCadastrada o) {
        if (o != null && o.marca != null) {
            switch (o.tipoCadastroBanda) {
                case TipoCadastro.CADASTRO_MARCA_BANDA:
                    mController.onNovaMarcaBandaCadastrada(o.marca);
                    if (o.modelo != null) {
                        mCustosServicosView.setMarcaBandaSelecionada(o.marca);
                        mCustosServicosView.setModeloBandaSelecionado((ModeloBanda) o.modelo);
                    } else {
                        mCustosServicosView.setMarcaBandaSelecionada(o.marca);
                    }
                    break;
                case TipoCadastro.CADASTRO_MODELO_BANDA:
                    mController.onNovoModeloBandaCadastrado(o.marca, o.modelo);
                    // The model is cast to ModeloBanda, so the event must carry that type whenever
                    // tipoCadastroBanda is CADASTRO_MODELO_BANDA.
                    mCustosServicosView.setModeloBandaSelecionado((ModeloBanda) o.modelo);
                    break;
            }
        }
    }

    @NonNull
    private PneuTipoServico createTipoServico(@NonNull final String nomeTipoServico, final boolean incrementaVida) {
        // The code is left unset until the server returns one. The type is created active and tied
        // to the logged company from the preferences.
        final PneuTipoServico tipoServico = new PneuTipoServico();
        tipoServico.setNome(nomeTipoServico);
        tipoServico.setIncrementaVida(incrementaVida);
        tipoServico.setCodEmpresa(ProLogPrefs.getCodEmpresa());
        tipoServico.setStatusAtivo(true);
        return tipoServico;
    }

    private void insertTipoServico(@NonNull final PneuTipoServico tipoServico) {
        // The request runs on the IO scheduler and reports on the main thread. onStart shows the
        // loading state, and doOnUnsubscribe hides it on completion, error or onPause clearing.
        mCompositeSubscription.add(mPneuRepositorio.insertTipoServico(getActivity(), tipoServico)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> mSelecaoServicosView.hideLoadingCadastrarTipoServico())
                .subscribe(new Subscriber<SuccessResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mSelecaoServicosView.showLoadingCadastrarTipoServico();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ProLogger.e(TAG, "Erro ao inserir Tipo de Serviço", e);
                        // On error the selection view is told so it can leave its registration
                        // state, and the message comes from ErrorMessageFactory.
                        toast(ErrorMessageFactory.create(getContext(), e));
                        mSelecaoServicosView.onErrorCadastrarTipoServico();
                    }

                    @Override
                    public void onNext(SuccessResponse successResponse) {
                        toast(successResponse.getMessage(), ToastGravity.TOP_CENTER, 0,
                                (int) AndroidUtils.dpToPx(getActivity(), 25));
                        // The server's unique id becomes the type's code before it is added to the
                        // selection list and passed to the parent fragment.
                        tipoServico.setCodigo(successResponse.getUniqueItemId());
                        mSelecaoServicosView.onTipoServicoCadastrado(ServicoRealizadoItemAdapter.createFrom(tipoServico));
                        if (mListener != null) {
                            mListener.onTipoServicoCadastrado(tipoServico);
                        }
                    }
                }));
    }

    private void goToSelecaoServicosView(@NonNull final Context context) {
        // Animations must be set before showPrevious, because the ViewSwitcher uses whichever
        // in/out animations are current at the moment of switching.
        setRightToLeftAnimation();
        mImgClose.setImageResource(R.drawable.ic_close_black_24dp);
        mTxtTitle.setText(R.string.text_pneu_movimentacao_servico_selecione_servicos_realizados);
        // The selection view is child 0, so showPrevious from the cost step returns to it. The
        // remaining lines restore the first-step icon, title and button styles.
        mViewSwitcher.showPrevious();
        mTxtProximo.setText(getString(R.string.text_commons_proximo_caps));
        mTxtProximo.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        mTxtAnterior.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
        TextViewStyler.removeAll(mTxtAnterior);
    }

    private void goToCustosServicosView(@NonNull final Context context) {
        setLeftToRightAnimation();
        mImgClose.setImageResource(R.drawable.ic_back_arrow_white);
        mTxtTitle.setText(R.string.text_pneu_movimentacao_servico_preencha_informacoes_servico);
        // The cost view is child 1, so showNext moves to it. The button then reads as the finish
        // action.
        mViewSwitcher.showNext();
        mTxtProximo.setText(getString(R.string.text_commons_finalizar_caps));
        mTxtProximo.setTextColor(ContextCompat.getColor(context, R.color.success_green));
        mTxtAnterior.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
        TextViewStyler.applyBold(mTxtAnterior);
        // The current selection is pushed into the cost view on every forward step, so choices
        // changed after stepping back are reflected. This dialog also acts as its retreading
        // listener.
        mCustosServicosView.setServicosSelecionados(mSelecaoServicosView.getServicosSelecionados(), this);
    }

    private void onClickFinalizarAplicacaoServicos() {
        // Finishing requires the cost view to report that every field is filled. Otherwise a toast
        // is shown and the dialog stays open.
        if (mCustosServicosView.isTodasInformacoesPreenchidas()) {
            if (mListener != null) {
                // The services passed on are those marked in the selection view, which the cost
                // view edited in place after setServicosSelecionados.
                mListener.onServicosSelecionados(this, mMovimentacoesSelecionadas,
                        mSelecaoServicosView.getServicosSelecionados());
            }
            dismiss();
        } else {
            toast(R.string.text_pneu_movimentacao_servico_toast_informacoes_faltando);
        }
    }

    private boolean isSelecaoServicosViewVisible() {
        // The current step is taken from the type of the displayed child, not from a separate
        // flag.
        return mViewSwitcher.getCurrentView() instanceof SelecaoServicosAnaliseView;
    }

    private void setupViewSwitcher() {
        final Context context = mViewSwitcher.getContext();
        mSlideInLeft = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        mSlideInRight = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
        mSlideOutLeft = AnimationUtils.loadAnimation(context, R.anim.slide_out_left);
        mSlideOutRight = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);
        mSlideInLeft.setDuration(150);
        mSlideInRight.setDuration(150);
        mSlideOutLeft.setDuration(150);
        mSlideOutRight.setDuration(150);
        // The selection view receives the permission flag computed in onCreate and uses this
        // dialog for registering new service types.
        mSelecaoServicosView = new SelecaoServicosAnaliseView(context, mTemPermissaoCadastrarTipoServico);
        mSelecaoServicosView.setCadastroTipoServicoListener(this);
        mSelecaoServicosView.showTiposServicos(mServicosDisponiveis);
        mCustosServicosView = new CustosServicosAnaliseView(context, mController.getMarcasBanda());
        // Order matters: the view added first is shown initially and is the target of
        // showPrevious, while the second is reached by showNext.
        mViewSwitcher.addView(mSelecaoServicosView);
        mViewSwitcher.addView(mCustosServicosView);
        ((ViewGroup) mTxtAnterior.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * Forward transition: the incoming cost view slides in with slide_in_right while the selection
     * view leaves with slide_out_left.
     */
    private void setLeftToRightAnimation() {
        mViewSwitcher.setInAnimation(mSlideInRight);
        mViewSwitcher.setOutAnimation(mSlideOutLeft);
    }

    /**
     * Backward transition, the mirror of setLeftToRightAnimation.
     */
    private void setRightToLeftAnimation() {
        mViewSwitcher.setInAnimation(mSlideInLeft);
        mViewSwitcher.setOutAnimation(mSlideOutRight);
    }

    private void setupTxtAnterior() {
        mTxtAnterior.setOnClickListener(this);
    }

    private void setupTxtProximo() {
        mTxtProximo.setOnClickListener(this);
    }

    private void setupTxtPneusSelecionados() {
        // The null check covers recoveryDados failing to restore the movements, in which case the
        // label is left unchanged.
        if (mMovimentacoesSelecionadas != null) {
            final String[] codigoPneus = new String[mMovimentacoesSelecionadas.size()];
            for (int i = 0; i < mMovimentacoesSelecionadas.size(); i++) {
                codigoPneus[i] = mMovimentacoesSelecionadas.get(i).pneu.codigoCliente;
            }
            // Tire client codes are joined with ", ". For codes A1 and B2 the HTML string is
            // formatted with "A1, B2".
            mTxtPneusSelecionados.setText(HtmlUtils.fromHtml(getString(R.string.text_pneu_movimentacao_aviso_pneus_selecionados, TextUtils.join(", ", codigoPneus))));
        }
    }

    private void setupImgClose() {
        mImgClose.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    private void recoveryDados() {
        final Bundle args = getArguments();
        try {
            // Both keys must be present. Otherwise MissingBundleExtraException is thrown and
            // caught by the catch below.
            if (args != null
                    && args.containsKey(EXTRA_MOVIMENTACOES_SELECIONADAS)
                    && args.containsKey(EXTRA_SERVICOS_DISPONIVEIS)) {
                mMovimentacoesSelecionadas = ((List) Parcels.unwrap(args.getParcelable(EXTRA_MOVIMENTACOES_SELECIONADAS)));
                // The unwrapped list is copied into a new ArrayList so the dialog holds its own
                // mutable list.
                mServicosDisponiveis = new ArrayList<>((List<ServicoRealizadoItemAdapter>) Parcels.unwrap(args.getParcelable(EXTRA_SERVICOS_DISPONIVEIS)));
            } else {
                throw new MissingBundleExtraException();
            }
        } catch (Exception e) {
            // The exception is only logged and the message from ErrorMessageFactory is not shown,
            // so onCreate continues with the lists unassigned.
            ProLogger.e(TAG, "Erro ao recuperar os dados do bundle", e);
            ErrorMessageFactory.create(getContext(), e);
        }
    }
}
