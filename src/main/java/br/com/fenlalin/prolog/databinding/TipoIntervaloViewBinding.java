/*
 * Binds the tipo_intervalo_view layout, a text view held as emptyView and an EmptyRecyclerView, to
 * typed fields after attaching the layout's views into the caller's parent. bind then looks up
 * both ids under that parent and fails with the resource name of whichever one is missing first.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;

public final class TipoIntervaloViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerTipoIntervalo;

  private TipoIntervaloViewBinding(@NonNull View rootView, @NonNull TextView emptyView,
      @NonNull EmptyRecyclerView recyclerTipoIntervalo) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerTipoIntervalo = recyclerTipoIntervalo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TipoIntervaloViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the same parent is the root that bind searches and that getRoot
    // returns.
    inflater.inflate(R.layout.tipo_intervalo_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TipoIntervaloViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyView is checked before the recycler, so if both are missing the error names
      // emptyView.
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_tipoIntervalo;
      EmptyRecyclerView recyclerTipoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTipoIntervalo == null) {
        break missingId;
      }

      return new TipoIntervaloViewBinding(rootView, emptyView, recyclerTipoIntervalo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
