/*
 * Binds the item_itens_os_placa_checklist card layout, turning two LinearLayouts and four
 * TextViews into final fields of a holder whose root is a CardView. The inflate overloads inflate
 * the layout without letting the inflater attach it, optionally add it to parent, then call bind.
 * bind checks the six child ids in order and throws with the resource name of the first one
 * missing. Only bind reaches the private constructor, so every field of a returned holder is
 * non-null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

/**
 * Fields are fixed at construction, so a holder belongs to one inflated card for its whole life.
 */
public final class ItemItensOsPlacaChecklistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutResolverTodosItensPlaca;

  @NonNull
  public final TextView txtPlacaVeiculo;

  @NonNull
  public final TextView txtQtdItensPrioridadeAlta;

  @NonNull
  public final TextView txtQtdItensPrioridadeBaixa;

  @NonNull
  public final TextView txtQtdItensPrioridadeCritica;

  /**
   * Stores the references without checks, since bind has already rejected any null.
   */
  private ItemItensOsPlacaChecklistBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutResolverTodosItensPlaca,
      @NonNull TextView txtPlacaVeiculo,
      @NonNull TextView txtQtdItensPrioridadeAlta,
      @NonNull TextView txtQtdItensPrioridadeBaixa,
      @NonNull TextView txtQtdItensPrioridadeCritica) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.layoutResolverTodosItensPlaca = layoutResolverTodosItensPlaca;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
    this.txtQtdItensPrioridadeAlta = txtQtdItensPrioridadeAlta;
    this.txtQtdItensPrioridadeBaixa = txtQtdItensPrioridadeBaixa;
    this.txtQtdItensPrioridadeCritica = txtQtdItensPrioridadeCritica;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItensOsPlacaChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItensOsPlacaChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the card root rather than parent, while parent,
    // when given, still supplies layout params. attachToParent true requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.item_itens_os_placa_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItensOsPlacaChecklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check lands on the throw after this block, with id still set to the view
    // that was missing.
    missingId: {
      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_resolverTodosItensPlaca;
      LinearLayout layoutResolverTodosItensPlaca = ViewBindings.findChildViewById(rootView, id);
      if (layoutResolverTodosItensPlaca == null) {
        break missingId;
      }

      id = R.id.txt_placaVeiculo;
      TextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_qtdItensPrioridadeAlta;
      TextView txtQtdItensPrioridadeAlta = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdItensPrioridadeAlta == null) {
        break missingId;
      }

      id = R.id.txt_qtdItensPrioridadeBaixa;
      TextView txtQtdItensPrioridadeBaixa = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdItensPrioridadeBaixa == null) {
        break missingId;
      }

      id = R.id.txt_qtdItensPrioridadeCritica;
      TextView txtQtdItensPrioridadeCritica = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdItensPrioridadeCritica == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast can still throw ClassCastException
      // if rootView is not a CardView.
      return new ItemItensOsPlacaChecklistBinding((CardView) rootView, layoutItem,
          layoutResolverTodosItensPlaca, txtPlacaVeiculo, txtQtdItensPrioridadeAlta,
          txtQtdItensPrioridadeBaixa, txtQtdItensPrioridadeCritica);
    }
    // For example, with txt_placaVeiculo missing, id is still R.id.txt_placaVeiculo here, and the
    // message ends in its full resource name of the form <package>:id/txt_placaVeiculo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
