/*
 * Gives typed access to the title, subtitle, info and open icons, chart container, error layout
 * and progress bar of the dashboard_chart_table_component layout. Its root is a LinearLayout. The
 * inflate methods build the layout and pass its root to bind, which finds the seven children by id
 * in a fixed order. The first id it cannot find ends the search with a NullPointerException naming
 * that id, so no partly filled instance is ever returned.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

/**
 * Instances come only from bind, because the constructor is private; fields are final and never
 * reassigned.
 */
@SuppressWarnings("all")
public final class DashboardChartTableComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfoComponent;

  @NonNull
  public final ImageView imgOpenComponent;

  /**
   * The container the chart or table content sits in. Only its type, FrameLayout, is fixed by this
   * class.
   */
  @NonNull
  public final FrameLayout layoutChartTable;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtSubtitulo;

  @NonNull
  public final TextView txtTitulo;

  private DashboardChartTableComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInfoComponent, @NonNull ImageView imgOpenComponent,
      @NonNull FrameLayout layoutChartTable, @NonNull LinearLayout layoutError,
      @NonNull ProgressBar progress, @NonNull TextView txtSubtitulo, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.imgInfoComponent = imgInfoComponent;
    this.imgOpenComponent = imgOpenComponent;
    this.layoutChartTable = layoutChartTable;
    this.layoutError = layoutError;
    this.progress = progress;
    this.txtSubtitulo = txtSubtitulo;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardChartTableComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardChartTableComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachment, if
    // requested, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.dashboard_chart_table_component, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardChartTableComponentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A missing child jumps past the return to the throw below, with id naming the lookup that
    // failed. If txt_titulo alone is absent, the six earlier lookups succeed and the message names
    // txt_titulo.
    missingId: {
      id = R.id.img_infoComponent;
      ImageView imgInfoComponent = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoComponent == null) {
        break missingId;
      }

      id = R.id.img_openComponent;
      ImageView imgOpenComponent = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenComponent == null) {
        break missingId;
      }

      id = R.id.layout_chartTable;
      FrameLayout layoutChartTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartTable == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_subtitulo;
      TextView txtSubtitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitulo == null) {
        break missingId;
      }

      id = R.id.txt_titulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new DashboardChartTableComponentBinding((LinearLayout) rootView, imgInfoComponent,
          imgOpenComponent, layoutChartTable, layoutError, progress, txtSubtitulo, txtTitulo);
    }
    // Resolves the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
