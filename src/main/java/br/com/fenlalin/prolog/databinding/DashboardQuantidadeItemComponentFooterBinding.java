/*
 * Binds the dashboard_quantidade_item_component_footer layout, whose root is a FrameLayout with no
 * bound children. Both inflate methods end in bind, which only checks for null and casts the root.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

@SuppressWarnings("all")
public final class DashboardQuantidadeItemComponentFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DashboardQuantidadeItemComponentFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardQuantidadeItemComponentFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardQuantidadeItemComponentFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets parent provide layout params; the addView below attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_quantidade_item_component_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardQuantidadeItemComponentFooterBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at runtime with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout makes this cast throw ClassCastException.
    return new DashboardQuantidadeItemComponentFooterBinding((FrameLayout) rootView);
  }
}
