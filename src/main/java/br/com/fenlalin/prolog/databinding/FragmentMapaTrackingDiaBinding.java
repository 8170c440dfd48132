/*
 * Gives typed access to the fragment_mapa_tracking_dia layout: inflate builds the view tree, bind
 * checks that its one required RecyclerView exists and wraps it with the LinearLayout root, and
 * getRoot returns that root to the caller.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class FragmentMapaTrackingDiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMapaTrackingDia;

  /**
   * Private, so every instance comes from bind after the lookup has succeeded; both references
   * stay fixed for the binding's life.
   */
  private FragmentMapaTrackingDiaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMapaTrackingDia) {
    this.rootView = rootView;
    this.recyclerMapaTrackingDia = recyclerMapaTrackingDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapaTrackingDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapaTrackingDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, so this call returns the layout's own root
    // rather than the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mapa_tracking_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapaTrackingDiaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_mapaTrackingDia;
      RecyclerView recyclerMapaTrackingDia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMapaTrackingDia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentMapaTrackingDiaBinding((LinearLayout) rootView, recyclerMapaTrackingDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
