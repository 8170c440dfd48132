/*
 * Wraps the dashboard item layout, whose root is a DashboardView, so the item is used through
 * getRoot with no other bound children.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.dashboard.view.DashboardView;

public final class DashboardViewItemBinding implements ViewBinding {
  @NonNull
  private final DashboardView rootView;

  private DashboardViewItemBinding(@NonNull DashboardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DashboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent, and the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply without the view being added twice
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardViewItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than DashboardView throws ClassCastException here.
    return new DashboardViewItemBinding((DashboardView) rootView);
  }
}
