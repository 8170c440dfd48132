/*
 * Shows accumulated indicators for a date range as a vertical list of inflated views. It either
 * fetches them in a background task from the injected repository or takes a ready list from the
 * arguments. The Usage given at creation decides whether the filter and period controls are
 * visible and whether items open a detail screen. For the productivity shortcut, the Usage also
 * means the period is derived from a year and month. Date pickers, the filter and the search
 * button write the shared date and filter fields, which the task reads when it runs, and its
 * result replaces the list and is kept for building the detail screen's extras.
 */
package br.com.fenlalin.prolog.entrega.indicadores;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.fragments.dialog.ProLogDatePickerDialog;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.Preconditions;
import br.com.fenlalin.prolog.entrega.indicadores.data.IndicadorRepositorio;
import br.com.fenlalin.prolog.entrega.indicadores.model.IndicadorAcumuladoProvider;
import br.com.fenlalin.prolog.entrega.indicadores.model.Resultado;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

/**
 * Fragment genérico que lista os indicadores que podem ser acumulados e filtrados por data.
 */
public class IndicadoresAcumuladosFragment extends BaseFragment implements
        ProLogDatePickerDialog.Callback,
        View.OnClickListener,
        IndicadorAcumuladoView.OnIndicadorClickListener,
        FiltroListener,
        ErrorView.OnButtonRetryClickListener {
    @SuppressWarnings("WeakerAccess")
    public static final String EXTRA_INDICADORES_ACUMULADOS = "extra::indicadores_acumulados";
    public static final String EXTRA_FRAGMENT_USAGE = "extra::fragment_usage";
    private static final String EXTRA_ANO = "extra::ano";
    private static final String EXTRA_MES = "extra::mes";

    private static final String TAG = IndicadoresAcumuladosFragment.class.getSimpleName();

    /**
     * Define onde o fragment estaa sendo usado, alguns comportamentos podem variar.
     */
    public enum Usage {
        /**
         * Quando usado na tela de indicadores, o filtro e a selecao de periodo ficam visiveis.
         */
        TELA_INDICADORES,
        /**
         * Quando usado no card de produtividade, o ano e mes devem ser passados para montarmos a
         * requisicao ao servidor.
         */
        ATALHO_PRODUTIVIDADE,
        /**
         * Quando usado na tela de visualizacao de relatorios consolidados por periodo.
         */
        TELA_RELATORIOS_CONSOLIDADO_PERIODO,
        /**
         * Quando usado na tela de visualizacao de relatorios de dia estraficiado.
         */
        TELA_RELATORIOS_DIA_ESTRATIFICADO
    }

    private ViewGroup mLayoutIndicadores;
    private EditText mEdtDataInicial, mEdtDataFinal;
    private TextView mTxtSelecionePeriodo;
    private ErrorView mErrorView;
    private View mEmptyView;
    /**
     * Period bounds in epoch milliseconds, at local midnight when set through the picker; zero
     * means not chosen yet, which the search button rejects.
     */
    private long mDataInicial, mDataFinal;
    /**
     * Year and month from the shortcut arguments, the month counted from 1 since
     * setDataInicialFinal subtracts one; both stay zero for the other usages.
     */
    private int mAno, mMes;
    private Usage mFragmentUsage;
    /**
     * Last filter chosen; because the instance is retained it survives recreation and makes
     * onActivityCreated fetch again.
     */
    @Nullable
    private Filtro mFiltro;

    private final IndicadorRepositorio mRepositorio;

    /**
     * Latest list shown, or the one passed in the arguments; it stays null until either exists,
     * and onError and createResultados both read it.
     */
    @Nullable
    private List<IndicadorAcumuladoProvider> mIndicadoresAcumulados;

    public IndicadoresAcumuladosFragment() {
        mRepositorio = Injection.provideIndicadorRepositorio();
        // Retaining the instance keeps the dates, filter and loaded list across configuration
        // changes instead of rebuilding them from the arguments.
        setRetainInstance(true);
    }

    public static IndicadoresAcumuladosFragment newInstance(@NonNull final Usage usage,
                                                            final int ano,
                                                            final int mes) {
        // Only the productivity shortcut takes a year and month; any other usage fails the
        // argument check.
        Preconditions.checkArgument(usage == Usage.ATALHO_PRODUTIVIDADE);

        final Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_FRAGMENT_USAGE, usage);
        bundle.putInt(EXTRA_ANO, ano);
        bundle.putInt(EXTRA_MES, mes);

        final IndicadoresAcumuladosFragment fragment = new IndicadoresAcumuladosFragment();
        fragment.setArguments(bundle);
        // The KPI event is logged here, when the fragment is created, not when it becomes visible.
        logKpiEvent(usage);
        return fragment;
    }

    /**
     * Cria uma instancia desse fragment pronto para uso.
     *
     * @param usage FragmentUsage The fragment usage that allow this view to change your data behavior
     */
    public static IndicadoresAcumuladosFragment newInstance(@NonNull final Usage usage) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(EXTRA_FRAGMENT_USAGE, usage);

        final IndicadoresAcumuladosFragment fragment = new IndicadoresAcumuladosFragment();
        fragment.setArguments(arguments);
        logKpiEvent(usage);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(EXTRA_FRAGMENT_USAGE)) {
                // The usage is read only when present; without it mFragmentUsage stays null, which
                // hides the filter and makes items not clickable.
                mFragmentUsage = (Usage) arguments.getSerializable(EXTRA_FRAGMENT_USAGE);

                if (arguments.containsKey(EXTRA_INDICADORES_ACUMULADOS)) {
                    mIndicadoresAcumulados = Parcels.unwrap(arguments.getParcelable(EXTRA_INDICADORES_ACUMULADOS));
                }

                // For the shortcut the period is derived at once, so the first fetch already has
                // both dates.
                if (mFragmentUsage == Usage.ATALHO_PRODUTIVIDADE) {
                    mAno = arguments.getInt(EXTRA_ANO);
                    mMes = arguments.getInt(EXTRA_MES);
                    setDataInicialFinal();
                }
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_indicadores_acumulados, container, false);

        v.findViewById(R.id.img_buscar).setOnClickListener(this);
        mEmptyView = v.findViewById(R.id.emptyView);
        mErrorView = v.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);

        mTxtSelecionePeriodo = v.findViewById(R.id.txt_selecionePeriodo);
        mLayoutIndicadores = v.findViewById(R.id.layout_indicadores);

        mEdtDataInicial = v.findViewById(R.id.edt_dataInicial);
        mEdtDataFinal = v.findViewById(R.id.edt_dataFinal);
        // Removing the key listeners stops typing in the date fields, so dates reach them only
        // through the picker and onDateSet.
        mEdtDataFinal.setKeyListener(null);
        mEdtDataInicial.setKeyListener(null);
        mEdtDataInicial.setOnClickListener(this);
        mEdtDataFinal.setOnClickListener(this);
        // Only the indicators screen lets the user pick a period and filter; every other usage,
        // including a null one, hides those controls.
        if (mFragmentUsage != Usage.TELA_INDICADORES) {
            v.findViewById(R.id.layout_filtro).setVisibility(View.GONE);
            mTxtSelecionePeriodo.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sources are tried in order: a list already held, then a retained filter, then the
        // shortcut's derived period; the indicators screen with none of these waits for the user
        // to search or pick a filter.
        if (mIndicadoresAcumulados != null) {
            mTxtSelecionePeriodo.setVisibility(View.GONE);
            onIndicadoresReceived(mIndicadoresAcumulados);
        } else if (mFiltro != null) {
            task();
        } else if (mFragmentUsage == Usage.ATALHO_PRODUTIVIDADE) {
            task();
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.edt_dataFinal:
                ProLogDatePickerDialog.showDatePicker(getFragmentManager(), this, R.id.edt_dataFinal);
                break;
            case R.id.edt_dataInicial:
                ProLogDatePickerDialog.showDatePicker(getFragmentManager(), this, R.id.edt_dataInicial);
                break;
            case R.id.img_buscar:
                // Zero marks an unset date. Equal start and end dates pass as a one-day range;
                // only an end before the start is refused.
                if (mDataFinal == 0 || mDataInicial == 0) {
                    toast(getString(R.string.text_commons_selecione_periodo_busca));
                } else if (mDataFinal < mDataInicial) {
                    toastLong(R.string.text_commons_data_final_menor_inicial);
                } else {
                    mTxtSelecionePeriodo.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.INVISIBLE);
                    task();
                }
                break;
        }
    }

    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        task();
    }

    @Override
    public void onDateSet(final int day,
                          final int month,
                          final int year,
                          final int id) {
        // Time fields are zeroed so the stored value is local midnight; the month goes to Calendar
        // unchanged, so it is zero-based.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        switch (id) {
            case R.id.edt_dataFinal:
                mDataFinal = calendar.getTimeInMillis();
                mEdtDataFinal.setText(FormatUtils.dateFormat(year, month, day));
                break;
            case R.id.edt_dataInicial:
                mDataInicial = calendar.getTimeInMillis();
                mEdtDataInicial.setText(FormatUtils.dateFormat(year, month, day));
                break;
        }
    }

    @Override
    public void onClickIndicador(@NonNull final IndicadorAcumuladoProvider indicador) {
        // Extras use literal keys read by the detail screen; the type loses its accumulated
        // suffix, and the results may include the paired MAPAS/MEDIA indicator.
        final Intent intent = new Intent(getActivity(), IndicadorItemActivity.class);
        intent.putExtra("extra::title", indicador.getNome(getContext()));
        intent.putExtra("extra::data_inicial", mDataInicial);
        intent.putExtra("extra::data_final", mDataFinal);
        intent.putExtra("extra::fragment_usage", IndicadorItemFragment.Usage.INDICADORES);
        intent.putExtra("extra::tipo_indicador", getItemTypeFromTypeAcumulado(indicador.getTipo()));
        intent.putExtra("extra::resultado_acumulado", Parcels.wrap(createResultados(indicador)));
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        // A new filter triggers a fetch immediately, with whatever dates are currently set.
        mFiltro = filtro;
        task();
    }

    private void setDataInicialFinal() {
        // O mes escolhido (mMes) eh o mes que termina o periodo.
        Preconditions.checkState(mFragmentUsage == Usage.ATALHO_PRODUTIVIDADE);
        // Example: mMes 3 gives Calendar month 2 (March), so the end is the 20th of March and the
        // start the 21st of February; mMes 1 makes the start the 21st of December of the previous
        // year, because add rolls the year back.
        final int endMonth = mMes - 1;

        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, endMonth);
        calendar.set(Calendar.YEAR, mAno);
        calendar.set(Calendar.DAY_OF_MONTH, 20);
        mDataFinal = calendar.getTimeInMillis();

        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DAY_OF_MONTH, 21);
        mDataInicial = calendar.getTimeInMillis();
    }

    private static void logKpiEvent(final Usage usage) {
        // Only the indicators screen and the shortcut count toward this KPI; the report usages log
        // nothing.
        if (usage == Usage.TELA_INDICADORES || usage == Usage.ATALHO_PRODUTIVIDADE) {
            KpiUtils.logIndicadoresAcumuladosColaboradorEvent();
        }
    }

    private void task() {
        // A previous error view is hidden before the fetch starts; the named task is given the id
        // of the progress view to use.
        mErrorView.setVisibility(View.GONE);
        startTask("busca_indicadores_acumulados",  new GetIndicadoresAcumuladosTask(), R.id.progress);
    }

    private List<Resultado> createResultados(final IndicadorAcumuladoProvider indicadorSource) {
        final List<Resultado> resultados = new ArrayList<>();
        final String tipo = indicadorSource.getTipo();
        // The clicked indicator's own result always comes first.
        resultados.add(new Resultado(tipo, indicadorSource.getResultado(), indicadorSource.isBateuMeta()));

        // Types ending in MAPAS or MEDIA are paired: for ABC_MAPAS the loop looks for ABC_MEDIA
        // and adds the first match as a second result. String.replace swaps every occurrence, not
        // only the suffix. With no match the list keeps one entry.
        if (tipo.endsWith("MAPAS") || tipo.endsWith("MEDIA")) {
            final String tipoOposto = tipo.endsWith("MAPAS") ? tipo.replace("MAPAS", "MEDIA") : tipo.replace("MEDIA", "MAPAS");
            // The list is non-null here because clickable views exist only after
            // onIndicadoresReceived stored it.
            for (final IndicadorAcumuladoProvider indicadorOposto : mIndicadoresAcumulados) {
                if (indicadorOposto.getTipo().equals(tipoOposto)) {
                    resultados.add(new Resultado(tipoOposto, indicadorOposto.getResultado(), indicadorOposto.isBateuMeta()));
                    break;
                }
            }
        }
        return resultados;
    }

    private String getItemTypeFromTypeAcumulado(final String type) {
        // Example: ABC_DEF_ACUMULADO splits to ABC_DEF_, and dropping the last underscore gives
        // ABC_DEF. A type without the marker keeps its text but still loses its last underscore,
        // so ABC_DEF becomes ABCDEF.
        final String replace = "ACUMULADO";
        return replaceLast(type.split(replace)[0], "_", "");
    }

    private String replaceLast(final String string,
                               final String toReplace,
                               final String replacement) {
        // Only the last occurrence is replaced; when there is none the string comes back
        // unchanged.
        final int pos = string.lastIndexOf(toReplace);
        if (pos > -1) {
            return string.substring(0, pos)
                    + replacement
                    + string.substring(pos + toReplace.length(), string.length());
        } else {
            return string;
        }
    }

    private void onIndicadoresReceived(final List<IndicadorAcumuladoProvider> indicadores) {
        mIndicadoresAcumulados = indicadores;
        // Old views are removed first so that a repeated search replaces the list instead of
        // appending to it.
        mLayoutIndicadores.removeAllViews();
        if (indicadores.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            final LayoutInflater inflater = LayoutInflater.from(getContext());
            for (IndicadorAcumuladoProvider indicadorAcumulado : indicadores) {
                final IndicadorAcumuladoView indicadorView = (IndicadorAcumuladoView)
                        inflater.inflate(R.layout.partial_indicador_view, mLayoutIndicadores, false);

                // Clickability depends on usage, and only clickable views get this fragment as
                // their listener.
                indicadorView.createForIndicador(indicadorAcumulado, itemsClickable());
                if (itemsClickable()) {
                    indicadorView.setOnIndicadorClickListener(this);
                }
                mLayoutIndicadores.addView(indicadorView);
            }
        }
    }

    private boolean itemsClickable() {
        // Report usages show indicators read-only.
        return mFragmentUsage == Usage.TELA_INDICADORES
                || mFragmentUsage == Usage.ATALHO_PRODUTIVIDADE;
    }

    /**
     * Runs the repository call in the background and sends the list or the failure back to the
     * fragment's views.
     */
    private class GetIndicadoresAcumuladosTask extends BaseTask<List<IndicadorAcumuladoProvider>> {

        @Override
        public List<IndicadorAcumuladoProvider> onExecute() throws Exception {
            // Reads dates, filter, usage, year and month when it runs; dates go in the web service
            // format, and year and month are zero outside the shortcut.
            return mRepositorio.getIndicadoresAcumulados(getContext(),
                    mFiltro,
                    mFragmentUsage,
                    FormatUtils.toWebServiceFormat(mDataInicial),
                    FormatUtils.toWebServiceFormat(mDataFinal),
                    mAno,
                    mMes);
        }

        @Override
        public void updateView(final List<IndicadorAcumuladoProvider> indicadores) {
            onIndicadoresReceived(indicadores);
        }

        @Override
        public void onError(final Exception e) {
            // The error view appears only when nothing was ever loaded, so a list already on
            // screen stays; the toast and log happen either way.
            if (mIndicadoresAcumulados == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            toast(ErrorMessageFactory.create(getContext(), e));
            ProLogger.e(TAG, "Erro ao buscar os indicadores", e);
        }
    }
}
