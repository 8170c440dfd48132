/*
 * Shows the delivery maps for one day and filter as a list, and opens the indicator detail screen
 * for a tapped map. onCreate reads the filter and the day from the arguments; onActivityCreated
 * then either starts GetMapasDiaTask or, when a list is already held, rebinds it. The task queries
 * the repository with the filter and the day in web-service format, and its result goes through
 * onMapasDiaReceived, which stores the list and sets a new adapter wired back to this fragment.
 * mMapasDia is shared state: onItemClick indexes it and onError checks it to decide whether to
 * show the error view.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios.dia_estratificado.mapas_dia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadorItemActivity;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadorItemFragment;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.data.IndicadorRelatorioRepositorio;

import java.util.List;

import org.parceler.Parcels;

public class MapasDiaFragment extends BaseFragment implements OnItemClickListener, ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "MapasDiaFragment";
    /**
     * Argument keys: the filter, wrapped with Parceler, and the day as a long;
     * recoveryBundleExtras needs both.
     */
    public static final String EXTRA_FILTRO = "extra::filtro";
    public static final String EXTRA_DATA_LONG = "extra::data_long";

    private final IndicadorRelatorioRepositorio mRepositorio = Injection.provideIndicadorRelatorioRepositorio();
    private long mData;
    private Filtro mFiltro;
    private RecyclerView mRecyclerMapasDia;
    private List<MapaDia> mMapasDia;
    private ErrorView mErrorView;

    public MapasDiaFragment() {
        // Retaining the instance keeps mMapasDia across configuration changes, which lets
        // onActivityCreated rebind it instead of fetching again.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recoveryBundleExtras();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_mapas_dia, container, false);

        mRecyclerMapasDia = view.findViewById(R.id.recycler_mapasDia);
        mErrorView = view.findViewById(R.id.errorView);

        mRecyclerMapasDia.setLayoutManager(new LinearLayoutManager(getContext()));
        mErrorView.setOnButtonRetryClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the recycler already exists when a retained list is rebound.
        if (mMapasDia == null) {
            task();
        } else {
            onMapasDiaReceived(mMapasDia);
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // Hidden while retrying; onError shows it again if the list is still null.
        mErrorView.setVisibility(View.GONE);
        task();
    }

    @Override
    public void onItemClick(View v, int position) {
        // The bounds check ignores taps on stale rows, including the -1 position the holder may
        // pass.
        if (mMapasDia != null
                && !mMapasDia.isEmpty()
                && position >= 0
                && position < mMapasDia.size()) {

            final MapaDia mapaDia = mMapasDia.get(position);

            final Intent intent = new Intent(getActivity(), IndicadorItemActivity.class);
            intent.putExtra("extra::title", getString(R.string.text_indicador_indicadores));
            // The subtitle combines the formatted date and the map number; the indicator list
            // travels Parceler-wrapped.
            intent.putExtra(
                    "extra::subtitle",
                    getString(
                            R.string.text_indicador_mapa_dia_data_mapa,
                            FormatUtils.dateFormat(mapaDia.data),
                            mapaDia.numeroMapa)
            );
            intent.putExtra(
                    "extra::fragment_usage",
                    IndicadorItemFragment.Usage.MAPAS);
            intent.putExtra("extra::indicadores", Parcels.wrap(mapaDia.indicadores));
            startActivity(intent);
            AnimationUtils.openScreenWithSlide(getActivity());
        }
    }

    private void recoveryBundleExtras() {
        final Bundle args = getArguments();
        // Both keys must be present; otherwise a toast and an error log are the only effect, and
        // mFiltro stays null and mData zero when the task later runs.
        if (args != null
                && args.containsKey(EXTRA_FILTRO)
                && args.containsKey(EXTRA_DATA_LONG)) {
            mFiltro = Parcels.unwrap(args.getParcelable(EXTRA_FILTRO));
            mData = args.getLong(EXTRA_DATA_LONG);
            ProLogger.d(TAG, "Dados recuperados - data: " + mData + " filtro: " + mFiltro);
        } else {
            final MissingBundleExtraException exception = new MissingBundleExtraException();
            toast(ErrorMessageFactory.create(getContext(), exception));
            ProLogger.e(TAG, "Erro ao recuperar informações do bundle", exception);
        }
    }

    private void task() {
        // The task key and the progress view id are passed to the inherited startTask, which runs
        // GetMapasDiaTask.
        startTask("busca_mapas_dia", new GetMapasDiaTask(), R.id.progress);
    }

    private void onMapasDiaReceived(final List<MapaDia> mapasDia) {
        mMapasDia = mapasDia;
        // A new adapter is built for each result and shares this list reference, so onItemClick
        // positions match the rows.
        final MapasDiaAdapter adapter = new MapasDiaAdapter(mapasDia);
        adapter.setOnItemClickListener(this);
        mRecyclerMapasDia.setAdapter(adapter);
    }

    private class GetMapasDiaTask extends BaseTask<List<MapaDia>> {

        @Override
        public List<MapaDia> onExecute() throws Exception {
            // Uses the application context and converts the stored day with
            // FormatUtils.toWebServiceFormat before querying the repository.
            return mRepositorio.getMapasDia(ProLogApplication.getContext(), mFiltro, FormatUtils.toWebServiceFormat(mData));
        }

        @Override
        public void updateView(List<MapaDia> response) {
            onMapasDiaReceived(response);
        }

        @Override
        public void onError(Exception exception) {
            // The error view appears only when no list has been received yet; otherwise the toast
            // and log are the only report of the failure.
            if (mMapasDia == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            toast(ErrorMessageFactory.create(getContext(), exception));
            ProLogger.e(TAG, "Erro ao buscar mapas dia", exception);
        }
    }
}
