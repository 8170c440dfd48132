/*
 * Binds the dashboard_marker_view layout, whose root is a single TextView. That same TextView is
 * also exposed as txtMarkerContent, so the root and the field refer to one view. The inflate
 * methods build the layout and hand it to bind.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

@SuppressWarnings("all")
public final class DashboardMarkerViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView; changing its text changes what getRoot shows.
   */
  @NonNull
  public final TextView txtMarkerContent;

  private DashboardMarkerViewBinding(@NonNull TextView rootView,
      @NonNull TextView txtMarkerContent) {
    this.rootView = rootView;
    this.txtMarkerContent = txtMarkerContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMarkerViewBinding bind(@NonNull View rootView) {
    // Explicit null guard, since the @NonNull annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root view itself is the content view, so both constructor
    // arguments below are the same instance.
    TextView txtMarkerContent = (TextView) rootView;

    return new DashboardMarkerViewBinding((TextView) rootView, txtMarkerContent);
  }
}
