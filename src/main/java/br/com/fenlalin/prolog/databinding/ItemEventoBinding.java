/*
 * Holds typed references to the item_evento layout's CardView root and its three text views. Both
 * inflate overloads build the tree and pass it to bind, which finds each child by id and builds
 * the object only when all three exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ItemEventoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView txtEsquerda;

  @NonNull
  public final TextView txtHora;

  private ItemEventoBinding(@NonNull CardView rootView, @NonNull TextView txtDescricao,
      @NonNull TextView txtEsquerda, @NonNull TextView txtHora) {
    this.rootView = rootView;
    this.txtDescricao = txtDescricao;
    this.txtEsquerda = txtEsquerda;
    this.txtHora = txtHora;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_evento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, which the code
    // after the block turns into a resource name.
    missingId: {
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

      id = R.id.txt_hora;
      TextView txtHora = ViewBindings.findChildViewById(rootView, id);
      if (txtHora == null) {
        break missingId;
            }

      // The cast requires the layout's root to be a CardView.
      return new ItemEventoBinding((CardView) rootView, txtDescricao, txtEsquerda, txtHora);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
