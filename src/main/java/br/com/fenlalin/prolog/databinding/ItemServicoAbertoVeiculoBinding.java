/*
 * Gives typed access to the four text views of the item_servico_aberto_veiculo layout, whose root
 * is a CardView. Both inflate overloads end in bind, which looks up each required child by id and
 * either builds the holder or throws, naming the first id it could not find. The constructor is
 * private, so instances come only from bind, and every field is fixed once set.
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

public final class ItemServicoAbertoVeiculoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtAtual;

  @NonNull
  public final TextView txtIdPneu;

  @NonNull
  public final TextView txtMinimoAceitavel;

  @NonNull
  public final TextView txtRecomendado;

  private ItemServicoAbertoVeiculoBinding(@NonNull CardView rootView, @NonNull TextView txtAtual,
      @NonNull TextView txtIdPneu, @NonNull TextView txtMinimoAceitavel,
      @NonNull TextView txtRecomendado) {
    this.rootView = rootView;
    this.txtAtual = txtAtual;
    this.txtIdPneu = txtIdPneu;
    this.txtMinimoAceitavel = txtMinimoAceitavel;
    this.txtRecomendado = txtRecomendado;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicoAbertoVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicoAbertoVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params can be built from it, and attachment is done separately below.
    View root = inflater.inflate(R.layout.item_servico_aberto_veiculo, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicoAbertoVeiculoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_atual;
      TextView txtAtual = ViewBindings.findChildViewById(rootView, id);
      if (txtAtual == null) {
        break missingId;
      }

      id = R.id.txt_idPneu;
      TextView txtIdPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtIdPneu == null) {
        break missingId;
      }

      id = R.id.txt_minimoAceitavel;
      TextView txtMinimoAceitavel = ViewBindings.findChildViewById(rootView, id);
      if (txtMinimoAceitavel == null) {
        break missingId;
      }

      id = R.id.txt_recomendado;
      TextView txtRecomendado = ViewBindings.findChildViewById(rootView, id);
      if (txtRecomendado == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView, so bind only
      // accepts roots of this layout's type.
      return new ItemServicoAbertoVeiculoBinding((CardView) rootView, txtAtual, txtIdPneu,
          txtMinimoAceitavel, txtRecomendado);
    }
    // For example, if txt_atual is found but txt_idPneu is not, id still holds R.id.txt_idPneu
    // here, and txt_minimoAceitavel and txt_recomendado are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
