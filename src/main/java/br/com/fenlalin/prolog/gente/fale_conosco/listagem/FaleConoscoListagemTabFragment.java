/*
 * Shows a two-tab pager of Fale Conosco listings, pending and answered, above a start and end date
 * picker, and supplies the host's floating action button for creating a new one. Permissions are
 * parsed from the stored Visao JSON in getPermissions, which only setupFab calls. onCreateView
 * hands the permission fields and the picker's default dates to the pager adapter, which copies
 * them into each page's argument bundle. Tabs and pages stay in step through listeners in both
 * directions, and later date changes reach the pages only as a PeriodoSelecionado event on
 * ProLogBus.
 */
package br.com.fenlalin.prolog.gente.fale_conosco.listagem;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.FaleConoscoEvents;
import br.com.fenlalin.prolog.commons.gson.GsonUtils;
import br.com.fenlalin.prolog.commons.permissao.prolog.CodigoPilar;
import br.com.fenlalin.prolog.commons.permissao.prolog.Visao;
import br.com.fenlalin.prolog.commons.ui.FabConsumer;
import br.com.fenlalin.prolog.commons.ui.custom.DataInicialFinalView;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.commons.util.ScrollAwareFabBehavior;
import br.com.fenlalin.prolog.gente.fale_conosco.novo.NovoFaleConoscoActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class FaleConoscoListagemTabFragment extends BaseFragment implements TabLayout.OnTabSelectedListener,
        DataInicialFinalView.OnDataInicialFinalSetListener,
        View.OnClickListener,
        FabConsumer {

    /**
     * Matches the two tabs added in onCreateView; getCount returns it, so getItem is only asked
     * for positions 0 and 1.
     */
    private static final int NUM_PAGES = 2;

    // Permissão para enviar Fale Conosco.
    private boolean mPodeEnviarFaleConosco;
    // Permissão para visualizar Fale Conosco de todos os colaboradores.
    private boolean mPodeVisualizarTodosFaleConosco;

    /**
     * Kept as a field so onTabSelected can move the pager to the tapped tab.
     */
    private ViewPager mViewPager;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_fale_conosco_listagem_tab, container, false);
        final DataInicialFinalView dataInicialFinalView = view.findViewById(R.id.dataInicialFinalView);
        dataInicialFinalView.setListener(this);
        // Defaults are set before the adapter is built, so getDataInicial and getDataFinal below
        // give each page its starting period.
        dataInicialFinalView.setDatasDefault();
        // The picker is made visible 200 ms after posting instead of at once.
        dataInicialFinalView.postDelayed(() -> dataInicialFinalView.setVisibility(View.VISIBLE), 200);
        // The permission fields are read as they stand at this moment; only getPermissions fills
        // them, through setupFab, so unless setupFab ran first both are passed as false.
        final FaleConoscoListagemTabsAdapter tabsAdapter = new FaleConoscoListagemTabsAdapter(
                getChildFragmentManager(),
                dataInicialFinalView.getDataInicial(),
                dataInicialFinalView.getDataFinal(),
                mPodeVisualizarTodosFaleConosco,
                mPodeEnviarFaleConosco);
        mViewPager = view.findViewById(R.id.viewPager);
        mViewPager.setAdapter(tabsAdapter);
        final TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        // Tab order must match the adapter: position 0 is PENDENTE, position 1 is RESPONDIDO.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_commons_pendentes));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_fale_conosco_respondidos));
        tabLayout.addOnTabSelectedListener(this);
        // With onTabSelected this syncs both ways: a swipe selects the tab, a tap moves the page.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        return view;
    }

    @Override
    public void onClick(View v) {
        // Reached only through the FAB, which setupFab wires to this listener when sending is
        // allowed.
        startActivity(new Intent(getActivity(), NovoFaleConoscoActivity.class));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }

    @Override
    public void onDataInicialFinalSet(long dataInicial, long dataFinal) {
        // The pages already got their dates as arguments, so a newly chosen period reaches them
        // only through this bus event.
        ProLogBus.sendEvent(new FaleConoscoEvents.PeriodoSelecionado(dataInicial, dataFinal));
    }

    @Override
    public void setupFab(FloatingActionButton fab, ScrollAwareFabBehavior fabBehavior) {
        // Re-reads the permissions on every call, which also refreshes the fields that
        // onCreateView later passes to the adapter.
        getPermissions();
        if (!mPodeEnviarFaleConosco) {
            // Turned off so scrolling does not toggle the button that is hidden next.
            fabBehavior.setShouldReactToScroll(false);
            fab.hide();
            return;
        }
        final Context context = fab.getContext();
        fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
        fab.setImageResource(android.R.drawable.ic_input_add);
        fab.setColorFilter(ContextCompat.getColor(context, R.color.white));
        fab.setOnClickListener(this);
    }

    private void getPermissions() {
        // Parses the stored Visao JSON anew on each call; the two flags come from separate
        // function codes under the GENTE pillar.
        Visao visao = GsonUtils.getGson().fromJson(ProLogPrefs.getVisaoJson(), Visao.class);
        mPodeVisualizarTodosFaleConosco = visao.hasAccessToFunction(CodigoPilar.GENTE, 322);
        mPodeEnviarFaleConosco = visao.hasAccessToFunction(CodigoPilar.GENTE, 314);
    }

    /**
     * Static, so it holds no reference to the fragment; it keeps its own copies of the dates and
     * flags taken at construction.
     */
    private static class FaleConoscoListagemTabsAdapter extends FragmentPagerAdapter {

        private final long mDataInicial;
        private final long mDataFinal;
        private final boolean mPodeVisualizarTodosFaleConosco;
        private final boolean mPodeEnviarFaleConosco;

        FaleConoscoListagemTabsAdapter(FragmentManager fm,
                                       long dataInicial,
                                       long dataFinal,
                                       boolean podeVisualizarTodosFaleConosco,
                                       boolean podeEnviarFaleConosco) {
            super(fm);
            mDataInicial = dataInicial;
            mDataFinal = dataFinal;
            mPodeVisualizarTodosFaleConosco = podeVisualizarTodosFaleConosco;
            mPodeEnviarFaleConosco = podeEnviarFaleConosco;
        }

        /**
         * FragmentPagerAdapter calls this only when the child fragment manager has no page for the
         * position yet, so each page's arguments are fixed when it is first created.
         */
        @Override
        public Fragment getItem(int position) {
            final Bundle extras = new Bundle();

            // Any other position would leave extra::tipo unset, but getCount limits positions to 0
            // and 1.
            if (position == 0) {
                extras.putString("extra::tipo", "PENDENTE");
            } else if (position == 1) {
                extras.putString("extra::tipo", "RESPONDIDO");
            }

            // Envia a permissão de enviar fale conosco
            extras.putBoolean("extra::pode_enviar_fale_conosco", mPodeEnviarFaleConosco);
            // Envia a permissão de visualizar todos
            extras.putBoolean("extra::pode_visualizar_todos", mPodeVisualizarTodosFaleConosco);
            // The period sent is the one captured when the adapter was built, not any later
            // selection.
            extras.putLong("extra::data_inicial", mDataInicial);
            extras.putLong("extra::data_final", mDataFinal);
            final Fragment fragment = new FaleConoscoListagemFragment();
            fragment.setArguments(extras);
            return fragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
