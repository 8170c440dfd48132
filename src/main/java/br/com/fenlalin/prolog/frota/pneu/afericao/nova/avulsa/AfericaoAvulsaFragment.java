/*
 * Shows the tires that can get a standalone inspection in two tabs, inventory and applied, and
 * lets the user pick a tire and a measurement type to open the inspection screen. Each tab has its
 * own list, progress, empty and error views. A view model holds both lists, the loading and error
 * flags and the filter; the fragment observes its LiveData and rebuilds the matching adapter
 * whenever a list arrives. The segmented button switches the visible tab and stores it in
 * selectedButton, which retry, row clicks and the submitted-inspection event all read to decide
 * which list they act on. Tapping a row stores the tire and shows a quick action grid whose
 * callbacks either start the inspection activity or show a toast saying the measurement is
 * blocked.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.AfericaoEvents;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.custom.SegmentedButton;
import br.com.fenlalin.prolog.commons.ui.custom.quickaction.QuickActionWidget;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ListUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.QuickActionSelecaoAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.QuickActionSelecaoAfericaoListener;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.PneuAfericaoAvulsa;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import static br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa.StandaloneInspectionButtonTireStatusSelected.EM_USO;
import static br.com.fenlalin.prolog.frota.pneu.afericao.nova.avulsa.StandaloneInspectionButtonTireStatusSelected.ESTOQUE;

public final class AfericaoAvulsaFragment extends FiltroFragment implements
        ErrorView.OnButtonRetryClickListener,
        SearchEditText.SearchListener,
        OnItemClickListener,
        QuickActionSelecaoAfericaoListener,
        SegmentedButton.OnButtonClickListener {

    /**
     * Button indexes 0 and 1 follow the order in which setupSegmentedButton adds the labels,
     * inventory first and applied second; changing that order means changing both constants.
     */
    private static final int BUTTON_INVENTORY_POSITION = 0;

    private static final int BUTTON_APPLIED_POSITION = 1;

    private SwipeRefreshLayout mSwipeToRefreshApplied;

    private EmptyRecyclerView mRecyclerPneusApplied;

    private EmptyRecyclerView mRecyclerPneusInventory;

    private SwipeRefreshLayout mSwipeToRefreshInventory;

    private TextView mEmptyViewApplied;

    private ErrorView mErrorViewApplied;

    private TextView mEmptyViewInventory;

    private ErrorView mErrorViewInventory;

    private QuickActionSelecaoAfericao mActionGrid;

    private FiltroView mFiltroView;

    private AfericaoAvulsaAdapter mAppliedTiresAdapter;

    private AfericaoAvulsaAdapter mInventoryTiresAdapter;

    private SearchEditText mSearchEditText;

    private TextView mTextInventoryOrAppliedTires;

    private SegmentedButton mSegmentedButton;

    /**
     * Tire of the last tapped row, set in onItemClick and read by the quick action callbacks; it
     * is cleared only after a valid option starts the inspection, so every callback checks it for
     * null first.
     */
    private Pneu mPneuSelected;

    private FrameLayout mProgressBarApplied;

    private FrameLayout mProgressBarInventory;

    private FrameLayout mLayoutInventoryTires;

    private FrameLayout mLayoutAppliedTires;

    /**
     * Visible tab. Because the instance is retained, this field survives recreation and
     * onCreateView restores the tab from it rather than from the bundle.
     */
    private StandaloneInspectionButtonTireStatusSelected selectedButton;

    private AfericaoAvulsaViewModel viewModel;

    public AfericaoAvulsaFragment() {
        // Retaining the instance keeps fields such as selectedButton across configuration changes,
        // which the savedInstanceState != null branch of onCreateView relies on.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for bus events so onAfericaoEnviadaEvent receives submitted inspections; it is
        // paired with unregister in onDestroy, not onDestroyView, so events arrive for the whole
        // fragment lifetime.
        ProLogBus.register(this);
        // The view model is scoped to this fragment, so lists, flags and filter outlive the view
        // and are read back when the view is created again.
        viewModel = new ViewModelProvider(this).get(AfericaoAvulsaViewModel.class);
    }

    @Override
    protected String getGranularity() {
        return "unidade";
    }

    @Override
    protected boolean hasPeriodo() {
        return false;
    }

    @Override
    protected boolean shouldLoadAutomatic() {
        return false;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_afericao_avulsa, container, false);
        mSwipeToRefreshApplied = v.findViewById(R.id.swipeToRefresh_applied);
        mSwipeToRefreshInventory = v.findViewById(R.id.swipeToRefresh_inventory);

        mRecyclerPneusApplied = v.findViewById(R.id.recycler_afericaoAvulsaApplied);
        mRecyclerPneusInventory = v.findViewById(R.id.recycler_afericaoAvulsaInventory);

        mEmptyViewApplied = v.findViewById(R.id.emptyViewApplied);
        mEmptyViewInventory = v.findViewById(R.id.emptyViewInventory);

        mProgressBarApplied = v.findViewById(R.id.progress_applied);
        mProgressBarInventory = v.findViewById(R.id.progress_inventory);

        mErrorViewApplied = v.findViewById(R.id.errorView_applied);
        mErrorViewInventory = v.findViewById(R.id.errorView_inventory);

        mFiltroView = v.findViewById(R.id.filtroView);
        mSearchEditText = v.findViewById(R.id.searchEditText);

        mSegmentedButton = v.findViewById(R.id.segmentedButton);

        mTextInventoryOrAppliedTires = v.findViewById(R.id.txt_avisoPneusEstoqueOuAplicados);

        mLayoutInventoryTires = v.findViewById(R.id.frame_inventoryTires);
        mLayoutAppliedTires = v.findViewById(R.id.frame_appliedTires);

        // Buttons are added here, before an index is selected in the first-creation branch below.
        setupSegmentedButton();

        // A null bundle means first creation, so the inventory tab is the default. Otherwise the
        // retained selectedButton picks which frame is visible; the segmented button is not
        // reselected in that branch.
        if (savedInstanceState == null) {
            selectedButton = ESTOQUE;
            this.mSegmentedButton.setButtonSelected(BUTTON_INVENTORY_POSITION);
            mLayoutInventoryTires.setVisibility(View.VISIBLE);
            mLayoutAppliedTires.setVisibility(View.GONE);
        } else {
            if (selectedButton == ESTOQUE) {
                mLayoutInventoryTires.setVisibility(View.VISIBLE);
                mLayoutAppliedTires.setVisibility(View.GONE);
            } else {
                mLayoutInventoryTires.setVisibility(View.GONE);
                mLayoutAppliedTires.setVisibility(View.VISIBLE);
            }
        }

        // Shows the filter that was stored earlier through onFiltroSelected, if any, in the
        // rebuilt filter view.
        if (viewModel.getFilter() != null) {
            mFiltroView.showFiltroLocal(viewModel.getFilter());
        }

        // Counts come from the lists the view model already holds, so a recreated view shows them
        // at once; a list that was never loaded shows an ellipsis.
        setSubtitleInSegmentedButton(BUTTON_INVENTORY_POSITION, viewModel.getInventoryTires());
        setSubtitleInSegmentedButton(BUTTON_APPLIED_POSITION, viewModel.getAppliedTires());
        setupErrorView();
        setupSearchEditText();
        setupRecyclerView();
        setupSwipeToRefresh();
        setupTextInventoryOrAppliedTires();
        // Observers are added last because their callbacks use the adapters, recyclers and swipe
        // layouts set up above. They are bound to the view lifecycle, so a recreated view does not
        // keep the old observers.
        setupObservables();
        return v;
    }

    private void setupSegmentedButton() {
        mSegmentedButton
                .addButton(getString(R.string.text_afericao_pneus_em_estoque))
                .addButton(getString(R.string.text_afericao_pneus_aplicados));

        mSegmentedButton.setAllCaps(true);

        mSegmentedButton.setOnButtonClickedListener(this);
    }

    private void setSubtitleInSegmentedButton(final int buttonPosition, final List<PneuAfericaoAvulsa> pneus) {
        // The subtitle is the list size, for example 12 tires gives "12"; a null list gives "...".
        mSegmentedButton.setSubTextForPosition(pneus != null ? String.valueOf(pneus.size()) : "...", buttonPosition);
    }

    private void setupSearchEditText() {
        mSearchEditText.setSearchListener(this);
    }

    private void setupErrorView() {
        mErrorViewApplied.setOnButtonRetryClickListener(this);
        mErrorViewInventory.setOnButtonRetryClickListener(this);
    }

    /**
     * Six observers, three per tab: loading flag, error flag and the list itself, each told which
     * tab it updates.
     */
    private void setupObservables() {
        viewModel
                .getFetchingInventoryTiresLiveData()
                .observe(getViewLifecycleOwner(), onFetchingTires(ESTOQUE));
        viewModel
                .getErrorOnFetchingInventoryTiresLiveData()
                .observe(getViewLifecycleOwner(), onErrorFetchingTires(ESTOQUE));
        viewModel
                .getInventoryTiresLiveData()
                .observe(getViewLifecycleOwner(), list -> onPneusReceived(list, ESTOQUE));

        viewModel
                .getFetchingAppliedTiresLiveData()
                .observe(getViewLifecycleOwner(), onFetchingTires(EM_USO));
        viewModel
                .getErrorOnFetchingAppliedTiresLiveData()
                .observe(getViewLifecycleOwner(), onErrorFetchingTires(EM_USO));
        viewModel
                .getAppliedTiresLiveData()
                .observe(getViewLifecycleOwner(), list -> onPneusReceived(list, EM_USO));
    }

    /**
     * Loading observer for one tab: true shows that tab's progress frame and stops the inventory
     * swipe indicator, false hides the frame and stops the applied swipe indicator.
     */
    private Observer<Boolean> onFetchingTires(final StandaloneInspectionButtonTireStatusSelected em_uso) {
        return loading -> {
            if (loading) {
                showLoading(em_uso);
                mSwipeToRefreshInventory.setRefreshing(false);
            } else {
                hideLoading(em_uso);
                mSwipeToRefreshApplied.setRefreshing(false);
            }
        };
    }

    /**
     * Error observer for one tab: a true flag shows that tab's error view, false hides it.
     */
    private Observer<Boolean> onErrorFetchingTires(final StandaloneInspectionButtonTireStatusSelected em_uso) {
        return loading -> {
            if (loading) {
                showErrorView(em_uso);
            } else {
                hideErrorView(em_uso);
            }
        };
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        // The filter view is updated first, then the filter is stored in the view model, from
        // which onCreateView shows it again after recreation.
        mFiltroView.showFiltroLocal(filtro);
        viewModel.setFilter(filtro);
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // Retry reloads only the visible tab, whichever error view was pressed; the errorView
        // argument is not read.
        if (selectedButton == ESTOQUE) {
            viewModel.getInventoryTiresAsync();
        } else {
            viewModel.getAppliedTiresAsync();
        }
    }

    @Override
    public void onQueryTextChanged(final String newText) {
        applySearchTextFiltering(newText);
    }

    @Override
    public void onItemClick(final View view, final int position) {
        // Fecha o teclado virtual para que o usuário veja a QuickAction corretamente.
        AndroidUtils.closeVirtualKeyboard(mSearchEditText.getContext(), mSearchEditText);
        // The position is resolved against the adapter of the visible tab, the only recycler on
        // screen; the applied branch also logs a KPI event.
        if (selectedButton == ESTOQUE) {
            mPneuSelected = mInventoryTiresAdapter.getPneuAt(position);
        } else {
            mPneuSelected = mAppliedTiresAdapter.getPneuAt(position);
            KpiUtils.logAppliedTireInspection();
        }
        // mActionGrid is set here because a row exists only after onPneusReceived built an
        // adapter, and that method also builds the grid.
        mActionGrid.show(view);
    }

    @Override
    public void onValidItemClicked(
            final TipoMedicaoColetadaAfericao tipoMedicaoColetadaAfericao,
            final QuickActionWidget widget,
            final int positionClicked) {
        // A null selection means no row was tapped since the last inspection was launched.
        if (mPneuSelected == null) return;

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Opens the inspection screen with the tire code, the unit it is allocated to and the
            // chosen measurement type; it is skipped when no activity is attached.
            startActivity(NovaAfericaoAvulsaActivity.createIntent(
                    activity,
                    mPneuSelected.getCodigo(),
                    mPneuSelected.getCodUnidadeAlocado(),
                    tipoMedicaoColetadaAfericao));
        }

        // Clearing the selection makes the grid callbacks do nothing until another row is tapped.
        mPneuSelected = null;
    }

    @Override
    public void onAfericaoSulcoBloqueadaClicked(
            final QuickActionWidget widget,
            final int positionClicked) {
        if (mPneuSelected == null) return;

        // A blocked option keeps the selection, so the user can still pick another measurement for
        // the same tire.
        toastLong(getString(
                R.string.text_afericao_avulsa_afericao_sulco_bloqueada,
                mPneuSelected.getCodigoCliente()));
    }

    @Override
    public void onAfericaoPressaoBloqueadaClicked(
            final QuickActionWidget widget,
            final int positionClicked) {
        if (mPneuSelected == null) return;

        // Same as the groove case: toast with the client tire code, selection kept.
        toastLong(getString(
                R.string.text_afericao_avulsa_afericao_pressao_bloqueada,
                mPneuSelected.getCodigoCliente()));
    }

    @Override
    public void onAfericaoSulcoPressaoBloqueadaClicked(
            final QuickActionWidget widget,
            final int positionClicked) {
        if (mPneuSelected == null) return;

        // Both measurements blocked: toast with the client tire code, selection kept.
        toastLong(getString(
                R.string.text_afericao_avulsa_afericao_sulco_pressao_bloqueada,
                mPneuSelected.getCodigoCliente()));
    }

    @Subscribe
    public void onAfericaoEnviadaEvent(final AfericaoEvents.AfericaoAvulsaEnviada event) {
        final PneuAfericaoAvulsa pneuAfericaoAvulsa = event.pneuAfericaoAvulsa;
        // A submitted inspection updates its row in the inventory adapter when that tab is
        // visible; otherwise it goes to the applied adapter if that exists. A null tire changes
        // nothing.
        if (pneuAfericaoAvulsa != null && mInventoryTiresAdapter != null && selectedButton == ESTOQUE) {
            mInventoryTiresAdapter.atualizaPneu(pneuAfericaoAvulsa);
        } else if (pneuAfericaoAvulsa != null && mAppliedTiresAdapter != null) {
            mAppliedTiresAdapter.atualizaPneu(pneuAfericaoAvulsa);
        }
    }

    private void showErrorView(final StandaloneInspectionButtonTireStatusSelected tab) {
        if (tab == ESTOQUE) {
            mErrorViewInventory.setVisibility(View.VISIBLE);
        } else {
            mErrorViewApplied.setVisibility(View.VISIBLE);
        }
    }

    private void hideErrorView(final StandaloneInspectionButtonTireStatusSelected tab) {
        if (tab == ESTOQUE) {
            mErrorViewInventory.setVisibility(View.GONE);
        } else {
            mErrorViewApplied.setVisibility(View.GONE);
        }
    }

    private void onPneusReceived(
            final List<PneuAfericaoAvulsa> pneus,
            final StandaloneInspectionButtonTireStatusSelected status) {
        if (status == ESTOQUE) {
            // A new adapter replaces the old one for every list, which drops any earlier text
            // filter until it is applied again at the end of this method.
            mInventoryTiresAdapter = new AfericaoAvulsaAdapter(pneus);
            mInventoryTiresAdapter.setOnItemClickListener(this);
            mRecyclerPneusInventory.setAdapter(mInventoryTiresAdapter);

            // The search box is only ever made visible, never hidden, so it stays on screen when a
            // later list is empty.
            if (ListUtils.hasElements(pneus)) {
                mSearchEditText.setVisibility(View.VISIBLE);
            }
            setSubtitleInSegmentedButton(BUTTON_INVENTORY_POSITION, pneus);

            // The action grid is rebuilt for every list, using this recycler's context.
            prepareActionGrid(mRecyclerPneusInventory.getContext());
        } else {
            // Same steps as the inventory branch, applied to the applied tires list, recycler and
            // button subtitle.
            mAppliedTiresAdapter = new AfericaoAvulsaAdapter(pneus);
            mAppliedTiresAdapter.setOnItemClickListener(this);
            mRecyclerPneusApplied.setAdapter(mAppliedTiresAdapter);

            if (ListUtils.hasElements(pneus)) {
                mSearchEditText.setVisibility(View.VISIBLE);
            }
            setSubtitleInSegmentedButton(BUTTON_APPLIED_POSITION, pneus);

            prepareActionGrid(mRecyclerPneusApplied.getContext());
        }
        // Caso a lista seja atualizada e o usuário já tinha feito uma pesquisa nós aplicados o
        // filtro novamente.
        applySearchTextFiltering(mSearchEditText.getSearchText());
    }

    /**
     * Toggles only the progress frame of the given tab; the other tab keeps its state.
     */
    private void showLoading(final StandaloneInspectionButtonTireStatusSelected tab) {
        if (tab == ESTOQUE) {
            mProgressBarInventory.setVisibility(View.VISIBLE);
        } else {
            mProgressBarApplied.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading(final StandaloneInspectionButtonTireStatusSelected tab) {
        if (tab == ESTOQUE) {
            mProgressBarInventory.setVisibility(View.GONE);
        } else {
            mProgressBarApplied.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the previous grid, so onItemClick always shows the one built for the latest list,
     * with this fragment as its listener.
     */
    private void prepareActionGrid(final Context context) {
        mActionGrid = new QuickActionSelecaoAfericao(context, 3, true, true, true);
        mActionGrid.setQuickActionSelecaoAfericaoListener(this);
    }

    private void setupRecyclerView() {
        mRecyclerPneusInventory.setLayoutManager(
                new LinearLayoutManager(mRecyclerPneusInventory.getContext()));
        // With motion event splitting off, a second finger cannot press another row while one row
        // is being touched.
        mRecyclerPneusInventory.setMotionEventSplittingEnabled(false);
        mRecyclerPneusInventory.setEmptyView(mEmptyViewInventory);

        mRecyclerPneusApplied.setLayoutManager(
                new LinearLayoutManager(mRecyclerPneusApplied.getContext()));
        mRecyclerPneusApplied.setMotionEventSplittingEnabled(false);
        mRecyclerPneusApplied.setEmptyView(mEmptyViewApplied);
    }

    private void setupSwipeToRefresh() {
        // Pull to refresh reloads only that tab's list; the loading observer then shows and hides
        // the progress frame.
        mSwipeToRefreshInventory.setOnRefreshListener(() -> {
            viewModel.getInventoryTiresAsync();
        });
        mSwipeToRefreshInventory.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        mSwipeToRefreshApplied.setOnRefreshListener(() -> {
            viewModel.getAppliedTiresAsync();
        });
        mSwipeToRefreshApplied.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    private void setupTextInventoryOrAppliedTires() {
        // The notice follows selectedButton, so it has to be called after that field changes, as
        // onButtonClicked does.
        final Spanned aviso = selectedButton == ESTOQUE
                ? HtmlUtils.fromHtml(getString(R.string.text_afericao_avulsa_aviso_apenas_pneus_estoque))
                : HtmlUtils.fromHtml(getString(R.string.text_afericao_avulsa_aviso_apenas_pneus_aplicados));
        mTextInventoryOrAppliedTires.setText(aviso);
    }

    private void applySearchTextFiltering(final String searchText) {
        // Filtering runs only once both adapters exist, so text typed before both tabs have
        // received a list is not applied then. Both adapters get the same query, which keeps the
        // search when tabs are switched.
        if (mInventoryTiresAdapter != null && mAppliedTiresAdapter != null) {
            mInventoryTiresAdapter.getFilter().filter(searchText);
            mAppliedTiresAdapter.getFilter().filter(searchText);
        }
    }

    @Override
    public void onButtonClicked(final int buttonPosition) {
        // Each case sets selectedButton first, because the notice and onPneusReceived read it. It
        // then rebuilds that tab's adapter from the view model's cached list, or from an empty
        // list when nothing has loaded, without starting a new fetch.
        switch (buttonPosition) {
            case BUTTON_APPLIED_POSITION:
                selectedButton = EM_USO;
                mLayoutAppliedTires.setVisibility(View.VISIBLE);
                mLayoutInventoryTires.setVisibility(View.GONE);
                setupTextInventoryOrAppliedTires();
                onPneusReceived(viewModel.getAppliedTires() == null ? Collections.emptyList() : viewModel.getAppliedTires(), selectedButton);
                break;
            case BUTTON_INVENTORY_POSITION:
                selectedButton = ESTOQUE;
                mLayoutInventoryTires.setVisibility(View.VISIBLE);
                mLayoutAppliedTires.setVisibility(View.GONE);
                setupTextInventoryOrAppliedTires();
                onPneusReceived(viewModel.getInventoryTires() == null ? Collections.emptyList() : viewModel.getInventoryTires(), selectedButton);
                break;
        }
    }
}
