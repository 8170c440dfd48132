/*
 * Lists a supervisor's time-off requests with one status, one instance per tab, taking the status
 * from the fragment arguments. Data loads only once a filter is known, either restored from saved
 * state or delivered on the ProLog event bus. Each load queries the repository on an IO thread and
 * binds a new adapter on the main thread. The adapter is backed by the loaded list itself, so
 * feedback events edit that list in place and refresh the view. Tapping a pending request opens
 * the feedback screen, and tapping any other request opens the detail screen.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.supervisor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.SolicitacaoFolgaEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.databinding.FragmentSolicitacoesFolgaSupervisorBinding;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolga;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacoesFolgaAdapter;
import br.com.fenlalin.prolog.gente.solicitacao_folga.data.SolicitacaoFolgaRepositorio;
import br.com.fenlalin.prolog.gente.solicitacao_folga.operacional.SolicitacaoFolgaOperacionalActivity;
import br.com.fenlalin.prolog.gente.solicitacao_folga.supervisor.feedback.FeedbackSolicitacaoFolgaActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class SolicitacoesFolgaSupervisorFragment extends BaseFragment implements
        SolicitacoesFolgaAdapter.SolicitacaoFolgaOnClickListener, ErrorView.OnButtonRetryClickListener {

    private static final String FILTRO_KEY = "filtro";
    private static final String TAG = SolicitacoesFolgaSupervisorFragment.class.getSimpleName();

    /**
     * Argument key for the status this instance lists; the TIPO_ values are also compared with
     * each request's status field.
     */
    public static final String EXTRA_TIPO = "extra::tipo";

    public static final String TIPO_PENDENTES = "PENDENTE";
    public static final String TIPO_AUTORIZADAS = "AUTORIZADA";
    public static final String TIPO_REJEITADAS = "REJEITADA";

    private final SolicitacaoFolgaRepositorio mRepositorio;
    private final CompositeDisposable mCompositeDisposable;
    private FragmentSolicitacoesFolgaSupervisorBinding mBinding;
    private Filtro mFiltro;
    private String mTipo;

    private SolicitacoesFolgaAdapter mAdapterSolicitacoes;
    private List<SolicitacaoFolga> mSolicitacoesFolga;

    public SolicitacoesFolgaSupervisorFragment() {
        mRepositorio = Injection.provideSolicitacaoFolgaRepositorio();
        mCompositeDisposable = new CompositeDisposable();
        // The retained instance keeps mSolicitacoesFolga and mFiltro through configuration
        // changes, which lets onActivityCreated rebind the held list instead of fetching it again.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is paired with the unregister in onDestroy; for a retained instance both run once,
        // so the bus subscription survives rotation.
        ProLogBus.register(this);
        final Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(EXTRA_TIPO))
            mTipo = arguments.getString(EXTRA_TIPO);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_solicitacoes_folga_supervisor, container, false);
        setupErrorView();
        setupRecycler();
        setupSwipeToRefresh();
        // Reads the filter back after the fragment is recreated from saved state.
        if (savedInstanceState != null)
            mFiltro = Parcels.unwrap(savedInstanceState.getParcelable(FILTRO_KEY));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Three cases are possible: a filter exists but nothing is loaded, so fetch with the
        // full-screen spinner; data is already held, so bind it to the new view without a request;
        // or there is no filter yet, so wait for a FiltroSelected event.
        if (mFiltro != null && mSolicitacoesFolga == null) {
            getSolicitacoesFolga(false);
        } else if (mSolicitacoesFolga != null) {
            onSolicitacoesFolgaReceived(mSolicitacoesFolga);
        }
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(FILTRO_KEY, Parcels.wrap(mFiltro));
    }

    @Override
    public void onClickSolicitacaoFolga(int position) {
        if (mSolicitacoesFolga != null) {
            final SolicitacaoFolga solicitacao = mSolicitacoesFolga.get(position);
            final FragmentActivity activity = getActivity();
            // Pending requests open the feedback screen and all other statuses open the detail
            // screen; each target reads its own extra key.
            if (solicitacao.status.equals(TIPO_PENDENTES)) {
                final Intent intent =
                        new Intent(activity, FeedbackSolicitacaoFolgaActivity.class);
                intent.putExtra("exta::solicitacao_folga", Parcels.wrap(solicitacao));
                startActivity(intent);
                AnimationUtils.openScreenWithSlide(activity);
            } else {
                final Intent intent =
                        new Intent(activity, SolicitacaoFolgaOperacionalActivity.class);
                intent.putExtra("solicitacao_folga", Parcels.wrap(solicitacao));
                startActivity(intent);
                AnimationUtils.openScreenWithSlide(activity);
            }
        }
    }

    @Override
    public void onLongClickSolicitacaoFolga(int position) {
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // onError shows the error view again only if nothing has loaded yet.
        mBinding.errorView.setVisibility(View.GONE);
        getSolicitacoesFolga(false);
    }

    /**
     * Every tab's instance receives the same event and reloads with its own status, so all three
     * tabs share the same unit, team and dates.
     */
    @Subscribe
    public void onFilterSelected(final SolicitacaoFolgaEvents.FiltroSelected event) {
        ProLogger.d(TAG, "Evento com o filtro selecionado chamado");
        mFiltro = event.filtro;
        getSolicitacoesFolga(false);
    }

    /**
     * Keeps the tabs consistent without a reload. For example, when request 42 comes back
     * AUTORIZADA, the PENDENTE tab removes the entry with codigo 42, the AUTORIZADA tab appends it
     * and the REJEITADA tab ignores it.
     */
    @Subscribe
    public void onFeedback(@Nullable final SolicitacaoFolgaEvents.SolicitacaoEnviada event) {
        if (event != null && mSolicitacoesFolga != null) {
            if(mTipo.equals(TIPO_PENDENTES)) {
                // Stops at the first match, so each event removes at most one entry.
                for (int i = 0; i < mSolicitacoesFolga.size(); i++) {
                    if (mSolicitacoesFolga.get(i).codigo.equals(event.solicitacaoFolga.codigo)) {
                        ProLogger.d(TAG, "Removeu dos pendentes");
                        mSolicitacoesFolga.remove(i);
                        mAdapterSolicitacoes.notifyDataSetChanged();
                        break;
                    }
                }
            } else {
                if(event.solicitacaoFolga.status.equals(mTipo)) {
                    ProLogger.d(TAG, "Adicionou solicitação a aba: " + mTipo);
                    mSolicitacoesFolga.add(event.solicitacaoFolga);
                    mAdapterSolicitacoes.notifyDataSetChanged();
                }
            }
        }
    }

    private void setupSwipeToRefresh() {
        mBinding.swipeToRefresh.setOnRefreshListener(() -> getSolicitacoesFolga(true));
        mBinding.swipeToRefresh.setColorSchemeResources(
                R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
    }

    private void setupRecycler() {
        mBinding.revSolicitacoesFolga.setLayoutManager(new LinearLayoutManager(getContext()));
        // With touch splitting off, one multi-finger gesture cannot reach two rows at once.
        mBinding.revSolicitacoesFolga.setMotionEventSplittingEnabled(false);
        mBinding.revSolicitacoesFolga.setEmptyView(mBinding.emptyView);
    }

    private void setupErrorView() {
        mBinding.errorView.setOnButtonRetryClickListener(this);
    }

    /**
     * Needs mFiltro to be set, because its fields are read directly. The request subscribes on the
     * IO scheduler and delivers on the main thread. Progress shows on subscription, and doFinally
     * hides it after success, error or disposal.
     */
    private void getSolicitacoesFolga(final boolean pulledToRefresh) {
        // The team argument is the wildcard "%" when every team is selected and the team code as
        // text otherwise. The next argument is always "%", and both dates are converted to the web
        // service format.
        mCompositeDisposable.add(mRepositorio.getAll(getContext(),
                        mFiltro.codUnidade,
                        (mFiltro.selecionouTodasEquipes ?  "%" : String.valueOf(mFiltro.codEquipe)),
                        "%",
                        mTipo,
                        FormatUtils.toWebServiceFormat(mFiltro.dataInicial),
                        FormatUtils.toWebServiceFormat(mFiltro.dataFinal)
               ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress(pulledToRefresh))
                .doFinally(this::hideProgress)
                .subscribe(this::onSolicitacoesFolgaReceived, this::onError));
    }

    private void onSolicitacoesFolgaReceived(
            final List<SolicitacaoFolga> solicitacoesFolga) {
        // Keeps the very list the adapter displays, so that the in-place edits made in onFeedback,
        // followed by notifyDataSetChanged, show on screen.
        mSolicitacoesFolga = solicitacoesFolga;
        mAdapterSolicitacoes = new SolicitacoesFolgaAdapter(mSolicitacoesFolga, this, false);
        mBinding.revSolicitacoesFolga.setAdapter(mAdapterSolicitacoes);
    }

    private void onError(@NonNull final Throwable throwable) {
        // If a list is already shown, a failed refresh keeps it and only the toast reports the
        // error.
        if (mSolicitacoesFolga == null) {
            mBinding.errorView.setVisibility(View.VISIBLE);
        }
        ProLogger.e(TAG, "Erro ao buscar solicitações de folga", throwable);
        toast(ErrorMessageFactory.create(getContext(), throwable));
    }

    private void showProgress(final boolean pulledToRefresh) {
        if (pulledToRefresh) {
            mBinding.swipeToRefresh.setRefreshing(true);
        } else {
            mBinding.progressSolicitacaoFolgaSupervisor.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        // Clears both indicators whichever one was shown, so callers need not track the mode.
        mBinding.swipeToRefresh.setRefreshing(false);
        mBinding.progressSolicitacaoFolgaSupervisor.setVisibility(View.GONE);
    }
}
