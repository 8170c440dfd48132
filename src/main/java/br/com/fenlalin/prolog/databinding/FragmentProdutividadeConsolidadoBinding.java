/*
 * Binds fragment_produtividade_consolidado: a LinearLayout root with an ErrorView, an
 * ExpandableListView, a FiltroView, a ProgressBar and a SwipeRefreshLayout, all required. inflate
 * builds the tree and defers to bind, which resolves the five ids in turn and throws
 * NullPointerException naming the first absent one. The private constructor runs only when every
 * id resolves, so no field is null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

public final class FragmentProdutividadeConsolidadoBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ExpandableListView expandableProdutividadeConsolidado;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentProdutividadeConsolidadoBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView,
      @NonNull ExpandableListView expandableProdutividadeConsolidado,
      @NonNull FiltroView filtroView, @NonNull ProgressBar progress,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.expandableProdutividadeConsolidado = expandableProdutividadeConsolidado;
    this.filtroView = filtroView;
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutividadeConsolidadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutividadeConsolidadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps root equal to the inflated view.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_produtividade_consolidado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutividadeConsolidadoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // errorView and filtroView are ids shared with other layouts. Lookups are limited to
      // rootView's descendants, so each resolves within this tree only.
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.expandable_produtividadeConsolidado;
      // An absent view ends in the missing-view NullPointerException, while a view of the wrong
      // class ends in ClassCastException at this assignment.
      ExpandableListView expandableProdutividadeConsolidado = ViewBindings.findChildViewById(rootView, id);
      if (expandableProdutividadeConsolidado == null) {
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

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentProdutividadeConsolidadoBinding((LinearLayout) rootView, errorView,
          expandableProdutividadeConsolidado, filtroView, progress, swipeToRefresh);
    }
    // Converts id to a resource name, for example package:id/expandable_produtividadeConsolidado
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
