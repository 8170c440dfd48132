/*
 * Binds the partial_movimentacao_destinos_view layout, whose three children are the
 * DestinoAnaliseView, DestinoDescarteView and DestinoEstoqueView types. inflate places the
 * layout's views into the given parent and binds that parent. bind fetches each custom view by id,
 * typed through the generic result of ViewBindings.findChildViewById.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos.DestinoAnaliseView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos.DestinoDescarteView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.destinos.DestinoEstoqueView;

public final class PartialMovimentacaoDestinosViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DestinoAnaliseView destinoAnalise;

  @NonNull
  public final DestinoDescarteView destinoDescarte;

  @NonNull
  public final DestinoEstoqueView destinoEstoque;

  private PartialMovimentacaoDestinosViewBinding(@NonNull View rootView,
      @NonNull DestinoAnaliseView destinoAnalise, @NonNull DestinoDescarteView destinoDescarte,
      @NonNull DestinoEstoqueView destinoEstoque) {
    this.rootView = rootView;
    this.destinoAnalise = destinoAnalise;
    this.destinoDescarte = destinoDescarte;
    this.destinoEstoque = destinoEstoque;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMovimentacaoDestinosViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only a hint, so a null parent is rejected here before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_movimentacao_destinos_view, parent);
    // parent is the root here, since the inflated views were attached to it rather than returned
    // as a separate tree.
    return bind(parent);
  }

  @NonNull
  public static PartialMovimentacaoDestinosViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.destino_analise;
      // The lookup's generic result is cast to DestinoAnaliseView at this assignment, so a view
      // with this id but of another class throws ClassCastException instead of taking the
      // missing-id path.
      DestinoAnaliseView destinoAnalise = ViewBindings.findChildViewById(rootView, id);
      if (destinoAnalise == null) {
        break missingId;
      }

      id = R.id.destino_descarte;
      DestinoDescarteView destinoDescarte = ViewBindings.findChildViewById(rootView, id);
      if (destinoDescarte == null) {
        break missingId;
      }

      id = R.id.destino_estoque;
      DestinoEstoqueView destinoEstoque = ViewBindings.findChildViewById(rootView, id);
      if (destinoEstoque == null) {
        break missingId;
      }

      return new PartialMovimentacaoDestinosViewBinding(rootView, destinoAnalise, destinoDescarte,
          destinoEstoque);
    }
    // id holds the first destination id not found, checked in the order destino_analise,
    // destino_descarte, destino_estoque.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
