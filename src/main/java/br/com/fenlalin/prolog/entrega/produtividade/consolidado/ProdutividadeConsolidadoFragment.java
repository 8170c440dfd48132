/*
 * Shows consolidated productivity grouped by function for a chosen filter. When onFiltroSelected
 * receives a Filtro, the fragment stores it, displays it and starts
 * GetColaboradorProdutividadeTask; swipe-to-refresh and the error view's retry button start the
 * same task. The task queries the repository with the stored filter. On success it rebuilds the
 * list adapter. On failure it logs, shows a toast, and shows the error view only if nothing was
 * loaded before. Because the instance is retained, the last filter and list survive recreation and
 * are applied to the new views in onActivityCreated.
 */
package br.com.fenlalin.prolog.entrega.produtividade.consolidado;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.entrega.produtividade.consolidado.model.ColaboradorProdutividadeHolder;
import br.com.fenlalin.prolog.entrega.produtividade.data.ProdutividadeRepositorio;

import java.util.List;

public class ProdutividadeConsolidadoFragment extends FiltroFragment implements ErrorView.OnButtonRetryClickListener {
    private static final String TAG = ProdutividadeConsolidadoFragment.class.getSimpleName();
    private final ProdutividadeRepositorio mRepositorio;
    private FiltroView mFiltroView;
    private ExpandableListView mExpandableListView;
    private TextView mEmptyView;
    private ErrorView mErrorView;
    private Filtro mFiltroSelected;
    private List<ColaboradorProdutividadeHolder> mListHolderProdutividade;

    public ProdutividadeConsolidadoFragment() {
        // Retaining the instance keeps mFiltroSelected and mListHolderProdutividade alive across
        // recreation, while the view fields are reassigned in each onCreateView.
        setRetainInstance(true);
        mRepositorio = Injection.provideProdutividadeRepositorio();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragment = inflater.inflate(R.layout.fragment_produtividade_consolidado,
                container, false);
        mFiltroView = fragment.findViewById(R.id.filtroView);
        mExpandableListView = fragment.findViewById(R.id.expandable_produtividadeConsolidado);
        mEmptyView = fragment.findViewById(R.id.emptyView);
        mErrorView = fragment.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);
        final SwipeRefreshLayout swipeToRefresh = fragment.findViewById(R.id.swipeToRefresh);
        // Pull-to-refresh passes true, so the task is started with the swipe layout's id instead
        // of the separate progress view's id.
        swipeToRefresh.setOnRefreshListener(() -> task(true));
        swipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After recreation, rebinds the cached list to the freshly inflated ExpandableListView,
        // which onCreateView has already created by this point.
        if (mListHolderProdutividade != null) {
            onHolderColaboradorProdutividadeReceived(mListHolderProdutividade);
        }

        // showFiltro reads mFiltroSelected, so it runs only once a filter has been chosen.
        if (mFiltroSelected != null)
            showFiltro();
    }

    @Override
    public void onFiltroSelected(Filtro filtro) {
        // Stored before task() so the background task reads this filter when it executes.
        mFiltroSelected = filtro;
        showFiltro();

        task(false);
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // Retry reloads with the last selected filter.
        task(false);
    }

    private void showFiltro() {
        mFiltroView.showFiltroPeriodo(mFiltroSelected);
        mFiltroView.showFiltroLocal(mFiltroSelected);
    }

    /**
     * Método responsavel por executar a requisicao de buscar a produtividade from server.
     */
    private void task(boolean pullToRefresh) {
        // Hides the error view before every attempt; onError shows it again if the load fails with
        // no data on screen.
        mErrorView.setVisibility(View.GONE);
        startTask("buscar_produtividade_consolidado",
                new GetColaboradorProdutividadeTask(),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress);
    }

    private void onHolderColaboradorProdutividadeReceived(final List<ColaboradorProdutividadeHolder> listHolderProdutividade) {
        // Cached so the list can be rebound after recreation and so onError can tell whether data
        // is already shown.
        this.mListHolderProdutividade = listHolderProdutividade;

        final ProdutividadeConsolidadoAdapter adapter
                = new ProdutividadeConsolidadoAdapter(listHolderProdutividade);
        mExpandableListView.setAdapter(adapter);
        // Makes the list display mEmptyView when the adapter has no groups, e.g. when the server
        // returns an empty list.
        mExpandableListView.setEmptyView(mEmptyView);
    }

    /**
     * Task que busca as produtividades de uma unidade no repositorio.
     */
    private class GetColaboradorProdutividadeTask extends BaseTask<List<ColaboradorProdutividadeHolder>> {

        @Override
        public List<ColaboradorProdutividadeHolder> onExecute() throws Exception {
            // Uses the fragment's current context and the stored filter; any exception from the
            // repository, such as a network or HTTP failure, goes to onError.
            return mRepositorio.getProdutividadeConsolidado(getContext(), mFiltroSelected);
        }

        @Override
        public void updateView(List<ColaboradorProdutividadeHolder> listHolderProdutividade) {
            // The KPI event is logged only for successful loads, before the results are bound.
            KpiUtils.logConsultaProdutividadeConsolidadoEvent();
            onHolderColaboradorProdutividadeReceived(listHolderProdutividade);
        }

        @Override
        public void onError(@NonNull final Exception e) {
            // If earlier data is already visible, a failure leaves it in place and only shows the
            // toast; the error view appears only when nothing has loaded yet.
            if (mListHolderProdutividade == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            ProLogger.e(TAG, "Erro ao buscar consolidado da produtividade", e);
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }
}
