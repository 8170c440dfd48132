/*
 * Binds the fragment_prontuarios_condutores layout: a LinearLayout root with a filter view, a
 * list, a swipe-to-refresh container and empty, error and progress views. Either inflate overload
 * builds the hierarchy and then calls bind. bind looks up six children by ID and passes them to
 * the private constructor, so all public fields are non-null once an instance exists. A missing ID
 * ends bind with a NullPointerException naming that resource.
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
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

public final class FragmentProntuariosCondutoresBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Uses the same R.id.recycler_quizzesRealizados as the quizzes binding; this is harmless because
   * each lookup searches only under the rootView passed to bind.
   */
  @NonNull
  public final EmptyRecyclerView recyclerQuizzesRealizados;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentProntuariosCondutoresBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView, @NonNull FiltroView filtroView,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView recyclerQuizzesRealizados,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.filtroView = filtroView;
    this.progress = progress;
    this.recyclerQuizzesRealizados = recyclerQuizzesRealizados;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProntuariosCondutoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProntuariosCondutoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. When attachToParent is true, the root is then added to parent by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prontuarios_condutores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProntuariosCondutoresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks on null, so on exit from the block id names the first
    // child that could not be found.
    missingId: {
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

      id = R.id.filtroView;
      FiltroView filtroView = ViewBindings.findChildViewById(rootView, id);
      if (filtroView == null) {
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

      // Only reached with all six views in hand; a root of another class fails the LinearLayout
      // cast.
      return new FragmentProntuariosCondutoresBinding((LinearLayout) rootView, emptyView, errorView,
          filtroView, progress, recyclerQuizzesRealizados, swipeToRefresh);
    }
    // Example: if filtroView is absent, emptyView and errorView are found, id remains
    // R.id.filtroView, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
