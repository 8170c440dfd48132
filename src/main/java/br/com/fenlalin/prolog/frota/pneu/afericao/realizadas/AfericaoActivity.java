/*
 * Loads one AfericaoPlaca by unit code and afericao code from the intent extras and shows it in
 * two pages, a details page and a measures page. The repository call runs on an IO thread, the
 * result is set up with the Restricao from the intent, and on the main thread onAfericaoReceived
 * sets the toolbar title and subtitle and posts an AfericaoCompletaReceived event on ProLogBus for
 * the pages to pick up. The ViewPager and the BottomNavigationView are kept in step through
 * replaceFragment. A loaded result is saved in the instance state, so a recreated screen reuses it
 * instead of loading again. A failed load shows the ErrorView, whose retry button starts the load
 * again.
 */
package br.com.fenlalin.prolog.frota.pneu.afericao.realizadas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.Injection;
import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.events.AfericaoEvents;
import br.com.fenlalin.prolog.commons.exceptions.ErrorMessageFactory;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.commons.util.Rx;
import br.com.fenlalin.prolog.frota.pneu.afericao.data.AfericaoRepositorio;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.AfericaoPlaca;
import br.com.fenlalin.prolog.frota.pneu.afericao.model.Restricao;
import br.com.fenlalin.prolog.frota.pneu.afericao.realizadas.medidas.AfericaoMedidasFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity itself listens to bottom navigation taps, page swipes and the error view's retry
 * button.
 */
public final class AfericaoActivity extends BaseActivity implements
        BottomNavigationView.OnNavigationItemSelectedListener
        , ViewPager.OnPageChangeListener
        , ErrorView.OnButtonRetryClickListener {
    private static final String TAG = AfericaoActivity.class.getSimpleName();
    /**
     * Key used only in the saved instance state for the loaded AfericaoPlaca, never as an intent
     * extra.
     */
    private static final String EXTRA_AFERICAO = "extra::afericao";
    private static final String EXTRA_COD_AFERICAO = "extra::cod_afericao";
    private static final String EXTRA_COD_UNIDADE_AFERICAO = "extra::cod_unidade_afericao";
    private static final String EXTRA_RESTRICAO = "extra::restricao";
    private static final String EXTRA_OVERDUE_INFO = "extra::overdue_info";
    private final AfericaoRepositorio mRepositorio = Injection.provideAfericaoRepositorio();
    private ProgressBar mProgress;
    private ErrorView mErrorView;
    private ViewPager mViewPager;
    private BottomNavigationView mBottomNavigation;
    /**
     * The load in progress, if any; it is unsubscribed before each new load and when the activity
     * is destroyed.
     */
    private Subscription mSubscription;
    private AfericaoPlaca mAfericaoPlaca;
    private Restricao mRestricao;

    /**
     * The Long codes and the Boolean are unboxed into primitive extras, so none of them may be
     * null; restricao may be null and is wrapped with Parceler. shouldShowDialog controls whether
     * the overdue info view is shown.
     */
    public static Intent createIntent(
            @NonNull final Activity currentActivity,
            @NonNull final Long codAfericao,
            @NonNull final Long codUnidadeAfericao,
            @Nullable final Restricao restricao,
            @NonNull final Boolean shouldShowDialog) {
        final Intent intent = new Intent(currentActivity, AfericaoActivity.class);
        intent.putExtra(AfericaoActivity.EXTRA_COD_AFERICAO, codAfericao);
        intent.putExtra(AfericaoActivity.EXTRA_COD_UNIDADE_AFERICAO, codUnidadeAfericao);
        intent.putExtra(EXTRA_RESTRICAO, Parcels.wrap(restricao));
        intent.putExtra(EXTRA_OVERDUE_INFO, shouldShowDialog);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afericao);
        setUpToolbar();
        showHomeAsUpEnable();
        mBottomNavigation = (BottomNavigationView) findViewById(R.id.bottomNavigationView);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mErrorView = (ErrorView) findViewById(R.id.errorView);
        mProgress = (ProgressBar) findViewById(R.id.progress);

        setupBottomNavigationView();
        setupViewPager();
        setupErrorView();

        // Defaults to false when the extra is absent, which leaves the view with the visibility
        // set in the layout.
        final boolean shouldShowOverdueInfo = getIntent().getBooleanExtra(EXTRA_OVERDUE_INFO, false);
        if (shouldShowOverdueInfo) {
            findViewById(R.id.overdue_info).setVisibility(View.VISIBLE);
        }

        //noinspection ConstantConditions
        mRestricao = Parcels.unwrap(getIntent().getExtras().getParcelable(EXTRA_RESTRICAO));
        
        // After a recreation with a loaded result, the saved AfericaoPlaca is replayed through
        // onAfericaoReceived and nothing is fetched; otherwise the load starts.
        if (savedInstanceState != null
                && savedInstanceState.containsKey(EXTRA_AFERICAO)) {
            onAfericaoReceived(mAfericaoPlaca = Parcels
                    .unwrap(savedInstanceState.getParcelable(AfericaoActivity.EXTRA_AFERICAO)));
        } else {
            task();
        }
    }

    @Override
    public void onDestroy() {
        // Stops a pending load so its callbacks never reach a destroyed activity; doOnUnsubscribe
        // also hides the progress bar.
        Rx.unsubscribe(mSubscription);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAfericaoPlaca != null) {
            outState.putParcelable(AfericaoActivity.EXTRA_AFERICAO, Parcels.wrap(mAfericaoPlaca));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            AnimationUtils.closeScreenWithSlide(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnimationUtils.closeScreenWithSlide(this);
    }

    @Override
    public void onClickButtonRetry(final ErrorView errorView) {
        // The error view is hidden before the retry; task shows the progress bar again when it
        // subscribes.
        mErrorView.setVisibility(View.GONE);
        task();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any item other than the general information item selects page 1. Returning true keeps
        // the tapped item shown as selected.
        if (item.getItemId() == R.id.navigation_informacoes_gerais) {
            onPageSelected(0);
        } else {
            onPageSelected(1);
        }
        return true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swipes and bottom navigation taps both end here, so both widgets always show the same
        // page.
        replaceFragment(position);
    }

    private void task() {
        // Cancels an earlier load, so repeated retries never run side by side or deliver two
        // results.
        Rx.unsubscribe(mSubscription);
        final Bundle extras = getIntent().getExtras();
        // getLong returns 0 when a key is missing; the values are boxed only to match the
        // repository call.
        final Long codUnidadeAfericao = extras.getLong(AfericaoActivity.EXTRA_COD_UNIDADE_AFERICAO);
        final Long codAfericao = extras.getLong(AfericaoActivity.EXTRA_COD_AFERICAO);
        mSubscription = mRepositorio.getAfericao(this, codUnidadeAfericao, codAfericao)
                .subscribeOn(Schedulers.io())
                .flatMap(placa -> {
                    placa.initInternalAttributes(mRestricao);
                    return Observable.just(placa);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(this::hideLoading)
                .subscribe(new Subscriber<AfericaoPlaca>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // The same message goes to a toast and to the error view, whose retry
                        // button calls task again.
                        ProLogger.e(TAG, "Erro ao buscar aferição", e);
                        final String errorMessage = ErrorMessageFactory.create(AfericaoActivity.this, e);
                        AfericaoActivity.this.toast(errorMessage);
                        mErrorView.setVisibility(View.VISIBLE);
                        mErrorView.setErrorMessage(errorMessage);
                        hideLoading();
                    }

                    @Override
                    public void onNext(AfericaoPlaca afericaoPlaca) {
                        onAfericaoReceived(afericaoPlaca);
                    }
                });
    }

    /**
     * Shared by a fresh load and a restored state. It keeps the result for onSaveInstanceState,
     * shows the plate as title and the afericao type as subtitle, and broadcasts the result
     * together with the Restricao on ProLogBus.
     */
    private void onAfericaoReceived(@NonNull final AfericaoPlaca afericaoPlaca) {
        mAfericaoPlaca = afericaoPlaca;
        setTitle(afericaoPlaca.veiculo.placa);
        setToolbarSubtitle(getString(R.string.text_pneu_afericao_afericao_tipo_afericao,
                getString(afericaoPlaca.getTipoAfericao().getStringRes())));
        ProLogBus.sendEvent(new AfericaoEvents.AfericaoCompletaReceived(afericaoPlaca, mRestricao));
    }

    private void replaceFragment(int position) {
        // Remove os listeners para evitar chamadas recursivas enquanto a seleção é atualizada
        mViewPager.removeOnPageChangeListener(this);
        mBottomNavigation.setOnNavigationItemSelectedListener(null);

        // Only positions 0 and 1 exist, matching PagerAdapter.NUM_PAGES; any other value throws.
        switch (position) {
            case 0:
                mViewPager.setCurrentItem(0);
                mBottomNavigation.setSelectedItemId(R.id.navigation_informacoes_gerais);
                break;
            case 1:
                mViewPager.setCurrentItem(1);
                mBottomNavigation.setSelectedItemId(R.id.navigation_medidas);
                break;
            default:
                throw new IllegalStateException();
        }

        // Listeners are attached again only after both widgets show the new page.
        mViewPager.addOnPageChangeListener(this);
        mBottomNavigation.setOnNavigationItemSelectedListener(this);
    }

    private void showLoading() {
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        mProgress.setVisibility(View.GONE);
    }

    private void setupBottomNavigationView() {
        mBottomNavigation.setOnNavigationItemSelectedListener(this);
    }

    private void setupViewPager() {
        mViewPager.addOnPageChangeListener(this);
        // With 2 pages the limit is 1, so both page fragments stay created and neither is
        // destroyed while the other is shown.
        mViewPager.setOffscreenPageLimit(PagerAdapter.NUM_PAGES - 1);
        mViewPager.setAdapter(
                new PagerAdapter(getSupportFragmentManager(), getIntent().getExtras()));
    }

    private void setupErrorView() {
        mErrorView.setOnButtonRetryClickListener(this);
    }

    /**
     * Maps position 0 to AfericaoDetalhesFragment and position 1 to AfericaoMedidasFragment.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Must match the cases in getItem and in replaceFragment.
         */
        private static final int NUM_PAGES = 2;
        private final Bundle mBundle;

        PagerAdapter(final FragmentManager fragmentManager, final Bundle bundle) {
            super(fragmentManager);
            mBundle = bundle;
        }

        @Override
        public Fragment getItem(int position) {
            final Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new AfericaoDetalhesFragment();
                    break;
                case 1:
                    fragment = new AfericaoMedidasFragment();
                    break;
                default:
                    throw new IllegalStateException();
            }
            fragment.setArguments(mBundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
