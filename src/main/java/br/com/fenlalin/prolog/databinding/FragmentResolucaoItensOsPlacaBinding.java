/*
 * Wraps the fragment_resolucao_itens_os_placa view tree, with a LinearLayout root and six required
 * children, in one object of typed fields. inflate creates the tree from the layout and hands it
 * to bind; bind alone serves a tree that already exists. bind resolves the children by id in a
 * fixed sequence, and a missing one ends the call with an exception rather than a partly filled
 * binding.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentResolucaoItensOsPlacaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResolverItens;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared as EmptyRecyclerView, so the view found under recycler_itensPendentes must be that
   * class, not just any RecyclerView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyRecyclerView recyclerItensPendentes;

  @NonNull
  public final TextView txtQtdItensResolucao;

  private FragmentResolucaoItensOsPlacaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnResolverItens, @NonNull TextView emptyView, @NonNull ErrorView errorView,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView recyclerItensPendentes,
      @NonNull TextView txtQtdItensResolucao) {
    this.rootView = rootView;
    this.btnResolverItens = btnResolverItens;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progress = progress;
    this.recyclerItensPendentes = recyclerItensPendentes;
    this.txtQtdItensResolucao = txtQtdItensResolucao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResolucaoItensOsPlacaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResolucaoItensOsPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, after
    // inflation and before bind runs.
    View root = inflater.inflate(R.layout.fragment_resolucao_itens_os_placa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResolucaoItensOsPlacaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_resolverItens;
      Button btnResolverItens = ViewBindings.findChildViewById(rootView, id);
      if (btnResolverItens == null) {
        break missingId;
      }

      // emptyView is bound as a TextView; a view of another class under that id would fail the
      // cast at this assignment, not return null.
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

      id = R.id.recycler_itensPendentes;
      EmptyRecyclerView recyclerItensPendentes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItensPendentes == null) {
        break missingId;
      }

      id = R.id.txt_qtdItensResolucao;
      TextView txtQtdItensResolucao = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdItensResolucao == null) {
        break missingId;
      }

      // The constructor's parameter order must match this call; emptyView and txtQtdItensResolucao
      // are both TextView, so swapping them would still compile and bind the wrong views.
      return new FragmentResolucaoItensOsPlacaBinding((LinearLayout) rootView, btnResolverItens,
          emptyView, errorView, progress, recyclerItensPendentes, txtQtdItensResolucao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if txt_qtdItensResolucao alone is missing, the five earlier lookups succeed, id
    // is left at R.id.txt_qtdItensResolucao, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
