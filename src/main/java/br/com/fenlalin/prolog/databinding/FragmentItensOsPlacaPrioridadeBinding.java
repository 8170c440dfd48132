/*
 * Holds typed references to the views of layout fragment_itens_os_placa_prioridade, whose root is
 * a FrameLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * each child by id in a fixed order and either returns a fully populated binding or throws. The
 * instance keeps no other state: callers read the public final fields and pass getRoot() to
 * whatever hosts the layout.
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

public final class FragmentItensOsPlacaPrioridadeBinding implements ViewBinding {
  /**
   * The view given to bind, kept private so that only getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView reyclerItensManutencao;

  private FragmentItensOsPlacaPrioridadeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView reyclerItensManutencao) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.progress = progress;
    this.reyclerItensManutencao = reyclerItensManutencao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItensOsPlacaPrioridadeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until
    // something adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItensOsPlacaPrioridadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the layout's own root rather than parent;
    // parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_itens_os_placa_prioridade, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null one this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItensOsPlacaPrioridadeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.emptyView;
      // findChildViewById searches the children of rootView and returns null, rather than
      // throwing, when nothing matches.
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

      id = R.id.reycler_itensManutencao;
      EmptyRecyclerView reyclerItensManutencao = ViewBindings.findChildViewById(rootView, id);
      if (reyclerItensManutencao == null) {
        break missingId;
      }

      // bind accepts any View, but this cast throws ClassCastException unless the root is a
      // FrameLayout.
      return new FragmentItensOsPlacaPrioridadeBinding((FrameLayout) rootView, emptyView, errorView,
          progress, reyclerItensManutencao);
    }
    // getResourceName yields a package:type/entry string, e.g. a name ending in :id/progress when
    // the progress lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
