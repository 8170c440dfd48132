/*
 * Gives typed access to the TabLayout and the ViewPager of the service-order items tab layout,
 * whose root is a LinearLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the two children in order and either returns the binding or throws and names
 * the first missing id.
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

import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ActivityItensOrdemServicoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by bind, once both lookups have returned a view.
   */
  private ActivityItensOrdemServicoTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItensOrdemServicoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItensOrdemServicoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root while a non-null parent still
    // supplies layout params. Attaching happens afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_itens_ordem_servico_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityItensOrdemServicoTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tabLayout is checked first, so if both ids are missing the message names tabLayout, and
    // viewPager is never looked up.
    missingId: {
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

      return new ActivityItensOrdemServicoTabBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // The full resource name of the missing id, of the form package:id/name, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
