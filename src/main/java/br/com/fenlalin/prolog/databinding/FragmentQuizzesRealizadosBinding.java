/*
 * Binds the fragment_quizzes_realizados layout, whose root is a CoordinatorLayout holding a list
 * with swipe-to-refresh, an empty-state view with a floating button, error and progress views, and
 * a discontinued-feature text. Both inflate overloads pass the new hierarchy to bind. bind looks
 * up six children in order and builds the instance through the private constructor only when all
 * are found. Any missing ID throws a NullPointerException naming it, so a created binding never
 * holds a null view.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentQuizzesRealizadosBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CoordinatorLayout, the class bind casts the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyViewFab emptyFabView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Shares R.id.recycler_quizzesRealizados with the driver-records binding; the lookup is scoped
   * to this rootView, so the two layouts do not conflict.
   */
  @NonNull
  public final EmptyRecyclerView recyclerQuizzesRealizados;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtDiscontinuedFeature;

  private FragmentQuizzesRealizadosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyViewFab emptyFabView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView recyclerQuizzesRealizados,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtDiscontinuedFeature) {
    this.rootView = rootView;
    this.emptyFabView = emptyFabView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerQuizzesRealizados = recyclerQuizzesRealizados;
    this.swipeToRefresh = swipeToRefresh;
    this.txtDiscontinuedFeature = txtDiscontinuedFeature;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizzesRealizadosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizzesRealizadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root; parent only supplies
    // LayoutParams. The manual addView below runs only for attachToParent true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_quizzes_realizados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizzesRealizadosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is emptyFabView, errorView, progress, recycler_quizzesRealizados,
    // swipeToRefresh, txt_discontinuedFeature; id is updated before each, so a break leaves the
    // failing ID in it.
    missingId: {
      id = R.id.emptyFabView;
      EmptyViewFab emptyFabView = ViewBindings.findChildViewById(rootView, id);
      if (emptyFabView == null) {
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

      id = R.id.recycler_quizzesRealizados;
      EmptyRecyclerView recyclerQuizzesRealizados = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuizzesRealizados == null) {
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

      // All six views were found to get here; a root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      return new FragmentQuizzesRealizadosBinding((CoordinatorLayout) rootView, emptyFabView,
          errorView, progress, recyclerQuizzesRealizados, swipeToRefresh, txtDiscontinuedFeature);
    }
    // Example: if txt_discontinuedFeature is missing, the five earlier lookups pass, id equals
    // R.id.txt_discontinuedFeature, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
