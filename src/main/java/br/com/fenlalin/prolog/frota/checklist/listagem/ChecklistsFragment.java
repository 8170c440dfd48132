/*
 * Lists checklists for a date range in pages and shows a summary bar of checked and pending
 * vehicles above the list. Permissions read at creation decide whether the list covers a filtered
 * unit's vehicles (pages of 30) or only the logged-in collaborator's checklists (pages of 10).
 * Date changes, filter changes, retry, swipe and load-more all go through taskChecklists, whose
 * background task hands each page to onNewDataReceived. That method either builds a new adapter or
 * appends to the shared list, and advances the offset used by the next request. The summary bar is
 * fetched separately with RxJava and switches among loading, pending, completed and error layouts.
 */
package br.com.fenlalin.prolog.frota.checklist.listagem;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.extension.LongExtensionKt;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.DataInicialFinalView;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.veiculo.TipoVeiculo;
import br.com.fenlalin.prolog.frota.checklist.ChecklistConfirmacaoIdentidadeDialog;
import br.com.fenlalin.prolog.frota.checklist._model.ChecklistListagem;
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorio;
import br.com.fenlalin.prolog.frota.checklist.visualizacao.ChecklistViewActivity;
import br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo.FiltroVeiculoDialog;
import br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo.FiltroVeiculoPersonalizaBuscaTipo;

import java.util.List;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class ChecklistsFragment extends BaseFragment implements
        FiltroListener,
        DataInicialFinalView.OnDataInicialFinalSetListener,
        OnItemClickListener,
        View.OnClickListener,
        LoadMoreListener,
        ErrorView.OnButtonRetryClickListener,
        FiltroVeiculoPersonalizaBuscaTipo {

    /**
     * Log tag; COD_BUSCA_CHECKLISTS is the key under which the listing task is started and
     * cancelled.
     */
    private static final String TAG = ChecklistsFragment.class.getSimpleName();
    private static final String COD_BUSCA_CHECKLISTS = "busca_checklists";
    private static final String SUMMARY_BAR_SEARCH_CODE = "summary_bar_search_code";

    /**
     * Page size when all checklists of a unit may be viewed; a shorter page than this means there
     * is nothing more to load.
     */
    private static final int LIMIT_BUSCA_TODOS = 30;

    /**
     * Page size when only the collaborator's own checklists are listed.
     */
    private static final int LIMIT_BUSCA_PROPRIOS = 10;

    /**
     * Delay before the date and filter views become visible on a first creation.
     */
    private static final int DEFAULT_DELAY_TIME_ANIMATE_VIEWS_IN_MILLIS = 200;

    /**
     * Obtained once in the constructor and shared by the listing task, the vehicle type query and
     * the summary bar.
     */
    private final ChecklistRepositorio mRepositorio;
    /**
     * Offset sent with the next page request; reset to 0 for a fresh load and advanced by mLimit
     * after each page received.
     */
    private long mOffset = 0;
    /**
     * Set by getPermissions to LIMIT_BUSCA_TODOS or LIMIT_BUSCA_PROPRIOS.
     */
    private int mLimit;
    /**
     * Start and end of the searched period, in the long form the date view reports; converted with
     * FormatUtils.toWebServiceFormat for requests.
     */
    private long mDataInicial;
    private long mDataFinal;
    private ChecklistsAdapter mAdapter;
    private TextView mEmptyView;
    private EmptyRecyclerView mRecyclerChecklist;
    private boolean mTemPermissaoVisualizarTodos;
    private boolean mPodeEnviarChecklist;
    private ErrorView mErrorView;
    private Filtro mFiltro;
    private FiltroView mFiltroView;
    private DataInicialFinalView mDataInicialFinalView;
    /**
     * All pages loaded so far, in order; onItemClick indexes into it by adapter position, and it
     * stays null until a first page arrives.
     */
    private List<ChecklistListagem> mChecklists;
    private LinearLayout mSummaryBarLoadingStatus;
    private LinearLayout mSummaryBarNonCompletedStatus;
    private LinearLayout mSummaryBarCompletedStatus;
    private LinearLayout mSummaryBarErrorStatus;

    private TextView mSummaryBarCompletedStatusPerformedChecklistsCardValue;
    private ImageButton mSummaryBarCompletedStatusPerformedChecklistsCardTooltip;

    private ImageButton mSummaryBarNonCompletedStatusPerformedChecklistsCardTooltip;
    private TextView mSummaryBarNonCompletedStatusPerformedChecklistsCardValue;
    private ProgressBar mSummaryBarNonCompletedStatusPerformedChecklistsCardProgressBar;
    private TextView mSummaryBarNonCompletedStatusPendingPlatesValue;

    private Button mSummaryBarErrorStatusTryAgainButton;

    /**
     * Retaining the instance keeps the adapter, list, filter, dates and offset across activity
     * recreation, so onCreateView and onActivityCreated can reuse them instead of fetching again.
     */
    public ChecklistsFragment() {
        mRepositorio = Injection.provideChecklistRepositorio();
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Permissions are read before the view is built, because onCreateView uses them to pick
        // the empty text and to show the filter.
        getPermissions();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_checklists, container, false);

        mSummaryBarLoadingStatus = v.findViewById(R.id.summaryBarLoadingStatus);
        mSummaryBarNonCompletedStatus = v.findViewById(R.id.summaryBarNonCompletedStatus);
        mSummaryBarNonCompletedStatusPerformedChecklistsCardTooltip = v.findViewById(R.id.summaryBarNonCompletedStatusPerformedChecklistsCardTooltip);
        mSummaryBarNonCompletedStatusPerformedChecklistsCardValue = v.findViewById(R.id.summaryBarNonCompletedStatusPerformedChecklistsCardValue);
        mSummaryBarNonCompletedStatusPerformedChecklistsCardProgressBar = v.findViewById(R.id.summaryBarNonCompletedStatusPerformedChecklistsCardProgressBar);
        mSummaryBarNonCompletedStatusPendingPlatesValue = v.findViewById(R.id.summaryBarNonCompletedStatusPendingPlatesCardValue);

        mSummaryBarCompletedStatus = v.findViewById(R.id.summaryBarCompletedStatus);
        mSummaryBarCompletedStatusPerformedChecklistsCardTooltip = v.findViewById(R.id.summaryBarCompletedStatusPerformedChecklistsCardTooltip);
        mSummaryBarCompletedStatusPerformedChecklistsCardValue = v.findViewById(R.id.summaryBarCompletedStatusPerformedChecklistsCardValue);

        mSummaryBarErrorStatus = v.findViewById(R.id.summaryBarErrorStatus);
        mSummaryBarErrorStatusTryAgainButton = v.findViewById(R.id.summaryBarErrorStatusTryAgainButton);

        mRecyclerChecklist = v.findViewById(R.id.rev_checklist);
        mFiltroView = v.findViewById(R.id.filtroView);

        mEmptyView = v.findViewById(R.id.emptyView_checklists);
        // Users who can send checklists get a different empty message than the layout default.
        if (mPodeEnviarChecklist) {
            mEmptyView.setText(R.string.text_checklist_nenhum_checklist_realizado_ainda);
        }

        mRecyclerChecklist.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerChecklist.setItemAnimator(new DefaultItemAnimator());
        // Turning off motion event splitting keeps touches on two rows at once from being
        // dispatched to both rows.
        mRecyclerChecklist.setMotionEventSplittingEnabled(false);

        mErrorView = v.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);

        setClickListenerOnSummaryBarButtons();

        // Passing true makes the summary use the unit from ProLogPrefs, even when a retained
        // filter points at another unit.
        fetchChecklistSummaryBar(true);

        final SwipeRefreshLayout swipeRefreshLayout = v.findViewById(R.id.swipeToRefresh);
        // A swipe starts a fresh load with the swipe indicator as the progress view instead of
        // R.id.progress.
        swipeRefreshLayout.setOnRefreshListener(() -> taskChecklists(true));
        swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        mDataInicialFinalView = v.findViewById(R.id.dataInicialFinalView);
        mDataInicialFinalView.setListener(this);
        // Resets the shown period to the defaults on each view creation; the check below compares
        // these with the retained dates.
        mDataInicialFinalView.setDatasDefault();

        if (mAdapter != null
                && (!FormatUtils.toWebServiceFormat(mDataInicial).equals(
                        FormatUtils.toWebServiceFormat(mDataInicialFinalView.getDataInicial()))
                || !FormatUtils.toWebServiceFormat(mDataFinal).equals(
                        FormatUtils.toWebServiceFormat(mDataInicialFinalView.getDataFinal())))) {
            // A retained list built for other days no longer matches the dates shown; the defaults
            // carry the time of day, so only the days sent in the query are compared.
            mAdapter = null;
        }
        // The view's dates are stored here even when they match by day, so later requests use the
        // dates currently shown.
        mDataInicial = mDataInicialFinalView.getDataInicial();
        mDataFinal = mDataInicialFinalView.getDataFinal();

        // Only a first creation animates the date view in; after recreation it appears at once.
        if (savedInstanceState == null) {
            mDataInicialFinalView.postDelayed(
                    () -> mDataInicialFinalView.setVisibility(View.VISIBLE),
                    DEFAULT_DELAY_TIME_ANIMATE_VIEWS_IN_MILLIS);
        } else {
            // Sem animacao
            mDataInicialFinalView.setVisibility(View.VISIBLE);
        }

        if (mTemPermissaoVisualizarTodos) {
            if (savedInstanceState == null) {
                mFiltroView.postDelayed(
                        () -> mFiltroView.setVisibility(View.VISIBLE), DEFAULT_DELAY_TIME_ANIMATE_VIEWS_IN_MILLIS);
            } else {
                // Sem animacao
                mFiltroView.setVisibility(View.VISIBLE);
            }
            // A retained filter is kept; defaults from ProLogPrefs are applied only when none
            // exists yet.
            if (mFiltro == null) {
                applyDefaultFilteringOptions();
            }
            showFiltro();
        }

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A retained adapter is reattached to the newly inflated RecyclerView; only a first
        // creation, or a retained list built for other dates, triggers a fetch.
        if (mAdapter == null) {
            taskChecklists(false);
        } else {
            // With a retained adapter the new RecyclerView only needs it attached again, and no
            // request is made.
            ProLogger.d(TAG, "Recycler: " + mRecyclerChecklist);
            ProLogger.d(TAG, "Adapter: " + mAdapter);
            setAdapter();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu ships with the filter item hidden, so only users allowed to view all checklists
        // see it.
        inflater.inflate(R.menu.menu_filter_invisible, menu);
        if (mTemPermissaoVisualizarTodos) {
            menu.findItem(R.id.action_filter).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFiltroDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(final View view, final int position) {
        ProLogger.d(TAG, "onItemClick at position: " + position);
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Opens the detail screen for the checklist at the clicked position, using that item's
            // code, then plays the slide transition.
            startActivity(
                    ChecklistViewActivity.Companion.createIntent(
                            activity,
                            mChecklists.get(position).getCodigo()
                    )
            );
            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    @Override
    public void onClick(final View v) {
        // Opens the identity confirmation dialog with both extra arguments null.
        ChecklistConfirmacaoIdentidadeDialog.show(getChildFragmentManager(), null, null);
    }

    @Override
    public void onClickToLoadMore() {
        // Load-more reuses the listing path; taskChecklists keeps the current offset only while
        // the adapter reports it is loading.
        taskChecklists(false);
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        // A new filter replaces the stored one, is shown, and refreshes both the list and the
        // summary bar, the latter now for the filter's unit.
        mFiltro = filtro;
        showFiltro();
        taskChecklists(false);
        fetchChecklistSummaryBar(false);
    }

    @Override
    public void onDataInicialFinalSet(final long dataInicial, final long dataFinal) {
        // A new period refreshes only the list; the summary bar is not refetched for dates.
        mDataInicial = dataInicial;
        mDataFinal = dataFinal;
        taskChecklists(false);
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // Hides the error view before retrying so the progress shows while the list reloads.
        mErrorView.setVisibility(View.GONE);
        // Recarrega a lista de Checklists
        taskChecklists(false);
    }

    @Override
    public Single<List<TipoVeiculo>> getTiposVeiculoSingle(final Context context) {
        // Vehicle types for the checklist filter, scoped to the company code stored in
        // ProLogPrefs.
        return mRepositorio.getTiposVeiculosFiltroChecklist(context, ProLogPrefs.getCodEmpresa());
    }

    /**
     * Obtém as permissões para mostrar as opções na tela.
     */
    private void getPermissions() {
        // The permission set is stored as JSON in ProLogPrefs and parsed on each call; when it is
        // absent, both flags stay false and the smaller page size applies.
        final Visao visao = GsonUtils.getGson().fromJson(ProLogPrefs.getVisaoJson(), Visao.class);
        if (visao != null) {
            // The result of function 118 decides between the unit-wide listing and the
            // collaborator's own listing.
            mTemPermissaoVisualizarTodos = visao.hasAccessToFunction(118);
            mPodeEnviarChecklist = visao.hasAccessToFunction(11);
        }
        mLimit = mTemPermissaoVisualizarTodos
                ? LIMIT_BUSCA_TODOS
                : LIMIT_BUSCA_PROPRIOS;
    }

    private void showFiltroDialog() {
        // Opens the vehicle filter dialog as a child fragment, so its selection comes back through
        // onFiltroSelected.
        FiltroVeiculoDialog.show(
                getChildFragmentManager(),
                true,
                true);
    }

    private void taskChecklists(final boolean pullToRefresh) {
        ProLogger.d(TAG, "Task Started");
        // Any running listing task is cancelled first, so only the latest request delivers a
        // result.
        cancelTask(COD_BUSCA_CHECKLISTS);
        // For example, with pages of 30 and two pages loaded, mOffset is 60; a load-more keeps 60,
        // while a swipe or a date change sets it to 0.
        if (mAdapter == null || !mAdapter.isLoading()) {
            // Garante que, se o usuário clicar para carregar mais itens, o offset não seja
            // perdido e itens duplicados carregados em subsequentes chamadas
            mOffset = 0;
        }

        // The final argument is true in the same case that resets the offset, that is, for fresh
        // loads and not for load-more.
        startTask(
                COD_BUSCA_CHECKLISTS,
                new GetChecklistsTask(),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress,
                mAdapter == null || !mAdapter.isLoading());
    }

    /**
     * Runs the listing query with the fields current at execution time and passes the result to
     * onNewDataReceived or reports the error.
     */
    private class GetChecklistsTask extends BaseTask<List<ChecklistListagem>> {

        @Override
        public List<ChecklistListagem> onExecute() throws Exception {
            // mFiltro is set in onCreateView whenever this permission is true, so it is available
            // on this path. When the filter says all types or all vehicles were chosen, null is
            // sent in place of that code, and the third argument is always null.
            if (mTemPermissaoVisualizarTodos) {
                // Filtra todos os checklists das placas da unidade enviado, filtro.
                return mRepositorio.getAll(
                        ProLogApplication.getContext(),
                        mFiltro.codUnidade,
                        null,
                        mFiltro.selecionouTodosTiposVeiculos
                                ? null
                                : mFiltro.codTipoVeiculo,
                        mFiltro.selecionouTodasPlacasVeiculos
                                ? null
                                : mFiltro.getCodVeiculo(),
                        FormatUtils.toWebServiceFormat(mDataInicial),
                        FormatUtils.toWebServiceFormat(mDataFinal),
                        mLimit,
                        mOffset);
            } else {
                // Without the wider permission, the query is keyed by the collaborator code from
                // ProLogPrefs and ignores the filter.
                final Long codColaborador = ProLogPrefs.getCodColaborador();
                // Filtra só checklists feitos pelo colaborador referenciado no ProLogPrefs.
                return mRepositorio.getByColaborador(
                        ProLogApplication.getContext(),
                        codColaborador,
                        FormatUtils.toWebServiceFormat(mDataInicial),
                        FormatUtils.toWebServiceFormat(mDataFinal),
                        mLimit,
                        mOffset);
            }
        }

        @Override
        public void updateView(final List<ChecklistListagem> checklists) {
            onNewDataReceived(checklists);
        }

        @Override
        public void onError(final Exception e) {
            // The error view appears only when nothing has loaded yet; with a list on screen, only
            // the toast is shown and the list stays.
            if (mChecklists == null) {
                mErrorView.setVisibility(View.VISIBLE);
                mErrorView.setErrorMessage(ErrorMessageFactory.create(getContext(), e));
            }

            if (mAdapter != null) {
                // Clearing the loading flag means the next request is treated as a fresh load from
                // offset 0.
                mAdapter.setLoading(false);
            }

            ProLogger.e(TAG, "Erro ao buscar checklists", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }

    private void onNewDataReceived(@NonNull final List<ChecklistListagem> checklists) {
        // A page arriving while the adapter is loading is a load-more result and is appended;
        // anything else replaces the list and the adapter.
        if (mAdapter != null && mAdapter.isLoading()) {
            mChecklists.addAll(checklists);
            mAdapter.setLoading(false);
            // A short page ends paging: with a limit of 30, a page of 12 hides the load-more item.
            if (checklists.size() < mLimit) {
                mAdapter.setShowLoadMoreItem(false);
            }

            mAdapter.notifyDataSetChanged();
        } else {
            this.mChecklists = checklists;

            // A fresh adapter is built on the new list and starts with the load-more item shown,
            // hidden right after if the first page is already short.
            mAdapter = new ChecklistsAdapter(checklists, getBaseActivity());
            mAdapter.setOnItemClickListener(this);
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);
            if (checklists.size() < mLimit) {
                mAdapter.setShowLoadMoreItem(false);
            }

            // The new adapter is attached, along with the empty view.
            setAdapter();
        }

        // The offset grows by the page size, not by the number of items received; with a limit of
        // 10, two pages leave it at 20.
        mOffset += (long) mLimit;
    }

    private void setAdapter() {
        // Also used to reattach a retained adapter to a newly inflated RecyclerView.
        mRecyclerChecklist.setAdapter(mAdapter);
        mRecyclerChecklist.setEmptyView(mEmptyView);
    }

    private void applyDefaultFilteringOptions() {
        // The default filter covers the user's own unit from ProLogPrefs with all vehicle types
        // and all vehicles selected.
        mFiltro = new Filtro();
        mFiltro.granularity = "unidade";
        mFiltro.nomeRegional = ProLogPrefs.getNomeRegional();
        mFiltro.nomeUnidade = ProLogPrefs.getNomeUnidade();
        mFiltro.codUnidade = ProLogPrefs.getCodUnidade();

        mFiltro.selecionouTodosTiposVeiculos = true;
        mFiltro.selecionouTodasPlacasVeiculos = true;
    }

    private void showFiltro() {
        // Shows both the location part and the vehicle part of the current filter.
        mFiltroView.showFiltroLocal(mFiltro);
        mFiltroView.showFiltroVeiculo(mFiltro);
    }

    private void setClickListenerOnSummaryBarButtons() {
        // Both tooltip buttons, in the pending and the completed layouts, open the same
        // explanatory dialog.
        mSummaryBarNonCompletedStatusPerformedChecklistsCardTooltip
                .setOnClickListener(v -> openSummaryBarTooltipDialog());
        mSummaryBarCompletedStatusPerformedChecklistsCardTooltip
                .setOnClickListener(v -> openSummaryBarTooltipDialog());
        // Retry passes false, so the summary uses the filter's unit when a filter exists and
        // ProLogPrefs otherwise.
        mSummaryBarErrorStatusTryAgainButton.setOnClickListener(v -> fetchChecklistSummaryBar(false));
    }

    private void openSummaryBarTooltipDialog() {
        // A plain dialog with the tooltip text and a single OK button that only dismisses it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.text_summary_bar_tooltip_dialog_content));
        builder.setNeutralButton("OK", (dialog, id) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Faz a busca das informacoes para popular a barra superior de indicacao de saude de checklists,
     * quantidade de checklists realizados e placas pendentes
     *
     * @param branchOfficeFromUserPreferences {@code boolean} que define se a busca por informacoes
     *                                        de saude deve considerar a unidade padrao configura-
     *                                        da pelo usuario na aplicacao, ou a unidade selecionada
     *                                        por ele no filtro.
     */
    private void fetchChecklistSummaryBar(boolean branchOfficeFromUserPreferences) {
        final List<Long> codUnidade;
        // Holds a single unit code: ProLogPrefs is used when asked for, or when there is no filter
        // yet, as for users without the wider permission.
        codUnidade = List.of(branchOfficeFromUserPreferences || mFiltro == null
                ? ProLogPrefs.getCodUnidade()
                : mFiltro.getCodUnidade());

        // The query runs on the IO scheduler and results are handled on the main thread, where the
        // views are changed.
        mRepositorio.getBranchOfficesHealth(ProLogApplication.getContext(), codUnidade)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // On subscribe, all states are hidden and only the loading layout is shown.
                    changeSummaryBarWidgetsVisibilityToGone();
                    mSummaryBarLoadingStatus.setVisibility(View.VISIBLE);
                })
                .subscribe(checklistsSummaryData -> {
                    // Every outcome first clears the loading layout, so at most one state stays
                    // visible.
                    changeSummaryBarWidgetsVisibilityToGone();

                    final Long vehiclesCount = checklistsSummaryData.totalVehicleCount;
                    final String vehiclesCountString = LongExtensionKt.toQuantityFormat(vehiclesCount);

                    final Long checkedCount = checklistsSummaryData.checkedCount;
                    final String checkedCountString = LongExtensionKt.toQuantityFormat(checkedCount);

                    final Long uncheckedCount = checklistsSummaryData.uncheckedCount;
                    final String uncheckedCountString = LongExtensionKt.toQuantityFormat(uncheckedCount);

                    // For example, 10 vehicles with 7 checked and 3 unchecked show the pending
                    // layout; 10 with none unchecked show the completed one; 0 vehicles leave the
                    // bar empty.
                    if (vehiclesCount == 0L) {
                        // nao exibe barra se nao houverem placas
                        return;
                    } else if (uncheckedCount > 0L) {
                        mSummaryBarNonCompletedStatus.setVisibility(View.VISIBLE);
                        // The card reads checked over total, as in "7/10", and the pending card
                        // shows the unchecked count, as in "3".
                        final String performedChecklistsString =
                                checkedCountString + "/" + vehiclesCountString;
                        mSummaryBarNonCompletedStatusPerformedChecklistsCardValue.setText(performedChecklistsString);
                        mSummaryBarNonCompletedStatusPendingPlatesValue.setText(uncheckedCountString);
                        // O maximo precisa ser definido antes, pois setProgress limita o valor ao maximo atual
                        mSummaryBarNonCompletedStatusPerformedChecklistsCardProgressBar.setMax(vehiclesCount.intValue());
                        // With a maximum of 10 and a progress of 7, the bar is filled to seven
                        // tenths.
                        mSummaryBarNonCompletedStatusPerformedChecklistsCardProgressBar.setProgress(checkedCount.intValue());
                    } else {
                        mSummaryBarCompletedStatus.setVisibility(View.VISIBLE);
                        // Every vehicle is checked in this branch, so the total is shown on both
                        // sides, as in "10/10".
                        final String performedChecklistsString =
                                vehiclesCountString + "/" + vehiclesCountString;
                        mSummaryBarCompletedStatusPerformedChecklistsCardValue.setText(performedChecklistsString);
                    }

                }, error -> {
                    // A failed query shows the error layout, whose button fetches the summary
                    // again.
                    changeSummaryBarWidgetsVisibilityToGone();
                    mSummaryBarErrorStatus.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Hides all four summary bar layouts; callers then show the one layout that fits the current
     * state.
     */
    private void changeSummaryBarWidgetsVisibilityToGone() {
        mSummaryBarLoadingStatus.setVisibility(View.GONE);
        mSummaryBarNonCompletedStatus.setVisibility(View.GONE);
        mSummaryBarCompletedStatus.setVisibility(View.GONE);
        mSummaryBarErrorStatus.setVisibility(View.GONE);
    }
}
