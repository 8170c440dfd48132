/*
 * Binds the layout R.layout.activity_servicos_abertos_veiculo_tab, which pairs a TabLayout with a
 * ViewPager and also holds an ErrorView, all under a LinearLayout root. The inflate overloads
 * build the tree and pass the root to bind. bind resolves errorView, tabLayout and viewPager in
 * that order and throws at the first one absent. Any linking of the tabs to the pager is left to
 * the caller, since this class only looks the views up.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityServicosAbertosVeiculoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx.viewpager ViewPager rather than ViewPager2, so a caller must use the
   * adapter and tab-linking calls made for that class.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityServicosAbertosVeiculoTabBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicosAbertosVeiculoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicosAbertosVeiculoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root and parent only supplies layout
    // params. Attaching happens below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_servicos_abertos_veiculo_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicosAbertosVeiculoTabBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order. For example, with errorView and tabLayout present but no
    // viewPager, id holds R.id.viewPager at the break and the exception names it.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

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

      // Runs only after all three lookups succeed. A root that is not a LinearLayout fails with a
      // ClassCastException at this cast.
      return new ActivityServicosAbertosVeiculoTabBinding((LinearLayout) rootView, errorView,
          tabLayout, viewPager);
    }
    // Turns the id of the failed step into its full resource name for the message.
    // Resources.NotFoundException is thrown instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
