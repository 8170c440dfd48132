/*
 * Holds typed references to the six children of the item_servicos_quantidade layout: one TireView
 * and five text views under a LinearLayout root. Either inflate overload loads that layout and
 * passes the root to bind. bind looks up each child by id in order and builds the holder only when
 * all six are present; otherwise it throws, naming the first missing id. Nothing is changed after
 * construction.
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
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

public final class ItemServicosQuantidadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.tireView id as ItemServicoFechadoBinding. Each bind searches only under the
   * root it is given, so the two layouts do not clash.
   */
  @NonNull
  public final TireView tireView;

  @NonNull
  public final TextView txtIdFrotaVeiculo;

  @NonNull
  public final TextView txtPlacaVeiculo;

  @NonNull
  public final TextView txtServicoCalibragem;

  @NonNull
  public final TextView txtServicoInspecao;

  @NonNull
  public final TextView txtServicoMovimentacao;

  private ItemServicosQuantidadeBinding(@NonNull LinearLayout rootView,
      @NonNull TireView tireView, @NonNull TextView txtIdFrotaVeiculo,
      @NonNull TextView txtPlacaVeiculo, @NonNull TextView txtServicoCalibragem,
      @NonNull TextView txtServicoInspecao, @NonNull TextView txtServicoMovimentacao) {
    this.rootView = rootView;
    this.tireView = tireView;
    this.txtIdFrotaVeiculo = txtIdFrotaVeiculo;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
    this.txtServicoCalibragem = txtServicoCalibragem;
    this.txtServicoInspecao = txtServicoInspecao;
    this.txtServicoMovimentacao = txtServicoMovimentacao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicosQuantidadeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicosQuantidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_servicos_quantidade, parent, false);
    // This requires a non-null parent whenever attachToParent is true, since addView is invoked on
    // it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicosQuantidadeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw below with id
    // holding the failed lookup.
    missingId: {
      // The lookups run in field order. The first null stops the search, so later children are not
      // checked.
      id = R.id.tireView;
      TireView tireView = ViewBindings.findChildViewById(rootView, id);
      if (tireView == null) {
        break missingId;
      }

      id = R.id.txt_idFrotaVeiculo;
      TextView txtIdFrotaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtIdFrotaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_placaVeiculo;
      TextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_servicoCalibragem;
      TextView txtServicoCalibragem = ViewBindings.findChildViewById(rootView, id);
      if (txtServicoCalibragem == null) {
        break missingId;
      }

      id = R.id.txt_servicoInspecao;
      TextView txtServicoInspecao = ViewBindings.findChildViewById(rootView, id);
      if (txtServicoInspecao == null) {
        break missingId;
      }

      id = R.id.txt_servicoMovimentacao;
      TextView txtServicoMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (txtServicoMovimentacao == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ItemServicosQuantidadeBinding((LinearLayout) rootView, tireView, txtIdFrotaVeiculo,
          txtPlacaVeiculo, txtServicoCalibragem, txtServicoInspecao, txtServicoMovimentacao);
    }
    // For example, if only txt_servicoInspecao is absent, four lookups succeed, id is left at
    // R.id.txt_servicoInspecao, and txt_servicoMovimentacao is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
