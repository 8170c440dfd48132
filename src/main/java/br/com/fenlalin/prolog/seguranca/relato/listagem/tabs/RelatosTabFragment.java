/*
 * Hosts the relato lists of one usage in a ViewPager with tabs, and feeds them location and
 * ordering through ProLogBus events instead of direct calls. getAbas picks the tabs from mUsage,
 * and the adapter turns each tab into a RelatosFragment or a FeedbackRelatosFragment for its
 * status. Location fixes from the superclass, asked for every 10 seconds, are posted as
 * OnNewLocation. The order chosen in OrderRelatosDialog is kept in mCurrentOrder and posted as
 * OnOrderChanged. Two banners guide the user: one to enable location when it is off or refused,
 * and one to redo a search that ran without location.
 */
package br.com.fenlalin.prolog.seguranca.relato.listagem.tabs;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.RelatoEvents;
import br.com.fenlalin.prolog.commons.location.LocationUtils;
import br.com.fenlalin.prolog.commons.location.ReceiveLocationUpdatesFragment;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.seguranca.relato.listagem.OrderRelatosDialog;
import br.com.fenlalin.prolog.seguranca.relato.listagem.RelatoTabsInfo;
import br.com.fenlalin.prolog.seguranca.relato.listagem.RelatoUsage;
import br.com.fenlalin.prolog.seguranca.relato.listagem.RelatosFragment;
import br.com.fenlalin.prolog.seguranca.relato.listagem.feedback.FeedbackRelatosFragment;
import br.com.fenlalin.prolog.seguranca.relato.model.Relato;

import com.google.android.material.tabs.TabLayout;

/**
 * Abas das listas de relatos de um uso ({@link RelatoUsage}): meus relatos, todos os relatos, os
 * que aguardam classificação ou fechamento e os que o usuário já classificou ou fechou. Recebe a
 * localização do aparelho e a repassa às listas, que mostram a distância de cada relato e podem
 * ordenar por ela.
 */
public final class RelatosTabFragment extends ReceiveLocationUpdatesFragment
        implements TabLayout.OnTabSelectedListener, OrderRelatosDialog.OnOrderListener, View.OnClickListener {

    private static final String TAG = "RelatosTabFragment";
    /**
     * Arguments key for the usage, read back in onCreate.
     */
    private static final String EXTRA_USAGE = "extra::usage";
    /**
     * 10000 ms, so the superclass is asked for a new fix every 10 seconds.
     */
    private static final long LOCATION_UPDATE_INTERVAL_IN_MILLIS = 10000L;
    /**
     * Request code of the location permission request started from the enable-location button.
     */
    private static final int REQUEST_LOCATION_PERMISSIONS = 1;

    private ViewPager mViewPager;
    /**
     * Banner offering to turn location on. It is shown when location is off or refused and hidden
     * once a fix arrives.
     */
    private View mLayoutHabilitarLocalizacao;
    /**
     * Banner offering to reload the lists that were fetched without location.
     */
    private View mLayoutRefazerBusca;
    /**
     * Read from the arguments in onCreate. It chooses the tabs in getAbas and is passed to every
     * page.
     */
    private int mUsage;
    /**
     * Starts as distance order and is handed to the order dialog as its current choice.
     */
    private int mCurrentOrder = OrderRelatosDialog.OrderType.ORDER_DISTANCIA;

    /**
     * The usage goes in the arguments Bundle, which Android restores with the fragment, so it
     * survives recreation.
     */
    public static RelatosTabFragment newInstance(final @RelatoUsage int usage) {
        final Bundle args = new Bundle();
        args.putInt(EXTRA_USAGE, usage);
        final RelatosTabFragment fragment = new RelatosTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The public no-argument constructor lets the framework recreate the fragment.
     * setHasOptionsMenu makes onCreateOptionsMenu run.
     */
    public RelatosTabFragment() {
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to MEUS_RELATOS when there are no arguments or no usage key.
        mUsage = getArguments() != null ? getArguments().getInt(EXTRA_USAGE, RelatoUsage.MEUS_RELATOS) : RelatoUsage.MEUS_RELATOS;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_relatos_tab, container, false);
        mViewPager = view.findViewById(R.id.viewPager);
        mLayoutHabilitarLocalizacao = view.findViewById(R.id.layout_habilitarLocalizacao);
        mLayoutRefazerBusca = view.findViewById(R.id.layout_refazerBusca);
        view.findViewById(R.id.btn_habilitarLocalizacao).setOnClickListener(this);
        view.findViewById(R.id.btn_refazerBusca).setOnClickListener(this);
        // With the location off or not allowed, the user is offered to turn it on.
        if (!LocationUtils.isLocationEnable() || !LocationUtils.hasLocationPermissions(inflater.getContext())) {
            mLayoutHabilitarLocalizacao.setVisibility(View.VISIBLE);
        }

        final Aba[] abas = getAbas();
        // The limit equals the tab count, for example 3 for OCORRENCIAS. Every page therefore
        // stays alive while the user swipes, and onNewLocation finds each page among the child
        // fragments.
        mViewPager.setOffscreenPageLimit(abas.length);
        // Uses the child fragment manager, since the pages are nested inside this fragment.
        mViewPager.setAdapter(new RelatosTabsAdapter(getChildFragmentManager(), abas));
        final TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        // Tabs are added in the same order as the adapter's pages, so a tab's position is also its
        // page index.
        for (final Aba aba : abas) {
            tabLayout.addTab(tabLayout.newTab().setText(aba.titulo));
        }
        // A single list needs no tabs.
        tabLayout.setVisibility(abas.length > 1 ? View.VISIBLE : View.GONE);
        // The sync runs both ways: this listener moves the pager when a tab is picked, and the
        // page-change listener on the next line moves the tab when the user swipes.
        tabLayout.addOnTabSelectedListener(this);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_relatos_tab, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == R.id.action_ordenar_relatos) {
            // The dialog opens on the child manager with mCurrentOrder in its arguments, and the
            // chosen order comes back through onOrderSelect.
            final OrderRelatosDialog dialog = OrderRelatosDialog.newInstance();
            final Bundle args = new Bundle();
            args.putInt(OrderRelatosDialog.EXTRA_CURRENT_ORDER, mCurrentOrder);
            dialog.setArguments(args);
            dialog.show(getChildFragmentManager(), OrderRelatosDialog.DIALOG_TAG);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOrderSelect(final int orderSelected) {
        // Kept so the next dialog opens on this choice; the new order is sent out only as the
        // OnOrderChanged event.
        mCurrentOrder = orderSelected;
        ProLogBus.sendEvent(new RelatoEvents.OnOrderChanged(orderSelected));
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.btn_habilitarLocalizacao) {
            // Hidden while the request runs; each refusal or failure callback below shows it
            // again.
            mLayoutHabilitarLocalizacao.setVisibility(View.GONE);
            getPermissionRequester().request(REQUEST_LOCATION_PERMISSIONS, LocationUtils.getLocationPermissions());
        } else if (v.getId() == R.id.btn_refazerBusca) {
            // Hidden at once; the reload itself is requested through the OnClickReplayRequest
            // event.
            mLayoutRefazerBusca.setVisibility(View.GONE);
            ProLogBus.sendEvent(new RelatoEvents.OnClickReplayRequest());
        }
    }

    @Override
    public long updateIntervalInMilliseconds() {
        return LOCATION_UPDATE_INTERVAL_IN_MILLIS;
    }

    /**
     * The lists wait for the first fix; once one arrives after a list was loaded without it, the
     * user is offered to load again with distances.
     */
    @Override
    public void onNewLocation(final Location location) {
        ProLogger.d(TAG, "Nova localização: " + location.getLatitude() + " / " + location.getLongitude());
        // Every fix is broadcast, not only the first one.
        ProLogBus.sendEvent(new RelatoEvents.OnNewLocation(location));
        // A fix shows that location works, so the enable banner is no longer needed.
        mLayoutHabilitarLocalizacao.setVisibility(View.GONE);
        // Checks each page: a page that loaded without location and is not waiting for a fix shows
        // the redo banner. For example, a list fetched before permission was granted reports false
        // for both checks, so the banner appears. The instanceof test skips other child fragments,
        // such as the order dialog shown on this same manager.
        for (final Fragment aba : getChildFragmentManager().getFragments()) {
            if (aba instanceof RelatoTabsInfo && !((RelatoTabsInfo) aba).usedLocationInLastRequest()
                    && !((RelatoTabsInfo) aba).isWaitingForLocation()) {
                mLayoutRefazerBusca.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPermissionsGranted(@NonNull final String[] permissions) {
        super.onPermissionsGranted(permissions);
        // With permission granted, the location settings are checked next, and the outcome arrives
        // through the settings callbacks below.
        checkLocationSettings();
    }

    @Override
    public void onPermissionsDenied(@NonNull final String[] permissions) {
        // Refusal, permanent refusal, settings that cannot be changed and a cancelled settings
        // dialog all bring the banner back, so the user can try again.
        mLayoutHabilitarLocalizacao.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNeverAskPermissionsAgain(@NonNull final String[] permissions) {
        mLayoutHabilitarLocalizacao.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUnableToChangeLocationSettings() {
        mLayoutHabilitarLocalizacao.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserClickCancelDialogLocationRequest() {
        mLayoutHabilitarLocalizacao.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUserClickOkDialogLocationRequest() {
        // The user accepted the settings dialog, so the banner is hidden.
        mLayoutHabilitarLocalizacao.setVisibility(View.GONE);
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Tab positions match page indexes, as set up in onCreateView.
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
    }

    /**
     * Tabs of each usage. Classification and closing use the feedback list for both tabs: the
     * unit's pending relatos (which open the classification or closing screen) and the ones the
     * logged user already classified or closed.
     */
    @NonNull
    private Aba[] getAbas() {
        // Any usage not listed falls to the default branch and gets the same tabs as MEUS_RELATOS.
        switch (mUsage) {
            case RelatoUsage.OCORRENCIAS:
                return new Aba[]{
                        new Aba(R.string.text_relato_aba_pendentes_classificacao, Relato.Status.PENDENTE_CLASSIFICACAO, false),
                        new Aba(R.string.text_relato_aba_pendentes_fechamento, Relato.Status.PENDENTE_FECHAMENTO, false),
                        new Aba(R.string.text_relato_aba_fechados, Relato.Status.FECHADO, false)};
            // Both tabs use the feedback list. The second filters by PENDENTE_FECHAMENTO, the
            // status that follows classification.
            case RelatoUsage.CLASSIFICACAO:
                return new Aba[]{
                        new Aba(R.string.text_commons_pendentes, Relato.Status.PENDENTE_CLASSIFICACAO, true),
                        new Aba(R.string.text_relato_aba_classificados_por_mim, Relato.Status.PENDENTE_FECHAMENTO, true)};
            // Closing follows the same pattern, with FECHADO as the status that follows the
            // action.
            case RelatoUsage.FECHAMENTO:
                return new Aba[]{
                        new Aba(R.string.text_commons_pendentes, Relato.Status.PENDENTE_FECHAMENTO, true),
                        new Aba(R.string.text_relato_aba_fechados_por_mim, Relato.Status.FECHADO, true)};
            case RelatoUsage.MEUS_RELATOS:
            default:
                return new Aba[]{
                        new Aba(R.string.text_commons_pendentes, Relato.Status.PENDENTE, false),
                        new Aba(R.string.text_relato_aba_fechados, Relato.Status.FECHADO, false),
                        new Aba(R.string.text_relato_aba_invalidos, Relato.Status.INVALIDO, false)};
        }
    }

    /**
     * One tab: its title resource, the status handed to its page, and whether that page is a
     * FeedbackRelatosFragment.
     */
    private static final class Aba {
        @StringRes
        final int titulo;
        final String status;
        final boolean feedback;

        Aba(@StringRes final int titulo, final String status, final boolean feedback) {
            this.titulo = titulo;
            this.status = status;
            this.feedback = feedback;
        }
    }

    /**
     * Builds pages from the tab array on demand; position i is mAbas[i].
     */
    private final class RelatosTabsAdapter extends FragmentPagerAdapter {
        private final Aba[] mAbas;

        RelatosTabsAdapter(final FragmentManager fm, final Aba[] abas) {
            super(fm);
            mAbas = abas;
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            // FragmentPagerAdapter calls this only for a position it has no fragment for yet. The
            // new page gets the tab's status plus mUsage.
            final Aba aba = mAbas[position];
            return aba.feedback
                    ? FeedbackRelatosFragment.newInstance(aba.status, mUsage)
                    : RelatosFragment.newInstance(aba.status, mUsage);
        }

        @Override
        public int getCount() {
            // Equals the tab count, so every tab has a page.
            return mAbas.length;
        }
    }
}
