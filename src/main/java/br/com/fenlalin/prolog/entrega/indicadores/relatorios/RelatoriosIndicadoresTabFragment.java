/*
 * Shows one shared filter above two report tabs and passes each chosen Filtro to every child
 * fragment that implements FiltroListener. onCreateView builds the pager and tabs,
 * onActivityCreated decides between asking for a filter and redisplaying the kept one, and
 * onAttachFragment collects listeners. onFiltroSelected updates the views and fans the filter out
 * to those listeners. The charts button opens GraficosEntregaActivity with the current filter
 * wrapped by Parceler.
 */
package br.com.fenlalin.prolog.entrega.indicadores.relatorios;

import android.content.Intent;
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
import br.com.fenlalin.prolog.commons.listeners.FiltroListener;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.Filtro;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroFragment;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadoresAcumuladosFragment;
import br.com.fenlalin.prolog.entrega.indicadores.relatorios.graficos.GraficosEntregaActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * Fragment responsável pela exibição das abas de relatório.
 * <p>
 * Um único filtro é exibido para todas as abas e repassado a elas quando selecionado.
 * </p>
 */
public class RelatoriosIndicadoresTabFragment extends FiltroFragment
        implements TabLayout.OnTabSelectedListener, View.OnClickListener,
        SelecionarFiltroView.OnClickFiltrarListener {

   /**
    * Must match the two tabs added in onCreateView and the two branches of
    * RelatorioTabsAdapter.getItem.
    */
   private static final int NUM_PAGES = 2;
   /**
    * Child fragments that receive the filter; filled by onAttachFragment, emptied in onDestroy.
    */
   private final List<FiltroListener> mListeners = new ArrayList<>();
   private FiltroView mFiltroView;
   private SelecionarFiltroView mSelecionarFiltroView;
   private ViewPager mViewPager;
   /**
    * Null until the first filter is picked; because the instance is retained, it survives
    * configuration changes.
    */
   @Nullable
   private Filtro mFiltro;
   private FloatingActionButton mFabGraficos;

   public RelatoriosIndicadoresTabFragment() {
      // Retention keeps mFiltro and mListeners across configuration changes, which is what lets
      // onActivityCreated skip reopening the filter dialog.
      setRetainInstance(true);
   }

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
      final View view =
              inflater.inflate(R.layout.fragment_relatorios_indicadores_tab, container, false);

      mFiltroView = view.findViewById(R.id.filtroView);
      mSelecionarFiltroView = view.findViewById(R.id.selecionarFiltroView);
      mSelecionarFiltroView.setOnClickFiltrarListener(this);
      mViewPager = view.findViewById(R.id.viewPager);
      mViewPager.setAdapter(new RelatorioTabsAdapter(getChildFragmentManager()));
      TabLayout tabLayout = view.findViewById(R.id.tabLayout);
      tabLayout.addTab(tabLayout.newTab().setText(R.string.text_indicador_relatorio_tabs_consolidado));
      tabLayout.addTab(tabLayout.newTab().setText(R.string.text_indicador_relatorio_tabs_diario));
      tabLayout.addOnTabSelectedListener(this);
      // Tabs drive the pager through onTabSelected, and this listener moves the selected tab when
      // the user swipes.
      mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
      return view;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // The charts button lives in the host activity's layout, not this fragment's, so it is
      // looked up only after the activity exists.
      mFabGraficos = getActivity().findViewById(R.id.fab_graficosIndicadores);
      mFabGraficos.setOnClickListener(this);
      // Without a filter the dialog opens and the charts button stays hidden; with a kept filter
      // the summary is redrawn and the button shown.
      if (mFiltro == null) {
         showFiltroDialog();
         mFabGraficos.hide();
      } else {
         showFiltro();
         hideSelecionarFiltroView();
         mFabGraficos.show();
      }
   }

   @Override
   public void onAttachFragment(Fragment childFragment) {
      super.onAttachFragment(childFragment);
      // The contains check stops a child from being added twice when it attaches again on the
      // retained fragment.
      if (childFragment instanceof FiltroListener && !mListeners.contains(childFragment)) {
         mListeners.add((FiltroListener) childFragment);
      }
   }

   @Override
   public void onDestroy() {
      mListeners.clear();
      super.onDestroy();
   }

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
   public void onClickFiltrar() {
      showFiltroDialog();
   }

   @Override
   public void onFiltroSelected(@NonNull Filtro filtro) {
      mFiltro = filtro;
      hideSelecionarFiltroView();
      showFiltro();
      mFabGraficos.show();
      // Informamos os outros fragment sobre onFiltroSelected.
      for (FiltroListener listener : mListeners) {
         listener.onFiltroSelected(filtro);
      }
   }

   @Override
   public void onClick(final View view) {
      final Intent intent = new Intent(getActivity(), GraficosEntregaActivity.class);
      // mFiltro travels under the key "extra::filtro" as a Parceler wrapper.
      intent.putExtra("extra::filtro", Parcels.wrap(mFiltro));

      startActivity(intent);
   }

   private void hideSelecionarFiltroView() {
      mSelecionarFiltroView.setVisibility(View.GONE);
   }

   private void showFiltro() {
      mFiltroView.showFiltroPeriodo(mFiltro);
      mFiltroView.showFiltroLocal(mFiltro);
   }

   private class RelatorioTabsAdapter extends FragmentPagerAdapter {

      RelatorioTabsAdapter(FragmentManager childFragmentManager) {
         super(childFragmentManager);
      }

      @Override
      public Fragment getItem(int position) {
         // Position 0 is the accumulated indicators screen, told through its
         // "extra::fragment_usage" argument that it serves the consolidated-period report; every
         // other position gets the daily fragment.
         if (position == 0) {
            final IndicadoresAcumuladosFragment fragment = new IndicadoresAcumuladosFragment();
            final Bundle bundle = new Bundle();
            bundle.putSerializable("extra::fragment_usage",
                    IndicadoresAcumuladosFragment.Usage.TELA_RELATORIOS_CONSOLIDADO_PERIODO);
            fragment.setArguments(bundle);
            return fragment;
         } else {
            return new IndicadoresDiaFragment();
         }
      }

      @Override
      public int getCount() {
         return NUM_PAGES;
      }
   }

}
