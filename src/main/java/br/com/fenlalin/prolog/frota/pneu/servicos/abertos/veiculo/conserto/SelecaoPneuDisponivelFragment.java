/*
 * Loads the tires in stock for the service's unit and lists them so one can be picked as the
 * replacement. The fragment's arguments are the extras given by SelecaoPneuDisponivelActivity.
 * onCreate pulls the unit code from the service in them, and onActivityCreated either shows an
 * already loaded list or starts the query. A tapped row opens ServicoConsertoActivity with the
 * same arguments plus the chosen tire. The query runs on the io scheduler and its result comes
 * back on the main thread; failures show the ErrorView, whose retry button runs the query again.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.abertos.veiculo.conserto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.app.ProLogApplication;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.exceptions.MissingBundleExtraException;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.Toasty;
import br.com.fenlalin.prolog.frota.pneu.data.PneuRepositorio;
import br.com.fenlalin.prolog.frota.pneu.model.Pneu;
import br.com.fenlalin.prolog.frota.pneu.model.StatusPneu;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.Servico;

import java.util.List;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment que mostrará para o usuário a lista de pneus disponíveis para realizar uma troca em um
 * pneu com problema. Esta {@link ListFragment} mostra em uma
 * {@link ListView} todos os pneus que possuem o status {@link br.com.fenlalin.prolog.frota.pneu.model.StatusPneu#ESTOQUE}.
 */
public class SelecaoPneuDisponivelFragment extends ListFragment implements ErrorView.OnButtonRetryClickListener {

    private static final String TAG = "SelecaoPneuDisponivelFragment";

    // Views.
    private TextView mEmptyView;
    private ProgressBar mProgressBar;
    private ErrorView mErrorView;

    /**
     * Null until the first successful load; kept across recreation because the instance is
     * retained.
     */
    private List<Pneu> mPneusDisponiveis;
    private Long mCodUnidade;
    private final PneuRepositorio mRepositorio;
    private final CompositeSubscription mSubscritions;

    /**
     * The retained instance keeps mPneusDisponiveis and mSubscritions alive across configuration
     * changes, so a rotation reuses the loaded list rather than querying again.
     */
    public SelecaoPneuDisponivelFragment() {
        mRepositorio = Injection.providePneuRepositorio();
        mSubscritions = new CompositeSubscription();
        setRetainInstance(true);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate so mCodUnidade is set before onActivityCreated starts the query.
        recoveryCodUnidade();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(
                R.layout.fragment_selecao_pneu_disponivel,
                container,
                false);
        mEmptyView = view.findViewById(R.id.emptyView);
        mProgressBar = view.findViewById(R.id.progress);
        mErrorView = view.findViewById(R.id.errorView);
        setupErrorView();
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mPneusDisponiveis != null) {
            showPneusDisponiveis();
        } else {
            buscarPneus();
        }
    }

    @Override
    public void onDestroy() {
        // Released in onDestroy, which a retained instance reaches only when it is really
        // discarded, not on rotation.
        Rx.unsubscribe(mSubscritions);
        super.onDestroy();
    }

    @Override
    public void onListItemClick(final ListView l,
                                final View v,
                                final int position,
                                final long id) {
        super.onListItemClick(l, v, position, id);
        final Activity activity = getActivity();
        // Both guards are needed: the list may not be loaded yet and the fragment may be detached.
        if (mPneusDisponiveis != null && activity != null) {
            final Intent intent = new Intent(activity, ServicoConsertoActivity.class);
            // The arguments are copied forward so ServicoConsertoActivity gets the same extras
            // this screen received, plus the new tire.
            intent.putExtras(getArguments());
            intent.putExtra("extra::novo_pneu", Parcels.wrap(mPneusDisponiveis.get(position)));
            startActivity(intent);
            // This screen is finished so Back from the next screen does not return to the tire
            // list.
            activity.finish();
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        mErrorView.setVisibility(View.GONE);
        // A retry reuses the same mCodUnidade; the error view is hidden first so only the progress
        // bar shows while loading.
        buscarPneus();
    }

    private void buscarPneus() {
        // Each call adds a new subscription to mSubscritions, so all of them are released together
        // in onDestroy.
        mSubscritions.add(mRepositorio.getPneuByCodUnidadeByStatus(ProLogApplication.getContext(),
                mCodUnidade, StatusPneu.ESTOQUE.asString(), false)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showProgress)
                .doOnUnsubscribe(this::hideProgress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPneusReceived, this::onErrorBuscarPneus));
    }

    private void onPneusReceived(final List<Pneu> pneus) {
        // The list is stored before display so a recreated view can show it without another query.
        mPneusDisponiveis = pneus;
        showPneusDisponiveis();
    }

    private void onErrorBuscarPneus(final Throwable throwable) {
        ProLogger.e(TAG, "Erro ao buscar os pneus para seleção", throwable);
        mErrorView.setErrorMessage(ErrorMessageFactory.create(ProLogApplication.getContext(), throwable));
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void showPneusDisponiveis() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final ArrayAdapter<Pneu> adapter = new ArrayAdapter<>(
                    activity,
                    android.R.layout.simple_list_item_1,
                    mPneusDisponiveis);
            setListAdapter(adapter);
            // An empty result shows mEmptyView instead of a blank list.
            getListView().setEmptyView(mEmptyView);
            // Reinicia o cronômetro assim que os pneus são exibidos.
            ProLogApplication.provideChronometer(ProLogApplication.getContext()).start();
        }
    }

    private void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void recoveryCodUnidade() {
        final Servico servico = ServicoConsertoActivity.getServico(getArguments());
        if (servico != null) {
            // If the service is missing, mCodUnidade stays null, the error is only logged and
            // toasted, and the query in onActivityCreated still runs with null.
            mCodUnidade = servico.getCodUnidade();
        } else {
            final MissingBundleExtraException e = new MissingBundleExtraException();
            ProLogger.e(TAG, "Erro ao recuperar serviço do Bundle", e);
            Toasty.toast(ErrorMessageFactory.create(getContext(), e));
        }
    }
}
