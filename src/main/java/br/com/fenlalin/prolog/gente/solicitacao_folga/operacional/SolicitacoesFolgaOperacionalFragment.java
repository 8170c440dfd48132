/*
 * Lists the logged-in user's time-off requests, opens one in a detail screen, creates new ones
 * from the host's FAB and deletes pending ones after a long press and a confirmation.
 * getSolicitacoesFolga fetches by the stored CPF on an IO thread. The result comes back on the
 * main thread to onSolicitacoesReceived, which keeps the list and builds a new adapter over that
 * same list object. Later bus events add to the list and deletions remove from it in place, so
 * list and adapter always share state. The instance is retained, so a loaded list outlives view
 * recreation and is rebound rather than fetched again. Bus registration and the disposables follow
 * onCreate and onDestroy.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.operacional;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.SolicitacaoFolgaEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.FabConsumer;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.FormatUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ScrollAwareFabBehavior;
import br.com.fenlalin.prolog.commons.util.ViewHelper;
import br.com.fenlalin.prolog.databinding.FragmentSolicitacoesFolgaOperacionalBinding;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolga;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacaoFolgaHelper;
import br.com.fenlalin.prolog.gente.solicitacao_folga.SolicitacoesFolgaAdapter;
import br.com.fenlalin.prolog.gente.solicitacao_folga.data.SolicitacaoFolgaRepositorio;
import br.com.fenlalin.prolog.gente.solicitacao_folga.operacional.nova.NovaSolicitacaoFolgaActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * Tela que mostra todos os itens de SolicitacoesFolga(feedbacks) pro usuário operacional
 *
 */

public class SolicitacoesFolgaOperacionalFragment extends BaseFragment 
        implements SolicitacoesFolgaAdapter.SolicitacaoFolgaOnClickListener, View.OnClickListener, FabConsumer, ErrorView.OnButtonRetryClickListener {

    private final static String TAG = "SolicitacoesFolgaOperacionalFragment";

    private FragmentSolicitacoesFolgaOperacionalBinding mBinding;
    /**
     * Holds the fetch and delete subscriptions so they stop when the fragment is destroyed;
     * anything added after dispose() is disposed at once.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final  SolicitacaoFolgaRepositorio mRepositorio = Injection.provideSolicitacaoFolgaRepositorio();

    private FloatingActionButton mFabNovaSolicitacao;

    /**
     * Null means no successful load yet. Several methods use that as a flag: the error view
     * appears only then, bus events and clicks are ignored, and onActivityCreated fetches instead
     * of rebinding.
     */
    private List<SolicitacaoFolga> mSolicitacoesFolga;
    private SolicitacoesFolgaAdapter mAdapterSolicitacoes;

    public SolicitacoesFolgaOperacionalFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per retained instance and paired with the unregister in onDestroy, so
        // events arrive even while the view is being recreated.
        ProLogBus.register(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                                       @Nullable final Bundle savedInstanceState) {
        // Runs again on each view recreation of the retained fragment, replacing the binding; the
        // list is put back on the new RecyclerView in onActivityCreated.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_solicitacoes_folga_operacional, container, false);

        setupErrorView();
        setupRecycler();
        setupSwipeToRefresh();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // se a lista já foi populada, apenas atualiza a tela com ela sem buscar novamente.
        if (mSolicitacoesFolga == null) {
            getSolicitacoesFolga(false);
        } else {
            onSolicitacoesReceived(mSolicitacoesFolga);
        }
    }

    @Override
    public void onDestroy() {
        ProLogBus.unregister(this);
        mCompositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onClick(@NonNull final View v) {
        startActivity(new Intent(getActivity(), NovaSolicitacaoFolgaActivity.class));
    }

    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        // Retry uses the centered progress indicator, not the swipe spinner, because the list area
        // may be empty.
        getSolicitacoesFolga(false);
    }

    @Override
    public void onClickSolicitacaoFolga(final int position) {
        if(mSolicitacoesFolga != null) {
            // The adapter is built over this same list, so its positions index it directly.
            final SolicitacaoFolga solicitacaoFolga = mSolicitacoesFolga.get(position);

            final Intent intent = new Intent(getActivity(), SolicitacaoFolgaOperacionalActivity.class);
            // Wrapped with Parcels under the detail fragment's key, which is the key that fragment
            // reads back with Parcels.unwrap.
            intent.putExtra(SolicitacaoFolgaOperacionalFragment.EXTRA_ITEM_SOLICITACAO, Parcels.wrap(solicitacaoFolga));
            startActivity(intent);
        }
    }

    @Override
    public void onLongClickSolicitacaoFolga(final int position) {
        if(mSolicitacoesFolga != null) {
            final SolicitacaoFolga solicitacaoFolga = mSolicitacoesFolga.get(position);

            // Only pending requests can be deleted; a long press on any other status does nothing.
            if(solicitacaoFolga.status.equals("PENDENTE")) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setPositiveButton(R.string.text_solicitacao_folga_operacional_sim_caps,
                        onClickToDelete(position));
                builder.setNegativeButton(R.string.text_solicitacao_folga_operacional_nao_caps,
                        onClickToCancel());
                builder.setTitle(R.string.text_commons_confirmar);
                // The prompt quotes the day and month and the readable period, giving text shaped
                // like "...para o dia "<day/month> - <period>"?".
                builder.setMessage("Você quer excluir a solicitação de folga feita para o dia " +
                        "\"" + FormatUtils.toUserFriendlyDayMonth(solicitacaoFolga.dataFolga)
                        + " - " + SolicitacaoFolgaHelper.getPeriodoUserFriendly(getContext(),
                        solicitacaoFolga.periodo) + "\"?");

                builder.show();
            }
        }
    }

    @Override
    public void setupFab(@NonNull final FloatingActionButton fab, @NonNull final ScrollAwareFabBehavior fabBehavior) {
        // Kept so the button can be shown again after a deletion; it stays null until the host
        // calls this method, which the deletion path checks.
        mFabNovaSolicitacao = fab;
        final Context context = fab.getContext();
        mFabNovaSolicitacao.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
        mFabNovaSolicitacao.setImageResource(android.R.drawable.ic_input_add);
        mFabNovaSolicitacao.setColorFilter(ContextCompat.getColor(context, R.color.white));
        mFabNovaSolicitacao.setOnClickListener(this);
    }

    @Subscribe
    public void onSolicitacaoFolgaEnviada(final SolicitacaoFolgaEvents.SolicitacaoEnviada event) {
        if (event != null) {
            // apenas adiciona a solicitacao na lista se ela já tiver sido populada antes, caso contrário
            // ao entrar na tela irá buscar todas
            if (mSolicitacoesFolga != null && mAdapterSolicitacoes !=  null) {
                // Appended at the end of the shared list, then the adapter rebinds every row.
                // Nothing is added when no list was loaded, because the next full fetch will
                // include the new request.
                mSolicitacoesFolga.add(event.solicitacaoFolga);
                mAdapterSolicitacoes.notifyDataSetChanged();
            }
        }
    }

    private void setupErrorView() {
        mBinding.errorView.setOnButtonRetryClickListener(this);
    }

    private void setupSwipeToRefresh() {
        mBinding.swipeToRefresh.setOnRefreshListener(onRefreshListener());
        mBinding.swipeToRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
    }

    private void setupRecycler() {
        mBinding.revSolicitacoesFolga.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns off splitting touches across children, so two rows cannot be tapped at the same
        // time.
        mBinding.revSolicitacoesFolga.setMotionEventSplittingEnabled(false);
    }

    private DialogInterface.OnClickListener onClickToCancel() {
        // The negative button only tells the user nothing was deleted.
        return (di, i) -> toast(R.string.text_solicitacao_folga_operacional_solicitacao_nao_excluida);
    }

    private DialogInterface.OnClickListener onClickToDelete(final int position) {
        // The position is captured when the dialog is built and used both to pick the code to
        // delete and, after success, to remove the row.
        return (di, i) -> deleteSolicitacaoFolga(position);
    }

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener() {
        // Passes true so the swipe spinner, not the centered progress bar, marks the refresh.
        return () -> getSolicitacoesFolga(true);
    }

    private void getSolicitacoesFolga(final boolean pullToRefresh) {
        // The error view is hidden before every fetch; only a failure while no list is loaded
        // shows it again.
        mBinding.errorView.setVisibility(View.GONE);
        // Fetches on Schedulers.io and handles results on the main thread. doFinally clears both
        // indicators after success, after an error or on disposal, whichever indicator was shown.
        mCompositeDisposable.add(mRepositorio.getByColaborador(getContext(), ProLogPrefs.getCpf())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgressOnGetSolicitacoesFolga(pullToRefresh))
                .doFinally(this::hideProgressOnGetSolicitacoesFolga)
                .subscribe(this::onSolicitacoesReceived, this::onErrorGetSolicitacoesFolga));
    }

    private void onSolicitacoesReceived(@NonNull final List<SolicitacaoFolga> solicitacoesFolga) {
        // Replaces the list wholesale with a new adapter over it. Later adds and removes then act
        // on this list.
        mSolicitacoesFolga = solicitacoesFolga;
        mAdapterSolicitacoes = new SolicitacoesFolgaAdapter(mSolicitacoesFolga, this, true);
        mBinding.revSolicitacoesFolga.setAdapter(mAdapterSolicitacoes);
        mBinding.revSolicitacoesFolga.setEmptyView(mBinding.emptyFabView);
    }

    private void onErrorGetSolicitacoesFolga(final Throwable throwable) {
        // When a list is already on screen, for example after a failed pull-to-refresh, it stays
        // visible and only the toast reports the error.
        if (mSolicitacoesFolga == null) {
            mBinding.errorView.setVisibility(View.VISIBLE);
        }
        ProLogger.e(TAG, "Erro ao buscar solicitações folga", throwable);
        toast(ErrorMessageFactory.create(getContext(), throwable));
    }

    private void deleteSolicitacaoFolga(final int positionToDelete) {
        // The request's code is read from the list when the delete starts; the same position is
        // removed when the call completes.
        mCompositeDisposable.add(mRepositorio.delete(getContext(),
                mSolicitacoesFolga.get(positionToDelete).codigo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgressOnSolicitacaoFolgaDeleted())
                .doFinally(this::hideProgressOnSolicitacaoFolgaDeleted)
                .subscribe(() -> onSolicitacaoFolgaDeleted(positionToDelete), this::onErrorDeleteSolicitacaoFolga));
    }

    /**
     * Removes the row in place and animates only that item. For example, deleting position 2 of 5
     * leaves 4 rows, and the rows below it move up one place.
     */
    private void onSolicitacaoFolgaDeleted(final int position) {
        if(mSolicitacoesFolga != null) {
            mSolicitacoesFolga.remove(position);
        }
        if(mAdapterSolicitacoes != null) {
            mAdapterSolicitacoes.notifyItemRemoved(position);
        }

        // Após a exclusão a lista pode não ser mais rolável, então mostramos o FAB.
        if (!ViewHelper.isRecyclerScrollable(mBinding.revSolicitacoesFolga) && mFabNovaSolicitacao != null) {
            mFabNovaSolicitacao.show();
        }

        toast(R.string.text_solicitacao_folga_operacional_solicitacao_excluida);
    }

    private void onErrorDeleteSolicitacaoFolga(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao excluir a solicitação de folga", throwable);
        toast(ErrorMessageFactory.create(getContext(), throwable));
    }

    private void showProgressOnSolicitacaoFolgaDeleted() {
        // Deleting hides the whole swipe layout, list included, behind the centered progress bar,
        // so no other row can be tapped until it ends.
        mBinding.swipeToRefresh.setVisibility(View.GONE);
        mBinding.progress.setVisibility(View.VISIBLE);
    }

    private void hideProgressOnSolicitacaoFolgaDeleted() {
        mBinding.swipeToRefresh.setVisibility(View.VISIBLE);
        mBinding.progress.setVisibility(View.GONE);
    }

    private void showProgressOnGetSolicitacoesFolga(final boolean pullToRefresh) {
        if (pullToRefresh) {
            mBinding.swipeToRefresh.setRefreshing(true);
        } else {
            mBinding.progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgressOnGetSolicitacoesFolga() {
        // Both indicators are cleared because this doFinally callback doesn't know which one the
        // fetch showed.
        mBinding.swipeToRefresh.setRefreshing(false);
        mBinding.progress.setVisibility(View.GONE);
    }
}
