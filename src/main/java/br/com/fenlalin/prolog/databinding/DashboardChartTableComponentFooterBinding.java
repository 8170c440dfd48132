/*
 * Binds the dashboard_chart_table_component_footer layout, whose whole content is a single
 * ProgressBar that serves as the root. There are no children to look up, so bind only checks for
 * null and casts. Both inflate methods end in bind.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

@SuppressWarnings("all")
public final class DashboardChartTableComponentFooterBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private DashboardChartTableComponentFooterBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardChartTableComponentFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardChartTableComponentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attachment happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_chart_table_component_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardChartTableComponentFooterBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // argument fail with a named NullPointerException instead of a bare one from the cast path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ProgressBar throws ClassCastException here.
    return new DashboardChartTableComponentFooterBinding((ProgressBar) rootView);
  }
}
