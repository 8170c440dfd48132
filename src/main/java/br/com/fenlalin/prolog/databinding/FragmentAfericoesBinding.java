/*
 * Binds fragment_afericoes, a FrameLayout holding a swipe-to-refresh list with date-range and
 * filter controls, plus progress, empty and error views. inflate builds the layout without
 * attaching and calls bind. bind looks up all eight children in declaration order and returns a
 * binding only if each one is present; otherwise it throws, naming the first missing id. The
 * fields are final, so each binding stays tied to the tree it was created from.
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
import br.com.fenlalin.prolog.commons.ui.custom.DataInicialFinalView;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

public final class FragmentAfericoesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DataInicialFinalView dataInicialFinalView;

  /**
   * A plain TextView bound separately from the list; the binding sets up no link between it and
   * recyclerAfericoes.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerAfericoes;

  @NonNull
  public final SelecionarFiltroView selecionarFiltroView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentAfericoesBinding(@NonNull FrameLayout rootView,
      @NonNull DataInicialFinalView dataInicialFinalView, @NonNull TextView emptyView,
      @NonNull ErrorView errorView, @NonNull FiltroView filtroView, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerAfericoes,
      @NonNull SelecionarFiltroView selecionarFiltroView,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.dataInicialFinalView = dataInicialFinalView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.filtroView = filtroView;
    this.progress = progress;
    this.recyclerAfericoes = recyclerAfericoes;
    this.selecionarFiltroView = selecionarFiltroView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's XML layout params are not applied and the caller
   * must attach the returned FrameLayout itself.
   */
  @NonNull
  public static FragmentAfericoesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfericoesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the FrameLayout itself; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_afericoes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in declaration order and stop at the first miss; for example, with
   * errorView absent, dataInicialFinalView and emptyView are found, id stays R.id.errorView, and
   * the thrown message names it.
   */
  @NonNull
  public static FragmentAfericoesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dataInicialFinalView;
      DataInicialFinalView dataInicialFinalView = ViewBindings.findChildViewById(rootView, id);
      if (dataInicialFinalView == null) {
        break missingId;
      }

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

      id = R.id.recycler_afericoes;
      EmptyRecyclerView recyclerAfericoes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAfericoes == null) {
        break missingId;
      }

      id = R.id.selecionarFiltroView;
      SelecionarFiltroView selecionarFiltroView = ViewBindings.findChildViewById(rootView, id);
      if (selecionarFiltroView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the FrameLayout cast of the root is the one check
      // the missing-id path does not cover.
      return new FragmentAfericoesBinding((FrameLayout) rootView, dataInicialFinalView, emptyView,
          errorView, filtroView, progress, recyclerAfericoes, selecionarFiltroView, swipeToRefresh);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
