/*
 * Lists relatos for one status and one usage mode in pages of LIMIT items, with pull-to-refresh,
 * load-more, retry, and a tap that opens the relato screen. task resets the paging offset and
 * starts a GetRelatosTask, whose onExecute waits briefly for a location, decides whether distance
 * and reporter name are shown, and picks the repository query by mUsage. updateView passes the
 * page to onRelatosReceived, which either appends it to the list or builds a new RelatosAdapter.
 * Bus events store the location, change the ordering (which discards the adapter and refetches) or
 * trigger a refetch. The instance is retained, so its list, adapter and offset outlive view
 * recreation.
 */
package br.com.fenlalin.prolog.seguranca.relato.listagem;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.colaborador.Colaborador;
import br.com.fenlalin.prolog.commons.events.RelatoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.seguranca.relato.RelatoActivity;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoRepositorio;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment que mostra uma lista de relatos.
 */
public class RelatosFragment extends BaseFragment implements
        OnItemClickListener,
        LoadMoreListener,
        RelatoTabsInfo,
        ErrorView.OnButtonRetryClickListener {

    private static final String TAG = RelatosFragment.class.getSimpleName();

    private static final String EXTRA_STATUS = "extra::status";
    private static final String EXTRA_USAGE = "extra::usage";

    /**
     * Page size: each query asks for LIMIT rows, a page shorter than this hides the load-more row,
     * and mOffset advances by this amount after each page.
     */
    private static final int LIMIT = 10;
    private final RelatoRepositorio mRepositorio;
    private String mStatus;
    private TextView mEmptyView;
    private EmptyRecyclerView mRecyclerRelatos;
    private ErrorView mErrorView;
    /**
     * Offset of the next page: 0 for the first request, 10 after one page, 20 after two. task
     * resets it to 0 unless a load-more is in progress.
     */
    private int mOffset;
    private List<Relato> mRelatos;
    private LoadMoreAdapter mAdapter;
    private @RelatoUsage
    int mUsage;

    /** Define se devemos mostrar a distância até cada relato */
    private boolean mShowDistanciaRelato;
    /** Define se devemos enviar o nome do colaborador que reportou o relato para a activity de relato */
    private boolean mShowNomeReportadorRelato;

    /** {@link Location} atual do celular do usuário */
    private Location mCurrentLocation;

    /** Guarda se estamos esperando por uma location no momento */
    private AtomicBoolean mWaitingLocation = new AtomicBoolean(false);

    /**
     * Starts as distance order; changed only by OnOrderChanged events and read only by the
     * OCORRENCIAS query.
     */
    private int mCurrentOrdering = OrderRelatosDialog.OrderType.ORDER_DISTANCIA;

    @SuppressWarnings("WeakerAccess")
    public RelatosFragment() {
        // Retaining the instance keeps mRelatos, mAdapter and mOffset across activity recreation,
        // which onActivityCreated relies on to reattach the adapter instead of refetching.
        setRetainInstance(true);

        mRepositorio = Injection.provideRelatoRepositorio();
    }

    public static RelatosFragment newInstance(final String status, final @RelatoUsage int usage) {
        final Bundle arguments = new Bundle();
        arguments.putString(EXTRA_STATUS, status);
        arguments.putInt(EXTRA_USAGE, usage);

        final RelatosFragment relatosFragment = new RelatosFragment();
        relatosFragment.setArguments(arguments);
        return relatosFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy; with the instance retained, these
        // run once per fragment lifetime, not on each view recreation.
        ProLogBus.register(this);
        if (getArguments() != null) {
            mStatus = getArguments().getString(EXTRA_STATUS);
            //noinspection WrongConstant
            mUsage = getArguments().getInt(EXTRA_USAGE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_relatos, container, false);
        mRecyclerRelatos = v.findViewById(R.id.recycler_relatos);
        mEmptyView = v.findViewById(R.id.emptyView);
        mErrorView = v.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);

        mRecyclerRelatos.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerRelatos.setItemAnimator(new DefaultItemAnimator());
        // Turning off split motion events keeps two rows from receiving touches at the same time.
        mRecyclerRelatos.setMotionEventSplittingEnabled(false);

        final SwipeRefreshLayout swipeRefreshLayout = v.findViewById(R.id.swipeToRefresh);
        // A pull-to-refresh passes true, so task gives startTask the swipe layout id instead of
        // the progress id.
        swipeRefreshLayout.setOnRefreshListener(() -> task(true));
        swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ProLogger.d(TAG, "Status: " + mStatus);
        ProLogger.d(TAG, "onActivityCreated() offset é: " + mOffset);
        // A null adapter means no page is on hand, either never received or discarded by reorder,
        // so a fetch starts; otherwise the retained adapter is attached to the newly created
        // RecyclerView.
        if (mAdapter == null) {
            task(/*pullToRefresh*/false);
        } else {
            setAdapter();
        }
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onItemClick(final View v, final int position) {
        final FragmentActivity activity = getActivity();
        // Ignores -1 from an unbound holder, any position beyond the list, and clicks when the
        // list or the activity is null.
        if (mRelatos != null && position >= 0 && position < mRelatos.size()
                && activity != null) {
            // Criamos um intent explicito para ir para a tela correspondente ao relato clicado
            // na RecyclerView
            startActivity(RelatoActivity.createIntent(
                    activity,
                    mRelatos.get(position),
                    mShowNomeReportadorRelato));
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        task(false);
    }

    @Override
    public void onClickToLoadMore() {
        // task keeps mOffset only if the adapter reports isLoading at this point, which also makes
        // onRelatosReceived append the page instead of replacing the list.
        task(false);
    }

    @Override
    public boolean usedLocationInLastRequest() {
        // True only after a page has been shown and the request behind it had a location.
        return mAdapter != null && mShowDistanciaRelato;
    }

    @Override
    public boolean isWaitingForLocation() {
        return mWaitingLocation.get();
    }

    @Subscribe
    public void onOrderChanged(final RelatoEvents.OnOrderChanged event) {
        // reorder then refetches from offset 0, so the new ordering applies to the whole list, not
        // just later pages.
        mCurrentOrdering = event.orderType;
        reorder();
    }

    @Subscribe
    public void onNewLocation(final RelatoEvents.OnNewLocation event) {
        // Only stored; the next request uses it, and rows already shown keep their old distances.
        mCurrentLocation = event.location;
    }

    @Subscribe
    public void onClickReplayRequestLocationChanged(final RelatoEvents.OnClickReplayRequest event) {
        task(/*pullToRefresh*/false);
    }

    /**
     * Metodo que reseta o estado do recycler view apagando os itens que existem na tela no momento e
     * refazendo a busca dos itens usando a nova ordenação definida pelo usuário.
     */
    private void reorder() {
        ProLogger.d(TAG, "Limpando o adapter e reordenando");

        // Limpamos e removemos a referencia no Fragment para a lista de relatos
        if (mRelatos != null) {
            mRelatos.clear();
            mRelatos = null;
        }
        // Forçamos a remoção dos dados no adapter
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Force ocultar a lista vazia decorrente da limpeza dos dados
        mEmptyView.setVisibility(View.INVISIBLE);
        // Removemos a referência ao Adapter para forçar que uma nova instância seja criada
        // quando a tarefa acabar
        mAdapter = null;
        // With mAdapter null, task resets mOffset to 0 and onRelatosReceived builds a new adapter,
        // so the first page of the new ordering replaces the old list.
        task(false);
    }

    private void task(final boolean pullToRefresh) {
        ProLogger.d(TAG, "Task Started");
        // cancelTask is called with these two fixed status strings on every request, whatever
        // mStatus this fragment lists.
        cancelTask("PENDENTE%");
        cancelTask("FECHADO");

        // Reiniciamos o offset, a menos que o adapter esteja carregando mais itens (load more)
        if (mAdapter == null || !mAdapter.isLoading()) {
            // For example, a refresh with 30 items loaded sets the offset back to 0, while a
            // load-more after two pages keeps 20.
            mOffset = 0;
        }

        // Hidden up front; GetRelatosTask.onError shows it again only if no list has been
        // received.
        mErrorView.setVisibility(View.GONE);
        //noinspection unchecked
        startTask(
                mStatus,
                new GetRelatosTask(),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress,
                mAdapter == null || !mAdapter.isLoading());
    }

    /**
     * Adiciona os relatos que foram recebidos da nossa requisição no servidor na lista e cria o
     * adapter para que ficamos responsáveis por alimentar a lista e reagir aos clicks na lista
     *
     * @param relatos Relatos buscados com a requisição ao servidor.
     */
    private void onRelatosReceived(final List<Relato> relatos) {
        // Load-more path: the page is appended to mRelatos and the adapter is kept. Any other
        // response replaces the list with a fresh adapter, which also picks up the current
        // distance and name flags.
        if (mAdapter != null && mAdapter.isLoading()) {
            mRelatos.addAll(relatos);
            mAdapter.setLoading(false);
            // A short page, e.g. 7 rows when LIMIT is 10, means no more rows are left, so the
            // load-more row is hidden.
            if (relatos.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mRelatos = relatos;
            mAdapter = new RelatosAdapter(mRelatos, mShowDistanciaRelato, mShowNomeReportadorRelato);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);
            if (relatos.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            setAdapter();
        }
        // Advanced by LIMIT even for a short page; for example, 7 rows fetched at offset 20 still
        // move the offset to 30.
        mOffset += LIMIT;
    }

    private void setAdapter() {
        mRecyclerRelatos.setAdapter(mAdapter);
        // Repeated on every attach, since a recreated view brings a new RecyclerView and a new
        // empty view.
        mRecyclerRelatos.setEmptyView(mEmptyView);
    }

    private class GetRelatosTask extends BaseTask<List<Relato>> {

        /**
         * How long onExecute sleeps when no location has arrived yet.
         */
        static final int ONE_AND_HALF_SECOND_IN_MILLIS = 1500;

        @Override
        public List<Relato> onExecute() throws Exception {
            // Se não temos location ainda esperamos um pouco por uma
            if (mCurrentLocation == null) {
                // The flag is true only during the sleep, and AtomicBoolean makes its current
                // value visible to isWaitingForLocation calls from other threads.
                mWaitingLocation.set(true);
                TimeUnit.MILLISECONDS.sleep(ONE_AND_HALF_SECOND_IN_MILLIS);
                mWaitingLocation.set(false);
            }
            // Decided after the wait, so a location that arrives during the sleep still turns on
            // distances for this page.
            mShowDistanciaRelato = mCurrentLocation != null;

            final Visao visaoColaborador = Colaborador.getVisaoColaborador();
            // Names are shown when the user's Visao grants any of these three function codes, and
            // always for the user's own relatos.
            mShowNomeReportadorRelato = visaoColaborador.hasAccessToFunction(23)
                    || visaoColaborador.hasAccessToFunction(24)
                    || visaoColaborador.hasAccessToFunction(26)
                    || mUsage == RelatoUsage.MEUS_RELATOS;
            final Context context = getContext();

            //noinspection ConstantConditions
            switch (mUsage) {
                // The last argument is always true here; in the OCORRENCIAS query it is true only
                // when the ordering is ORDER_DATA.
                case RelatoUsage.MEUS_RELATOS:
                    return mRepositorio.getByColaborador(
                            context,
                            mStatus,
                            ProLogPrefs.getCpf(),
                            LIMIT,
                            mOffset,
                            getLatitude(),
                            getLongitude(),
                            true);
                case RelatoUsage.OCORRENCIAS:
                    return mRepositorio.getAllExcetoColaborador(
                            context,
                            mStatus,
                            ProLogPrefs.getCpf(),
                            LIMIT,
                            mOffset,
                            getLatitude(),
                            getLongitude(),
                            mCurrentOrdering == OrderRelatosDialog.OrderType.ORDER_DATA);
                // This query ignores mStatus and location, and uses the unit code with the fixed
                // status "INVALIDO".
                case RelatoUsage.INVALIDOS:
                    return mRepositorio.getAll(
                            context,
                            ProLogPrefs.getCodUnidade(),
                            "INVALIDO",
                            LIMIT,
                            mOffset);
                // CLASSIFICACAO, FECHAMENTO and any other value reach this branch and throw.
                default:
                    throw new IllegalStateException("Usage não suportada nessa tela: " + mUsage);
            }
        }

        private double getLatitude() {
            // Without a location, 0 is sent for both latitude and longitude; mShowDistanciaRelato
            // is then false, so rows show "-- km".
            return mCurrentLocation != null ? mCurrentLocation.getLatitude() : 0;
        }

        private double getLongitude() {
            return mCurrentLocation != null ? mCurrentLocation.getLongitude() : 0;
        }

        @Override
        public void updateView(final List<Relato> relatos) {
            onRelatosReceived(relatos);
        }

        @Override
        public void onError(final Exception e) {
            // A null list means no page is on hand, so the full error view is shown; otherwise the
            // loaded rows stay visible.
            if (mRelatos == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }

            // Avisamos o Adapter que o refresh terminou (com erros)
            if (mAdapter != null) {
                // Clearing the loading state makes the next task call reset the offset, instead of
                // treating that call as a load-more.
                mAdapter.setLoading(false);
                mAdapter.refreshLoadMoreItem();
            }
            ProLogger.e(TAG, "Erro ao buscar relatos pendentes", e);
            // A toast is shown for every error, in addition to the error view when that appears.
            toast(ErrorMessageFactory.create(getContext(), e));
        }
    }
}
