/*
 * Shows a list of indicator items with a period header, a goal line and one or two accumulated
 * results. The items come from one of two places. Under any usage other than INDICADORES, the
 * caller passes them ready-made in the arguments. Otherwise they are fetched in a background task
 * from the repository, using the dates and indicator type read in onCreate. Both paths end in
 * onIndicadoresReceived, which sets the list adapter and, for INDICADORES only, also fills in the
 * goal and the results. The error view's retry button runs the fetch again.
 */
package br.com.fenlalin.prolog.entrega.indicadores;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.HtmlUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.entrega.indicadores.data.IndicadorRepositorio;
import br.com.fenlalin.prolog.entrega.indicadores.model.IndicadorItemProvider;
import br.com.fenlalin.prolog.entrega.indicadores.model.Resultado;

import java.util.Date;
import java.util.List;

import org.parceler.Parcels;

public class IndicadorItemFragment extends BaseFragment implements ErrorView.OnButtonRetryClickListener {

    private static final String TAG = IndicadorItemFragment.class.getSimpleName();

    /**
     * Stays null when the arguments carry no usage. The period row, goal and results are then left
     * as the layout has them, and the adapter gets false.
     */
    @Nullable
    private Usage mFragmentUsage;
    /**
     * Both dates are epoch milliseconds and stay 0 when no argument supplies them. They are used
     * for the period text and as the fetch parameters.
     */
    private long mDataInicial;
    private long mDataFinal;
    /**
     * Read only by showResultados, so it must be set whenever the usage is INDICADORES.
     */
    private List<Resultado> mResultados;
    /**
     * A non-null list here when onActivityCreated runs means the items are displayed directly and
     * no fetch happens.
     */
    private List<IndicadorItemProvider> mIndicadores;
    private String mTipoIndicador;
    @NonNull
    private final IndicadorRepositorio mRepositorio = Injection.provideIndicadorRepositorio();
    private TextView mTxtMeta;
    private TextView mTxtResultado1;
    private TextView mTxtResultado2;
    private ImageView mImgBateuMeta1;
    private ImageView mImgBateuMeta2;
    private TextView mEmptyView;
    private ErrorView mErrorView;
    private EmptyRecyclerView mRecyclerIndicadores;
    public static final String EXTRA_DATA_INICIAL = "extra::data_inicial";
    public static final String EXTRA_DATA_FINAL = "extra::data_final";
    public static final String EXTRA_TIPO_INDICADOR = "extra::tipo_indicador";
    public static final String EXTRA_RESULTADO_ACUMULADO = "extra::resultado_acumulado";
    public static final String EXTRA_FRAGMENT_USAGE = "extra::fragment_usage";
    public static final String EXTRA_INDICADORES = "extra::indicadores";

    public enum Usage {
        INDICADORES,
        MAPAS,
        PRODUTIVIDADE
    }

    public IndicadorItemFragment() {
        // The instance is kept across configuration changes. A list already fetched stays in
        // mIndicadores, so onActivityCreated shows it again instead of starting a new fetch.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* verifica se é usado em indicadores ou em outra tela, que já envia os indicadores */

        final Bundle arguments = getArguments();
        // INDICADORES reads the dates and the accumulated results. Every other usage reads a ready
        // list of items instead.
        if (arguments != null && arguments.containsKey(EXTRA_FRAGMENT_USAGE)) {
            mFragmentUsage = (Usage) arguments.getSerializable(EXTRA_FRAGMENT_USAGE);
            mTipoIndicador = arguments.getString(EXTRA_TIPO_INDICADOR);
            if (mFragmentUsage == Usage.INDICADORES) {
                mDataInicial = arguments.getLong(EXTRA_DATA_INICIAL);
                mDataFinal = arguments.getLong(EXTRA_DATA_FINAL);
                mResultados = Parcels.unwrap(arguments.getParcelable(EXTRA_RESULTADO_ACUMULADO));
            } else {
                mIndicadores = Parcels.unwrap(arguments.getParcelable(EXTRA_INDICADORES));
                // Each item passed in from outside gets a Context so it can set up its property
                // names before the adapter shows it.
                for (IndicadorItemProvider indicador : mIndicadores) {
                    indicador.inicializaNomesPropriedades(getContext());
                }
            }
        }

        // Runs whatever the usage, provided all four keys are present. This lets callers that pass
        // no usage still supply the dates, type and results the fetch needs, and it overwrites any
        // values set above.
        if (arguments != null && arguments.containsKey(EXTRA_DATA_INICIAL) &&
                arguments.containsKey(EXTRA_DATA_FINAL) &&
                arguments.containsKey(EXTRA_TIPO_INDICADOR) &&
                arguments.containsKey(EXTRA_RESULTADO_ACUMULADO)) {
            mDataInicial = arguments.getLong(EXTRA_DATA_INICIAL);
            mDataFinal = arguments.getLong(EXTRA_DATA_FINAL);
            mTipoIndicador = arguments.getString(EXTRA_TIPO_INDICADOR);
            mResultados = Parcels.unwrap(arguments.getParcelable(EXTRA_RESULTADO_ACUMULADO));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the fragment system adds the returned view to the
        // container.
        final View view = inflater.inflate(R.layout.fragment_indicador_item, container, false);
        final TextView txtPeriodo = (TextView) view.findViewById(R.id.txt_periodo);
        // Dates are formatted from the millisecond fields, so a missing argument shows the date
        // for 0.
        txtPeriodo.setText(HtmlUtils.fromHtml(getString(R.string.text_commons_indicador_estratificado_periodo,
                FormatUtils.dateFormat(new Date(mDataInicial)), FormatUtils.dateFormat(new Date(mDataFinal)))));
        mTxtMeta = (TextView) view.findViewById(R.id.txt_metaIndicador);
        mTxtResultado1 = (TextView) view.findViewById(R.id.txt_resultado1);
        mTxtResultado2 = (TextView) view.findViewById(R.id.txt_resultado2);
        mImgBateuMeta1 = (ImageView) view.findViewById(R.id.img_bateuMetaResultado1);
        mImgBateuMeta2 = (ImageView) view.findViewById(R.id.img_bateuMetaResultado2);
        mEmptyView = (TextView) view.findViewById(R.id.emptyView);
        mErrorView = (ErrorView) view.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);
        mRecyclerIndicadores = (EmptyRecyclerView) view.findViewById(R.id.recycler_indicadores);
        mRecyclerIndicadores.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerIndicadores.setItemAnimator(new DefaultItemAnimator());
        // The period row is made visible only for INDICADORES; other usages leave it as the layout
        // defines it.
        if (mFragmentUsage == Usage.INDICADORES) {
            ((ViewGroup) txtPeriodo.getParent()).setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Chooses between showing the list passed in or retained, and fetching it.
        if (mIndicadores != null) {
            onIndicadoresReceived(mIndicadores);
        } else {
            task();
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        task();
    }

    private void task() {
        // Hides an error left by an earlier failure before the retry starts. The task runs under
        // the key "buscar_indicadores" with the progress view R.id.progress.
        mErrorView.setVisibility(View.GONE);
        startTask("buscar_indicadores", new GetIndicadoresTask(), R.id.progress);
    }

    /**
     * Shared end point of the direct path and the fetch path; it replaces the stored list with the
     * one received.
     */
    private void onIndicadoresReceived(List<IndicadorItemProvider> indicadores) {
        mIndicadores = indicadores;
        if (mFragmentUsage == Usage.INDICADORES) {
            showMeta();
            showResultados();
        }
        final IndicadorItemAdapter indicadorItemAdapter
                = new IndicadorItemAdapter(mIndicadores, mFragmentUsage == Usage.INDICADORES);
        mRecyclerIndicadores.setAdapter(indicadorItemAdapter);
        // The empty view is set so an empty list shows the empty message instead of a blank area.
        mRecyclerIndicadores.setEmptyView(mEmptyView);
    }

    private void showMeta() {
        // The goal comes from the first item only. With an empty list the goal line is left
        // untouched.
        if (!mIndicadores.isEmpty()) {
            mTxtMeta.setVisibility(View.VISIBLE);
            mTxtMeta.setText(HtmlUtils.fromHtml(getString(R.string.text_commons_indicador_estratificado_meta,
                    mIndicadores.get(0).getMeta())));
        }
    }

    private void showResultados() {
        ((ViewGroup) mTxtResultado1.getParent()).setVisibility(View.VISIBLE);
        if (mResultados.size() == 1)  {
            mTxtResultado1.setText(HtmlUtils.fromHtml(getString(R.string.text_commons_indicador_estratificado_resultado,
                    mResultados.get(0).resultado)));
            // The icon is the ok circle when the goal was met and the error circle otherwise.
            if(mResultados.get(0).bateuMeta) {
                mImgBateuMeta1.setBackgroundResource(R.drawable.ic_ok_circle);
            } else {
                mImgBateuMeta1.setBackgroundResource(R.drawable.ic_error_circle);
            }
        } else {
            for (int i = 0; i < mResultados.size(); i++) {
                if (mResultados.get(i).tipoIndicador.endsWith("MAPAS")) {
                    mTxtResultado1.setText(HtmlUtils.fromHtml(getString(R.string.text_commons_indicador_estratificado_resultado_mapas,
                            mResultados.get(i).resultado)));
                    if(mResultados.get(i).bateuMeta) {
                        mImgBateuMeta1.setBackgroundResource(R.drawable.ic_ok_circle);
                    } else {
                        mImgBateuMeta1.setBackgroundResource(R.drawable.ic_error_circle);
                    }
                } else {
                    ((ViewGroup) mTxtResultado2.getParent()).setVisibility(View.VISIBLE);
                    mTxtResultado2.setText(HtmlUtils.fromHtml(getString(R.string.text_commons_indicador_estratificado_resultado_media,
                            mResultados.get(i).resultado)));
                    if(mResultados.get(i).bateuMeta) {
                        mImgBateuMeta2.setBackgroundResource(R.drawable.ic_ok_circle);
                    } else {
                        mImgBateuMeta2.setBackgroundResource(R.drawable.ic_error_circle);
                    }
                }
            }
        }
    }

    /**
     * onExecute does the fetch. updateView receives its result on success, and onError handles any
     * exception it throws.
     */
    private class GetIndicadoresTask extends BaseTask<List<IndicadorItemProvider>> {

        @Override
        public List<IndicadorItemProvider> onExecute() throws Exception {
            final Context context = getContext();
            // The current user's CPF comes from the stored preferences, and both dates are
            // converted to the web service format before the request.
            return mRepositorio.getExtratoIndicador(context, ProLogPrefs.getCpf(), mTipoIndicador,
                    FormatUtils.toWebServiceFormat(mDataInicial), FormatUtils.toWebServiceFormat(mDataFinal));
        }

        @Override
        public void updateView(List<IndicadorItemProvider> indicadores) {
            onIndicadoresReceived(indicadores);
        }

        @Override
        public void onError(Exception e) {
            // Showing the error view exposes the retry button, which calls task again. The message
            // from ErrorMessageFactory is shown as a toast, and the exception is logged.
            mErrorView.setVisibility(View.VISIBLE);
            toast(ErrorMessageFactory.create(getContext(), e));
            ProLogger.e(TAG, "Erro ao buscas indicadores estratificados", e);
        }
    }
}
