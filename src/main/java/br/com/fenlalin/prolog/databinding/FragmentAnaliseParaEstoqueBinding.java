/*
 * Binds fragment_analise_para_estoque: a FrameLayout root with a list of stock movements, an
 * action text, and empty, error and progress views. inflate creates the layout and calls bind,
 * which checks the five children in order and either returns a binding holding them or throws for
 * the first one missing.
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

public final class FragmentAnaliseParaEstoqueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  /**
   * bind casts whatever view carries recycler_movimentacoesEstoque to EmptyRecyclerView, so a view
   * of any other class under that id throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView recyclerMovimentacoesEstoque;

  @NonNull
  public final TextView txtAplicarServicoPneu;

  private FragmentAnaliseParaEstoqueBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerMovimentacoesEstoque,
      @NonNull TextView txtAplicarServicoPneu) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerMovimentacoesEstoque = recyclerMovimentacoesEstoque;
    this.txtAplicarServicoPneu = txtAplicarServicoPneu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnaliseParaEstoqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnaliseParaEstoqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself, and addView is used only when attachToParent is true,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_analise_para_estoque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnaliseParaEstoqueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // naming the view that was not found.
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_movimentacoesEstoque;
      EmptyRecyclerView recyclerMovimentacoesEstoque = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMovimentacoesEstoque == null) {
        break missingId;
      }

      id = R.id.txt_aplicarServicoPneu;
      TextView txtAplicarServicoPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtAplicarServicoPneu == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all five children were found, so a wrong
      // root type surfaces as ClassCastException.
      return new FragmentAnaliseParaEstoqueBinding((FrameLayout) rootView, emptyView, errorView,
          progress, recyclerMovimentacoesEstoque, txtAplicarServicoPneu);
    }
    // Builds the message from the resource name of the id that the failed step left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
