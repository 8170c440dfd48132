/*
 * Binds the fragment_ordens_servico layout: a FrameLayout root plus seven required children,
 * including custom ErrorView and EmptyRecyclerView widgets alongside standard Button, ProgressBar,
 * SwipeRefreshLayout, TextView and LinearLayout views. Both inflate overloads lead into bind,
 * which resolves every child before the private constructor runs. So each public field is non-null
 * and points into the one inflated tree for the life of the object.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FragmentOrdensServicoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose FrameLayout return type lets callers skip
   * a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFiltrar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutSelecionarFiltro;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerOrdemServico;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtNenhumResultado;

  private FragmentOrdensServicoBinding(@NonNull FrameLayout rootView, @NonNull Button btnFiltrar,
      @NonNull ErrorView errorView, @NonNull LinearLayout layoutSelecionarFiltro,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView recyclerOrdemServico,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtNenhumResultado) {
    this.rootView = rootView;
    this.btnFiltrar = btnFiltrar;
    this.errorView = errorView;
    this.layoutSelecionarFiltro = layoutSelecionarFiltro;
    this.progress = progress;
    this.recyclerOrdemServico = recyclerOrdemServico;
    this.swipeToRefresh = swipeToRefresh;
    this.txtNenhumResultado = txtNenhumResultado;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdensServicoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdensServicoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the value returned is this layout's FrameLayout. When
    // attachToParent is true, root is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ordens_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdensServicoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported. A layout
      // lacking both btn_filtrar and progress reports btn_filtrar.
      id = R.id.btn_filtrar;
      // findChildViewById searches rootView's descendants and returns the match as the declared
      // type. A view with this id but another class fails with ClassCastException here, not with
      // the missing-view message.
      Button btnFiltrar = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltrar == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_selecionarFiltro;
      LinearLayout layoutSelecionarFiltro = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelecionarFiltro == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_ordemServico;
      EmptyRecyclerView recyclerOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrdemServico == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_nenhumResultado;
      TextView txtNenhumResultado = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumResultado == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires rootView to be a
      // FrameLayout.
      return new FragmentOrdensServicoBinding((FrameLayout) rootView, btnFiltrar, errorView,
          layoutSelecionarFiltro, progress, recyclerOrdemServico, swipeToRefresh,
          txtNenhumResultado);
    }
    // Turns the numeric id left by the failed lookup into its resource name, for example
    // package:id/swipeToRefresh, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
