/*
 * Lets the user pick a month and year, fetch the Raízen productivity of the collaborator and unit
 * stored in ProLogPrefs, and shows the returned items in a list plus the total value in a bar that
 * slides up. A click on the search image or on the error view's retry calls buscarProdutividade,
 * which runs the repository call on an IO thread and delivers the result to
 * onProdutividadeReceived on the main thread. The fragment is retained, so the last result in
 * mProdutividade outlives activity recreation and onActivityCreated redraws it without a new
 * request. The in-flight subscription is cancelled on pause and on destroy.
 */
package br.com.fenlalin.prolog.entrega.raizen.produtividade;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.kpi.base.KpiUtils;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.recycler.VerticalSpacesItemDecoration;
import br.com.fenlalin.prolog.commons.util.CurrencyUtils;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.commons.util.ViewHelper;
import br.com.fenlalin.prolog.entrega.raizen.produtividade.data.RaizenProdutividadeRepositorio;
import br.com.fenlalin.prolog.entrega.raizen.produtividade.model.RaizenProdutividadeIndividualHolder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RaizenProdutividadeFragment extends BaseFragment implements
        View.OnClickListener,
        ErrorView.OnButtonRetryClickListener {
    private static final String TAG = "RaizenProdutividadeFragment";
    /**
     * Holds the in-flight request; clear() on pause cancels it but leaves the composite usable for
     * the next search.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    @NonNull
    private final RaizenProdutividadeRepositorio mRepositorio;
    private ViewGroup mLayoutAvisoBusca;
    private Spinner mSpnMes;
    private Spinner mSpnAno;
    private EmptyRecyclerView mRecyclerProdutividade;
    private View mEmptyView;
    private ViewGroup mLayoutTotalProdutividade;
    private TextView mTxtTotalProdutividade;
    /**
     * Last successful result; it is restored on recreation and also decides whether a failure
     * shows the error view.
     */
    private RaizenProdutividadeIndividualHolder mProdutividade;
    private ProgressBar mProgress;
    private ErrorView mErrorView;

    public RaizenProdutividadeFragment() {
        mRepositorio = Injection.provideRaizenProdutividadeRepositorio();
        // Keeps this instance, and with it mProdutividade, across activity recreation; views are
        // still rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_raizen_produtividade, container, false);
        mLayoutAvisoBusca = (ViewGroup) v.findViewById(R.id.layout_avisoBusca);
        mRecyclerProdutividade = (EmptyRecyclerView) v.findViewById(R.id.recycler_produtividade);
        mEmptyView = v.findViewById(R.id.emptyView);
        mLayoutTotalProdutividade = (ViewGroup) v.findViewById(R.id.layout_totalProdutividade);
        mTxtTotalProdutividade = (TextView) v.findViewById(R.id.txt_totalProdutividade);
        mProgress = (ProgressBar) v.findViewById(R.id.progress);
        mErrorView = (ErrorView) v.findViewById(R.id.errorView);
        setupImgBuscar(v);
        setupErrorView();
        setupSpnMes(v);
        setupSpnAno(v);
        setupRecyclerView();

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Redraws retained data with newRequest false so the KPI event is not logged again for the
        // same result.
        if (mProdutividade != null) {
            // Se já foi buscado, então mostra os dados
            mLayoutAvisoBusca.setVisibility(View.GONE);
            onProdutividadeReceived(mProdutividade, false);
        }
    }

    @Override
    public void onPause() {
        // A request still running when the screen pauses is dropped; its doOnUnsubscribe hides the
        // progress bar, and the user must search again.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Rx.unsubscribe(mCompositeSubscription);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the search image registers this listener, so the clicked view is not checked.
        buscarProdutividade(getMonthSelected(), getYearSelected());
        mLayoutAvisoBusca.setVisibility(View.GONE);
    }

    @Override
    public void onClickButtonRetry(@NonNull final ErrorView errorView) {
        buscarProdutividade(getMonthSelected(), getYearSelected());
    }

    private void buscarProdutividade(final int mes, final int ano) {
        // The unit and collaborator codes are read from preferences on each search, not from the
        // fragment's arguments.
        final Long codUnidade = ProLogPrefs.getCodUnidade();
        final Long codColaborador = ProLogPrefs.getCodColaborador();
        final Context context = getContext();
        // Without a context the fragment is detached, so no request is made and the error view is
        // left as it is.
        if (context == null) {
            return;
        }

        mErrorView.setVisibility(View.GONE);
        // onStart runs on the subscribing main thread before any emission, so the progress shows
        // at once; doOnUnsubscribe hides it when the subscription is cancelled, such as by clear()
        // in onPause.
        mCompositeSubscription.add(mRepositorio.getProdutividade(context, codUnidade, codColaborador, mes, ano)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoadingBuscarDados)
                .subscribe(new Subscriber<RaizenProdutividadeIndividualHolder>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingBuscarDados();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ProLogger.e(TAG, "Erro ao buscar produtividade da Raízen", e);
                        toast(ErrorMessageFactory.create(getContext(), e));
                        hideLoadingBuscarDados();
                        // A failed refresh keeps the earlier list on screen; the error view
                        // appears only when nothing has loaded yet.
                        if (mProdutividade == null) {
                            mErrorView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(final RaizenProdutividadeIndividualHolder produtividade) {
                        hideLoadingBuscarDados();
                        onProdutividadeReceived(produtividade, true);
                    }
                }));
    }

    private void onProdutividadeReceived(final RaizenProdutividadeIndividualHolder produtividade,
                                         final boolean newRequest) {
        // Only fresh results log the consult KPI.
        if (newRequest) {
            KpiUtils.logConsultarProdutividadeRaizen();
        }

        mProdutividade = produtividade;
        // A new adapter is set on each result instead of updating the old one, with mEmptyView
        // registered as the list's empty view.
        final RaizenProdutividadeAdapter adapter = new RaizenProdutividadeAdapter(mProdutividade.getProdutividadeItens());
        mRecyclerProdutividade.setAdapter(adapter);
        mRecyclerProdutividade.setEmptyView(mEmptyView);
        mTxtTotalProdutividade.setText(CurrencyUtils.formatValueToPtBrCurrency(mProdutividade.getValorTotal().doubleValue()));

        // The bar starts shifted down by its own height and slides to its resting place over 1000
        // ms; at a height of 120 px translationY goes from 120 to 0, and if it has not been laid
        // out yet getHeight() is 0 and there is no slide.
        final float y = mLayoutTotalProdutividade.getHeight();
        final ObjectAnimator anim = ObjectAnimator.ofFloat(mLayoutTotalProdutividade,
                "translationY",
                new float[]{
                        y,
                        0f
                });
        anim.setDuration(1000);

        mLayoutTotalProdutividade.setVisibility(View.VISIBLE);
        anim.start();
    }

    private int getMonthSelected() {
        // Spinner positions start at 0, so position 0 gives month 1 and position 2 gives month 3.
        return mSpnMes.getSelectedItemPosition() + 1;
    }

    private int getYearSelected() {
        // The year adapter's selected item is unboxed directly as the year.
        return (int) mSpnAno.getSelectedItem();
    }

    private void showLoadingBuscarDados() {
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoadingBuscarDados() {
        mProgress.setVisibility(View.GONE);
    }


    private void setupImgBuscar(final View v) {
        v.findViewById(R.id.img_buscar).setOnClickListener(this);
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    private void setupSpnMes(final View v) {
        mSpnMes = (Spinner) v.findViewById(R.id.spn_mes);
        ViewHelper.createDefaultMonthsAdapter(mSpnMes,
                R.layout.partial_spinner_item_text_black,
                R.layout.partial_spinner_dropdown_item_text_black);
    }

    private void setupSpnAno(final View v) {
        mSpnAno = (Spinner) v.findViewById(R.id.spn_ano);
        ViewHelper.createDefaultYearsAdapter(mSpnAno,
                R.layout.partial_spinner_item_text_black,
                R.layout.partial_spinner_dropdown_item_text_black);
    }

    private void setupRecyclerView() {
        final Context context = mRecyclerProdutividade.getContext();
        mRecyclerProdutividade.setLayoutManager(new LinearLayoutManager(context));
        // Adds vertical spacing of spacing_normal between rows.
        mRecyclerProdutividade.addItemDecoration(new VerticalSpacesItemDecoration(
                context,
                R.dimen.spacing_normal));
    }
}
