/*
 * Binds the activity_dashboard_component layout, whose root FrameLayout is itself the
 * fragContainer, so no child lookup is needed. The inflate overloads inflate the layout and pass
 * the root to bind, which only checks and casts it.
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

public final class ActivityDashboardComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  private ActivityDashboardComponentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragContainer) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardComponentBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast without error and yield a binding whose views are
    // null. Instead, bind fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and fragContainer are the same object, so getRoot and fragContainer return one
    // view. A root of any other type fails this cast with a ClassCastException.
    FrameLayout fragContainer = (FrameLayout) rootView;

    return new ActivityDashboardComponentBinding((FrameLayout) rootView, fragContainer);
  }
}
