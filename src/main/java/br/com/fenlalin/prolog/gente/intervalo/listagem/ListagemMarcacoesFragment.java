/*
 * Shows a collaborator's interval markings in pages of LIMIT items. task starts a
 * GetIntervalosTask that asks the repository for LIMIT items starting at mOffset.
 * onIntervalosReceived then either appends to the current list, while the adapter is in loading
 * state, or builds a fresh adapter, and in both cases advances mOffset. The fragment is retained,
 * so mAdapter, mIntervalos and mOffset survive recreation, and onActivityCreated reattaches the
 * adapter instead of fetching again. Retry, load-more and swipe-to-refresh all go through task.
 */
package br.com.fenlalin.prolog.gente.intervalo.listagem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.gente.intervalo.data.IntervaloRepositorio;
import br.com.fenlalin.prolog.gente.intervalo.model.Intervalo;
import br.com.fenlalin.prolog.gente.intervalo.model.TipoMarcacao;

import java.util.List;

import org.parceler.Parcels;

/**
 * Fragment que irá mostrar para o usuário a listagem de intervalos de um colaborador.
 */

public class ListagemMarcacoesFragment extends BaseFragment implements ErrorView.OnButtonRetryClickListener,
        LoadMoreListener {

    /**
     * These keys are also written by ListagemMarcacoesActivity.createIntent and are read from the
     * arguments in GetIntervalosTask.
     */
    public static final String EXTRA_TIPO_INTERVALO = "extra::tipo_intervalo";

    public static final String EXTRA_COLABORADOR = "extra::colaborador";

    private static final String TAG = "ListagemMarcacoesFragment";

    /**
     * Page size. It is sent as the limit, added to mOffset after each page, and a page shorter
     * than it hides the load-more row.
     */
    private static final int LIMIT = 10;

    private LoadMoreAdapter mAdapter;

    private ViewGroup mHeader;

    private SwipeRefreshLayout mSwipeToRefresh;

    private EmptyRecyclerView mRecyclerIntervalos;

    private View mEmptyView;

    private ErrorView mErrorView;

    /**
     * Offset of the next page to fetch: 0 for a fresh load, then 10, 20 and so on after each
     * received page.
     */
    private int mOffset;

    private List<Intervalo> mIntervalos;

    /**
     * Because the instance is retained, the fields below persist across configuration changes
     * while onCreateView rebuilds the views.
     */
    public ListagemMarcacoesFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listagem_marcacoes, container, false);
        mHeader = view.findViewById(R.id.header_intervalo);
        mSwipeToRefresh = view.findViewById(R.id.swipeToRefresh);
        mRecyclerIntervalos = view.findViewById(R.id.recycler_intervalos);
        mEmptyView = view.findViewById(R.id.emptyView);
        mErrorView = view.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);
        setupRecyclerView();
        setupSwipeToRefresh();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no adapter, nothing has loaded yet. Otherwise the retained adapter is attached to
        // the newly created views.
        if (mAdapter == null) {
            task(false);
        } else {
            setAdapter();
        }
    }

    @Override
    public void onClickButtonRetry(ErrorView errorView) {
        task(false);
    }

    @Override
    public void onClickToLoadMore() {
        task(false);
    }

    private void setupRecyclerView() {
        mRecyclerIntervalos.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerIntervalos.setItemAnimator(new DefaultItemAnimator());
        mRecyclerIntervalos.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    private void setupSwipeToRefresh() {
        mSwipeToRefresh.setOnRefreshListener(() -> task(true));
        mSwipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
    }

    /**
     * isSwipeRefresh selects which progress indicator startTask drives: the swipe layout or the
     * view with id progress.
     */
    private void task(boolean isSwipeRefresh) {
        mErrorView.setVisibility(View.GONE);

        // The offset is kept only while the adapter is in loading state, which is a load-more; any
        // other call restarts at 0. For example, after two pages mOffset is 20, and a retry with
        // no load in progress resets it to 0.
        if (mAdapter == null || !mAdapter.isLoading()) {
            mOffset = 0;
        }

        final GetIntervalosTask task = new GetIntervalosTask();
        // The last flag is true for a first-page load and false while paging.
        startTask("busca_intervalos_condutores", task, isSwipeRefresh ? R.id.swipeToRefresh : R.id.progress,
                mAdapter == null || !mAdapter.isLoading());
    }

    /**
     * Trata os intervalos recebidos: anexa à lista em caso de paginação ou cria um novo adapter.
     */

    private void onIntervalosReceived(final List<Intervalo> intervalos) {
        // When paging, the new items are appended to the list the adapter was built with, then the
        // loading state is cleared.
        if (mAdapter != null && mAdapter.isLoading()) {
            mIntervalos.addAll(intervalos);
            mAdapter.setLoading(false);
            // A page shorter than LIMIT is treated as the last one. For example, 7 items with a
            // LIMIT of 10 hides the load-more row.
            if (intervalos.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A fresh load replaces both the list and the adapter, so a swipe refresh drops
            // previously paged items.
            mIntervalos = intervalos;
            mAdapter = new IntervaloAdapter(intervalos);
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);
            if (intervalos.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }

            setAdapter();
        }

        // mOffset advances by LIMIT even after a short page. For example, pages of 10 and then 3
        // items leave mOffset at 20.
        mOffset += LIMIT;
    }

    private void setAdapter() {
        mRecyclerIntervalos.setAdapter(mAdapter);
        // The empty view is set along with the adapter, so an empty first page shows mEmptyView.
        // The header and list become visible only once a response has arrived.
        mRecyclerIntervalos.setEmptyView(mEmptyView);
        mHeader.setVisibility(View.VISIBLE);
        mRecyclerIntervalos.setVisibility(View.VISIBLE);
    }

    private class GetIntervalosTask extends BaseTask<List<Intervalo>> {

        @Override
        public List<Intervalo> onExecute() throws Exception {
            final IntervaloRepositorio repositorio = Injection.provideIntervaloRepositorio();
            final Bundle bundle = getArguments();
            TipoMarcacao tipoIntervalo = null;

            // Without a type extra, tipoIntervalo stays null and the repository is called with a
            // null type.
            if (bundle.containsKey(EXTRA_TIPO_INTERVALO)) {
                tipoIntervalo = Parcels.unwrap(bundle.getParcelable(EXTRA_TIPO_INTERVALO));
            }

            final Colaborador colaborador = Parcels.unwrap(bundle.getParcelable(EXTRA_COLABORADOR));
            // mOffset is read when the task executes. It advances only in onIntervalosReceived,
            // after the page arrives.
            return repositorio.getIntervalosByColaborador(getContext(),colaborador, tipoIntervalo, LIMIT, mOffset);
        }

        @Override
        public void updateView(List<Intervalo> intervalos) {
            onIntervalosReceived(intervalos);
        }

        @Override
        public void onError(Exception exception) {
            ProLogger.e(TAG, "Erro ao buscar intervalos", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));

            // The error view appears only when nothing has loaded yet. If items were already
            // loaded, only the toast shows and the list stays in place.
            if (mIntervalos == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }

            // Clears the loading state so a later load-more can ask again for the same offset,
            // because mOffset was not advanced on failure.
            if (mAdapter != null) {
                mAdapter.setLoading(false);
                mAdapter.refreshLoadMoreItem();
            }
        }
    }
}
