/*
 * Shows the items of one work order in two swipeable tabs, pending first and resolved second, each
 * backed by a fresh ItensOrdemServicoFragment. createIntent packs the unit, order code, plate and
 * order status as extras. onCreate checks them, builds the pager from those extras and keeps the
 * tabs and pager in step through listeners on both sides. A closed order opens on the resolved
 * tab.
 */
package br.com.fenlalin.prolog.frota.ordemservico.listagem.itens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.checklist.ordemservico.listagem.itens.ItensOrdemServicoFragment;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusOrdemServico;

import com.google.android.material.tabs.TabLayout;

/**
 * Activity que hospeda os dois fragments {@link ItensOrdemServicoFragment} para que possamos
 * acessar os itens pendentes e resolvidos de uma O.S.
 */
public final class ItensOrdemServicoTabActivity extends BaseActivity implements
                                                                     TabLayout.OnTabSelectedListener {
    /**
     * Keys for extras read only by this activity; the unit and order codes use the fragment's own
     * keys so the same bundle can be handed on to it.
     */
    public static final String EXTRA_PLACA_VEICULO = "extra::placa_veiculo";
    public static final String EXTRA_STATUS_OS = "extra::status_os";
    /**
     * Must match the two tabs added in onCreate and the positions handled in getItem.
     */
    private static final int NUM_PAGES = 2;
    private ViewPager mViewPager;

    @NonNull
    public static Intent createIntent(@NonNull final Activity currentActivity,
                                      final Long codUnidade,
                                      final Long codOrdemServico,
                                      final String placaVeiculo,
                                      @NonNull final StatusOrdemServico statusOrdemServico) {
        final Intent intent = new Intent(currentActivity, ItensOrdemServicoTabActivity.class);
        intent.putExtra(ItensOrdemServicoFragment.EXTRA_COD_UNIDADE_OS, codUnidade);
        intent.putExtra(ItensOrdemServicoFragment.EXTRA_COD_OS, codOrdemServico);
        intent.putExtra(EXTRA_PLACA_VEICULO, placaVeiculo);
        intent.putExtra(EXTRA_STATUS_OS, statusOrdemServico);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itens_ordem_servico_tab);

        setUpToolbar();
        //noinspection ConstantConditions
        showHomeAsUpEnable();

        mViewPager = findViewById(R.id.viewPager);
        final Bundle extras = getIntent().getExtras();
        // Returns after the toolbar is set but before the pager gets an adapter, so the screen
        // stays empty; the plate and unit are not required here.
        if (extras == null
                || !extras.containsKey(EXTRA_STATUS_OS)
                || !extras.containsKey(ItensOrdemServicoFragment.EXTRA_COD_OS)) {
            // Sem os extras necessários não há o que exibir.
            return;
        }

        // With two pages, a limit of 1 keeps the other tab's fragment alive while one is shown.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(
                new ItensOrdemServicoTabsAdapter(
                        getSupportFragmentManager(),
                        getIntent().getExtras()));

        final TabLayout tabLayout = findViewById(R.id.tabLayout);
        //noinspection ConstantConditions
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_checklist_os_pendentes));
        //noinspection ConstantConditions
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_checklist_os_resolvidos));

        // Two-way sync: picking a tab moves the pager, and a swipe moves the tab selection.
        tabLayout.addOnTabSelectedListener(this);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        setTitle(getString(R.string.text_checklist_os_itens_num_os, extras.getLong(ItensOrdemServicoFragment.EXTRA_COD_OS)));
        final String placa = getString(R.string.text_checklist_os_placa, extras.getString(EXTRA_PLACA_VEICULO));
        setToolbarSubtitle(placa);

        final StatusOrdemServico statusOS = (StatusOrdemServico) extras.getSerializable(EXTRA_STATUS_OS);
        //noinspection ConstantConditions
        if (statusOS.equals(StatusOrdemServico.FECHADA)) {
            // Opens closed orders on the resolved tab; the page listener added above then moves
            // the tab indicator to match.
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes before running the slide-out animation; the back key path does the same after
        // the default handling.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnimationUtils.closeScreenWithSlide(this);
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Paired with the page listener added in onCreate; selecting the tab that is already
        // current does nothing.
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {}

    /**
     * Gives each page its own fragment, built from the activity's extras plus the item status for
     * that page.
     */
    private class ItensOrdemServicoTabsAdapter extends FragmentPagerAdapter {
        private final Bundle mBundle;

        ItensOrdemServicoTabsAdapter(@NonNull final FragmentManager fm, @NonNull final Bundle bundle) {
            super(fm);
            mBundle = bundle;
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            // Cria um novo bundle a partir do original, adicionando o status dos itens que o
            // fragment deve mostrar.
            final Bundle extras = new Bundle(mBundle);
            // Position 0 asks for pending items and position 1 for resolved ones; since each
            // fragment gets its own copy, mBundle itself never holds a status.
            if (position == 0) {
                extras.putSerializable(ItensOrdemServicoFragment.EXTRA_STATUS, ItensOrdemServicoFragment.STATUS_PENDENTES);
            } else if (position == 1) {
                extras.putSerializable(ItensOrdemServicoFragment.EXTRA_STATUS, ItensOrdemServicoFragment.STATUS_RESOLVIDOS);
            }
            // A new fragment per call; FragmentPagerAdapter asks for one only when it has no
            // fragment stored for that position.
            final Fragment itensOrdemServico = new ItensOrdemServicoFragment();
            itensOrdemServico.setArguments(extras);
            return itensOrdemServico;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
