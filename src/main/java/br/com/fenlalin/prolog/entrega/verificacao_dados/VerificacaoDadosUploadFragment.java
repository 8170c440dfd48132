/*
 * Screen for checking data uploads by unit, year and month. After the activity is created,
 * loadContent either fetches the company/region/unit filters or rebuilds from data kept by the
 * retained instance. Choosing a unit or a year, or changing the month, copies the three selections
 * into fields that GetHolderMapaTrackingTask reads when it runs. Each result replaces the list's
 * adapter, and tapping a row opens the day detail. On failure, the retry button reloads the
 * filters if they never arrived, and otherwise reloads the day list.
 */
package br.com.fenlalin.prolog.entrega.verificacao_dados;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Empresa;
import br.com.fenlalin.prolog.commons.colaborador.Regional;
import br.com.fenlalin.prolog.commons.colaborador.Unidade;
import br.com.fenlalin.prolog.commons.data.EmpresaRepositorio;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.MonthSelectorView;
import br.com.fenlalin.prolog.commons.ui.recycler.SimpleDividerItemDecoration;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ViewHelper;
import br.com.fenlalin.prolog.entrega.verificacao_dados.data.VerificacaoDadosRepositorio;
import br.com.fenlalin.prolog.entrega.verificacao_dados.estratificado.MapaTrackingDiaActivity;
import br.com.fenlalin.prolog.entrega.verificacao_dados.model.MapaTrackingHolder;

import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

public class VerificacaoDadosUploadFragment extends BaseFragment implements OnItemClickListener,
        MonthSelectorView.MonthSelectedListener, AdapterView.OnItemSelectedListener, View.OnClickListener,
        ErrorView.OnButtonRetryClickListener {
    /**
     * Tag used for every ProLogger call in this fragment.
     */
    private static final String TAG = "VerificacaoDadosUploadFragment";

    // Model
    @NonNull
    private final EmpresaRepositorio mEmpresaRepositorio = Injection.provideEmpresaRepositorio();
    private final VerificacaoDadosRepositorio mVerificacaoDadosRepositorio = Injection.provideVerificacaoDadosRepositorio();
    @Nullable
    private List<Empresa> mEmpresas;
    /**
     * Last loaded day list. Null means no load has succeeded yet, which controls whether errors
     * show the ErrorView and whether loadContent restores the list.
     */
    @Nullable
    private List<MapaTrackingHolder> mHolderMapasTracking;
    // Views
    @NonNull
    private DefaultOptionSpinner mSpnUnidade;
    @NonNull
    private ProgressBar mProgressSpnUnidade;
    @NonNull
    private Spinner mSpnAno;
    @NonNull
    private EmptyRecyclerView mRecyclerMapaTracking;
    @NonNull
    private TextView mEmptyView;
    @NonNull
    private TextView mTxtSelecioneUnidade;
    @NonNull
    private MonthSelectorView mMonthSelectorView;
    @NonNull
    private ErrorView mErrorView;

    /**
     * Current filter values, read by the task's onExecute at the moment it runs, so a selection
     * changed mid-flight affects only the next task.
     */
    private Unidade mCurrentUnidade;
    private int mCurrentYear;
    /**
     * The month is 1-based (January is 1), matching the value given to MonthSelectorView.
     */
    private int mCurrentMonth;

    public VerificacaoDadosUploadFragment() {
        // A retained instance keeps mEmpresas and mHolderMapasTracking across configuration
        // changes, so loadContent can skip network calls.
        this.setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_verificacao_dados_upload, container, false);

        mTxtSelecioneUnidade = view.findViewById(R.id.txt_selecioneUnidade);
        // Tapping the "select a unit" hint opens the unit spinner through onClick. It is the only
        // view registered with that listener.
        mTxtSelecioneUnidade.setOnClickListener(this);
        mEmptyView = view.findViewById(R.id.txt_nenhumResultado);
        mSpnUnidade = view.findViewById(R.id.spn_unidade);
        mProgressSpnUnidade = view.findViewById(R.id.progress_spnUnidade);
        mSpnAno = view.findViewById(R.id.spn_ano);
        mRecyclerMapaTracking = view.findViewById(R.id.recycler_verificacaoDadosUpload);
        mMonthSelectorView = view.findViewById(R.id.monthSelectorView);
        mErrorView = view.findViewById(R.id.errorView);

        setupMonthSelectorView();
        setupSpinnerAno();
        setupRecyclerView();
        setupErrorView();
        // Both spinners share onItemSelected, so a change in either reloads with all current
        // selections.
        mSpnUnidade.addOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading waits until the activity exists, because the tasks and adapters need its
        // context.
        loadContent();
    }

    @Override
    public void onClick(final View v) {
        mSpnUnidade.performClick();
    }

    @Override
    public void onChangeMonth(final int newMonth, final int previousMonth, final String newMonthString, final String previousMonthString) {
        mCurrentMonth = newMonth;
        // The placeholder option counts as no unit chosen, so a month change only reloads once a
        // real unit is selected.
        if (mCurrentUnidade != null && !mSpnUnidade.isDefaultOptionSelected()) {
            taskMapasTracking();
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        mErrorView.setVisibility(View.GONE);

        // Null companies means the filter load failed. Nothing can be queried without a unit, so
        // the filters are fetched again first.
        if (mEmpresas == null) {
            taskFiltros();
        } else {
            taskMapasTracking();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The bounds check rejects NO_POSITION (-1) and stale positions left after the list was
        // replaced.
        if (mHolderMapasTracking != null && position >= 0 && position < mHolderMapasTracking.size()) {
            final Intent intent = new Intent(getActivity(), MapaTrackingDiaActivity.class);
            intent.putExtra("EXTRA_ITEM_HOLDER_MAPA_TRACKING", Parcels.wrap(mHolderMapasTracking.get(position)));

            startActivity(intent);
        }
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Every selector is re-read whichever spinner fired. The cast assumes the year adapter
        // holds Integer items.
        mCurrentYear = (Integer) mSpnAno.getSelectedItem();
        mCurrentUnidade = (Unidade) mSpnUnidade.getSelectedItem();
        mCurrentMonth = mMonthSelectorView.getCurrentMonth();
        if (mCurrentUnidade != null && !mSpnUnidade.isDefaultOptionSelected()) {
            // Once a real unit is chosen, the hint is hidden but still takes up its space in the
            // layout.
            mTxtSelecioneUnidade.setVisibility(View.INVISIBLE);
            taskMapasTracking();
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

    private void loadContent() {
        if (mEmpresas == null) {
            mProgressSpnUnidade.setVisibility(View.VISIBLE);
            taskFiltros();
        } else {
            // This is the retained-instance path: the unit spinner is rebuilt from cached
            // companies, and the list is restored only if a load had already succeeded.
            onFiltrosReceived(mEmpresas);
            if (mHolderMapasTracking != null) {
                mTxtSelecioneUnidade.setVisibility(View.INVISIBLE);
                onHolderMapasTrackingReceived(mHolderMapasTracking);
            }

        }
    }

    private void setupMonthSelectorView() {
        mMonthSelectorView.setOnMonthSelectedListener(this);
        // Calendar.MONTH is zero-based, so +1 is added. For example, March gives 2 + 1 = 3.
        mMonthSelectorView.setCurrentMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    private void setupSpinnerAno() {
        ViewHelper.createDefaultYearsAdapter(mSpnAno, R.layout.partial_spinner_item_text_white,
                R.layout.partial_spinner_dropdown_item_text_black);
        // The year starts from whatever item the year adapter selects by default, before any user
        // choice.
        mCurrentYear = (Integer) mSpnAno.getSelectedItem();
        mSpnAno.setOnItemSelectedListener(this);
    }

    private void setupRecyclerView() {
        mRecyclerMapaTracking.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerMapaTracking.setItemAnimator(new DefaultItemAnimator());
        mRecyclerMapaTracking.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        // Impede que toques simultâneos sejam distribuídos entre vários itens da lista.
        mRecyclerMapaTracking.setMotionEventSplittingEnabled(false);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void taskFiltros() {
        startTask("buscar_filtros", new GetFiltrosTask(), R.id.progress);
    }

    private void taskMapasTracking() {
        startTask("buscar_holder_mapas_tracking", new GetHolderMapaTrackingTask(), R.id.progress);
    }

    private void onHolderMapasTrackingReceived(@NonNull final List<MapaTrackingHolder> holderMapasTracking) {
        mHolderMapasTracking = holderMapasTracking;

        // A new adapter is built for every result, and the click listener is set before setAdapter
        // so that every holder captures it.
        final VerificacaoDadosUploadAdapter adapter = new VerificacaoDadosUploadAdapter(holderMapasTracking);
        adapter.setOnItemClickListener(this);
        mRecyclerMapaTracking.setAdapter(adapter);
        mRecyclerMapaTracking.setEmptyView(mEmptyView);
    }

    private void onFiltrosReceived(@NonNull final List<Empresa> listEmpresas) {
        mEmpresas = listEmpresas;
        // The placeholder is set before the items are added, so "Selecione..." marks the no-unit
        // state.
        mSpnUnidade.setDefaultOption(new Unidade(getString(R.string.text_commons_selecione_dots)));

        final ArrayAdapter<Unidade> adapterUnidade = ViewHelper.createArrayAdapter(getContext(), mSpnUnidade,
                R.layout.partial_spinner_item_text_white, R.layout.partial_spinner_dropdown_item_text_black);
        // Units are flattened across all companies and regions in order. For example, two
        // companies each with one region of three units give six entries.
        for (Empresa empresa : listEmpresas) {
            for (Regional regional : empresa.listRegional) {
                adapterUnidade.addAll(regional.listUnidade);
            }
        }
        mProgressSpnUnidade.setVisibility(View.INVISIBLE);
        mTxtSelecioneUnidade.setVisibility(View.VISIBLE);
        mSpnUnidade.setVisibility(View.VISIBLE);
    }

    private class GetFiltrosTask extends BaseTask<List<Empresa>> {

        @Override
        public List<Empresa> onExecute() throws Exception {
            return mEmpresaRepositorio.getFiltros(getContext(), ProLogPrefs.getCpf());
        }

        @Override
        public void updateView(final List<Empresa> empresas) {
            onFiltrosReceived(empresas);
        }

        @Override
        public void onError(Exception exception) {
            // The spinner's progress bar is hidden. The visible ErrorView's retry then calls
            // taskFiltros, because mEmpresas is still null.
            mProgressSpnUnidade.setVisibility(View.GONE);
            mErrorView.setVisibility(View.VISIBLE);
            // Realiza o Log do erro
            ProLogger.e(TAG, "Erro ao buscar opções de filtragem", exception);
            // Avisa o usuário sobre o erro.
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }

    private class GetHolderMapaTrackingTask extends BaseTask<List<MapaTrackingHolder>> {

        @Override
        public List<MapaTrackingHolder> onExecute() throws Exception {
            // The filter fields are read here at run time, not copied when the task is created.
            return mVerificacaoDadosRepositorio.getHolderMapaTracking(getContext(), mCurrentUnidade, mCurrentYear, mCurrentMonth);
        }

        @Override
        public void updateView(final List<MapaTrackingHolder> holderMapasTracking) {
            onHolderMapasTrackingReceived(holderMapasTracking);
        }

        @Override
        public void onError(Exception exception) {
            // So mostramos o ErrorView se não existirem dados já carregados, pois se existirem eles são mais
            // relevantes para o usuário.
            if (mHolderMapasTracking == null) {
                // An earlier list stays on screen and only the toast reports the failure. Retry
                // from the ErrorView reloads the day list, because the companies were already
                // loaded.
                mErrorView.setVisibility(View.VISIBLE);
            }
            // Realiza o Log do erro
            ProLogger.e(TAG, "Erro ao buscar os dados de verificação de mapa/tracking", exception);
            // Avisa o usuário sobre o erro.
            toast(ErrorMessageFactory.create(getContext(), exception));
        }
    }
}
