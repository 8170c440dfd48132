/*
 * Lists coupling history for a chosen unit, vehicle and date range. Nothing is fetched until a
 * Filtro arrives through onFiltroSelected. From then on, the date picker, swipe-to-refresh and
 * retry button all lead to getListagemVeiculoAcoplamentoHistorico. That method builds the request
 * from mFiltro and the picked dates, runs it through the controller on an IO thread, and updates
 * the loading, error and list views on the main thread. All requests are collected in one
 * CompositeSubscription that is cleared in onDestroy. Tapping a row opens the detail screen for
 * that record.
 */
package br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.listagem;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.ui.custom.DataInicialFinalView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.databinding.FragmentListagemHistoricoAcoplamentoBinding;
import br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo.FiltroVeiculoDialog;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.data.VeiculoHistoricoAcoplamentoController;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.model.VeiculoAcoplamentoHistoricoVisualizacao;
import br.com.fenlalin.prolog.frota.veiculo.historicoacoplamento.visualizacao.VisualizacaoVeiculoHistoricoAcoplamentoActivity;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ListagemVeiculoHistoricoAcoplamentoFragment extends BaseFragment
        implements ErrorView.OnButtonRetryClickListener,
        DataInicialFinalView.OnDataInicialFinalSetListener,
        SelecionarFiltroView.OnClickFiltrarListener, FiltroListener,
        ListagemVeiculoHistoricoAcoplamentoAdapter.ListagemVeiculoHistoricoAcoplamentoListener {

    private static final String TAG = ListagemVeiculoHistoricoAcoplamentoFragment.class.getSimpleName();
    /**
     * Created in the constructor, so the controller and the subscription holder live as long as
     * the fragment instance, not just its view.
     */
    private final VeiculoHistoricoAcoplamentoController mController;
    private final CompositeSubscription mCompositeSubscription;
    /**
     * Assigned in onCreateView; every view helper below dereferences it, so they may run only
     * after the view exists.
     */
    private FragmentListagemHistoricoAcoplamentoBinding mBinding;
    /**
     * Null until the user picks a filter; isFiltroAlreadySelected uses that null to choose between
     * fetching and reopening the filter dialog.
     */
    private Filtro mFiltro;

    public ListagemVeiculoHistoricoAcoplamentoFragment() {
        this.mController = new VeiculoHistoricoAcoplamentoController();
        this.mCompositeSubscription = new CompositeSubscription();
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_listagem_historico_acoplamento, container, false);
        setupViews();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reopens the filter dialog each time the fragment starts without a filter, so the screen
        // never stays empty and unfiltered.
        if (isFiltroNotSetYet()) {
            showFiltroDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing unsubscribes every pending request, so no callback touches the binding after
        // the fragment is destroyed.
        mCompositeSubscription.clear();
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
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // Retry reuses the current mFiltro and dates; a filter exists at this point because
        // showErrorView is only reached from the fetch's error path.
        hideErrorView();
        refreshRecyclerViewItens();
    }

    @Override
    public void onDataInicialFinalSet(final long dataInicial, final long dataFinal) {
        // A date change alone cannot start a fetch, because the request needs the unit and vehicle
        // from mFiltro; without a filter, the user is sent to the filter dialog first.
        if (isFiltroAlreadySelected()) {
            refreshRecyclerViewItens();
        } else {
            showFiltroDialog();
        }
    }

    @Override
    public void onClickFiltrar() {
        showFiltroDialog();
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        // Once a filter exists, the selection prompt is hidden, the chosen filter is shown in
        // filtroView, and a fetch starts at once with the current dates.
        hideSelecionarFiltroDialog();
        mFiltro = filtro;
        showFiltroSelected();
        refreshRecyclerViewItens();
    }

    @Override
    public void onClickVeiculoHistoricoAcoplamento(final VeiculoAcoplamentoHistoricoVisualizacao veiculoAcoplamentoHistorico) {
        // Passes the selected display record into the detail activity's intent, then applies the
        // slide-in transition.
        startActivity(VisualizacaoVeiculoHistoricoAcoplamentoActivity.createIntent(getActivity(), veiculoAcoplamentoHistorico));
        AnimationUtils.openScreenWithSlide(getActivity());
    }

    private void setupViews() {
        setupErrorView();
        setupDataInicialFinalView();
        setupSelecionarFiltroView();
        setupRecyclerView();
        setupSwipeToRefresh();
    }

    private void hideSelecionarFiltroDialog() {
        mBinding.selecionarFiltroView.setVisibility(View.GONE);
    }

    private void setupSelecionarFiltroView() {
        mBinding.selecionarFiltroView.setOnClickFiltrarListener(this);
    }

    private void setupErrorView() {
        mBinding.errorView.setOnButtonRetryClickListener(this);
    }

    private void setupDataInicialFinalView() {
        mBinding.dataInicialFinalView.setListener(this);
        // Default dates are set here, so a fetch triggered right after the first filter selection
        // already has a range to send.
        mBinding.dataInicialFinalView.setDatasDefault();
    }

    private void setupRecyclerView() {
        mBinding.recyclerAcoplamentos.setLayoutManager(new LinearLayoutManager(getContext()));
        // The empty view is registered with the list; handleError hides it explicitly so it does
        // not show alongside the error view.
        mBinding.recyclerAcoplamentos.setEmptyView(mBinding.emptyView);
    }

    private void showFiltroDialog() {
        // Uses the child fragment manager; this fragment implements FiltroListener, whose
        // onFiltroSelected receives the chosen filter.
        FiltroVeiculoDialog.show(getChildFragmentManager());
    }

    private void showFiltroSelected() {
        mBinding.filtroView.showFiltroLocal(mFiltro);
        mBinding.filtroView.showFiltroVeiculo(mFiltro);
    }

    private void showErrorView() {
        mBinding.errorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorView() {
        mBinding.errorView.setVisibility(View.GONE);
    }

    private void showLoading() {
        mBinding.progress.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        // The progress bar is made INVISIBLE rather than GONE, so it keeps its layout space. The
        // swipe spinner is stopped too, because a fetch may have started from either control.
        mBinding.progress.setVisibility(View.INVISIBLE);
        mBinding.swipeToRefresh.setRefreshing(false);
    }

    private void hideEmptyView() {
        mBinding.emptyView.setVisibility(View.INVISIBLE);
    }

    private void handleError(final Throwable e) {
        hideEmptyView();
        hideLoading();
        showErrorView();
        setCustomErrorMessage(e);
    }

    private void setCustomErrorMessage(final Throwable e) {
        mBinding.errorView.setErrorMessage(ErrorMessageFactory.create(getContext(), e));
    }

    /**
     * A new adapter is installed for each result instead of updating the old one, so the list is
     * always replaced as a whole.
     */
    private void fillRecyclerViewItens(final List<VeiculoAcoplamentoHistoricoVisualizacao> veiculosAcoplamentosHistorico) {
        mBinding.recyclerAcoplamentos
                .setAdapter(new ListagemVeiculoHistoricoAcoplamentoAdapter(veiculosAcoplamentosHistorico, this));
    }

    private long getDataInicialSelected() {
        return mBinding.dataInicialFinalView.getDataInicial();
    }

    private long getDataFinalSelected() {
        return mBinding.dataInicialFinalView.getDataFinal();
    }

    private boolean isFiltroAlreadySelected() {
        return mFiltro != null;
    }

    private boolean isFiltroNotSetYet() {
        return !isFiltroAlreadySelected();
    }

    private void setupSwipeToRefresh() {
        mBinding.swipeToRefresh.setOnRefreshListener(() -> {
            if (isFiltroAlreadySelected()) {
                refreshRecyclerViewItens();
            } else {
                // Without a filter there is nothing to fetch, so the spinner started by the
                // gesture is stopped by hand before the dialog opens.
                mBinding.swipeToRefresh.setRefreshing(false);
                showFiltroDialog();
            }
        });
        mBinding.swipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
    }

    private void refreshRecyclerViewItens() {
        getListagemVeiculoAcoplamentoHistorico();
    }

    private List<Long> getCodUnidadeSelected(final Long codUnidade) {
        // Wraps the filter's single unit code in a one-element list, which meets the repository's
        // non-null unit list check.
        return Collections.singletonList(codUnidade);
    }

    private List<Long> getCodigosVeiculoSelected() {
        // When all vehicles are selected, the request sends an empty vehicle list; otherwise it
        // sends the chosen vehicle's code alone, e.g. code 42 becomes [42].
        return mFiltro.isSelecionouTodasPlacasVeiculos()
                ? Collections.emptyList()
                : Collections.singletonList(mFiltro.getCodVeiculo());
    }

    /**
     * Requires a non-null mFiltro, since its unit and vehicle are read directly. The view's long
     * dates are converted to the web service string format. subscribeOn(io) keeps the network call
     * off the main thread, and observeOn(mainThread) delivers results where views may be touched.
     */
    private void getListagemVeiculoAcoplamentoHistorico() {
        mCompositeSubscription.add(mController.getVeiculoAcoplamentosHistoricoListagem(getContext(),
                getCodUnidadeSelected(mFiltro.getCodUnidade()), getCodigosVeiculoSelected(),
                FormatUtils.toWebServiceFormat(getDataInicialSelected()),
                FormatUtils.toWebServiceFormat(getDataFinalSelected()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VeiculoAcoplamentoHistoricoVisualizacao>>() {
                    @Override
                    public void onStart() {
                        Log.d(TAG, "Busca da listagem de histórico de acoplamento iniciada.");
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "Busca da listagem de histórico de acoplamento completada.");
                        hideLoading();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        Log.d(TAG, "Erro na busca da listagem de histórico de acoplamento!");
                        // The list is emptied first, so rows from an earlier search do not stay
                        // visible under the error message.
                        fillRecyclerViewItens(Collections.emptyList());
                        handleError(e);
                    }

                    @Override
                    public void onNext(final List<VeiculoAcoplamentoHistoricoVisualizacao> veiculoAcoplamentoHistoricos) {
                        Log.d(TAG, "Listagem de histórico de acoplamento recebida, quantidade:" + veiculoAcoplamentoHistoricos.size());
                        // The request yields a single list, so this runs once per successful
                        // fetch.
                        fillRecyclerViewItens(veiculoAcoplamentoHistoricos);
                    }
                }));
    }
}
