/*
 * Binds the partial_menu_refresh_dashboard layout, a FrameLayout root with one ImageView. The view
 * is inflated without attaching, added to parent on request, and then bind looks up the image and
 * casts the root.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialMenuRefreshDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgRefreshDashboard;

  private PartialMenuRefreshDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgRefreshDashboard) {
    this.rootView = rootView;
    this.imgRefreshDashboard = imgRefreshDashboard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMenuRefreshDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMenuRefreshDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own top view, not parent, because attach is forced to
    // false in this call.
    View root = inflater.inflate(R.layout.partial_menu_refresh_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMenuRefreshDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the failure path below can name it.
      id = R.id.img_refreshDashboard;
      ImageView imgRefreshDashboard = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshDashboard == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrong root type surfaces as ClassCastException and
      // not as the missing-view error.
      return new PartialMenuRefreshDashboardBinding((FrameLayout) rootView, imgRefreshDashboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
