/*
 * Gives typed access to the fragment_itens_os_placa layout, whose root must be a FrameLayout. The
 * inflate overloads build the tree and pass its root to bind. bind finds seven required children
 * in a fixed order and creates the binding only when all of them exist. It stops at the first
 * absent one with a NullPointerException naming that id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;

/**
 * Only bind creates instances, so every public field, including swipeToRefresh and
 * selecionarFiltroView, is a non-null view found under the root.
 */
public final class FragmentItensOsPlacaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAtualizar;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutAtualizar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerManutencoes;

  @NonNull
  public final SelecionarFiltroView selecionarFiltroView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Stores each reference unchanged; the non-null guarantee comes from the lookups in bind.
   */
  private FragmentItensOsPlacaBinding(@NonNull FrameLayout rootView, @NonNull Button btnAtualizar,
      @NonNull ErrorView errorView, @NonNull LinearLayout layoutAtualizar,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView recyclerManutencoes,
      @NonNull SelecionarFiltroView selecionarFiltroView,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.btnAtualizar = btnAtualizar;
    this.errorView = errorView;
    this.layoutAtualizar = layoutAtualizar;
    this.progress = progress;
    this.recyclerManutencoes = recyclerManutencoes;
    this.selecionarFiltroView = selecionarFiltroView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is inflated detached, and LayoutInflater drops the layout_
   * attributes of the root element.
   */
  @NonNull
  public static FragmentItensOsPlacaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItensOsPlacaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root for bind. Attaching, if
    // requested, happens through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_itens_os_placa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItensOsPlacaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Order matters for the error reported: only the first missing id is named. Example:
    // btn_atualizar, errorView and layout_atualizar are found but progress is not. Then id is
    // R.id.progress, the last three views are not searched, and the message names progress.
    missingId: {
      id = R.id.btn_atualizar;
      Button btnAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizar == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_atualizar;
      LinearLayout layoutAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtualizar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_manutencoes;
      EmptyRecyclerView recyclerManutencoes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerManutencoes == null) {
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

      // Casting the root to FrameLayout throws ClassCastException for any other root type; this is
      // reached only after all seven lookups succeeded.
      return new FragmentItensOsPlacaBinding((FrameLayout) rootView, btnAtualizar, errorView,
          layoutAtualizar, progress, recyclerManutencoes, selecionarFiltroView, swipeToRefresh);
    }
    // Converts the id that failed into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
