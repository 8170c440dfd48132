/*
 * Holds typed references to the views of the servico_realizado_view layout, whose root must be a
 * LinearLayout. Both inflate overloads build a fresh root from the layout and hand it to bind.
 * bind looks up six child views by id, reuses the root for the recapagem layout field, and throws
 * with the resource name of the first id not found. The caller decides whether the new root is
 * attached anywhere.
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

public final class ServicoRealizadoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInfosBanda;

  @NonNull
  public final LinearLayout layoutServicoPneuRecapagem;

  @NonNull
  public final TextView txtCustoServico;

  @NonNull
  public final TextView txtMarcaModeloBanda;

  @NonNull
  public final TextView txtNomeServico;

  @NonNull
  public final TextView txtVidaAntiga;

  @NonNull
  public final TextView txtVidaNova;

  private ServicoRealizadoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInfosBanda, @NonNull LinearLayout layoutServicoPneuRecapagem,
      @NonNull TextView txtCustoServico, @NonNull TextView txtMarcaModeloBanda,
      @NonNull TextView txtNomeServico, @NonNull TextView txtVidaAntiga,
      @NonNull TextView txtVidaNova) {
    this.rootView = rootView;
    this.layoutInfosBanda = layoutInfosBanda;
    this.layoutServicoPneuRecapagem = layoutServicoPneuRecapagem;
    this.txtCustoServico = txtCustoServico;
    this.txtMarcaModeloBanda = txtMarcaModeloBanda;
    this.txtNomeServico = txtNomeServico;
    this.txtVidaAntiga = txtVidaAntiga;
    this.txtVidaNova = txtVidaNova;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicoRealizadoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot build layout params for the root, and its layout_*
    // attributes are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicoRealizadoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params. Attaching is done
    // separately so that the inflated root is returned, not the parent.
    View root = inflater.inflate(R.layout.servico_realizado_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicoRealizadoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_infosBanda;
      LinearLayout layoutInfosBanda = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfosBanda == null) {
        break missingId;
      }
      // The root layout itself is the recapagem service layout
      LinearLayout layoutServicoPneuRecapagem = (LinearLayout) rootView;

      id = R.id.txt_custoServico;
      TextView txtCustoServico = ViewBindings.findChildViewById(rootView, id);
      if (txtCustoServico == null) {
        break missingId;
      }

      id = R.id.txt_marcaModeloBanda;
      TextView txtMarcaModeloBanda = ViewBindings.findChildViewById(rootView, id);
      if (txtMarcaModeloBanda == null) {
        break missingId;
      }

      id = R.id.txt_nomeServico;
      TextView txtNomeServico = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeServico == null) {
        break missingId;
      }

      id = R.id.txt_vidaAntiga;
      TextView txtVidaAntiga = ViewBindings.findChildViewById(rootView, id);
      if (txtVidaAntiga == null) {
        break missingId;
      }

      id = R.id.txt_vidaNova;
      TextView txtVidaNova = ViewBindings.findChildViewById(rootView, id);
      if (txtVidaNova == null) {
        break missingId;
      }

      // Both this cast and the earlier one assume a LinearLayout root. Any other root type fails
      // with ClassCastException, not the missing-view exception, and layoutServicoPneuRecapagem is
      // the same object that getRoot returns.
      return new ServicoRealizadoViewBinding((LinearLayout) rootView, layoutInfosBanda,
          layoutServicoPneuRecapagem, txtCustoServico, txtMarcaModeloBanda, txtNomeServico,
          txtVidaAntiga, txtVidaNova);
    }
    // id holds the last id tried. For example, if txt_nomeServico is absent, the lookups for
    // layout_infosBanda, txt_custoServico and txt_marcaModeloBanda succeed, the block breaks at
    // txt_nomeServico, and the message ends with a name of the form package:id/txt_nomeServico.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
