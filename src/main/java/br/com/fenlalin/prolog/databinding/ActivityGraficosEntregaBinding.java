/*
 * Wraps the delivery-charts layout, whose root is itself the FrameLayout container. The wrapper
 * therefore looks up no child views. bind only checks for null and casts, and the inflate
 * overloads feed it a freshly inflated root.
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

public final class ActivityGraficosEntregaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Both arguments are the same object when the instance comes from bind.
   */
  private ActivityGraficosEntregaBinding(@NonNull FrameLayout rootView,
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
  public static ActivityGraficosEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraficosEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_graficos_entrega, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, this bind performs no id lookup, so it cannot fail for a missing
   * view.
   */
  @NonNull
  public static ActivityGraficosEntregaBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragContainer is the root itself, not a child. rootView must be a FrameLayout, or this cast
    // throws ClassCastException.
    FrameLayout fragContainer = (FrameLayout) rootView;

    return new ActivityGraficosEntregaBinding((FrameLayout) rootView, fragContainer);
  }
}
