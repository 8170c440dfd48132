/*
 * Holds typed references to the nine views of layout fragment_listagem_pneus under a LinearLayout
 * root. Both inflate overloads produce the tree and call bind. bind finds each child by id in the
 * order of the fields, breaks out at the first one absent, and throws a NullPointerException
 * carrying that id's resource name. A successful bind returns an object whose fields never change,
 * so a caller can keep it for the life of the view.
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
import br.com.fenlalin.prolog.commons.ui.custom.EmptyViewFab;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

public final class FragmentListagemPneusBinding implements ViewBinding {
  /**
   * Private; the root leaves this class only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyViewFab emptyFabView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerPneus;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final SelecionarFiltroView selecionarFiltroView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentListagemPneusBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewFab emptyFabView, @NonNull TextView emptyView, @NonNull ErrorView errorView,
      @NonNull FiltroView filtroView, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerPneus, @NonNull SearchEditText searchEditText,
      @NonNull SelecionarFiltroView selecionarFiltroView,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.emptyFabView = emptyFabView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.filtroView = filtroView;
    this.progress = progress;
    this.recyclerPneus = recyclerPneus;
    this.searchEditText = searchEditText;
    this.selecionarFiltroView = selecionarFiltroView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListagemPneusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment, so the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListagemPneusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create matching LayoutParams for the root; false
    // keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_listagem_pneus, parent, false);
    if (attachToParent) {
      // Callers that pass true must pass a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListagemPneusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Nine checks run in sequence, and the first null breaks to the throw with id still naming
    // that view. E.g. if both searchEditText and swipeToRefresh are absent, only searchEditText is
    // reported.
    missingId: {
      id = R.id.emptyFabView;
      // A view with this id of another type fails the generic cast with ClassCastException rather
      // than reaching the null check.
      EmptyViewFab emptyFabView = ViewBindings.findChildViewById(rootView, id);
      if (emptyFabView == null) {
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

      id = R.id.recycler_pneus;
      EmptyRecyclerView recyclerPneus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPneus == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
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

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentListagemPneusBinding((LinearLayout) rootView, emptyFabView, emptyView,
          errorView, filtroView, progress, recyclerPneus, searchEditText, selecionarFiltroView,
          swipeToRefresh);
    }
    // getResourceName gives a package:id/entry string, e.g. one ending in :id/recycler_pneus. An
    // id unknown to the resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
