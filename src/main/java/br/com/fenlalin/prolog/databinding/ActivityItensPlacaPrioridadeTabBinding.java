/*
 * Gives typed access to a SegmentedButton, a TabLayout and a ViewPager in the plate-priority items
 * tab layout, whose root is a LinearLayout. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the three children in a fixed order and either returns the binding
 * or throws and names the first id it could not find.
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
import br.com.fenlalin.prolog.commons.ui.custom.SegmentedButton;

import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so bind is the only way to create an instance.
 */
public final class ActivityItensPlacaPrioridadeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's SegmentedButton, so the view found under its id must be of that class.
   */
  @NonNull
  public final SegmentedButton segmentedButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by bind, once all three lookups have returned a view.
   */
  private ActivityItensPlacaPrioridadeTabBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentedButton segmentedButton, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.segmentedButton = segmentedButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItensPlacaPrioridadeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItensPlacaPrioridadeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root while a non-null parent still
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_itens_placa_prioridade_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityItensPlacaPrioridadeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if segmentedButton and tabLayout are found but viewPager is not, id holds
    // R.id.viewPager at the break, and the message ends with package:id/viewPager.
    missingId: {
      id = R.id.segmentedButton;
      SegmentedButton segmentedButton = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButton == null) {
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

      return new ActivityItensPlacaPrioridadeTabBinding((LinearLayout) rootView, segmentedButton,
          tabLayout, viewPager);
    }
    // getResourceName gives the full name of the missing id, so the message is readable without
    // looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
