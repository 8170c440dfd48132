/*
 * Shows the closed tire services for one filter (a unit and a period) in three tabbed pages, and
 * broadcasts the current filter on the bus so the pages can use it. onCreate fixes the filter,
 * either restored from saved state or built as a default, so it is never null by the time
 * onCreateView displays it. On first creation the filter is sent once after layout. Each later
 * choice goes through onFiltroSelected, which replaces mFiltro, redraws the filter view and
 * broadcasts again. onSaveInstanceState keeps mFiltro so the same filter survives recreation.
 */
package br.com.fenlalin.prolog.frota.pneu.servicos.fechados;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import br.com.fenlalin.prolog.commons.events.ServicoEvents;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.commons.util.ProLogPrefs;
import br.com.fenlalin.prolog.frota.pneu.servicos.model.AgrupamentoQuantidadeServicos;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

import org.parceler.Parcels;

/**
 * Serviços de pneus fechados na unidade e período do filtro, em três abas: todos os serviços, por
 * veículo e por pneu. Cada filtro escolhido vai para as abas por {@link ServicoEvents.FiltroSelected}.
 */
public final class ServicosPneusFechadosFragment extends FiltroFragment {

    /**
     * The adapter names positions 0 and 1; any other position falls to its default branch, so
     * QTD_ABAS of 3 leaves position 2 as the per-tire page.
     */
    private static final int QTD_ABAS = 3;
    private static final int ABA_SERVICOS = 0;
    private static final int ABA_VEICULOS = 1;
    private static final String FILTRO_KEY = "filtro";

    private Filtro mFiltro;
    private FiltroView mFiltroView;
    private ViewPager mViewPager;

    public ServicosPneusFechadosFragment() {
    }

    @NonNull
    public static ServicosPneusFechadosFragment newInstance() {
        return new ServicosPneusFechadosFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no saved state, or unwrapping yields null, the default filter below is used
        // instead.
        if (savedInstanceState != null)
            mFiltro = Parcels.unwrap(savedInstanceState.getParcelable(FILTRO_KEY));
        if (mFiltro == null) {
            applyDefaultFilteringOptions();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_servicos_pneus_fechados, container, false);
        mFiltroView = v.findViewById(R.id.filtroView);
        mViewPager = v.findViewById(R.id.viewPager);
        final TabLayout tabLayout = v.findViewById(R.id.tabLayout);
        // All three pages stay alive, so every one of them receives the filter events.
        mViewPager.setOffscreenPageLimit(QTD_ABAS - 1);
        mViewPager.setAdapter(new AbasAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(mViewPager);
        // This relies on mFiltro being set already, which onCreate guarantees.
        updateFiltroView();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This send happens only on first creation; a recreated fragment does not broadcast from
        // here.
        if (savedInstanceState == null) {
            // Posted so the pages are already created and registered on the bus.
            mViewPager.post(this::sendFiltro);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The filter is wrapped under FILTRO_KEY, the same key onCreate reads it back from.
        outState.putParcelable(FILTRO_KEY, Parcels.wrap(mFiltro));
    }

    @Override
    protected String getGranularity() {
        return "unidade";
    }

    @Override
    protected boolean shouldLoadAutomatic() {
        return false;
    }

    @Override
    public void onFiltroSelected(final Filtro filtro) {
        // The order is store, show, then broadcast, so the view and the pages receive the same
        // filter.
        mFiltro = filtro;
        updateFiltroView();
        sendFiltro();
    }

    /**
     * mFiltro is read when this runs rather than when it is posted, so a delayed send carries the
     * filter current at that moment.
     */
    private void sendFiltro() {
        ProLogBus.sendEvent(new ServicoEvents.FiltroSelected(mFiltro));
    }

    private void updateFiltroView() {
        mFiltroView.showFiltroLocal(mFiltro);
        mFiltroView.showFiltroPeriodo(mFiltro);
    }

    /**
     * The default filter is the unit saved in preferences, from the first day of the current month
     * up to now.
     */
    private void applyDefaultFilteringOptions() {
        // For example, if this is called on day 17 at 14:30, inicio becomes day 1 of that month at
        // 00:00:00.000 local time.
        final Calendar inicio = Calendar.getInstance();
        inicio.set(Calendar.DAY_OF_MONTH, 1);
        inicio.set(Calendar.HOUR_OF_DAY, 0);
        inicio.set(Calendar.MINUTE, 0);
        inicio.set(Calendar.SECOND, 0);
        inicio.set(Calendar.MILLISECOND, 0);
        mFiltro = new Filtro();
        // This is the same value getGranularity returns.
        mFiltro.granularity = "unidade";
        mFiltro.hasPeriodo = true;
        mFiltro.dataInicial = inicio.getTimeInMillis();
        // The period ends at the instant of creation and does not move forward later.
        mFiltro.dataFinal = System.currentTimeMillis();
        mFiltro.nomeRegional = ProLogPrefs.getNomeRegional();
        mFiltro.nomeUnidade = ProLogPrefs.getNomeUnidade();
        mFiltro.codUnidade = ProLogPrefs.getCodUnidade();
    }

    private final class AbasAdapter extends FragmentPagerAdapter {

        AbasAdapter(@NonNull final FragmentManager fm) {
            // With this behavior only the visible page reaches resumed; the offscreen pages stay
            // alive but are held at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(final int position) {
            switch (position) {
                case ABA_SERVICOS:
                    // Only the services page receives a Bundle, and it is empty; the vehicle and
                    // tire pages share one fragment class and differ only by their grouping value.
                    return ServicosFechadosByServicoFragment.newInstance(new Bundle());
                case ABA_VEICULOS:
                    return ServicosFechadosByPlacaPneuFragment.newInstance(AgrupamentoQuantidadeServicos.POR_VEICULO);
                default:
                    return ServicosFechadosByPlacaPneuFragment.newInstance(AgrupamentoQuantidadeServicos.POR_PNEU);
            }
        }

        @Override
        public int getCount() {
            return QTD_ABAS;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            // The titles follow the same positions as getItem, so a change to one switch must be
            // mirrored in the other.
            switch (position) {
                case ABA_SERVICOS:
                    return getString(R.string.text_pneu_os_fechados_aba_servicos);
                case ABA_VEICULOS:
                    return getString(R.string.text_pneu_os_fechados_aba_veiculos);
                default:
                    return getString(R.string.text_pneu_os_fechados_aba_pneus);
            }
        }
    }
}
