/*
 * Gives typed access to the item_mapa_dia layout: a CardView root holding seven text views.
 * inflate creates the layout and hands it to bind. bind finds every text view by id in a fixed
 * order and returns an instance only when all seven are present, throwing otherwise. The fields
 * are final and are set once in the private constructor.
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

public final class ItemMapaDiaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CardView, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtAjudante1;

  @NonNull
  public final TextView txtAjudante2;

  @NonNull
  public final TextView txtEquipe;

  @NonNull
  public final TextView txtEsquerda;

  @NonNull
  public final TextView txtMapa;

  @NonNull
  public final TextView txtMotorista;

  @NonNull
  public final TextView txtPlaca;

  private ItemMapaDiaBinding(@NonNull CardView rootView, @NonNull TextView txtAjudante1,
      @NonNull TextView txtAjudante2, @NonNull TextView txtEquipe, @NonNull TextView txtEsquerda,
      @NonNull TextView txtMapa, @NonNull TextView txtMotorista, @NonNull TextView txtPlaca) {
    this.rootView = rootView;
    this.txtAjudante1 = txtAjudante1;
    this.txtAjudante2 = txtAjudante2;
    this.txtEquipe = txtEquipe;
    this.txtEsquerda = txtEsquerda;
    this.txtMapa = txtMapa;
    this.txtMotorista = txtMotorista;
    this.txtPlaca = txtPlaca;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapaDiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapaDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView does, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mapa_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapaDiaBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below reports the first id that was not
    // found. For example, a missing txt_equipe leaves id set to R.id.txt_equipe and skips the four
    // remaining lookups.
    int id;
    missingId: {
      id = R.id.txt_ajudante1;
      TextView txtAjudante1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAjudante1 == null) {
        break missingId;
      }

      id = R.id.txt_ajudante2;
      TextView txtAjudante2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAjudante2 == null) {
        break missingId;
      }

      id = R.id.txt_equipe;
      TextView txtEquipe = ViewBindings.findChildViewById(rootView, id);
      if (txtEquipe == null) {
        break missingId;
      }

      id = R.id.txt_esquerda;
      TextView txtEsquerda = ViewBindings.findChildViewById(rootView, id);
      if (txtEsquerda == null) {
        break missingId;
      }

      id = R.id.txt_mapa;
      TextView txtMapa = ViewBindings.findChildViewById(rootView, id);
      if (txtMapa == null) {
        break missingId;
      }

      id = R.id.txt_motorista;
      TextView txtMotorista = ViewBindings.findChildViewById(rootView, id);
      if (txtMotorista == null) {
        break missingId;
      }

      id = R.id.txt_placa;
      TextView txtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaca == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ItemMapaDiaBinding((CardView) rootView, txtAjudante1, txtAjudante2, txtEquipe,
          txtEsquerda, txtMapa, txtMotorista, txtPlaca);
    }
    // Reached only through a break; converts the id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
