/*
 * Binds R.layout.fragment_selecao_modelo_quiz to typed fields. Either inflate method produces the
 * view tree, and bind checks it for five required children before wrapping it. A missing child
 * raises a NullPointerException naming that child's ID, so a constructed instance always has every
 * field set.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentSelecaoModeloQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerModelosQuizzes;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtDiscontinuedFeature;

  /**
   * Reachable only from bind, after every argument has been checked.
   */
  private FragmentSelecaoModeloQuizBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerModelosQuizzes,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtDiscontinuedFeature) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerModelosQuizzes = recyclerModelosQuizzes;
    this.swipeToRefresh = swipeToRefresh;
    this.txtDiscontinuedFeature = txtDiscontinuedFeature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelecaoModeloQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelecaoModeloQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the view is added to it below when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_selecao_modelo_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelecaoModeloQuizBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the first child not
    // found.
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

      // Searched below the given root, so the view must be a descendant, not the root itself.
      id = R.id.recycler_modelosQuizzes;
      EmptyRecyclerView recyclerModelosQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerModelosQuizzes == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_discontinuedFeature;
      TextView txtDiscontinuedFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscontinuedFeature == null) {
        break missingId;
      }

      // All five children were found, so the constructor receives no nulls.
      return new FragmentSelecaoModeloQuizBinding((FrameLayout) rootView, errorView, progress,
          recyclerModelosQuizzes, swipeToRefresh, txtDiscontinuedFeature);
    }
    // Resolves the numeric ID to its resource name for the exception message, e.g.
    // "<package>:id/progress" when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
