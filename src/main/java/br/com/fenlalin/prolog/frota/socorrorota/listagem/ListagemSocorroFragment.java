/*
 * Lists roadside assistance records ("socorros") for the chosen units and date period, narrowed by
 * a status selection and by a text search. onCreate reads an optional starting status from the
 * arguments. onCreateView builds the views and sets the status selection: all statuses, or only
 * the starting one on first creation. onActivityCreated creates a default Filtro when none is kept
 * and then loads; the status dialog, filter changes and the retry button reload with the current
 * filter and selected statuses. Each load fetches on an io thread, keeps only the selected
 * statuses, maps the records to list items and replaces the adapter on the main thread. Bus events
 * update single items in place without a reload.
 */
package br.com.fenlalin.prolog.frota.socorrorota.listagem;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.SocorroRotaEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.MultiChoiceDialog;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.DateTimeUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.frota.socorrorota._data.SocorroRotaRepositorio;
import br.com.fenlalin.prolog.frota.socorrorota._model.StatusSocorroRota;
import br.com.fenlalin.prolog.frota.socorrorota.listagem._model.SocorroRotaListagemItemAdapter;
import br.com.fenlalin.prolog.frota.socorrorota.visualizacao.VisualizacaoSocorroActivity;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment que representa a tela de listagem dos socorros em rota.
 */
public final class ListagemSocorroFragment extends FiltroFragment implements
        ErrorView.OnButtonRetryClickListener,
        SearchEditText.SearchListener,
        View.OnClickListener,
        MultiChoiceDialog.MultiChoiceDialogListener,
        OnItemClickListener {
    /**
     * Argument key whose value must be a serializable StatusSocorroRota; recoveryExtras reads it,
     * and on first creation only that status stays selected.
     */
    public static final String EXTRA_STATUS_FILTRO_APLICADO = "extra::status_filtro_aplicado";
    private static final String TAG = "ListagemSocorroFragment";
    /**
     * Fixed status order that ties three things together: index i is the position in the status
     * dialog, the key in mStatusAtuaisFiltradosIndexes, and the status returned by
     * getSelectedStatus. The array is sized by the enum's value count, but the static block fills
     * only indexes 0 to 3.
     */
    private static final StatusSocorroRota[] STATUS_SOCORRO_ROTA_ARRAY =
            new StatusSocorroRota[StatusSocorroRota.values().length];
    private ListagemSocorroAdapter mAdapter;
    private SearchEditText mEdtSearch;
    private EmptyRecyclerView mRecycler;
    private View mEmptyView;
    private ErrorView mErrorView;
    private View mProgress;
    private FiltroView mFiltroView;
    private TextView mTxtFiltroStatusSocorro;
    /**
     * Maps each status index to whether it is selected. It is null until onCreateView fills it,
     * and because the instance is retained it is not rebuilt on rotation.
     */
    private SparseBooleanArray mStatusAtuaisFiltradosIndexes;
    /**
     * Last search text, kept so that the new adapter built after each load can reapply it; while
     * it is empty, applySearchQueryFilter does nothing.
     */
    private String mSearchQuery = "";
    /**
     * Set only from the fragment arguments; null means no starting status was requested.
     */
    private StatusSocorroRota mStatusFiltragemInicial;
    /**
     * Filter of the last successful load, or the defaults before one succeeds; retry and status
     * changes reuse it.
     */
    private Filtro mFiltro;
    @NonNull
    private final SocorroRotaRepositorio mRepositorio;
    @NonNull
    private final CompositeSubscription mCompositeSubscription;

    static {
        STATUS_SOCORRO_ROTA_ARRAY[0] = StatusSocorroRota.ABERTO;
        STATUS_SOCORRO_ROTA_ARRAY[1] = StatusSocorroRota.EM_ATENDIMENTO;
        STATUS_SOCORRO_ROTA_ARRAY[2] = StatusSocorroRota.FINALIZADO;
        STATUS_SOCORRO_ROTA_ARRAY[3] = StatusSocorroRota.INVALIDO;
    }

    {
        // Instance initializer, so the final fields are set before the constructor body runs.
        mRepositorio = Injection.provideSocorroRotaRepositorio();
        mCompositeSubscription = new CompositeSubscription();
    }

    public ListagemSocorroFragment() {
        // Retained across configuration changes, so fields such as mFiltro and the status
        // selection outlive the view, and onCreate and its bus registration do not run again on
        // rotation.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; registration is what delivers onSocorroRotaTratado.
        ProLogBus.register(this);
        recoveryExtras();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // View fields are reassigned every time the view is recreated, while state fields keep
        // their values.
        final View v = inflater.inflate(
                R.layout.fragment_listagem_socorro, container, false);
        mRecycler = v.findViewById(R.id.recycler_socorros);
        mEmptyView = v.findViewById(R.id.emptyView);
        mEdtSearch = v.findViewById(R.id.searchEditText);
        mTxtFiltroStatusSocorro = v.findViewById(R.id.txt_filtroStatusSocorro);
        mErrorView = v.findViewById(R.id.errorView);
        mProgress = v.findViewById(R.id.progress);

        setupErrorView();
        setupSearchEditText();
        setupRecyclerView();
        setupLayoutFiltroStatus(v.findViewById(R.id.layout_filtroStatusSocorro));

        // Ao ser rotacionado em vai verificar se uma filtragem inicial foi chamada e iniciar da forma correta
        if (mStatusAtuaisFiltradosIndexes == null) {
            applyDefaultStatusAtuaisFiltrados();
        }

        // Narrowing to the starting status happens only on a fresh start; on recreation the
        // selection already stored in mStatusAtuaisFiltradosIndexes is kept.
        if (mStatusFiltragemInicial != null && savedInstanceState == null) {
            // applyInitialStatusFiltering() somente se tiver dados e no primeiro inicio da listagem.
            applyInitialStatusFiltering();
        }

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final FragmentActivity context = getActivity();
        if (context != null) {
            // FiltroView belongs to the activity layout rather than this fragment's, so it is
            // looked up here, once the activity is available.
            mFiltroView = context.findViewById(R.id.filtroView);
            // Defaults apply only while no filter exists, so a retained filter keeps the user's
            // unit and period across rotation.
            if (mFiltro == null) {
                applyDefaultFilteringOptions();
                updateFiltroView();
            }
        }
        // A load starts each time the view is created, because onDestroyView dropped any load that
        // was still pending.
        buscarSocorros(mFiltro, getSelectedStatus());
    }

    @Override
    public void onDestroyView() {
        // Pending loads are dropped when the view is destroyed; onActivityCreated starts a new one
        // when the view is rebuilt.
        mCompositeSubscription.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Builds the dialog labels in the same order as STATUS_SOCORRO_ROTA_ARRAY so that dialog
        // positions match the status indexes.
        final Context context = ProLogApplication.getContext();

        final String[] statusSocorrosString =
                new String[STATUS_SOCORRO_ROTA_ARRAY.length];
        for (int z = 0; z < statusSocorrosString.length; z++) {
            statusSocorrosString[z] = context.getString(STATUS_SOCORRO_ROTA_ARRAY[z].getStatusStringRes());
        }

        // valueAt(i) works as position i because keys 0 to 3 are always present and sorted; e.g.
        // with only ABERTO selected the array becomes {true, false, false, false}.
        final boolean[] selectedStatus = new boolean[STATUS_SOCORRO_ROTA_ARRAY.length];
        for (int i = 0; i < mStatusAtuaisFiltradosIndexes.size(); i++) {
            selectedStatus[i] = mStatusAtuaisFiltradosIndexes.valueAt(i);
        }

        MultiChoiceDialog
                .show(
                        getChildFragmentManager(),
                        statusSocorrosString,
                        selectedStatus,
                        null
                );
    }

    @Override
    public void onSelected(final List<Integer> positions, final List<String> selectedItems) {
        // Choosing all four positions shows the "all statuses" text; choosing ABERTO and
        // FINALIZADO shows their two names joined with ", ". Choosing none leaves the label empty,
        // and every record is filtered out.
        if (positions.size() == STATUS_SOCORRO_ROTA_ARRAY.length) {
            mTxtFiltroStatusSocorro.setText(R.string.text_socorro_listagem_todos_status);
        } else {
            mTxtFiltroStatusSocorro.setText(TextUtils.join(", ", selectedItems));
        }

        // The selection must be updated before the load, because getSelectedStatus reads it.
        updateSelectedStatus(positions);
        buscarSocorros(mFiltro, getSelectedStatus());
    }

    @Override
    public void onFiltroSelected(Filtro filtro) {
        // The new filter is passed directly, and mFiltro changes only after a successful load, so
        // a failed load followed by retry uses the previous filter.
        buscarSocorros(filtro, getSelectedStatus());
    }

    @Override
    protected boolean hasPeriodo() {
        return true;
    }

    @Override
    protected boolean shouldLoadAutomatic() {
        // Returns false; loads are started by this fragment itself, from onActivityCreated and
        // from its listeners.
        return false;
    }

    @Override
    protected String getGranularity() {
        // The same value is copied into the default Filtro's granularity.
        return "unidade";
    }

    @Override
    protected boolean enableSelecionarTodasRegionais() {
        return true;
    }

    @Override
    protected boolean enableSelecionarTodasUnidades() {
        return true;
    }

    @Override
    public void onClickButtonRetry(ErrorView errorView) {
        buscarSocorros(mFiltro, getSelectedStatus());
    }

    @Override
    public void onQueryTextChanged(String newText) {
        // Stored even before any adapter exists, so the first load can apply it.
        mSearchQuery = newText;
        if (mAdapter == null) {
            return;
        }
        mAdapter.getFilter().filter(newText);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position is resolved through the adapter's current list, which may already be
        // narrowed by the search.
        final FragmentActivity activity = getActivity();
        if (mAdapter == null || activity == null) {
            return;
        }

        startActivity(VisualizacaoSocorroActivity.createIntent(
                activity,
                mAdapter.getItemByPosition(position).getCodSocorroRota()));
        // The slide transition is applied right after the visualization screen is started.
        AnimationUtils.openScreenWithSlide(activity);
    }

    @Subscribe
    public void onSocorroRotaTratado(final SocorroRotaEvents.SocorroRotaTratadoEvents event) {
        // Changes only the matching item's status in the current adapter by its code; an event
        // that arrives before any load has finished is ignored.
        if (mAdapter != null) {
            mAdapter.updateByCodigo(
                    event.getCoSocorroRota(),
                    event.getNovoStatusSocorro());
        }
    }

    private void buscarSocorros(@NonNull final Filtro filtro,
                                @NonNull final List<StatusSocorroRota> status) {
        // Pipeline steps: resolve the unit codes from the filter, fetch the records with the
        // period dates as strings, keep those whose current status is selected, map them to list
        // items using the app's resources, then deliver on the main thread. doOnUnsubscribe hides
        // the progress on success, on error, and when the subscription is cleared.
        mCompositeSubscription.add(
                getCodUnidadesSelecionadosFiltroRx(filtro)
                        .subscribeOn(Schedulers.io())
                        .flatMap(codUnidades ->
                                mRepositorio.getListagemSocorroRota(
                                        ProLogApplication.getContext(),
                                        codUnidades,
                                        filtro.dataInicialAsString(),
                                        filtro.dataFinalAsString()))
                        .flatMap(socorros -> Single.just(
                                Stream.of(socorros)
                                        // Filtramos de acordo com o status que foram escolhidos
                                        .filter(socorro -> status.contains(socorro.getStatusAtualSocorroRota()))
                                        .collect(Collectors.toList())))
                        .map(socorros -> Stream.of(socorros)
                                .map(socorro -> SocorroRotaListagemItemAdapter
                                        .createItemAdapter(ProLogApplication.getContext().getResources(), socorro))
                                .collect(Collectors.toList()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> {
                            // Runs at subscription, before any work starts, so an earlier error is
                            // hidden while the new load is in progress.
                            hideErrorView();
                            showLoading();
                        })
                        .doOnUnsubscribe(this::hideLoading)
                        .subscribe(
                                socorros -> onSocorrosReceived(filtro, socorros),
                                throwable -> onErrorBuscarSocorros(filtro.getCodUnidade(), throwable)));
    }

    private void onSocorrosReceived(@NonNull final Filtro filtro,
                                    @NonNull final List<SocorroRotaListagemItemAdapter> socorros) {
        // The filter is remembered only here, so mFiltro always describes the data on screen.
        mFiltro = filtro;
        // Each load builds a new adapter rather than updating the old one, so the click listener
        // and empty view are attached again.
        mAdapter = new ListagemSocorroAdapter(mRecycler.getContext(), socorros);
        mAdapter.setOnItemClickListener(this);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setEmptyView(mEmptyView);
        updateFiltroView();
        showFilteringOptions();
        // Reapplies the kept search text so that the new list matches what is in the search box.
        applySearchQueryFilter();
    }

    private void onErrorBuscarSocorros(@Nullable final Long codUnidade, @NonNull final Throwable throwable) {
        // The unit code may be null; the user sees the message built by ErrorMessageFactory, and
        // the error view offers retry.
        ProLogger.e(TAG, "Erro ao buscar socorros para a unidade: " + codUnidade, throwable);
        showErrorView(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
    }

    /**
     * Clears all four keys before setting the chosen ones; e.g. positions [0, 2] give {0: true, 1:
     * false, 2: true, 3: false}. Every key stays present, which getSelectedStatus's valueAt
     * lookups rely on.
     */
    private void updateSelectedStatus(@NonNull final List<Integer> positions) {
        // Primeiro desmarcamos tudo
        for (int i = 0; i < STATUS_SOCORRO_ROTA_ARRAY.length; i++) {
            mStatusAtuaisFiltradosIndexes.put(i, false);
        }

        // Agora marcamos o que foi selecionado no dialog de status
        for (int i = 0; i < positions.size(); i++) {
            final Integer position = positions.get(i);
            mStatusAtuaisFiltradosIndexes.put(position, true);
        }
    }

    /**
     * Turns selected indexes into statuses; e.g. {true, false, true, false} gives [ABERTO,
     * FINALIZADO]. An empty result makes the load filter out every record.
     */
    private List<StatusSocorroRota> getSelectedStatus() {
        final List<StatusSocorroRota> status = new ArrayList<>();
        for (int i = 0; i < STATUS_SOCORRO_ROTA_ARRAY.length; i++) {
            if (mStatusAtuaisFiltradosIndexes.valueAt(i)) {
                status.add(STATUS_SOCORRO_ROTA_ARRAY[i]);
            }
        }
        return status;
    }

    private void updateFiltroView() {
        // mFiltroView stays null when no activity was available in onActivityCreated.
        if (mFiltroView != null) {
            mFiltroView.showFiltroLocal(mFiltro);
            mFiltroView.showFiltroPeriodo(mFiltro);
        }
    }

    private void applySearchQueryFilter() {
        // mAdapter has already been assigned by onSocorrosReceived before this is called.
        if (!mSearchQuery.isEmpty()) {
            mAdapter.getFilter().filter(mSearchQuery);
        }
    }

    private void applyDefaultFilteringOptions() {
        mFiltro = new Filtro();
        mFiltro.granularity = getGranularity();
        mFiltro.nomeRegional = ProLogPrefs.getNomeRegional();
        mFiltro.nomeUnidade = ProLogPrefs.getNomeUnidade();
        // Unit and regional names come from the stored preferences.
        mFiltro.codUnidade = ProLogPrefs.getCodUnidade();

        // Listagem de socorros começa com filtro dos ultimos 30 dias
        DateTimeUtils.Period period = DateTimeUtils.getLast30DaysPeriod();
        // Matches hasPeriodo() returning true, so the period is always part of the filter.
        mFiltro.hasPeriodo = true;
        mFiltro.dataInicial = period.getStartPeriodInMillis();
        mFiltro.dataFinal = period.getEndPeriodInMillis();
    }

    private void applyDefaultStatusAtuaisFiltrados() {
        // Inicialmente todos os status fazem parte da filtragem padrão
        mStatusAtuaisFiltradosIndexes = new SparseBooleanArray();
        // Fills every key from 0 to 3, which onClick and getSelectedStatus expect.
        for (int i = 0; i < STATUS_SOCORRO_ROTA_ARRAY.length; i++) {
            mStatusAtuaisFiltradosIndexes.put(i, true);
        }
    }

    private void showFilteringOptions() {
        // The search box and the status selector become visible only after a successful load.
        mEdtSearch.setVisibility(View.VISIBLE);
        ((ViewGroup) mTxtFiltroStatusSocorro.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * The progress view's parent is toggled, not the progress view itself.
     */
    private void showLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        ((ViewGroup) mProgress.getParent()).setVisibility(View.GONE);
    }

    private void showErrorView(String errorMessage) {
        mErrorView.setErrorMessage(errorMessage);
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        // Hidden at the start of every load, so a retry clears the previous error.
        mErrorView.setVisibility(View.GONE);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupSearchEditText() {
        mEdtSearch.setSearchListener(this);
    }

    private void setupRecyclerView() {
        final Context context = mRecycler.getContext();
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mRecycler.addItemDecoration(new DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL));
        // Desabilitamos o multitouch na lista.
        mRecycler.setMotionEventSplittingEnabled(false);
    }

    private void setupLayoutFiltroStatus(@NonNull final View layoutFiltroStatusSocorro) {
        // The whole status layout, not just the text, opens the status dialog.
        layoutFiltroStatusSocorro.setOnClickListener(this);
    }

    /**
     * Assumes all indexes are already true; e.g. a starting status of EM_ATENDIMENTO leaves only
     * key 1 true, and the label shows that status's name.
     */
    private void applyInitialStatusFiltering() {
        if (mStatusFiltragemInicial != null) {
            // Como foi passado apenas um status para fitragem, alteramos o texto do filtro
            mTxtFiltroStatusSocorro.setText(mStatusFiltragemInicial.getStatusStringRes());

            // Desmarcarmos todos os status que não são o que chegou iniciando a Activity
            for (int i = 0; i < STATUS_SOCORRO_ROTA_ARRAY.length; i++) {
                // Enum constants are singletons, so comparing by reference is enough.
                if (STATUS_SOCORRO_ROTA_ARRAY[i] != mStatusFiltragemInicial) {
                    mStatusAtuaisFiltradosIndexes.put(i, false);
                }
            }
        }
    }

    private void recoveryExtras() {
        final Bundle bundle = getArguments();
        // With no arguments or no key, the starting status stays null and every status is shown.
        if (bundle != null && bundle.containsKey(EXTRA_STATUS_FILTRO_APLICADO)) {
            mStatusFiltragemInicial = (StatusSocorroRota) bundle.getSerializable(EXTRA_STATUS_FILTRO_APLICADO);
        }
    }
}
