/*
 * Loads a schedule of vehicles grouped by model with a background task driven by a unit filter,
 * and shows it in an expandable list with three progress bars for the sulco, pressão and combined
 * counts. The list can be narrowed by search text and by a switch that keeps only pending
 * vehicles. Clicking a vehicle opens an options dialog, whose answer starts the new-inspection
 * activity. Bus events either mark a vehicle in the loaded schedule and redraw the counters, or
 * trigger a reload. The filter, the schedule and the adapter are shared by all callbacks; the
 * filter is set in onCreate, views are bound in onCreateView, and the first load or reuse happens
 * in onActivityCreated.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.nova.cronograma;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.AfericaoEvents;
import br.com.fenlalin.prolog.commons.events.MovimentacaoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.LoadMode;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.util.AndroidUtils;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.StringUtils;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.CronogramaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.FormaColetaDadosAfericaoEnum;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.ModeloPlacasAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.TipoMedicaoColetadaAfericao;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.SelecaoOpcoesNovaAfericaoDialog;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.SelecaoOpcoesNovaAfericaoListener;
import br.com.fenlalin.prolog.frota.pneu.afericao.nova.placa.NovaAfericaoPlacaActivity;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import org.greenrobot.eventbus.Subscribe;

/**
 * One object serves as listener for list clicks, the switch, filter results, search, retry, button
 * clicks and the dialog result; each of these routes into task() or into the adapter.
 */
public final class CronogramaAfericaoFragment extends FiltroFragment implements ExpandableListView.OnChildClickListener,
        CompoundButton.OnCheckedChangeListener, Filter.FilterListener, SearchEditText.SearchListener, ErrorView.OnButtonRetryClickListener,
        View.OnClickListener, SelecaoOpcoesNovaAfericaoListener {

    private static final String TAG = "CronogramaAfericaoFragment";

    /**
     * Obtained once per instance and used only inside GetCronogramaAfericaoTask.onExecute.
     */
    private final AfericaoRepositorio mRepositorio = Injection.provideAfericaoRepositorio();

    private android.widget.TextView mEmptyView;
    private ErrorView mErrorView;
    private ExpandableListView mExpandableCronograma;
    private SearchEditText mSearchView;
    private RoundCornerProgressBar mProgressAfericoes;
    private RoundCornerProgressBar mProgressAfericoesPressao;
    private RoundCornerProgressBar mProgressAfericoesSulco;
    private SwipeRefreshLayout mSwipeToRefresh;
    private ViewGroup mLayoutProgress;
    private ImageView mImgExpandArrow;
    private ImageButton mImgBtnFilterInformations;
    private android.widget.TextView mTxtProgressAfericoes;
    private android.widget.TextView mTxtProgressPressaoMeta;
    private android.widget.TextView mTxtProgressSulcoMeta;
    private SwitchCompat mSwitchOcultarAferidos;

    private FiltroView mFiltroView;
    /**
     * Current filter; it is replaced only in GetCronogramaAfericaoTask.updateView, so retry,
     * refresh and events keep using the last filter that loaded successfully, or the default one.
     */
    private Filtro mFiltro;

    /**
     * Null until the first schedule arrives; several callbacks return early while it is null.
     */
    private CronogramaAfericaoAdapter mAdapter;
    /**
     * Last loaded schedule; null until the first success, and that null decides whether onError
     * shows the ErrorView and whether onActivityCreated loads again.
     */
    private CronogramaAfericao mCronogramaAfericao;
    /**
     * Kept in the retained instance so a recreated view can restore the progress panel's expanded
     * or collapsed state.
     */
    private boolean mIsProgressExpanded = false;

    public CronogramaAfericaoFragment() {
        // Retaining the instance keeps the filter and schedule fields across configuration changes
        // while the views are bound again in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The subscription lasts from onCreate to onDestroy, so it spans every view recreation in
        // between.
        ProLogBus.register(this);

        // A default filter is created only when no filter is already held.
        if (mFiltro == null) {
            applyDefaultFilteringOptions();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_cronograma_afericao, container, false);

        // The screen stays on for as long as this view is attached.
        v.setKeepScreenOn(true);

        mSwipeToRefresh = v.findViewById(R.id.swipeToRefresh);
        mEmptyView = v.findViewById(R.id.emptyView);
        mErrorView = v.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);
        mFiltroView = v.findViewById(R.id.filtroView);
        mProgressAfericoes = v.findViewById(R.id.progress_afericoesMeta);
        mTxtProgressAfericoes = v.findViewById(R.id.txt_progressAfericoesMeta);
        mLayoutProgress = v.findViewById(R.id.layout_progressAfericao);
        mImgExpandArrow = v.findViewById(R.id.img_expandArrow);
        mImgExpandArrow.setOnClickListener(this);
        mProgressAfericoesPressao = v.findViewById(R.id.progress_geralAfericaoPressao);
        mProgressAfericoesSulco = v.findViewById(R.id.progress_geralAfericaoSulco);
        mTxtProgressPressaoMeta = v.findViewById(R.id.txt_geralAfericaoPressaoMeta);
        mTxtProgressSulcoMeta = v.findViewById(R.id.txt_geralAfericaoSulcoMeta);
        // Switch
        mSwitchOcultarAferidos = v.findViewById(R.id.switch_ocultarVeiculosAferidos);
        mSwitchOcultarAferidos.setOnCheckedChangeListener(this);
        // Informações do filtro
        mImgBtnFilterInformations = v.findViewById(R.id.btn_informacoesFiltro);
        mImgBtnFilterInformations.setOnClickListener(this);
        mSearchView = v.findViewById(R.id.searchEditText);
        mSearchView.setSearchListener(this);
        // The search text size is 15dp converted to pixels for the current density.
        mSearchView.resizeText((int) AndroidUtils.dpToPx(mSearchView.getContext(), 15));
        mExpandableCronograma = v.findViewById(R.id.expandable_cronogramaAfericao);
        mExpandableCronograma.setOnChildClickListener(this);
        setupSwipeToRefresh();
        final TextView textPressaoHeader = v.findViewById(R.id.txt_pressao);
        final TextView textSulcoHeader = v.findViewById(R.id.txt_sulco);
        // Foi necessário usar post porque caso contrário o valor de getWidth() vem com 0
        textPressaoHeader.post(() -> {
            // Seta a mesma largura do outro TextView
            textSulcoHeader.getLayoutParams().width = textPressaoHeader.getWidth();

            // The collapse runs inside the post, after the first layout, so a panel left expanded
            // before recreation stays open and otherwise starts collapsed.
            if (!mIsProgressExpanded)
                collapseProgress();
        });

        // The filter summary is shown right away, before any data has loaded.
        updateFiltroView();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the activity started in
        // onOpcoesNovaAfericaoFornecidas.
        NovaAfericaoPlacaActivity.setNoInspectionRunning();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ProLogger.d(TAG, "onActivityCreated(bundle)");

        // avoid reloads the data when the fragment restore its instance
        // see: setRetainInstance(true)
        if (mCronogramaAfericao != null)
            onCronogramaReceived(mCronogramaAfericao);
        else
            task(LoadMode.FIRST_LOAD_AUTOMATIC, mFiltro);
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
        ProLogger.d(TAG, "onDestroy()");
    }

    @Override
    public void onClick(@NonNull final View v) {
        // Both the info button and the arrow share this listener, so the view id picks the action.
        final int id = v.getId();
        if (id == R.id.btn_informacoesFiltro) {
            openFilterInformationsDialog();
        } else if (id == R.id.img_expandArrow) {
            toggleProgressVisibility();
        }
    }

    @Override
    public void onFiltroSelected(Filtro filtro) {
        // The new filter goes straight to the task; mFiltro changes only if that load succeeds.
        task(LoadMode.FILTERS_FILLED, filtro);
    }

    @Override
    protected boolean enableSelecionarTodasRegionais() {
        return true;
    }

    @Override
    protected boolean enableSelecionarTodasUnidades() {
        return true;
    }

    @Override
    protected boolean hasPeriodo() {
        return false;
    }

    /**
     * Returning false leaves the first load to onActivityCreated here.
     */
    @Override
    protected boolean shouldLoadAutomatic() {
        return false;
    }

    @Override
    public void onClickButtonRetry(ErrorView errorView) {
        // Retries with mFiltro, which after a failed filter change is still the previous filter.
        task(LoadMode.ERROR_RECOVERY, mFiltro);
    }

    @Override
    public void onQueryTextChanged(String newText) {
        applySearchTextFiltering(newText);
    }

    @Override
    public void onFilterComplete(int count) {
        // count is the result count reported by the adapter's filter; with 5 or fewer every group
        // is expanded, so a count of 3 opens all groups and a count of 12 closes them all.
        if (count <= 5) {
            expandGroupModelos();
        } else {
            collapseGroupModelos();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mAdapter == null) {
            return;
        }

        // The switch swaps the adapter between pending-only and all models; the groups are then
        // collapsed whatever the choice.
        if (isChecked) {
            mAdapter.showModelosAfericaoPendente(CronogramaAfericaoFragment.this);
        } else {
            mAdapter.showTodosModelos(CronogramaAfericaoFragment.this);
        }

        collapseGroupModelos();
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        if (mAdapter == null)
            return false;

        // The keyboard is hidden before any toast or dialog appears.
        AndroidUtils.closeVirtualKeyboard(mSearchView.getContext(), mSearchView);

        final ModeloPlacasAfericao.PlacaAfericao placaClicada = mAdapter.getItemChildClicked(groupPosition, childPosition);
        // A vehicle with zero or fewer tires cannot be measured, so a warning toast is shown and
        // false leaves the click unconsumed.
        if (placaClicada.quantidadePneus <= 0) {
            toast(R.string.text_pneu_afericao_aviso_impossivel_aferir_sem_pneus);
            return false;
        }

        // With all units selected the vehicle's own unit is used, otherwise the filter's unit; for
        // example, filter unit 7 with selecionouTodasUnidades false sends 7 even when the
        // vehicle's unit is 9.
        SelecaoOpcoesNovaAfericaoDialog.newInstance(
                mFiltro.selecionouTodasUnidades ? placaClicada.codUnidadePlaca : mFiltro.codUnidade,
                placaClicada.codigoVeiculo,
                placaClicada.placa,
                placaClicada.formaColetaDadosSulco,
                placaClicada.formaColetaDadosPressao,
                placaClicada.formaColetaDadosSulcoPressao)
                .show(getChildFragmentManager(), "SELECAO_OPCOES_NOVA_AFERICAO_DIALOG");

        // True marks the child click as handled.
        return true;
    }

    @Override
    public void onOpcoesNovaAfericaoFornecidas(final Long codUnidade,
                                               final Long codigoVeiculo,
                                               final String placaVeiculo,
                                               final TipoMedicaoColetadaAfericao tipoMedicaoColetadaAfericao,
                                               final FormaColetaDadosAfericaoEnum formaColetaDadosAfericao) {
        // getActivity() is null while the fragment is detached; in that case the dialog's answer
        // starts nothing.
        if (getActivity() != null) {
            // The current filter travels along with the unit, vehicle and the type and form of
            // collection chosen in the dialog.
            startActivity(NovaAfericaoPlacaActivity
                    .createIntent(getActivity(),
                            mFiltro,
                            codUnidade,
                            codigoVeiculo,
                            placaVeiculo,
                            tipoMedicaoColetadaAfericao,
                            formaColetaDadosAfericao));
        }
    }

    @Subscribe
    public void onMovimentacaoEnviada(@NonNull final MovimentacaoEvents.MovimentacaoEnviada event) {
        // Any movement sent reloads the whole schedule, using the swipe layout's indicator.
        task(LoadMode.SWIPE_TO_REFRESH, mFiltro);
    }

    @Subscribe
    public void onAfericaoEnviadaEvent(@NonNull final AfericaoEvents.AfericaoEnviada event) {
        ProLogger.d(TAG, "onAfericaoEnviadaEvent: " + event + " " + mAdapter);

        // The event's payload is cast to AfericaoPlaca; any other runtime type throws
        // ClassCastException here.
        final AfericaoPlaca afericao = (AfericaoPlaca) event.afericao;
        // The update runs only after data has loaded, since a non-null adapter implies a non-null
        // schedule.
        if (afericao != null &&
                afericao.veiculo.placa != null
                && mAdapter != null) {
            // The loaded schedule is marked in memory and the bars are redrawn from its totals,
            // with no network call.
            mCronogramaAfericao
                    .marcarPlacaAferida(
                            afericao.veiculo.placa,
                            afericao.getTipoAfericao());
            setProgressAfericaoSulco();
            setProgressAfericaoPressao();
            setProgressAfericoesGeral();
            // The switch's current choice is applied again so the adapter shows the newly marked
            // vehicle.
            verificaFiltroPlacasPendentes();
        }
    }

    private void openFilterInformationsDialog() {
        CronogramaInformacoesDialog.show(getChildFragmentManager());
    }

    private void applyDefaultFilteringOptions() {
        mFiltro = Filtro.createWithDefaultFilteringOptions(false);
    }

    private void updateFiltroView() {
        mFiltroView.showFiltroLocal(mFiltro);
    }

    private void toggleProgressVisibility() {
        if (mIsProgressExpanded) {
            collapseProgress();
        } else {
            expandProgress();
        }
    }

    private void expandProgress() {
        mIsProgressExpanded = true;
        mLayoutProgress.setVisibility(View.VISIBLE);
        // The arrow turns to 90 degrees on expand and to -90 on collapse, each over 200 ms.
        mImgExpandArrow.animate().setDuration(200).rotation(90);
    }

    private void collapseProgress() {
        mIsProgressExpanded = false;
        mLayoutProgress.setVisibility(View.GONE);
        mImgExpandArrow.animate().setDuration(200).rotation(-90);
    }

    private void collapseGroupModelos() {
        // Requires a non-null adapter; the switch callback checks for it, and filter results come
        // only from an existing adapter.
        for (int groupPosition = 0; groupPosition < mAdapter.getGroupCount(); groupPosition++)
            mExpandableCronograma.collapseGroup(groupPosition);
    }

    private void expandGroupModelos() {
        for (int groupPosition = 0; groupPosition < mAdapter.getGroupCount(); groupPosition++)
            mExpandableCronograma.expandGroup(groupPosition);
    }

    private void setupSwipeToRefresh() {
        // A pull reloads with the current mFiltro.
        mSwipeToRefresh.setOnRefreshListener(() -> task(LoadMode.SWIPE_TO_REFRESH, mFiltro));
        mSwipeToRefresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    @Override
    protected String getGranularity() {
        return "unidade";
    }

    private void task(final LoadMode loadMode, final Filtro filtro) {
        // Any previous error is hidden as each load starts.
        mErrorView.setVisibility(View.GONE);

        switch (loadMode) {
            // A filter change passes no indicator view id; the other modes pass one, and all modes
            // use the same task name.
            case FILTERS_FILLED:
                startTask(
                        "busca_cronograma_afericao",
                        new GetCronogramaAfericaoTask(filtro));
                break;
            case FIRST_LOAD_AUTOMATIC:
            case SWIPE_TO_REFRESH:
            case ERROR_RECOVERY:
                // A pull uses the SwipeRefreshLayout's own indicator and the other two modes use
                // the progress_selecaoPlaca view.
                startTask(
                        "busca_cronograma_afericao",
                        new GetCronogramaAfericaoTask(filtro),
                        // Se for swipeRefresh usa o indicador do próprio SwipeRefreshLayout
                        loadMode.equals(LoadMode.SWIPE_TO_REFRESH)
                                ? R.id.swipeToRefresh
                                : R.id.progress_selecaoPlaca);
                break;
            // Any other load mode is only logged and loads nothing.
            default:
                ProLogger.d(TAG, "Load mode not supported: " + loadMode);
                break;
        }
    }

    private void onCronogramaReceived(@NonNull final CronogramaAfericao cronogramaAfericao) {
        // Stored so a retained instance can rebuild its views and bus events can mark vehicles.
        mCronogramaAfericao = cronogramaAfericao;

        // These controls are made visible only once data exists.
        mImgExpandArrow.setVisibility(View.VISIBLE);
        mProgressAfericoes.setVisibility(View.VISIBLE);
        mSwitchOcultarAferidos.setVisibility(View.VISIBLE);
        mSearchView.setVisibility(View.VISIBLE);
        mImgBtnFilterInformations.setVisibility(View.VISIBLE);

        // A fresh adapter is built on each load, so the switch state and search text are applied
        // to it again below.
        mAdapter = new CronogramaAfericaoAdapter(cronogramaAfericao);
        mExpandableCronograma.setAdapter(mAdapter);
        // The empty view appears when the adapter has no items, for example after a filter leaves
        // none.
        mExpandableCronograma.setEmptyView(mEmptyView);

        setProgressAfericoesGeral();
        setProgressAfericaoPressao();
        setProgressAfericaoSulco();
        verificaFiltroPlacasPendentes();
        // Search text is applied again only when the box is not empty.
        if (!mSearchView.getSearchText().isEmpty())
            applySearchTextFiltering(mSearchView.getSearchText());

        updateFiltroView();
    }

    private boolean isFiltroPendentesAplicado() {
        // The switch's checked state is the only record of whether the pending-only filter is on.
        return mSwitchOcultarAferidos.isChecked();
    }

    private void verificaFiltroPlacasPendentes() {
        if (isFiltroPendentesAplicado()) {
            mAdapter.showModelosAfericaoPendente(CronogramaAfericaoFragment.this);
        } else {
            mAdapter.showTodosModelos(CronogramaAfericaoFragment.this);
        }
    }

    private void applySearchTextFiltering(String newText) {
        if (mAdapter == null) {
            return;
        }

        // The text is trimmed before the check: for "abc" the info button slides left by the clear
        // icon's width, while "   " trims to empty and sends it back to 0.
        if (!StringUtils.isNullOrEmpty(StringUtils.trimToEmpty(newText))) {
            AnimationUtils.horizontalPositionMove(mImgBtnFilterInformations,
                    -mSearchView.getClearSearchIconWidthPx());
        } else {
            AnimationUtils.horizontalPositionMove(mImgBtnFilterInformations, 0);
        }

        // Filtering runs through the adapter's Filter, and its count comes back in
        // onFilterComplete.
        mAdapter.getFilter().filter(newText, CronogramaAfericaoFragment.this);
    }

    private void setProgressAfericoesGeral() {
        ProLogger.d(TAG, "setProgressAfericoesGeral: " + mCronogramaAfericao.totalSulcoPressaoOk);
        // The bar's maximum is the vehicle total and its progress the combined count; with 40
        // vehicles and 25 counted, the bar reads 25 of 40 and both numbers go into the text.
        final int totalPlacas = mCronogramaAfericao.totalVeiculos;
        final int totalSulcoPressaoOk = mCronogramaAfericao.totalSulcoPressaoOk;
        mProgressAfericoes.setMax(totalPlacas);
        mProgressAfericoes.setProgress(totalSulcoPressaoOk);
        mTxtProgressAfericoes.setText(
                getString(
                        R.string.text_pneu_afericao_total_aferidos_total_veiculos,
                        totalSulcoPressaoOk,
                        totalPlacas));
    }

    private void setProgressAfericaoPressao() {
        ProLogger.d(TAG, "setProgressAfericaoPressao: " + mCronogramaAfericao.totalPressaoOk);
        // Same scheme as the combined bar, using the pressão count over the vehicle total.
        final int totalPlacas = mCronogramaAfericao.totalVeiculos;
        final int totalPressaoOk = mCronogramaAfericao.totalPressaoOk;
        mProgressAfericoesPressao.setMax(totalPlacas);
        mProgressAfericoesPressao.setProgress(totalPressaoOk);
        mTxtProgressPressaoMeta.setText(
                getString(
                        R.string.text_pneu_afericao_total_aferidos_total_veiculos,
                        totalPressaoOk,
                        totalPlacas));
    }

    private void setProgressAfericaoSulco() {
        ProLogger.d(TAG, "setProgressAfericaoSulco: " + mCronogramaAfericao.totalSulcosOk);
        // Same scheme again, using the sulco count over the vehicle total.
        final int totalPlacas = mCronogramaAfericao.totalVeiculos;
        final int totalSulcosOk = mCronogramaAfericao.totalSulcosOk;
        mProgressAfericoesSulco.setMax(totalPlacas);
        mProgressAfericoesSulco.setProgress(totalSulcosOk);
        mTxtProgressSulcoMeta.setText(
                getString(
                        R.string.text_pneu_afericao_total_aferidos_total_veiculos,
                        totalSulcosOk,
                        totalPlacas));
    }


    /**
     * onExecute fetches the schedule for the filter's units, updateView receives the result, and
     * onError handles any exception thrown by the fetch.
     */
    private class GetCronogramaAfericaoTask extends BaseTask<CronogramaAfericao> {

        @NonNull
        private final Filtro mFiltroTask;

        GetCronogramaAfericaoTask(@NonNull final Filtro filtro) {
            mFiltroTask = filtro;
        }

        @Override
        public CronogramaAfericao onExecute() throws Exception {
            ProLogger.d(TAG, "Buscando cronograma da aferição para a unidade: " + mFiltroTask.codUnidade);
            // The filter is turned into the selected unit codes by the inherited
            // getCodUnidadesSelecionadosFiltro.
            return mRepositorio.getCronogramaAfericao(
                    ProLogApplication.getContext(),
                    getCodUnidadesSelecionadosFiltro(mFiltroTask));
        }

        @Override
        public void updateView(final CronogramaAfericao cronogramaAfericao) {
            // The task's filter becomes the current one only after a successful fetch.
            mFiltro = mFiltroTask;
            onCronogramaReceived(cronogramaAfericao);
        }

        @Override
        public void onError(final Exception e) {
            // The ErrorView appears only when nothing has loaded yet; once a schedule exists it
            // stays on screen, and the toast is shown in either case.
            if (mCronogramaAfericao == null) {
                mErrorView.setVisibility(View.VISIBLE);
                mErrorView.setErrorMessage(ErrorMessageFactory.create(getContext(), e));
            }
            ProLogger.e(TAG, "Erro ao buscar cronograma da aferição", e);
            toast(ErrorMessageFactory
                    .create(getContext(), e));
        }
    }
}
