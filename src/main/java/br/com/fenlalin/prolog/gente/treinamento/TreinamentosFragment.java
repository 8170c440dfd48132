/*
 * Shows one list of trainings, either pending or completed depending on the EXTRA_TIPO argument.
 * The list is loaded through TreinamentoRepositorio on an RxJava io thread, and the result is
 * delivered on the main thread to a new TreinamentoAdapter. When the detail dialog reports a
 * training as seen, the training is removed from this list and sent in a local broadcast. The
 * completed-type fragment's receiver then appends it to its own list. The instance is retained, so
 * the loaded list and the receiver survive view recreation, and both are released in onDestroy.
 */
package br.com.fenlalin.prolog.gente.treinamento;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.gente.treinamento.data.TreinamentoRepositorio;
import br.com.fenlalin.prolog.gente.treinamento.model.Treinamento;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.parceler.Parcels;

public class TreinamentosFragment extends BaseFragment implements
        TreinamentoDialog.TreinamentoDialogListener,
        ErrorView.OnButtonRetryClickListener,
        TreinamentoAdapter.TreinamentoOnClickListener {
    private static final String TAG = TreinamentosFragment.class.getSimpleName();

    /**
     * mTipo is compared against these two values; task loads seen trainings for any value other
     * than TIPO_PENDENTE, while the receiver acts only on an exact TIPO_CONCLUIDO.
     */
    public static final String TIPO_PENDENTE = "pendente";
    public static final String TIPO_CONCLUIDO = "concluido";

    /**
     * Extra que irá receber o tipo de treinamentos que será exibido
     * {@link #TIPO_PENDENTE} ou {@link #TIPO_CONCLUIDO}
     */
    public static final String EXTRA_TIPO = "extra::tipo";

    /**
     * Action of the local broadcast; every instance registers for it, but only the completed-type
     * instance acts on it.
     */
    private static final String RECEIVER_CONCLUIDOS = "receiver_concluidos";

    /**
     * Key under which onTreinamentoVisto puts the Parcels-wrapped training and the receiver reads
     * it back.
     */
    public static final String EXTRA_TREINAMENTO = "extra::treinamento";
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Null until the first successful load; onActivityCreated refetches and onError shows the full
     * error view only while it is null, so an empty list counts as loaded.
     */
    private List<Treinamento> mTreinamentos;
    private EmptyRecyclerView mRecyclerTreinamentos;
    private String mTipo;
    private final TreinamentoRepositorio mRepositorio = Injection.provideTreinamentoRepositorio();
    private TreinamentoAdapter mAdapterTreinamentos;
    /**
     * Collects every request started by task so they can all be ended together in onDestroy.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private ProgressBar mProgress;
    private ErrorView mErrorView;
    private TextView mEmptyView;
    /**
     * Created once per instance; setupReceiver returns early when it already exists, so recreated
     * views do not register a second receiver.
     */
    private BroadcastReceiver mReceiverUpdateConcluidos;

    public TreinamentosFragment() {
        // Retained across configuration changes, so fields like mTreinamentos survive while
        // onCreateView rebuilds the views.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_treinamentos, container, false);

        mRecyclerTreinamentos = view.findViewById(R.id.rev_treinamentos);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        mEmptyView = view.findViewById(R.id.txt_nenhumResultado);
        mErrorView = view.findViewById(R.id.errorView);
        mErrorView.setOnButtonRetryClickListener(this);
        mProgress = view.findViewById(R.id.progress);

        setupRecyclerView();
        setupSwipeToRefresh();
        // Runs on every view creation, but the guard inside limits registration to the first call.
        setupReceiver();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTipo is only set here, and task and onTreinamentosReceived call mTipo.equals, so the
        // argument must be supplied.
        if (getArguments() != null && getArguments().containsKey(EXTRA_TIPO)) {
            mTipo = getArguments().getString(EXTRA_TIPO);
            ProLogger.d(TAG, "Tipo: " + mTipo);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ProLogger.d(TAG, "Treinamentos: " + mTreinamentos);

        // After a rotation the retained list is reattached to the new RecyclerView without a
        // request; only the first creation fetches, using the full ProgressBar (sync false).
        if (mTreinamentos != null) {
            onTreinamentosReceived(mTreinamentos);
        } else {
            task(false);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered here rather than when the view is destroyed, matching the once-per-instance
        // registration.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiverUpdateConcluidos);
        Rx.unsubscribe(mCompositeDisposable);

        super.onDestroy();
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // The error view is hidden before retrying; onError shows it again if the list is still
        // null.
        mErrorView.setVisibility(View.GONE);
        task(false);
    }

    @Override
    public void onClickTreinamento(final int position) {
        // position indexes mTreinamentos, the list the current adapter was built from.
        final Treinamento treinamento = mTreinamentos.get(position);
        Long cpf = ProLogPrefs.getCpf();
        // Passing this as listener is how onTreinamentoVisto gets called back when the training is
        // marked as seen.
        TreinamentoDialog.show(getFragmentManager(), treinamento, cpf, mTipo, this);
    }

    @Override
    public void onTreinamentoVisto(final Treinamento treinamento) {
        if (mTreinamentos != null) {
            // Removal depends on how Treinamento defines equality; the adapter is then told to
            // redraw.
            mTreinamentos.remove(treinamento);
            updateAdapter();

            final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getContext());
            final Intent i = new Intent(RECEIVER_CONCLUIDOS);
            i.putExtra(EXTRA_TREINAMENTO, Parcels.wrap(treinamento));
            // Received by every registered instance; the pending-type one ignores it through the
            // mTipo check in the receiver.
            lbm.sendBroadcast(i);
        }
    }

    private void setupSwipeToRefresh() {
        // Passing true makes the load show the swipe spinner instead of the ProgressBar.
        mSwipeRefreshLayout.setOnRefreshListener(() -> task(true));

        // Configuramos as cores que serão exibidades no ícone de progresso do SwipeRefreshLayout
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    private void setupRecyclerView() {
        mRecyclerTreinamentos.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerTreinamentos.setItemAnimator(new DefaultItemAnimator());
        // Disables touch splitting, so two list items cannot receive touches at the same time.
        mRecyclerTreinamentos.setMotionEventSplittingEnabled(false);
    }

    private void setupReceiver() {
        if (mReceiverUpdateConcluidos != null) {
            return;
        }
        mReceiverUpdateConcluidos = new ReceiverUpdateAbaConcluidos();

        LocalBroadcastManager
                .getInstance(getContext())
                .registerReceiver(mReceiverUpdateConcluidos, new IntentFilter(RECEIVER_CONCLUIDOS));
    }

    /**
     * sync picks the progress indicator: showProgress runs on subscribe and hideProgress in
     * doFinally, after success, error or disposal.
     */
    private void task(final boolean sync) {
        // Skipped when the fragment is not attached, since both the request and the callbacks need
        // a context.
        if (getContext() != null) {
            if (mTipo.equals(TIPO_PENDENTE)) {
                mCompositeDisposable.add(
                        mRepositorio
                                .getNaoVistosByColaborador(getContext(), ProLogPrefs.getCpf())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(disposable -> showProgress(sync))
                                .doFinally(this::hideProgress)
                                .subscribe(this::onTreinamentosReceived, this::onError)
                );
            } else {
                mCompositeDisposable.add(
                        mRepositorio
                                .getVistosByColaborador(getContext(), ProLogPrefs.getCpf())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(disposable -> showProgress(sync))
                                .doFinally(this::hideProgress)
                                .subscribe(this::onTreinamentosReceived, this::onError)
                );
            }
        }
    }

    /**
     * When data is already on screen, the stale list is kept and only a toast with the mapped
     * message is shown.
     */
    public void onError(final Throwable throwable) {
        // Se ainda não temos dados em tela, exibimos a view de erro.
        // Em todos os casos mostramos um toast com a mensagem de erro.
        if (mTreinamentos == null) {
            mErrorView.setVisibility(View.VISIBLE);
        }

        ProLogger.e(TAG, String.format("Erro ao buscar treinamentos %s", mTipo), throwable);
        toast(ErrorMessageFactory.create(getContext(), throwable));
    }

    private void showProgress(final boolean sync) {
        if (sync) {
            // For example, swipe-to-refresh calls task(true) and lands here, while the first load
            // and retry call task(false) and show mProgress.
            mSwipeRefreshLayout.setRefreshing(true);
        } else {
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        // Both indicators are cleared because this does not know which one showLoading turned on.
        mSwipeRefreshLayout.setRefreshing(false);
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        mProgress.setVisibility(View.INVISIBLE);
    }

    private void onTreinamentosReceived(final List<Treinamento> treinamentos) {
        // Each load replaces the list reference and builds a fresh adapter instead of updating the
        // old one.
        mTreinamentos = treinamentos;
        mAdapterTreinamentos = new TreinamentoAdapter(mTreinamentos,
                getContext(),
                this,
                mTipo.equals(TIPO_PENDENTE));

        mRecyclerTreinamentos.setAdapter(mAdapterTreinamentos);
        mRecyclerTreinamentos.setEmptyView(mEmptyView);
    }

    private void updateAdapter() {
        // The adapter is null until the first load completes.
        if (mAdapterTreinamentos != null) {
            mAdapterTreinamentos.notifyDataSetChanged();
        }
    }

    /**
     * Inner class, so it reads and changes the fragment's list directly; it acts only in the
     * completed-type instance.
     */
    private class ReceiverUpdateAbaConcluidos extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (mTipo.equals(TIPO_CONCLUIDO)) {
                final Bundle extras = intent.getExtras();
                if (extras != null
                        && extras.containsKey(EXTRA_TREINAMENTO)) {
                    final Treinamento treinamento =
                            Parcels.unwrap((extras.getParcelable(EXTRA_TREINAMENTO)));
                    // A training broadcast before this instance has loaded its list is not added.
                    if (mTreinamentos != null) {
                        mTreinamentos.add(treinamento);
                        updateAdapter();
                    }
                }
            }
        }
    }
}
