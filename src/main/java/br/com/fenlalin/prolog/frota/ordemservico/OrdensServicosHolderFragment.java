/*
 * Builds the work order screen from one argument. onCreate reads the screen type once, and
 * onCreateView uses it both for the pager adapter, which creates each page with a status argument,
 * and for the bottom menu labels. The menu and the pager follow each other through two listeners
 * that use a menu item's id as the page index. Filter handling runs through FiltroActions and
 * FiltroListener: show opens the vehicle filter dialog, while onFiltroSelected stores the result,
 * draws it in the header and broadcasts it. A later onCreateView draws the stored filter again.
 */
package br.com.fenlalin.prolog.frota.ordemservico;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseFragment;
import br.com.fenlalin.prolog.commons.events.ChecklistEvents;
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroActions;
import br.com.fenlalin.prolog.databinding.FragmentOrdensServicosHolderBinding;
import br.com.fenlalin.prolog.frota.ordemservico.listagem.ItensOsPlacaFragment;
import br.com.fenlalin.prolog.frota.ordemservico.listagem.OrdensServicoFragment;
import br.com.fenlalin.prolog.frota.veiculo.filtro_veiculo.FiltroVeiculoDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hosts the two pages of the work order screens, switched by a bottom navigation, and their
 * shared vehicle filter, shown above the pages. With
 * extra::tipo_fragment 1 the tabs list open and closed work orders; with 2 they list the plates
 * with pending and resolved items. The filter chosen in {@link FiltroVeiculoDialog} is sent to both
 * tabs through the bus.
 */
public final class OrdensServicosHolderFragment extends BaseFragment implements FiltroActions,
        FiltroListener {
    /**
     * Argument key read in onCreate. A missing bundle or missing key leaves the screen on
     * TIPO_ORDENS_SERVICO. Any value other than TIPO_MANUTENCAO_PLACAS also gets the work order
     * tabs, since both branches test only for that constant.
     */
    public static final String EXTRA_TIPO_FRAGMENT = "extra::tipo_fragment";
    public static final int TIPO_ORDENS_SERVICO = 1;
    public static final int TIPO_MANUTENCAO_PLACAS = 2;
    private static final int NUM_PAGES = 2;

    private int mTipoFragment = TIPO_ORDENS_SERVICO;
    private ViewPager mViewPager;
    private FragmentOrdensServicosHolderBinding mBinding;
    /**
     * Last filter chosen; kept so a recreated view shows it again.
     */
    @Nullable
    private Filtro mFiltro;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            mTipoFragment = arguments.getInt(EXTRA_TIPO_FRAGMENT, TIPO_ORDENS_SERVICO);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentOrdensServicosHolderBinding.inflate(inflater, container, false);
        mViewPager = mBinding.viewPager;
        // Both pages stay alive, so both are registered on the bus when a filter is chosen.
        mViewPager.setOffscreenPageLimit(NUM_PAGES - 1);
        // Uses the child fragment manager, so the pages are owned by and restored with this
        // fragment rather than with the activity.
        mViewPager.setAdapter(new OrdensServicosTabsAdapter(getChildFragmentManager(), mTipoFragment));

        final BottomNavigationView bottomNavigation = mBinding.bottomNavigationView;
        final Menu menu = bottomNavigation.getMenu();
        // The menu is cleared and refilled on every view creation. Item ids 0 and 1 must match the
        // pager positions, because the listeners below use them as page indices in both
        // directions.
        menu.clear();
        if (mTipoFragment == TIPO_MANUTENCAO_PLACAS) {
            menu.add(Menu.NONE, 0, 0, R.string.text_os_tab_itens_pendentes).setIcon(R.drawable.ic_truck_repair);
            menu.add(Menu.NONE, 1, 1, R.string.text_os_tab_itens_resolvidos).setIcon(R.drawable.ic_check_white);
        } else {
            menu.add(Menu.NONE, 0, 0, R.string.text_os_tab_abertas).setIcon(R.drawable.ic_ordens_servicos);
            menu.add(Menu.NONE, 1, 1, R.string.text_os_tab_fechadas).setIcon(R.drawable.ic_check_white);
        }
        // The pager moves to the page whose index equals the item id; returning true marks the
        // tapped item as selected.
        bottomNavigation.setOnItemSelectedListener(item -> {
            mViewPager.setCurrentItem(item.getItemId());
            return true;
        });
        // Keeps the menu in step with swipes. The page position is used as the menu index, which
        // works because the items were added in order 0 and 1.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                bottomNavigation.getMenu().getItem(position).setChecked(true);
            }
        });
        // mFiltro lives as long as this fragment instance, so when the view is rebuilt the header
        // shows the last chosen filter again.
        if (mFiltro != null) {
            showFiltro(mFiltro);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Runs on every resume, so the title is set again each time the fragment returns to
            // the foreground. getActivity can be null while detached, hence the check.
            getActivity().setTitle(mTipoFragment == TIPO_MANUTENCAO_PLACAS
                    ? R.string.text_os_funcionalidade_manutencao_placa
                    : R.string.text_os_funcionalidade_ordem_servico);
        }
    }

    @Override
    public void show() {
        // Opens the dialog in the child fragment manager, which is also where hide looks for it by
        // tag.
        FiltroVeiculoDialog.show(getChildFragmentManager(), true, true);
    }

    @Override
    public void hide() {
        // A missing dialog gives null, which fails the instanceof check, so hide does nothing when
        // no dialog with that tag exists.
        final Fragment dialog = getChildFragmentManager().findFragmentByTag("dialog_filtro_veiculo");
        if (dialog instanceof FiltroVeiculoDialog) {
            ((FiltroVeiculoDialog) dialog).dismiss();
        }
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        // Stored before showFiltro's view check, so a filter chosen while the view is gone still
        // appears when the view is created again.
        mFiltro = filtro;
        showFiltro(filtro);
        // Both tabs subscribe to this event and reload with the new filter.
        ProLogBus.sendEvent(new ChecklistEvents.FiltroSelected(filtro));
    }

    private void showFiltro(@NonNull final Filtro filtro) {
        // mBinding is first set in onCreateView; before that, the filter is only kept in mFiltro.
        if (mBinding != null) {
            mBinding.filtroView.showFiltroLocal(filtro);
            mBinding.filtroView.showFiltroVeiculo(filtro);
        }
    }

    private static final class OrdensServicosTabsAdapter extends FragmentPagerAdapter {
        private final int mTipoFragment;

        OrdensServicosTabsAdapter(@NonNull final FragmentManager fm, final int tipoFragment) {
            // With this behavior only the visible page reaches the resumed state, and the other
            // page stays started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mTipoFragment = tipoFragment;
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            // Called only when the manager has no fragment for a position, so the status is passed
            // in the arguments bundle. Position 0 gets the pending or open status, and any other
            // position gets the resolved or closed one.
            final Bundle bundle = new Bundle();
            final Fragment fragment;
            if (mTipoFragment == TIPO_MANUTENCAO_PLACAS) {
                bundle.putSerializable(ItensOsPlacaFragment.EXTRA_STATUS_ITENS_OS, position == 0
                        ? ItensOsPlacaFragment.STATUS_PENDENTE
                        : ItensOsPlacaFragment.STATUS_RESOLVIDO);
                fragment = new ItensOsPlacaFragment();
            } else {
                bundle.putSerializable(OrdensServicoFragment.EXTRA_STATUS_OS, position == 0
                        ? OrdensServicoFragment.STATUS_ABERTAS
                        : OrdensServicoFragment.STATUS_FECHADAS);
                fragment = new OrdensServicoFragment();
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Must match the two menu items added in onCreateView and the offscreen limit derived
            // from NUM_PAGES.
            return NUM_PAGES;
        }
    }
}
