/*
 * Binds the item_indicador_item layout, rooted at a CardView, to typed references for one plain
 * View and ten TextViews. The two inflate overloads share one path that ends in bind. bind looks
 * up the eleven children one by one in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. A constructed instance therefore has every field set, and none of the
 * fields change afterwards.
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

public final class ItemIndicadorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bateuMetaIndicador;

  @NonNull
  public final TextView txtDireita;

  @NonNull
  public final TextView txtEsquerda;

  @NonNull
  public final TextView txtNomePropriedade1;

  @NonNull
  public final TextView txtNomePropriedade2;

  @NonNull
  public final TextView txtNomePropriedade3;

  @NonNull
  public final TextView txtResultado;

  @NonNull
  public final TextView txtValorPropriedade1;

  @NonNull
  public final TextView txtValorPropriedade2;

  @NonNull
  public final TextView txtValorPropriedade3;

  /**
   * Private; bind checks all eleven children for null before calling it, so no field can be null.
   */
  private ItemIndicadorItemBinding(@NonNull CardView rootView, @NonNull View bateuMetaIndicador,
      @NonNull TextView txtDireita, @NonNull TextView txtEsquerda,
      @NonNull TextView txtNomePropriedade1, @NonNull TextView txtNomePropriedade2,
      @NonNull TextView txtNomePropriedade3, @NonNull TextView txtResultado,
      @NonNull TextView txtValorPropriedade1, @NonNull TextView txtValorPropriedade2,
      @NonNull TextView txtValorPropriedade3) {
    this.rootView = rootView;
    this.bateuMetaIndicador = bateuMetaIndicador;
    this.txtDireita = txtDireita;
    this.txtEsquerda = txtEsquerda;
    this.txtNomePropriedade1 = txtNomePropriedade1;
    this.txtNomePropriedade2 = txtNomePropriedade2;
    this.txtNomePropriedade3 = txtNomePropriedade3;
    this.txtResultado = txtResultado;
    this.txtValorPropriedade1 = txtValorPropriedade1;
    this.txtValorPropriedade2 = txtValorPropriedade2;
    this.txtValorPropriedade3 = txtValorPropriedade3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicadorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no container layout params, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicadorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes layout params and the
    // returned view is the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_indicador_item, parent, false);
    // Requires a non-null parent when true, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicadorItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow a fixed order and id is set before each one, so after a break id holds
    // the first absent view; for example, a missing txt_esquerda is reported even if later ids are
    // also missing.
    missingId: {
      id = R.id.bateuMetaIndicador;
      // findChildViewById searches below rootView and yields null when nothing carries the id,
      // which is what triggers the break.
      View bateuMetaIndicador = ViewBindings.findChildViewById(rootView, id);
      if (bateuMetaIndicador == null) {
        break missingId;
      }

      id = R.id.txt_direita;
      TextView txtDireita = ViewBindings.findChildViewById(rootView, id);
      if (txtDireita == null) {
        break missingId;
      }

      id = R.id.txt_esquerda;
      TextView txtEsquerda = ViewBindings.findChildViewById(rootView, id);
      if (txtEsquerda == null) {
        break missingId;
      }

      id = R.id.txt_nomePropriedade1;
      TextView txtNomePropriedade1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNomePropriedade1 == null) {
        break missingId;
      }

      id = R.id.txt_nomePropriedade2;
      TextView txtNomePropriedade2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNomePropriedade2 == null) {
        break missingId;
      }

      id = R.id.txt_nomePropriedade3;
      TextView txtNomePropriedade3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNomePropriedade3 == null) {
        break missingId;
      }

      id = R.id.txt_resultado;
      TextView txtResultado = ViewBindings.findChildViewById(rootView, id);
      if (txtResultado == null) {
        break missingId;
      }

      id = R.id.txt_valorPropriedade1;
      TextView txtValorPropriedade1 = ViewBindings.findChildViewById(rootView, id);
      if (txtValorPropriedade1 == null) {
        break missingId;
      }

      id = R.id.txt_valorPropriedade2;
      TextView txtValorPropriedade2 = ViewBindings.findChildViewById(rootView, id);
      if (txtValorPropriedade2 == null) {
        break missingId;
      }

      id = R.id.txt_valorPropriedade3;
      TextView txtValorPropriedade3 = ViewBindings.findChildViewById(rootView, id);
      if (txtValorPropriedade3 == null) {
        break missingId;
      }

      // The CardView cast is reached only after all eleven lookups pass, and it throws
      // ClassCastException if the root is of another type.
      return new ItemIndicadorItemBinding((CardView) rootView, bateuMetaIndicador, txtDireita,
          txtEsquerda, txtNomePropriedade1, txtNomePropriedade2, txtNomePropriedade3, txtResultado,
          txtValorPropriedade1, txtValorPropriedade2, txtValorPropriedade3);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so the message
    // names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
