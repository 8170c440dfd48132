/*
 * Binds the fragment_relatorios_indicadores_tab layout to five public views under a LinearLayout
 * root. The inflate overloads inflate the layout, add it to a parent only when asked, and then
 * pass the root to bind. bind resolves each id in turn and throws on the first one it cannot find,
 * so a returned instance has every field non-null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

import com.google.android.material.tabs.TabLayout;

public final class FragmentRelatoriosIndicadoresTabBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SelecionarFiltroView selecionarFiltroView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views as given; non-null is guaranteed only because bind is the sole caller.
   */
  private FragmentRelatoriosIndicadoresTabBinding(@NonNull LinearLayout rootView,
      @NonNull FiltroView filtroView, @NonNull ProgressBar progress,
      @NonNull SelecionarFiltroView selecionarFiltroView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.filtroView = filtroView;
    this.progress = progress;
    this.selecionarFiltroView = selecionarFiltroView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatoriosIndicadoresTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatoriosIndicadoresTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root, and the parent is used only for
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_relatorios_indicadores_tab, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatoriosIndicadoresTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first failed lookup leaves id set to that view; with filtroView and tabLayout both
      // absent, filtroView is the one reported.
      id = R.id.filtroView;
      FiltroView filtroView = ViewBindings.findChildViewById(rootView, id);
      if (filtroView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selecionarFiltroView;
      SelecionarFiltroView selecionarFiltroView = ViewBindings.findChildViewById(rootView, id);
      if (selecionarFiltroView == null) {
        break missingId;
      }

      // Each lookup's assignment casts to its declared type, so a view of another class under this
      // id throws ClassCastException instead of being reported missing.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new FragmentRelatoriosIndicadoresTabBinding((LinearLayout) rootView, filtroView,
          progress, selecionarFiltroView, tabLayout, viewPager);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
