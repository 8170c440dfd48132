/*
 * Binds the fragment_relatos layout's five child views to public fields under a LinearLayout root.
 * An inflate overload inflates the layout and optionally adds it to a parent, then calls bind.
 * bind looks up each id in a fixed order, builds the instance only when all five resolve, and
 * otherwise throws naming the first missing id.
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

public final class FragmentRelatosBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerRelatos;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private so that only bind, after checking every view, can create instances.
   */
  private FragmentRelatosBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ErrorView errorView, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerRelatos, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerRelatos = recyclerRelatos;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes take no effect until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so inflate returns the root itself; any attaching is done by
    // addView below, on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_relatos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks stop at the first null; if emptyView and recyclerRelatos are both absent, emptyView
      // is the one named in the exception.
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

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

      // The lookup is cast to SwipeRefreshLayout on assignment, so a view of another class with
      // this id throws ClassCastException.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentRelatosBinding((LinearLayout) rootView, emptyView, errorView, progress,
          recyclerRelatos, swipeToRefresh);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
