/*
 * Binds the activity_fale_conosco layout, whose root is a CoordinatorLayout, to an object that
 * exposes the required fragContainer child. The inflate overloads inflate the layout and delegate
 * to bind, so every instance has passed the same child lookup.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ActivityFaleConoscoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  private ActivityFaleConoscoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragContainer) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, only when attachToParent is true. During
    // inflation, parent merely supplies the layout params.
    View root = inflater.inflate(R.layout.activity_fale_conosco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaleConoscoBinding bind(@NonNull View rootView) {
    int id;
    // The early break on a missing fragContainer sends control to the throw below, which names the
    // resource so a layout without that child fails right away.
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type throws a ClassCastException at this
      // cast.
      return new ActivityFaleConoscoBinding((CoordinatorLayout) rootView, fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
