/*
 * Holds typed references to the eight children of the item_servico_fechado layout under a
 * LinearLayout root: one ImageView, one TireView and six text views. inflate loads the layout,
 * adds it to a parent only on request, then hands the root to bind. bind resolves each child by id
 * in a fixed order and either returns the holder or throws a NullPointerException naming the first
 * absent id. Every field is public, final and non-null once built, while the root stays private
 * behind getRoot.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

public final class ItemServicoFechadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTipoServico;

  /**
   * A child under R.id.tireView that is not a TireView fails in bind with ClassCastException at
   * the assignment, not with the missing-view error.
   */
  @NonNull
  public final TireView tireView;

  @NonNull
  public final TextView txtDataAbertura;

  @NonNull
  public final TextView txtDataFechamento;

  @NonNull
  public final TextView txtIdFrotaVeiculo;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtPlacaVeiculo;

  @NonNull
  public final TextView txtTipoServico;

  private ItemServicoFechadoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTipoServico, @NonNull TireView tireView,
      @NonNull TextView txtDataAbertura, @NonNull TextView txtDataFechamento,
      @NonNull TextView txtIdFrotaVeiculo, @NonNull TextView txtNomeColaborador,
      @NonNull TextView txtPlacaVeiculo, @NonNull TextView txtTipoServico) {
    this.rootView = rootView;
    this.imgTipoServico = imgTipoServico;
    this.tireView = tireView;
    this.txtDataAbertura = txtDataAbertura;
    this.txtDataFechamento = txtDataFechamento;
    this.txtIdFrotaVeiculo = txtIdFrotaVeiculo;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
    this.txtTipoServico = txtTipoServico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicoFechadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the root's
    // layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicoFechadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only supplies layout params here, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_servico_fechado, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView, so callers must
    // pair attachment with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicoFechadoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The only ways out of this block are the return at its end or a break from a failed lookup.
    // After a break, id still names the view that was missing.
    missingId: {
      id = R.id.img_tipoServico;
      ImageView imgTipoServico = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoServico == null) {
        break missingId;
      }

      id = R.id.tireView;
      TireView tireView = ViewBindings.findChildViewById(rootView, id);
      if (tireView == null) {
        break missingId;
      }

      id = R.id.txt_dataAbertura;
      TextView txtDataAbertura = ViewBindings.findChildViewById(rootView, id);
      if (txtDataAbertura == null) {
        break missingId;
      }

      id = R.id.txt_dataFechamento;
      TextView txtDataFechamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDataFechamento == null) {
        break missingId;
      }

      id = R.id.txt_idFrotaVeiculo;
      TextView txtIdFrotaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtIdFrotaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_placaVeiculo;
      TextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_tipoServico;
      TextView txtTipoServico = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoServico == null) {
        break missingId;
      }

      // If the root passed to bind is not a LinearLayout, this cast throws ClassCastException even
      // though every child was found.
      return new ItemServicoFechadoBinding((LinearLayout) rootView, imgTipoServico, tireView,
          txtDataAbertura, txtDataFechamento, txtIdFrotaVeiculo, txtNomeColaborador, txtPlacaVeiculo,
          txtTipoServico);
    }
    // For example, a layout lacking txt_dataFechamento passes the first three lookups, breaks at
    // the fourth with id = R.id.txt_dataFechamento, and the last four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form of the id, so the message points at
    // the exact missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
