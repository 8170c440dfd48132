/*
 * Holds typed references to the views of the item_listagem_pneu layout: a LinearLayout root
 * containing a TireView, a nested layout and several text views. inflate builds the layout and
 * always goes through bind. bind looks up each required child by id and either returns a fully
 * populated instance or throws when one is missing. Callers read the public final fields after
 * construction; nothing here changes them.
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
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

public final class ItemListagemPneuBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to LinearLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPlacaPosicaoAplicado;

  @NonNull
  public final TireView tireView;

  @NonNull
  public final TextView txtMarcaPneu;

  @NonNull
  public final TextView txtMenorSulco;

  @NonNull
  public final TextView txtModeloPneu;

  @NonNull
  public final TextView txtPlacaAplicado;

  @NonNull
  public final TextView txtPosicaoAplicado;

  @NonNull
  public final TextView txtStatusPneu;

  @NonNull
  public final TextView txtVidaAtual;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ItemListagemPneuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlacaPosicaoAplicado, @NonNull TireView tireView,
      @NonNull TextView txtMarcaPneu, @NonNull TextView txtMenorSulco,
      @NonNull TextView txtModeloPneu, @NonNull TextView txtPlacaAplicado,
      @NonNull TextView txtPosicaoAplicado, @NonNull TextView txtStatusPneu,
      @NonNull TextView txtVidaAtual) {
    this.rootView = rootView;
    this.layoutPlacaPosicaoAplicado = layoutPlacaPosicaoAplicado;
    this.tireView = tireView;
    this.txtMarcaPneu = txtMarcaPneu;
    this.txtMenorSulco = txtMenorSulco;
    this.txtModeloPneu = txtModeloPneu;
    this.txtPlacaAplicado = txtPlacaAplicado;
    this.txtPosicaoAplicado = txtPosicaoAplicado;
    this.txtStatusPneu = txtStatusPneu;
    this.txtVidaAtual = txtVidaAtual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListagemPneuBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListagemPneuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_listagem_pneu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListagemPneuBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup fails and breaks out of
    // the labelled block, id names the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if
    // txt_marcaPneu is missing, id equals R.id.txt_marcaPneu at the break, and the six later ids
    // are never searched.
    missingId: {
      id = R.id.layout_placaPosicaoAplicado;
      LinearLayout layoutPlacaPosicaoAplicado = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlacaPosicaoAplicado == null) {
        break missingId;
      }

      id = R.id.tireView;
      TireView tireView = ViewBindings.findChildViewById(rootView, id);
      if (tireView == null) {
        break missingId;
      }

      id = R.id.txt_marcaPneu;
      TextView txtMarcaPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtMarcaPneu == null) {
        break missingId;
      }

      id = R.id.txt_menorSulco;
      TextView txtMenorSulco = ViewBindings.findChildViewById(rootView, id);
      if (txtMenorSulco == null) {
        break missingId;
      }

      id = R.id.txt_modeloPneu;
      TextView txtModeloPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtModeloPneu == null) {
        break missingId;
      }

      id = R.id.txt_placaAplicado;
      TextView txtPlacaAplicado = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaAplicado == null) {
        break missingId;
      }

      id = R.id.txt_posicaoAplicado;
      TextView txtPosicaoAplicado = ViewBindings.findChildViewById(rootView, id);
      if (txtPosicaoAplicado == null) {
        break missingId;
      }

      id = R.id.txt_statusPneu;
      TextView txtStatusPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPneu == null) {
        break missingId;
      }

      id = R.id.txt_vidaAtual;
      TextView txtVidaAtual = ViewBindings.findChildViewById(rootView, id);
      if (txtVidaAtual == null) {
        break missingId;
      }

      return new ItemListagemPneuBinding((LinearLayout) rootView, layoutPlacaPosicaoAplicado,
          tireView, txtMarcaPneu, txtMenorSulco, txtModeloPneu, txtPlacaAplicado,
          txtPosicaoAplicado, txtStatusPneu, txtVidaAtual);
    }
    // Turns the numeric id into its full resource name for the message, and throws
    // NullPointerException instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
