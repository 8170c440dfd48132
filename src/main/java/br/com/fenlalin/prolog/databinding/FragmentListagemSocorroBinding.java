/*
 * Holds typed references to the views of layout fragment_listagem_socorro, rooted at a
 * LinearLayout. bind resolves seven children by id in field order and returns a binding only if
 * each is found. Otherwise the last id tried is turned into its resource name and reported in a
 * NullPointerException. The inflate overloads differ only in whether a parent supplies
 * LayoutParams and receives the new root.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;

public final class FragmentListagemSocorroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Bound as a FrameLayout under id layout_filtroStatusSocorro. txtFiltroStatusSocorro is looked
   * up from rootView on its own, so this field is not needed to reach it.
   */
  @NonNull
  public final FrameLayout layoutFiltroStatusSocorro;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerSocorros;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final TextView txtFiltroStatusSocorro;

  private FragmentListagemSocorroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView,
      @NonNull FrameLayout layoutFiltroStatusSocorro, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerSocorros, @NonNull SearchEditText searchEditText,
      @NonNull TextView txtFiltroStatusSocorro) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.layoutFiltroStatusSocorro = layoutFiltroStatusSocorro;
    this.progress = progress;
    this.recyclerSocorros = recyclerSocorros;
    this.searchEditText = searchEditText;
    this.txtFiltroStatusSocorro = txtFiltroStatusSocorro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListagemSocorroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the XML until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListagemSocorroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate from returning parent; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_listagem_socorro, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListagemSocorroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Any lookup that yields null leaves this block early, and a full pass always ends in the
    // return, so the code after the block runs only on failure.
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

      id = R.id.layout_filtroStatusSocorro;
      // A view with this id that is not a FrameLayout fails the generic cast with
      // ClassCastException rather than reaching the null check.
      FrameLayout layoutFiltroStatusSocorro = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiltroStatusSocorro == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_socorros;
      EmptyRecyclerView recyclerSocorros = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSocorros == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.txt_filtroStatusSocorro;
      TextView txtFiltroStatusSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtFiltroStatusSocorro == null) {
        break missingId;
      }

      // Reached only with all seven views found; rootView must be a LinearLayout for the cast to
      // succeed.
      return new FragmentListagemSocorroBinding((LinearLayout) rootView, emptyView, errorView,
          layoutFiltroStatusSocorro, progress, recyclerSocorros, searchEditText,
          txtFiltroStatusSocorro);
    }
    // For example, a layout without txt_filtroStatusSocorro yields a message ending in
    // :id/txt_filtroStatusSocorro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
