/*
 * Binds the item_raizen_produtividade card, a CardView root with seven required TextViews. Callers
 * get direct references to fill each value. Either inflate overload inflates the layout and calls
 * bind. bind finds each child by id in a fixed order, throws with the resource name of the first
 * one absent, and otherwise casts the root and passes it with the seven views to the private
 * constructor.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemRaizenProdutividadeBinding implements ViewBinding {
  /**
   * The inflated CardView, available through getRoot for attaching the whole item.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The seven TextView fields are all non-null after bind, since bind throws before construction
   * when any lookup returns null.
   */
  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtFazenda;

  @NonNull
  public final TextView txtPlaca;

  @NonNull
  public final TextView txtRaio;

  @NonNull
  public final TextView txtToneladas;

  @NonNull
  public final TextView txtUsina;

  @NonNull
  public final TextView txtValor;

  private ItemRaizenProdutividadeBinding(@NonNull CardView rootView, @NonNull TextView txtData,
      @NonNull TextView txtFazenda, @NonNull TextView txtPlaca, @NonNull TextView txtRaio,
      @NonNull TextView txtToneladas, @NonNull TextView txtUsina, @NonNull TextView txtValor) {
    this.rootView = rootView;
    this.txtData = txtData;
    this.txtFazenda = txtFazenda;
    this.txtPlaca = txtPlaca;
    this.txtRaio = txtRaio;
    this.txtToneladas = txtToneladas;
    this.txtUsina = txtUsina;
    this.txtValor = txtValor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaizenProdutividadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaizenProdutividadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_raizen_produtividade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a child is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemRaizenProdutividadeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_fazenda;
      TextView txtFazenda = ViewBindings.findChildViewById(rootView, id);
      if (txtFazenda == null) {
        break missingId;
      }

      id = R.id.txt_placa;
      TextView txtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaca == null) {
        break missingId;
      }

      id = R.id.txt_raio;
      TextView txtRaio = ViewBindings.findChildViewById(rootView, id);
      if (txtRaio == null) {
        break missingId;
      }

      id = R.id.txt_toneladas;
      TextView txtToneladas = ViewBindings.findChildViewById(rootView, id);
      if (txtToneladas == null) {
        break missingId;
      }

      id = R.id.txt_usina;
      TextView txtUsina = ViewBindings.findChildViewById(rootView, id);
      if (txtUsina == null) {
        break missingId;
      }

      id = R.id.txt_valor;
      TextView txtValor = ViewBindings.findChildViewById(rootView, id);
      if (txtValor == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned a view.
      return new ItemRaizenProdutividadeBinding((CardView) rootView, txtData, txtFazenda, txtPlaca,
          txtRaio, txtToneladas, txtUsina, txtValor);
    }
    // For example, with txt_data through txt_placa present and txt_raio absent, id holds
    // R.id.txt_raio and the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
