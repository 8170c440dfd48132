/*
 * Inflates or binds the item_afericao layout and gives callers typed, final references to its
 * LinearLayout root and seven child views. Both inflate overloads end in bind. bind resolves each
 * child by id in a fixed order and only then calls the private constructor, so an instance never
 * exists with a view missing. The object keeps no other state, and a view tree that lacks any
 * expected id is rejected with an exception instead of yielding a partial binding.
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
import br.com.fenlalin.prolog.frota.pneu.afericao.TipoAfericaoView;

public final class ItemAfericaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TipoAfericaoView tipoAfericaoView;

  @NonNull
  public final TextView txtCodigoAfericao;

  @NonNull
  public final TextView txtDataHoraAfericao;

  @NonNull
  public final TextView txtFormaColetaDados;

  @NonNull
  public final TextView txtIdFrotaVeiculo;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtPlacaVeiculo;

  private ItemAfericaoBinding(@NonNull LinearLayout rootView,
      @NonNull TipoAfericaoView tipoAfericaoView, @NonNull TextView txtCodigoAfericao,
      @NonNull TextView txtDataHoraAfericao, @NonNull TextView txtFormaColetaDados,
      @NonNull TextView txtIdFrotaVeiculo, @NonNull TextView txtNomeColaborador,
      @NonNull TextView txtPlacaVeiculo) {
    this.rootView = rootView;
    this.tipoAfericaoView = tipoAfericaoView;
    this.txtCodigoAfericao = txtCodigoAfericao;
    this.txtDataHoraAfericao = txtDataHoraAfericao;
    this.txtFormaColetaDados = txtFormaColetaDados;
    this.txtIdFrotaVeiculo = txtIdFrotaVeiculo;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfericaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_* attributes into LayoutParams,
    // so this form suits views that get their params elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfericaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the item root, not the parent, and
    // bind must receive that root; the parent, when given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_afericao, parent, false);
    // Attaching is done by hand afterwards, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfericaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past this labeled block with id still set to the id just tried.
    // Example: if txt_dataHoraAfericao is absent, the third check breaks out, the message names
    // it, and the four later ids are never looked up.
    missingId: {
      id = R.id.tipoAfericaoView;
      TipoAfericaoView tipoAfericaoView = ViewBindings.findChildViewById(rootView, id);
      if (tipoAfericaoView == null) {
        break missingId;
      }

      id = R.id.txt_codigoAfericao;
      TextView txtCodigoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoAfericao == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraAfericao;
      TextView txtDataHoraAfericao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraAfericao == null) {
        break missingId;
      }

      id = R.id.txt_formaColetaDados;
      TextView txtFormaColetaDados = ViewBindings.findChildViewById(rootView, id);
      if (txtFormaColetaDados == null) {
        break missingId;
      }

      id = R.id.txt_idFrotaVeiculo;
      TextView txtIdFrotaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtIdFrotaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_placaVeiculo;
      TextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown even after every child was found.
      return new ItemAfericaoBinding((LinearLayout) rootView, tipoAfericaoView, txtCodigoAfericao,
          txtDataHoraAfericao, txtFormaColetaDados, txtIdFrotaVeiculo, txtNomeColaborador,
          txtPlacaVeiculo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
