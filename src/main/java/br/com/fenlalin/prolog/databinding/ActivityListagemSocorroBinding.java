/*
 * Holds typed references to the filter view and fragment container of the
 * activity_listagem_socorro layout, whose root is a CoordinatorLayout. Both inflate overloads
 * inflate the layout without attaching it, optionally add the root to the parent, and hand it to
 * bind. bind looks up every required child by id and throws if one is absent.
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
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

public final class ActivityListagemSocorroBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final FrameLayout fragContainer;

  private ActivityListagemSocorroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FiltroView filtroView, @NonNull FrameLayout fragContainer) {
    this.rootView = rootView;
    this.filtroView = filtroView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListagemSocorroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListagemSocorroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means bind always receives the layout root itself rather
    // than the parent. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_listagem_socorro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListagemSocorroBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id of the view that was
    // not found. That id's resource name is then put into the exception message.
    missingId: {
      id = R.id.filtroView;
      FiltroView filtroView = ViewBindings.findChildViewById(rootView, id);
      if (filtroView == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new ActivityListagemSocorroBinding((CoordinatorLayout) rootView, filtroView,
          fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
