/*
 * Binds the dashboard_chart_table_item layout, whose root is the project's
 * ChartTableComponentView. The binding holds only that root and exposes no child fields. Both
 * inflate methods funnel into bind, which checks for null and casts.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.dashboard.view.component.ChartTableComponentView;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class DashboardChartTableItemBinding implements ViewBinding {
  @NonNull
  private final ChartTableComponentView rootView;

  private DashboardChartTableItemBinding(@NonNull ChartTableComponentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChartTableComponentView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardChartTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardChartTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dashboard_chart_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardChartTableItemBinding bind(@NonNull View rootView) {
    // Runtime guard for the @NonNull contract, which the annotation alone does not enforce.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ChartTableComponentView or this cast throws ClassCastException.
    return new DashboardChartTableItemBinding((ChartTableComponentView) rootView);
  }
}
