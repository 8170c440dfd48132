/*
 * Drives the screen that registers a new tire into stock. It loads tire makes, tread makes, tire
 * sizes and the user's companies in one zipped request, fills the dropdowns, then validates the
 * form and builds a PneuEstoque. That tire is sent through PneuRepositorio together with up to
 * three photos. Selections cascade from regional to unit, from tire make to model and from tread
 * make to model, and the chosen current life decides whether the tread fields show. The instance
 * is retained, so cached lists, watchers, photos and a tire being sent outlive view recreation;
 * onPause drops running requests and onResume starts them again. Creation dialogs report back
 * through the event bus and the CadastroMarcaModeloListener callbacks.
 */
package br.com.fenlalin.prolog.frota.pneu.cadastro_edicao;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.aws.PrologBucket;
import br.com.fenlalin.prolog.commons.base.BaseAnimator;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.camera.CameraActivity;
import br.com.fenlalin.prolog.commons.camera.PreviewView;
import br.com.fenlalin.prolog.commons.camera.S3FotosCreator;
import br.com.fenlalin.prolog.commons.colaborador.Empresa;
import br.com.fenlalin.prolog.commons.colaborador.Regional;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorio;
import br.com.fenlalin.prolog.commons.events.PneuEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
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
import br.com.fenlalin.prolog.commons.util.CrashReportUtils;
import br.com.fenlalin.prolog.commons.util.ImageUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.commons.veiculo.Banda;
import br.com.fenlalin.prolog.commons.veiculo.Marca;
import br.com.fenlalin.prolog.commons.veiculo.Modelo;
import br.com.fenlalin.prolog.commons.veiculo.ModeloBanda;
import br.com.fenlalin.prolog.commons.veiculo.ModeloPneu;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.PneuEstoque;
import br.com.fenlalin.prolog.frota.pneu.model.StatusPneu;
import br.com.fenlalin.prolog.frota.pneu.model.VidaAtual;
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

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The fragment is its own listener for clicks, dropdown selections, editor actions, focus, touch,
 * preview buttons, retry and the tread make and model dialogs, so each shared callback switches on
 * the view id to tell its sources apart.
 */
public final class CadastroPneuFragment extends BaseFragment implements
        OnBackPressedListener,
        ClickToSelectEditText.OnItemSelectedListener,
        View.OnClickListener,
        CadastroMarcaModeloListener,
        ErrorView.OnButtonRetryClickListener,
        TextView.OnEditorActionListener,
        View.OnFocusChangeListener,
        View.OnTouchListener,
        PreviewView.PreviewListener {
    @NonNls
    private static final String TAG = "CadastroPneuFragment";

    /**
     * Argument key read by onCadastroConcluido; its int value decides whether a finished
     * registration opens the edit and view screen or only closes this one.
     */
    @NotNull
    public static final String EXTRA_CADASTRO_CONCLUIDO_ACTION = "extra::cadastro_concluido_action";

    /**
     * Argument key holding a unit code; when present, the regional and unit dropdowns are
     * preselected to that unit and then disabled.
     */
    @NotNull
    public static final String EXTRA_COD_UNIDADE_CADASTRO_PNEU = "extra::cod_unidade_cadastro_pneu";

    /**
     * Chaves para salvar e restaurar os Intem Selected dos EditText Dropdowns
     * quando a Activity for destruída pelo Android.
     */
    @NotNull
    private static final String EXTRA_REGIONAL_POSITION = "extra::regional_position";
    @NotNull
    private static final String EXTRA_UNIDADE_POSITION = "extra::unidade_position";
    @NotNull
    private static final String EXTRA_MARCA_PNEU_POSITION = "extra::marca_pneu_position";
    @NotNull
    private static final String EXTRA_MODELO_PNEU_POSITION = "extra::modelo_pneu_position";
    @NotNull
    private static final String EXTRA_VIDA_ATUAL_POSITION = "extra::vida_atual_position";
    @NotNull
    private static final String EXTRA_VIDAS_TOTAL_POSITION = "extra::vidas_total_position";
    @NotNull
    private static final String EXTRA_MARCA_BANDA_POSITION = "extra::marca_banda_position";
    @NotNull
    private static final String EXTRA_MODELO_BANDA_POSITION = "extra::modelo_banda_position";
    @NotNull
    private static final String EXTRA_DIMENSOES_POSITION = "extra::dimensoes_position";
    @NotNull
    private static final String EXTRA_PNEU_NOVO_NUNCA_RODADO = "extra::pneu_novo_nunca_rodado";
    /** Keys of the camera target file and the clicked photo slot. */
    @NotNull
    private static final String EXTRA_CURRENT_FILE = "extra::current_file";
    @NotNull
    private static final String EXTRA_IMG_CLICKED = "extra::img_clicked";
    /**
     * Request code given to startActivityForResult by takePicture and matched in onActivityResult
     * to pick out camera results.
     */
    private static final int REQUEST_CAMERA = 42;

    /**
     * Unit code taken from the arguments, or null when none was given; bindDataToViews checks it
     * to choose between locking the unit and auto-selecting a lone one.
     */
    @Nullable
    private Long mCodUnidadeCadastroPneu;

    @Nullable
    private ErrorView mErrorView;

    @Nullable
    private ScrollView mScrollView;

    /**
     * Notice made visible only when the regional and unit are locked to the argument unit.
     */
    @Nullable
    private TextView mTxtUnidadePneuBloqueada;
    @Nullable
    private TextInputLayout mTxtInputLayoutRegional;
    @Nullable
    private TextInputLayout mTxtInputLayoutUnidade;
    @Nullable
    private TextInputLayout mTxtInputLayoutMarcaPneu;
    @Nullable
    private TextInputLayout mTxtInputLayoutModeloPneu;
    @Nullable
    private TextInputLayout mTxtInputLayoutMarcaBanda;
    @Nullable
    private TextInputLayout mTxtInputLayoutModeloBanda;
    @Nullable
    private TextInputLayout mTxtInputLayoutDimensoes;
    @Nullable
    private TextInputLayout mTxtInputLayoutCodigo;
    @Nullable
    private TextInputLayout mTxtInputLayoutCodigoAuxiliar;
    @Nullable
    private TextInputLayout mTxtInputLayoutValorPneu;
    @Nullable
    private TextInputLayout mTxtInputLayoutValorBanda;
    @Nullable
    private TextInputLayout mTxtInputLayoutVidaAtual;
    @Nullable
    private TextInputLayout mTxtInputLayoutTotalVidas;
    @Nullable
    private TextInputLayout mTxtInputLayoutPressaoRecomendada;
    @Nullable
    private TextInputLayout mTxtInputLayoutDot;

    /**
     * Dropdown fields, each wired to onItemSelectedListener in findViews; a selection in one often
     * replaces the items of the next.
     */
    @Nullable
    private ClickToSelectEditText<Regional> mEdtRegional;
    @Nullable
    private ClickToSelectEditText<Unidade> mEdtUnidade;
    @Nullable
    private ClickToSelectEditText<TireMakeDto> mEdtMarcaPneu;
    @Nullable
    private ClickToSelectEditText<TireModelDto> mEdtModeloPneu;
    @Nullable
    private ClickToSelectEditText<Marca> mEdtMarcaBanda;
    @Nullable
    private ClickToSelectEditText<Modelo> mEdtModeloBanda;
    @Nullable
    private ClickToSelectEditText<TireSizeDto> mEdtDimensoes;
    @Nullable
    private ClickToSelectEditText<String> mEdtVidaAtual;
    @Nullable
    private ClickToSelectEditText<String> mEdtTotalVidas;
    @Nullable
    private EditText mEdtCodigo;
    @Nullable
    private EditText mEdtCodAuxiliar;
    @Nullable
    private EditText mEdtValorPneu;
    @Nullable
    private EditText mEdtValorBanda;
    @Nullable
    private EditText mEdtPressaoRecomendada;
    @Nullable
    private EditText mEdtDot;

    /**
     * The overlay and custom keyboard exist only in a layout that contains them; when either is
     * null, isScreenOrientationHorizontal is false and the system keyboard is used instead.
     */
    @Nullable
    private ViewGroup mLayoutOverlayKeyboard;
    @Nullable
    private KeyboardView mKeyboardView;
    @Nullable
    private ProgressBar mProgress;
    @Nullable
    private Button mBtnCadastrarPneu;
    @Nullable
    private ViewGroup mLayoutInfosBanda;
    /**
     * The two buttons work as a yes/no toggle: the chosen one carries the tag true and the other a
     * null tag, which is how the answer is read back.
     */
    @Nullable
    private Button mBtnPneuNuncaRodadoSim;
    @Nullable
    private Button mBtnPneuNuncaRodadoNao;
    @Nullable
    private TextView mTxtLabelPneuNovoNuncaRodado;
    @Nullable
    private TextView mTxtErroPneuNovoNuncaRodado;

    /**
     * Three photo slots; each view's tag holds its index 0 to 2, which becomes mImgClicked when
     * the view is tapped.
     */
    @Nullable
    private ImageView[] mImgFotosPneu;
    private ImageButton mImgBtnRegisterTireMake;
    private ImageButton mImgBtnRegisterTireModel;
    private ImageButton mImgBtnRegisterTireSize;
    private ImageButton mImgBtnCadastrarModeloBanda;
    private ImageButton mImgBtnSair;

    @Nullable
    private PreviewView mPreviewView;

    /**
     * Currency watchers built on the first view setup and pointed at the new EditText on later
     * setups; their getValue supplies the prices in createPneu.
     */
    @Nullable
    private CurrencyTextWatcher mCurrencyWatcherBanda;
    @Nullable
    private CurrencyTextWatcher mCurrencyWatcherPneu;

    /**
     * Keeps the photo files by slot index and supplies the list uploaded with the tire; built in
     * onCreate over the tire registration photo directory.
     */
    private S3FotosCreator mFotosCreator;
    /**
     * File the camera writes to for the slot in mImgClicked, saved in onSaveInstanceState so that
     * a result arriving after recreation still finds it.
     */
    @Nullable
    private File mCurrentFile;

    /**
     * Index of the photo slot last tapped; takePicture, onImageCompressed and the preview buttons
     * all act on this slot.
     */
    private int mImgClicked;

    /**
     * Repositories are obtained from Injection when the fragment is constructed, and the retained
     * instance keeps them for its whole life.
     */
    @NonNull
    private final PneuRepositorio mPneuRepositorio = Injection.providePneuRepositorio();
    @NonNull
    private final TireMakeRepository mTireMakeRepository = Injection.provideTireMakeRepository();
    @NonNull
    private final EmpresaRepositorio mEmpresaRepositorio = Injection.provideEmpresaRepositorio();

    /**
     * Holds the load and save requests: onPause clears it, which makes hasSubscriptions false so
     * onResume knows to restart, and onDestroy unsubscribes it.
     */
    @NonNull
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Loaded lists cached on the retained instance; the get...Observable methods reuse a non-null
     * list instead of fetching it again, and the creation callbacks append to these same lists.
     */
    @Nullable
    private List<TireMakeDto> mTireMakes;
    @Nullable
    private List<Marca> mMarcasBanda;
    @Nullable
    private List<TireSizeDto> mDimensoesPneu;
    @Nullable
    private List<Empresa> mEmpresas;
    @Nullable
    private List<Regional> mRegionais;
    /**
     * Last result of getHighestSerialNumbers; the helper text under the code field is built from
     * the same object.
     */
    @Nullable
    private TireHighestDto mTireHighestSerialNumber;

    /**
     * Set once the zipped load has delivered; until then the save menu item stays hidden and
     * onResume may start the load again.
     */
    private boolean mAllDataLoaded = false;
    /**
     * Tire being sent, non-null from salvarPneu until the request ends, so onResume can send it
     * again when onPause dropped the request midway.
     */
    @Nullable
    private Pneu mPneuEmEnvio;
    @Nullable
    private MenuItem mMenuItemSalvar;

    /**
     * Bundle kept from onActivityCreated until data has loaded, because saved positions can only
     * be applied once the dropdowns hold items; restoreStateIfAvailable clears it after use.
     */
    @Nullable
    private Bundle mSavedInstanceState;

    /**
     * Retaining the instance keeps cached lists, watchers, the photo store and any tire being sent
     * across configuration changes, and the options menu is enabled so the save action gets
     * inflated.
     */
    public CadastroPneuFragment() {
        // Construtor padrão
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recoveryCodUnidadeCadastroPneu();
        mFotosCreator = new S3FotosCreator(Pneu.getDirectoryFotosCadastroPneu(ProLogApplication.getContext()),
                PrologBucket.TIRE_REGISTRATION);
        if (savedInstanceState != null) {
            mCurrentFile = (File) savedInstanceState.getSerializable(EXTRA_CURRENT_FILE);
            mImgClicked = savedInstanceState.getInt(EXTRA_IMG_CLICKED);
        }
        ProLogBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // Inflates the form, binds and wires every view through findViews, and closes the soft
        // keyboard so it does not pop up over the first field.
        final View view = inflater.inflate(R.layout.fragment_cadastro_edicao_pneu, container, false);
        setTitle(R.string.text_pneu_cadastro_edicao_cadastro_pneu);
        findViews(view);
        AndroidUtils.closeVirtualKeyboard(view.getContext(), view);
        return view;
    }

    /**
     * The preview view lives in the activity layout, so it is looked up here once the activity
     * exists. The bundle is stored for restoreStateIfAvailable, which runs only after loadPneu has
     * delivered data.
     */
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ProLogger.d(TAG, "onActivityCreated(...)");
        getActivityViews();
        mSavedInstanceState = savedInstanceState;
        loadPneu();
        setToolbarIcon(R.drawable.ic_close_white_24dp);
    }

    /**
     * The save item uses a custom action view: its label is hidden, the check icon shown, and taps
     * on that layout are routed to onOptionsItemSelected by hand. showMenuCadastrar keeps it
     * hidden until data has loaded.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ProLogger.d(TAG, "onCreateOptionsMenu(...)");
        inflater.inflate(R.menu.menu_cadastro_edicao_pneu, menu);
        mMenuItemSalvar = menu.findItem(R.id.action_editar_salvar_pneu);
        final var menuItemLayout = (ViewGroup) mMenuItemSalvar.getActionView();
        final var menuItemImage = (ImageView) (menuItemLayout.findViewById(R.id.img_editarSalvarPneu));
        menuItemLayout.findViewById(R.id.txt_editarSalvarPneu).setVisibility(View.GONE);
        menuItemImage.setImageResource(R.drawable.ic_done);
        menuItemLayout.setOnClickListener(v -> onOptionsItemSelected(mMenuItemSalvar));
        showMenuCadastrar();
    }

    /**
     * The toolbar save item runs the same validation and confirmation as the form's save button.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        ProLogger.d(TAG, "onOptionsItemSelected(...)");
        if (item.getItemId() == R.id.action_editar_salvar_pneu) {
            onClickSalvar();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Requests still running when the fragment pauses are dropped, and their callbacks are
        // never delivered; onResume starts them again.
        mCompositeSubscription.clear();
        AndroidUtils.closeVirtualKeyboard(getContext(), mScrollView);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A load or a save dropped by onPause before it finished is started again here.
        if (!mAllDataLoaded && !mCompositeSubscription.hasSubscriptions()
                && mErrorView.getVisibility() != View.VISIBLE) {
            // A failed load leaves the error view visible, so it is not repeated on every resume;
            // onClickButtonRetry hides it and loads again.
            loadPneu();
        }
        // Sent again with the same Pneu object built before the pause, so no new confirmation
        // dialog is shown.
        if (mPneuEmEnvio != null) {
            salvarPneu(mPneuEmEnvio);
        }
    }

    /**
     * Positions rather than items are saved because the items are loaded again;
     * restoreStateIfAvailable maps them back, and a dropdown with nothing selected stores -1.
     */
    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // The camera target file and the clicked slot are saved always, so a camera result that
        // arrives after the fragment is made anew still goes to the right slot.
        outState.putSerializable(EXTRA_CURRENT_FILE, mCurrentFile);
        outState.putInt(EXTRA_IMG_CLICKED, mImgClicked);
        // A null mEdtRegional means findViews has not run, so there are no selections to save yet.
        if (mEdtRegional != null) {
            ProLogger.d(TAG, "Salvando posições selecionadas dos ClickToSelectEditText");
            // Salva os itens selecionados dos dropdowns
            outState.putInt(EXTRA_REGIONAL_POSITION, mEdtRegional.getSelectedItemPosition());
            outState.putInt(EXTRA_UNIDADE_POSITION, mEdtUnidade.getSelectedItemPosition());
            outState.putInt(EXTRA_MARCA_PNEU_POSITION, mEdtMarcaPneu.getSelectedItemPosition());
            outState.putInt(EXTRA_MODELO_PNEU_POSITION, mEdtModeloPneu.getSelectedItemPosition());
            outState.putInt(EXTRA_VIDA_ATUAL_POSITION, mEdtVidaAtual.getSelectedItemPosition());
            outState.putInt(EXTRA_VIDAS_TOTAL_POSITION, mEdtTotalVidas.getSelectedItemPosition());
            outState.putInt(EXTRA_MARCA_BANDA_POSITION, mEdtMarcaBanda.getSelectedItemPosition());
            outState.putInt(EXTRA_MODELO_BANDA_POSITION, mEdtModeloBanda.getSelectedItemPosition());
            outState.putInt(EXTRA_DIMENSOES_POSITION, mEdtDimensoes.getSelectedItemPosition());

            // The toggle answer is stored only when a button was chosen, so the restore can tell
            // an unanswered question from a "no".
            if (hasSelectedPneuNovoNuncaRodado()) {
                outState.putBoolean(EXTRA_PNEU_NOVO_NUNCA_RODADO, isPneuNovoNuncaRodado());
            }
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Unsubscribes the requests and stops bus delivery when the fragment itself is destroyed, not
     * just its view.
     */
    @Override
    public void onDestroy() {
        Rx.unsubscribe(mCompositeSubscription);
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera return is handled; a cancelled one leaves the slot as it was.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // Compression runs on the io thread and the result is handled on the main thread; a
            // null file is turned into an error so onCompressImageError shows a toast instead of
            // storing nothing.
            Observable.fromCallable(() -> ImageUtils.compressImageFile(mCurrentFile, 80))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(file -> file != null ?
                            Observable.just(file) :
                            Observable.error(new Exception("Compressão resultou em arquivo nulo!")))
                    .subscribe(this::onImageCompressed, this::onCompressImageError,
                            () -> ProLogger.d(TAG, "Compressão terminada!"));
        }
    }

    /**
     * Among the views wired to this listener in this class, only the three photo image views reach
     * the default branch. The tread model dialog gets the current tread make, which is null when
     * none is selected.
     */
    @Override
    public void onClick(@NonNull final View view) {
        switch (view.getId()) {
            case R.id.btn_nao:
                togglePneuNuncaRodado(false);
                break;
            case R.id.btn_salvar:
                onClickSalvar();
                break;
            case R.id.btn_sim:
                togglePneuNuncaRodado(true);
                break;
            case R.id.imgBtn_action:
                final var activity = getActivity();
                if (activity != null) {
                    showExitConfirmationDialog(activity);
                }
                break;
            case R.id.imgBtn_cadastrarMarcaBanda:
                var dialog = CadastroMarcaModeloDialog.newInstance(mMarcasBanda,
                        null, TipoCadastro.CADASTRO_MARCA_BANDA);
                dialog.show(getChildFragmentManager(), "cadastro_marca_modelo");
                break;
            case R.id.imgBtn_cadastrarModeloBanda:
                dialog = CadastroMarcaModeloDialog.newInstance(mMarcasBanda,
                        mEdtMarcaBanda.getSelectedItem(), TipoCadastro.CADASTRO_MODELO_BANDA);
                dialog.show(getChildFragmentManager(), "cadastro_marca_modelo");
                break;
            case R.id.imgBtn_close:
                hidePreview();
                break;
            default:
                handleImageViewFotoClicked(view);
                break;
        }
    }

    /**
     * Bus event from the size dialog: the new size is appended to the cached list, the dropdown is
     * refilled and the new size selected.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onTireSizeDialogCreated(@NotNull final CreatedTireSizeEvent event) {
        final var newTireSize = event.getTireSize().toTireSizeDto();
        mDimensoesPneu.add(newTireSize);
        mEdtDimensoes.setItems(mDimensoesPneu);
        mEdtDimensoes.setItemSelected(newTireSize);
    }

    /**
     * Appends the new tire make to the cached list and selects it; the model dropdown is emptied
     * because its items belonged to the make chosen before.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onTireMakeDialogCreated(@NotNull final CreatedTireMakeEvent event) {
        final var newTireMake = event.getTireMake().toTireMakeDto();
        mTireMakes.add(newTireMake);
        mEdtMarcaPneu.setItems(mTireMakes);
        mEdtMarcaPneu.setItemSelected(newTireMake);

        mEdtModeloPneu.clearItems();
    }

    /**
     * The new model is attached by make id to the cached make, and both make and model are then
     * selected. If no loaded make has that id, only the toast appears.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onTireModelDialogCreated(@NotNull final CreatedTireModelEvent event) {
        Toasty.toast(R.string.text_tire_register_tire_model_succesfully_inserted);

        final var newTireModel = event.getTireModel().toTireModelDto();
        Stream.of(mTireMakes)
                .filter(tireMake -> tireMake.getId() == newTireModel.getMakeId())
                .findFirst()
                .ifPresent(tireMake -> {
                    tireMake.getModels().add(newTireModel);
                    mEdtMarcaPneu.setItemSelected(tireMake);
                    mEdtModeloPneu.setItems(tireMake.getModels());
                    mEdtModeloPneu.setItemSelected(newTireModel);
                });
    }

    /**
     * Handles Enter from a key event, including the one the custom keyboard's OK sends, and IME
     * actions, moving focus down the form. Returning true consumes the action; false, as for the
     * auxiliary code field, lets the default handling run.
     */
    @Override
    public boolean onEditorAction(@NonNull final TextView textView, final int actionId, @Nullable final KeyEvent event) {
        switch (textView.getId()) {
            case R.id.edt_codigo:
                // The code field reacts only to a key event carrying Enter, not to a bare IME
                // action.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    scrollToView(mEdtValorPneu);
                    mEdtValorPneu.requestFocus();
                    return true;
                }
                break;
            case R.id.edt_dot:
                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    AndroidUtils.closeVirtualKeyboard(textView.getContext(), textView);

                    // With the tread fields shown the next stop is tread make; otherwise it is the
                    // size dropdown.
                    if (isInfosBandaVisible()) {
                        scrollToView(mEdtMarcaBanda);
                    } else {
                        scrollToView(mTxtInputLayoutDimensoes);
                    }
                    return true;
                }
                break;
            case R.id.edt_pressaoRecomendada:
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    AndroidUtils.closeVirtualKeyboard(textView.getContext(), textView);
                    onClickSalvar();
                    // Enter on the last field triggers the save flow, and the form then scrolls to
                    // its bottom after a 300 ms delay.
                    mScrollView.postDelayed(() -> mScrollView.smoothScrollTo(0, mScrollView.getBottom()), 300);
                    return true;
                }
                break;
            // The two price fields react to any editor action, with or without an Enter key event.
            case R.id.edt_valorBanda:
                AndroidUtils.closeVirtualKeyboard(textView.getContext(), textView);
                scrollToView(mEdtDimensoes);
                return true;
            case R.id.edt_valorPneu:
                AndroidUtils.closeVirtualKeyboard(textView.getContext(), textView);
                scrollToView(mEdtMarcaPneu);
                return true;
        }
        return false;
    }

    /**
     * Free-text fields carry their TextInputLayout as tag; focusing one switches to the custom
     * keyboard and clears that field's error. Losing focus, or focusing a view without such a tag,
     * puts the overlay back.
     */
    @Override
    public void onFocusChange(@NotNull final View view, final boolean hasFocus) {
        if (hasFocus && view.getTag() != null && view.getTag() instanceof TextInputLayout) {
            enableCustomKeyboard(view);
            ((TextInputLayout) view.getTag()).setErrorEnabled(false);
        } else {
            disableCustomKeyboard();
        }
    }

    /**
     * In the custom keyboard layout a touch still moves the cursor, but with input type TYPE_NULL
     * during the forwarded event the system keyboard does not open; returning true stops the
     * default touch handling. In other layouts the touch passes on unchanged.
     */
    @Override
    public boolean onTouch(@NotNull final View view, @NotNull final MotionEvent motionEvent) {
        ProLogger.d(TAG, "onTouch(view, motionEvent)");
        if (isScreenOrientationHorizontal() &&
                view instanceof EditText) {
            ProLogger.d(TAG, "onTouch(...) -> Horizontal e EditText clicado");
            // Zera o tipo de input para o teclado do sistema não abrir, repassa o toque
            // ao EditText e restaura o tipo original
            final EditText editText = (EditText) view;
            final int editTextInputType = editText.getInputType();
            editText.setInputType(InputType.TYPE_NULL);
            editText.onTouchEvent(motionEvent);
            editText.setInputType(editTextInputType);
            return true;
        } else {
            ProLogger.d(TAG, "onTouch(...) -> Não Horizontal ou EditText Não Clicado");
        }
        return false;
    }

    /**
     * Back first closes an open photo preview; only when none is open does it ask before leaving.
     */
    @Override
    public void onBackPressed(@NotNull final Activity activity) {
        if (isPreviewVisible()) {
            hidePreview();
        } else {
            showExitConfirmationDialog(activity);
        }
    }

    /**
     * Each selection clears its field's error and usually scrolls or moves focus to the next
     * field, so the form is filled top to bottom. The position indexes the list last given to that
     * dropdown's setItems.
     */
    @Override
    public void onItemSelectedListener(@NonNull final ClickToSelectEditText<?> clickToSelectEditText, final int position) {
        switch (clickToSelectEditText.getId()) {
            case R.id.edt_dimensoes:
                mTxtInputLayoutDimensoes.setErrorEnabled(false);
                scrollToView(mEdtPressaoRecomendada);
                mEdtPressaoRecomendada.requestFocus();
                internalShowKeyboardForced(mEdtPressaoRecomendada);
                break;
            case R.id.edt_marcaBanda:
                // Tread models come from the chosen make's own list, so picking a make always
                // replaces the model items.
                final var modelos = mMarcasBanda.get(position).modelos;
                scrollToView(mEdtModeloBanda);
                mEdtModeloBanda.setItems(modelos);
                mTxtInputLayoutMarcaBanda.setErrorEnabled(false);
                showButtonCadastrarModeloBanda();
                break;
            case R.id.edt_marcaPneu:
                final var modelosPneu = mTireMakes.get(position).getModels();
                scrollToView(mEdtModeloPneu);
                mEdtModeloPneu.setItems(modelosPneu);
                mTxtInputLayoutMarcaPneu.setErrorEnabled(false);
                break;
            case R.id.edt_modeloBanda:
                // Jumps to the tread price only while it is still empty, so changing the model
                // later keeps the user's place.
                if (mEdtValorBanda.getText().toString().trim().isEmpty()) {
                    scrollToView(mEdtValorBanda);
                    internalShowKeyboardForced(mEdtValorBanda);
                }
                mTxtInputLayoutModeloBanda.setErrorEnabled(false);
                break;
            case R.id.edt_modeloPneu:
                scrollToView(mEdtVidaAtual);
                mTxtInputLayoutModeloPneu.setErrorEnabled(false);
                break;
            case R.id.edt_regional:
                // Units of the chosen regional replace the unit items, and the serial number
                // helper under the code field is hidden until getHighestSerialNumbers fills it for
                // a newly picked unit.
                mEdtUnidade.setItems(mRegionais.get(position).listUnidade);
                mTxtInputLayoutRegional.setErrorEnabled(false);
                mTxtInputLayoutCodigo.setHelperTextEnabled(false);
                break;
            case R.id.edt_totalVidas:
                mTxtInputLayoutTotalVidas.setErrorEnabled(false);
                showErrorSeVidaTotalMenorVidaAtual();
                scrollToView(mEdtValorPneu);
                mEdtValorPneu.requestFocus();
                internalShowKeyboardForced(mEdtValorPneu);
                break;
            case R.id.edt_unidade:
                // Serial numbers are fetched only while the code is empty; once a code is typed,
                // changing the unit neither moves focus nor fetches again.
                if (mEdtCodigo.getText().toString().trim().isEmpty()) {
                    mEdtCodigo.requestFocus();
                    internalShowKeyboardForced(mEdtCodigo);
                    // Aqui usamos o requireNonNull porque eu tenho certeza que quando essa função
                    // for chamada, já haverá um item salvo.
                    getHighestSerialNumbers(Objects.requireNonNull(mEdtUnidade.getSelectedItem()).codigo);
                }
                mTxtInputLayoutUnidade.setErrorEnabled(false);
                break;
            case R.id.edt_valorPneu:
                scrollToView(mEdtDot);
                mEdtDot.requestFocus();
                internalShowKeyboardForced(mEdtDot);
                break;
            case R.id.edt_vidaAtual:
                // Verifica se deve mostrar os dados da Banda
                if (shouldShowInfosBanda()) {
                    mLayoutInfosBanda.setVisibility(View.VISIBLE);
                    togglePneuNuncaRodado(false);
                    disableTogglePneuNuncaRodado();
                } else {
                    mLayoutInfosBanda.setVisibility(View.GONE);
                    enableTogglePneuNuncaRodado();
                }
                scrollToView(mEdtTotalVidas);
                mTxtInputLayoutVidaAtual.setErrorEnabled(false);
                // Both life dropdowns re-run this check, since changing either one can make the
                // current life exceed the total.
                showErrorSeVidaTotalMenorVidaAtual();
                break;
        }
    }

    /**
     * Hides the error and loads again; lists cached by an earlier partial load are not fetched a
     * second time.
     */
    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        mErrorView.setVisibility(View.GONE);
        loadPneu();
    }

    @Override
    public void onClickSalvarModeloPneu(@NotNull final Marca marcaSelecionada, @NotNull final ModeloPneu modelo) {
        // Sem ação nesta tela
    }

    /**
     * Finds the selected tread make by equals, creates its model list when it has none, appends
     * the typed model and selects it. Nothing changes when no loaded make equals the one passed.
     */
    @Override
    public void onClickSalvarModeloBanda(@NotNull final Marca marcaSelecionada,
                                         @NotNull final ModeloBanda modeloDigitado) {
        for (final Marca marca : mMarcasBanda) {
            if (marca.equals(marcaSelecionada)) {
                if (marca.modelos == null) {
                    marca.modelos = new ArrayList<>();
                }

                marca.modelos.add(modeloDigitado);
                mEdtModeloBanda.setItems(marca.modelos);
                mEdtModeloBanda.setItemSelectedPosition(marca.modelos.indexOf(modeloDigitado));
                break;
            }
        }
    }

    /**
     * The new tread make is appended and selected, its own model list becomes the model items, and
     * the add-model button is shown.
     */
    @Override
    public void onClickSalvarMarcaBanda(@NonNull final Marca marcaDigitada) {
        mMarcasBanda.add(marcaDigitada);
        mEdtMarcaBanda.setItems(mMarcasBanda);
        mEdtMarcaBanda.setItemSelectedPosition(mMarcasBanda.indexOf(marcaDigitada));
        mEdtModeloBanda.setItems(marcaDigitada.modelos);
        showButtonCadastrarModeloBanda();
    }

    @Override
    public void onClickCancelar() {
        ProLogger.d(TAG, "onClickCancelar");
    }

    /**
     * Remove: the slot's file leaves the photo store and its view goes back to the camera icon.
     */
    @Override
    public void onLeftButtonClicked(@NotNull final PreviewView previewView) {
        hidePreview();
        mFotosCreator.removeFoto(mImgClicked);
        mImgFotosPneu[mImgClicked].setImageResource(R.drawable.ic_camera);
    }

    /**
     * Replace: a new file is shot for the same slot while the preview closes.
     */
    @Override
    public void onMiddleButtonClicked(@NotNull final PreviewView previewView) {
        takePicture();
        hidePreview();
    }

    @Override
    public void onRightButtonClicked(@NotNull final PreviewView previewView) {
        hidePreview();
    }

    /**
     * The preview and its close button belong to the activity layout; the close button shares
     * onClick's imgBtn_close case.
     */
    private void getActivityViews() {
        final Activity activity = getActivity();
        mPreviewView = activity.findViewById(R.id.previewView);
        setupPreviewView();
        activity.findViewById(R.id.imgBtn_close).setOnClickListener(this);
    }

    /**
     * The view's tag picks the slot; an empty slot opens the camera at once, while a filled one
     * first shows its photo in the preview.
     */
    private void handleImageViewFotoClicked(@NonNull final View view) {
        mImgClicked = (int) view.getTag();
        mCurrentFile = mFotosCreator.getFileForIndex(mImgClicked);

        if (mCurrentFile == null) {
            takePicture();
        } else {
            mPreviewView.showImagePreview(mCurrentFile.getAbsolutePath());
            showPreview();
        }
    }

    /**
     * The preview is shown and hidden through its parent container, so its visibility is read
     * there.
     */
    private boolean isPreviewVisible() {
        return ((ViewGroup) mPreviewView.getParent()).getVisibility() == View.VISIBLE;
    }

    private void showPreview() {
        AnimationUtils.zoomIn(((ViewGroup) mPreviewView.getParent()), 0);
    }

    /**
     * The image is removed only when the zoom-out ends, so it stays on screen while the container
     * shrinks.
     */
    private void hidePreview() {
        AnimationUtils.zoomOut(((ViewGroup) mPreviewView.getParent()), 0, new BaseAnimator() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                mPreviewView.removePreview();
            }
        });
    }

    /**
     * Each shot gets a new file for the slot; onImageCompressed later stores the compressed result
     * under the same index.
     */
    private void takePicture() {
        mCurrentFile = mFotosCreator.createFile(mImgClicked);
        startActivityForResult(CameraActivity.createIntentForFile(getActivity(), mCurrentFile), REQUEST_CAMERA);
    }

    /**
     * The compressed file replaces mCurrentFile, is stored in the tapped slot and drawn scaled to
     * that slot's view.
     */
    private void onImageCompressed(final File image) {
        mCurrentFile = image;
        mFotosCreator.addFoto(mCurrentFile, mImgClicked);
        showImage(mCurrentFile, mImgFotosPneu[mImgClicked]);
    }

    /**
     * A failed compression leaves the slot unchanged and only logs the error and shows a toast.
     */
    private void onCompressImageError(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao comprimir arquivo", throwable);
        toast(R.string.error_pneu_movimentacao_comprimir_foto);
    }

    /**
     * Decodes at the view's current height and width; a null or missing file leaves the view as it
     * was.
     */
    private void showImage(@Nullable final File file, @NonNull final ImageView imageView) {
        if (file != null && file.exists()) {
            imageView.setImageBitmap(ImageUtils.getResizedImage(file, imageView.getHeight(),
                    imageView.getWidth()));
        }
    }

    /**
     * zip waits for all four lists and emits one ResultHolder; an error in any of them fails the
     * whole load and shows the error view. doOnUnsubscribe hides the spinner also when onPause
     * clears the request before any callback runs.
     */
    private void loadPneu() {
        mCompositeSubscription.add(
                Observable.zip(
                        getTireMakesObservable(),
                        getMarcasBandaObservable(),
                        getDimensoesPneuObservable(),
                        getEmpresaObservable(),
                        ResultHolder::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(new Subscriber<ResultHolder>() {
                            // onStart runs at subscription, before any result, so the spinner
                            // shows while the lists load.
                            @Override
                            public void onStart() {
                                ProLogger.d(TAG, "Subscriber --> onStart()");
                                showLoading();
                            }

                            @Override
                            public void onCompleted() {
                                ProLogger.d(TAG, "Subscriber --> onCompleted()");
                                hideLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                                ProLogger.e(TAG, "Erro ao buscar pneu", e);
                                toast(ErrorMessageFactory.create(getContext(), e));
                                mErrorView.setVisibility(View.VISIBLE);
                                hideLoading();
                            }

                            // onDadosPneuReceived gets the combined lists on the main thread.
                            @Override
                            public void onNext(ResultHolder resultHolder) {
                                ProLogger.d(TAG, "Subscriber --> onNext(...)");
                                onDadosPneuReceived(resultHolder);
                            }
                        })
        );
    }

    /**
     * The repository call gets the tire, its unit and the current photos. mPneuEmEnvio is set
     * before subscribing, so a pause before completion leaves it for onResume. The save button and
     * menu stay hidden while sending and come back only on error.
     */
    private void salvarPneu(@NonNull final Pneu newPneu) {
        final var actualObservable = mPneuRepositorio
                .insert(getContext(), newPneu, newPneu.codUnidadeAlocado, mFotosCreator.getFotosAsList());
        mPneuEmEnvio = newPneu;

        mCompositeSubscription.add(actualObservable.
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new Subscriber<SuccessResponse>() {
                    @Override
                    public void onStart() {
                        ProLogger.d(TAG, "Subscriber --> onStart()");
                        showLoading();
                        hideButtonCadastrar();
                        hideMenuCadastrar();
                    }

                    // mPneuEmEnvio is cleared before leaving so the tire is not sent again by a
                    // later onResume.
                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Subscriber --> onCompleted()");
                        mPneuEmEnvio = null;
                        onCadastroConcluido(newPneu);
                    }

                    // On failure the pending tire is dropped, the error shown, and the save button
                    // and menu restored so the user can try again.
                    @Override
                    public void onError(final Throwable e) {
                        ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                        ProLogger.e(TAG, "Erro ao salvar Pneu", e);
                        mPneuEmEnvio = null;
                        toast(ErrorMessageFactory.create(getContext(), e));
                        hideLoading();
                        showButtonCadastrarPneu();
                        showMenuCadastrar();
                    }

                    @Override
                    public void onNext(final SuccessResponse response) {
                        ProLogger.d(TAG, "Subscriber --> onNext(...)");
                        // The code returned by the server is stored on the tire;
                        // showEdicaoVisualizacaoScreen opens the edit screen with it.
                        newPneu.codigo = response.getUniqueItemId();
                        toast(response.getMessage());
                    }
                }));
    }

    /**
     * Hides the spinner, posts the new tire on the bus and logs the metric before leaving this
     * screen.
     */
    private void onCadastroConcluido(@NonNull final Pneu pneuCadastrado) {
        hideLoading();
        ProLogBus.sendEvent(new PneuEvents.PneuCadastrado(pneuCadastrado));
        KpiUtils.logCadastrarPneuEvent();
        final Bundle bundle = getArguments();
        // ABRIR_EDICAO_VISUALIZACAO opens the edit and view screen. Any other value closes the
        // screen, and when the extra is absent the edit screen is opened.
        if (bundle != null &&
                bundle.containsKey(EXTRA_CADASTRO_CONCLUIDO_ACTION)) {
            if (bundle.getInt(EXTRA_CADASTRO_CONCLUIDO_ACTION) == CadastroConcluidoAction.ABRIR_EDICAO_VISUALIZACAO) {
                showEdicaoVisualizacaoScreen(pneuCadastrado);
            } else {
                closeScreen(getActivity());
            }
        } else {
            showEdicaoVisualizacaoScreen(pneuCadastrado);
        }
    }

    /**
     * Each isFieldOk call comes before its && so every field is checked and marked even after an
     * earlier one failed; the chain only carries the combined result. Tread fields count only
     * while their layout is visible. The never-run answer, the life difference and the optional
     * DOT are checked separately and joined at the end.
     */
    private boolean allFieldsOk() {
        final var isRegionalOk = isFieldOk(mTxtInputLayoutRegional,
                R.string.text_pneu_cadastro_edicao_erro_selecione_regional);
        final var isUnidadeOk = isFieldOk(mTxtInputLayoutUnidade,
                R.string.text_pneu_cadastro_edicao_erro_selecione_unidade) && isRegionalOk;
        final var isCodigoOk = isFieldOk(mTxtInputLayoutCodigo,
                R.string.text_pneu_cadastro_edicao_erro_insira_codigo_pneu) && isUnidadeOk;
        final var isValorPneuOk = isFieldOk(mTxtInputLayoutValorPneu,
                R.string.text_pneu_cadastro_edicao_erro_insira_valor) && isCodigoOk;
        final var isMarcaPneuOk = isFieldOk(mTxtInputLayoutMarcaPneu,
                R.string.text_pneu_cadastro_edicao_erro_selecione_marca) && isValorPneuOk;
        final var isModeloPneuOk = isFieldOk(mTxtInputLayoutModeloPneu,
                R.string.text_pneu_cadastro_edicao_erro_selecione_modelo) && isMarcaPneuOk;
        final var isVidaAtualOk = isFieldOk(mTxtInputLayoutVidaAtual,
                R.string.text_pneu_cadastro_edicao_erro_insira_vida_atual) && isModeloPneuOk;
        var isOk = isFieldOk(mTxtInputLayoutTotalVidas,
                R.string.text_pneu_cadastro_edicao_erro_insira_total_vidas) && isVidaAtualOk;

        if (isInfosBandaVisible()) {
            final var isMarcaBandaOk = isFieldOk(mTxtInputLayoutMarcaBanda,
                    R.string.text_pneu_cadastro_edicao_erro_selecione_marca) && isOk;
            final var isModeloBandaOk = isFieldOk(mTxtInputLayoutModeloBanda,
                    R.string.text_pneu_cadastro_edicao_erro_selecione_modelo) && isMarcaBandaOk;
            final var isValorBandaOk = isFieldOk(mTxtInputLayoutValorBanda,
                    R.string.text_pneu_cadastro_edicao_erro_insira_valor) && isModeloBandaOk;
            isOk = isValorBandaOk;
        }

        final var isDimensoesOk = isFieldOk(mTxtInputLayoutDimensoes,
                R.string.text_pneu_cadastro_edicao_erro_selecione_dimensao) && isOk;
        final var isPressaoOk = isFieldOk(mTxtInputLayoutPressaoRecomendada,
                R.string.text_pneu_cadastro_edicao_erro_insira_pressao_recomendada) && isDimensoesOk;
        // An unanswered never-run question shows its own error text, as the toggle has no input
        // layout.
        final var isPneuNovoNuncaRodadoOk = hasSelectedPneuNovoNuncaRodado();
        if (!isPneuNovoNuncaRodadoOk) {
            mTxtErroPneuNovoNuncaRodado.setVisibility(View.VISIBLE);
        }
        // Uses the same life comparison as showErrorSeVidaTotalMenorVidaAtual, so the error can
        // appear here even when neither dropdown was changed.
        final var isDiferencaVidaOk = isDiferencaVidasPneuOk();
        if (!isDiferencaVidaOk) {
            mTxtInputLayoutVidaAtual
                    .setError(getString(R.string.text_pneu_cadastro_edicao_erro_vida_atual_maior_total_vidas));
        }

        // An empty DOT passes; a filled one must satisfy Pneu.isDotValid, and setupEdtDot caps it
        // at 4 characters.
        final var txtDot = mEdtDot.getText().toString().trim();
        final boolean isDotOk;
        if (txtDot.length() == 0 || Pneu.isDotValid(txtDot)) {
            isDotOk = true;
            mTxtInputLayoutDot.setErrorEnabled(false);
        } else {
            isDotOk = false;
            setErrorMessage(mTxtInputLayoutDot, R.string.text_pneu_cadastro_edicao_erro_dot_invalido);
        }

        return isPressaoOk && isPneuNovoNuncaRodadoOk && isDiferencaVidaOk && isDotOk;
    }

    /**
     * Dropdown fields pass only with a selected item, plain fields only with non-blank text; on
     * failure the given message is set on the layout.
     */
    private boolean isFieldOk(@NonNull final TextInputLayout textInputLayout, final int errorMessageId) {
        final EditText editText = textInputLayout.getEditText();
        if (editText instanceof ClickToSelectEditText) {
            if (((ClickToSelectEditText<?>) editText).getSelectedItem() == null) {
                setErrorMessage(textInputLayout, errorMessageId);
                return false;
            }
        } else if (editText.getText().toString().trim().isEmpty()) {
            setErrorMessage(textInputLayout, errorMessageId);
            return false;
        }
        return true;
    }

    /**
     * Runs after allFieldsOk has passed, which has checked that the dropdowns read here have
     * selections. The dropdown positions are turned into life counts.
     */
    @NonNull
    private Pneu createPneu() {
        final var newPneu = new PneuEstoque();
        newPneu.status = StatusPneu.ESTOQUE;
        newPneu.codRegionalAlocado = mEdtRegional.getSelectedItem().codigo;
        newPneu.codUnidadeAlocado = mEdtUnidade.getSelectedItem().codigo;
        newPneu.codigoCliente = mEdtCodigo.getText().toString().trim();
        newPneu.codAuxiliar = mEdtCodAuxiliar.getText().toString().trim();
        newPneu.valor = mCurrencyWatcherPneu.getValue();
        newPneu.marca = mEdtMarcaPneu.getSelectedItem().toMarcaPneu();
        newPneu.modelo = mEdtModeloPneu.getSelectedItem().toModeloPneu();
        // Current life is position + 1, so the first entry is life 1 and position 2 is life 3.
        newPneu.vidaAtual = VidaAtual.fromInt(getVidaAtualSelecionada());
        // Total lives is position + 2, so the first entry means 2 lives and position 1 means 3.
        newPneu.vidasTotal = mEdtTotalVidas.getSelectedItemPosition() + 2;
        newPneu.dot = mEdtDot.getText().toString().trim();

        // Verifica se deve pegar os dados da banda
        if (newPneu.vidaAtual.asInt() > 1) {
            // Only tires past their first life get tread make, model and price.
            final var banda = new Banda();
            banda.marca = mEdtMarcaBanda.getSelectedItem();
            // The cast is needed because the tread model dropdown is typed with Modelo.
            final var modeloBanda = (ModeloBanda) mEdtModeloBanda.getSelectedItem();
            banda.modelo = modeloBanda;
            banda.valor = mCurrencyWatcherBanda.getValue();
            newPneu.banda = banda;
        }

        newPneu.dimensao = mEdtDimensoes.getSelectedItem().toDimensaoPneu();
        // The pressure is parsed from the field by PressaoTextWatcher.
        newPneu.pressaoCorreta = PressaoTextWatcher.getPressao(mEdtPressaoRecomendada);
        newPneu.pneuNovoNuncaRodado = isPneuNovoNuncaRodado();

        return newPneu;
    }

    /**
     * Position 0 is life 1; with nothing selected the position is -1 and this returns 0.
     */
    private int getVidaAtualSelecionada() {
        return mEdtVidaAtual.getSelectedItemPosition() + 1;
    }

    /**
     * Marks data as loaded before showMenuCadastrar, which checks that flag. Restoring comes after
     * binding because the saved positions index the items just set.
     */
    private void onDadosPneuReceived(@NonNull final ResultHolder holder) {
        ProLogger.d(TAG, "onDadosPneuReceived(...)");
        mAllDataLoaded = true;
        mMarcasBanda = holder.marcasBanda;
        mDimensoesPneu = holder.dimensoes;
        mEmpresas = holder.empresas;
        bindDataToViews();
        restoreStateIfAvailable();
        showButtonCadastrarPneu();
        showMenuCadastrar();
        showContent();
    }

    /**
     * The form and custom keyboard container are made visible here, once the lists have arrived.
     */
    private void showContent() {
        mScrollView.setVisibility(View.VISIBLE);
        showCustomKeyboardLayout();
        if (mImgBtnSair != null) {
            mImgBtnSair.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the edit and view screen for the new tire with its unit, server code and client code,
     * then finishes this activity so back does not return to the form.
     */
    private void showEdicaoVisualizacaoScreen(@NonNull final Pneu pneuCadastrado) {
        final Activity activity = getActivity();
        startActivity(CadastroEdicaoPneuActivity
                .createIntentEdicaoVisualizacao(activity, pneuCadastrado.codUnidadeAlocado, pneuCadastrado.codigo,
                        pneuCadastrado.codigoCliente));
        activity.finish();
    }

    /**
     * Regionals are gathered from the loaded companies. A unit argument locks the selection;
     * otherwise a lone regional and a lone unit are preselected.
     */
    private void bindDataToViews() {
        mRegionais = Empresa.getRegionais(mEmpresas);
        mEdtRegional.setItems(mRegionais);

        // verifica se é pra bloquear o edit regional e unidade
        if (mCodUnidadeCadastroPneu != null) {
            bloqueiaRegionalUnidadeSeNecessario();
        } else {
            setRegionalUnidadeSelecionadaSeExistirApenasUma();
        }

        // The tire make list comes from the field that getTireMakesObservable caches.
        mEdtMarcaPneu.setItems(mTireMakes);
        mEdtMarcaBanda.setItems(mMarcasBanda);
        mEdtDimensoes.setItems(mDimensoesPneu);
    }

    /**
     * Searches regionals in order for the unit with the argument code; the labeled break stops
     * both loops at the first match. The two selections are posted to run later on the views'
     * queues, while the unit items are set at once. When no unit matches, both dropdowns stay
     * enabled.
     */
    private void bloqueiaRegionalUnidadeSeNecessario() {
        if (mCodUnidadeCadastroPneu != null) {
            found:
            for (int i = 0; i < mRegionais.size(); i++) {
                final var r = mRegionais.get(i);
                for (int j = 0; j < r.listUnidade.size(); j++) {
                    final var unidade = r.listUnidade.get(j);
                    if (unidade.codigo.equals(mCodUnidadeCadastroPneu)) {
                        final var regional = r;
                        mEdtRegional.post(() -> mEdtRegional.setItemSelected(regional));
                        mEdtUnidade.setItems(regional.listUnidade);
                        mEdtUnidade.post(() -> mEdtUnidade.setItemSelected(unidade));
                        mEdtRegional.setEnabled(false);
                        mEdtUnidade.setEnabled(false);
                        mTxtUnidadePneuBloqueada.setVisibility(View.VISIBLE);
                        break found;
                    }
                }
            }
        }
    }

    /**
     * With several regionals nothing is selected. With one, its units are loaded, and a sole unit
     * is selected too.
     */
    private void setRegionalUnidadeSelecionadaSeExistirApenasUma() {
        if (mRegionais.size() == 1) {
            // Seleciona o único item, que é a única regional disponível
            final var regional = mRegionais.get(0);
            mEdtRegional.setItemSelected(regional);

            // Seta os items do edit Unidade
            final var unidades = regional.listUnidade;
            mEdtUnidade.setItems(unidades);

            // verifica se tem apenas uma unidade na lista
            if (unidades.size() == 1) {
                // Seleciona o primeiro item da lista
                final var unidadeSelecionada = unidades.get(0);
                mEdtUnidade.setItemSelected(unidadeSelecionada);
            }
        }
    }

    /**
     * Child lists are refilled from the parent's restored selection before their own position is
     * set, and a saved -1 leaves a dropdown unselected. Tread visibility and the toggle lock
     * follow the restored current life.
     */
    private void restoreStateIfAvailable() {
        if (mSavedInstanceState != null) {
            ProLogger.d(TAG, "Restaurando posições selecionadas dos ClickToSelectEditText");
            // A ordem importa aqui
            // Primeiro os edits Regionais
            mEdtRegional.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_REGIONAL_POSITION));
            // -1 here means no regional was restored, so the unit list is left alone.
            final int posicaoItemRegionalSelecionado = mEdtRegional.getSelectedItemPosition();
            if (posicaoItemRegionalSelecionado != -1) {
                mEdtUnidade.setItems(mRegionais.get(posicaoItemRegionalSelecionado).listUnidade);
                mEdtUnidade.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_UNIDADE_POSITION));
            }

            // A ordem não importa a baixo
            mEdtMarcaPneu.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_MARCA_PNEU_POSITION));
            final int posicaoMarcaPneu = mEdtMarcaPneu.getSelectedItemPosition();
            if (posicaoMarcaPneu != -1) {
                mEdtModeloPneu.setItems(mTireMakes.get(posicaoMarcaPneu).getModels());
                mEdtModeloPneu.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_MODELO_PNEU_POSITION));
            }
            mEdtVidaAtual.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_VIDA_ATUAL_POSITION));
            mEdtTotalVidas.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_VIDAS_TOTAL_POSITION));
            // Visibility is derived again from the restored life instead of being saved, since
            // shouldShowInfosBanda gives the same answer.
            mLayoutInfosBanda.setVisibility(shouldShowInfosBanda() ? View.VISIBLE : View.GONE);
            if (mSavedInstanceState.containsKey(EXTRA_PNEU_NOVO_NUNCA_RODADO)) {
                togglePneuNuncaRodado(mSavedInstanceState.getBoolean(EXTRA_PNEU_NOVO_NUNCA_RODADO));
            }
            // Same lock rule as the current life selection: past the first life the never-run
            // toggle cannot be changed.
            if (getVidaAtualSelecionada() > 1) {
                disableTogglePneuNuncaRodado();
            } else {
                enableTogglePneuNuncaRodado();
            }

            mEdtMarcaBanda.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_MARCA_BANDA_POSITION));
            final int posicaoMarcaBanda = mEdtMarcaBanda.getSelectedItemPosition();
            if (posicaoMarcaBanda != -1) {
                mEdtModeloBanda.setItems(mMarcasBanda.get(posicaoMarcaBanda).modelos);
                mEdtModeloBanda.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_MODELO_BANDA_POSITION));
                showButtonCadastrarModeloBanda();
            }

            mEdtDimensoes.setItemSelectedPosition(mSavedInstanceState.getInt(EXTRA_DIMENSOES_POSITION));

            // Photos kept by the retained photo store are drawn again into the new views, each
            // into the view at its iteration index.
            final var mFotosPneu = mFotosCreator.getFotosAsSparseArray();
            for (int i = 0; i < mFotosPneu.size(); i++) {
                final var foto = mFotosPneu.valueAt(i);
                if (foto != null) {
                    showImage(foto.getFile(), mImgFotosPneu[i]);
                }
            }
            // Cleared so a later load does not apply these positions again.
            mSavedInstanceState = null;
        }
    }

    /**
     * Tread fields apply from the second life on; false before the views exist.
     */
    private boolean shouldShowInfosBanda() {
        if (mEdtVidaAtual != null) {
            final int vidaAtualSelecionada = getVidaAtualSelecionada();
            return vidaAtualSelecionada > 1;
        }
        return false;
    }

    private boolean isDataLoaded() {
        return mAllDataLoaded;
    }

    /**
     * An invalid form only gets a toast, as the fields already show their errors. Any exception
     * while validating or building the tire is logged and reported as non-fatal, with no message
     * to the user.
     */
    private void onClickSalvar() {
        try {
            if (allFieldsOk()) {
                showSalvarConfirmationDialog(createPneu());
            } else {
                toast(R.string.text_pneu_cadastro_preencha_todos_campos);
            }
        } catch (Exception e) {
            ProLogger.e(TAG, "Erro ao criar objeto Pneu para inserção", e);
            CrashReportUtils.logNonFatalException(e);
        }
    }

    /**
     * The message shows the client code; the positive button starts the upload and the neutral one
     * only closes the dialog.
     */
    private void showSalvarConfirmationDialog(@NonNull final Pneu newPneu) {
        final var context = getContext();
        final var builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.text_pneu_cadastro_edicao_atencao);
        builder.setMessage(getString(R.string.text_pneu_cadastro_edicao_alerta_confirmar_cadastro,
                newPneu.getCodigoCliente()));
        builder.setNeutralButton(R.string.text_pneu_cadastro_edicao_cancelar, null);
        builder.setPositiveButton(R.string.text_pneu_cadastro_edicao_enviar,
                (dialogInterface, i) -> salvarPneu(newPneu));
        builder.show();
    }

    /**
     * A cached list is wrapped as is; otherwise the list is fetched for the current company, with
     * the two true flags passed as given, and cached by doOnNext so a retry or later load skips
     * it.
     */
    @NonNull
    private Observable<List<TireMakeDto>> getTireMakesObservable() {
        return mTireMakes != null
                ? Observable.fromCallable(() -> mTireMakes)
                : mTireMakeRepository.getAll(ProLogPrefs.getCodEmpresa(), true, true)
                .doOnNext(tireMakes -> mTireMakes = tireMakes);
    }

    /**
     * Same caching as the tire makes: fetched once per company, then reused.
     */
    @NonNull
    private Observable<List<Marca>> getMarcasBandaObservable() {
        return mMarcasBanda != null ? Observable.fromCallable(() -> mMarcasBanda)
                : mPneuRepositorio.getMarcaModeloBanda(getContext(),
                        ProLogPrefs.getCodEmpresa()).doOnNext(marcasBanda -> mMarcasBanda = marcasBanda);
    }

    /**
     * Sizes are cached the same way; the size dialog's event appends to this list.
     */
    @NonNull
    private Observable<List<TireSizeDto>> getDimensoesPneuObservable() {
        return mDimensoesPneu != null ? Observable.fromCallable(() -> mDimensoesPneu)
                : mPneuRepositorio.getDimensoes(getContext(),
                        ProLogPrefs.getCodEmpresa(), true).doOnNext(dimensoesPneu -> mDimensoesPneu = dimensoesPneu);
    }

    /**
     * Companies are fetched for the logged user's CPF and cached; bindDataToViews derives the
     * regionals from them.
     */
    @NotNull
    private Observable<List<Empresa>> getEmpresaObservable() {
        return mEmpresas != null ? Observable.fromCallable(() -> mEmpresas)
                : mEmpresaRepositorio.getFiltrosObservable(getContext(),
                        ProLogPrefs.getCpf()).doOnNext(empresas -> mEmpresas = empresas);
    }

    /**
     * Locks both buttons and their label together.
     */
    private void disableTogglePneuNuncaRodado() {
        mBtnPneuNuncaRodadoSim.setEnabled(false);
        mBtnPneuNuncaRodadoNao.setEnabled(false);
        mTxtLabelPneuNovoNuncaRodado.setEnabled(false);
    }

    private void enableTogglePneuNuncaRodado() {
        mBtnPneuNuncaRodadoSim.setEnabled(true);
        mBtnPneuNuncaRodadoNao.setEnabled(true);
        mTxtLabelPneuNovoNuncaRodado.setEnabled(true);
    }

    /**
     * The chosen button gets the selected background, white text and tag true; the other gets the
     * unselected background, gray text and a null tag. Any shown "answer required" error is
     * hidden.
     */
    private void togglePneuNuncaRodado(boolean isPneuNuncaRodado) {
        if (isPneuNuncaRodado) {
            mBtnPneuNuncaRodadoSim.setBackgroundResource(R.drawable.selector_pneu_nunca_rodado_sim_bg_selected);
            mBtnPneuNuncaRodadoSim.setTextColor(Color.WHITE);
            mBtnPneuNuncaRodadoSim.setTag(true);

            mBtnPneuNuncaRodadoNao.setBackgroundResource(R.drawable.selector_pneu_nunca_rodado_nao_bg_not_selected);
            mBtnPneuNuncaRodadoNao.setTextColor(ContextCompat.getColor(getContext(), R.color.darker_gray));
            mBtnPneuNuncaRodadoNao.setTag(null);
        } else {
            mBtnPneuNuncaRodadoNao.setBackgroundResource(R.drawable.selector_pneu_nunca_rodado_nao_bg_selected);
            mBtnPneuNuncaRodadoNao.setTextColor(Color.WHITE);
            mBtnPneuNuncaRodadoNao.setTag(true);

            mBtnPneuNuncaRodadoSim.setBackgroundResource(R.drawable.selector_pneu_nunca_rodado_sim_bg_not_selected);
            mBtnPneuNuncaRodadoSim.setTextColor(ContextCompat.getColor(getContext(), R.color.darker_gray));
            mBtnPneuNuncaRodadoSim.setTag(null);
        }
        mTxtErroPneuNovoNuncaRodado.setVisibility(View.GONE);
    }

    /**
     * A null tag on both buttons means the question is still unanswered.
     */
    private boolean hasSelectedPneuNovoNuncaRodado() {
        return mBtnPneuNuncaRodadoSim.getTag() != null || mBtnPneuNuncaRodadoNao.getTag() != null;
    }

    /**
     * Only the "yes" tag is read; no answer and "no" both give false.
     */
    private boolean isPneuNovoNuncaRodado() {
        return mBtnPneuNuncaRodadoSim.getTag() != null;
    }

    private boolean isInfosBandaVisible() {
        return mLayoutInfosBanda.getVisibility() == View.VISIBLE;
    }

    /**
     * A layout check, not an orientation query: true only when both custom keyboard views were
     * found.
     */
    private boolean isScreenOrientationHorizontal() {
        return mKeyboardView != null && mLayoutOverlayKeyboard != null;
    }

    /**
     * The keyboard's container becomes visible only in the layout that has it.
     */
    private void showCustomKeyboardLayout() {
        if (isScreenOrientationHorizontal()) {
            ((ViewGroup) mKeyboardView.getParent()).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the overlay, enables the custom keyboard, then hides the system keyboard for the given
     * view's window.
     */
    private void enableCustomKeyboard(@Nullable final View view) {
        if (!isScreenOrientationHorizontal()) {
            return;
        }

        mLayoutOverlayKeyboard.setVisibility(View.GONE);
        mKeyboardView.setEnabled(true);

        // Esconde o teclado do sistema para usar o teclado customizado
        if (view != null) {
            final var imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * The overlay is shown again over the now disabled keyboard.
     */
    private void disableCustomKeyboard() {
        if (!isScreenOrientationHorizontal()) {
            return;
        }
        mLayoutOverlayKeyboard.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(false);
    }

    /**
     * The neutral button leaves without saving; the positive one keeps the user on the form.
     */
    private void showExitConfirmationDialog(@NonNull final Activity activity) {
        final var builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.text_pneu_cadastro_edicao_atencao);
        builder.setMessage(R.string.text_pneu_cadastro_edicao_alerta_sair_cadastro);
        builder.setNeutralButton(R.string.text_pneu_cadastro_edicao_sair,
                (dialogInterface, i) -> closeScreen(activity));
        builder.setPositiveButton(R.string.text_pneu_cadastro_edicao_continuar_cadastro, null);
        builder.show();
    }

    /**
     * Stays hidden until data has loaded, and does nothing before onCreateOptionsMenu has run.
     */
    private void showMenuCadastrar() {
        if (mMenuItemSalvar != null && isDataLoaded()) {
            mMenuItemSalvar.setVisible(true);
        }
    }

    private void hideMenuCadastrar() {
        if (mMenuItemSalvar == null) {
            return;
        }
        mMenuItemSalvar.setVisible(false);
    }

    /**
     * Shown after data loads and after a failed send; hidden while a send runs.
     */
    private void showButtonCadastrarPneu() {
        mBtnCadastrarPneu.setVisibility(View.VISIBLE);
    }

    /**
     * The add-model button appears once a tread make is chosen, since a model needs a make.
     */
    private void showButtonCadastrarModeloBanda() {
        mImgBtnCadastrarModeloBanda.setVisibility(View.VISIBLE);
    }

    private void hideButtonCadastrar() {
        mBtnCadastrarPneu.setVisibility(View.GONE);
    }

    /**
     * The spinner is shown and hidden through its parent container.
     */
    private void showLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
    }

    /**
     * Binds every view, then the setup calls wire listeners and watchers; the touch, editor and
     * focus wiring comes last because it uses fields set above.
     */
    private void findViews(@NonNull final View view) {
        mTxtUnidadePneuBloqueada = view.findViewById(R.id.txt_unidadePneuBloqueadaMovimentacao);

        mTxtInputLayoutRegional = view.findViewById(R.id.txtInputLayout_regional);
        mTxtInputLayoutUnidade = view.findViewById(R.id.txtInputLayout_unidade);
        mTxtInputLayoutMarcaPneu = view.findViewById(R.id.txtInputLayout_marcaPneu);
        mTxtInputLayoutModeloPneu = view.findViewById(R.id.txtInputLayout_modeloPneu);
        mTxtInputLayoutMarcaBanda = view.findViewById(R.id.txtInputLayout_marcaBanda);
        mTxtInputLayoutModeloBanda = view.findViewById(R.id.txtInputLayout_modeloBanda);
        mTxtInputLayoutDimensoes = view.findViewById(R.id.txtInputLayout_dimensoes);
        mTxtInputLayoutCodigo = view.findViewById(R.id.txtInputLayout_codigo);
        mTxtInputLayoutCodigoAuxiliar = view.findViewById(R.id.txtInputLayout_codigoAuxiliar);
        mTxtInputLayoutValorPneu = view.findViewById(R.id.txtInputLayout_valorPneu);
        mTxtInputLayoutValorBanda = view.findViewById(R.id.txtInputLayout_valorBanda);
        mTxtInputLayoutVidaAtual = view.findViewById(R.id.txtInputLayout_vidaAtual);
        mTxtInputLayoutTotalVidas = view.findViewById(R.id.txtInputLayout_totalVidas);
        mTxtInputLayoutPressaoRecomendada = view.findViewById(R.id.txtInputLayout_pressaoRecomendada);
        mTxtInputLayoutDot = view.findViewById(R.id.txtInputLayout_dot);

        mEdtRegional = view.findViewById(R.id.edt_regional);
        mEdtRegional.setTag(mTxtInputLayoutRegional);
        mEdtUnidade = view.findViewById(R.id.edt_unidade);
        mEdtMarcaPneu = view.findViewById(R.id.edt_marcaPneu);
        mEdtModeloPneu = view.findViewById(R.id.edt_modeloPneu);
        mEdtMarcaBanda = view.findViewById(R.id.edt_marcaBanda);
        mEdtModeloBanda = view.findViewById(R.id.edt_modeloBanda);
        mEdtDimensoes = view.findViewById(R.id.edt_dimensoes);
        mEdtCodigo = view.findViewById(R.id.edt_codigo);
        mEdtCodAuxiliar = view.findViewById(R.id.edt_codigoAuxiliar);
        mEdtValorPneu = view.findViewById(R.id.edt_valorPneu);
        mEdtValorBanda = view.findViewById(R.id.edt_valorBanda);
        mEdtVidaAtual = view.findViewById(R.id.edt_vidaAtual);
        mEdtTotalVidas = view.findViewById(R.id.edt_totalVidas);
        mEdtPressaoRecomendada = view.findViewById(R.id.edt_pressaoRecomendada);
        mEdtDot = view.findViewById(R.id.edt_dot);

        mLayoutOverlayKeyboard = view.findViewById(R.id.layout_overlayKeyboard);
        mKeyboardView = view.findViewById(R.id.keyboardView);
        mScrollView = view.findViewById(R.id.scrollView);
        mProgress = view.findViewById(R.id.progress);
        mErrorView = view.findViewById(R.id.errorView);
        mBtnCadastrarPneu = view.findViewById(R.id.btn_salvar);
        mLayoutInfosBanda = view.findViewById(R.id.layout_infosBanda);
        mBtnPneuNuncaRodadoSim = view.findViewById(R.id.btn_sim);
        mBtnPneuNuncaRodadoNao = view.findViewById(R.id.btn_nao);
        mTxtLabelPneuNovoNuncaRodado = view.findViewById(R.id.txt_labelPneuNovoNuncaRodado);
        mTxtErroPneuNovoNuncaRodado = view.findViewById(R.id.txt_erroPneuNovoNuncaRodado);
        mImgBtnSair = view.findViewById(R.id.imgBtn_action);
        mImgBtnRegisterTireSize = view.findViewById(R.id.imgBtn_registerTireSize);
        mImgBtnRegisterTireMake = view.findViewById(R.id.imgBtn_registerTireMake);
        mImgBtnRegisterTireModel = view.findViewById(R.id.imgBtn_registerTireModel);
        view.findViewById(R.id.imgBtn_cadastrarMarcaBanda).setOnClickListener(this);
        mImgBtnCadastrarModeloBanda = view.findViewById(R.id.imgBtn_cadastrarModeloBanda);
        mImgBtnCadastrarModeloBanda.setOnClickListener(this);

        setupImgFotosPneu(view);
        setuptImgBtnSair();
        setupButtonsPneuNuncaRodado();
        setupKeyboardView();
        setupBtnCadastrarPneu();
        setupErrorView();
        setupEdtDot();
        setupEdtValorPneu();
        setupEdtValorBanda();
        setupEdtMarcaPneu();
        setupEdtMarcaBanda();
        setupEdtModeloPneu();
        setupEdtMoldeloBanda();
        setupEdtRegional();
        setupEdtUnidade();
        setupEdtVidaAtual();
        setupEdtTotalVidas();
        setupEdtDimensao();
        setupEdtPressao();
        setupBtnRegisterTireSize();
        setupBtnRegisterTireMake();
        setupBtnRegisterTireModel();

        setOnTouchListenerForEditTexts();
        setOnEditorActionListenerEditTexts();
        setFocusChangedListenerForEditTexts();
    }

    /**
     * The dialog reports a created size on the bus, handled by onTireSizeDialogCreated.
     */
    private void setupBtnRegisterTireSize() {
        mImgBtnRegisterTireSize.setOnClickListener(v ->
                new TireSizeRegistrationDialog()
                        .show(getChildFragmentManager(), "tire_size_registration_dialog"));
    }

    /**
     * The dialog reports a created make on the bus, handled by onTireMakeDialogCreated.
     */
    private void setupBtnRegisterTireMake() {
        mImgBtnRegisterTireMake.setOnClickListener(v ->
                new TireMakeRegistrationDialog()
                        .show(getChildFragmentManager(), "tire_make_registration_dialog"));
    }

    /**
     * Passes the selected make's id, or null when none is selected; the created model comes back
     * through onTireModelDialogCreated.
     */
    private void setupBtnRegisterTireModel() {
        mImgBtnRegisterTireModel.setOnClickListener(v -> {
            final var tireMake = mEdtMarcaPneu.getSelectedItem();
            TireModelRegistrationDialog.Companion.newInstance(tireMake != null ? Long.valueOf(tireMake.getId()) : null)
                    .show(getChildFragmentManager(), "tire_model_registration_dialog");
        });
    }

    /**
     * The three preview buttons mean remove, replace and keep, handled by onLeftButtonClicked,
     * onMiddleButtonClicked and onRightButtonClicked.
     */
    private void setupPreviewView() {
        mPreviewView.setPreviewListener(this);
        mPreviewView.setLeftButtonText(R.string.text_pneu_movimentacao_resumo_remover_foto);
        mPreviewView.setLeftButtonIcon(R.drawable.ic_trash_delete_white);
        mPreviewView.setMiddleButtonText(R.string.text_pneu_movimentacao_resumo_substituir_foto);
        mPreviewView.setRightButtonText(R.string.text_pneu_movimentacao_resumo_manter_foto);
    }

    /**
     * The index tag is read back by handleImageViewFotoClicked to choose the slot.
     */
    private void setupImgFotosPneu(@NonNull final View view) {
        mImgFotosPneu = new ImageView[3];
        mImgFotosPneu[0] = view.findViewById(R.id.img_foto1);
        mImgFotosPneu[1] = view.findViewById(R.id.img_foto2);
        mImgFotosPneu[2] = view.findViewById(R.id.img_foto3);

        for (int i = 0; i < mImgFotosPneu.length; i++) {
            mImgFotosPneu[i].setOnClickListener(this);
            mImgFotosPneu[i].setTag(Integer.valueOf(i));
        }
    }

    /**
     * The exit button may be absent from the layout, hence the null check.
     */
    private void setuptImgBtnSair() {
        if (mImgBtnSair != null) {
            mImgBtnSair.setImageResource(R.drawable.ic_close_white_24dp);
            mImgBtnSair.setOnClickListener(this);
        }
    }

    private void setupButtonsPneuNuncaRodado() {
        mBtnPneuNuncaRodadoSim.setOnClickListener(this);
        mBtnPneuNuncaRodadoNao.setOnClickListener(this);
    }

    /**
     * The custom keyboard acts on whichever EditText holds focus in the activity window. OK sends
     * an Enter key event, which reaches onEditorAction; backspace sends a delete key, and a long
     * press clears the field.
     */
    private void setupKeyboardView() {
        if (mKeyboardView != null) {
            mKeyboardView.setKeyboardListener(new KeyboardView.KeyboardListener() {
                @Override
                public void onOkClicked() {
                    ProLogger.d(TAG, "onOKClicked()");
                    final EditText editText = getCurrentFocusedEditText();
                    if (editText != null) {
                        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    }
                }

                @Override
                public void onBackspaceClicked() {
                    ProLogger.d(TAG, "onBackspaceClicked()");
                    final var editText = getCurrentFocusedEditText();
                    if (editText != null) {
                        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    }
                }

                @Override
                public void onBackspaceLongPressed() {
                    ProLogger.d(TAG, "onBackspaceLongPressed()");
                    final var editText = getCurrentFocusedEditText();
                    if (editText != null) {
                        editText.setText("");
                    }
                }

                @Override
                public void onKeyClicked(final CharSequence clickedKey) {
                    ProLogger.d(TAG, "onKeyClicked()");
                    final var editText = getCurrentFocusedEditText();
                    if (editText != null) {
                        // Keys are appended at the end whatever the cursor position, and the
                        // cursor is then moved to the end.
                        editText.setText(editText.getText().toString() + clickedKey);
                        editText.setSelection(editText.getText().toString().length());
                    }
                }

                @Nullable
                private EditText getCurrentFocusedEditText() {
                    // Returns null when focus is on a view that is not an EditText, so the keys
                    // then do nothing.
                    final var view = getActivity().getWindow().getCurrentFocus();
                    if (view != null && view instanceof EditText) {
                        return ((EditText) view);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * This request is not added to the composite subscription, so onPause does not cancel it. Each
     * non-null number adds one line to the code field's helper text; with neither, the helper is
     * hidden.
     */
    private void getHighestSerialNumbers(final Long branchOfficeId) {
        mPneuRepositorio.getHighestSerialNumbers(getContext(), branchOfficeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tireHighestSerialNumber -> {
                    mTireHighestSerialNumber = tireHighestSerialNumber;
                    final var highestCompanySerialNumber = tireHighestSerialNumber.getHighestCompanySerialNumber();
                    final var highestBranchOfficeSerialNumber = tireHighestSerialNumber.getHighestBranchOfficeSerialNumber();

                    final var helpersTexts = new ArrayList<String>();
                    if (highestCompanySerialNumber != null) {
                        helpersTexts.add(String.format(
                                getString(R.string.text_pneu_cadastro_edicao_serial_number_highest_company),
                                highestCompanySerialNumber));
                    }

                    if (highestBranchOfficeSerialNumber != null) {
                        helpersTexts.add(String.format(
                                getString(R.string.text_pneu_cadastro_edicao_serial_number_branch_office),
                                highestBranchOfficeSerialNumber));
                    }

                    if (!helpersTexts.isEmpty()) {
                        // With both numbers present the helper shows two lines, company first,
                        // then unit.
                        final var helperText = TextUtils.join("\n", helpersTexts);
                        mTxtInputLayoutCodigo.setHelperText(helperText);
                        mTxtInputLayoutCodigo.setHelperTextEnabled(true);
                    } else {
                        mTxtInputLayoutCodigo.setHelperTextEnabled(false);
                    }
                }, throwable -> ProLogger.e(TAG, "Erro ao buscar números de fogo", throwable));
    }

    private void setupEdtMarcaPneu() {
        mEdtMarcaPneu.addOnItemSelectedListener(this);
    }

    private void setupEdtMarcaBanda() {
        mEdtMarcaBanda.addOnItemSelectedListener(this);
    }

    private void setupEdtModeloPneu() {
        mEdtModeloPneu.addOnItemSelectedListener(this);
    }

    private void setupEdtMoldeloBanda() {
        mEdtModeloBanda.addOnItemSelectedListener(this);
    }

    private void setupEdtRegional() {
        mEdtRegional.addOnItemSelectedListener(this);
    }

    private void setupEdtUnidade() {
        mEdtUnidade.addOnItemSelectedListener(this);
    }

    private void setupBtnCadastrarPneu() {
        mBtnCadastrarPneu.setOnClickListener(this);
        mBtnCadastrarPneu.setText(R.string.text_pneu_cadastro_edicao_confirmar_cadastro);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    /**
     * The DOT field accepts at most 4 characters.
     */
    private void setupEdtDot() {
        mEdtDot.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }

    /**
     * Posted to the field's queue; a watcher kept from an earlier view is moved to this EditText
     * instead of a new one being built.
     */
    private void setupEdtValorPneu() {
        mEdtValorPneu.post(() -> {
            if (mCurrencyWatcherPneu != null) {
                mCurrencyWatcherPneu.updateEditText(mEdtValorPneu);
            } else {
                mCurrencyWatcherPneu = new CurrencyTextWatcher(mEdtValorPneu);
            }
        });
    }

    /**
     * Same reuse as the tire price watcher, for the tread price.
     */
    private void setupEdtValorBanda() {
        mEdtValorBanda.post(() -> {
            if (mCurrencyWatcherBanda != null) {
                mCurrencyWatcherBanda.updateEditText(mEdtValorBanda);
            } else {
                mCurrencyWatcherBanda = new CurrencyTextWatcher(mEdtValorBanda);
            }
        });
    }

    /**
     * Items come from a string array resource; getVidaAtualSelecionada turns their positions into
     * life numbers.
     */
    private void setupEdtVidaAtual() {
        final var array = getResources().getStringArray(R.array.array_pneu_cadastro_edicao_vida_atual);
        mEdtVidaAtual.setItems(Arrays.asList(array));
        mEdtVidaAtual.addOnItemSelectedListener(this);
    }

    /**
     * createPneu turns these positions into total lives by adding 2.
     */
    private void setupEdtTotalVidas() {
        final var array = getResources().getStringArray(R.array.array_pneu_cadastro_edicao_total_vidas);
        mEdtTotalVidas.setItems(Arrays.asList(array));
        mEdtTotalVidas.addOnItemSelectedListener(this);
    }

    private void setupEdtDimensao() {
        mEdtDimensoes.addOnItemSelectedListener(this);
    }

    /**
     * A new pressure watcher is built for each view setup, posted to the field's queue.
     */
    private void setupEdtPressao() {
        mEdtPressaoRecomendada.post(() -> new PressaoTextWatcher(mEdtPressaoRecomendada));
    }

    /**
     * The six free-text fields get touch, editor and focus handling; the dropdowns get none of
     * these.
     */
    private void setOnTouchListenerForEditTexts() {
        mEdtCodigo.setOnTouchListener(this);
        mEdtCodAuxiliar.setOnTouchListener(this);
        mEdtValorPneu.setOnTouchListener(this);
        mEdtDot.setOnTouchListener(this);
        mEdtValorBanda.setOnTouchListener(this);
        mEdtPressaoRecomendada.setOnTouchListener(this);
    }

    private void setOnEditorActionListenerEditTexts() {
        mEdtCodigo.setOnEditorActionListener(this);
        mEdtCodAuxiliar.setOnEditorActionListener(this);
        mEdtValorPneu.setOnEditorActionListener(this);
        mEdtDot.setOnEditorActionListener(this);
        mEdtValorBanda.setOnEditorActionListener(this);
        mEdtPressaoRecomendada.setOnEditorActionListener(this);
    }

    /**
     * Each tag is the field's own input layout, which onFocusChange reads to clear its error.
     */
    private void setFocusChangedListenerForEditTexts() {
        mEdtCodigo.setOnFocusChangeListener(this);
        mEdtCodigo.setTag(mTxtInputLayoutCodigo);
        mEdtCodAuxiliar.setOnFocusChangeListener(this);
        mEdtCodAuxiliar.setTag(mTxtInputLayoutCodigoAuxiliar);
        mEdtValorPneu.setOnFocusChangeListener(this);
        mEdtValorPneu.setTag(mTxtInputLayoutValorPneu);
        mEdtDot.setOnFocusChangeListener(this);
        mEdtDot.setTag(mTxtInputLayoutDot);
        mEdtValorBanda.setOnFocusChangeListener(this);
        mEdtValorBanda.setTag(mTxtInputLayoutValorBanda);
        mEdtPressaoRecomendada.setOnFocusChangeListener(this);
        mEdtPressaoRecomendada.setTag(mTxtInputLayoutPressaoRecomendada);
    }

    private void setErrorMessage(@NonNull final TextInputLayout inputLayout, final int stringRes) {
        inputLayout.setError(getString(stringRes));
    }

    /**
     * Scrolls by the view's screen y minus half the scroll view height: a view at y 1300 in a
     * 1000-pixel-high scroll view scrolls down by 800, and a negative result scrolls up.
     */
    private void scrollToView(@NotNull final View v) {
        ProLogger.d(TAG, "Scroll para a view: " + v);
        final int[] location = new int[2];
        v.getLocationOnScreen(location);
        final int heightTela = mScrollView.getHeight();
        mScrollView.scrollBy(0, location[1] - heightTela / 2);
        ProLogger.d(TAG, "Position: " + location[1]);
        ProLogger.d(TAG, "Height tela: " + heightTela);
        ProLogger.d(TAG, "Scroll para: " + ((location[1] - heightTela / 2)));
    }

    /**
     * Position p means life p + 1 and total position q means q + 2 lives, so p > q + 1 means
     * current above total; for example current life 4 (p 3) over 3 lives (q 1) shows the error.
     * Nothing is checked until both are selected.
     */
    private void showErrorSeVidaTotalMenorVidaAtual() {
        if (mEdtVidaAtual.hasItemSelected() && mEdtTotalVidas.hasItemSelected()) {
            if (mEdtVidaAtual.getSelectedItemPosition() > mEdtTotalVidas.getSelectedItemPosition() + 1) {
                mTxtInputLayoutVidaAtual.setError(getString(R.string.text_pneu_cadastro_edicao_erro_vida_atual_maior_total_vidas));
            } else {
                mTxtInputLayoutVidaAtual.setErrorEnabled(false);
            }
        }
    }

    /**
     * Same comparison without the selection check; allFieldsOk uses it.
     */
    private boolean isDiferencaVidasPneuOk() {
        return mEdtVidaAtual.getSelectedItemPosition() <= mEdtTotalVidas.getSelectedItemPosition() + 1;
    }

    /**
     * The keyboard is closed before finishing, then the slide animation runs.
     */
    private void closeScreen(@NonNull final Activity activity) {
        AndroidUtils.closeVirtualKeyboard(activity, mScrollView);
        activity.finish();
        AnimationUtils.closeScreenWithSlide(activity);
    }

    /**
     * The key is read only when present, so a missing key keeps the null that means "no locked
     * unit".
     */
    private void recoveryCodUnidadeCadastroPneu() {
        final Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(EXTRA_COD_UNIDADE_CADASTRO_PNEU)) {
            mCodUnidadeCadastroPneu = bundle.getLong(EXTRA_COD_UNIDADE_CADASTRO_PNEU);
        }
    }

    /**
     * A forced system keyboard is shown only in layouts without the custom keyboard.
     */
    private void internalShowKeyboardForced(@NonNull final View view) {
        if (!isScreenOrientationHorizontal()) {
            AndroidUtils.showKeyboardForced(view);
        }
    }

    /**
     * Cycles the requested orientation from portrait to landscape, reverse portrait, reverse
     * landscape and back to portrait; any other value is logged and left unchanged.
     */
    @Deprecated
    private void rotateScreen90Degrees() {
        final var activity = getActivity();
        if (activity != null) {
            final int actualOrientation = activity.getRequestedOrientation();
            switch (actualOrientation) {
                case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
                default:
                    ProLogger.d(TAG, "Orientação não mapeada: " + actualOrientation);
                    break;
            }
        }
    }

    /**
     * Combiner target for the zip in loadPneu; onDadosPneuReceived takes tread makes, sizes and
     * companies from it, while tire makes reach mTireMakes through their observable's doOnNext.
     */
    private static final class ResultHolder {
        @NonNull
        public final List<TireMakeDto> tireMakesDtos;
        @NonNull
        public final List<Marca> marcasBanda;
        @NonNull
        public final List<TireSizeDto> dimensoes;
        @NotNull
        public final List<Empresa> empresas;

        public ResultHolder(@NonNull final List<TireMakeDto> tireMakesDtos,
                            @NonNull final List<Marca> marcasBanda,
                            @NonNull final List<TireSizeDto> dimensoes,
                            @NonNull final List<Empresa> empresas) {
            this.tireMakesDtos = tireMakesDtos;
            this.marcasBanda = marcasBanda;
            this.dimensoes = dimensoes;
            this.empresas = empresas;
        }
    }
}
