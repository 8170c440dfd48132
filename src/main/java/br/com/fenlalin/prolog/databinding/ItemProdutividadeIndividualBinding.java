/*
 * Keeps direct references to the nine child views of the item_produtividade_individual card, so
 * callers can fill each row without searching the view tree again. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up every required child by id, stops at the
 * first one that is absent, and throws with that id's resource name. When all nine are found, it
 * builds the binding through the private constructor, and the instance holds only these
 * references.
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
import br.com.fenlalin.prolog.commons.ui.custom.TagView;

public final class ItemProdutividadeIndividualBinding implements ViewBinding {
  /**
   * The inflated CardView itself, kept private and exposed through getRoot so a caller can add the
   * whole item to a container or return it from an adapter.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This field and the eight view fields that follow are non-null after bind returns, because bind
   * throws instead of constructing a binding with a missing child.
   */
  @NonNull
  public final TagView tagViewCargaAtual;

  @NonNull
  public final TagView tagViewTipoMapa;

  @NonNull
  public final TextView txtCxsEntregues;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtFator;

  @NonNull
  public final TextView txtJornada;

  @NonNull
  public final TextView txtMapa;

  @NonNull
  public final TextView txtValor;

  @NonNull
  public final TextView txtValorCaixa;

  private ItemProdutividadeIndividualBinding(@NonNull CardView rootView,
      @NonNull TagView tagViewCargaAtual, @NonNull TagView tagViewTipoMapa,
      @NonNull TextView txtCxsEntregues, @NonNull TextView txtData, @NonNull TextView txtFator,
      @NonNull TextView txtJornada, @NonNull TextView txtMapa, @NonNull TextView txtValor,
      @NonNull TextView txtValorCaixa) {
    this.rootView = rootView;
    this.tagViewCargaAtual = tagViewCargaAtual;
    this.tagViewTipoMapa = tagViewTipoMapa;
    this.txtCxsEntregues = txtCxsEntregues;
    this.txtData = txtData;
    this.txtFator = txtFator;
    this.txtJornada = txtJornada;
    this.txtMapa = txtMapa;
    this.txtValor = txtValor;
    this.txtValorCaixa = txtValorCaixa;
  }

  /**
   * Returns the same object bind received, narrowed to CardView by the cast in bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to resolve
   * against; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ItemProdutividadeIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout parameters for the root, and the
   * inflater never attaches here; addView does the attaching, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemProdutividadeIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_produtividade_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the nine ids, such as a recycled item view, but the root
   * itself must be a CardView or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemProdutividadeIndividualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tagView_cargaAtual;
      TagView tagViewCargaAtual = ViewBindings.findChildViewById(rootView, id);
      if (tagViewCargaAtual == null) {
        break missingId;
      }

      id = R.id.tagView_tipoMapa;
      TagView tagViewTipoMapa = ViewBindings.findChildViewById(rootView, id);
      if (tagViewTipoMapa == null) {
        break missingId;
      }

      id = R.id.txt_cxsEntregues;
      TextView txtCxsEntregues = ViewBindings.findChildViewById(rootView, id);
      if (txtCxsEntregues == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_fator;
      TextView txtFator = ViewBindings.findChildViewById(rootView, id);
      if (txtFator == null) {
        break missingId;
      }

      id = R.id.txt_jornada;
      TextView txtJornada = ViewBindings.findChildViewById(rootView, id);
      if (txtJornada == null) {
        break missingId;
      }

      id = R.id.txt_mapa;
      TextView txtMapa = ViewBindings.findChildViewById(rootView, id);
      if (txtMapa == null) {
        break missingId;
      }

      id = R.id.txt_valor;
      TextView txtValor = ViewBindings.findChildViewById(rootView, id);
      if (txtValor == null) {
        break missingId;
      }

      id = R.id.txt_valorCaixa;
      TextView txtValorCaixa = ViewBindings.findChildViewById(rootView, id);
      if (txtValorCaixa == null) {
        break missingId;
      }

      return new ItemProdutividadeIndividualBinding((CardView) rootView, tagViewCargaAtual,
          tagViewTipoMapa, txtCxsEntregues, txtData, txtFator, txtJornada, txtMapa, txtValor,
          txtValorCaixa);
    }
    // For example, if the first three lookups succeed and txt_data is absent, id still holds
    // R.id.txt_data here, and the message ends with that entry's full name in package:id/txt_data
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
