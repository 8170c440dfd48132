/*
 * Binds the item_indicadores layout to typed references under a CardView root. The root itself is
 * stored twice, as rootView and as the public card field. bind takes the root as the card first
 * and then resolves eleven children in a fixed order, throwing on the first id it cannot find.
 * Both inflate overloads end in that same bind call, so any instance has all twelve public fields
 * filled and unchanged afterwards.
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

public final class ItemIndicadoresBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, so anything changed through card also changes getRoot's
   * result.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final View imgResultado;

  @NonNull
  public final LinearLayout layoutExterno;

  @NonNull
  public final LinearLayout layoutMeio;

  @NonNull
  public final TextView lblDireita;

  @NonNull
  public final TextView lblEsquerda;

  @NonNull
  public final TextView lblMeio;

  @NonNull
  public final TextView txtDireita;

  @NonNull
  public final TextView txtEsquerda;

  @NonNull
  public final TextView txtMeio;

  @NonNull
  public final TextView txtResultado;

  @NonNull
  public final TextView txtTitulo;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as card.
   */
  private ItemIndicadoresBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull View imgResultado, @NonNull LinearLayout layoutExterno,
      @NonNull LinearLayout layoutMeio, @NonNull TextView lblDireita, @NonNull TextView lblEsquerda,
      @NonNull TextView lblMeio, @NonNull TextView txtDireita, @NonNull TextView txtEsquerda,
      @NonNull TextView txtMeio, @NonNull TextView txtResultado, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.card = card;
    this.imgResultado = imgResultado;
    this.layoutExterno = layoutExterno;
    this.layoutMeio = layoutMeio;
    this.lblDireita = lblDireita;
    this.lblEsquerda = lblEsquerda;
    this.lblMeio = lblMeio;
    this.txtDireita = txtDireita;
    this.txtEsquerda = txtEsquerda;
    this.txtMeio = txtMeio;
    this.txtResultado = txtResultado;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicadoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicadoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout params; attaching happens separately so bind sees the
    // card itself.
    View root = inflater.inflate(R.layout.item_indicadores, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicadoresBinding bind(@NonNull View rootView) {
    int id;
    // Because card is cast from the root before any lookup, a non-CardView root throws
    // ClassCastException here, before any missing-id check runs.
    missingId: {
      // The root view itself is the "card" view.
      CardView card = (CardView) rootView;

      // id is set before each lookup, so a break leaves it naming the first missing child in this
      // order.
      id = R.id.img_resultado;
      View imgResultado = ViewBindings.findChildViewById(rootView, id);
      if (imgResultado == null) {
        break missingId;
      }

      id = R.id.layout_externo;
      LinearLayout layoutExterno = ViewBindings.findChildViewById(rootView, id);
      if (layoutExterno == null) {
        break missingId;
      }

      id = R.id.layout_meio;
      LinearLayout layoutMeio = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeio == null) {
        break missingId;
      }

      id = R.id.lbl_direita;
      TextView lblDireita = ViewBindings.findChildViewById(rootView, id);
      if (lblDireita == null) {
        break missingId;
      }

      id = R.id.lbl_esquerda;
      TextView lblEsquerda = ViewBindings.findChildViewById(rootView, id);
      if (lblEsquerda == null) {
        break missingId;
      }

      id = R.id.lbl_meio;
      TextView lblMeio = ViewBindings.findChildViewById(rootView, id);
      if (lblMeio == null) {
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

      id = R.id.txt_meio;
      TextView txtMeio = ViewBindings.findChildViewById(rootView, id);
      if (txtMeio == null) {
        break missingId;
      }

      id = R.id.txt_resultado;
      TextView txtResultado = ViewBindings.findChildViewById(rootView, id);
      if (txtResultado == null) {
        break missingId;
      }

      id = R.id.txt_titulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // The second cast repeats the one made for card and cannot fail here, since that one has
      // already succeeded.
      return new ItemIndicadoresBinding((CardView) rootView, card, imgResultado, layoutExterno,
          layoutMeio, lblDireita, lblEsquerda, lblMeio, txtDireita, txtEsquerda, txtMeio,
          txtResultado, txtTitulo);
    }
    // The failing id is converted to its package:type/entry name, so a layout lacking txt_titulo,
    // for example, reports that entry after ten successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
