/*
 * Binds the dashboard_quantidade_item_item layout, whose root is the project's
 * QuantidadeItemComponentView, and exposes only that root. Both inflate methods build the layout
 * and end in bind, which checks for null and casts.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.dashboard.view.component.QuantidadeItemComponentView;

/**
 * Obtainable only through bind, since the constructor is private.
 */
public final class DashboardQuantidadeItemItemBinding implements ViewBinding {
  @NonNull
  private final QuantidadeItemComponentView rootView;

  private DashboardQuantidadeItemItemBinding(@NonNull QuantidadeItemComponentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QuantidadeItemComponentView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardQuantidadeItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardQuantidadeItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which also
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_quantidade_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardQuantidadeItemItemBinding bind(@NonNull View rootView) {
    // Runtime null guard, because the @NonNull annotation alone is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a QuantidadeItemComponentView.
    return new DashboardQuantidadeItemItemBinding((QuantidadeItemComponentView) rootView);
  }
}
