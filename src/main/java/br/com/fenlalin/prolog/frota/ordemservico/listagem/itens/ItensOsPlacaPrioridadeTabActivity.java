/*
 * Shows a vehicle plate's service-order items in three priority tabs (critical, high, low), with a
 * two-button toggle between corrective and preventive maintenance. onCreate builds a ViewPager of
 * three fragments from the launch intent's extras, plus custom tab views that hold counters, and
 * keeps tabs and pages in step through listeners. Counts arrive over the event bus. A per-priority
 * totals event sets two of six counters, a resolved-item event decrements one, and the toggle's
 * type decides which three counters the tabs show while the toggle subtexts show each type's sum.
 * The activity is registered on the bus from onCreate until onDestroy.
 */
package br.com.fenlalin.prolog.frota.ordemservico.listagem.itens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ProLogBus;
import br.com.fenlalin.prolog.commons.base.BaseActivity;
import br.com.fenlalin.prolog.commons.events.ChecklistEvents;
import br.com.fenlalin.prolog.commons.ui.custom.SegmentedButton;
import br.com.fenlalin.prolog.commons.util.AnimationUtils;
import br.com.fenlalin.prolog.frota.checklist._model.PrioridadeAlternativa;
import br.com.fenlalin.prolog.frota.ordemservico._model.StatusItemOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.TipoManutencaoOrdemServico;
import br.com.fenlalin.prolog.frota.ordemservico._model.visualizacao.item.ItemOrdemServicoResolvido;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.Subscribe;

import static br.com.fenlalin.prolog.frota.ordemservico._model.TipoManutencaoOrdemServico.CORRETIVA;
import static br.com.fenlalin.prolog.frota.ordemservico._model.TipoManutencaoOrdemServico.PREVENTIVA;
import static br.com.fenlalin.prolog.frota.ordemservico.listagem.itens.ItensOsPlacaPrioridadeFragment.PRIORIDADE_ALTA;
import static br.com.fenlalin.prolog.frota.ordemservico.listagem.itens.ItensOsPlacaPrioridadeFragment.PRIORIDADE_BAIXA;
import static br.com.fenlalin.prolog.frota.ordemservico.listagem.itens.ItensOsPlacaPrioridadeFragment.PRIORIDADE_CRITICA;

public final class ItensOsPlacaPrioridadeTabActivity extends BaseActivity implements
        SegmentedButton.OnButtonClickListener,
        TabLayout.OnTabSelectedListener {
    /**
     * One page per priority; getCount returns this and getItem maps positions 0, 1 and 2.
     */
    private static final int NUM_PAGES = 3;
    /**
     * Holds the selected maintenance type, not an index; getTypeByPosition and getPositionByType
     * translate it to and from toggle positions.
     */
    private TipoManutencaoOrdemServico currentPosition = TipoManutencaoOrdemServico.CORRETIVA;
    private ViewPager mViewPager;
    private TextView mTxtQtdAlta;
    private TextView mTxtQtdCritica;
    private TextView mTxtQtdBaixa;

    /**
     * One counter per type and priority pair. updateTabQuantity overwrites them and
     * onItemConsertadoEvent decrements them; only the selected type's three reach the tab views.
     */
    private int qtdPreventivaPrioridadeCritica = 0;
    private int qtdPreventivaPrioridadeAlta = 0;
    private int qtdPreventivaPrioridadeBaixa = 0;
    private int qtdCorretivaPrioridadeCritica = 0;
    private int qtdCorretivaPrioridadeAlta = 0;
    private int qtdCorretivaPrioridadeBaixa = 0;
    private SegmentedButton mSegmentedButton;

    /**
     * The three extra keys must match those read in onCreate. Status and branch office id are not
     * read here; they travel in the bundle handed to every fragment.
     */
    public static Intent createIntent(Activity currentActivity,
                                      StatusItemOrdemServico statusItens,
                                      String placaVeiculo,
                                      long branchOfficeId) {
        final Intent intent = new Intent(currentActivity, ItensOsPlacaPrioridadeTabActivity.class);
        intent.putExtra("extra::status_itens_os", statusItens);
        intent.putExtra("extra::placa_veiculo", placaVeiculo);
        intent.putExtra("extra::branch_office_id", branchOfficeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itens_placa_prioridade_tab);
        setUpToolbar();
        showHomeAsUpEnable();

        // Paired with the unregister in onDestroy so the bus stops calling the handlers below once
        // the activity is gone.
        ProLogBus.register(this);

        mViewPager = findViewById(R.id.viewPager);
        final TabLayout tabLayout = findViewById(R.id.tabLayout);

        final Bundle bundle = getIntent().getExtras();
        // Adapter, tabs and toggle are built only when the plate extra is present; otherwise the
        // screen keeps an empty pager.
        if (bundle != null && bundle.containsKey("extra::placa_veiculo")) {
            setToolbarSubtitle(getString(R.string.text_os_placa, bundle.getString("extra::placa_veiculo")));

            // The intent's bundle is extended with the initial type as a string before reaching
            // the adapter, so every fragment starts on the corrective type.
            bundle.putSerializable("extra::button_position", currentPosition.asString());
            // With three pages, a limit of 2 keeps all pages within reach of any selected page, so
            // the tag lookup in onTabSelected can find an already created fragment.
            mViewPager.setOffscreenPageLimit(2);
            mViewPager.setAdapter(new ItensManutencaoTabsAdapter(getSupportFragmentManager(), bundle));

            // Tab order here (critical, high, low) must match the position-to-priority mapping in
            // getItem. The counter view of each tab is kept for later updates.
            View tabCritica = LayoutInflater.from(this).inflate(R.layout.partial_tab_manutencoes_checklist, tabLayout, false);
            mTxtQtdCritica = tabCritica.findViewById(R.id.txt_counter);
            ((TextView) tabCritica.findViewById(R.id.txt_prioridade)).setText(getString(R.string.text_os_manutencao_critica).toUpperCase());
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabCritica));


            View tabAlta = LayoutInflater.from(this).inflate(R.layout.partial_tab_manutencoes_checklist, tabLayout, false);
            mTxtQtdAlta = tabAlta.findViewById(R.id.txt_counter);
            ((TextView) tabAlta.findViewById(R.id.txt_prioridade)).setText(getString(R.string.text_os_manutencao_alta).toUpperCase());
            // Only the high and low tabs replace the dot background; the critical tab keeps the
            // layout's own.
            tabAlta.findViewById(R.id.layout_bolinha).setBackgroundResource(R.drawable.partial_rounded_orange);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabAlta));

            View tabBaixa = LayoutInflater.from(this).inflate(R.layout.partial_tab_manutencoes_checklist, tabLayout, false);
            mTxtQtdBaixa = tabBaixa.findViewById(R.id.txt_counter);
            ((TextView) tabBaixa.findViewById(R.id.txt_prioridade)).setText(getString(R.string.text_os_manutencao_baixa).toUpperCase());
            tabBaixa.findViewById(R.id.layout_bolinha).setBackgroundResource(R.drawable.partial_rounded_yellow);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabBaixa));

            mSegmentedButton = findViewById(R.id.segmentedButton);
            setupSegmentedButton();
            // Together with the next line, this keeps both directions in step: picking a tab moves
            // the pager and swiping the pager selects the tab.
            tabLayout.addOnTabSelectedListener(this);
            mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        }
    }

    /**
     * Buttons are added corrective first, then preventive, which gives the 0/1 positions used by
     * getPositionByType and getTypeByPosition.
     */
    private void setupSegmentedButton() {
        mSegmentedButton.addButton(getString(R.string.text_os_corretiva))
                .addButton(getString(R.string.text_os_preventiva))
        ;
        mSegmentedButton.setAllCaps(true);
        mSegmentedButton.setOnButtonClickedListener(this);
        currentPosition = CORRETIVA;
        mSegmentedButton.setButtonSelected(getPositionByType(CORRETIVA));
    }

    /**
     * Anything other than PREVENTIVA maps to position 0.
     */
    private int getPositionByType(final TipoManutencaoOrdemServico type) {
        switch (type) {
            case PREVENTIVA:
                return 1;
            case CORRETIVA:
            default:
                return 0;
        }
    }

    /**
     * Positions other than 1 fall back to CORRETIVA; for example, 5 gives CORRETIVA.
     */
    private TipoManutencaoOrdemServico getTypeByPosition(final int position) {
        switch (position) {
            case 1:
                return PREVENTIVA;
            case 0:
                return CORRETIVA;
            default:
                return CORRETIVA;
        }
    }

    /**
     * Sums each type across priorities. For example, corrective with 2 high, 1 low and 3 critical
     * shows "6" under button 0.
     */
    public void updateMaintenanceTypeQuantities() {
        mSegmentedButton.setSubTextForPosition(String.valueOf(qtdCorretivaPrioridadeAlta + qtdCorretivaPrioridadeBaixa + qtdCorretivaPrioridadeCritica), 0);
        mSegmentedButton.setSubTextForPosition(String.valueOf(qtdPreventivaPrioridadeAlta + qtdPreventivaPrioridadeBaixa + qtdPreventivaPrioridadeCritica), 1);
    }

    @Override
    protected void onDestroy() {
        ProLogBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mViewPager.setCurrentItem(tab.getPosition());

        // "android:switcher:<viewId>:<position>" is the tag FragmentPagerAdapter gives the
        // fragments it adds by default. If the page was never created the lookup yields null, the
        // instanceof check fails, and nothing is filtered.
        final Fragment currentFragment = getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + mViewPager.getCurrentItem());

        // Applies the currently selected maintenance type to the newly shown priority page.
        if (currentFragment instanceof ItensOsPlacaPrioridadeFragment) {
            ((ItensOsPlacaPrioridadeFragment) currentFragment).filterByTipoManutencao(currentPosition);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation and back both finish with the same slide animation.
        closeScreen();
        return true;
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    /**
     * Only the counter of the currently selected type and the item's priority drops. The prefix
     * decrement makes the view show the new value; for example, corrective high 3 becomes "2".
     * Priorities other than these three match no case and leave every counter unchanged.
     */
    @Subscribe
    public void onItemConsertadoEvent(final ChecklistEvents.ItemResolvidoPlacaEvent onItemConsertadoEvent) {
        final ItemOrdemServicoResolvido itemOrdemServico = onItemConsertadoEvent.getItemOrdemServico();
        if (currentPosition == CORRETIVA) {
            switch (itemOrdemServico.getPrioridade()) {
                case BAIXA:
                    mTxtQtdBaixa.setText(String.valueOf(--qtdCorretivaPrioridadeBaixa));
                    break;
                case ALTA:
                    mTxtQtdAlta.setText(String.valueOf(--qtdCorretivaPrioridadeAlta));
                    break;
                case CRITICA:
                    mTxtQtdCritica.setText(String.valueOf(--qtdCorretivaPrioridadeCritica));
                    break;
            }
        } else {
            switch (itemOrdemServico.getPrioridade()) {
                case BAIXA:
                    mTxtQtdBaixa.setText(String.valueOf(--qtdPreventivaPrioridadeBaixa));
                    break;
                case ALTA:
                    mTxtQtdAlta.setText(String.valueOf(--qtdPreventivaPrioridadeAlta));
                    break;
                case CRITICA:
                    mTxtQtdCritica.setText(String.valueOf(--qtdPreventivaPrioridadeCritica));
                    break;
            }
        }

        updateMaintenanceTypeQuantities();
    }

    /**
     * Overwrites both type counts for the event's priority only; the other priorities keep their
     * values. Afterwards all three tab views and both toggle subtexts are refreshed.
     */
    @Subscribe
    public void updateTabQuantity(OnQuantitiesUpdatedEvent onQuantitiesUpdatedEvent) {
        final PrioridadeAlternativa prioridade = onQuantitiesUpdatedEvent.getPriority();
        final int qtdCorretivas = onQuantitiesUpdatedEvent.getQtdeCorretivas();
        final int qtdPreventivas = onQuantitiesUpdatedEvent.getQtdePreventivas();

        switch (prioridade) {
            case CRITICA:
                this.qtdPreventivaPrioridadeCritica = qtdPreventivas;
                this.qtdCorretivaPrioridadeCritica = qtdCorretivas;
                break;
            case ALTA:
                this.qtdPreventivaPrioridadeAlta = qtdPreventivas;
                this.qtdCorretivaPrioridadeAlta = qtdCorretivas;
                break;
            case BAIXA:
                this.qtdPreventivaPrioridadeBaixa = qtdPreventivas;
                this.qtdCorretivaPrioridadeBaixa = qtdCorretivas;
                break;
            default:
                break;
        }

        updateQuantityFields();
        updateMaintenanceTypeQuantities();
    }

    private void updateQuantityFields() {
        updateQuantityField(mTxtQtdCritica,
                qtdCorretivaPrioridadeCritica,
                qtdPreventivaPrioridadeCritica);

        updateQuantityField(mTxtQtdAlta,
                qtdCorretivaPrioridadeAlta,
                qtdPreventivaPrioridadeAlta);

        updateQuantityField(mTxtQtdBaixa,
                qtdCorretivaPrioridadeBaixa,
                qtdPreventivaPrioridadeBaixa);
    }

    /**
     * Shows whichever of the two quantities belongs to the selected type.
     */
    private void updateQuantityField(final TextView field,
                                     final int correctiveQuantity,
                                     final int preventiveQuantity) {
        if (currentPosition == CORRETIVA) {
            field.setText(String.valueOf(correctiveQuantity));
        } else {
            field.setText(String.valueOf(preventiveQuantity));
        }
    }

    private void closeScreen() {
        // The screen finishes first, then the slide close animation is applied.
        finish();
        AnimationUtils.closeScreenWithSlide(this);
    }

    /**
     * The type is updated first so that the broadcast event and the refreshed tab counters both
     * use the new type.
     */
    @Override
    public void onButtonClicked(int buttonPosition) {
        currentPosition = getTypeByPosition(buttonPosition);
        ProLogBus.sendEvent(new OnMaintenanceTypeClickedEvent(currentPosition));

        updateQuantityFields();
    }

    /**
     * Creates one ItensOsPlacaPrioridadeFragment per page. Each one receives the activity's bundle
     * plus that page's priority.
     */
    private static class ItensManutencaoTabsAdapter extends FragmentPagerAdapter {
        private final Bundle mBundle;

        ItensManutencaoTabsAdapter(final FragmentManager fragmentManager,
                                   final Bundle bundle) {
            super(fragmentManager);
            mBundle = bundle;
        }

        @Override
        public Fragment getItem(int position) {
            // Copies the shared bundle for each page, so adding the priority does not alter the
            // bundle used for the other pages.
            final Bundle bundle = new Bundle(mBundle);

            // Position 0 is critical, 1 is high and 2 is low, matching the tab order built in
            // onCreate.
            if (position == 0) {
                bundle.putSerializable("extra::prioridade", PRIORIDADE_CRITICA);
            } else if (position == 1) {
                bundle.putSerializable("extra::prioridade", PRIORIDADE_ALTA);
            } else if (position == 2) {
                bundle.putSerializable("extra::prioridade", PRIORIDADE_BAIXA);
            }

            final ItensOsPlacaPrioridadeFragment fragment = new ItensOsPlacaPrioridadeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

    }
}
