/*
 * Holds typed references to the item_fale_conosco layout's CardView root, two image views and
 * three text views. inflate builds the tree and passes it to bind, which looks up the five
 * children by id in a fixed order. It throws a NullPointerException naming the first one missing,
 * so a returned binding has every field set.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemFaleConoscoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgCategoria;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtCategoria;

  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView txtEsquerda;

  private ItemFaleConoscoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgCategoria, @NonNull ImageView imgStatus,
      @NonNull TextView txtCategoria, @NonNull TextView txtDescricao,
      @NonNull TextView txtEsquerda) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCategoria = imgCategoria;
    this.imgStatus = imgStatus;
    this.txtCategoria = txtCategoria;
    this.txtDescricao = txtDescricao;
    this.txtEsquerda = txtEsquerda;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout root; attachToParent only decides whether
    // the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_fale_conosco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaleConoscoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used as cardView with no lookup, so this cast throws ClassCastException if the
      // layout root is not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.img_categoria;
      ImageView imgCategoria = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoria == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txt_categoria;
      TextView txtCategoria = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoria == null) {
        break missingId;
      }

      id = R.id.txt_descricao;
      TextView txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      id = R.id.txt_esquerda;
      TextView txtEsquerda = ViewBindings.findChildViewById(rootView, id);
      if (txtEsquerda == null) {
        break missingId;
      }

      return new ItemFaleConoscoBinding((CardView) rootView, cardView, imgCategoria, imgStatus,
          txtCategoria, txtDescricao, txtEsquerda);
    }
    // Reached only through a break. id holds the first view not found, in the order img_categoria,
    // img_status, txt_categoria, txt_descricao, txt_esquerda.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
