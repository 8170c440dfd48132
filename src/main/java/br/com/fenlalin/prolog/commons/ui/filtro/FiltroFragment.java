package br.com.fenlalin.prolog.commons.ui.filtro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Empresa;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorio;
import br.com.fenlalin.prolog.commons.events.FilterEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

import rx.Single;

/**
 * Base for screens that pick a filter: it loads the companies' filter options once, shows
 * FiltroDialog in a child fragment and turns the dialog's result Intent into a Filtro for
 * onFiltroSelected.
 */
public abstract class FiltroFragment extends BaseFragment {
    private static final String TAG = FiltroFragment.class.getSimpleName();
    // Constantes usadas para as strings retornadas do filtro
    public static final String DATA_INICAL = "data_inicial";
    public static final String DATA_FINAL = "data_final";
    public static final String COD_EMPRESA = "cod_empresa";
    public static final String NOME_EMPRESA = "nome_empresa";
    public static final String COD_REGIONAL = "cod_regional";
    public static final String NOME_REGIONAL = "nome_regional";
    public static final String COD_UNIDADE = "cod_unidade";
    public static final String NOME_UNIDADE = "nome_unidade";
    public static final String COD_EQUIPE = "cod_equipe";
    public static final String NOME_EQUIPE = "nome_equipe";
    public static final String SELECIONOU_TODAS_REGIONAIS = "selecionou_todas_regionais";
    public static final String SELECIONOU_TODAS_UNIDADES = "selecionou_todas_unidades";
    public static final String SELECIONOU_TODAS_EQUIPES = "selecionou_todas_equipes";
    public static final String GRANULARITY = "granularity";
    public static final String HAS_PERIODO = "has_periodo";
    /**
     * Indica o nível de granularidade padrão da consulta.
     */
    @Granularity
    private static final String DEFAULT_GRANULARITY = Granularity.EQUIPE;
    /**
     * Indica se o filtro tem a opção de seleção de período.
     */
    private static final boolean DEFAULT_HAS_PERIODO = true;
    /**
     * Constantes que indicam se no filtro deve ser mostrada a opção de selecionar todas as regionais ou
     * todas as unidades.
     */
    private static final boolean DEFAULT_SELECIONAR_TODAS_REGIONAIS = false;
    private static final boolean DEFAULT_SELECIONAR_TODAS_UNIDADES = false;
    private static final String LIST_EMPRESAS_KEY = "list_empresas";
    // Indica se as opções de filtragem são buscadas automaticamente ao criar a tela
    private static final boolean DEFAULT_AUTO_LOAD = true;
    private final EmpresaRepositorio mRepositorio;
    private static final String ACTION_FILTER_SHOWING_KEY = "action_filter_showing_key";
    /**
     * The dialog result is accepted only when this request code comes back with RESULT_OK; the
     * same value is passed to FiltroDialog.newInstance.
     */
    private static final int DIALOG_FILTRO_REQUEST_CODE = 0xF;
    private List<Empresa> mListEmpresas;
    private boolean mActionFilterShowing;

    /**
     * Both constructors enable the options menu, since the filter icon lives there.
     */
    public FiltroFragment() {
        mRepositorio = Injection.provideEmpresaRepositorio();
        setHasOptionsMenu(true);
    }

    public FiltroFragment(@LayoutRes final int contentLayoutId) {
        super(contentLayoutId);
        mRepositorio = Injection.provideEmpresaRepositorio();
        setHasOptionsMenu(true);
    }

    @CallSuper
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProLogger.d(TAG, "savedInstanceState: " + savedInstanceState);
        // On recreation the loaded list and icon state come back from the bundle, so
        // onActivityCreated skips the fetch when a list was saved.
        if (savedInstanceState != null) {
            mActionFilterShowing = savedInstanceState.getBoolean(ACTION_FILTER_SHOWING_KEY);
            mListEmpresas = Parcels.unwrap(savedInstanceState.getParcelable(LIST_EMPRESAS_KEY));
            ProLogger.d(TAG, "Recuperou lista de empresas: " + mListEmpresas);
        }
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null list means nothing was loaded yet; subclasses that turn off auto load fetch only
        // when the filter icon is tapped.
        if (mListEmpresas == null && shouldLoadAutomatic()) {
            startTask("busca_filtros", new GetFiltrosTask());
        }
    }

    public abstract void onFiltroSelected(final Filtro filtro);

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Other request codes and cancelled results are ignored, so onFiltroSelected never runs
        // for them.
        if (requestCode == DIALOG_FILTRO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            ProLogger.d(TAG, "onActivityResult() called");
            final Filtro filtro = new Filtro();
            // Recuperamos dados do Filtro na Intent
            filtro.dataInicial = data.getLongExtra(DATA_INICAL, 0L);
            filtro.dataFinal = data.getLongExtra(DATA_FINAL, 0L);
            filtro.codEmpresa = data.getLongExtra(COD_EMPRESA, -1L);
            filtro.nomeEmpresa = data.getStringExtra(NOME_EMPRESA);
            filtro.codRegional = data.getLongExtra(COD_REGIONAL, -1L);
            filtro.nomeRegional = data.getStringExtra(NOME_REGIONAL);
            filtro.codUnidade = data.getLongExtra(COD_UNIDADE, -1L);
            filtro.nomeUnidade = data.getStringExtra(NOME_UNIDADE);
            filtro.codEquipe = data.getLongExtra(COD_EQUIPE, -1L);
            filtro.nomeEquipe = data.getStringExtra(NOME_EQUIPE);
            filtro.selecionouTodasRegionais = data.getBooleanExtra(SELECIONOU_TODAS_REGIONAIS, false);
            filtro.selecionouTodasUnidades = data.getBooleanExtra(SELECIONOU_TODAS_UNIDADES, false);
            filtro.selecionouTodasEquipes = data.getBooleanExtra(SELECIONOU_TODAS_EQUIPES, false);
            // Granularity has no default and stays null if the dialog did not send it.
            filtro.granularity = data.getStringExtra(GRANULARITY);
            filtro.hasPeriodo = data.getBooleanExtra(HAS_PERIODO, DEFAULT_HAS_PERIODO);
            onFiltroSelected(filtro);
        }
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ACTION_FILTER_SHOWING_KEY, mActionFilterShowing);
        // The list is wrapped even when null, so a rotation before the fetch ends restores a null
        // list and fetches again.
        outState.putParcelable(LIST_EMPRESAS_KEY, Parcels.wrap(mListEmpresas));
        ProLogger.d(TAG, "Salvando dados - configuration change");
    }

    @CallSuper
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is inflated with the filter item hidden; it only appears once options are
        // loaded, loading failed, or auto load is off.
        inflater.inflate(R.menu.menu_filter_invisible, menu);
        if (mActionFilterShowing || !shouldLoadAutomatic()) {
            // Mostramos o ícone de filtro
            mActionFilterShowing = true;
            menu.findItem(R.id.action_filter).setVisible(true);
        }
    }

    @CallSuper
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            showFiltroDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Mostra o dialog fragment do filtro, buscando antes as opções de filtragem caso ainda não existam.
     */
    protected void showFiltroDialog() {
        // With no list yet, the fetch runs and its updateView opens the dialog once the data
        // arrives.
        if (mListEmpresas != null) {
            showDialog(getChildFragmentManager(), mListEmpresas);
        } else {
            startTask("busca_filtros", new GetFiltrosTask());
        }
    }

    /**
     * With "all units" chosen, returns every real unit of the chosen regional across all
     * companies, leaving out the "all" placeholder entry. It relies on mListEmpresas being loaded.
     * Example: regional 3 holding the "all" entry plus units 10 and 11 gives [10, 11].
     */
    protected List<Long> getCodUnidadesSelecionadosFiltro(final Filtro filtro) {
        if (!filtro.selecionouTodasUnidades) {
            return Collections.singletonList(filtro.getCodUnidade());
        }
        return Stream.of(mListEmpresas)
                .flatMap(empresa -> Stream.of(empresa.getListRegional()))
                .filter(regional -> regional.getCodigo().equals(filtro.getCodRegional()))
                .flatMap(regional -> Stream.of(regional.getListUnidade()))
                .filter(unidade -> !Unidade.isUnidadeTodas(unidade))
                .map(Unidade::getCodigo)
                .collect(Collectors.toList());
    }

    protected Single<List<Long>> getCodUnidadesSelecionadosFiltroRx(final Filtro filtro) {
        // Runs the same lookup lazily, on whatever scheduler the caller subscribes on.
        return Single.fromCallable(() -> getCodUnidadesSelecionadosFiltro(filtro));
    }

    private class GetFiltrosTask extends BaseTask<List<Empresa>> {

        @Override
        public List<Empresa> onExecute() throws Exception {
            // Options depend on the logged-in user's CPF stored in the prefs.
            return mRepositorio.getFiltros(ProLogApplication.getContext(), ProLogPrefs.getCpf());
        }

        @Override
        public void updateView(final List<Empresa> listEmpresas) {
            // The list is stored even if the fragment is detached, so a later open reuses it
            // instead of fetching again.
            mActionFilterShowing = true;
            mListEmpresas = listEmpresas;
            // Só atualizamos o menu e mostramos o dialog se o fragment ainda estiver adicionado
            if (isAdded()) {
                getActivity().invalidateOptionsMenu();
                showDialog(getChildFragmentManager(), mListEmpresas);
            }
        }

        @Override
        public void onError(final Exception exception) {
            ProLogBus.sendEvent(new FilterEvents.OnFilterError(exception));
            // The icon is shown even after a failure so the user can tap it and retry the fetch.
            mActionFilterShowing = true;
            // Só atualizamos o menu se o fragment ainda estiver adicionado
            if (isAdded()) {
                getActivity().invalidateOptionsMenu();
            }
            ProLogger.e(TAG, "Erro ao buscar opções de filtragem", exception);
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }

    private void showDialog(final FragmentManager fm, final List<Empresa> listEmpresa) {
        final FragmentTransaction ft = fm.beginTransaction();
        // Any dialog still open is removed in the same transaction, so at most one filter dialog
        // exists.
        final Fragment fragment = fm.findFragmentByTag("dialog_filtro_unidade");
        if (fragment != null) {
            ft.remove(fragment);
        }
        ft.add(
                FiltroDialog.newInstance(
                        listEmpresa,
                        hasPeriodo(),
                        getGranularity(),
                        enableSelecionarTodasRegionais(),
                        enableSelecionarTodasUnidades(),
                        DIALOG_FILTRO_REQUEST_CODE), "dialog_filtro_unidade");
        // Allows state loss because the task can finish after onSaveInstanceState, where a plain
        // commit would throw.
        ft.commitAllowingStateLoss();
    }

    /**
     * Indica se as opções de filtragem devem ser buscadas automaticamente ao criar a tela. Caso seja falso,
     * o ícone de filtro já é mostrado e a busca acontece ao abrir o filtro.
     *
     * @return true - busca as opções de filtragem automaticamente.
     */
    protected boolean shouldLoadAutomatic() {
        return DEFAULT_AUTO_LOAD;
    }

    /**
     * Indica se esse filtro terá a opção de selecionar todas as regionais de uma vez.
     *
     * @return true para mostrar a opção, false para não mostrar
     */
    protected boolean enableSelecionarTodasRegionais() {
        return DEFAULT_SELECIONAR_TODAS_REGIONAIS;
    }

    protected boolean enableSelecionarTodasUnidades() {
        return DEFAULT_SELECIONAR_TODAS_UNIDADES;
    }

    /**
     * Indica o nível de granularidade da consulta a ser feita.
     *
     * @return {@link Granularity#EQUIPE}, {@link Granularity#UNIDADE}, {@link Granularity#REGIONAL}
     */
    @Granularity
    protected String getGranularity() {
        return DEFAULT_GRANULARITY;
    }

    /**
     * Indica se essa consulta terá seleção de período
     *
     * @return true - Mostra o período no filtro para ser selecionado, false - não mostra o campo de seleção de período
     */
    protected boolean hasPeriodo() {
        return DEFAULT_HAS_PERIODO;
    }
}
