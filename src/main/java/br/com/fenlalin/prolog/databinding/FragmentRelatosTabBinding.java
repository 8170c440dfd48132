/*
 * Wraps the view tree of the fragment_relatos_tab layout so its root LinearLayout and six child
 * views can be used as typed fields. Both inflate overloads build the tree and end in bind, which
 * can also be given a tree built elsewhere. bind looks up each child by id, stops at the first one
 * absent, and either calls the private constructor or throws an exception naming that id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentRelatosTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHabilitarLocalizacao;

  @NonNull
  public final Button btnRefazerBusca;

  @NonNull
  public final LinearLayout layoutHabilitarLocalizacao;

  @NonNull
  public final LinearLayout layoutRefazerBusca;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRelatosTabBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHabilitarLocalizacao, @NonNull Button btnRefazerBusca,
      @NonNull LinearLayout layoutHabilitarLocalizacao, @NonNull LinearLayout layoutRefazerBusca,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnHabilitarLocalizacao = btnHabilitarLocalizacao;
    this.btnRefazerBusca = btnRefazerBusca;
    this.layoutHabilitarLocalizacao = layoutHabilitarLocalizacao;
    this.layoutRefazerBusca = layoutRefazerBusca;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatosTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make fitting layout params; attaching is done
    // by the addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_relatos_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatosTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_habilitarLocalizacao;
      // Checks run in alphabetical order of id name and stop at the first null, so with both
      // buttons present and both layouts absent, only layout_habilitarLocalizacao is reported.
      Button btnHabilitarLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (btnHabilitarLocalizacao == null) {
        break missingId;
      }

      id = R.id.btn_refazerBusca;
      Button btnRefazerBusca = ViewBindings.findChildViewById(rootView, id);
      if (btnRefazerBusca == null) {
        break missingId;
      }

      id = R.id.layout_habilitarLocalizacao;
      LinearLayout layoutHabilitarLocalizacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutHabilitarLocalizacao == null) {
        break missingId;
      }

      id = R.id.layout_refazerBusca;
      LinearLayout layoutRefazerBusca = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefazerBusca == null) {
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

      // The root cast comes after every lookup, so a missing child is reported before a root that
      // is not a LinearLayout fails with ClassCastException.
      return new FragmentRelatosTabBinding((LinearLayout) rootView, btnHabilitarLocalizacao,
          btnRefazerBusca, layoutHabilitarLocalizacao, layoutRefazerBusca, tabLayout, viewPager);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
