/*
 * Shows the indicators report one day per row, fetching pages of LIMIT days on a background task
 * with the selected filter and a running offset. A filter choice, the error view's retry and the
 * load-more row all go through task(). The adapter's loading state decides whether the offset
 * restarts at zero, and whether the result replaces the list with a new adapter or is appended to
 * the current one. A row's buttons open the stratified day screen or the day's maps screen. The
 * instance is retained, so the list and adapter outlive view recreation.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadoresAcumuladosFragment;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.data.IndicadorRelatorioRepositorio;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.dia_estratificado.DiaEstratificadoActivity;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.dia_estratificado.mapas_dia.MapasDiaActivity;

import java.util.List;

import org.parceler.Parcels;

public class IndicadoresDiaFragment extends BaseFragment implements FiltroListener,
        OnItemClickListener, LoadMoreListener, ErrorView.OnButtonRetryClickListener {
    private static final String TAG = IndicadoresDiaFragment.class.getSimpleName();
    /**
     * Page size sent to the repository. A page shorter than this is taken as the last one and
     * hides the load-more row.
     */
    private static final short LIMIT = 10;
    private final IndicadorRelatorioRepositorio mRepositorio
            = Injection.provideIndicadorRelatorioRepositorio();
    private View mEmptyView;
    private EmptyRecyclerView mRecycler;
    private ErrorView mErrorView;
    private List<IndicadoresDia> mIndicadoresDia;
    private LoadMoreAdapter mAdapter;
    private Filtro mFiltro;
    /**
     * Offset of the next page. It is reset to zero for a first-page fetch and raised by LIMIT
     * after each page received, so it counts requested slots rather than items returned.
     */
    private int mOffset;

    public IndicadoresDiaFragment() {
        // Retaining the instance keeps the list, adapter, filter and offset across configuration
        // changes, which lets onCreateView reattach the existing list.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_indicadores_dia, container, false);
        mEmptyView = v.findViewById(R.id.emptyView);
        mRecycler = v.findViewById(R.id.recycler_indicadoresDia);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setMotionEventSplittingEnabled(false);

        mErrorView = v.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);

        if (mIndicadoresDia != null) {
            // Se a lista já tem algum valor um redraw deve ser efetuado
            setAdapter();
        }
        return v;
    }

    @Override
    public void onFiltroSelected(@NonNull final Filtro filtro) {
        // Stored before the task starts, because the task reads mFiltro when it runs and the maps
        // screen reuses it later.
        mFiltro = filtro;
        task();
    }

    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        mErrorView.setVisibility(View.GONE);
        task();
    }

    @Override
    public void onClickToLoadMore() {
        task();
    }

    @Override
    public void onItemClick(@NonNull final View view, final int position) {
        // Rejects NO_POSITION (-1) and any position outside the day list before indexing.
        if (mIndicadoresDia != null && !mIndicadoresDia.isEmpty() && position >= 0 && position < mIndicadoresDia.size()) {
            final IndicadoresDia indicadoresDiaSelecionado = mIndicadoresDia.get(position);
            Intent intent = null;
            switch (view.getId()) {
                case R.id.btn_indicadores:
                    intent = new Intent(getActivity(), DiaEstratificadoActivity.class);
                    intent.putExtra("extra::data_long", indicadoresDiaSelecionado.data.getTime());
                    intent.putExtra("extra::qtd_mapas", indicadoresDiaSelecionado.qtdMapas);
                    intent.putExtra("extra::fragment_usage", IndicadoresAcumuladosFragment.Usage.TELA_RELATORIOS_DIA_ESTRATIFICADO);
                    // Wrapped with Parceler so that the indicator list can travel as a Parcelable
                    // extra.
                    intent.putExtra("extra::indicadores_acumulados", Parcels.wrap(indicadoresDiaSelecionado.indicadores));
                    break;
                case R.id.btn_mapas:
                    intent = new Intent(getActivity(), MapasDiaActivity.class);
                    intent.putExtra("extra::data_long", indicadoresDiaSelecionado.data.getTime());
                    intent.putExtra("extra::filtro", Parcels.wrap(mFiltro));
                    break;
            }

            startActivity(intent);
        }
    }

    private void task() {
        // A fetch counts as a first page when there is no adapter yet or the adapter is not
        // loading. For example, after a filter change the offset drops from 20 back to 0, while
        // during load-more it keeps the value left by the last page.
        if (mAdapter == null || !mAdapter.isLoading()) {
            // Se estamos tentando recuperar a primeira página da lista, devemos zerar o offset
            mOffset = 0;
        }
        startTask(
                "busca_indicadores_dia",
                new GetIndicadoresDiaTask(),
                R.id.progress,
                (mAdapter == null || !mAdapter.isLoading())
        );
    }

    private void onIndicadoresDiaReceived(@NonNull final List<IndicadoresDia> listIndicadores) {
        if (mAdapter != null && mAdapter.isLoading()) {
            // Estamos carregando mais itens em uma lista já existente, deve apenas adicionar os
            // novos itens.
            mIndicadoresDia.addAll(listIndicadores);
            mAdapter.setLoading(false);
            // With LIMIT 10, a page of 7 hides the load-more row. A page of exactly 10 keeps it,
            // and the end is only found when a later request returns fewer.
            if (listIndicadores.size() < LIMIT) {
                // Caso tenhamos finalizado a paginação a responsabilidade de ocultar o loading em
                // seguida deve ser do adapter para ele atualizar as views com o loading mais item
                mAdapter.setShowLoadMoreItem(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // Estamos carregando a primeira página de modo zerado ou atualizando uma tela que já
            // apareceu antes, limpando todos os dados preenchidos atualmente, caso tenha algum.
            mIndicadoresDia = listIndicadores;
            // First-page branch: a new adapter is built over the received list and wired with this
            // fragment as its listener before being attached, so every row holder gets the click
            // listener.
            mAdapter = new IndicadoresDiaAdapter(mIndicadoresDia);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);
            if (listIndicadores.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            setAdapter();
        }
        // Added in both branches, so after a first page of 10 days the next request starts at
        // offset 10, then 20.
        mOffset += LIMIT;
    }

    private void setAdapter() {
        mRecycler.setAdapter(mAdapter);
        mRecycler.setEmptyView(mEmptyView);
        mRecycler.setMotionEventSplittingEnabled(false);
    }

    private class GetIndicadoresDiaTask extends BaseTask<List<IndicadoresDia>> {
        @Nullable
        @Override
        public List<IndicadoresDia> onExecute() throws Exception {
            // Reads mFiltro and mOffset at execution time, so task() has to update them before
            // calling startTask.
            return mRepositorio.getIndicadoresDia(getContext(), mFiltro, LIMIT, mOffset);
        }

        @Override
        public void updateView(@NonNull final List<IndicadoresDia> indicadoresDia) {
            IndicadoresDiaFragment.this.onIndicadoresDiaReceived(indicadoresDia);
        }

        @Override
        public void onError(@NonNull final Exception e) {
            // The error view appears only when nothing has loaded yet. If a list is already shown,
            // a failure only produces a toast and a log entry.
            if (mIndicadoresDia == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            // Turns the adapter's loading state off and redraws; mOffset is left unchanged.
            if (mAdapter != null && mAdapter.isLoading()) {
                mAdapter.setLoading(false);
                mAdapter.notifyDataSetChanged();
            }
            toast(ErrorMessageFactory.create(getContext(), e));
            ProLogger.e(TAG, "Erro ao buscar lista de IndicadoresDia", e);
        }
    }
}
