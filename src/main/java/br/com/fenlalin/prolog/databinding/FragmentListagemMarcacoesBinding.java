/*
 * Holds typed references to the views of layout fragment_listagem_marcacoes, whose root is a
 * LinearLayout. bind looks up six children by id in a fixed order and stops at the first missing
 * one, throwing a NullPointerException that names it; otherwise it builds the binding. The
 * header_intervalo child is wrapped in its own HeaderIntervaloBinding rather than stored as a
 * plain view. inflate only builds the tree and defers all lookups to bind.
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

public final class FragmentListagemMarcacoesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  /**
   * A nested binding, not a View; the header's views are reached through it.
   */
  @NonNull
  public final HeaderIntervaloBinding headerIntervalo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerIntervalos;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentListagemMarcacoesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView,
      @NonNull HeaderIntervaloBinding headerIntervalo, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerIntervalos, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.headerIntervalo = headerIntervalo;
    this.progress = progress;
    this.recyclerIntervalos = recyclerIntervalos;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListagemMarcacoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListagemMarcacoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so the returned root is the layout's LinearLayout and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_listagem_marcacoes, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListagemMarcacoesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Any null lookup leaves this block early for the throw below; only a complete pass reaches
    // the return.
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

      id = R.id.header_intervalo;
      // Looked up as a plain View and passed to HeaderIntervaloBinding.bind next, which builds the
      // header's binding from it.
      View headerIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (headerIntervalo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything HeaderIntervaloBinding.bind throws surfaces
      // before a missing progress, recycler_intervalos or swipeToRefresh is checked.
      HeaderIntervaloBinding binding_headerIntervalo = HeaderIntervaloBinding.bind(headerIntervalo);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_intervalos;
      EmptyRecyclerView recyclerIntervalos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntervalos == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type gives
      // ClassCastException.
      return new FragmentListagemMarcacoesBinding((LinearLayout) rootView, emptyView, errorView,
          binding_headerIntervalo, progress, recyclerIntervalos, swipeToRefresh);
    }
    // Turns the int id into its full resource name, e.g. one ending in :id/swipeToRefresh if that
    // lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
