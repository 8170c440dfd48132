/*
 * Holds typed references to the views of the fragment_movimentacao_estoque layout: a LinearLayout
 * root holding a DestinosView, a FiltroView, a PneusMovimentacaoView and a SelecionarFiltroView.
 * The inflate overloads create the tree and delegate to bind. bind resolves every child by id and
 * refuses to build a binding with a missing view. After construction the object only carries these
 * references.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos.DestinosView;
import br.com.fenlalin.prolog.frota.pneu.view.PneusMovimentacaoView;

public final class FragmentMovimentacaoEstoqueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DestinosView destinosView;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final PneusMovimentacaoView pneusMovimentacaoView;

  @NonNull
  public final SelecionarFiltroView selecionarFiltroView;

  /**
   * Reachable only from bind, so every field is known to be non-null when an instance exists.
   */
  private FragmentMovimentacaoEstoqueBinding(@NonNull LinearLayout rootView,
      @NonNull DestinosView destinosView, @NonNull FiltroView filtroView,
      @NonNull PneusMovimentacaoView pneusMovimentacaoView,
      @NonNull SelecionarFiltroView selecionarFiltroView) {
    this.rootView = rootView;
    this.destinosView = destinosView;
    this.filtroView = filtroView;
    this.pneusMovimentacaoView = pneusMovimentacaoView;
    this.selecionarFiltroView = selecionarFiltroView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovimentacaoEstoqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not applied until someone adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovimentacaoEstoqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; the view is added by hand below, and parent
    // only serves to build layout parameters.
    View root = inflater.inflate(R.layout.fragment_movimentacao_estoque, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovimentacaoEstoqueBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    final String missingId;
    int id;
    missingId: {
      id = R.id.destinosView;
      // A null result means the layout used to build rootView does not contain this id.
      DestinosView destinosView = ViewBindings.findChildViewById(rootView, id);
      if (destinosView == null) {
        // The package-qualified resource name goes into the message, so a failure points at the
        // exact missing view.
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.filtroView;
      FiltroView filtroView = ViewBindings.findChildViewById(rootView, id);
      if (filtroView == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.pneusMovimentacaoView;
      PneusMovimentacaoView pneusMovimentacaoView = ViewBindings.findChildViewById(rootView, id);
      if (pneusMovimentacaoView == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.selecionarFiltroView;
      SelecionarFiltroView selecionarFiltroView = ViewBindings.findChildViewById(rootView, id);
      if (selecionarFiltroView == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentMovimentacaoEstoqueBinding((LinearLayout) rootView, destinosView, filtroView,
          pneusMovimentacaoView, selecionarFiltroView);
    }
    // Every break sets missingId first, so this line always has a name to report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
