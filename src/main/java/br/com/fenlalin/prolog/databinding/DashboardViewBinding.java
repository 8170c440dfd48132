/*
 * Binds the dashboard layout: inflate creates it and bind finds each child by id, checking the
 * three required views in order and keeping the app bar and collapsing toolbar even when absent.
 * The first required view that is missing stops the lookup, and its id is turned into a resource
 * name for the thrown message. Callers then reach the empty view and the two list components
 * through the public fields.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.dashboard.view.ListChartTableComponentView;
import br.com.fenlalin.prolog.dashboard.view.ListQuantidadeItemComponentView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DashboardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before use; the
   * same holds for collapsingToolbar.
   */
  @Nullable
  public final AppBarLayout appBar;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListChartTableComponentView listChartTableComponent;

  @NonNull
  public final ListQuantidadeItemComponentView listQtdItemComponent;

  private DashboardViewBinding(@NonNull View rootView, @Nullable AppBarLayout appBar,
      @Nullable CollapsingToolbarLayout collapsingToolbar, @NonNull TextView emptyView,
      @NonNull ListChartTableComponentView listChartTableComponent,
      @NonNull ListQuantidadeItemComponentView listQtdItemComponent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.listChartTableComponent = listChartTableComponent;
    this.listQtdItemComponent = listQtdItemComponent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used only for layout params, and attached afterwards by
    // addView, so the same bind path runs either way.
    View root = inflater.inflate(R.layout.dashboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    // The app bar and the collapsing toolbar are optional.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so when a later check breaks out, id names that
      // view.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listChartTableComponent;
      ListChartTableComponentView listChartTableComponent = ViewBindings.findChildViewById(rootView, id);
      if (listChartTableComponent == null) {
        break missingId;
      }

      id = R.id.listQtdItemComponent;
      ListQuantidadeItemComponentView listQtdItemComponent = ViewBindings.findChildViewById(rootView, id);
      if (listQtdItemComponent == null) {
        break missingId;
      }

      // The cast leaves rootView as a plain View, so any root type is accepted; only the children
      // carry specific types.
      return new DashboardViewBinding((View) rootView, appBar, collapsingToolbar, emptyView,
          listChartTableComponent, listQtdItemComponent);
    }
    // Example: if listChartTableComponent is missing, id still holds R.id.listChartTableComponent
    // and getResourceName gives its full package:id/listChartTableComponent name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
