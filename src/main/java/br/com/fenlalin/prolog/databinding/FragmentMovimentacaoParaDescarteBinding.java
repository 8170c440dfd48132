/*
 * Holds typed references to the views of the fragment_movimentacao_para_descarte layout: a
 * FrameLayout root with an empty-state TextView, an ErrorView, a ProgressBar and an
 * EmptyRecyclerView. inflate creates the tree from the layout and passes its root to bind, which
 * checks each child in turn. Only a binding whose four views were all found is ever returned. The
 * class keeps no state beyond these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentMovimentacaoParaDescarteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerMovimentacoesDescarte;

  /**
   * Private, so bind is the only way in and the non-null checks there always run first.
   */
  private FragmentMovimentacaoParaDescarteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerMovimentacoesDescarte) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerMovimentacoesDescarte = recyclerMovimentacoesDescarte;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovimentacaoParaDescarteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's declared layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovimentacaoParaDescarteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_movimentacao_para_descarte, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovimentacaoParaDescarteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    final String missingId;
    int id;
    missingId: {
      id = R.id.emptyView;
      // Lookups run in field order, from emptyView to the recycler, and stop at the first id that
      // is absent.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        // Turns the numeric id into its package-qualified name for the error message.
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.recycler_movimentacoesDescarte;
      EmptyRecyclerView recyclerMovimentacoesDescarte = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMovimentacoesDescarte == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      // Throws ClassCastException unless rootView is a FrameLayout.
      return new FragmentMovimentacaoParaDescarteBinding((FrameLayout) rootView, emptyView, errorView,
          progress, recyclerMovimentacoesDescarte);
    }
    // Only reached after a break, and each break assigns missingId beforehand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
