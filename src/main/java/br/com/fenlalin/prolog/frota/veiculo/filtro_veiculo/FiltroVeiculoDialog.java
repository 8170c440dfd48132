/*
 * Shows a dialog where the user picks a unit, then a vehicle type, then a plate, and hands the
 * resulting Filtro to the parent fragment through FiltroListener. Selecting in one spinner fetches
 * the next list: units lead to types, types lead to plates, and the plate is chosen in a search
 * dialog, which enables Filtrar. Every list goes through the shared
 * CacheManagerFiltroVeiculoDialog, so a recreated dialog can refill its widgets from cache and
 * saved positions instead of fetching again. All three fetch methods clear the one
 * CompositeSubscription before starting, so only the latest request can deliver. onPause clears it
 * too, and onResume restarts the step that was cut off.
 */
package br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseDialog;
import br.com.fenlalin.prolog.commons.colaborador.Empresa;
import br.com.fenlalin.prolog.commons.colaborador.Regional;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.PrologSearchDialogCaller;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.ArrayAdapterHighlightedPositions;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;
import br.com.fenlalin.prolog.commons.ui.custom.PrologSearchDialog;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.Colors;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ProLogUtils;
import br.com.fenlalin.prolog.commons.util.ViewHelper;
import br.com.fenlalin.prolog.commons.veiculo.TipoVeiculo;
import br.com.fenlalin.prolog.commons.veiculo.data.VeiculoRepositorio;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Dialog para filtrar de acordo com a unidade, tipo de veículo e placa do veículo
 */
public final class FiltroVeiculoDialog extends BaseDialog implements View.OnClickListener,
        AdapterView.OnItemSelectedListener, ClickToSelectEditText.OnClickToOpenSelectionListener {
    private static final String TAG = FiltroVeiculoDialog.class.getSimpleName();
    /**
     * Argument keys written by show and read in onCreate; the two flags are applied only when both
     * keys are present.
     */
    private static final String EXTRA_SELECIONAR_TODOS_TIPOS = "extra::selecionar_todos_tipos";
    private static final String EXTRA_SELECIONAR_TODAS_PLACAS = "extra::selecionar_todas_placas";
    /**
     * Saved-state keys for adapter positions. Each is written only when a real option is selected,
     * so a missing key stops the restore chain at that step.
     */
    private static final String EXTRA_UNIDADE_SELECIONADA_POSITION = "extra::unidade_selecionada_position";
    private static final String EXTRA_TIPO_VEICULO_SELECIONADO_POSITION = "extra::tipo_veiculo_selecionado_position";
    private static final String EXTRA_PLACA_SELECIONADO_POSITION = "extra::placa_position";
    /**
     * Both default to true, so a dialog created without the two arguments still offers the "all
     * types" and "all plates" entries.
     */
    private boolean mEnableSelecionarTodosTipos = true;
    private boolean mEnableSelecionarTodasPlacas = true;
    private Button mBtnFiltrar;
    private Button mBtnDefault;
    private ViewGroup mLayoutUnidade;
    private ViewGroup mLayoutTipoVeiculo;
    private ViewGroup mLayoutPlaca;
    private DefaultOptionSpinner mSpnUnidade;
    private DefaultOptionSpinner mSpnTipoVeiculo;
    private ClickToSelectEditText<VeiculoFiltroDialog> mClickToSelectPlaca;
    private ProgressBar mProgress;
    /**
     * Singleton cache that outlives this fragment instance; the recovery methods depend on it to
     * refill the widgets after recreation.
     */
    private CacheManagerFiltroVeiculoDialog mCacheManager;
    /**
     * Set only by the recovery methods and used as cache keys for the next recovery step; a normal
     * selection never updates them.
     */
    private Unidade mUnidadeSelecionada;
    private TipoVeiculo mTipoVeiculoSelecionado;
    private FiltroListener mListener;
    /**
     * Optional. It is non-null only when the parent fragment also implements this interface, and
     * then it replaces the default source of vehicle types.
     */
    private FiltroVeiculoPersonalizaBuscaTipo mPersonalizaBuscaTipo;
    /**
     * Records in onPause that a fetch was pending, so onResume knows it must start that fetch
     * again.
     */
    private boolean mBuscaInterrompida;

    /**
     * Holds at most the current fetch, because buscarUnidades, buscarTiposVeiculo and buscarPlacas
     * each clear it before adding a new subscription.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private final EmpresaRepositorio mEmpresaRepositorio = Injection.provideEmpresaRepositorio();
    private final VeiculoRepositorio mVeiculoRepositorio = Injection.provideVeiculoRepositorio();

    /**
     * Shows the dialog with both the "all types" and the "all plates" entries enabled.
     */
    public static void show(FragmentManager fm) {
        show(fm, true, true);
    }

    public static void show(FragmentManager fm, boolean enableSelecionarTodosTipos, boolean enableSelecionarTodasPlacas) {
        final FragmentTransaction ft = fm.beginTransaction();
        // Removing an instance already registered under the same tag keeps two filter dialogs from
        // stacking; the same tag is reused for the new instance.
        final Fragment frag = fm.findFragmentByTag("dialog_filtro_veiculo");
        if (frag != null) {
            ft.remove(frag);
        }
        // Putting the transaction on the back stack lets Back pop the dialog like any other
        // fragment transaction.
        ft.addToBackStack(null);
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_SELECIONAR_TODOS_TIPOS, enableSelecionarTodosTipos);
        args.putBoolean(EXTRA_SELECIONAR_TODAS_PLACAS, enableSelecionarTodasPlacas);
        DialogFragment dialogFiltro = new FiltroVeiculoDialog();
        dialogFiltro.setArguments(args);
        dialogFiltro.show(ft, "dialog_filtro_veiculo");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement FiltroListener, and a wrong type is rethrown with a
        // clearer message. A null parent casts without error and leaves mListener null, so Filtrar
        // then never reaches a listener.
        Fragment parentFragment = getParentFragment();
        try {
            mListener = (FiltroListener) parentFragment;

            // Optional second interface of the same parent, checked with instanceof so that its
            // absence is not an error.
            if (parentFragment instanceof FiltroVeiculoPersonalizaBuscaTipo){
                mPersonalizaBuscaTipo = (FiltroVeiculoPersonalizaBuscaTipo) parentFragment;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(parentFragment.getClass().getSimpleName() + " must implement FiltroListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Requires both keys to be present; if either is missing, both flags keep their true
        // defaults.
        if (arguments != null && arguments.containsKey(EXTRA_SELECIONAR_TODOS_TIPOS) &&
                arguments.containsKey(EXTRA_SELECIONAR_TODAS_PLACAS)) {
            mEnableSelecionarTodosTipos = arguments.getBoolean(EXTRA_SELECIONAR_TODOS_TIPOS);
            mEnableSelecionarTodasPlacas = arguments.getBoolean(EXTRA_SELECIONAR_TODAS_PLACAS);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setTitle(getString(R.string.text_filtro_veiculo_title));
        return dialog;
    }

    /**
     * Binds the widgets and wires both spinners to onItemSelected and the plate field to
     * onClickToOpenSelection. The cache singleton is obtained here, before onActivityCreated needs
     * it for restore.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_filtro_veiculo, container, false);
        view.findViewById(R.id.btn_cancelar).setOnClickListener(this);
        mBtnFiltrar = view.findViewById(R.id.btn_filtrar);
        mBtnFiltrar.setOnClickListener(this);
        mProgress = view.findViewById(R.id.progress);
        mLayoutUnidade = view.findViewById(R.id.layout_unidade);
        mLayoutTipoVeiculo = view.findViewById(R.id.layout_tipoVeiculo);
        mLayoutPlaca = view.findViewById(R.id.layout_placa);

        // In debug builds only, this button sends a fixed Filtro at once and skips the three
        // selections and all fetching.
        if (ProLogUtils.isDebug()) {
            mBtnDefault = view.findViewById(R.id.btn_filtroDefault);
            mBtnDefault.setVisibility(View.VISIBLE);
            mBtnDefault.setOnClickListener(v -> {
                Filtro filtro = new Filtro();
                filtro.granularity = "unidade";
                filtro.nomeRegional = ProLogPrefs.getNomeRegional();
                filtro.codUnidade = 215L;
                filtro.nomeUnidade = "São Paulo";
                filtro.codTipoVeiculo = -1L;
                filtro.nomeTipoVeiculo = "%";
                filtro.selecionouTodosTiposVeiculos = true;
                filtro.placaVeiculo = "%";
                filtro.selecionouTodasPlacasVeiculos = true;

                // Dismisses only when a listener exists; with no listener, the tap does nothing
                // visible.
                if (mListener != null) {
                    mListener.onFiltroSelected(filtro);
                    dismiss();
                }
            });
        }

        mSpnUnidade = view.findViewById(R.id.spn_unidade);
        mSpnTipoVeiculo = view.findViewById(R.id.spn_tipoVeiculo);
        mClickToSelectPlaca = view.findViewById(R.id.clickToSelect_placa);
        mClickToSelectPlaca.setOpeningMode(3);
        mClickToSelectPlaca.setOnClickToOpenSelectionListener(this);

        // Both spinners share this listener, and onItemSelected tells them apart by parent id.
        mSpnUnidade.addOnItemSelectedListener(this);
        mSpnTipoVeiculo.addOnItemSelectedListener(this);

        // Obtém o mCacheManager para utilizar nos métodos do CacheManagerFiltroVeiculoDialog
        mCacheManager = CacheManagerFiltroVeiculoDialog.getInstance();

        return view;
    }

    /**
     * With no saved state, loading starts from the units. With saved state, each level is restored
     * only if the one before it restored a selection, and Filtrar is enabled only when all three
     * did. Example: unit and type restore from cache but the plates are not cached, so
     * recoverySpnPlacaData starts buscarPlacas and returns false, and the button stays disabled
     * until a plate is picked.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            if(recoverySpnUnidadeData(savedInstanceState)) {
                if(recoverySpnTipoVeiculoData(savedInstanceState)) {
                    if(recoverySpnPlacaData(savedInstanceState)) {
                        enableButtonFiltrar();
                    }
                }
            }
        } else {
            buscarUnidades();
        }
    }

    /**
     * The progress bar serves as the "fetch pending" marker: the changeSpn methods show it and
     * every on*Received method hides it.
     */
    @Override
    public void onPause() {
        // Clearing here drops in-flight fetches so no callback touches views after the dialog
        // stops being visible; on return the interrupted fetch is started again.
        mBuscaInterrompida = mProgress.getVisibility() == View.VISIBLE;
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The step to rerun is inferred from which layout is still hidden. Example: a unit was
        // chosen and types were loading, so changeSpnUnidadeData had hidden the type layout; the
        // unit layout is visible and the type layout is not, so types are fetched again for the
        // selected unit.
        if (mBuscaInterrompida) {
            mBuscaInterrompida = false;
            if (mLayoutUnidade.getVisibility() != View.VISIBLE) {
                buscarUnidades();
            } else if (mLayoutTipoVeiculo.getVisibility() != View.VISIBLE) {
                buscarTiposVeiculo((Unidade) mSpnUnidade.getSelectedItem());
            } else {
                buscarPlacas((Unidade) mSpnUnidade.getSelectedItem(),
                        (TipoVeiculo) mSpnTipoVeiculo.getSelectedItem());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ProLogger.d(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);

        // A position is saved only for a real choice, not the default option; the recovery methods
        // treat a missing key as nothing to restore past that level.
        if (mSpnUnidade.getSelectedItem() != null && !mSpnUnidade.isDefaultOptionSelected()) {
            outState.putInt(EXTRA_UNIDADE_SELECIONADA_POSITION, mSpnUnidade.getSelectedItemPosition());
        }
        if (mSpnTipoVeiculo.getSelectedItem() != null && !mSpnTipoVeiculo.isDefaultOptionSelected()) {
            outState.putInt(EXTRA_TIPO_VEICULO_SELECIONADO_POSITION, mSpnTipoVeiculo.getSelectedItemPosition());
        }
        if (mClickToSelectPlaca.hasItemSelected()) {
            outState.putInt(EXTRA_PLACA_SELECIONADO_POSITION, mClickToSelectPlaca.getSelectedItemPosition());
        }
    }

    @Override
    public void onDetach() {
        // Drops the references to the parent fragment so that no callback reaches it after detach.
        mListener = null;
        mPersonalizaBuscaTipo = null;
        super.onDetach();
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.btn_cancelar:
                dismiss();
                break;
            // The button is enabled only after a plate is picked or fully restored, which is also
            // when the unit and type spinners hold real items for the casts below.
            case R.id.btn_filtrar:
                // Cria o filtro (unidade, tipoVeiculo e placa) para a busca
                Filtro filtro = new Filtro();
                filtro.granularity = "unidade";
                filtro.nomeRegional = ProLogPrefs.getNomeRegional();

                Unidade unidade = (Unidade) mSpnUnidade.getSelectedItem();
                filtro.codUnidade = unidade.codigo;
                filtro.nomeUnidade = unidade.nome;

                TipoVeiculo tipoVeiculo = (TipoVeiculo) mSpnTipoVeiculo.getSelectedItem();
                // -1L is the code of the "all types" entry added in onTiposVeiculoReceived; it is
                // sent as "%" with selecionouTodosTiposVeiculos set.
                if (tipoVeiculo.codigo.equals(-1L)) {
                    filtro.codTipoVeiculo = -1L;
                    filtro.nomeTipoVeiculo = "%";
                    filtro.selecionouTodosTiposVeiculos = true;
                } else {
                    filtro.codTipoVeiculo = tipoVeiculo.codigo;
                    filtro.nomeTipoVeiculo = tipoVeiculo.nome;
                }

                VeiculoFiltroDialog placa = mClickToSelectPlaca.getSelectedItem();
                // With no plate selected, a toast is shown and the method returns, so the dialog
                // stays open and no filter is sent.
                if (placa == null) {
                    toast(R.string.text_filtro_veiculo_placa_erro_sem_placa);
                    return;
                } else {
                    // The "all plates" entry is sent as "%" with its flag set, while a real plate
                    // also carries its vehicle code.
                    if (placa.equals(VeiculoFiltroDialog.OPCAO_TODAS_FILTRO)) {
                        filtro.placaVeiculo = "%";
                        filtro.selecionouTodasPlacasVeiculos = true;
                    } else {
                        filtro.setCodVeiculo(placa.getCodVeiculo());
                        filtro.placaVeiculo = placa.getPlaca();
                    }
                }

                if (mListener != null) {
                    ProLogger.d(TAG, "onFiltrosSelected: Unidade " + unidade);
                    ProLogger.d(TAG, "onFiltrosSelected: Tipo " + tipoVeiculo.codigo);
                    ProLogger.d(TAG, "onFiltrosSelected: placa " + placa);
                    mListener.onFiltroSelected(filtro);
                    dismiss();
                }
                break;
            default:
        }
    }

    /**
     * Selecting a unit hides the dependent layouts and loads its types; selecting a type loads the
     * plates for the current unit and type. Each load cancels any fetch still pending.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ProLogger.d(TAG, "onItemSelected");
        switch (parent.getId()) {
            case R.id.spn_unidade:
                ProLogger.d(TAG, "Selecionou item adapter unidade");
                changeSpnUnidadeData();
                buscarTiposVeiculo((Unidade) mSpnUnidade.getSelectedItem());
                break;
            case R.id.spn_tipoVeiculo:
                ProLogger.d(TAG, "Selecionou item adapter tipo veículo");
                changeSpnTipoVeiculoData();
                buscarPlacas((Unidade) mSpnUnidade.getSelectedItem(),
                        (TipoVeiculo) mSpnTipoVeiculo.getSelectedItem());
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Ignore
    }

    /**
     * Opens a searchable list over a new copy of the plate field's items. Picking one enables
     * Filtrar, marks the item as selected in the field, and closes the search dialog.
     */
    @Override
    public void onClickToOpenSelection(ClickToSelectEditText<?> view) {
        ProLogger.d(TAG, "Abriu para selecionar uma placa");
        // Abre o search dialog
        new PrologSearchDialog<VeiculoFiltroDialog>(getContext(),
                ProLogApplication.getContext().getString(R.string.text_filtro_veiculo_placa_selecione_placa),
                ProLogApplication.getContext().getString(R.string.text_filtro_veiculo_placa_pesquisar),
                new ArrayList<>(mClickToSelectPlaca.getItems()),
                (baseSearchDialogCompat, item, position) -> {
                    ProLogger.d(TAG, "Selecionou uma placa: " + item);
                    enableButtonFiltrar();
                    mClickToSelectPlaca.setItemSelected(item);
                    baseSearchDialogCompat.dismiss();
                },
                true,
                PrologSearchDialogCaller.FILTRO_VEICULO_DIALOG)
                .show();
    }

    /**
     * On a cache miss it starts a fetch and returns false, which stops the chain. On a hit it
     * refills the spinner and returns true only if a saved position exists. Position shift: if the
     * refilled spinner reports its default option as selected, a saved 2 becomes setSelection(3).
     */
    private boolean recoverySpnUnidadeData(@NonNull Bundle savedInstanceState) {
        ProLogger.d(TAG, "recoverySpnUnidadeData");
        final List<Empresa> empresas = mCacheManager.getEmpresas();
        if (empresas == null) {
            buscarUnidades();
            return false;
        } else {
            onUnidadesReceived(empresas);
            if (savedInstanceState.containsKey(EXTRA_UNIDADE_SELECIONADA_POSITION)) {
                final int selectedPosition = savedInstanceState.getInt(EXTRA_UNIDADE_SELECIONADA_POSITION);
                mSpnUnidade.setSelection(mSpnUnidade.isDefaultOptionSelected() ? selectedPosition + 1 : selectedPosition);
                // Stored so recoverySpnTipoVeiculoData can look up the types cached for this unit.
                mUnidadeSelecionada = (Unidade) mSpnUnidade.getSelectedItem();
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as the unit step, keyed by mUnidadeSelecionada. On a miss it fetches the types
     * for that unit and returns false; on a hit it returns true only when a saved type position
     * exists.
     */
    private boolean recoverySpnTipoVeiculoData(@NonNull Bundle savedInstanceState) {
        ProLogger.d(TAG, "recoverySpnTipoVeiculoData");
        final List<TipoVeiculo> tiposVeiculos = mCacheManager.getTiposVeiculo(mUnidadeSelecionada);
        if (tiposVeiculos == null) {
            buscarTiposVeiculo(mUnidadeSelecionada);
        } else {
            onTiposVeiculoReceived(tiposVeiculos);
            if (savedInstanceState.containsKey(EXTRA_TIPO_VEICULO_SELECIONADO_POSITION)) {
                final int selectedPosition = savedInstanceState.getInt(EXTRA_TIPO_VEICULO_SELECIONADO_POSITION);
                mSpnTipoVeiculo.setSelection(mSpnTipoVeiculo.isDefaultOptionSelected() ? selectedPosition + 1 : selectedPosition);
                mTipoVeiculoSelecionado = (TipoVeiculo) mSpnTipoVeiculo.getSelectedItem();
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the unit and type restored by the previous two steps as the cache key. It returns true
     * only when the cached plates are present and a saved plate position exists.
     */
    private boolean recoverySpnPlacaData(@NonNull Bundle savedInstanceState) {
        ProLogger.d(TAG, "recoverySpnPlacaData");
        final List<VeiculoFiltroDialog> placas = mCacheManager.getPlacas(mUnidadeSelecionada, mTipoVeiculoSelecionado);
        if (placas == null) {
            buscarPlacas(mUnidadeSelecionada, mTipoVeiculoSelecionado);
        } else {
            onPlacasReceived(placas);
            if (savedInstanceState.containsKey(EXTRA_PLACA_SELECIONADO_POSITION)) {
                mClickToSelectPlaca.setItemSelectedPosition(savedInstanceState.getInt(EXTRA_PLACA_SELECIONADO_POSITION));
                return true;
            }
        }
        return false;
    }

    /**
     * Only a real unit choice resets the screen: it hides the type and plate layouts, shows
     * progress and disables Filtrar until the new lists arrive.
     */
    private void changeSpnUnidadeData() {
        if (!mSpnUnidade.isDefaultOptionSelected()) {
            mLayoutTipoVeiculo.setVisibility(View.GONE);
            mLayoutPlaca.setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);
            disableButtonEnviar();
        }
    }

    /**
     * Only a real type choice resets the plate step. When "all types" is offered, it moves the
     * highlight set at fill time from position 1 to position 0.
     */
    private void changeSpnTipoVeiculoData() {
        ProLogger.d(TAG, "changeSpnTipoVeiculoData");
        if (!mSpnTipoVeiculo.isDefaultOptionSelected()) {
            if (mEnableSelecionarTodosTipos) {
                ((ArrayAdapterHighlightedPositions) mSpnTipoVeiculo.getAdapter()).setPositionsToHighlight(0);
            }
            mLayoutPlaca.setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);
            disableButtonEnviar();
        }
    }

    /**
     * A cache hit fills the spinner on the spot. Otherwise the repository is queried on the io
     * scheduler, results come back on the main thread, and any error closes the dialog through
     * error.
     */
    private void buscarUnidades() {
        mCompositeSubscription.clear();
        final List<Empresa> empresas = mCacheManager.getEmpresas();
        if (empresas != null) {
            onUnidadesReceived(empresas);
        } else {
            mCompositeSubscription.add(getUnidadesObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<Empresa>>() {
                        @Override
                        public void onCompleted() {
                            // Ignore
                        }

                        @Override
                        public void onError(Throwable e) {
                            error(e);
                        }

                        @Override
                        public void onNext(List<Empresa> empresas) {
                            onUnidadesReceived(empresas);
                        }
                    }));
        }
    }

    /**
     * The CPF is read when the Observable is built, but the repository call is deferred until
     * subscription so it runs on the subscribing io thread. A thrown exception becomes onError
     * instead of escaping.
     */
    private Observable<List<Empresa>> getUnidadesObservable() {
        final Long cpf = ProLogPrefs.getCpf();
        return Observable.defer(() -> {
            try {
                List<Empresa> unidades = mEmpresaRepositorio.getFiltros(ProLogApplication.getContext(), cpf);
                return Observable.just(unidades);
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }

    private void onUnidadesReceived(@NonNull List<Empresa> empresas) {
        // Also runs for cache hits, so the cache always holds the list currently shown.
        mCacheManager.putEmpresas(empresas);
        final List<Unidade> unidades = new ArrayList<>();
        // Flattens companies, then regionals, then units in list order. Example: two companies
        // with regionals holding 3, 1 and 2 units give a spinner of 6 units.
        for (Empresa empresa : empresas)
            for (Regional regional : empresa.listRegional)
                unidades.addAll(regional.listUnidade);

        mSpnUnidade.setDefaultOption(R.string.text_filtro_veiculo_unidade_selecione);
        ViewHelper.createArrayAdapter(mSpnUnidade.getContext(), mSpnUnidade).addAll(unidades);
        mLayoutUnidade.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }

    /**
     * The cache is keyed by the given unit. On a miss, the source is the parent's custom Single
     * when one exists, otherwise the types for the company code in ProLogPrefs. Results are stored
     * under the unit whichever source produced them.
     */
    private void buscarTiposVeiculo(@NonNull final Unidade unidade) {
        mCompositeSubscription.clear();
        final List<TipoVeiculo> tiposVeiculos = mCacheManager.getTiposVeiculo(unidade);
        if (tiposVeiculos != null) {
            ProLogger.d(TAG, "Carregando obejto do Cache " + unidade.nome);
            onTiposVeiculoReceived(tiposVeiculos);
        } else {
            final Application context = ProLogApplication.getContext();

            Single<List<TipoVeiculo>> tipoVeiculoEmpresaSingle;

            if (mPersonalizaBuscaTipo != null) {
                // Se temos o personaliza, usamos o Single fornecido por ele
                tipoVeiculoEmpresaSingle = mPersonalizaBuscaTipo.getTiposVeiculoSingle(context);
            } else {
                // Se não, usamos o default
                tipoVeiculoEmpresaSingle = mVeiculoRepositorio
                        .getTiposVeiculoByEmpresa(context, ProLogPrefs.getCodEmpresa());
            }

            mCompositeSubscription.add(tipoVeiculoEmpresaSingle
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<TipoVeiculo>>() {
                        @Override
                        public void onCompleted() {
                            // Ignore
                        }

                        @Override
                        public void onError(Throwable e) {
                            error(e);
                        }

                        @Override
                        public void onNext(List<TipoVeiculo> tipoVeiculos) {
                            ProLogger.d(TAG, "Salvando objeto no mCacheManager " + unidade.nome);
                            // Cached before the spinner is filled, so a later recreation can
                            // restore this list without fetching.
                            mCacheManager.putTiposVeiculo(unidade, tipoVeiculos);
                            onTiposVeiculoReceived(tipoVeiculos);
                        }
                    }));
        }
    }

    private void onTiposVeiculoReceived(@NonNull List<TipoVeiculo> tiposVeiculos) {
        ProLogger.d(TAG, "onTiposVeiculoReceived(...)");
        mSpnTipoVeiculo.setDefaultOption(R.string.text_filtro_veiculo_tipo_veiculo_selecione);
        ArrayAdapterHighlightedPositions<TipoVeiculo> adapter = new ArrayAdapterHighlightedPositions<>(
                mSpnTipoVeiculo.getContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        List<TipoVeiculo> itensAdapter = new ArrayList<>();
        if (mEnableSelecionarTodosTipos) {
            itensAdapter.add(new TipoVeiculo(getString(R.string.text_filtro_veiculo_tipo_veiculo_todos), -1L));
            adapter.setPositionsToHighlight(1); // Destaca a opção "Todos"
        }
        itensAdapter.addAll(tiposVeiculos);
        adapter.addAll(itensAdapter);

        mSpnTipoVeiculo.setAdapter(adapter);
        mLayoutTipoVeiculo.setVisibility(View.VISIBLE);
        mProgress.setVisibility(ProgressBar.GONE);
    }

    /**
     * Cache key is the pair of unit and type. On a miss, the "all types" code -1L is sent to the
     * repository as null, and the fetched vehicles are cached under the same pair before display.
     */
    private void buscarPlacas(@NonNull final Unidade unidade, @NonNull final TipoVeiculo tipoVeiculo) {
        mCompositeSubscription.clear();
        final List<VeiculoFiltroDialog> placas = mCacheManager.getPlacas(unidade, tipoVeiculo);
        if (placas != null) {
            ProLogger.d(TAG, "Carregando da mCacheManager " + tipoVeiculo.nome);
            onPlacasReceived(placas);
        } else {
            mCompositeSubscription.add(mVeiculoRepositorio.getVeiculos(ProLogApplication.getContext(),
                    unidade.codigo, tipoVeiculo.codigo.equals(-1L) ? null : tipoVeiculo.codigo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(veiculos -> {
                        ProLogger.d(TAG, "Salvando no Cache " + tipoVeiculo.nome);
                        mCacheManager.putPlacas(unidade, tipoVeiculo, veiculos);
                        onPlacasReceived(veiculos);
                    }, this::error));
        }
    }

    /**
     * The "all plates" entry goes into a new list rather than into the received one, so the cached
     * list never holds it and repeated loads do not add it twice.
     */
    private void onPlacasReceived(@NonNull List<VeiculoFiltroDialog> placas) {
        ProLogger.d(TAG, "onPlacasReceived");
        final List<VeiculoFiltroDialog> itensList = new ArrayList<>();
        if (mEnableSelecionarTodasPlacas) {
            itensList.add(VeiculoFiltroDialog.OPCAO_TODAS_FILTRO);
        }
        itensList.addAll(placas);

        // Replaces the field's items; the plate must then be picked again through the search
        // dialog.
        mClickToSelectPlaca.setItems(itensList);

        mLayoutPlaca.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }

    /**
     * Disabling also switches the text color, because setEnabled alone does not recolor this
     * button here.
     */
    private void disableButtonEnviar() {
        mBtnFiltrar.setTextColor(Colors.getColor(R.color.teal_disable));
        mBtnFiltrar.setEnabled(false);
    }

    private void enableButtonFiltrar() {
        mBtnFiltrar.setTextColor(Colors.getColor(R.color.teal));
        mBtnFiltrar.setEnabled(true);
    }

    /**
     * Any failed fetch logs the throwable, shows a message built from it, and closes the whole
     * dialog instead of retrying that step.
     */
    private void error(@NonNull final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao executar busca", throwable);
        toast(ErrorMessageFactory.create(getActivity(), throwable));
        dismiss();
    }
}
