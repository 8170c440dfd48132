/*
 * Base activity that shows a filter drawer on the end side and hands the user's choices to
 * subclasses each time the drawer closes. onCreate builds the views and runs GetFiltrosTask, which
 * loads companies from EmpresaRepositorio. The first company's regions fill a spinner, and all of
 * their units become one flat list of ItemFiltro; the spinner limits the unit ListView to one
 * region or shows all of them. Subclasses can add category-grouped specific filters with
 * setFiltrosEspecificos, shown in a sectioned RecyclerView with per-category select-all items.
 * Opening the drawer snapshots every selection, and closing it compares the live lists with that
 * snapshot so onFiltrosSelected is told whether anything changed.
 */
package br.com.fenlalin.prolog.commons.ui.filtro;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.colaborador.Empresa;
import br.com.fenlalin.prolog.commons.colaborador.Regional;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.recycler.SectionedRecyclerViewAdapter;
import br.com.fenlalin.prolog.commons.ui.recycler.Sectionizer;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the listener for the drawer, the region spinner, the unit ListView, the
 * section item clicks and the error view's retry button, so every UI event arrives in the methods
 * below.
 */
public abstract class FiltrosDrawerActivity extends BaseActivity implements Sectionizer<ItemFiltro>,
        AdapterView.OnItemSelectedListener, View.OnClickListener, FiltrosAdapter.FiltrosOnClickListener,
        DrawerLayout.DrawerListener, AdapterView.OnItemClickListener, FiltroActions, ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "FiltrosDrawerActivity";
    protected Toolbar mToolbar;
    private final EmpresaRepositorio mRepositorio = Injection.provideEmpresaRepositorio();
    private ErrorView mErrorView;
    private ViewGroup mViewGroupContent;
    private DrawerLayout mDrawerLayout;
    private DefaultOptionSpinner mSpnRegionais;
    private ListView mListViewUnidade;
    private ArrayAdapter<ItemFiltro> mAdapterUnidade;
    private ImageView mImgArrowLocal;
    private ImageView mImgArrowEspecificos;
    private ViewGroup mViewGroupLocal;
    private ViewGroup mViewGroupLocalContent;
    private ViewGroup mViewGroupEspecificos;
    private RecyclerView mRecycler;
    private SectionedRecyclerViewAdapter mSectionedAdapter;
    /**
     * Every unit of every region of the first company, built in onFiltrosReceived. It stays null
     * until a load succeeds, and onDrawerClosed checks for that.
     */
    private List<ItemFiltro> mFiltrosUnidades;
    /**
     * Filters supplied by the subclass; null unless setFiltrosEspecificos has been called.
     */
    private List<ItemFiltro> mFiltrosEspecificos;
    private List<Regional> mRegionais;
    /**
     * Backing list of mAdapterUnidade. It holds the same ItemFiltro objects as mFiltrosUnidades,
     * limited to the selected region, so setting selected here also changes the master list.
     */
    private final List<ItemFiltro> mCurrentUnidadesFiltro = new ArrayList<>();

    /**
     * Stored as the view tag of each collapsible header to record whether its section is expanded.
     */
    private enum LayoutState {
        OPEN,
        CLOSE
    }

    /**
     * Snapshots taken when the drawer opens. They hold new ItemFiltro objects, so later toggles on
     * the live items leave them unchanged.
     */
    private final List<ItemFiltro> mCopiaFiltrosEspecificos = new ArrayList<>();
    private final List<ItemFiltro> mCopiaFiltrosUnidades = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable final Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_filtros_drawer);

        mToolbar = findViewById(R.id.toolbar);
        setUpToolbar(mToolbar);

        mErrorView = findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);

        mViewGroupContent = findViewById(R.id.layout_content);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.addDrawerListener(this);

        mSpnRegionais = findViewById(R.id.spn_regionalFiltro);

        mListViewUnidade = findViewById(R.id.listView_unidade);
        mListViewUnidade.setOnItemClickListener(this);
        // The choice mode must match the row layout picked for the adapter below: multiple choice
        // pairs with checkbox rows, single choice with radio rows.
        if (isUnidadesSelectionMultiChoice()) {
            mListViewUnidade.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        } else {
            mListViewUnidade.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        }
        ProLogger.d(TAG, "isMultiChoice: " + isUnidadesSelectionMultiChoice());
        // The adapter wraps mCurrentUnidadesFiltro itself, so refilling that list and calling
        // notifyDataSetChanged is enough to refresh the rows.
        mAdapterUnidade = new ArrayAdapter<>(
                this,
                isUnidadesSelectionMultiChoice() ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice,
                mCurrentUnidadesFiltro
        );
        mListViewUnidade.setAdapter(mAdapterUnidade);

        mImgArrowLocal = findViewById(R.id.img_arrowLocal);
        mImgArrowEspecificos = findViewById(R.id.img_arrowEspecificos);

        mViewGroupLocal = findViewById(R.id.layout_local_colapse);
        mViewGroupLocalContent = findViewById(R.id.layout_local_content);
        mViewGroupEspecificos = findViewById(R.id.layout_especificos_colapse);
        mViewGroupLocal.setOnClickListener(this);
        mViewGroupEspecificos.setOnClickListener(this);
        findViewById(R.id.btn_filtrar).setOnClickListener(this);

        // Both sections start tagged as closed. onClick calls equals on the tag, so a missing tag
        // would throw on the first tap.
        mViewGroupLocal.setTag(LayoutState.CLOSE);
        mViewGroupEspecificos.setTag(LayoutState.CLOSE);

        mRecycler = findViewById(R.id.recycler_filtros);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setItemAnimator(new DefaultItemAnimator());

        mSpnRegionais.setDefaultOption(R.string.text_commons_regionais);

        // Starts loading as soon as the views exist; task() also opens the drawer.
        task();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_invisible, menu);
        // Whatever the menu resource sets, the filter action is always shown here.
        menu.findItem(R.id.action_filter).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter action toggles the drawer open or shut.
        if (item.getItemId() == R.id.action_filter) {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
                mDrawerLayout.closeDrawer(GravityCompat.END);
            } else {
                mDrawerLayout.openDrawer(GravityCompat.END);
            }
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and only leaves the screen when the drawer is already
        // closed.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    // region SectionRecyclerView

    @Override
    public String getSectionTitle(final ItemFiltro filtros) {
        ProLogger.d(TAG, filtros.category);
        // The recycler groups items into sections by category, so all items sharing a category
        // appear under one header.
        return filtros.category;
    }

    @Override
    public void onItemClick(final int position) {
        // The adapter position also counts section header rows, so it is mapped to an index in
        // mFiltrosEspecificos. The range check drops any index outside that list.
        int realPosition = mSectionedAdapter.getIndexForPosition(position);
        ProLogger.d(TAG, "Real clicked position: " + realPosition);
        if (realPosition >= 0 && realPosition < mFiltrosEspecificos.size()) {
            ItemFiltro filtroClicado = mFiltrosEspecificos.get(realPosition);
            ProLogger.d(TAG, "Filtro clicado selected: " + filtroClicado.selected);
            if (!filtroClicado.typeSelectAll) {
                // Unselecting a single item breaks a full category, so that category's select-all
                // item is cleared first.
                if (filtroClicado.selected) {
                    // Esse ja esta selecionado e eh um dos individuais, o select all deve ser desfeito
                    for (int i = 0; i < mFiltrosEspecificos.size(); i++) {
                        ItemFiltro filtro = mFiltrosEspecificos.get(i);
                        if (filtro.category.equals(filtroClicado.category) && filtro.typeSelectAll) {
                            filtro.selected = false;
                            break;
                        }
                    }
                }
                filtroClicado.selected = !filtroClicado.selected;

                // Verifica se tem o select all
                boolean ultimoDesselecionado = false;
                // The flag becomes true only when the clicked item's category contains a
                // select-all item.
                for (int i = 0; i < mFiltrosEspecificos.size(); i++) {
                    ItemFiltro filtro = mFiltrosEspecificos.get(i);
                    if (filtro.category.equals(filtroClicado.category)) {
                        if (filtro.typeSelectAll) {
                            ultimoDesselecionado = true;
                            break;
                        }
                    }
                }

                // Só seleciona o pai se a categoria tiver um item de selecionar todos
                if (ultimoDesselecionado) {
                    // Example: a category with one select-all item and three single items gives
                    // qtdFilhos 4. When the third single item gets selected,
                    // qtdFiltrosSelecionados is 3 because select-all is still false, 4 - 1 == 3,
                    // and every item in the category, select-all included, is set to selected.
                    int qtdFilhos = 0;
                    int qtdFiltrosSelecionados = 0;
                    for (int i = 0; i < mFiltrosEspecificos.size(); i++) {
                        ItemFiltro filtro = mFiltrosEspecificos.get(i);
                        if (filtro.category.equals(filtroClicado.category)) {
                            qtdFilhos++;
                            if (filtro.selected) {
                                qtdFiltrosSelecionados++;
                            }
                        }
                    }
                    // Se a quantidade de selecionados for a quantidade de filhos menos o pai
                    if (qtdFilhos - 1 == qtdFiltrosSelecionados) {
                        // Seleciona o pai
                        for (int i = 0; i < mFiltrosEspecificos.size(); i++) {
                            ItemFiltro filtro = mFiltrosEspecificos.get(i);
                            if (filtro.category.equals(filtroClicado.category)) {
                                filtro.selected = true;
                            }
                        }
                    }
                }
            } else {
                // Clicking select-all flips its own state and copies that new state to every item
                // of its category.
                final boolean selected = !filtroClicado.selected;
                // Selecionar todos os filhos dessa categoria para selected ou todos os filhos dessa categoria para nao selected
                for (int i = 0; i < mFiltrosEspecificos.size(); i++) {
                    ItemFiltro filtro = mFiltrosEspecificos.get(i);
                    if (filtro.category.equals(filtroClicado.category)) {
                        filtro.selected = selected;
                    }
                }
            }
            // A whole-adapter refresh is used because one click can change several rows of a
            // category.
            mSectionedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ProLogger.d(TAG, "ListView");
        if (isUnidadesSelectionMultiChoice()) {
            // In multi-choice mode the clicked row's check state is copied to its item. The
            // position indexes the region-filtered list, which is also the adapter's list.
            mCurrentUnidadesFiltro.get(position).selected = mListViewUnidade.isItemChecked(position);
        } else {
            // In single-choice mode only the visible region's items are reset. Units of other
            // regions keep their selected flag, so more than one unit can still end up selected in
            // mFiltrosUnidades.
            for (int i = 0; i < mCurrentUnidadesFiltro.size(); i++) {
                mCurrentUnidadesFiltro.get(i).selected = i == position && mListViewUnidade.isItemChecked(i);
            }
        }
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Only the region spinner changes the unit list; any other source is ignored.
        if (parent.getId() == R.id.spn_regionalFiltro) {
            ProLogger.d(TAG, "Spinner");
            ProLogger.d(TAG, "Item Selecionado: " + mSpnRegionais.getSelectedItem().toString());
            mCurrentUnidadesFiltro.clear();
            // Position 0 is the "all" entry added first in onFiltrosReceived. Other positions are
            // one past their index in mRegionais, so position 2 reads mRegionais.get(1).
            if (mSpnRegionais.getSelectedItemPosition() == 0) {
                // Todas regionais
                mCurrentUnidadesFiltro.addAll(mFiltrosUnidades);
            } else {
                final List<Unidade> listUnidade = mRegionais.get(mSpnRegionais.getSelectedItemPosition() - 1).listUnidade;
                // Matching is by equals between a region's Unidade and each item's data, and items
                // are added in the order of the region's unit list.
                for (Unidade unidade : listUnidade) {
                    for (ItemFiltro item : mFiltrosUnidades) {
                        if (unidade.equals(item.data)) {
                            mCurrentUnidadesFiltro.add(item);
                        }
                    }
                }
            }

            final int size = mCurrentUnidadesFiltro.size();
            // ListView check state is kept by row position, so it is reset from each item's
            // selected flag. Otherwise the checks from the previous region's rows would carry over
            // to new items.
            for (int i = 0; i < size; i++) {
                // Colocando todos os filtros que ja eram selecionados
                mListViewUnidade.setItemChecked(i, mCurrentUnidadesFiltro.get(i).selected);
            }
            mAdapterUnidade.notifyDataSetChanged();
            ProLogger.d(TAG, "Qtd unidades nessa regional: " + mCurrentUnidadesFiltro.size());
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    @Override
    public void onClick(@NonNull final View view) {
        switch (view.getId()) {
            case R.id.layout_local_colapse:
                // The tag, the arrow icon and the content visibility change together, so each one
                // always matches the others.
                if (mViewGroupLocal.getTag().equals(LayoutState.CLOSE)) {
                    mViewGroupLocal.setTag(LayoutState.OPEN);
                    mImgArrowLocal.setImageResource(R.drawable.ic_arrow_up);
                    mViewGroupLocalContent.setVisibility(View.VISIBLE);
                } else {
                    mViewGroupLocal.setTag(LayoutState.CLOSE);
                    mImgArrowLocal.setImageResource(R.drawable.ic_arrow_down);
                    mViewGroupLocalContent.setVisibility(View.GONE);
                }
                break;
            case R.id.layout_especificos_colapse:
                if (mViewGroupEspecificos.getTag().equals(LayoutState.CLOSE)) {
                    mViewGroupEspecificos.setTag(LayoutState.OPEN);
                    mImgArrowEspecificos.setImageResource(R.drawable.ic_arrow_up);
                    mRecycler.setVisibility(View.VISIBLE);
                } else {
                    mViewGroupEspecificos.setTag(LayoutState.CLOSE);
                    mImgArrowEspecificos.setImageResource(R.drawable.ic_arrow_down);
                    mRecycler.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_filtrar:
                // The button only closes the drawer; the choices reach the subclass from
                // onDrawerClosed.
                mDrawerLayout.closeDrawer(GravityCompat.END);
                break;
        }
    }

    // region Tasks

    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        // Retry repeats the full load, including hiding the content and the error view.
        task();
    }

    /**
     * Started by task() through startTask. It loads the filter data for the value from
     * ProLogPrefs.getCpf and sends the outcome to onFiltrosReceived or to the error UI.
     */
    private class GetFiltrosTask extends BaseTask<List<Empresa>> {

        @Nullable
        @Override
        public List<Empresa> onExecute() throws Exception {
            return mRepositorio.getFiltros(FiltrosDrawerActivity.this, ProLogPrefs.getCpf());
        }

        @Override
        public void updateView(@Nullable final List<Empresa> empresas) {
            // onFiltrosReceived reads the first element, so this needs a non-null list with at
            // least one company.
            onFiltrosReceived(empresas);
        }

        @Override
        public void onError(@NonNull final Exception e) {
            ProLogger.e(TAG, "Erro ao buscar opções de filtragem", e);
            FiltrosDrawerActivity.this.toast(ErrorMessageFactory.create(FiltrosDrawerActivity.this, e));
            FiltrosDrawerActivity.this.onError();
        }
    }

    // endregion

    // region DrawerListener

    @Override
    public void onDrawerSlide(final View drawerView, final float slideOffset) {

    }

    @Override
    public void onDrawerOpened(final View drawerView) {
        ProLogger.d(TAG, "Drawer foi aberto");
        // Each opening takes a new baseline, so the closing comparison only sees changes made
        // during this opening.
        copyFiltros();
    }

    @Override
    public void onDrawerClosed(final View drawerView) {
        ProLogger.d(TAG, "Drawer foi fechado");

        // Before a successful load there is nothing to report, so subclasses are not called.
        if (mFiltrosUnidades == null) {
            return;
        }

        boolean mudaram;
        if (mFiltrosEspecificos != null) {
            // The copies are separate objects that carry category, name and selected but not data.
            // A change is detected only when ItemFiltro.equals tells a live item apart from its
            // copy.
            mudaram = !mFiltrosEspecificos.containsAll(mCopiaFiltrosEspecificos) || !mFiltrosUnidades.containsAll(mCopiaFiltrosUnidades);
        } else {
            mudaram = !mFiltrosUnidades.containsAll(mCopiaFiltrosUnidades);
        }

        ProLogger.d(TAG, "Filtros mudaram: " + mudaram);
        // Subclasses are called on every close after a load, with the flag telling them whether to
        // act. They get the full unit list, not only the current region.
        onFiltrosSelected(mFiltrosUnidades, mFiltrosEspecificos, mudaram);
    }

    @Override
    public void onDrawerStateChanged(final int newState) {

    }

    // endregion

    // region FiltroActions

    @Override
    public void show() {
        openDrawerIfNotOpen();
    }

    @Override
    public void hide() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    // endregion

    // region Métodos e funções

    protected abstract void onFiltrosSelected(@NonNull final List<ItemFiltro> filtrosUnidades,
                                              @Nullable final List<ItemFiltro> filtrosEspecificos,
                                              final boolean filtrosMudaram);

    /**
     * Read in onCreate to set the choice mode and row layout, and again on every unit click, so it
     * must return the same value each time.
     */
    protected abstract boolean isUnidadesSelectionMultiChoice();

    /**
     * Uses views bound in onCreate, so it must not be called before onCreate has run. Each call
     * replaces the recycler's adapter with one built for the new list.
     */
    protected void setFiltrosEspecificos(@Nullable final List<ItemFiltro> listFiltros) {
        mViewGroupEspecificos.setVisibility(View.VISIBLE);
        mFiltrosEspecificos = listFiltros;
        FiltrosAdapter adapter = new FiltrosAdapter(this, mFiltrosEspecificos, this);
        mSectionedAdapter = new SectionedRecyclerViewAdapter(
                this,
                R.layout.partial_section_filtros,
                R.id.txt_sectionTitle, adapter,
                this);
        mSectionedAdapter.setSections(mFiltrosEspecificos);
        mRecycler.setAdapter(mSectionedAdapter);
        // While the drawer is open, the snapshot is retaken so the new list becomes the baseline.
        // Otherwise onDrawerClosed would compare it against an older copy.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            copyFiltrosEspecificos();
        }
    }

    private void task() {
        // Content and error view are both hidden while the load runs; startTask is given the
        // progress view to show.
        mErrorView.setVisibility(View.INVISIBLE);
        mViewGroupContent.setVisibility(View.INVISIBLE);
        openDrawerIfNotOpen();
        startTask("buscar_filtros", new GetFiltrosTask(), R.id.progress_filtros, this);
    }

    private void onError() {
        mViewGroupContent.setVisibility(View.INVISIBLE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void onSuccess() {
        mViewGroupContent.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.INVISIBLE);
        openDrawerIfNotOpen();
    }

    private void openDrawerIfNotOpen() {
        if (!mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
    }

    private void onFiltrosReceived(@NonNull final List<Empresa> empresas) {
        // Only the first company's regions are used.
        mRegionais = empresas.get(0).listRegional;
        mFiltrosUnidades = new ArrayList<>();

        final List<String> nomesRegionais = new ArrayList<>();
        // The "all" entry comes first, which is why the spinner positions are shifted by one
        // relative to mRegionais.
        nomesRegionais.add(getString(R.string.text_commons_todos));
        for (Regional regional : mRegionais) {
            nomesRegionais.add(regional.nome);
            for (Unidade unidade : regional.listUnidade) {
                final ItemFiltro filtro = new ItemFiltro();
                // Each unit becomes one filter item with its region's name as the category and the
                // Unidade as data, so onItemSelected can match it by region later.
                filtro.category = regional.nome;
                filtro.name = unidade.nome;
                filtro.data = unidade;

                mFiltrosUnidades.add(filtro);
            }
        }

        final ArrayAdapter<String> dataAdapter = ViewHelper.createArrayAdapter(this, mSpnRegionais);
        dataAdapter.addAll(nomesRegionais);

        // The listener is added only after mRegionais and mFiltrosUnidades are set, since
        // onItemSelected reads both.
        mSpnRegionais.addOnItemSelectedListener(this);

        // task() opened the drawer before the data arrived, so the snapshot taken then was empty
        // and is retaken now.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            copyFiltrosUnidades();
        }

        onSuccess();
    }

    /**
     * Método que clona todos os filtros como estão no momento para realizar a copia deles antes de o
     * Drawer ser fechado. Depois ao comparar as duas listas é possível identificar se houveram
     * mudança nos filtros.
     */
    private void copyFiltros() {
        ProLogger.d(TAG, "Unidades: " + mFiltrosUnidades);
        ProLogger.d(TAG, "Específicos: " + mFiltrosEspecificos);

        copyFiltrosUnidades();
        copyFiltrosEspecificos();
    }

    /**
     * Copies only category, name and selected into new objects, so later toggles on the live items
     * do not reach the snapshot. A null list leaves the snapshot empty.
     */
    private void copyFiltrosUnidades() {
        // Copiando os filtros antes do Drawer ser fechado
        mCopiaFiltrosUnidades.clear();
        if (mFiltrosUnidades != null) {
            final int size = mFiltrosUnidades.size();
            for (int i = 0; i < size; i++) {
                final ItemFiltro item = mFiltrosUnidades.get(i);
                final ItemFiltro newItem = new ItemFiltro();
                newItem.category = item.category;
                newItem.name = item.name;
                newItem.selected = item.selected;
                mCopiaFiltrosUnidades.add(newItem);
            }
        }
    }

    /**
     * Same copy as for units, applied to the specific filters; while they are null the snapshot
     * stays empty.
     */
    private void copyFiltrosEspecificos() {
        // Copiando os filtros antes do Drawer ser fechado
        mCopiaFiltrosEspecificos.clear();
        if (mFiltrosEspecificos != null) {
            final int size = mFiltrosEspecificos.size();
            for (int i = 0; i < size; i++) {
                final ItemFiltro item = mFiltrosEspecificos.get(i);
                final ItemFiltro newItem = new ItemFiltro();
                newItem.category = item.category;
                newItem.name = item.name;
                newItem.selected = item.selected;
                mCopiaFiltrosEspecificos.add(newItem);
            }
        }
    }
    // endregion

}
