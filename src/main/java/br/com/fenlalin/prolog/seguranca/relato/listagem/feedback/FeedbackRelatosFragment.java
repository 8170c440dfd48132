/*
 * Shows one tab of reports, filtered by a status string and a usage mode read from the fragment
 * arguments, and loads them in pages of ten through a background task. task() cancels any running
 * fetch and starts GetRelatosTask, whose result reaches onRelatosReceived; that method either
 * appends a page or replaces both the list and the adapter. The fragment is retained across
 * recreation, so an existing adapter is reattached instead of being fetched again. Event-bus
 * handlers keep the latest location for the query and add or remove reports as they are classified
 * or closed elsewhere. Tapping a row opens the classification screen, the closing screen or a
 * detail screen.
 */
package br.com.fenlalin.prolog.seguranca.relato.listagem.feedback;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.RelatoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.listeners.OnItemClickListener;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.task.BaseTask;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreAdapter;
import br.com.fenlalin.prolog.commons.ui.recycler.LoadMoreListener;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.seguranca.relato.RelatoActivity;
import br.com.fenlalin.prolog.seguranca.relato.classificacao.ClassificacaoRelatoActivity;
import br.com.fenlalin.prolog.seguranca.relato.classificacao.ClassificacaoRelatoFragment;
import br.com.fenlalin.prolog.seguranca.relato.data.RelatoRepositorio;
import br.com.fenlalin.prolog.seguranca.relato.fechamento.FechamentoRelatoActivity;
import br.com.fenlalin.prolog.seguranca.relato.fechamento.FechamentoRelatoFragment;
import br.com.fenlalin.prolog.seguranca.relato.listagem.RelatoTabsInfo;
import br.com.fenlalin.prolog.seguranca.relato.listagem.RelatoUsage;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class FeedbackRelatosFragment extends BaseFragment implements OnItemClickListener,
        LoadMoreListener, RelatoTabsInfo, ErrorView.OnButtonRetryClickListener {
    private static final String TAG = FeedbackRelatosFragment.class.getSimpleName();
    private static final String EXTRA_STATUS = "extra::status";
    private static final String EXTRA_USAGE = "extra::usage";
    /**
     * Page size. A page with fewer than LIMIT items hides the load-more row.
     */
    private static final int LIMIT = 10;

    @NonNull
    private final RelatoRepositorio mRepositorio = Injection.provideRelatoRepositorio();
    private EmptyRecyclerView mRecyclerFeedbackRelatos;
    private LoadMoreAdapter mAdapter;
    private List<Relato> mRelatos;
    private TextView mEmptyView;
    private ErrorView mErrorView;
    private String mStatus;
    private int mUsage;
    /**
     * Index of the first report to request. It is reset to 0 for a fresh load and advanced by
     * LIMIT after each received page.
     */
    private int mOffset;
    /**
     * Written by onNewLocation and read by the task, both to decide whether to wait and to supply
     * coordinates.
     */
    private Location mCurrentLocation;
    @NonNull
    private final AtomicBoolean mWaitingLocation = new AtomicBoolean(false);
    private boolean mUsedLocationLastRequest;

    public FeedbackRelatosFragment() {
        // Retaining the instance keeps mAdapter, mRelatos and mOffset across recreation, which is
        // what lets onActivityCreated reattach the adapter rather than fetch again.
        setRetainInstance(true);
    }

    /**
     * status must not be null, because it is later compared with equals in the click, event and
     * task code.
     */
    public static FeedbackRelatosFragment newInstance(@NonNull final String status, final int usage) {
        final Bundle b = new Bundle();
        b.putString(EXTRA_STATUS, status);
        b.putInt(EXTRA_USAGE, usage);

        FeedbackRelatosFragment fragment = new FeedbackRelatosFragment();
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads status and usage before subscribing, because the event handlers compare against
        // mStatus.
        recoveryTipo();
        ProLogBus.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_feedback_relatos, container, false);
        mRecyclerFeedbackRelatos = v.findViewById(R.id.recycler_relatos);
        mRecyclerFeedbackRelatos.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerFeedbackRelatos.setItemAnimator(new DefaultItemAnimator());
        // Impede que toques simultâneos sejam distribuídos entre itens diferentes
        mRecyclerFeedbackRelatos.setMotionEventSplittingEnabled(false);
        mEmptyView = v.findViewById(R.id.txt_nenhumResultado);
        mErrorView = v.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);

        SwipeRefreshLayout swipeRefresh = v.findViewById(R.id.swipeToRefresh);
        // A pull-to-refresh passes true so that the swipe indicator, rather than the progress
        // view, shows the load.
        swipeRefresh.setOnRefreshListener(() -> task(true));
        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A first creation fetches data. A recreated view with a retained adapter only reattaches
        // it to the new RecyclerView.
        if (mAdapter == null) {
            task(false);
        } else {
            setAdapter();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters here rather than in onDestroyView to match the registration in onCreate, so
        // events keep updating the retained list while the view is recreated.
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClickToLoadMore() {
        // Whether the current offset is kept depends on task(), which keeps it only if the adapter
        // is already in loading state.
        task(false);
    }

    @Override
    public void onItemClick(@NonNull final View view, final int position) {
        // A negative position comes from a holder whose item is no longer bound, and indexing with
        // it would fail.
        if (position < 0) {
            return;
        }

        Relato relato = mRelatos.get(position);
        FragmentActivity activity = getActivity();

        if (relato != null && activity != null) {
            Intent intent;
            // CLASSIFICACAO usage with pending classification opens classification, FECHAMENTO usage
            // with pending closing opens closing; every other pairing opens the read-only detail.
            if (mUsage == RelatoUsage.CLASSIFICACAO && mStatus.equals("PENDENTE_CLASSIFICACAO")) {
                // Neste caso sera para a tela de classificacao
                intent = new Intent(getActivity(), ClassificacaoRelatoActivity.class);
                intent.putExtra(ClassificacaoRelatoFragment.EXTRA_ITEM_RELATO, Parcels.wrap(relato));
            } else if (mUsage == RelatoUsage.FECHAMENTO && mStatus.equals("PENDENTE_FECHAMENTO")) {
                intent = new Intent(getActivity(), FechamentoRelatoActivity.class);
                intent.putExtra(FechamentoRelatoFragment.EXTRA_ITEM_RELATO, Parcels.wrap(relato));
            } else {
                intent = RelatoActivity.createIntent(getActivity(), relato, true);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        task(false);
    }

    @Override
    public boolean usedLocationInLastRequest() {
        // Stays false until a first result has built the adapter, even if the task already
        // recorded a location.
        return mAdapter != null && mUsedLocationLastRequest;
    }

    @Override
    public boolean isWaitingForLocation() {
        return mWaitingLocation.get();
    }

    @Subscribe
    public void onNewLocation(final RelatoEvents.OnNewLocation onNewLocation) {
        this.mCurrentLocation = onNewLocation.location;
    }

    @Subscribe
    public void onClickReplayRequestLocationChanged(final RelatoEvents.OnClickReplayRequest onClickReplayRequest) {
        task(false);
    }

    @Subscribe
    public void onRelatoClassificado(final RelatoEvents.RelatoClassificado relatoClassificado) {
        // Só é removido da lista o relato caso seja o mesmo Status
        if (relatoClassificado != null && mRelatos != null) {
            if (mStatus.equals("PENDENTE_CLASSIFICACAO")) {
                int size = mRelatos.size();
                for (int i = 0; i < size; i++) {
                    if (mRelatos.get(i).equals(relatoClassificado.relato)) {
                        mRelatos.remove(i);
                        mAdapter.notifyItemRemoved(i);
                        break;
                    }
                }
            } else {
                mRelatos.add(relatoClassificado.relato);
                mAdapter.notifyItemInserted(mRelatos.size() - 1);
            }
        }
    }

    @Subscribe
    public void onRelatoFechado(final RelatoEvents.RelatoFechado relatoFechado) {
        // Só é removido da lista o relato caso seja o mesmo Status
        if (relatoFechado != null && mRelatos != null) {
            if (mStatus.equals("PENDENTE_FECHAMENTO")) {
                int size = mRelatos.size();
                for (int i = 0; i < size; i++) {
                    if (mRelatos.get(i).equals(relatoFechado.relato)) {
                        mRelatos.remove(i);
                        mAdapter.notifyItemRemoved(i);
                        break;
                    }
                }
            } else {
                mRelatos.add(relatoFechado.relato);
                mAdapter.notifyItemInserted(mRelatos.size() - 1);
            }
        }
    }

    /**
     * When the arguments or the status key are missing, the error is only logged and shown as a
     * toast, leaving mStatus null and mUsage at 0.
     */
    private void recoveryTipo() {
        Bundle args = getArguments();
        if (args != null && args.containsKey(EXTRA_STATUS)) {
            mStatus = args.getString(EXTRA_STATUS);
            mUsage = args.getInt(EXTRA_USAGE);
            ProLogger.d(TAG, "Tipo recuperado do bundle com sucesso");
        } else {
            final MissingBundleExtraException ex = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar tipo do Bundle", ex);
            toast(ErrorMessageFactory.create(getContext(), ex));
        }
    }

    /**
     * Any task registered under the same status key is cancelled before a new one starts under
     * that key. The offset goes back to 0 unless the adapter is mid load-more, and that same
     * condition is passed as the last startTask argument.
     */
    private void task(final boolean pullToRefresh) {
        ProLogger.d(TAG, "Task Started");
        mErrorView.setVisibility(View.GONE);
        cancelTask(mStatus);
        if (mAdapter == null || !mAdapter.isLoading()) {
            mOffset = 0;
        }
        startTask(mStatus,
                new GetRelatosTask(),
                pullToRefresh ? R.id.swipeToRefresh : R.id.progress,
                mAdapter == null || !mAdapter.isLoading());
    }

    /**
     * In a load-more, the page is appended and load-more stops once a page comes back short.
     * Otherwise the result becomes the list and a new adapter wraps that same list object. For
     * example, a first load of 10 keeps load-more and sets the offset to 10. A next page of 4 is
     * appended, hides load-more and sets the offset to 20.
     */
    private void onRelatosReceived(final @NonNull List<Relato> result) {
        if (mAdapter != null && mAdapter.isLoading()) {
            mRelatos.addAll(result);
            mAdapter.setLoading(false);
            if (result.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mRelatos = result;
            mAdapter = new FeedbackRelatosAdapter(mRelatos);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setShowLoadMoreItem(true);
            mAdapter.setLoadMoreListener(this);
            if (result.size() < LIMIT) {
                mAdapter.setShowLoadMoreItem(false);
            }
            setAdapter();
        }
        // The offset advances by LIMIT even when fewer items came back, since a short page already
        // ends loading more.
        mOffset += LIMIT;
    }

    private void setAdapter() {
        mRecyclerFeedbackRelatos.setAdapter(mAdapter);
        // Setting the empty view after the adapter lets the text show when the list has no
        // reports.
        mRecyclerFeedbackRelatos.setEmptyView(mEmptyView);
    }

    private class GetRelatosTask extends BaseTask<List<Relato>> {
        static final int ONE_AND_HALF_SECOND_IN_MILLIS = 1500;

        @NonNull
        @Override
        public List<Relato> onExecute() throws Exception {
            // Without a location, the task waits once for 1.5 s so that an OnNewLocation event can
            // arrive, then continues whether or not one did. The flag lets the tabs report that a
            // wait is in progress.
            if (mCurrentLocation == null) {
                mWaitingLocation.set(true);
                TimeUnit.MILLISECONDS.sleep(ONE_AND_HALF_SECOND_IN_MILLIS);
                mWaitingLocation.set(false);
            }

            // This is recorded after the wait, so it reflects whether coordinates were actually
            // available for this query.
            mUsedLocationLastRequest = mCurrentLocation != null;

            // Pending tabs query by unit and status without coordinates. The other tabs query by
            // the user's CPF with coordinates, where the classified query passes "%" in the place
            // where the closed query passes mStatus.
            if (mUsage == RelatoUsage.CLASSIFICACAO) {
                if (mStatus.equals("PENDENTE_CLASSIFICACAO")) {
                    return mRepositorio.getAll(getContext(), ProLogPrefs.getCodUnidade(), mStatus, LIMIT, mOffset);
                } else {
                    return mRepositorio.getClassificadosByColaborador(getContext(), "%", ProLogPrefs.getCpf(), LIMIT, mOffset, getLatitude(), getLongitude(), true);
                }
            } else {
                if (mStatus.equals("PENDENTE_FECHAMENTO")) {
                    return mRepositorio.getAll(getContext(), ProLogPrefs.getCodUnidade(), mStatus, LIMIT, mOffset);
                } else {
                    return mRepositorio.getFechadosByColaborador(getContext(), mStatus, ProLogPrefs.getCpf(), LIMIT, mOffset, getLatitude(), getLongitude(), true);
                }
            }
        }

        @Override
        public void updateView(@NonNull final List<Relato> response) {
            onRelatosReceived(response);
        }

        @Override
        public void onError(@NonNull final Exception throwable) {
            // The error view appears only when nothing has ever loaded. Otherwise the existing
            // list stays and only the toast reports the failure.
            if (mRelatos == null) {
                mErrorView.setVisibility(View.VISIBLE);
            }
            if (mAdapter != null) {
                // Clears the loading state so the next fetch starts from the first page.
                mAdapter.setLoading(false);
                mAdapter.refreshLoadMoreItem();
            }
            ProLogger.e(TAG, "Erro ao buscar relatos para fechamento", throwable);
            toast(ErrorMessageFactory.create(getContext(), throwable));
        }

        private double getLatitude() {
            // Returns 0.0 when there is no location, and usedLocationInLastRequest then reports
            // false for that request.
            return mCurrentLocation != null ? mCurrentLocation.getLatitude() : 0.0D;
        }

        private double getLongitude() {
            return mCurrentLocation != null ? mCurrentLocation.getLongitude() : 0.0D;
        }
    }
}
