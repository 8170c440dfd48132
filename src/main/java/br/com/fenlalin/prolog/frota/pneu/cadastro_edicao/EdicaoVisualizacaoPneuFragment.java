package br.com.fenlalin.prolog.frota.pneu.cadastro_edicao;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseAnimator;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.base.BaseTextWatcher;
import br.com.fenlalin.prolog.commons.camera.PreviewView;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.colaborador.Empresa;
import br.com.fenlalin.prolog.commons.colaborador.Regional;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorio;
import br.com.fenlalin.prolog.commons.events.PneuEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.ServerSideException;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnBackPressedListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.network.SuccessResponse;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.KeyboardView;
import br.com.fenlalin.prolog.commons.ui.watcher.CurrencyTextWatcher;
import br.com.fenlalin.prolog.commons.ui.watcher.PressaoTextWatcher;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.ScreenOrientation;
import br.com.fenlalin.prolog.commons.util.ScrollViewKt;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.Modelo;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuDescarte;
import br.com.fenlalin.prolog.frota.pneu.model.PneuEmUso;
import br.com.fenlalin.prolog.frota.pneu.model.PneuFotoCadastro;
import br.com.fenlalin.prolog.frota.pneu.tiremake.CreatedTireMakeEvent;
import br.com.fenlalin.prolog.frota.pneu.tiremake.TireMakeRegistrationDialog;
import br.com.fenlalin.prolog.frota.pneu.tiremake.TireMakeRepository;
import br.com.fenlalin.prolog.frota.pneu.tiremake.model.TireMakeDto;
import br.com.fenlalin.prolog.frota.pneu.tiremodel.CreatedTireModelEvent;
import br.com.fenlalin.prolog.frota.pneu.tiremodel.TireModelRegistrationDialog;
import br.com.fenlalin.prolog.frota.pneu.tiremodel.model.TireModelDto;
import br.com.fenlalin.prolog.frota.pneu.tiresize.CreatedTireSizeEvent;
import br.com.fenlalin.prolog.frota.pneu.tiresize.TireSizeRegistrationDialog;
import br.com.fenlalin.prolog.frota.pneu.tiresize.model.TireSizeDto;

import com.annimon.stream.Stream;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * One object serves as the listener for the retry button, back presses, clicks, band brand/model
 * dialog results, picker selections, focus changes, editor actions, touches and the preview
 * buttons; most handlers tell their sources apart by switching on the view id.
 */
public final class EdicaoVisualizacaoPneuFragment extends BaseFragment implements ErrorView.OnButtonRetryClickListener,
        OnBackPressedListener,
        View.OnClickListener,
        CadastroMarcaModeloListener,
        ClickToSelectEditText.OnItemSelectedListener,
        View.OnFocusChangeListener,
        TextView.OnEditorActionListener, View.OnTouchListener,
        PreviewView.PreviewListener {
    /**
     * Tag passed to every ProLogger call in this class.
     */
    private static final String TAG = "EdicaoVisualizacaoPneuFragment";
    /**
     * Chaves utilizadas para salvar e recuperar a posição selecionada de alguns dos campos da tela caso a mesma seja
     * destruída por algum motivo.
     */
    private static final String EXTRA_MARCA_PNEU_POSITION = "extra::marca_pneu_position";
    /**
     * Positions are indexes into the picker lists, so restoring them assumes the lists come back
     * in the same order; after recreation the retained instance reuses the cached lists, which
     * keeps the indexes meaningful.
     */
    private static final String EXTRA_MODELO_PNEU_POSITION = "extra::modelo_pneu_position";
    private static final String EXTRA_MARCA_BANDA_POSITION = "extra::marca_banda_position";
    private static final String EXTRA_MODELO_BANDA_POSITION = "extra::modelo_banda_position";
    private static final String EXTRA_DIMENSOES_POSITION = "extra::dimensoes_position";
    /**
     * Campos de texto que serão salvos ao destruir a tela.
     */
    private static final String EXTRA_DOT_PNEU = "extra::dot_pneu";
    private static final String EXTRA_PRESSAO_RECOMENDADA_PNEU = "extra::pressao_recomendada_pneu";
    /**
     * Despite the grouping above, this key stores the selected position of the total-lives picker
     * as an int, not text.
     */
    private static final String EXTRA_VIDA_TOTAL_PNEU = "extra::vida_total_pneu";
    /**
     * Extras para recuperar os argumentos passados a esse Fragment.
     */
    public static final String EXTRA_COD_UNIDADE_PNEU = "extra::cod_unidade_pneu";
    /**
     * onCreate reads the unit and tire codes only when both this key and EXTRA_COD_PNEU are
     * present; otherwise mCodUnidadePneu and mCodPneu stay null.
     */
    public static final String EXTRA_COD_PNEU = "extra::cod_pneu";
    /**
     * Supplies the subtitle before the tire loads; the same key is also reused in
     * onSaveInstanceState to store the text of the code field.
     */
    public static final String EXTRA_COD_PNEU_CLIENTE = "extra::cod_pneu_cliente";
    public static final String EXTRA_COD_PNEU_AUXILIAR = "extra::cod_pneu_auxiliar";
    /**
     * Field (campos) de valores que serão editados pelo usuário.
     */
    private ClickToSelectEditText<Regional> mEdtRegional;
    private ClickToSelectEditText<Unidade> mEdtUnidade;
    private ClickToSelectEditText<TireMakeDto> mEdtMarcaPneu;
    private ClickToSelectEditText<TireModelDto> mEdtModeloPneu;
    private ClickToSelectEditText<Marca> mEdtMarcaBanda;
    private ClickToSelectEditText<Modelo> mEdtModeloBanda;
    private ClickToSelectEditText<TireSizeDto> mEdtDimensoes;
    private EditText mEdtCodigo;
    private EditText mEdtCodigoAuxiliar;
    private EditText mEdtValorPneu;
    private EditText mEdtValorBanda;
    /**
     * Position i of this picker maps to current life i + 1 (bindDataToViews subtracts 1 from
     * vidaAtual); the picker is disabled in both modes.
     */
    private ClickToSelectEditText<String> mEdtVidaAtual;
    /**
     * Position i maps to a total of i + 2 lives: createPneu adds 2 and bindDataToViews subtracts
     * 2.
     */
    private ClickToSelectEditText<String> mEdtTotalVidas;
    private EditText mEdtPressaoRecomendada;
    private EditText mEdtSulcoInterno;
    private EditText mEdtSulcoCentralInterno;
    private EditText mEdtSulcoCentralExterno;
    private EditText mEdtSulcoExterno;
    private EditText mEdtDot;
    @Nullable
    private EditText mEdtDisposalReason;
    /**
     * Floating button with id imgBtn_action; onClick uses it to enter edit mode or, while editing,
     * to ask whether to leave. Code that touches it checks for null first.
     */
    private ImageButton mImgBtnEditarPneu;
    /**
     * Container da toolbar e fotos do pneu
     */
    private TextView mTxtEditarSalvarPneu;
    private ImageView mImgEditarSalvarPneu;
    private TextView mTxtLabelFotosPneu;
    private TextView mTxtLabelPneuNovoNuncaRodado;
    private ViewGroup mLayoutSubtitleStatusPneu;
    private TextView mTxtSubtitleStatusPneu;
    private ConstraintLayout mLayoutDisposalInfos;
    @Nullable
    private ImageView[] mDisposalPhotosViews;


    private ImageButton mImgBtnCadastrarMarcaBanda;
    private ImageButton mImgBtnCadastrarModeloBanda;
    private ImageButton mImgBtnRegisterTireSize;
    private ImageButton mImgBtnRegisterTireMake;
    private ImageButton mImgBtnRegisterTireModel;

    @Nullable
    private ImageView[] mImgFotosPneu;
    @Nullable
    private TextView[] mTxtFotosNaoSincronizadas;

    /**
     * Campos que serão preenchidos apos carregar os dados.
     */
    private Button mBtnPneuNuncaRodadoSim;
    /**
     * The never-run buttons are disabled in both modes; bindDataToViews highlights only the one
     * matching the tire.
     */
    private Button mBtnPneuNuncaRodadoNao;
    /**
     * Field(campos) de controles da nossa tela.
     */
    private ScrollView mScrollView;
    private ViewGroup mLayoutInfosBanda;
    private ViewGroup mLayoutSulcosAtuais;
    private ProgressBar mProgress;
    private TextView mTxtAvisoSemSulcosAtuais;
    private ErrorView mErrorView;
    private Button mBtnSalvarAlteracoes;
    private TextInputLayout mTxtInputLayoutMarcaPneu;
    private TextInputLayout mTxtInputLayoutModeloPneu;
    private TextInputLayout mTxtInputLayoutMarcaBanda;
    private TextInputLayout mTxtInputLayoutModeloBanda;
    private TextInputLayout mTxtInputLayoutDimensoes;
    private TextInputLayout mTxtInputLayoutValorPneu;
    private TextInputLayout mTxtInputLayoutValorBanda;
    private TextInputLayout mTxtInputLayoutSulcoCentralInterno;
    private TextInputLayout mTxtInputLayoutSulcoCentralExterno;
    private TextInputLayout mTxtInputLayoutTotalVidas;
    private TextInputLayout mTxtInputLayoutDot;
    private TextInputLayout mTxtInputLayoutPressaoRecomendada;
    private TextInputLayout mTxtInputLayoutCodigo;

    /**
     * Bundle com os dados de posição, valor, etc dos campos salvos anteriormente, utilizado para restaurar a tela caso
     * o Fragment seja destruido por algum motivo e recriado em sequencia
     */
    @Nullable
    private Bundle mSavedInstanceState;
    /**
     * Menu da toolbar que permite que o usuário possa editar/visualizar o pneu / cancelar a edição / salvar as alterações
     * feitas
     */
    private MenuItem mMenuItem;
    /**
     * Layout para o teclado customizado da tela na posição horizontal
     */
    private ViewGroup mLayoutOverlayKeyboard;
    /**
     * The custom keyboard and its overlay exist only in the landscape layout;
     * isScreenOrientationHorizontal treats both being non-null as landscape.
     */
    private KeyboardView mKeyboardView;

    /**
     * The tire as loaded or as last confirmed by the server; edits are built on a copy, so this
     * stays unchanged until salvarPneu completes.
     */
    private Pneu mPneu;
    /**
     * Cached list behind the tire make picker; getTireMakesObservable returns it without fetching
     * once set, and the registration events append to it.
     */
    private List<TireMakeDto> mTireMakesDto;
    /**
     * Null for tires that were never retreaded, because loadPneu fetches tread brands only for
     * those tires.
     */
    private List<Marca> mMarcasBanda;
    /**
     * Cached list behind the size picker; onTireSizeDialogCreated appends to it.
     */
    private List<TireSizeDto> mDimensoesPneu;
    /**
     * Companies from which bindDataToViews derives the regional and unit lists.
     */
    private List<Empresa> mEmpresas;
    /**
     * Código da unidade de onde pertence o pneu
     */
    private Long mCodUnidadePneu;
    /**
     * Server code of the tire, used to fetch it; salvarPneu instead sends pneu.getCodigo().
     */
    private Long mCodPneu;
    /**
     * Client code from the arguments, shown in the subtitle until a save; after that
     * refreshTitleAndSubtitle reads it from mPneu because the code field is editable.
     */
    private String mCodPneuCliente;

    private PneuRepositorio mPneuRepositorio = Injection.providePneuRepositorio();
    private EmpresaRepositorio mEmpresaRepositorio = Injection.provideEmpresaRepositorio();
    /**
     * Holds the load and save requests; onDestroy unsubscribes it, and each request hides the
     * loading view when unsubscribed.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Keeps the numeric value of the tire price field; createPneu reads it through getValue and
     * bindDataToViews writes it through setValue.
     */
    private CurrencyTextWatcher mCurrencyWatcherPneu;
    private CurrencyTextWatcher mCurrencyWatcherBanda;
    /**
     * Read by the menu, the floating button, setViewsState, the titles and the back-press
     * handling; enterEditMode and exitEditionMode set it before any of those run.
     */
    private boolean mIsEditing;
    /**
     * Set once the first load reaches onDadosPneuReceived; the menu item and floating button stay
     * hidden until then.
     */
    private boolean mAllDataLoaded;
    @Nullable
    private List<Regional> mRegionais;
    /**
     * Without this permission onCreateOptionsMenu inflates nothing and the menu helpers return at
     * once, so the screen stays read-only.
     */
    private boolean mPodeEditarPneu;

    private PreviewView mPreviewView;
    private TireMakeRepository mTireMakeRepository = Injection.provideTireMakeRepository();

    /**
     * A retained instance keeps its fields (cached lists, tire, watchers, edit flag) across
     * configuration changes while only the views are rebuilt; the options menu flag makes
     * onCreateOptionsMenu run.
     */
    public EdicaoVisualizacaoPneuFragment() {
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the @Subscribe handlers below; the matching unregister is in onDestroy.
        ProLogBus.register(this);
        final Bundle bundle = getArguments();
        // Both codes must be present for either to be read, so a partial argument bundle leaves
        // the tire codes null.
        if (bundle != null
                && bundle.containsKey(EXTRA_COD_UNIDADE_PNEU)
                && bundle.containsKey(EXTRA_COD_PNEU)) {
            mCodUnidadePneu = bundle.getLong(EXTRA_COD_UNIDADE_PNEU);
            mCodPneu = bundle.getLong(EXTRA_COD_PNEU);
            mCodPneuCliente = bundle.getString(EXTRA_COD_PNEU_CLIENTE);
        }
        final Visao colaborador = Colaborador.getVisaoColaborador();
        // Função de adicionar/editar pneus.
        mPodeEditarPneu = colaborador.hasAccessToFunction(17);
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // findViews wires every listener; setViewsState then applies the current mIsEditing, so a
        // retained edit in progress keeps its fields enabled after the views are rebuilt.
        final View v = inflater.inflate(R.layout.fragment_cadastro_edicao_pneu, container, false);
        findViews(v);
        setViewsState();
        setTitleAndSubtitle();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The preview and its close button belong to the activity layout, so they are looked up
        // once the activity exists.
        getActivityViews();
        // Stored before loadPneu so bindDataToViews and restoreStateIfAvailable can tell whether
        // this is a recreation.
        mSavedInstanceState = savedInstanceState;
        // After recreation every getter finds its cached value, so this rebinds without new
        // requests.
        loadPneu();
    }

    private void getActivityViews() {
        final Activity activity = getActivity();
        mPreviewView = activity.findViewById(R.id.previewView);
        setupPreviewView();
        activity.findViewById(R.id.imgBtn_close).setOnClickListener(this);
    }

    private boolean isPreviewVisible() {
        // Visibility is read from the parent container because that is the view zoomIn and zoomOut
        // animate.
        final ViewGroup parent = (ViewGroup) mPreviewView.getParent();
        return parent.getVisibility() == View.VISIBLE;
    }

    private void showPreview(final ImageView imageView) {
        // A view with no bitmap produces a log warning and no preview.
        final Bitmap bitmap = AndroidUtils.getBitmapFromImageView(imageView);
        if (bitmap != null) {
            mPreviewView.showImagePreview(bitmap);
            AnimationUtils.zoomIn((ViewGroup) mPreviewView.getParent(), 0L);
        } else {
            ProLogger.w(TAG, "Bitmap nulo ao tentar recuperar do ImageView para mostrar no preview");
        }
    }

    private void hidePreview() {
        // The image is removed from the preview only when the zoom-out animation ends, so it stays
        // on screen while the container shrinks.
        AnimationUtils.zoomOut((ViewGroup) mPreviewView.getParent(), 0L, new BaseAnimator() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                mPreviewView.removePreview();
            }
        });
    }

    /**
     * Método utilizado para montar todos os observables que serão utilizados para obter os dados da view
     */
    private void loadPneu() {
        // zip emits once all four sources have emitted, so one failure fails the whole load and
        // lands in onError; data already cached by the other getters is reused on retry.
        mCompositeSubscription.add(Observable.zip(
                getPneuObservable(),
                getTireMakesObservable(),
                getDimensoesPneuObservable(),
                getEmpresaObservable(), (pneu, tireMakesDto, dimensoes, empresas) -> new ResultHolder(pneu, tireMakesDto, dimensoes, empresas))
                .subscribeOn(Schedulers.io())
                .flatMap(resultHolder -> {
                    if (resultHolder != null) {
                        if (resultHolder.pneu.jaFoiRecapado()) {
                            // Se já foi recapado, carregamos a Observable de Marcas de Banda tb
                            return Observable.zip(Observable.just(resultHolder), getMarcasBandaObservable(), Pair::create);
                        } else {
                            return Observable.just(Pair.<ResultHolder, List<Marca>>create(resultHolder, null));
                        }
                    } else {
                        return Observable.error(new ServerSideException());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new Subscriber<Pair<ResultHolder, List<Marca>>>() {
                    @Override
                    public void onStart() {
                        ProLogger.d(TAG, "Subscriber --> onStart()");
                        // onStart runs on the subscribing thread before subscribeOn moves the work
                        // to io, so the loading view appears at once.
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Subscriber --> onCompleted()");
                        hideLoading();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                        ProLogger.e(TAG, "Erro ao buscar pneu", e);
                        toast(ErrorMessageFactory.create(getContext(), e));
                        // The error view offers a retry button, which calls onClickButtonRetry and
                        // runs loadPneu again.
                        mErrorView.setVisibility(View.VISIBLE);
                        hideLoading();
                    }

                    @Override
                    public void onNext(final Pair<ResultHolder, List<Marca>> tireInfo) {
                        ProLogger.d(TAG, "Subscriber --> onNext(...)");
                        // Moves the tread brand list, null for non-retreaded tires, into the
                        // holder before binding.
                        tireInfo.first.marcasBanda = tireInfo.second;
                        onDadosPneuReceived(tireInfo.first);
                    }
                }));
    }

    private void salvarPneu(@NonNull final Pneu pneu) {
        // Sends the edited copy with the unit code and the tire's server code; mPneu is not
        // touched here.
        Observable<SuccessResponse> responseObservable = mPneuRepositorio.update(
                ProLogApplication.getContext(),
                pneu,
                mCodUnidadePneu,
                pneu.getCodigo());

        mCompositeSubscription.add(
                responseObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(new Subscriber<SuccessResponse>() {
                            @Override
                            public void onStart() {
                                ProLogger.d(TAG, "Subscriber --> onStart()");
                                showLoading();
                                // While the request runs the save button and the menu are hidden;
                                // onError shows both again, and onCompleted restores the menu
                                // after leaving edit mode.
                                hideButtonSalvar();
                                hideMenuEditarSalvar();
                            }

                            @Override
                            public void onCompleted() {
                                ProLogger.d(TAG, "Subscriber --> onCompleted()");
                                // The local copy is replaced only after the server confirms the
                                // update. Until then, cancelling or failing keeps the previous
                                // tire for rebinding. The copy has no photos, so they are kept.
                                pneu.fotosCadastro = mPneu.fotosCadastro;
                                mPneu = pneu;
                                // Leaving edit mode rebinds the views from the new mPneu, so the
                                // fields show the values the server accepted.
                                exitEditionMode();
                                hideLoading();
                                showMenuEditarSalvar();
                                refreshTitleAndSubtitle();
                                // Envia um evento para outras views que possam mostrar o mesmo pneu, assim elas podem
                                // se atualizar automaticamente.
                                ProLogBus.sendEvent(new PneuEvents.PneuEditado(mPneu));
                                // Registra o evento de edição de pneu
                                KpiUtils.logEditarPneuEvent();
                            }

                            @Override
                            public void onError(@NonNull final Throwable e) {
                                ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                                ProLogger.e(TAG, "Erro ao salvar Pneu", e);
                                toast(ErrorMessageFactory.create(getContext(), e));
                                hideLoading();
                                showButtonSalvar();
                                showMenuEditarSalvar();
                            }

                            @Override
                            public void onNext(final SuccessResponse successResponse) {
                                ProLogger.d(TAG, "Subscriber --> onNext(...)");
                                // The server message is shown from onNext, which runs before
                                // onCompleted.
                                Toasty.toast(successResponse.getMessage());
                            }
                        }));
    }

    /**
     * mIsEditing is set first because every following call reads it to choose icons, enabled
     * states and titles.
     */
    private void enterEditMode() {
        mIsEditing = true;
        updateMenu();
        updateFloatingEditButton();
        setViewsState();
        setTitleAndSubtitle();
        showButtonSalvar();
        setToolbarIcon(R.drawable.ic_close_white_24dp);
    }

    /**
     * Also used to discard edits from the back-press dialog: the edits live only in the views, and
     * the final bindDataToViews refills them from the unchanged mPneu.
     */
    private void exitEditionMode() {
        mIsEditing = false;
        updateMenu();
        updateFloatingEditButton();
        setViewsState();
        setTitleAndSubtitle();
        hideButtonSalvar();
        disableCustomKeyboard();
        setToolbarIcon(R.drawable.ic_back_arrow_white);
        // Moves focus to the status subtitle so no text field keeps focus after editing ends.
        mLayoutSubtitleStatusPneu.requestFocus();
        bindDataToViews();
    }

    @Override
    public void onPause() {
        // Closes the system keyboard before the fragment pauses.
        AndroidUtils.closeVirtualKeyboard(getContext(), mScrollView);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Nothing is saved when the views were never created, because every value below is read
        // from a view.
        if (mEdtRegional != null) {
            // Só salva o estado caso as views já tenham sido criadas.
            ProLogger.d(TAG, "Salvando posições selecionadas dos ClickToSelectEditText");
            outState.putInt(EXTRA_MARCA_PNEU_POSITION, mEdtMarcaPneu.getSelectedItemPosition());
            outState.putInt(EXTRA_MODELO_PNEU_POSITION, mEdtModeloPneu.getSelectedItemPosition());
            outState.putString(EXTRA_COD_PNEU_CLIENTE, mEdtCodigo.getText().toString().trim());
            outState.putString(EXTRA_COD_PNEU_AUXILIAR, mEdtCodigoAuxiliar.getText().toString().trim());
            outState.putInt(EXTRA_VIDA_TOTAL_PNEU, mEdtTotalVidas.getSelectedItemPosition());
            outState.putString(EXTRA_DOT_PNEU, mEdtDot.getText().toString().trim());
            outState.putString(EXTRA_PRESSAO_RECOMENDADA_PNEU, mEdtPressaoRecomendada.getText().toString().trim());
            // Band positions are saved only while the band section is visible;
            // restoreStateIfAvailable keys off whether the brand entry exists.
            if (isInfosBandaVisible()) {
                outState.putInt(EXTRA_MARCA_BANDA_POSITION, mEdtMarcaBanda.getSelectedItemPosition());
                outState.putInt(EXTRA_MODELO_BANDA_POSITION, mEdtModeloBanda.getSelectedItemPosition());
            }

            outState.putInt(EXTRA_DIMENSOES_POSITION, mEdtDimensoes.getSelectedItemPosition());
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Cancels any load or save still in flight, then stops receiving bus events.
        Rx.unsubscribe(mCompositeSubscription);
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Without the permission no menu is inflated and mMenuItem stays null.
        if (!mPodeEditarPneu) {
            return;
        }

        inflater.inflate(R.menu.menu_cadastro_edicao_pneu, menu);
        mMenuItem = menu.findItem(R.id.action_editar_salvar_pneu);
        // The item uses a custom action view, whose clicks are forwarded by hand to
        // onOptionsItemSelected so tapping it behaves like selecting the item.
        final ViewGroup viewGroup = (ViewGroup) mMenuItem.getActionView();
        mImgEditarSalvarPneu = viewGroup.findViewById(R.id.img_editarSalvarPneu);
        mTxtEditarSalvarPneu = viewGroup.findViewById(R.id.txt_editarSalvarPneu);
        viewGroup.setOnClickListener(v -> onOptionsItemSelected(mMenuItem));
        updateMenu();
        // Shows the item only if the tire finished loading before the menu was created; otherwise
        // onDadosPneuReceived shows it later.
        showMenuEditarSalvar();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.action_editar_salvar_pneu) {
            // The same menu item saves while editing and enters edit mode otherwise.
            onClickEditarSalvarButton();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickButtonRetry(final ErrorView v) {
        // Hides the error view and repeats the load, reusing whatever the getters already cached.
        mErrorView.setVisibility(View.GONE);
        loadPneu();
    }

    @Override
    public void onBackPressed(final Activity activity) {
        // Back first closes an open preview; then, while editing, asks before discarding; only in
        // view mode does it close the screen.
        if (isPreviewVisible()) {
            hidePreview();
            return;
        }

        if (mIsEditing) {
            final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle(R.string.text_pneu_cadastro_edicao_atencao);
            alert.setMessage(R.string.text_pneu_cadastro_edicao_alerta_sair_edicao);
            // Leaving restores the fields from mPneu via exitEditionMode; the positive button has
            // no listener, so it just dismisses the dialog and keeps editing.
            alert.setNeutralButton(R.string.text_pneu_cadastro_edicao_sair,
                    (dialog, which) -> exitEditionMode());
            alert.setPositiveButton(R.string.text_pneu_cadastro_edicao_continuar_editando, null);
            alert.show();
        } else {
            closeScreen(activity);
        }
    }

    @Override
    public void onClick(final View v) {
        // Dispatches clicks by view id; imgBtn_close is the preview close button from the activity
        // layout.
        switch (v.getId()) {
            case R.id.imgBtn_action:
                // While editing, the floating button acts as cancel through the same confirmation
                // as the back key.
                if (mIsEditing) {
                    if (getActivity() != null) {
                        onBackPressed(getActivity());
                    }
                } else {
                    enterEditMode();
                }
                break;
            case R.id.imgBtn_cadastrarMarcaBanda: {
                // The dialog gets the current band brand list; a saved brand comes back through
                // onClickSalvarMarcaBanda.
                final CadastroMarcaModeloDialog dialog = CadastroMarcaModeloDialog.newInstance(mMarcasBanda, null, TipoCadastro.CADASTRO_MARCA_BANDA);
                dialog.show(getChildFragmentManager(), "cadastro_marca_modelo");
                break;
            }
            case R.id.imgBtn_cadastrarModeloBanda: {
                // Passes the currently selected band brand, which can be null; the new model comes
                // back through onClickSalvarModeloBanda.
                final CadastroMarcaModeloDialog dialog = CadastroMarcaModeloDialog.newInstance(mMarcasBanda, mEdtMarcaBanda.getSelectedItem(), TipoCadastro.CADASTRO_MODELO_BANDA);
                dialog.show(getChildFragmentManager(), "cadastro_marca_modelo");
                break;
            }
            case R.id.btn_salvar: {
                onClickSalvarPneu();
                break;
            }
            case R.id.imgBtn_close:
                hidePreview();
                break;
        }
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // In landscape the touch is handled with the input type set to TYPE_NULL, so the field
        // takes focus and places the cursor without opening the system keyboard; the original
        // input type is restored right after, and returning true consumes the event.
        if (isScreenOrientationHorizontal() && view instanceof EditText) {
            final EditText editText = (EditText) view;
            final int inputTypeBeforeTouch = editText.getInputType();
            editText.setInputType(InputType.TYPE_NULL);
            editText.onTouchEvent(motionEvent);
            editText.setInputType(inputTypeBeforeTouch);
            return true;
        }

        return false;
    }

    @Override
    public void onItemSelectedListener(final ClickToSelectEditText<?> v, final int position) {
        switch (v.getId()) {
            case R.id.edt_marcaPneu: {
                ScrollViewKt.smoothScrollToView(mScrollView, mEdtModeloPneu);
                // The position indexes mTireMakesDto because that list is what the make picker was
                // given.
                final List<TireModelDto> modelos = mTireMakesDto.get(position).getModels();
                mEdtModeloPneu.setItems(modelos);
                break;
            }
            case R.id.edt_modeloPneu: {
                // The tire model decides the groove fields only when the tire has no band; for
                // retreaded tires the band model decides instead.
                if (!isInfosBandaVisible()) {
                    final TireModelDto tireModel = (TireModelDto) v.getSelectedItem();
                    changeCamposSulco(tireModel.getGroovesQuantity());
                }

                // Opens the total-lives picker only when nothing is selected there yet.
                if (!mEdtTotalVidas.hasItemSelected()) {
                    ScrollViewKt.smoothScrollToView(mScrollView, mEdtTotalVidas);
                    mEdtTotalVidas.performClick();
                }
                break;
            }
            case R.id.edt_marcaBanda: {
                ScrollViewKt.smoothScrollToView(mScrollView, mEdtModeloBanda);
                // The band model picker receives the models of the chosen band brand from
                // mMarcasBanda.
                final List<Modelo> modelos = mMarcasBanda.get(position).modelos;
                mEdtModeloBanda.setItems(modelos);
                break;
            }
            case R.id.edt_modeloBanda: {
                final ModeloBanda b = (ModeloBanda) v.getSelectedItem();
                // Picker items for the band model are cast to ModeloBanda to read their groove
                // count.
                changeCamposSulco(b.quantidadeSulcos);
                break;
            }
            case R.id.edt_totalVidas: {
                // Ao selecionar o total de vidas, colocamos a linha novamente na cor normal.
                mTxtInputLayoutTotalVidas.setErrorEnabled(false);
                // The error is cleared first and then set again only if the current life exceeds
                // the new total.
                showErrorSeVidaTotalMenorVidaAtual();
                break;
            }
            case R.id.edt_dimensoes:
                // Focus moves to the pressure field only when it is still empty.
                if (mEdtPressaoRecomendada.getText().toString().isEmpty()) {
                    ScrollViewKt.smoothScrollToView(mScrollView, mEdtPressaoRecomendada);
                    mEdtPressaoRecomendada.requestFocus();
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        switch (v.getId()) {
            case R.id.edt_codigo: {
                // Enter from a hardware key or from the custom keyboard's OK key arrives with a
                // non-null event; a soft-keyboard action without an event does not trigger this
                // branch.
                final boolean isEnterKeyPressed = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                if (isEnterKeyPressed) {
                    ScrollViewKt.smoothScrollToView(mScrollView, mEdtValorPneu);
                    mEdtValorPneu.requestFocus();
                    // Returning true consumes the action; falling through to false lets the
                    // default editor action run.
                    return true;
                }
                break;
            }
            case R.id.edt_valorPneu: {
                final boolean isEnterKeyPressed = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                // Next or Enter on the price closes the keyboard and opens the make picker if no
                // make is chosen.
                if (actionId == EditorInfo.IME_ACTION_NEXT || isEnterKeyPressed) {
                    AndroidUtils.closeVirtualKeyboard(v.getContext(), v);
                    if (!mEdtMarcaPneu.hasItemSelected()) {
                        ScrollViewKt.smoothScrollToView(mScrollView, mEdtMarcaPneu);
                        mEdtMarcaPneu.performClick();
                    }
                    return true;
                }
                break;
            }
            case R.id.edt_dot: {
                final boolean isEnterKeyPressed = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                if (actionId == EditorInfo.IME_ACTION_NEXT || isEnterKeyPressed) {
                    AndroidUtils.closeVirtualKeyboard(v.getContext(), v);
                    // For retreaded tires the band brand comes next; otherwise, or once a band
                    // brand is chosen, the size picker opens if empty.
                    if (isInfosBandaVisible() && !mEdtMarcaBanda.hasItemSelected()) {
                        ScrollViewKt.smoothScrollToView(mScrollView, mEdtMarcaBanda);
                        mEdtMarcaBanda.performClick();
                    } else if (!mEdtDimensoes.hasItemSelected()) {
                        ScrollViewKt.smoothScrollToView(mScrollView, mEdtDimensoes);
                        mEdtDimensoes.performClick();
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void onFocusChange(final View v, final boolean isFocused) {
        // Gaining focus switches to the custom keyboard in landscape and stops the system keyboard
        // from showing; losing focus puts the overlay back.
        if (isFocused) {
            enableCustomKeyboard(v);
            blockKeyboard(v);
        } else {
            disableCustomKeyboard();
        }
    }

    private void blockKeyboard(final View v) {
        // Once set to false for a field, setShowSoftInputOnFocus stays false for that field; in
        // portrait nothing changes.
        if (ScreenOrientation.isLandscape()) {
            if (v instanceof EditText) {
                final EditText editText = (EditText) v;
                editText.setShowSoftInputOnFocus(false);
            }
        }
    }

    /**
     * Each check calls isFieldOk before combining with the earlier result, so every empty field
     * shows its error in one pass instead of stopping at the first; for example, with no price and
     * no make, both fields get an error.
     */
    private boolean allFieldsOk() {
        final boolean valorPneuOk = isFieldOk(mTxtInputLayoutValorPneu, R.string.text_pneu_cadastro_edicao_erro_insira_valor);
        final boolean marcaPneuOk = isFieldOk(mTxtInputLayoutMarcaPneu, R.string.text_pneu_cadastro_edicao_erro_selecione_marca);
        boolean marcaModeloPneuOk = marcaPneuOk && valorPneuOk;
        // isFieldOk sits on the left of && so it runs, and sets its error, even when an earlier
        // field already failed.
        marcaModeloPneuOk = isFieldOk(mTxtInputLayoutModeloPneu, R.string.text_pneu_cadastro_edicao_erro_selecione_modelo) && marcaModeloPneuOk;

        final String codigoPneu = mEdtCodigo.getText().toString().trim();
        // The code field is checked by hand so its error can be cleared here when it is filled.
        if (codigoPneu.isEmpty()) {
            setErrorMessage(mTxtInputLayoutCodigo, R.string.text_pneu_cadastro_edicao_erro_insira_codigo_pneu);
            marcaModeloPneuOk = false;
        } else {
            mTxtInputLayoutCodigo.setErrorEnabled(false);
        }

        // Band brand, model and price are required only while the band section is visible.
        if (isInfosBandaVisible()) {
            final boolean marcaBandaOk = isFieldOk(mTxtInputLayoutMarcaBanda, R.string.text_pneu_cadastro_edicao_erro_selecione_marca);
            marcaModeloPneuOk = marcaBandaOk && marcaModeloPneuOk;
            marcaModeloPneuOk = isFieldOk(mTxtInputLayoutModeloBanda, R.string.text_pneu_cadastro_edicao_erro_selecione_modelo) && marcaModeloPneuOk;
            marcaModeloPneuOk = isFieldOk(mTxtInputLayoutValorBanda, R.string.text_pneu_cadastro_edicao_erro_insira_valor) && marcaModeloPneuOk;
        }

        boolean allFieldsOk = isFieldOk(mTxtInputLayoutDimensoes, R.string.text_pneu_cadastro_edicao_erro_selecione_dimensao)
                && marcaModeloPneuOk;

        allFieldsOk = isFieldOk(mTxtInputLayoutPressaoRecomendada, R.string.text_pneu_cadastro_edicao_erro_insira_pressao_recomendada)
                && allFieldsOk;

        // Fails when the current life exceeds the total, using the same index rule as
        // showErrorSeVidaTotalMenorVidaAtual.
        if (!isDiferencaVidasPneuOk()) {
            mTxtInputLayoutTotalVidas.setError(getString(R.string.text_pneu_cadastro_edicao_erro_total_vidas_maior_vida_atual));
            allFieldsOk = false;
        }

        final String dot = mEdtDot.getText().toString().trim();
        // DOT is optional: an empty value passes, any other value must satisfy Pneu.isDotValid.
        if (dot.length() == 0 || Pneu.isDotValid(dot)) {
            mTxtInputLayoutDot.setErrorEnabled(false);
        } else {
            setErrorMessage(mTxtInputLayoutDot, R.string.text_pneu_cadastro_edicao_erro_dot_invalido);
            allFieldsOk = false;
        }

        return allFieldsOk;
    }

    /**
     * @param textInputLayout TextInputLayout que mostra um campo de texto ao usuário
     * @return true se o campo estiver preenchido, do contrário false.
     */
    private boolean isFieldOk(final TextInputLayout textInputLayout, final int errorMessage) {
        // A picker counts as filled when it has a selected item; a plain text field when its
        // trimmed text is non-empty. The error is only set here, never cleared.
        final EditText editText = textInputLayout.getEditText();
        if (editText instanceof ClickToSelectEditText) {
            if (((ClickToSelectEditText) editText).getSelectedItem() == null) {
                setErrorMessage(textInputLayout, errorMessage);
                return false;
            }
        } else {
            if (editText.getText().toString().trim().isEmpty()) {
                setErrorMessage(textInputLayout, errorMessage);
                return false;
            }
        }

        return true;
    }

    private void setErrorMessage(final TextInputLayout textInputLayout, @StringRes final int errorMessageRes) {
        textInputLayout.setError(getString(errorMessageRes));
    }

    private Pneu createPneu() {
        // Works on a copy so mPneu keeps the stored values until the server confirms the update;
        // the picker reads assume allFieldsOk has passed.
        final Pneu pneu = mPneu.copy();
        pneu.codigoCliente = mEdtCodigo.getText().toString().trim();
        pneu.codAuxiliar = mEdtCodigoAuxiliar.getText().toString().trim();
        pneu.valor = mCurrencyWatcherPneu.getValue();
        //Setando informações da marca/modelo do Pneu.
        pneu.marca = mEdtMarcaPneu.getSelectedItem().toMarcaPneu();
        pneu.modelo = mEdtModeloPneu.getSelectedItem().toModeloPneu();
        // Index 0 gives a total of 2 lives and index 3 gives 5, the inverse of the subtraction in
        // bindDataToViews.
        pneu.vidasTotal = mEdtTotalVidas.getSelectedItemPosition() + 2; // Como entraremos com o index, basta somar + 2

        // Band data is copied from the form only while the band section is visible; otherwise the
        // copy keeps the band it came with.
        if (isInfosBandaVisible()) {
            pneu.banda.marca = mEdtMarcaBanda.getSelectedItem();
            pneu.banda.modelo = (ModeloBanda) mEdtModeloBanda.getSelectedItem();
            pneu.banda.valor = mCurrencyWatcherBanda.getValue();
        }

        //Setando informações da dimensão do Pneu.
        pneu.dimensao = mEdtDimensoes.getSelectedItem().toDimensaoPneu();
        pneu.dot = mEdtDot.getText().toString().trim();
        // PressaoTextWatcher parses the pressure from the field's text.
        pneu.pressaoCorreta = PressaoTextWatcher.getPressao(mEdtPressaoRecomendada);
        return pneu;
    }

    private void closeScreen(final Activity activity) {
        // finish comes before the slide animation that closes the screen.
        activity.finish();
        AnimationUtils.closeScreenWithSlide(activity);
    }

    /**
     * Uses the client code from the arguments, which is available before the tire loads; both
     * branches show the same subtitle and differ only in the title.
     */
    private void setTitleAndSubtitle() {
        if (mIsEditing) {
            setTitle(R.string.text_pneu_cadastro_edicao_edicao_pneu);
            setSubTitle(getString(R.string.text_pneu_cadastro_edicao_codigo_valor, mCodPneuCliente));
        } else {
            setTitle(R.string.text_pneu_cadastro_edicao_visualizacao_pneu);
            setSubTitle(getString(R.string.text_pneu_cadastro_edicao_codigo_valor, mCodPneuCliente));
        }
    }

    /**
     * Same titles as setTitleAndSubtitle, but the subtitle comes from mPneu, which holds the code
     * saved by the last successful update.
     */
    private void refreshTitleAndSubtitle() {
        if (mIsEditing) {
            setTitle(R.string.text_pneu_cadastro_edicao_edicao_pneu);
            setSubTitle(getString(R.string.text_pneu_cadastro_edicao_codigo_valor, mPneu.codigoCliente));
        } else {
            setTitle(R.string.text_pneu_cadastro_edicao_visualizacao_pneu);
            setSubTitle(getString(R.string.text_pneu_cadastro_edicao_codigo_valor, mPneu.codigoCliente));
        }
    }

    private boolean isInfosBandaVisible() {
        // The band section is made visible only in bindDataToViews for retreaded tires with band
        // data, so its visibility stands in for whether the tire has a band throughout the form.
        return mLayoutInfosBanda.getVisibility() == View.VISIBLE;
    }

    /**
     * @param pneu Pneu editado que será enviado caso o usuário confirme a alteração dos dados.
     */
    private void showEditarConfirmationDialog(@NonNull final Pneu pneu) {
        final Context context = getContext();
        final AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.text_pneu_cadastro_edicao_atencao);
        // Shows the client code of the copy to be sent; the neutral button leaves the dialog with
        // the edits still in the fields, and the positive one starts salvarPneu.
        alert.setMessage(getString(R.string.text_pneu_cadastro_edicao_alerta_confirmar_edicao, pneu.getCodigoCliente()));
        alert.setNeutralButton(R.string.text_pneu_cadastro_edicao_cancelar, null);
        alert.setPositiveButton(R.string.text_pneu_cadastro_edicao_enviar,
                (dialog, which) -> salvarPneu(pneu));
        alert.show();
    }

    /**
     * @param resultHolder dados do pneu e listas auxiliares a serem mostrados ao usuário
     */
    private void onDadosPneuReceived(@NonNull final ResultHolder resultHolder) {
        // Marked loaded before showMenuEditarSalvar below, which checks this flag.
        mAllDataLoaded = true;
        mPneu = resultHolder.pneu;
        mTireMakesDto = resultHolder.tireMakesDto;
        mMarcasBanda = resultHolder.marcasBanda;
        mDimensoesPneu = resultHolder.dimensoes;
        mEmpresas = resultHolder.empresas;
        // Binding comes before restoring so saved values overwrite the stored ones, not the other
        // way round.
        bindDataToViews();
        restoreStateIfAvailable();
        showMenuEditarSalvar();
        showContent();
    }

    private void bindDataToViews() {
        // Regionals are derived from the company list, then the tire's regional and its unit list
        // are selected by code.
        mRegionais = Empresa.getRegionais(mEmpresas);
        mEdtRegional.setItems(mRegionais);
        Regional regional = Regional.getByCodigo(mRegionais, mPneu.codRegionalAlocado);
        mEdtRegional.setItemSelected(regional);
        List<Unidade> unidades = regional.listUnidade;
        mEdtUnidade.setItems(unidades);
        Unidade unidade = Unidade.getByCodigo(unidades, mPneu.codUnidadeAlocado);
        mEdtUnidade.setItemSelected(unidade);
        mEdtCodigoAuxiliar.setText(mPneu.getCodAuxiliar());
        mEdtCodigo.setText(mPneu.getCodigoCliente());
        // Skipped when restoring, so the price held by the retained watcher survives recreation
        // instead of being reset to the stored value.
        if (mSavedInstanceState == null) {
            mCurrencyWatcherPneu.setValue(mPneu.valor);
        }
        // A current life of 3 selects index 2, provided the picker has at least three items;
        // larger values leave the picker unselected.
        if (mPneu.vidaAtual.asInt() - 1 <= mEdtVidaAtual.getItems().size() - 1) {
            mEdtVidaAtual.setItemSelectedPosition(mPneu.vidaAtual.asInt() - 1);
        }
        // A total of 2 lives selects index 0, within the same bound check.
        if (mPneu.vidasTotal - 2 <= mEdtTotalVidas.getItems().size() - 1) {
            mEdtTotalVidas.setItemSelectedPosition(mPneu.vidasTotal - 2);
        }
        mEdtMarcaPneu.setItems(mTireMakesDto);
        // Selects the make whose id matches the tire's brand code, and its model.
        updateSelectedTireMake();

        // Band fields are bound only for retreaded tires that have band data and a loaded brand
        // list; this also makes the band section visible.
        if (mPneu.jaFoiRecapado() && mPneu.banda != null && mMarcasBanda != null) {
            // Finding the brand relies on Marca equality; the model is then looked up in that
            // brand's list the same way.
            final int marcaBandaPosition = mMarcasBanda.indexOf(mPneu.banda.marca);
            mEdtMarcaBanda.setItems(mMarcasBanda);
            mEdtMarcaBanda.setItemSelectedPosition(marcaBandaPosition);
            final List<Modelo> modelos = mMarcasBanda.get(marcaBandaPosition).modelos;
            mEdtModeloBanda.setItems(modelos);
            final int modeloBandaPosition = modelos.indexOf(mPneu.banda.modelo);
            mEdtModeloBanda.setItemSelectedPosition(modeloBandaPosition);
            // As with the tire price, the band price is kept from the retained watcher when
            // restoring.
            if (mSavedInstanceState == null) {
                mCurrencyWatcherBanda.setValue(mPneu.getValorBanda());
            }
            mLayoutInfosBanda.setVisibility(View.VISIBLE);
        }

        // Pressure is shown truncated to an int, so 110.7 is shown as 110.
        mEdtPressaoRecomendada.setText(String.valueOf((int) mPneu.pressaoCorreta));
        mEdtDimensoes.setItems(mDimensoesPneu);
        // The tire's size is converted to the dto type so it can be matched against the picker
        // items.
        mEdtDimensoes.setItemSelected(mPneu.dimensao.toTireSizeDto());

        // Each status sets its own subtitle text and background colour; only DESCARTE shows the
        // disposal section and makes the subtitle scroll to it, and the casts rely on the status
        // matching the tire's subclass.
        switch (mPneu.getStatus()) {
            case DESCARTE:
                mTxtSubtitleStatusPneu.setOnClickListener(v -> ScrollViewKt.smoothScrollToView(mScrollView, mLayoutDisposalInfos));
                mLayoutDisposalInfos.setVisibility(View.VISIBLE);
                final PneuDescarte pneuDescarte = (PneuDescarte) mPneu;
                mTxtSubtitleStatusPneu.setText(HtmlUtils.fromHtml(getString(R.string.text_pneu_cadastro_edicao_placa_subtitle_descartado, pneuDescarte.getMotivoDescarte())));
                mEdtDisposalReason.setText(pneuDescarte.getMotivoDescarte());
                mLayoutSubtitleStatusPneu.setBackgroundColor(Colors.getColor(R.color.pneu_status_descarte));
                // Photo URLs go into the disposal views of the same index, with a placeholder
                // while loading and an error icon on failure.
                Stream.of(pneuDescarte.getPhotosUrl())
                        .forEachIndexed((i, photoUrl) -> {
                            mDisposalPhotosViews[i].setVisibility(View.VISIBLE);
                            Picasso.get()
                                    .load(photoUrl)
                                    .placeholder(R.drawable.ic_image_placeholder)
                                    .error(R.drawable.ic_error_circle)
                                    .into(mDisposalPhotosViews[i]);
                        });
                break;
            case EM_USO:
                final PneuEmUso pneuEmUso = (PneuEmUso) mPneu;
                mTxtSubtitleStatusPneu.setText(HtmlUtils.fromHtml(getString(
                        R.string.text_pneu_cadastro_edicao_placa_subtitle_aplicado,
                        pneuEmUso.getPlacaOuHifen(),
                        pneuEmUso.getPosicaoAplicadoOuHifen())));
                mLayoutSubtitleStatusPneu.setBackgroundColor(Colors.getColor(R.color.pneu_status_veiculo));
                break;
            case ESTOQUE:
                mTxtSubtitleStatusPneu.setText(HtmlUtils.fromHtml(getString(R.string.text_pneu_cadastro_edicao_placa_subtitle_em_estoque)));
                mLayoutSubtitleStatusPneu.setBackgroundColor(Colors.getColor(R.color.pneu_status_estoque_dark));
                break;
            case ANALISE:
                mTxtSubtitleStatusPneu.setText(HtmlUtils.fromHtml(getString(R.string.text_pneu_cadastro_edicao_placa_subtitle_em_analise)));
                mLayoutSubtitleStatusPneu.setBackgroundColor(Colors.getColor(R.color.pneu_status_analise_dark));
                break;
        }
        mLayoutSubtitleStatusPneu.setVisibility(View.VISIBLE);

        // Current grooves are shown rounded to two decimals, with the field layout chosen by the
        // applied model's groove count; tires without them show a notice instead.
        if (mPneu.isTemSulcosAtuais()) {
            mEdtSulcoInterno.setText(FormatUtils.round(mPneu.sulcosAtuais.interno.doubleValue(), 2));
            mEdtSulcoCentralInterno.setText(FormatUtils.round(mPneu.sulcosAtuais.centralInterno.doubleValue(), 2));
            mEdtSulcoCentralExterno.setText(FormatUtils.round(mPneu.sulcosAtuais.centralExterno.doubleValue(), 2));
            mEdtSulcoExterno.setText(FormatUtils.round(mPneu.sulcosAtuais.externo.doubleValue(), 2));
            changeCamposSulco(mPneu.getQtdSulcosModeloAplicado());
            mLayoutSulcosAtuais.setVisibility(View.VISIBLE);
        } else {
            mTxtAvisoSemSulcosAtuais.setVisibility(View.VISIBLE);
        }

        mEdtDot.setText(mPneu.dot);

        // Only the button matching the tire is highlighted; both stay disabled.
        if (mPneu.isPneuNovoNuncaRodado()) {
            mBtnPneuNuncaRodadoSim.setBackgroundResource(R.drawable.selector_pneu_nunca_rodado_sim_bg_selected);
            mBtnPneuNuncaRodadoSim.setTextColor(Color.WHITE);
        } else {
            mBtnPneuNuncaRodadoNao.setBackgroundResource(R.drawable.selector_pneu_nunca_rodado_nao_bg_selected);
            mBtnPneuNuncaRodadoNao.setTextColor(Color.WHITE);
        }

        // Up to three registration photos are shown; a synced one loads from its URL, while an
        // unsynced one hides the image and shows the not-synced label in that slot.
        if (mPneu.fotosCadastro != null) {
            mTxtLabelFotosPneu.setVisibility(View.VISIBLE);
            final List<PneuFotoCadastro> fotosCadastro = mPneu.fotosCadastro;
            for (int i = 0; i < fotosCadastro.size(); i++) {
                // Indexes 0 to 2 match the three photo slots; later photos are not shown.
                if (i > 2) {
                    // Apenas as 3 primeiras fotos são mostradas.
                    break;
                }

                final PneuFotoCadastro fotoCadastro = fotosCadastro.get(i);
                if (fotoCadastro.fotoSincronizada) {
                    Picasso.get()
                            .load(fotoCadastro.urlFoto)
                            .placeholder(R.drawable.ic_image_placeholder)
                            .error(R.drawable.ic_error_circle)
                            .into(mImgFotosPneu[i]);
                } else {
                    mImgFotosPneu[i].setVisibility(View.INVISIBLE);
                    mTxtFotosNaoSincronizadas[i].setVisibility(View.VISIBLE);
                }
                ((ViewGroup) mImgFotosPneu[i].getParent()).setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateSelectedTireMake() {
        // Matches the make by id against the tire's brand code; when none matches, no make is
        // selected and the model picker is left as it was.
        Stream.of(mTireMakesDto)
                .filter(m -> m.getId() == mPneu.marca.codigo.longValue())
                .findFirst()
                .ifPresent(make -> {
                    mEdtMarcaPneu.setItemSelected(make);
                    mEdtModeloPneu.setItems(make.getModels());
                    updateSelectedTireModel(make);
                });
    }

    private void updateSelectedTireModel(final TireMakeDto tireMake) {
        // No matching id yields null, which is passed to setItemSelected.
        final TireModelDto tireModel = Stream.of(tireMake.getModels())
                .filter(m -> m.getId() == mPneu.modelo.codigo.longValue())
                .findFirst()
                .orElse(null);

        mEdtModeloPneu.setItemSelected(tireModel);
    }

    /**
     * Restaura o estado da view caso haja um estado salvo por {@link #onSaveInstanceState(Bundle)}
     */
    private void restoreStateIfAvailable() {
        // Runs once after binding and applies the values saved before recreation, picking items by
        // their saved positions.
        if (mSavedInstanceState != null) {
            ProLogger.d(TAG, "Restaurando posições selecionadas dos ClickToSelectEditText");
            mEdtCodigo.setText(mSavedInstanceState.getString(EXTRA_COD_PNEU_CLIENTE));

            // The make is restored first because the saved model position indexes into that make's
            // model list; for example, make position 2 and model position 1 select the second
            // model of the third make.
            mEdtMarcaPneu.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_MARCA_PNEU_POSITION));
            final int marcaPosition = mEdtMarcaPneu.getSelectedItemPosition();
            if (marcaPosition != AdapterView.INVALID_POSITION) {
                // Força refresh na lista a ser exibida no ModeloEditText dado que houve uma alteração na seleção da
                // MarcaEditText.
                mEdtModeloPneu.setItems(mTireMakesDto.get(marcaPosition).getModels());
                // Então somos capazes de setar qual a posição do modelo baseado no último estado da view
                mEdtModeloPneu.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_MODELO_PNEU_POSITION));
            }

            // The entry exists only if the band section was visible when the state was saved.
            if (mSavedInstanceState.containsKey(EXTRA_MARCA_BANDA_POSITION)) {
                mEdtMarcaBanda.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_MARCA_BANDA_POSITION));
                final int marcaPositionBanda = mEdtMarcaBanda.getSelectedItemPosition();
                if (marcaPositionBanda != AdapterView.INVALID_POSITION) {
                    // Força refresh na lista a ser exibida no ModeloEditText dado que houve uma alteração na seleção da
                    // MarcaEditText.
                    mEdtModeloBanda.setItems(mMarcasBanda.get(marcaPositionBanda).getModelos());
                    // Então somos capazes de setar qual a posição do modelo baseado no último estado da view
                    mEdtModeloBanda.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_MODELO_BANDA_POSITION));
                }
            }
            // Se o modelo banda possuir um item selecionado mostramos a quantidade de sulcos dele.
            if (mEdtModeloBanda.getSelectedItem() != null) {
                changeCamposSulco(((ModeloBanda) mEdtModeloBanda.getSelectedItem()).quantidadeSulcos);
            } else if (mEdtModeloPneu.getSelectedItem() != null) {
                changeCamposSulco(mEdtModeloPneu.getSelectedItem().getGroovesQuantity());
            }

            mEdtTotalVidas.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_VIDA_TOTAL_PNEU));
            mEdtDot.setText(mSavedInstanceState.getString(EXTRA_DOT_PNEU));
            mEdtPressaoRecomendada.setText(mSavedInstanceState.getString(EXTRA_PRESSAO_RECOMENDADA_PNEU));
            mEdtDimensoes.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_DIMENSOES_POSITION));
            // Cleared so restore runs once, and later rebinds, such as in exitEditionMode, set the
            // stored prices again.
            mSavedInstanceState = null;
        }
    }

    /**
     * Mostra o conteúdo da tela
     */
    private void showContent() {
        // Reveals the form, the custom keyboard area in landscape, and the floating edit button
        // when present.
        mScrollView.setVisibility(View.VISIBLE);
        showCustomKeyboardLayout();
        if (mImgBtnEditarPneu != null) {
            mImgBtnEditarPneu.setVisibility(View.VISIBLE);
        }
    }

    private void onClickEditarSalvarButton() {
        if (mIsEditing) {
            onClickSalvarPneu();
        } else {
            enterEditMode();
        }
    }

    private void onClickSalvarPneu() {
        // A failure while building the copy is logged and reported as non-fatal, and the user sees
        // no message.
        try {
            if (allFieldsOk()) {
                final Pneu pneu = createPneu();
                showEditarConfirmationDialog(pneu);
            } else {
                // The two toasts differ only by mode; this path is reached from the menu item and
                // the save button.
                if (!mIsEditing) {
                    toast(R.string.text_pneu_cadastro_preencha_todos_campos);
                } else {
                    toast(R.string.text_pneu_cadastro_edicao_preencha_todos_campos);
                }
            }
        } catch (Exception e) {
            ProLogger.e(TAG, "Erro ao criar objeto Pneu para edição", e);
            CrashReportUtils.logNonFatalException(e);
        }
    }

    /**
     * @return Caso a orientação da tela esteja na horizontal retorna true, do contrário false.
     */
    @SuppressWarnings("WeakerAccess")
    private boolean isScreenOrientationHorizontal() {
        // Orientation is inferred from whether the layout contains the custom keyboard views, not
        // from the device configuration.
        return mKeyboardView != null && mLayoutOverlayKeyboard != null;
    }

    /**
     * Mostra o teclado customizado para o usuário, apenas se a tela estiver em horizontal.
     */
    @SuppressWarnings("WeakerAccess")
    private void showCustomKeyboardLayout() {
        if (isScreenOrientationHorizontal()) {
            // The keyboard's parent container is what becomes visible.
            final ViewGroup parent = (ViewGroup) (mKeyboardView.getParent());
            parent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Habilita o teclado customizado, escondendo o overlay sobre ele e o teclado nativo do Android.
     */
    @SuppressWarnings("WeakerAccess")
    private void enableCustomKeyboard(final View view) {
        // In portrait the custom keyboard is never used, so this returns at once.
        if (!isScreenOrientationHorizontal()) {
            return;
        }

        // Hiding the overlay exposes the keyboard, and the system keyboard is hidden for the
        // focused view's window.
        mLayoutOverlayKeyboard.setVisibility(View.GONE);
        mKeyboardView.setEnabled(true);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Desabilita o teclado customizado, mostrando o overlay sobre ele.
     */
    @SuppressWarnings("WeakerAccess")
    private void disableCustomKeyboard() {
        if (!isScreenOrientationHorizontal()) {
            return;
        }

        // The overlay covers the keyboard again and the keyboard stops taking input.
        mLayoutOverlayKeyboard.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(false);
    }

    /**
     * The loading view is the parent container of the progress bar.
     */
    private void showLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
    }

    private void showButtonSalvar() {
        mBtnSalvarAlteracoes.setVisibility(View.VISIBLE);
    }

    private void hideButtonSalvar() {
        mBtnSalvarAlteracoes.setVisibility(View.GONE);
    }

    /**
     * setViewsState shows these registration buttons only in edit mode.
     */
    private void showAddRegistersButtons() {
        mImgBtnRegisterTireMake.setVisibility(View.VISIBLE);
        mImgBtnCadastrarMarcaBanda.setVisibility(View.VISIBLE);
        mImgBtnCadastrarModeloBanda.setVisibility(View.VISIBLE);
        mImgBtnRegisterTireSize.setVisibility(View.VISIBLE);
        mImgBtnRegisterTireModel.setVisibility(View.VISIBLE);
    }

    private void hideAddRegistersButtons() {
        mImgBtnRegisterTireMake.setVisibility(View.GONE);
        mImgBtnCadastrarMarcaBanda.setVisibility(View.GONE);
        mImgBtnCadastrarModeloBanda.setVisibility(View.GONE);
        mImgBtnRegisterTireSize.setVisibility(View.GONE);
        mImgBtnRegisterTireModel.setVisibility(View.GONE);
    }

    private void showMenuEditarSalvar() {
        // The menu is created on the first frame after the screen opens: a tire loaded before that
        // has no item yet, and onCreateOptionsMenu shows it then.
        if (!mPodeEditarPneu || mMenuItem == null) {
            return;
        }

        // A menu created before the load finished stays hidden until onDadosPneuReceived calls
        // this again.
        if (mAllDataLoaded) {
            mMenuItem.setVisible(true);
        }
    }

    private void hideMenuEditarSalvar() {
        if (!mPodeEditarPneu) {
            return;
        }

        // mMenuItem exists only after onCreateOptionsMenu, which returns early without permission
        // and runs on the first frame, possibly after the tire was loaded.
        if (mMenuItem != null) {
            mMenuItem.setVisible(false);
        }
    }

    private void updateMenu() {
        // The menu views are assigned only in onCreateOptionsMenu, which needs this permission.
        if (!mPodeEditarPneu) {
            return;
        }

        // Edit mode shows a done icon with the save label; view mode shows the edit icon with the
        // edit label.
        if (mIsEditing) {
            mImgEditarSalvarPneu.setImageResource(R.drawable.ic_done);
            mTxtEditarSalvarPneu.setText(R.string.text_pneu_cadastro_edicao_salvar);
        } else {
            mImgEditarSalvarPneu.setImageResource(android.R.drawable.ic_menu_edit);
            mTxtEditarSalvarPneu.setText(R.string.text_pneu_cadastro_edicao_editar);
        }
    }

    private void updateFloatingEditButton() {
        if (!mPodeEditarPneu) {
            return;
        }

        // The floating button appears only after the tire has loaded; its icon is a close sign
        // while editing and an edit sign otherwise.
        if (mImgBtnEditarPneu != null && mAllDataLoaded) {
            if (mIsEditing) {
                mImgBtnEditarPneu.setImageResource(R.drawable.ic_close_white_24dp);
            } else {
                mImgBtnEditarPneu.setImageResource(android.R.drawable.ic_menu_edit);
            }
            mImgBtnEditarPneu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickSalvarMarcaBanda(final Marca marca) {
        mMarcasBanda.add(marca);
        mEdtMarcaBanda.setItems(mMarcasBanda);
        mEdtMarcaBanda.setItemSelectedPosition(mMarcasBanda.indexOf(marca));
        if (marca.getModelos() == null) {
            marca.setModelos(new ArrayList<>());
        }
        mEdtModeloBanda.setItems(marca.getModelos());
    }

    @Override
    public void onClickSalvarModeloBanda(final Marca marca, final ModeloBanda modelo) {
        // Finds the brand by equals, adds the new model to its list, selects it and adjusts the
        // groove fields; with no matching brand nothing changes.
        for (int i = 0; i < mMarcasBanda.size(); i++) {
            final Marca m = mMarcasBanda.get(i);
            if (m.equals(marca)) {
                if (m.getModelos() == null) {
                    m.setModelos(new ArrayList<>());
                }

                m.getModelos().add(modelo);
                mEdtModeloBanda.setItems(m.getModelos());
                mEdtModeloBanda.setItemSelected(modelo);
                changeCamposSulco(modelo.getQuantidadeSulcos());
                return;
            }
        }
    }

    /**
     * Tire models are registered through TireModelRegistrationDialog and its bus event, so this
     * callback has no body.
     */
    @Override
    public void onClickSalvarModeloPneu(final Marca marca, final ModeloPneu modelo) {

    }

    @Override
    public void onClickCancelar() {
        ProLogger.d(TAG, "onClickCancelar");
    }

    /**
     * An odd groove count uses a single central field, so 3 grooves show inner, central and outer,
     * while 4 grooves also show the central outer field with the central inner hint.
     */
    private void changeCamposSulco(final int qtdSulcosModelo) {
        if (qtdSulcosModelo % 2 != 0) {
            mTxtInputLayoutSulcoCentralExterno.setVisibility(View.GONE);
            mTxtInputLayoutSulcoCentralInterno.setHint(getString(R.string.text_pneu_cadastro_edicao_sulco_central));
        } else {
            mTxtInputLayoutSulcoCentralExterno.setVisibility(View.VISIBLE);
            mTxtInputLayoutSulcoCentralInterno.setHint(getString(R.string.text_pneu_cadastro_edicao_sulco_central_interno));
        }
    }

    /**
     * Finds every view, then runs the setup helpers, then attaches the shared listeners, so the
     * listeners see fields already configured.
     */
    private void findViews(final View v) {
        mTxtInputLayoutCodigo = v.findViewById(R.id.txtInputLayout_codigo);
        mTxtInputLayoutMarcaPneu = v.findViewById(R.id.txtInputLayout_marcaPneu);
        mTxtInputLayoutModeloPneu = v.findViewById(R.id.txtInputLayout_modeloPneu);
        mTxtInputLayoutMarcaBanda = v.findViewById(R.id.txtInputLayout_marcaBanda);
        mTxtInputLayoutModeloBanda = v.findViewById(R.id.txtInputLayout_modeloBanda);
        mTxtInputLayoutDimensoes = v.findViewById(R.id.txtInputLayout_dimensoes);
        mTxtInputLayoutValorPneu = v.findViewById(R.id.txtInputLayout_valorPneu);
        mTxtInputLayoutValorBanda = v.findViewById(R.id.txtInputLayout_valorBanda);
        mTxtInputLayoutSulcoCentralInterno = v.findViewById(R.id.txtInputLayout_sulcoAtualCentralInterno);
        mTxtInputLayoutSulcoCentralExterno = v.findViewById(R.id.txtInputLayout_sulcoAtualCentralExterno);
        mTxtInputLayoutTotalVidas = v.findViewById(R.id.txtInputLayout_totalVidas);
        mTxtInputLayoutDot = v.findViewById(R.id.txtInputLayout_dot);
        mTxtInputLayoutPressaoRecomendada = v.findViewById(R.id.txtInputLayout_pressaoRecomendada);

        mScrollView = v.findViewById(R.id.scrollView);

        mEdtRegional = v.findViewById(R.id.edt_regional);
        mEdtUnidade = v.findViewById(R.id.edt_unidade);
        mEdtMarcaPneu = v.findViewById(R.id.edt_marcaPneu);
        mEdtModeloPneu = v.findViewById(R.id.edt_modeloPneu);
        mEdtMarcaBanda = v.findViewById(R.id.edt_marcaBanda);
        mEdtModeloBanda = v.findViewById(R.id.edt_modeloBanda);
        mEdtDimensoes = v.findViewById(R.id.edt_dimensoes);
        mEdtCodigo = v.findViewById(R.id.edt_codigo);
        mEdtCodigoAuxiliar = v.findViewById(R.id.edt_codigoAuxiliar);
        mEdtValorPneu = v.findViewById(R.id.edt_valorPneu);
        mEdtValorBanda = v.findViewById(R.id.edt_valorBanda);
        mEdtVidaAtual = v.findViewById(R.id.edt_vidaAtual);
        mEdtTotalVidas = v.findViewById(R.id.edt_totalVidas);
        mEdtPressaoRecomendada = v.findViewById(R.id.edt_pressaoRecomendada);
        mEdtSulcoInterno = v.findViewById(R.id.edt_sulcoAtualInterno);
        mEdtSulcoCentralInterno = v.findViewById(R.id.edt_sulcoAtualCentralInterno);
        mEdtSulcoCentralExterno = v.findViewById(R.id.edt_sulcoAtualCentralExterno);
        mEdtSulcoExterno = v.findViewById(R.id.edt_sulcoAtualExterno);
        mEdtDot = v.findViewById(R.id.edt_dot);

        mProgress = v.findViewById(R.id.progress);
        mErrorView = v.findViewById(R.id.errorView);
        mBtnSalvarAlteracoes = v.findViewById(R.id.btn_salvar);
        mLayoutInfosBanda = v.findViewById(R.id.layout_infosBanda);
        mBtnPneuNuncaRodadoSim = v.findViewById(R.id.btn_sim);
        mBtnPneuNuncaRodadoNao = v.findViewById(R.id.btn_nao);

        mImgBtnRegisterTireSize = v.findViewById(R.id.imgBtn_registerTireSize);
        mImgBtnRegisterTireMake = v.findViewById(R.id.imgBtn_registerTireMake);
        mImgBtnRegisterTireModel = v.findViewById(R.id.imgBtn_registerTireModel);
        mLayoutOverlayKeyboard = v.findViewById(R.id.layout_overlayKeyboard);
        mKeyboardView = v.findViewById(R.id.keyboardView);
        mImgBtnEditarPneu = v.findViewById(R.id.imgBtn_action);
        mTxtLabelPneuNovoNuncaRodado = v.findViewById(R.id.txt_labelPneuNovoNuncaRodado);
        mTxtLabelFotosPneu = v.findViewById(R.id.txt_labelFotosPneu);
        mLayoutSubtitleStatusPneu = v.findViewById(R.id.layout_subtitleStatusPneu);
        mTxtSubtitleStatusPneu = v.findViewById(R.id.txt_subtitleStatusPneu);
        mLayoutSulcosAtuais = v.findViewById(R.id.layout_sulcosAtuais);
        mTxtAvisoSemSulcosAtuais = v.findViewById(R.id.txt_avisoSemSulcosAtuais);
        mLayoutDisposalInfos = v.findViewById(R.id.layout_disposalInfos);
        mEdtDisposalReason = v.findViewById(R.id.edt_disposalReason);

        mImgBtnCadastrarMarcaBanda = v.findViewById(R.id.imgBtn_cadastrarMarcaBanda);
        mImgBtnCadastrarModeloBanda = v.findViewById(R.id.imgBtn_cadastrarModeloBanda);
        setupImgFotosPneu(v);
        setupDisposalPhotosViews(v);
        setupTxtFotosNaoSincronizadas(v);
        setupTxtLabelFotosPneu();
        setupTxtLabelPneuNovoNuncaRodado();
        // Sets the floating button's default icon and routes its clicks to onClick.
        setupImgBtnEditarPneu();
        setupKeyboardView();
        setupAddMarcaModeloBandaButtons();
        setupBtnSalvar();
        setupErrorView();
        // Limits DOT input to four characters.
        setupEdtDot();
        setupEdtValorPneu();
        setupEdtValorBanda();
        setupEdtVidaAtual();
        setupEdtTotalVidas();
        setupEdtPressaoRecomendada();

        setupBtnRegisterTireSize();
        setupBtnRegisterTireMake();
        setupBtnRegisterTireModel();

        setOnItemSelectedListenerForClickToSelectedEditText();
        setOnTouchListenerForEditTexts();
        setOnEditorActionListenerEditTexts();
        setFocusChangedListenerForEditTexts();
    }

    /**
     * Configura o botão que abre o cadastro de uma nova dimensão
     */
    private void setupBtnRegisterTireSize() {
        // The new size comes back through onTireSizeDialogCreated.
        mImgBtnRegisterTireSize.setOnClickListener(view -> {
            final TireSizeRegistrationDialog registrationDialog = new TireSizeRegistrationDialog();
            registrationDialog.show(getChildFragmentManager(), "tire_size_registration_dialog");
        });
    }

    private void setupBtnRegisterTireMake() {
        // The new make comes back through onTireMakeDialogCreated.
        mImgBtnRegisterTireMake.setOnClickListener(view ->
                new TireMakeRegistrationDialog()
                        .show(getChildFragmentManager(), "tire_make_registration_dialog"));
    }

    private void setupBtnRegisterTireModel() {
        mImgBtnRegisterTireModel.setOnClickListener(view -> {
            final TireMakeDto selectedMake = mEdtMarcaPneu.getSelectedItem();
            // The dialog gets the selected make's id, or null when no make is chosen; the new
            // model comes back through onTireModelDialogCreated.
            TireModelRegistrationDialog.Companion.newInstance(selectedMake != null ? Long.valueOf(selectedMake.getId()) : null)
                    .show(getChildFragmentManager(), "tire_model_registration_dialog");
        });
    }

    @Subscribe
    public void onTireSizeDialogCreated(final CreatedTireSizeEvent createdTireSizeEvent) {
        // The new size is appended to the cached list and selected in the picker.
        final TireSizeDto tireSize = createdTireSizeEvent.getTireSize().toTireSizeDto();
        mDimensoesPneu.add(tireSize);
        mEdtDimensoes.setItems(mDimensoesPneu);
        mEdtDimensoes.setItemSelected(tireSize);
    }

    @Subscribe
    public void onTireMakeDialogCreated(final CreatedTireMakeEvent createdTireMakeEvent) {
        // The new make is appended and selected, and the model picker is emptied because no model
        // of the new make has been chosen.
        final TireMakeDto tireMake = createdTireMakeEvent.getTireMake().toTireMakeDto();
        mTireMakesDto.add(tireMake);
        mEdtMarcaPneu.setItems(mTireMakesDto);
        mEdtMarcaPneu.setItemSelected(tireMake);
        mEdtModeloPneu.clearItems();
    }

    @Subscribe
    public void onTireModelDialogCreated(final CreatedTireModelEvent createdTireModelEvent) {
        // The toast is shown even when no cached make matches; in that case nothing else changes.
        Toasty.toast(R.string.text_tire_register_tire_model_succesfully_inserted);
        final TireModelDto tireModel = createdTireModelEvent.getTireModel().toTireModelDto();
        Stream.of(mTireMakesDto)
                .filter(m -> m.getId() == tireModel.getMakeId())
                .findFirst()
                .ifPresent(make -> {
                    // The new model is added to its make, the make is selected, and the model list
                    // is refreshed before the model is selected in it.
                    make.getModels().add(tireModel);
                    mEdtMarcaPneu.setItemSelected(make);
                    mEdtModeloPneu.setItems(make.getModels());
                    mEdtModeloPneu.setItemSelected(tireModel);
                });
    }

    /**
     * Verifica se a vida atual é maior que o total de vidas, caso seja, seta uma mensagem de erro na view onde é
     * mostrada a vida total do pneu.
     */
    private void showErrorSeVidaTotalMenorVidaAtual() {
        // Nothing changes unless both pickers have a selection.
        if (mEdtVidaAtual.hasItemSelected() && mEdtTotalVidas.hasItemSelected()) {
            // Current life is position + 1 and the total is position + 2, so current index 3
            // (fourth life) against total index 1 (three lives) gives 3 > 2 and shows the error.
            if (mEdtVidaAtual.getSelectedItemPosition() > mEdtTotalVidas.getSelectedItemPosition() + 1) {
                mTxtInputLayoutTotalVidas.setError(getString(R.string.text_pneu_cadastro_edicao_erro_total_vidas_maior_vida_atual));
            } else {
                mTxtInputLayoutTotalVidas.setErrorEnabled(false);
            }
        }
    }

    private boolean isDiferencaVidasPneuOk() {
        // The same rule as a boolean, used by allFieldsOk.
        return mEdtVidaAtual.getSelectedItemPosition() <= mEdtTotalVidas.getSelectedItemPosition() + 1;
    }

    private void setupPreviewView() {
        // The preview keeps only the middle button, labelled and iconed as close, which calls
        // onMiddleButtonClicked.
        mPreviewView.setPreviewListener(this);
        mPreviewView.hideLeftButton();
        mPreviewView.hideRightButton();
        mPreviewView.setMiddleButtonText(R.string.text_pneu_cadastro_edicao_fechar);
        mPreviewView.setMiddleButtonIcon(R.drawable.ic_close_white_24dp);
    }

    /**
     * Método que configura as 3 views onde podemos carregar as imagens do descarte do pneu.
     *
     * @param v view que contem a implementação de todas as views
     */
    private void setupDisposalPhotosViews(View v) {
        // Each disposal view is tagged with its index and opens the preview when clicked.
        mDisposalPhotosViews = new ImageView[3];
        mDisposalPhotosViews[0] = v.findViewById(R.id.img_disposalPhoto1);
        mDisposalPhotosViews[1] = v.findViewById(R.id.img_disposalPhoto2);
        mDisposalPhotosViews[2] = v.findViewById(R.id.img_disposalPhoto3);
        Stream.of(mDisposalPhotosViews)
                .forEachIndexed((i, imageView) -> {
                    imageView.setOnClickListener(this::handleImageViewFotoClicked);
                    imageView.setTag(i);
                });
    }

    /**
     * Método que inicializa e coloca um listener em todas as views de fotos do pneu para em caso do usuário clicar em
     * cima poder ver a foto em tamanho real
     */
    private void setupImgFotosPneu(final View v) {
        // Each photo slot opens the preview on click and has its container hidden until
        // bindDataToViews fills it.
        mImgFotosPneu = new ImageView[3];
        mImgFotosPneu[0] = v.findViewById(R.id.img_foto1);
        mImgFotosPneu[1] = v.findViewById(R.id.img_foto2);
        mImgFotosPneu[2] = v.findViewById(R.id.img_foto3);
        for (int i = 0; i < mImgFotosPneu.length; i++) {
            mImgFotosPneu[i].setOnClickListener(this::handleImageViewFotoClicked);
            mImgFotosPneu[i].setTag(i);
            ((ViewGroup) mImgFotosPneu[i].getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * Método que guarda os TextViews usados para avisar que uma foto não foi enviada para o servidor.
     *
     * @param v View que contem a implemenação dos TextView
     */
    private void setupTxtFotosNaoSincronizadas(View v) {
        // Index i holds the not-synced label shown in photo slot i.
        mTxtFotosNaoSincronizadas = new TextView[3];
        mTxtFotosNaoSincronizadas[0] = v.findViewById(R.id.txt_fotoNaoSincronizada1);
        mTxtFotosNaoSincronizadas[1] = v.findViewById(R.id.txt_fotoNaoSincronizada2);
        mTxtFotosNaoSincronizadas[2] = v.findViewById(R.id.txt_fotoNaoSincronizada3);
    }

    /**
     * Método que inicaliza e deixa desabilitado o TextView txt_labelFotosPneu
     */
    private void setupTxtLabelFotosPneu() {
        // The label stays hidden until bindDataToViews finds registration photos.
        mTxtLabelFotosPneu.setEnabled(false);
        mTxtLabelFotosPneu.setText(R.string.text_pneu_cadastro_edicao_fotos_pneu_cadastro);
        mTxtLabelFotosPneu.setVisibility(View.GONE);
    }

    /**
     * Método que inicializa e deixa desabilitado o TextView txt_labelPneuNovoNuncaRodado
     */
    private void setupTxtLabelPneuNovoNuncaRodado() {
        mTxtLabelPneuNovoNuncaRodado.setEnabled(false);
    }

    /**
     * Método que configura o botão de edição.
     */
    private void setupImgBtnEditarPneu() {
        // The floating button may be missing from the layout, hence the null check.
        if (mImgBtnEditarPneu != null) {
            mImgBtnEditarPneu.setImageResource(android.R.drawable.ic_menu_edit);
            mImgBtnEditarPneu.setOnClickListener(this);
        }
    }

    /**
     * Método que inicaliza o teclado customizado caso esteja na horizontal.
     */
    private void setupKeyboardView() {
        if (mKeyboardView != null) {
            // Keys act on the currently focused EditText: OK dispatches Enter, which reaches
            // onEditorAction; backspace dispatches delete; a long backspace clears the field.
            mKeyboardView.setKeyboardListener(new KeyboardView.KeyboardListener() {
                @Override
                public void onOkClicked() {
                    ProLogger.d(TAG, "onOKClicked()");
                    final EditText currentFocusedEditText = getCurrentFocusedEditText();
                    if (currentFocusedEditText != null) {
                        currentFocusedEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    }
                }

                @Override
                public void onBackspaceClicked() {
                    ProLogger.d(TAG, "onBackspaceClicked()");
                    final EditText currentFocusedEditText = getCurrentFocusedEditText();
                    if (currentFocusedEditText != null) {
                        currentFocusedEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    }
                }

                @Override
                public void onBackspaceLongPressed() {
                    ProLogger.d(TAG, "onBackspaceLongPressed()");
                    final EditText currentFocusedEditText = getCurrentFocusedEditText();
                    if (currentFocusedEditText != null) {
                        currentFocusedEditText.setText("");
                    }
                }

                @Override
                public void onKeyClicked(final CharSequence key) {
                    ProLogger.d(TAG, "onKeyClicked()");
                    final EditText currentFocusedEditText = getCurrentFocusedEditText();
                    if (currentFocusedEditText != null) {
                        // A key is appended to the end of the text and the cursor moved to the
                        // end, whatever the cursor position was.
                        final String text = currentFocusedEditText.getText().toString() + key;
                        currentFocusedEditText.setText(text);
                        currentFocusedEditText.setSelection(currentFocusedEditText.getText().toString().length());
                    }
                }

                // Returns null when nothing has focus or the focused view is not an EditText, so
                // the keys do nothing then.
                private EditText getCurrentFocusedEditText() {
                    final Window window = getActivity().getWindow();
                    final View currentFocusedView = window.getCurrentFocus();
                    if (currentFocusedView == null || !(currentFocusedView instanceof EditText)) {
                        return null;
                    }

                    return (EditText) currentFocusedView;
                }
            });
        }
    }

    private void setupAddMarcaModeloBandaButtons() {
        mImgBtnCadastrarMarcaBanda.setOnClickListener(this);
        mImgBtnCadastrarModeloBanda.setOnClickListener(this);
    }

    /**
     * Método que inicaliza o ClickToSelectEditTest que demonstra a vida atual do pneu, vidas essas que já foram rodadas anteriormente.
     */
    private void setupEdtVidaAtual() {
        // Items come from a resource array; positions map to lives as described on mEdtVidaAtual.
        final String[] vidasPneus = getResources().getStringArray(R.array.array_pneu_cadastro_edicao_vida_atual);
        mEdtVidaAtual.setItems(Arrays.asList(vidasPneus));
    }

    /**
     * Método que inicializa o ClickToSelectEditText que demonstra a vida total do pneu, está é representada pela carcaça +
     * Qualquer recapagem que possa aver sido feita.
     */
    private void setupEdtTotalVidas() {
        // Items come from a resource array; positions map to totals as described on
        // mEdtTotalVidas.
        final String[] vidasTotais = getResources().getStringArray(R.array.array_pneu_cadastro_edicao_total_vidas);
        mEdtTotalVidas.setItems(Arrays.asList(vidasTotais));
    }

    /**
     * Método que inicaliza a propriedade pressão recomendada com a máscara do {@link PressaoTextWatcher} e remove o
     * erro mostrado sempre que o texto for alterado.
     */
    private void setupEdtPressaoRecomendada() {
        // Deferred with post until the field's message queue runs; the PressaoTextWatcher instance
        // is not stored, and a second watcher clears the error on each change.
        mEdtPressaoRecomendada.post(() -> {
            new PressaoTextWatcher(mEdtPressaoRecomendada);
            mEdtPressaoRecomendada.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(final Editable editable) {
                    mTxtInputLayoutPressaoRecomendada.setErrorEnabled(false);
                }
            });
        });
    }

    /**
     * Only these pickers report selections; regional, unit and current life do not.
     */
    private void setOnItemSelectedListenerForClickToSelectedEditText() {
        mEdtModeloBanda.addOnItemSelectedListener(this);
        mEdtTotalVidas.addOnItemSelectedListener(this);
        mEdtModeloPneu.addOnItemSelectedListener(this);
        mEdtMarcaBanda.addOnItemSelectedListener(this);
        mEdtMarcaPneu.addOnItemSelectedListener(this);
        mEdtDimensoes.addOnItemSelectedListener(this);
    }

    /**
     * These text fields get the touch handling that keeps the system keyboard closed in landscape.
     */
    private void setOnTouchListenerForEditTexts() {
        mEdtCodigo.setOnTouchListener(this);
        mEdtCodigoAuxiliar.setOnTouchListener(this);
        mEdtValorPneu.setOnTouchListener(this);
        mEdtDot.setOnTouchListener(this);
        mEdtValorBanda.setOnTouchListener(this);
        mEdtPressaoRecomendada.setOnTouchListener(this);
    }

    /**
     * Editor actions from the code, price and DOT fields drive the field-to-field flow in
     * onEditorAction; the others fall through to false.
     */
    private void setOnEditorActionListenerEditTexts() {
        mEdtCodigo.setOnEditorActionListener(this);
        mEdtCodigoAuxiliar.setOnEditorActionListener(this);
        mEdtValorPneu.setOnEditorActionListener(this);
        mEdtDot.setOnEditorActionListener(this);
        mEdtValorBanda.setOnEditorActionListener(this);
        mEdtDimensoes.setOnEditorActionListener(this);
    }

    /**
     * Focus on these fields switches the custom keyboard on and off.
     */
    private void setFocusChangedListenerForEditTexts() {
        mEdtCodigo.setOnFocusChangeListener(this);
        mEdtCodigoAuxiliar.setOnFocusChangeListener(this);
        mEdtValorPneu.setOnFocusChangeListener(this);
        mEdtDot.setOnFocusChangeListener(this);
        mEdtValorBanda.setOnFocusChangeListener(this);
        mEdtPressaoRecomendada.setOnFocusChangeListener(this);
    }

    /**
     * Método para configurar o botão de salvar do Fragment
     */
    private void setupBtnSalvar() {
        // Clicks on the save button go to onClick, which calls onClickSalvarPneu.
        mBtnSalvarAlteracoes.setOnClickListener(this);
        mBtnSalvarAlteracoes.setText(R.string.text_pneu_cadastro_edicao_salvar_alteracoes);
    }

    private void setupErrorView() {
        // The retry button reloads through onClickButtonRetry.
        mErrorView.setOnButtonRetryClickListener(this);
    }

    /**
     * Método que inicaliza o valor máximo do DOT
     */
    private void setupEdtDot() {
        mEdtDot.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }

    private void setupEdtValorPneu() {
        // A retained instance keeps its watcher across view recreation, so the existing watcher is
        // re-bound to the new EditText instead of a second one being created. Bound at once, not in
        // a post: the loaded tire sets its value through the watcher, and an answer arriving before
        // the posted runnable ran found no watcher (NullPointerException).
        if (mCurrencyWatcherPneu != null) {
            mCurrencyWatcherPneu.updateEditText(mEdtValorPneu);
        } else {
            mCurrencyWatcherPneu = new CurrencyTextWatcher(mEdtValorPneu);
        }
    }

    private void setupEdtValorBanda() {
        // Same reuse rule as the tire price watcher, applied to the band price.
        if (mCurrencyWatcherBanda != null) {
            mCurrencyWatcherBanda.updateEditText(mEdtValorBanda);
        } else {
            mCurrencyWatcherBanda = new CurrencyTextWatcher(mEdtValorBanda);
        }
    }

    /**
     * Este método é utilizado para alterar o estado das nossas views, caso o modo de edição esteja ativado, permitimos
     * que a pessoa atualize alguns campos, do contrário, não permitimos a edição.
     */
    private void setViewsState() {
        // Regional, unit, current life, grooves and the never-run buttons stay disabled in both
        // modes; the other fields follow mIsEditing.
        mEdtRegional.setEnabled(false);
        mEdtUnidade.setEnabled(false);
        mEdtCodigoAuxiliar.setEnabled(mIsEditing);
        mBtnPneuNuncaRodadoSim.setEnabled(false);
        mBtnPneuNuncaRodadoNao.setEnabled(false);
        mEdtMarcaPneu.setEnabled(mIsEditing);
        mEdtModeloPneu.setEnabled(mIsEditing);
        mEdtMarcaBanda.setEnabled(mIsEditing);
        mEdtModeloBanda.setEnabled(mIsEditing);
        mEdtDimensoes.setEnabled(mIsEditing);
        mEdtCodigo.setEnabled(mIsEditing);
        mEdtValorPneu.setEnabled(mIsEditing);
        mEdtValorBanda.setEnabled(mIsEditing);
        mEdtVidaAtual.setEnabled(false);
        mEdtTotalVidas.setEnabled(mIsEditing);
        mEdtPressaoRecomendada.setEnabled(mIsEditing);
        mEdtSulcoInterno.setEnabled(false);
        mEdtSulcoCentralInterno.setEnabled(false);
        mEdtSulcoCentralExterno.setEnabled(false);
        mEdtSulcoExterno.setEnabled(false);
        mEdtDot.setEnabled(mIsEditing);

        // The save button and the registration buttons appear only in edit mode.
        mBtnSalvarAlteracoes.setVisibility(mIsEditing ? View.VISIBLE : View.GONE);
        if (mIsEditing) {
            showAddRegistersButtons();
        } else {
            hideAddRegistersButtons();
        }

        updateFloatingEditButton();
    }

    private void handleImageViewFotoClicked(final View view) {
        //noinspection unused
        final int i = (int) view.getTag();
        // The tag set during setup is read but not used; the preview shows the clicked view's
        // bitmap.
        showPreview((ImageView) view);
    }

    private Observable<List<TireMakeDto>> getTireMakesObservable() {
        // Each getter returns its cached value without a request when set, or fetches and caches
        // the result through doOnNext.
        if (mTireMakesDto != null) {
            return Observable.fromCallable(() -> mTireMakesDto);
        } else {
            return mTireMakeRepository.getAll(ProLogPrefs.getCodEmpresa(), true, true)
                    .doOnNext(tireMake -> mTireMakesDto = tireMake);
        }
    }

    private Observable<List<Marca>> getMarcasBandaObservable() {
        // Reached only for retreaded tires, through the second stage of loadPneu.
        if (mMarcasBanda != null) {
            return Observable.fromCallable(() -> mMarcasBanda);
        } else {
            return mPneuRepositorio.getMarcaModeloBanda(
                    ProLogApplication.getContext(),
                    ProLogPrefs.getCodEmpresa())
                    .doOnNext(marcas -> mMarcasBanda = marcas);
        }
    }

    private Observable<List<TireSizeDto>> getDimensoesPneuObservable() {
        if (mDimensoesPneu != null) {
            return Observable.fromCallable(() -> mDimensoesPneu);
        } else {
            return mPneuRepositorio.getDimensoes(
                    ProLogApplication.getContext(),
                    ProLogPrefs.getCodEmpresa(),
                    true)
                    .doOnNext(dimensoes -> mDimensoesPneu = dimensoes);
        }
    }

    private Observable<Pneu> getPneuObservable() {
        // A cached tire, including one replaced by a successful save, is returned as is, so
        // reloads show the latest confirmed copy.
        if (mPneu != null) {
            return Observable.fromCallable(() -> mPneu);
        } else {
            return mPneuRepositorio.getPneuByCod(
                    ProLogApplication.getContext(),
                    mCodPneu,
                    mCodUnidadePneu)
                    .doOnNext(pneu -> mPneu = pneu);
        }
    }

    private Observable<List<Empresa>> getEmpresaObservable() {
        if (mEmpresas != null) {
            return Observable.fromCallable(() -> mEmpresas);
        } else {
            return mEmpresaRepositorio.getFiltrosObservable(
                    ProLogApplication.getContext(),
                    ProLogPrefs.getCpf())
                    .doOnNext(empresas -> mEmpresas = empresas);
        }
    }

    @Override
    public void onMiddleButtonClicked(final PreviewView previewView) {
        hidePreview();
    }

    @Override
    public void onLeftButtonClicked(final PreviewView previewView) {
    }

    @Override
    public void onRightButtonClicked(final PreviewView previewView) {
    }

    /**
     * Carries the zipped load results to onNext; marcasBanda is the one mutable field because it
     * is filled after the second stage.
     */
    private static final class ResultHolder {
        @NonNull
        public final Pneu pneu;
        @NonNull
        public final List<TireMakeDto> tireMakesDto;
        @NonNull
        public final List<TireSizeDto> dimensoes;
        @NonNull
        public final List<Empresa> empresas;
        @Nullable
        public List<Marca> marcasBanda;

        private ResultHolder(@NonNull final Pneu pneu,
                             @NonNull final List<TireMakeDto> tireMakesDto,
                             @NonNull final List<TireSizeDto> dimensoes,
                             @NonNull final List<Empresa> empresas) {
            this.pneu = pneu;
            this.tireMakesDto = tireMakesDto;
            this.dimensoes = dimensoes;
            this.empresas = empresas;
        }
    }
}
