/*
 * Gives typed access to the LinearLayout root and the five TextViews of the
 * item_modelo_check_configuracao layout, so callers reach them without looking each one up by id.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves each child
 * in a fixed order and either returns a binding or throws on the first view it cannot find. All
 * references are final and set once by the private constructor, so every instance comes from bind
 * with all six views present.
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

public final class ItemModeloCheckConfiguracaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCodModelo;

  @NonNull
  public final TextView txtNomeModelo;

  @NonNull
  public final TextView txtQtdCargosLiberados;

  @NonNull
  public final TextView txtQtdPerguntasModelo;

  @NonNull
  public final TextView txtQtdTiposVeiculosLiberados;

  /**
   * Private, so bind is the only way to get an instance, and every argument it receives has
   * already been checked to be non-null.
   */
  private ItemModeloCheckConfiguracaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCodModelo, @NonNull TextView txtNomeModelo,
      @NonNull TextView txtQtdCargosLiberados, @NonNull TextView txtQtdPerguntasModelo,
      @NonNull TextView txtQtdTiposVeiculosLiberados) {
    this.rootView = rootView;
    this.txtCodModelo = txtCodModelo;
    this.txtNomeModelo = txtNomeModelo;
    this.txtQtdCargosLiberados = txtQtdCargosLiberados;
    this.txtQtdPerguntasModelo = txtQtdPerguntasModelo;
    this.txtQtdTiposVeiculosLiberados = txtQtdTiposVeiculosLiberados;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeloCheckConfiguracaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no parent to build LayoutParams
    // from, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeloCheckConfiguracaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; the parent only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.item_modelo_check_configuracao, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here, so callers
      // must pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeloCheckConfiguracaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. When a lookup returns null and breaks out
    // of the block, id still names the view that was absent. Because the lookups run in this
    // order, only the first missing view is reported.
    missingId: {
      id = R.id.txt_codModelo;
      TextView txtCodModelo = ViewBindings.findChildViewById(rootView, id);
      if (txtCodModelo == null) {
        break missingId;
      }

      id = R.id.txt_nomeModelo;
      TextView txtNomeModelo = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeModelo == null) {
        break missingId;
      }

      id = R.id.txt_qtdCargosLiberados;
      TextView txtQtdCargosLiberados = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdCargosLiberados == null) {
        break missingId;
      }

      id = R.id.txt_qtdPerguntasModelo;
      TextView txtQtdPerguntasModelo = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdPerguntasModelo == null) {
        break missingId;
      }

      id = R.id.txt_qtdTiposVeiculosLiberados;
      TextView txtQtdTiposVeiculosLiberados = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdTiposVeiculosLiberados == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new ItemModeloCheckConfiguracaoBinding((LinearLayout) rootView, txtCodModelo,
          txtNomeModelo, txtQtdCargosLiberados, txtQtdPerguntasModelo,
          txtQtdTiposVeiculosLiberados);
    }
    // Reached only through a break. For example, if txt_codModelo is found but txt_nomeModelo is
    // not, id holds R.id.txt_nomeModelo, and getResourceName turns it into a readable
    // package:id/txt_nomeModelo name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
