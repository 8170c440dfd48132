/*
 * Wraps the table header item layout, whose root is a single TextView returned by getRoot; inflate
 * creates the view and bind only checks and casts it.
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

public final class DashboardTableComponentItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DashboardTableComponentItemHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTableComponentItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTableComponentItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent, when given, only supplies layout params
    // at this step.
    View root = inflater.inflate(R.layout.dashboard_table_component_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTableComponentItemHeaderBinding bind(@NonNull View rootView) {
    // The explicit check makes a null rootView fail here with the name "rootView" instead of
    // somewhere later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than TextView throws ClassCastException.
    return new DashboardTableComponentItemHeaderBinding((TextView) rootView);
  }
}
