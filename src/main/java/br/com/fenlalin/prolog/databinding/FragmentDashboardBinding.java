/*
 * Holds direct references to the views of the fragment_dashboard layout, so callers need no
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves seven child views by id and only then calls the private constructor. If any lookup
 * returns null, bind throws a NullPointerException that names the missing id, so a holder never
 * exists with a view absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.filtro.checkable.CheckableFilterView;
import br.com.fenlalin.prolog.dashboard.view.DashboardView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type from View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DashboardView dashboardView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtUnidadesSelecionadas;

  @NonNull
  public final CheckableFilterView viewGroupFilter;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull DashboardView dashboardView,
      @NonNull ErrorView errorView, @NonNull LinearLayout layoutContent,
      @NonNull ProgressBar progress, @NonNull TextView txtUnidadesSelecionadas,
      @NonNull CheckableFilterView viewGroupFilter) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.dashboardView = dashboardView;
    this.errorView = errorView;
    this.layoutContent = layoutContent;
    this.progress = progress;
    this.txtUnidadesSelecionadas = txtUnidadesSelecionadas;
    this.viewGroupFilter = viewGroupFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but passing parent still lets the inflater build layout
    // params for the root. Attaching is done by hand below so that bind receives the layout root
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it was
    // looking for. Because lookups run in this fixed order, if bottomNavigationView and progress
    // are both absent, only bottomNavigationView's id is reported.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.dashboardView;
      DashboardView dashboardView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_unidadesSelecionadas;
      TextView txtUnidadesSelecionadas = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidadesSelecionadas == null) {
        break missingId;
      }

      id = R.id.view_groupFilter;
      CheckableFilterView viewGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupFilter == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new FragmentDashboardBinding((FrameLayout) rootView, bottomNavigationView,
          dashboardView, errorView, layoutContent, progress, txtUnidadesSelecionadas, viewGroupFilter);
    }
    // Converts the numeric id into its readable package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
