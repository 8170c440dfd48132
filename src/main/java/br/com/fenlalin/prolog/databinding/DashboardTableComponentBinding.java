/*
 * Binds the dashboard_table_component layout's empty view, column and table containers and
 * page-navigation controls, in a different way from the other bindings. inflate always attaches
 * the layout's contents into the caller's parent. bind then searches that parent, so the parent
 * itself becomes the root. bind finds the six children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

@SuppressWarnings("all")
public final class DashboardTableComponentBinding implements ViewBinding {
  /**
   * Typed as plain View, not a specific layout class, so bind needs no cast and accepts whatever
   * view it is given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout layoutColumns;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final LinearLayout layoutPageNavigation;

  @NonNull
  public final LinearLayout layoutPrevious;

  @NonNull
  public final LinearLayout layoutTable;

  private DashboardTableComponentBinding(@NonNull View rootView, @NonNull TextView emptyView,
      @NonNull LinearLayout layoutColumns, @NonNull LinearLayout layoutNext,
      @NonNull LinearLayout layoutPageNavigation, @NonNull LinearLayout layoutPrevious,
      @NonNull LinearLayout layoutTable) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutColumns = layoutColumns;
    this.layoutNext = layoutNext;
    this.layoutPageNavigation = layoutPageNavigation;
    this.layoutPrevious = layoutPrevious;
    this.layoutTable = layoutTable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant requires a parent; there is no detached form because the views end up
   * inside parent.
   */
  @NonNull
  public static DashboardTableComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null guard, since the @NonNull annotation is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent. That is why
    // parent, not the returned view, is handed to bind.
    inflater.inflate(R.layout.dashboard_table_component, parent);
    // Searching from parent means views with the same ids already inside parent may be found; the
    // lookup returns whichever match comes first.
    return bind(parent);
  }

  @NonNull
  public static DashboardTableComponentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw below with id still set to that lookup. A missing
    // layout_next stops at the third check, and the message names layout_next.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_columns;
      LinearLayout layoutColumns = ViewBindings.findChildViewById(rootView, id);
      if (layoutColumns == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_pageNavigation;
      LinearLayout layoutPageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageNavigation == null) {
        break missingId;
      }

      id = R.id.layout_previous;
      LinearLayout layoutPrevious = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrevious == null) {
        break missingId;
      }

      id = R.id.layout_table;
      LinearLayout layoutTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutTable == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; rootView is stored uncast.
      return new DashboardTableComponentBinding(rootView, emptyView, layoutColumns, layoutNext,
          layoutPageNavigation, layoutPrevious, layoutTable);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
