/*
 * Holds typed references to the fragment_treinamentos_tab layout: a LinearLayout root with a
 * TabLayout, a text view and a ViewPager. The inflate overloads inflate without attaching, attach
 * by hand when asked, and pass the root to bind. bind checks the three children by id in order and
 * throws with the resource name of the first one it cannot find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTreinamentosTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtDiscontinuedFeature;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTreinamentosTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView txtDiscontinuedFeature,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.txtDiscontinuedFeature = txtDiscontinuedFeature;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreinamentosTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreinamentosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation lets the method still bind the inflated root instead of the parent
    // that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_treinamentos_tab, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreinamentosTabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the message below reports exactly the view that
    // failed; for instance, if the ViewPager is absent, id holds R.id.viewPager.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_discontinuedFeature;
      TextView txtDiscontinuedFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscontinuedFeature == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the root view to be a
      // LinearLayout.
      return new FragmentTreinamentosTabBinding((LinearLayout) rootView, tabLayout,
          txtDiscontinuedFeature, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
