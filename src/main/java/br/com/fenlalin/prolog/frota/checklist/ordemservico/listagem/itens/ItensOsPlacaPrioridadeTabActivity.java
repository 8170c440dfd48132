/*
 * Lists a vehicle's service order items on three priority pages (critical, high, low), each shown
 * as a tab with a live counter. A caller builds the launch Intent with createIntent. onCreate
 * reads the counts and plate from its extras and gives the ViewPager an adapter that hands each
 * page fragment a copy of those extras plus its priority. It then adds three tabs in the adapter's
 * page order. Tab taps move the pager and swipes move the tab, while resolved-item events from the
 * bus each lower the matching counter by one.
 */
package br.com.fenlalin.prolog.frota.checklist.ordemservico.listagem.itens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.events.ChecklistEvents;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.StatusItemOrdemServico;
import br.com.fenlalin.prolog.frota.checklist.ordemservico._model.visualizacao.item.ItemOrdemServicoResolvido;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own tab listener, so a tapped tab drives the pager.
 */
public final class ItensOsPlacaPrioridadeTabActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    private static final String EXTRA_QTD_CRITICA = "extra::qtd_critica";
    private static final String EXTRA_QTD_ALTA = "extra::qtd_alta";
    private static final String EXTRA_QTD_BAIXA = "extra::qtd_baixa";
    /**
     * Shared by the adapter's page count and the offscreen limit, so it must match the three tabs
     * added in onCreate.
     */
    private static final int NUM_PAGES = 3;
    /**
     * The counters start from the launch extras and are only ever decremented, one per
     * resolved-item event.
     */
    private int mQtdCritica;
    private int mQtdAlta;
    private int mQtdBaixa;
    private TextView mTxtQtdCritica;
    private TextView mTxtQtdAlta;
    private TextView mTxtQtdBaixa;
    private ViewPager mViewPager;

    /**
     * The status and plate extras reach each page fragment through the copied bundle, since the
     * adapter receives the whole extras bundle.
     */
    public static Intent createIntent(@NonNull final Activity currentActivity, @NonNull final StatusItemOrdemServico statusItens,
                                      @NonNull final String placaVeiculo, final int qtdCritica,
                                      final int qtdAlta, final int qtdBaixa) {
        final Intent intent = new Intent(currentActivity, ItensOsPlacaPrioridadeTabActivity.class);
        intent.putExtra("extra::status_itens_os", statusItens);
        intent.putExtra("extra::placa_veiculo", placaVeiculo);
        intent.putExtra(EXTRA_QTD_CRITICA, qtdCritica);
        intent.putExtra(EXTRA_QTD_ALTA, qtdAlta);
        intent.putExtra(EXTRA_QTD_BAIXA, qtdBaixa);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itens_placa_prioridade_tab);
        setUpToolbar();
        showHomeAsUpEnable();
        // Paired with the unregister in onDestroy, so events are received only while this activity
        // exists.
        ProLogBus.register(this);

        mViewPager = findViewById(R.id.viewPager);
        final TabLayout tabLayout = findViewById(R.id.tabLayout);

        final Bundle bundle = getIntent().getExtras();
        // All four keys are required; if any is absent, no adapter or tabs are set up and the
        // counters stay at zero.
        if (bundle != null
                && bundle.containsKey(EXTRA_QTD_CRITICA)
                && bundle.containsKey(EXTRA_QTD_ALTA)
                && bundle.containsKey(EXTRA_QTD_BAIXA)
                && bundle.containsKey("extra::placa_veiculo")) {

            mQtdCritica = bundle.getInt(EXTRA_QTD_CRITICA);
            mQtdAlta = bundle.getInt(EXTRA_QTD_ALTA);
            mQtdBaixa = bundle.getInt(EXTRA_QTD_BAIXA);
            setToolbarSubtitle(getString(R.string.text_checklist_os_placa, bundle.getString("extra::placa_veiculo")));

            // With three pages, a limit of two keeps every page fragment alive, so switching tabs
            // does not rebuild lists.
            mViewPager.setOffscreenPageLimit(NUM_PAGES - 1);
            mViewPager.setAdapter(new ItensManutencaoTabsAdapter(getSupportFragmentManager(), bundle));

            // Every tab inflates the same partial layout; the critical tab keeps that layout's
            // default dot background, while the other two swap in orange and yellow.
            final View viewTabCritica = LayoutInflater.from(this).inflate(R.layout.partial_tab_manutencoes_checklist,
                    tabLayout, false);
            mTxtQtdCritica = viewTabCritica.findViewById(R.id.txt_counter);
            mTxtQtdCritica.setText(String.valueOf(mQtdCritica));
            final TextView txtTabCritico = viewTabCritica.findViewById(R.id.txt_prioridade);
            txtTabCritico.setText(getString(R.string.text_checklist_manutencao_critica).toUpperCase());
            tabLayout.addTab(tabLayout.newTab().setCustomView(viewTabCritica));

            final View viewTabAlta = LayoutInflater.from(this).inflate(R.layout.partial_tab_manutencoes_checklist,
                    tabLayout, false);
            mTxtQtdAlta = viewTabAlta.findViewById(R.id.txt_counter);
            mTxtQtdAlta.setText(String.valueOf(mQtdAlta));
            final TextView txtTabAlta = viewTabAlta.findViewById(R.id.txt_prioridade);
            txtTabAlta.setText(getString(R.string.text_checklist_manutencao_alta).toUpperCase());
            viewTabAlta.findViewById(R.id.layout_bolinha).setBackgroundResource(R.drawable.partial_rounded_orange);
            tabLayout.addTab(tabLayout.newTab().setCustomView(viewTabAlta));

            final View viewTabBaixa = LayoutInflater.from(this).inflate(R.layout.partial_tab_manutencoes_checklist,
                    tabLayout, false);
            mTxtQtdBaixa = viewTabBaixa.findViewById(R.id.txt_counter);
            mTxtQtdBaixa.setText(String.valueOf(mQtdBaixa));
            final TextView txtTabBaixo = viewTabBaixa.findViewById(R.id.txt_prioridade);
            txtTabBaixo.setText(getString(R.string.text_commons_baixa).toUpperCase());
            viewTabBaixa.findViewById(R.id.layout_bolinha).setBackgroundResource(R.drawable.partial_rounded_yellow);
            tabLayout.addTab(tabLayout.newTab().setCustomView(viewTabBaixa));

            // These two listeners together keep both views in sync: taps reach the pager through
            // onTabSelected, and swipes reach the tab strip through the page change listener.
            tabLayout.addOnTabSelectedListener(ItensOsPlacaPrioridadeTabActivity.this);
            mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        }
    }

    @Override
    protected void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    /**
     * The tab position equals the page index because tabs are added in the same order the adapter
     * numbers its pages.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        closeScreen();
        return true;
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    /**
     * The prefix decrement updates the field before it is shown; for example, a critical count of
     * 3 becomes 2 and the tab displays 2.
     */
    @Subscribe
    public void onItemConsertadoEvent(final ChecklistEvents.ItemResolvidoPlacaEvent event) {
        if (event != null) {
            final ItemOrdemServicoResolvido itemOrdemServico = event.getItemOrdemServico();
            switch (itemOrdemServico.getPrioridade()) {
                case CRITICA:
                    mTxtQtdCritica.setText(String.valueOf(--mQtdCritica));
                    break;
                case ALTA:
                    mTxtQtdAlta.setText(String.valueOf(--mQtdAlta));
                    break;
                case BAIXA:
                    mTxtQtdBaixa.setText(String.valueOf(--mQtdBaixa));
                    break;
            }
        }
    }

    /**
     * The slide transition is applied right after finish so it replaces the default exit
     * animation.
     */
    private void closeScreen() {
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }

    /**
     * Builds each page fragment on demand from the activity's extras bundle.
     */
    private static class ItensManutencaoTabsAdapter extends FragmentPagerAdapter {
        private final Bundle mBundle;

        ItensManutencaoTabsAdapter(@NonNull final FragmentManager fragmentManager, @NonNull final Bundle bundle) {
            super(fragmentManager);
            this.mBundle = bundle;
        }

        @Override
        public Fragment getItem(int i) {
            // Copies the shared bundle so that adding the priority key for one page never alters
            // the arguments of another page.
            final Bundle bundle = new Bundle(mBundle);
            // Positions 0, 1 and 2 map to critical, high and low, matching the tab order in
            // onCreate.
            if (i == 0) {
                bundle.putSerializable("extra::prioridade",
                        ItensOsPlacaPrioridadeFragment.PRIORIDADE_CRITICA);
            } else if (i == 1) {
                bundle.putSerializable("extra::prioridade",
                        ItensOsPlacaPrioridadeFragment.PRIORIDADE_ALTA);
            } else if (i == 2) {
                bundle.putSerializable("extra::prioridade",
                        ItensOsPlacaPrioridadeFragment.PRIORIDADE_BAIXA);
            }
            final Fragment itensOsPlacaFragment = new ItensOsPlacaPrioridadeFragment();
            itensOsPlacaFragment.setArguments(bundle);
            return itensOsPlacaFragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
