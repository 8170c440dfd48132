/*
 * Gives typed access to the three required children of the fragment_indicadores_dia layout, whose
 * root must be a FrameLayout. inflate creates the view tree and calls bind. bind finds errorView,
 * progress and recycler_indicadoresDia in that order, and throws a NullPointerException naming the
 * first one that is missing.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

/**
 * Every field is set by bind through the private constructor and never reassigned.
 */
public final class FragmentIndicadoresDiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerIndicadoresDia;

  private FragmentIndicadoresDiaBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerIndicadoresDia) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerIndicadoresDia = recyclerIndicadoresDia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicadoresDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicadoresDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is separate, so a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_indicadores_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicadoresDiaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Example: errorView found, progress missing. Here id holds R.id.progress when the block is
    // left, recycler_indicadoresDia is not searched, and the throw below names progress.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_indicadoresDia;
      EmptyRecyclerView recyclerIndicadoresDia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicadoresDia == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentIndicadoresDiaBinding((FrameLayout) rootView, errorView, progress,
          recyclerIndicadoresDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
