/*
 * Holds the views of a layout with a LinearLayout root: an error view, a progress bar, a recycler
 * view, a swipe-to-refresh container and a no-results text. inflate hands the new root to bind.
 * bind resolves the five ids in order and throws at the first one missing, so every instance it
 * returns has all five fields set.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentFeedbackRelatosBinding implements ViewBinding {

  /**
   * Reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  /**
   * EmptyRecyclerView is the lookup's target type here. A view with this id but another class
   * would fail the assignment in bind.
   */
  @NonNull
  public final EmptyRecyclerView recyclerRelatos;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtNenhumResultado;

  private FragmentFeedbackRelatosBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerRelatos, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView txtNenhumResultado) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerRelatos = recyclerRelatos;
    this.swipeToRefresh = swipeToRefresh;
    this.txtNenhumResultado = txtNenhumResultado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackRelatosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackRelatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root itself. Attaching
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_feedback_relatos, parent, false);
    // Requires a non-null parent. With a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. It is cast to LinearLayout when the holder is built.
   */
  @NonNull
  public static FragmentFeedbackRelatosBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failing id to the error path below. A successful pass
    // returns inside the block.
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

      id = R.id.recycler_relatos;
      EmptyRecyclerView recyclerRelatos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRelatos == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_nenhumResultado;
      TextView txtNenhumResultado = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumResultado == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new FragmentFeedbackRelatosBinding((LinearLayout) rootView, errorView, progress,
          recyclerRelatos, swipeToRefresh, txtNenhumResultado);
    }
    // Builds the error from the resource name of the first missing id, so the message names one
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
