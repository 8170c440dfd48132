/*
 * Wraps the FrameLayout root of partial_floating_view_prolog, which exposes no child views.
 * inflate always builds the view detached, adds it to the parent only when asked, and passes it to
 * bind, which checks for null and casts it.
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

public final class PartialFloatingViewPrologBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PartialFloatingViewPrologBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFloatingViewPrologBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialFloatingViewPrologBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout itself; the parent is used only for
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_floating_view_prolog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFloatingViewPrologBinding bind(@NonNull View rootView) {
    // A null view is rejected explicitly, so the failure names rootView instead of surfacing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new PartialFloatingViewPrologBinding((FrameLayout) rootView);
  }
}
