/*
 * Shows the measurements already made for a chosen filter (unit, vehicle type, plate) and date
 * range, loaded in pages of LIMIT items. Choosing a filter or changing dates starts task, which
 * cancels any running load and zips the measurement page with the unit's restriction; the results
 * fill the adapter and cache mRestricao. Choosing a filter also runs a separate schedule query
 * that fills overduePlates, which a click on a row reads before opening the measurement screen
 * with the restriction and an overdue flag. The fragment is retained, so the filter, dates, list,
 * restriction and offset survive view recreation and onActivityCreated can reattach them without a
 * new request. Both subscriptions are cancelled in onDestroy.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.realizadas;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.LoadMode;
import br.com.fenlalin.prolog.commons.ui.custom.DataInicialFinalView;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.ModeloPlacasAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo.FiltroVeiculoDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Este fragment mostra a lista das aferições que foram realizadas / salvas no banco de dados.
 */
public final class AfericoesFragment extends BaseFragment implements OnItemClickListener, LoadMoreListener,
        FiltroListener, DataInicialFinalView.OnDataInicialFinalSetListener,
        SelecionarFiltroView.OnClickFiltrarListener, ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "AfericoesFragment";
    /**
     * Delay before the date range view is shown on first creation.
     */
    private static final int DEFAULT_DELAY_TIME_ANIMATE_VIEWS_IN_MILLIS = 200;
    /**
     * Page size sent to the repository, and the threshold that marks the last page: a page with
     * fewer items hides the load-more row.
     */
    private static final int LIMIT = 30;

    @NonNull
    private final AfericaoRepositorio mRepositorio = Injection.provideAfericaoRepositorio();
    private SelecionarFiltroView mSelecionarFiltroView;
    private Filtro mFiltro;
    private FiltroView mFiltroView;
    private DataInicialFinalView mDataInicialFinalView;
    @Nullable
    private Subscription mSubscription;
    @Nullable
    private Subscription mScheduleSubscription;
    /**
     * Date bounds as long values converted by FormatUtils for the request; both zero means no
     * range has been set yet.
     */
    private long mDataInicial;
    private long mDataFinal;
    private View mEmptyView;
    private ErrorView mErrorView;
    private ProgressBar mProgress;
    private SwipeRefreshLayout mSwipeToRefresh;
    private EmptyRecyclerView mRecyclerAfericoes;
    /**
     * Offset of the next page; reset to 0 for every load except pagination and advanced by LIMIT
     * after each page received.
     */
    private int mOffset;
    private AfericoesAdapter mAdapter;
    /**
     * Null until the first page arrives; its nullness decides whether a failed load shows the
     * full-screen error view.
     */
    private List<AfericaoPlaca> mAfericoes;
    /**
     * Null means the restriction must be requested again; it is required before any row click can
     * open a measurement.
     */
    private Restricao mRestricao;

    public AfericoesFragment() {
        // Retaining the instance keeps every field across configuration changes, while
        // onCreateView rebuilds the views each time.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_afericoes, container, false);

        mSelecionarFiltroView = rootView.findViewById(R.id.selecionarFiltroView);
        mFiltroView = rootView.findViewById(R.id.filtroView);
        mErrorView = rootView.findViewById(R.id.errorView);
        mProgress = rootView.findViewById(R.id.progress);
        mEmptyView = rootView.findViewById(R.id.emptyView);
        mSwipeToRefresh = rootView.findViewById(R.id.swipeToRefresh);
        mRecyclerAfericoes = rootView.findViewById(R.id.recycler_afericoes);
        mDataInicialFinalView = rootView.findViewById(R.id.dataInicialFinalView);

        setupDataInicialFinalView();
        setupSelecionarFiltroView();
        setupErrorView();
        setupRecyclerView();
        setupSwipeToRefresh();
        // Animate the date view in only on a first creation, not when views are rebuilt after a
        // configuration change.
        showViews(savedInstanceState == null);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a fresh start the filter dialog opens right away, since nothing can be loaded without
        // a filter.
        if (savedInstanceState == null) {
            showFiltroDialog();
        }

        if (mFiltro != null) {
            hideSelecionarFiltroView();
            showFiltro();

            // With both retained values present, the existing adapter is reattached and nothing is
            // fetched.
            if (mAfericoes != null && mRestricao != null) {
                setAdapter();
                onRestricaoReceived(mRestricao);
            } else {
                // ERROR_RECOVERY sets forceUpdate to false, so a retained list is reused and only
                // the missing restriction is requested.
                task(LoadMode.ERROR_RECOVERY);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_filter_visible, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == R.id.action_filter) {
            showFiltroDialog();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mSubscription);
        Rx.unsubscribe(mScheduleSubscription);
        super.onDestroy();
    }

    @Override
    public void onClickFiltrar() {
        showFiltroDialog();
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // É necessário termos a restrição carregada para conseguirmos iniciar a tela de aferição.
        if (mRestricao == null) {
            toastLong(R.string.error_pneu_afericao_buscar_restricao);
            return;
        }

        // The bounds check guards against a position past the end of the list, such as the
        // load-more row.
        if (mAfericoes != null && position < mAfericoes.size()) {
            AfericaoPlaca placa = mAfericoes.get(position);
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                boolean isOverdue = false;
                // Plates are matched by equality against overduePlates, which holds the overdue
                // plates found by the latest call to fetchInspectionScheduleData.
                for (ModeloPlacasAfericao.PlacaAfericao placaAfericao : overduePlates) {
                    if (placaAfericao.placa.equals(placa.veiculo.placa)) {
                        isOverdue = true;
                        break;
                    }
                }

                // The overdue flag computed above travels to the measurement screen with the code,
                // unit and restriction.
                startActivity(AfericaoActivity.createIntent(activity, placa.getCodigo(),
                        placa.getCodUnidade(), mRestricao, isOverdue));
                AnimationUtils.openScreenWithSlide(activity);
            }
        }
    }

    @Override
    public void onClickToLoadMore() {
        task(LoadMode.PAGINATION);
    }

    @Override
    public void onFiltroSelected(@NonNull final Filtro filtro) {
        hideSelecionarFiltroView();
        mFiltro = filtro;
        // The restriction is cached per unit, so it is cleared here because the new filter may
        // name another unit.
        mRestricao = null;
        showFiltro();
        task(LoadMode.FILTERS_FILLED);
    }

    @Override
    public void onDataInicialFinalSet(final long dataInicial, final long dataFinal) {
        mDataInicial = dataInicial;
        mDataFinal = dataFinal;
        // Changing dates before any filter exists opens the filter dialog instead of loading.
        if (mFiltro != null) {
            task(LoadMode.FILTERS_FILLED);
        } else {
            showFiltroDialog();
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        mErrorView.setVisibility(View.GONE);
        task(LoadMode.ERROR_RECOVERY);
    }

    private void setupDataInicialFinalView() {
        mDataInicialFinalView.setListener(this);
        // The defaults are taken only when both dates are zero, so a retained instance keeps the
        // range the user chose.
        if (mDataInicial == 0 && mDataFinal == 0) {
            mDataInicialFinalView.setDatasDefault();
            mDataInicial = mDataInicialFinalView.getDataInicial();
            mDataFinal = mDataInicialFinalView.getDataFinal();
        }
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupSelecionarFiltroView() {
        mSelecionarFiltroView.setOnClickFiltrarListener(this);
    }

    private void setupRecyclerView() {
        final Context context = mRecyclerAfericoes.getContext();
        // Portrait uses a single column; landscape uses a two-column grid with a horizontal
        // divider.
        final boolean orientacaoVertical = AndroidUtils.isOrientationPortrait(context.getResources());
        if (orientacaoVertical) {
            mRecyclerAfericoes.setLayoutManager(new LinearLayoutManager(context));
        } else {
            mRecyclerAfericoes.setLayoutManager(new GridLayoutManager(context, 2));
            mRecyclerAfericoes.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        }
        // Disables split touches so two rows cannot receive taps at the same time.
        mRecyclerAfericoes.setMotionEventSplittingEnabled(false);
    }

    private void setupSwipeToRefresh() {
        mSwipeToRefresh.setOnRefreshListener(() -> task(LoadMode.SWIPE_TO_REFRESH));
        mSwipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
    }

    private void showFiltroDialog() {
        FiltroVeiculoDialog.show(getChildFragmentManager());
    }

    private void showViews(final boolean withAnimation) {
        if (withAnimation)
            mDataInicialFinalView.postDelayed(() -> mDataInicialFinalView.setVisibility(View.VISIBLE),
                    DEFAULT_DELAY_TIME_ANIMATE_VIEWS_IN_MILLIS);
        else {
            mDataInicialFinalView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every filter change and on reattach, so the overdue plate list always follows the
     * current unit.
     */
    private void showFiltro() {
        mFiltroView.showFiltroLocal(mFiltro);
        mFiltroView.showFiltroVeiculo(mFiltro);

        // fetching inspection schedule data
        fetchInspectionScheduleData();

    }

    /**
     * Central loader: the loadMode picks the loading indicator, whether the offset resets and
     * whether a cached list may be reused.
     */
    private void task(@NonNull final LoadMode loadMode) {
        ProLogger.d(TAG, "Cancela qualquer busca que possa estar acontecendo");
        // Cancelling the previous load also runs its doOnUnsubscribe, so that load's indicator is
        // hidden before the new one starts.
        Rx.unsubscribe(mSubscription);
        mErrorView.setVisibility(View.GONE);

        // Apenas na paginação mantemos o offset atual.
        if (!loadMode.equals(LoadMode.PAGINATION)) {
            ProLogger.d(TAG, "Zerando o offset");
            mOffset = 0;
        }

        // Criamos o observable que vai no getAfericoes do repositório, porém evitando fazer chamadas
        // desnecessárias na api, por isso verificamos se já temos a lista dentro do mAfericoes.
        final boolean forceUpdate = loadMode != LoadMode.ERROR_RECOVERY;
        // zipWith emits a single pair only once both sources have emitted; if either fails,
        // onError runs and neither result is applied.
        mSubscription = getAfericoesObservable(forceUpdate)
                .zipWith(getRestricaoObservable(), Pair::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> hideLoading(loadMode))
                .subscribe(new Subscriber<Pair<List<AfericaoPlaca>, Restricao>>() {
                    @Override
                    public void onStart() {
                        ProLogger.d(TAG, "Subscriber --> onStart()");
                        showLoading(loadMode);
                    }

                    @Override
                    public void onCompleted() {
                        ProLogger.d(TAG, "Subscriber --> onCompleted()");
                        hideLoading(loadMode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProLogger.d(TAG, "Subscriber --> onError(Throwable)");
                        ProLogger.e(TAG, "Erro ao buscar aferições ou restrição", e);
                        toast(ErrorMessageFactory.create(getContext(), e));
                        hideLoading(loadMode);
                        // When a list is already shown, a failure only shows a toast and keeps the
                        // list; the error view with retry appears only if nothing has loaded yet.
                        if (mAfericoes == null) {
                            mErrorView.setVisibility(View.VISIBLE);
                            mErrorView.setErrorMessage(ErrorMessageFactory.create(getContext(), e));
                        }
                    }

                    @Override
                    public void onNext(Pair<List<AfericaoPlaca>, Restricao> pairAfericoesRestricao) {
                        ProLogger.d(TAG, "Subscriber --> onNext(...)");
                        onAfericoesReceived(pairAfericoesRestricao.first);
                        onRestricaoReceived(pairAfericoesRestricao.second);
                    }
                });
    }

    private void showLoading(@NonNull final LoadMode loadMode) {
        // Pagination shows no indicator of its own here.
        if (loadMode.equals(LoadMode.PAGINATION)) {
            // Do nothing
        } else if (loadMode.equals(LoadMode.SWIPE_TO_REFRESH)) {
            mSwipeToRefresh.setRefreshing(true);
        } else {
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading(@NonNull final LoadMode loadMode) {
        if (loadMode.equals(LoadMode.PAGINATION)) {
            // The load-more row sits just after the last item, so its index equals the list size;
            // with 30 items, position 30 is refreshed.
            mAdapter.setLoading(false);
            mAdapter.notifyItemChanged(mAfericoes.size());
        } else if (loadMode.equals(LoadMode.SWIPE_TO_REFRESH)) {
            mSwipeToRefresh.setRefreshing(false);
        } else {
            mProgress.setVisibility(View.GONE);
        }
    }

    private void hideSelecionarFiltroView() {
        mSelecionarFiltroView.setVisibility(View.GONE);
    }

    @NonNull
    public Observable<List<AfericaoPlaca>> getAfericoesObservable(boolean forceLoad) {
        // Reuses the held list only when a cached load is allowed, which is only for
        // ERROR_RECOVERY.
        if (mAfericoes != null && !forceLoad) {
            return Observable.fromCallable(() -> mAfericoes);
        }

        // When all vehicle types or all plates are selected, "%" is sent in place of a specific
        // value; LIMIT and mOffset select the page.
        return mRepositorio.getAfericoes(
                ProLogApplication.getContext(),
                mFiltro.codUnidade,
                mFiltro.selecionouTodosTiposVeiculos ? "%" : String.valueOf(mFiltro.codTipoVeiculo),
                mFiltro.selecionouTodasPlacasVeiculos ? "%" : mFiltro.placaVeiculo,
                FormatUtils.toWebServiceFormat(mDataInicial),
                FormatUtils.toWebServiceFormat(mDataFinal),
                LIMIT,
                mOffset);
    }

    /**
     * Computes which plates of the filter's unit are overdue for measurement and stores them in
     * overduePlates for onItemClick.
     */
    public void fetchInspectionScheduleData() {
        // The fragment field is cleared and then refilled with the result of this call.
        List<Long> codUnidade = Collections.singletonList(mFiltro.codUnidade.longValue());

        Rx.unsubscribe(mScheduleSubscription);
        // Clearing at once means clicks made while the query runs see no overdue plates rather
        // than those of the previous unit.
        overduePlates.clear();
        // fromCallable runs the repository call on the io scheduler, off the main thread.
        mScheduleSubscription = Observable.fromCallable(() -> {
            final List<ModeloPlacasAfericao.PlacaAfericao> plates = new ArrayList<>();
            for (ModeloPlacasAfericao modeloPlacasAfericao : mRepositorio.callSuspendFunction(codUnidade)
                    .modelosPlacasAfericao) {
                for (ModeloPlacasAfericao.PlacaAfericao placaAfericao : modeloPlacasAfericao.placasAfericao) {
                    int lastInspectionIntervalSulco = placaAfericao.intervaloUltimaAfericaoSulco;
                    int inspectionGoalSulco = placaAfericao.metaAfericaoSulco;
                    int lastInspectionIntervalPressure = placaAfericao.intervaloUltimaAfericaoPressao;
                    int inspectionGoalPressure = placaAfericao.metaAfericaoPressao;

                    // -1 indica que a placa nunca foi aferida
                    if (lastInspectionIntervalSulco > inspectionGoalSulco && lastInspectionIntervalSulco != -1 ||
                            lastInspectionIntervalPressure > inspectionGoalPressure && lastInspectionIntervalPressure != -1) {
                        plates.add(placaAfericao);

                    }
                }
            }
            return plates;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plates -> {
                    // The list is replaced on the main thread, the same thread where onItemClick
                    // reads it.
                    overduePlates.clear();
                    overduePlates.addAll(plates);
                }, e -> ProLogger.e(TAG, "Erro ao buscar cronograma de aferição", e));
    }

    private final List<ModeloPlacasAfericao.PlacaAfericao> overduePlates = new ArrayList<>();

    @NonNull
    private Observable<Restricao> getRestricaoObservable() {
        // The restriction is fetched once per selected unit and then cached.
        if (mRestricao != null) {
            // fromCallable reads mRestricao at subscription time, so the cached value is emitted
            // without a request.
            return Observable.fromCallable(() -> mRestricao);
        }

        return mRepositorio.getRestricao(ProLogApplication.getContext(), mFiltro.codUnidade);
    }

    /**
     * A loading adapter means this is a pagination result, which is appended; any other result
     * replaces the list and builds a new adapter.
     */
    private void onAfericoesReceived(final List<AfericaoPlaca> afericoes) {
        if (mAdapter != null && mAdapter.isLoading()) {
            mAfericoes.addAll(afericoes);
            mAdapter.setLoading(false);
            // A short page means there is nothing more to load; with LIMIT 30, a page of 12 hides
            // the load-more row.
            if (afericoes.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }

            mAdapter.notifyDataSetChanged();
        } else {
            mAfericoes = afericoes;
            mAdapter = new AfericoesAdapter(mAfericoes);
            mAdapter.setOnItemClickListener(this);
            // Load-more starts visible and is hidden just below if the first page is already
            // short.
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);

            if (afericoes.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }

            setAdapter();
        }

        // Incrementa o offset
        mOffset += LIMIT;
    }

    private void setAdapter() {
        // Also reattaches a retained adapter to the newly created recycler after view recreation.
        mRecyclerAfericoes.setAdapter(mAdapter);
        mRecyclerAfericoes.setEmptyView(mEmptyView);
    }

    private void onRestricaoReceived(final Restricao restricao) {
        // Caches the restriction for later loads through getRestricaoObservable and makes row
        // clicks possible.
        this.mRestricao = restricao;
    }
}
