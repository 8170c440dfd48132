/*
 * Holds typed references to the views of the fragment_movimentacao_analise layout: a LinearLayout
 * root with a DestinosView, a FiltroView, a PneusMovimentacaoView and a SelecionarFiltroView.
 * inflate builds the tree and passes its root to bind, which looks up each required child by id.
 * bind throws if any of them is missing. A finished binding has no other state than these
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

public final class FragmentMovimentacaoAnaliseBinding implements ViewBinding {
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
   * Private so that every instance comes through bind, which has already checked that none of
   * these views is null.
   */
  private FragmentMovimentacaoAnaliseBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMovimentacaoAnaliseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters declared on the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovimentacaoAnaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; parent is still passed so layout
    // parameters can be built for it.
    View root = inflater.inflate(R.layout.fragment_movimentacao_analise, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovimentacaoAnaliseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    final String missingId;
    int id;
    missingId: {
      id = R.id.destinosView;
      // Searches below rootView for the id; a null result means the inflated tree lacks this view.
      DestinosView destinosView = ViewBindings.findChildViewById(rootView, id);
      if (destinosView == null) {
        // getResourceName gives the package-qualified id name, in the form package:id/name, so the
        // error names the missing view.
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
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMovimentacaoAnaliseBinding((LinearLayout) rootView, destinosView, filtroView,
          pneusMovimentacaoView, selecionarFiltroView);
    }
    // Only reachable through one of the breaks, so missingId is always assigned when this runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
