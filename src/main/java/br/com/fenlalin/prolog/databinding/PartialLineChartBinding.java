/*
 * Binds a FrameLayout-rooted layout holding an ErrorView, a LineChart and a ProgressBar, each
 * exposed as a final field. inflate produces the tree, and bind looks up the three children by id
 * in the order error view, chart, progress. bind fails on the first one that is absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

import com.github.mikephil.charting.charts.LineChart;

public final class PartialLineChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ProgressBar progress;

  private PartialLineChartBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull LineChart lineChart, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.lineChart = lineChart;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root gets no layout params from a parent, so whoever adds it later
    // must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.partial_line_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLineChartBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.errorView;
      // ErrorView and LineChart are looked up like platform views. If a view with this id has
      // another class, the assignment throws ClassCastException, not the missing-view error.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.lineChart);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      return new PartialLineChartBinding((FrameLayout) rootView, errorView, lineChart, progress);
    }
    // Reached only through a break, with id naming the first view not found. For example, if only
    // progress is missing, the first two lookups pass and the message names progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
