/*
 * Holds typed references to the views of the fragment_movimentacao_veiculo layout. The root is a
 * LinearLayout holding a DestinosView, a FiltroView, a LinearLayout with a TextView, a
 * PneusMovimentacaoView, a SelecionarFiltroView and a VehicleView. inflate builds the tree and
 * delegates to bind. bind resolves the seven children one after another and stops at the first
 * missing id. Once built, the binding holds only these references.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.SelecionarFiltroView;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos.DestinosView;
import br.com.fenlalin.prolog.frota.pneu.view.PneusMovimentacaoView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;

public final class FragmentMovimentacaoVeiculoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DestinosView destinosView;

  @NonNull
  public final FiltroView filtroView;

  /**
   * A LinearLayout child, distinct from rootView, that is looked up by layout_moverPneus.
   */
  @NonNull
  public final LinearLayout layoutMoverPneus;

  @NonNull
  public final PneusMovimentacaoView pneusMovimentacaoView;

  @NonNull
  public final SelecionarFiltroView selecionarFiltroView;

  @NonNull
  public final TextView txtMoverPneus;

  @NonNull
  public final VehicleView vehicleView;

  /**
   * Private, so every instance is created by bind after all seven lookups have succeeded.
   */
  private FragmentMovimentacaoVeiculoBinding(@NonNull LinearLayout rootView,
      @NonNull DestinosView destinosView, @NonNull FiltroView filtroView,
      @NonNull LinearLayout layoutMoverPneus, @NonNull PneusMovimentacaoView pneusMovimentacaoView,
      @NonNull SelecionarFiltroView selecionarFiltroView, @NonNull TextView txtMoverPneus,
      @NonNull VehicleView vehicleView) {
    this.rootView = rootView;
    this.destinosView = destinosView;
    this.filtroView = filtroView;
    this.layoutMoverPneus = layoutMoverPneus;
    this.pneusMovimentacaoView = pneusMovimentacaoView;
    this.selecionarFiltroView = selecionarFiltroView;
    this.txtMoverPneus = txtMoverPneus;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovimentacaoVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout parameters of the root are not applied to any
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovimentacaoVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added manually below when requested;
    // parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_movimentacao_veiculo, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovimentacaoVeiculoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    final String missingId;
    int id;
    // Lookups follow the order below. For example, if both filtroView and vehicleView are absent,
    // the loop stops at filtroView, and only that name appears in the error.
    missingId: {
      id = R.id.destinosView;
      // Searches the tree below rootView; null means the id is not present in it.
      DestinosView destinosView = ViewBindings.findChildViewById(rootView, id);
      if (destinosView == null) {
        // The package-qualified resource name identifies the missing view in the message.
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.filtroView;
      FiltroView filtroView = ViewBindings.findChildViewById(rootView, id);
      if (filtroView == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.layout_moverPneus;
      // Typed as LinearLayout, so a view of a different class under this id would not match this
      // field.
      LinearLayout layoutMoverPneus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoverPneus == null) {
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
      id = R.id.txt_moverPneus;
      TextView txtMoverPneus = ViewBindings.findChildViewById(rootView, id);
      if (txtMoverPneus == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      id = R.id.vehicleView;
      VehicleView vehicleView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleView == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }
      // Throws ClassCastException when rootView is not a LinearLayout.
      return new FragmentMovimentacaoVeiculoBinding((LinearLayout) rootView, destinosView, filtroView,
          layoutMoverPneus, pneusMovimentacaoView, selecionarFiltroView, txtMoverPneus, vehicleView);
    }
    // Each break assigns missingId before jumping, so this always has a value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
