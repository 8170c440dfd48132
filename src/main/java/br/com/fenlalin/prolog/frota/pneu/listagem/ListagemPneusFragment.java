/*
 * Lists the tyres of the unit chosen in a filter and opens the create/edit screen for a new or
 * tapped tyre. Choosing a filter triggers task, which loads the list from PneuRepositorio on an IO
 * thread and hands it to onPneusReceived on the main thread; that builds a new adapter and
 * re-applies any search text. The instance is retained, so the loaded list, filter and search text
 * survive recreation and onActivityCreated rebuilds the screen from them without a new request.
 * Bus events for edited or created tyres patch the adapter in place, and setupFab must run before
 * onCreateView because the permission flag it sets decides which empty view is bound.
 */
package br.com.fenlalin.prolog.frota.pneu.listagem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.PneuEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.CodigoPilar;
import br.com.fenlalin.prolog.commons.ui.FabConsumer;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.ScrollAwareFabBehavior;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.CadastroConcluidoAction;
import br.com.fenlalin.prolog.frota.pneu.cadastro_edicao.CadastroEdicaoPneuActivity;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Tela de listagem dos pneus da unidade selecionada no filtro.
 */

public class ListagemPneusFragment extends FiltroFragment implements FabConsumer,
        View.OnClickListener,
        OnItemClickListener,
        SelecionarFiltroView.OnClickFiltrarListener,
        SearchEditText.SearchListener,
        Filter.FilterListener,
        ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "ListagemPneusFragment";
    /**
     * Passed as the status argument of every repository request, so the list is never narrowed by
     * status here.
     */
    private static final String STATUS_TODOS = "%";

    // Componentes UI
    private EmptyRecyclerView mRecyclerPneus;
    private SwipeRefreshLayout mSwipeToRefresh;
    private SearchEditText mSearchEditText;
    private ErrorView mErrorView;
    private ProgressBar mProgressBar;
    private ListagemPneusAdapter mAdapter;

    // Componentes para call to action
    private FloatingActionButton mFab;
    private EmptyViewFab mEmptyViewFab;
    private View mEmptyView;
    private FiltroView mFiltroView;
    private SelecionarFiltroView mSelecionarFiltroView;

    // Apoio
    private String mSearchText;
    private boolean mPodeCadastrarPneu;
    // data
    private List<Pneu> mPneus;
    private Filtro mFiltro;
    /**
     * A new subscription replaces this one in task, which first unsubscribes the previous one so
     * only one load is in flight.
     */
    private final PneuRepositorio mRepositorio = Injection.providePneuRepositorio();
    private Subscription mSubscriptionPneus;

    public ListagemPneusFragment() {
        mSearchText = "";
        // Keeps fields such as mPneus, mFiltro and mSearchText across configuration changes;
        // onActivityCreated relies on them to restore the screen.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment life, not just while visible, so edits and creations
        // made on the opened screen reach the list; unregistered in onDestroy.
        ProLogBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_listagem_pneus, container, false);

        mRecyclerPneus = (EmptyRecyclerView) v.findViewById(R.id.recycler_pneus);
        mSwipeToRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipeToRefresh);
        mFiltroView = (FiltroView) v.findViewById(R.id.filtroView);
        mSelecionarFiltroView = (SelecionarFiltroView) v.findViewById(R.id.selecionarFiltroView);
        mSearchEditText = (SearchEditText) v.findViewById(R.id.searchEditText);
        mErrorView = (ErrorView) v.findViewById(R.id.errorView);
        mProgressBar = (ProgressBar) v.findViewById(R.id.progress);

        // mPodeCadastrarPneu is only set by setupFab, so that call has to come first; otherwise
        // the flag is still false and the plain empty view is used.
        if(mPodeCadastrarPneu) {
            mEmptyViewFab = (EmptyViewFab) v.findViewById(R.id.emptyFabView);
        } else {
            mEmptyView = v.findViewById(R.id.emptyView);
        }

        setupRecyclerView();
        setupErrorView();
        setupSwipeToRefresh();
        setupSelecionarFiltroView();
        setupSearchEditText();

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores a retained list without reloading; with only a filter kept it reloads, and with
        // neither it asks the user to pick a unit.
        if (mPneus != null) {
            showFiltroView();
            onPneusReceived(mPneus);
            hideSelecionarFiltroView();
        } else {
            if (mFiltro != null) {
                showFiltroView();
                task(false);
            } else {
                showFiltroDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mSubscriptionPneus);
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void setupFab(FloatingActionButton fab, ScrollAwareFabBehavior fabBehavior) {
        // The function code 15 is checked against the logged-in user's FROTA permissions; the
        // result also picks the empty view and gates the search-empty handling.
        mPodeCadastrarPneu =
                Colaborador.getVisaoColaborador().hasAccessToFunction(CodigoPilar.FROTA, 15);
        if(mPodeCadastrarPneu) {
            mFab = fab;

            Context context = fab.getContext();
            fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
            fab.setImageResource(android.R.drawable.ic_input_add);
            fab.setColorFilter(ContextCompat.getColor(context, R.color.white));
            fab.setOnClickListener(this);

            // The FAB stays put while scrolling in both branches; without the permission it is
            // simply hidden.
            fabBehavior.setShouldReactToScroll(false);
        } else {
            fabBehavior.setShouldReactToScroll(false);
            fab.hide();
        }
    }

    @Override
    public void onQueryTextChanged(String query) {
        // Typing before the first load has finished does nothing, and the text is not remembered
        // for later.
        if (mAdapter == null) {
            return;
        }

        // Stored so the same query is re-applied after a reload, an edit or a creation.
        mSearchText = query;
        mAdapter.getFilter().filter(mSearchText, this);
    }

    @Override
    public void onFilterComplete(int count) {
        // An empty search result with create permission switches the empty view text to the
        // search-specific message and keeps the FAB visible as a way to register the missing tyre.
        if(count <= 0 && mPodeCadastrarPneu) {
            mEmptyViewFab.setTextDescription(R.string.text_listagem_pneu_pesquisa_sem_dados);
            mFab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFiltroSelected(Filtro filtro) {
        // The new filter must be stored before task runs, since task reads mFiltro.codUnidade.
        mFiltro = filtro;
        hideSelecionarFiltroView();
        showFiltroView();
        task(false);
    }

    @Override
    public void onClickFiltrar() {
        showFiltroDialog();
    }

    @Override
    protected boolean hasPeriodo() {
        return false;
    }

    @Override
    protected String getGranularity() {
        return "unidade";
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Opens a blank registration; after saving, the action asks the new screen to open the
            // tyre for editing/viewing, and the list learns of it through onPneuCadastrado.
            startActivity(CadastroEdicaoPneuActivity.createIntentCadastro(activity, CadastroConcluidoAction.ABRIR_EDICAO_VISUALIZACAO, null));
            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The position comes from the adapter, so it maps to the currently filtered list
            // rather than mPneus directly.
            final Pneu pneu = mAdapter.getItemForPosition(position);
            startActivity(CadastroEdicaoPneuActivity.createIntentEdicaoVisualizacao(activity, pneu.codUnidadeAlocado, pneu.codigo, pneu.codigoCliente));
            AnimationUtils.openScreenWithSlide(activity);
        }
    }

    @Override
    public void onClickButtonRetry(ErrorView errorView) {
        // Hidden first so task starts from a clean state; task would also hide it.
        errorView.setVisibility(View.GONE);
        task(false);
    }

    @Subscribe
    public void onPneuEditado(final PneuEvents.PneuEditado event) {
        if (mAdapter != null) {
            // Substituímos o pneu na mesma posição dele em nossa listagem para atualizar os dados
            final Pneu pneu = event.pneu;
            // A negative position means the edited tyre is not in this list, e.g. it belongs to
            // another unit, and the event is ignored.
            final int position = mAdapter.getPositionForItem(pneu);
            if (position >= 0) {
                mAdapter.replacePneuAtPosition(position, pneu);
                // Re-running the current search keeps the visible list consistent with the query
                // after the replacement.
                mAdapter.getFilter().filter(mSearchText, this);
                ProLogger.d(TAG, "Pneu atualizado na listagem de pneus");
            }
        }
    }

    @Subscribe
    public void onPneuCadastrado(final PneuEvents.PneuCadastrado event) {
        if (mAdapter != null) {
            // Inserimos o pneu a lista
            mAdapter.addPneuAtPosition(0, event.pneu);
            mAdapter.getFilter().filter(mSearchText, this);
            ProLogger.d(TAG, "Pneu inserido na listagem de pneus");
        }
    }

    private void applySearchQueryFilter() {
        // An empty query is skipped, leaving the fresh adapter showing every tyre.
        if (!mSearchText.isEmpty()) {
            mAdapter.getFilter().filter(mSearchText, this);
        }
    }

    private void showFiltroView() {
        if (mFiltro != null) {
            // Both calls receive the same filter; with hasPeriodo returning false the period part
            // has no date range to show.
            mFiltroView.showFiltroLocal(mFiltro);
            mFiltroView.showFiltroPeriodo(mFiltro);
        }
    }

    private void showProgress(final boolean pullToRefresh) {
        // A pull-to-refresh already shows the swipe layout's own spinner, so the progress bar only
        // appears for plain loads.
        if (!pullToRefresh) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    private void hideSelecionarFiltroView() {
        mSelecionarFiltroView.setVisibility(View.GONE);
    }

    private void onPneusReceived(final List<Pneu> pneus) {
        mPneus = pneus;
        // A new adapter is built on every load, so any earlier filtering is lost until
        // applySearchQueryFilter runs below.
        mAdapter = new ListagemPneusAdapter(mPneus);
        mAdapter.setOnItemClickListener(this);

        mRecyclerPneus.setAdapter(mAdapter);
        // Must match the view found in onCreateView; the other field is null for the current
        // permission.
        mRecyclerPneus.setEmptyView(mPodeCadastrarPneu ? mEmptyViewFab : mEmptyView);
        // The search box is only revealed once a list with tyres has arrived and is never hidden
        // again here.
        if (mPneus.size() > 0) {
            mSearchEditText.setVisibility(View.VISIBLE);
        }

        applySearchQueryFilter();
    }

    private void setupRecyclerView() {
        final Context context = getContext();
        mRecyclerPneus.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Portrait uses one column; landscape uses a two-column grid and adds horizontal dividers
        // so the columns are separated too.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mRecyclerPneus.setLayoutManager(new LinearLayoutManager(context));
        } else {
            mRecyclerPneus.setLayoutManager(new GridLayoutManager(context, 2));
            mRecyclerPneus.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        }

        // With splitting off, a second finger touching another row is not dispatched separately,
        // so two items cannot be tapped at once to open two screens.
        mRecyclerPneus.setMotionEventSplittingEnabled(false);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupSwipeToRefresh() {
        // Swipe refreshes pass true, which skips the progress bar and is forwarded to the
        // repository as the refresh flag.
        mSwipeToRefresh.setOnRefreshListener(() -> task(true));
        mSwipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
    }

    private void setupSelecionarFiltroView() {
        mSelecionarFiltroView.setOnClickFiltrarListener(this);
    }

    private void setupSearchEditText() {
        mSearchEditText.setSearchListener(this);
    }

    /**
     * Requires mFiltro to be set; every caller runs it only after a filter was chosen or restored.
     */
    private void task(final boolean pullToRefresh) {
        Rx.unsubscribe(mSubscriptionPneus);
        mErrorView.setVisibility(View.GONE);
        hideSelecionarFiltroView();
        // Loading runs on an IO thread and results are observed on the main thread so the views
        // can be updated.
        mSubscriptionPneus = mRepositorio.getPneuByCodUnidadeByStatus(ProLogApplication.getContext(), mFiltro.codUnidade, STATUS_TODOS, pullToRefresh)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> showProgress(pullToRefresh))
                .doOnUnsubscribe(this::hideProgress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<List<Pneu>>() {
                    @Override
                    public void onSuccess(List<Pneu> pneus) {
                        ProLogger.d(TAG, "Quantidades pneus recebidos: " + pneus.size());
                        hideProgress();
                        // Ends the swipe spinner for both refresh and plain loads; calling it when
                        // not refreshing has no visible effect.
                        mSwipeToRefresh.setRefreshing(false);
                        onPneusReceived(pneus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProLogger.e(TAG, "erro ao buscar os dados", e);
                        hideProgress();
                        mSwipeToRefresh.setRefreshing(false);
                        toast(ErrorMessageFactory.create(getContext(), e));

                        // If a list is already shown, a failed refresh only shows a toast and
                        // keeps the old data; the error view with retry appears only when nothing
                        // was ever loaded.
                        if (mPneus == null) {
                            mErrorView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
