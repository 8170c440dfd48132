/*
 * Hosts the supervisor's time-off screen as three swipeable tabs for pending, authorized and
 * rejected requests. Each page is a SolicitacoesFolgaSupervisorFragment set up with its status. A
 * filter chosen through the FiltroFragment base is not handed to the pages directly: it is
 * broadcast on the ProLog event bus, and each page then fetches its own list. Tabs and pager are
 * kept in sync both ways.
 */
package br.com.fenlalin.prolog.gente.solicitacao_folga.supervisor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.events.SolicitacaoFolgaEvents;
import br.com.fenlalin.prolog.commons.log.ProLogger;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;

import com.google.android.material.tabs.TabLayout;

public class SolicitacoesFolgaTabFragment extends FiltroFragment implements TabLayout.OnTabSelectedListener {

    private static final String TAG = SolicitacoesFolgaTabFragment.class.getSimpleName();
    /**
     * Must equal the number of tabs added in onCreateView and the positions handled in getItem.
     */
    private static final int NUM_PAGES = 3;

    private ViewPager mViewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_solicitacoes_folga_tab, container, false);
        mViewPager = view.findViewById(R.id.viewPager);
        // With three pages, a limit of two keeps every page alive from any position, so all of
        // them stay registered on the bus and receive filter events.
        mViewPager.setOffscreenPageLimit(2);
        final SolicitacoesFolgaTabsAdapter adapter = new SolicitacoesFolgaTabsAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);

        final TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_commons_pendentes));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_solicitacao_folga_supervisor_autorizadas));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_solicitacao_folga_supervisor_rejeitadas));
        tabLayout.addOnTabSelectedListener(this);
        // Swipes update the selected tab, and onTabSelected moves the pager when a tab is tapped.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        return view;
    }

    @Override
    public void onFiltroSelected(Filtro filtro) {
        ProLogger.d(TAG, "onFiltroSelected() called");
        // The pages subscribe to this event, since this fragment holds no references to them.
        ProLogBus.sendEvent(new SolicitacaoFolgaEvents.FiltroSelected(filtro));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }

    private class SolicitacoesFolgaTabsAdapter extends FragmentPagerAdapter {

        SolicitacoesFolgaTabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            final Bundle bundle = new Bundle();
            // The position order must match the tab order above: 0 pending, 1 authorized, 2
            // rejected.
            if (position == 0) bundle.putString(SolicitacoesFolgaSupervisorFragment.EXTRA_TIPO, SolicitacoesFolgaSupervisorFragment.TIPO_PENDENTES);
            else if(position == 1) bundle.putString(SolicitacoesFolgaSupervisorFragment.EXTRA_TIPO, SolicitacoesFolgaSupervisorFragment.TIPO_AUTORIZADAS);
            else if(position == 2) bundle.putString(SolicitacoesFolgaSupervisorFragment.EXTRA_TIPO, SolicitacoesFolgaSupervisorFragment.TIPO_REJEITADAS);
            // FragmentPagerAdapter calls getItem only when no fragment exists for the position
            // yet, so a restored page keeps its original arguments.
            final Fragment fragment = new SolicitacoesFolgaSupervisorFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
