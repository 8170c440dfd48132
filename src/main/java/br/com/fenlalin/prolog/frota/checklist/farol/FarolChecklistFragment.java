/*
 * Shows one day of vehicle checklist entries (FarolVeiculoDia) for the unit stored in ProLogPrefs.
 * The list can be narrowed by a three-position segmented filter (all, type 'S', type 'R') and a
 * text search, and a switch decides whether retroactive critical items are requested. Every fetch
 * goes through task(), which starts a GetFarolChecklistTask. On success onFarolChecklistReceived
 * rebuilds the adapter and reapplies both filters; on failure onError shows a toast. Because the
 * instance is retained, mFarolChecklist survives view recreation, and onActivityCreated reuses it
 * instead of fetching again.
 */
package br.com.fenlalin.prolog.frota.checklist.farol;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.custom.SegmentedButton;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.OkDialog;
import br.com.fenlalin.prolog.commons.ui.recycler.VerticalSpacesItemDecoration;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.checklist.data.ChecklistRepositorio;
import br.com.fenlalin.prolog.frota.checklist.farol._model.FarolChecklist;
import br.com.fenlalin.prolog.frota.checklist.farol._model.FarolVeiculoDia;
import br.com.fenlalin.prolog.frota.checklist.farol.dialog.FarolChecklistDialog;

import java.util.List;

public final class FarolChecklistFragment extends BaseFragment implements SegmentedButton.OnButtonClickListener,
        CompoundButton.OnCheckedChangeListener,
        OnItemClickListener,
        View.OnClickListener,
        SearchEditText.SearchListener,
        ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "FarolChecklistFragment";
    private EmptyRecyclerView mRecyclerFarolChecklist;
    private FarolChecklistAdapter mAdapter;
    private View mEmptyView;
    private ErrorView mErrorView;
    private SearchEditText mEdtSearch;
    private CompoundButton mSwitchItensRetroativos;
    private SegmentedButton mSegmentedButton;
    private FarolChecklist mFarolChecklist;
    private ImageView mImgRefresh;
    /**
     * Read by GetFarolChecklistTask on every fetch; onCheckedChanged updates it and then fetches
     * again, because the flag changes the data the repository returns.
     */
    private boolean mMostrarItensCriticosRetroativos = true;
    /**
     * Held outside the adapter so that a query typed before any data arrives is still applied in
     * onFarolChecklistReceived; an empty string means no search filter.
     */
    private String mSearchQuery = "";
    /**
     * Used by setupSegmentedButton to restore the selection when the view is rebuilt for the
     * retained instance; onFarolChecklistReceived reads the button's own position instead.
     */
    private int mCurrentSelectedButtonPosition = 0;
    private final ChecklistRepositorio mRepositorio = Injection.provideChecklistRepositorio();

    /**
     * setRetainInstance(true) keeps this object and its fields across configuration changes, so
     * only the views from onCreateView are rebuilt.
     */
    public FarolChecklistFragment() {
        setHasOptionsMenu(true);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_farol_checklist, container, false);
        mRecyclerFarolChecklist = view.findViewById(R.id.recycler_farolChecklist);
        mEmptyView = view.findViewById(R.id.emptyView);
        mErrorView = view.findViewById(R.id.errorView);
        mEdtSearch = view.findViewById(R.id.searchEditText);
        mSwitchItensRetroativos = view.findViewById(R.id.switch_itensCriticosRetroativos);
        mSegmentedButton = view.findViewById(R.id.segmentedButton);
        view.findViewById(R.id.imgBtn_info).setOnClickListener(this);
        setupSwitchItensCritiosRetroativos();
        setupSegmentedButton();
        setupSearchEditText();
        setupRecyclerView();
        setupErrorView();
        // The swipe layout is passed in directly because no field keeps it; task(true) later
        // refers to it only by its id.
        setupSwipeToRefresh(view.findViewById(R.id.swipeToRefresh));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null value means no fetch has succeeded yet; otherwise the retained result is pushed
        // into the freshly created views without a network round trip.
        if (mFarolChecklist == null) {
            task(false);
        } else {
            // Reaproveitamos a busca
            onFarolChecklistReceived(mFarolChecklist);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_farol_checklist, menu);
        final MenuItem itemRefreshFarolChecklist = menu.findItem(R.id.action_refresh_farol_checkllist);
        final ViewGroup actionView = (ViewGroup) itemRefreshFarolChecklist.getActionView();
        // mImgRefresh is assigned only here, after onCreateView, which is why stopRefreshAnimation
        // and onFarolChecklistReceived check it for null.
        mImgRefresh = actionView.findViewById(R.id.img_refreshFarolChecklist);
        // A action view customizada não repassa o clique ao menu, então encaminhamos manualmente.
        actionView.setOnClickListener(v -> onOptionsItemSelected(itemRefreshFarolChecklist));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh_farol_checkllist) {
            // The rotation repeats until stopRefreshAnimation clears it, which happens on both
            // success and error; the cast requires rotate_infinite to be defined as an animation
            // set.
            final AnimationSet animation = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.rotate_infinite);
            mImgRefresh.startAnimation(animation);
            task(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        OkDialog.show(
                getChildFragmentManager(),
                getString(R.string.text_checklist_farol_checklist_itens_criticos_retroativos),
                getString(R.string.text_checklist_farol_checklist_itens_criticos_retroativos_explicacao)
        );
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ProLogger.d(TAG, "Switch alterado. Noto estado: " + isChecked);
        mMostrarItensCriticosRetroativos = isChecked;
        // Unlike the segment and search filters, which work on the loaded list, this flag needs a
        // new fetch.
        task(false);
    }

    @Override
    public void onButtonClicked(int buttonPosition) {
        ProLogger.d(TAG, "Botão clicado: " + buttonPosition);
        // Before the first result there is neither an adapter nor mFarolChecklist, so the click is
        // ignored and the position is not stored.
        if (mAdapter == null) return;
        mCurrentSelectedButtonPosition = buttonPosition;
        // Aplicamos o filtro
        applySegmentedButtonFilter(buttonPosition);
        applySearchQueryFilter();
    }

    @Override
    public void onQueryTextChanged(String s) {
        // Stored before the adapter check so the query survives until data arrives.
        mSearchQuery = s;
        if (mAdapter == null) return;
        // Aplicamos o filtro no adapter
        mAdapter.getFilter().filter(s);
    }

    @Override
    public void onItemClick(View view, int position) {
        ProLogger.d(TAG, "Item do adapter clicado: " + position);
        // The adapter maps the clicked position to its item, so the position is resolved against
        // the list the adapter is currently showing.
        FarolChecklistDialog.show(getChildFragmentManager(), mAdapter.getItemByPosition(position));
    }

    @Override
    public void onClickButtonRetry(ErrorView errorView) {
        task(false);
    }

    private void setupSwitchItensCritiosRetroativos() {
        mSwitchItensRetroativos.setOnCheckedChangeListener(this);
    }

    private void setupSegmentedButton() {
        mSegmentedButton.addButton(getString(R.string.text_checklist_farol_todos))
                .addButton(getString(R.string.text_checklist_farol_saida))
                .addButton(getString(R.string.text_checklist_farol_retorno));
        mSegmentedButton.setAllCaps(true);
        mSegmentedButton.setOnButtonClickedListener(this);
        // Restores the last segment after the view is recreated; it defaults to 0, the "all"
        // button.
        mSegmentedButton.setButtonSelected(mCurrentSelectedButtonPosition);
    }

    private void setupSearchEditText() {
        mEdtSearch.setSearchListener(this);
    }

    private void setupRecyclerView() {
        final Context context = getContext();
        mRecyclerFarolChecklist.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerFarolChecklist.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mRecyclerFarolChecklist.addItemDecoration(new VerticalSpacesItemDecoration(context, R.dimen.spacing_tiny));
        // Turning off splitting keeps a multi-finger touch from reaching two rows at once.
        mRecyclerFarolChecklist.setMotionEventSplittingEnabled(false);
        mRecyclerFarolChecklist.setNestedScrollingEnabled(true);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupSwipeToRefresh(SwipeRefreshLayout swipeToRefresh) {
        // The pull gesture passes true so that task names the swipe layout, not R.id.progress, as
        // the progress view.
        swipeToRefresh.setOnRefreshListener(() -> task(true));
        swipeToRefresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    private void task(final boolean pullToRefresh) {
        // Hides the error from an earlier failure before the new attempt; onError shows it again
        // only if nothing was ever loaded.
        mErrorView.setVisibility(View.GONE);
        // The string is the tag passed to startTask, and the third argument is the id of the
        // progress view for this fetch.
        startTask("busca_farol_checklist",
                new GetFarolChecklistTask(),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress);
    }

    public void onFarolChecklistReceived(@NonNull final FarolChecklist farolChecklist) {
        // mImgRefresh comes from onCreateOptionsMenu; a result may arrive before the options menu is
        // built (a fast answer, or one restored in onActivityCreated), so it is skipped until then.
        if (mImgRefresh != null) mImgRefresh.setVisibility(View.VISIBLE);
        stopRefreshAnimation();
        mFarolChecklist = farolChecklist;
        mErrorView.setVisibility(View.GONE);
        makeViewsVisible();
        // A new adapter is built over the full list for each result, so the active segment and the
        // search query are applied to it again just below.
        mAdapter = new FarolChecklistAdapter(getContext(), mFarolChecklist.farolVeiculos);
        mAdapter.setOnItemClickListener(this);
        mRecyclerFarolChecklist.setAdapter(mAdapter);
        mRecyclerFarolChecklist.setEmptyView(mEmptyView);
        // Aplicamos os filtros
        applySegmentedButtonFilter(mSegmentedButton.getCurrentSelectedButtonPosition());
        applySearchQueryFilter();
        setQuantidadeChecklists();
    }

    /**
     * Position 0 shows the total, 1 the 'S' count and 2 the 'R' count. For example, 10 vehicles
     * with 4 of type 'S' and 6 of type 'R' give "10", "4" and "6". The counts come from the
     * fetched list and ignore the search query.
     */
    private void setQuantidadeChecklists() {
        // Ajustamos a contagem dos botões
        mSegmentedButton.setSubTextForPosition(String.valueOf(
                mFarolChecklist.farolVeiculos.size()), 0);
        mSegmentedButton.setSubTextForPosition(String.valueOf(
                mFarolChecklist.getByTipoChecklist('S').size()), 1);
        mSegmentedButton.setSubTextForPosition(String.valueOf(
                mFarolChecklist.getByTipoChecklist('R').size()), 2);
    }

    private void stopRefreshAnimation() {
        if (mImgRefresh != null) mImgRefresh.clearAnimation();
    }

    private void applySearchQueryFilter() {
        // An empty query is skipped, leaving the list the segment filter set.
        if (!mSearchQuery.isEmpty()){
            mAdapter.getFilter().filter(mSearchQuery);
        }
    }

    private void applySegmentedButtonFilter(int buttonPosition) {
        // The list fades out while its contents are replaced, and after 300 ms it fades back in.
        mRecyclerFarolChecklist.animate().alpha(0);
        final List<FarolVeiculoDia> farolVeiculos;
        // Any position other than 0 or 1 falls through to type 'R', the third button.
        if (buttonPosition == 0) {
            // O usuário selecionou todos, porquisso mostramos todos os veículos
            farolVeiculos = mFarolChecklist.farolVeiculos;
        } else if (buttonPosition == 1) {
            farolVeiculos = mFarolChecklist.getByTipoChecklist('S');
        } else {
            farolVeiculos = mFarolChecklist.getByTipoChecklist('R');
        }
        mAdapter.show(farolVeiculos);
        mRecyclerFarolChecklist.postDelayed(() -> mRecyclerFarolChecklist.animate().alpha(1), 300);
    }

    private void makeViewsVisible() {
        mEdtSearch.setVisibility(View.VISIBLE);
        mSegmentedButton.setVisibility(View.VISIBLE);
        ((ViewGroup) mSwitchItensRetroativos.getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * The inner class reads the fragment's fields when it runs, so a fetch always uses the current
     * switch state and the unit code in the preferences.
     */
    private class GetFarolChecklistTask extends BaseTask<FarolChecklist> {

        @Override
        public FarolChecklist onExecute() throws Exception {
            final Context context = getContext();
            return mRepositorio.getFarolChecklist(
                    context,
                    ProLogPrefs.getCodUnidade(),
                    mMostrarItensCriticosRetroativos);
        }

        @Override
        public void updateView(FarolChecklist farolChecklist) {
            onFarolChecklistReceived(farolChecklist);
        }

        @Override
        public void onError(@NonNull Exception e) {
            ProLogger.e(TAG, "Erro ao buscar checklists", e);
            toast(ErrorMessageFactory.create(getContext(), e));
            // If a list is already on screen it is kept and only the toast reports the failure;
            // the full error view, with its retry button, appears only when there is nothing to
            // show.
            if (mFarolChecklist == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            stopRefreshAnimation();
        }
    }
}
