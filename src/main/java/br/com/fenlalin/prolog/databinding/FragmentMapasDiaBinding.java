/*
 * Wraps the fragment_mapas_dia layout in one object holding its FrameLayout root and three
 * required children: an ErrorView, a ProgressBar and a RecyclerView. Both inflate overloads end in
 * bind, which looks the children up in a fixed order and then either builds the binding or throws,
 * naming the first id it could not find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentMapasDiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerMapasDia;

  private FragmentMapasDiaBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerMapasDia) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerMapasDia = recyclerMapasDia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapasDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapasDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps root as the layout's top view, which bind
    // expects; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_mapas_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapasDiaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block exits at the first missing view, leaving id set to that view's id, and
    // views later in the order are not looked up; if errorView is found but progress is absent,
    // the block breaks at progress and the exception names its id.
    missingId: {
      id = R.id.errorView;
      // findChildViewById searches below the root, not the root itself, and the result is cast to
      // the variable's type, so a view of another class under this id throws ClassCastException
      // instead of returning null.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_mapasDia;
      RecyclerView recyclerMapasDia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMapasDia == null) {
        break missingId;
      }

      return new FragmentMapasDiaBinding((FrameLayout) rootView, errorView, progress,
          recyclerMapasDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
