/*
 * Holds typed references to the thirteen children of the item_socorro_rota_listagem layout under a
 * FrameLayout root. One child is a LinearLayout and the other twelve, including the two whose ids
 * start with view_, are text views. Both inflate overloads load the layout and pass the root to
 * bind. bind resolves each child by id in the order the fields are declared and either builds the
 * holder or throws a NullPointerException naming the first absent id. The constructor is private
 * and every field is final, so a holder always has all thirteen views. The root is reachable only
 * through getRoot.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemSocorroRotaListagemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child bound as a LinearLayout rather than a TextView. A view with this id of another
   * type fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutDescricaoFornecidaAberturaSocorro;

  @NonNull
  public final TextView txtDataHoraAberturaSocorro;

  @NonNull
  public final TextView txtDescricaoFornecidaAberturaSocorro;

  @NonNull
  public final TextView txtEnderecoAberturaSocorro;

  @NonNull
  public final TextView txtEstadoDeslocamentoSocorro;

  @NonNull
  public final TextView txtNomeResponsavelAberturaSocorro;

  @NonNull
  public final TextView txtPlacaVeiculo;

  @NonNull
  public final TextView txtQtdFotosSocorro;

  @NonNull
  public final TextView txtSocorroOpcaoProblema;

  @NonNull
  public final TextView txtStatusSocorro;

  @NonNull
  public final TextView txtUnidadeAberturaSocorro;

  /**
   * Although its id starts with view_, this is bound as a TextView, so the layout must declare a
   * TextView, or a subclass of one, under this id.
   */
  @NonNull
  public final TextView viewPlacaVeiculoDeletada;

  /**
   * Also bound as a TextView despite the view_ prefix. It is the last lookup in bind, so it is
   * reached only when every other child was found.
   */
  @NonNull
  public final TextView viewResponsavelAberturaSocorroDeletado;

  private ItemSocorroRotaListagemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutDescricaoFornecidaAberturaSocorro,
      @NonNull TextView txtDataHoraAberturaSocorro,
      @NonNull TextView txtDescricaoFornecidaAberturaSocorro,
      @NonNull TextView txtEnderecoAberturaSocorro,
      @NonNull TextView txtEstadoDeslocamentoSocorro,
      @NonNull TextView txtNomeResponsavelAberturaSocorro, @NonNull TextView txtPlacaVeiculo,
      @NonNull TextView txtQtdFotosSocorro, @NonNull TextView txtSocorroOpcaoProblema,
      @NonNull TextView txtStatusSocorro, @NonNull TextView txtUnidadeAberturaSocorro,
      @NonNull TextView viewPlacaVeiculoDeletada,
      @NonNull TextView viewResponsavelAberturaSocorroDeletado) {
    this.rootView = rootView;
    this.layoutDescricaoFornecidaAberturaSocorro = layoutDescricaoFornecidaAberturaSocorro;
    this.txtDataHoraAberturaSocorro = txtDataHoraAberturaSocorro;
    this.txtDescricaoFornecidaAberturaSocorro = txtDescricaoFornecidaAberturaSocorro;
    this.txtEnderecoAberturaSocorro = txtEnderecoAberturaSocorro;
    this.txtEstadoDeslocamentoSocorro = txtEstadoDeslocamentoSocorro;
    this.txtNomeResponsavelAberturaSocorro = txtNomeResponsavelAberturaSocorro;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
    this.txtQtdFotosSocorro = txtQtdFotosSocorro;
    this.txtSocorroOpcaoProblema = txtSocorroOpcaoProblema;
    this.txtStatusSocorro = txtStatusSocorro;
    this.txtUnidadeAberturaSocorro = txtUnidadeAberturaSocorro;
    this.viewPlacaVeiculoDeletada = viewPlacaVeiculoDeletada;
    this.viewResponsavelAberturaSocorroDeletado = viewResponsavelAberturaSocorroDeletado;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocorroRotaListagemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocorroRotaListagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is passed so the root's layout
    // params come from it, and attachment is done below.
    View root = inflater.inflate(R.layout.item_socorro_rota_listagem, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView, so a real parent
    // is a precondition for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocorroRotaListagemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup leaves through this label. Since the return sits at the end of the
    // block, reaching the code after it always means a required view was missing.
    missingId: {
      // The order of lookups decides which id is reported when several are missing: the first one
      // in this sequence wins.
      id = R.id.layout_descricaoFornecidaAberturaSocorro;
      LinearLayout layoutDescricaoFornecidaAberturaSocorro = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescricaoFornecidaAberturaSocorro == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraAberturaSocorro;
      TextView txtDataHoraAberturaSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraAberturaSocorro == null) {
        break missingId;
      }

      id = R.id.txt_descricaoFornecidaAberturaSocorro;
      TextView txtDescricaoFornecidaAberturaSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoFornecidaAberturaSocorro == null) {
        break missingId;
      }

      id = R.id.txt_enderecoAberturaSocorro;
      TextView txtEnderecoAberturaSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtEnderecoAberturaSocorro == null) {
        break missingId;
      }

      id = R.id.txt_estadoDeslocamentoSocorro;
      TextView txtEstadoDeslocamentoSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtEstadoDeslocamentoSocorro == null) {
        break missingId;
      }

      id = R.id.txt_nomeResponsavelAberturaSocorro;
      TextView txtNomeResponsavelAberturaSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeResponsavelAberturaSocorro == null) {
        break missingId;
      }

      id = R.id.txt_placaVeiculo;
      TextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_qtdFotosSocorro;
      TextView txtQtdFotosSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdFotosSocorro == null) {
        break missingId;
      }

      id = R.id.txt_socorroOpcaoProblema;
      TextView txtSocorroOpcaoProblema = ViewBindings.findChildViewById(rootView, id);
      if (txtSocorroOpcaoProblema == null) {
        break missingId;
      }

      id = R.id.txt_statusSocorro;
      TextView txtStatusSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusSocorro == null) {
        break missingId;
      }

      id = R.id.txt_unidadeAberturaSocorro;
      TextView txtUnidadeAberturaSocorro = ViewBindings.findChildViewById(rootView, id);
      if (txtUnidadeAberturaSocorro == null) {
        break missingId;
      }

      id = R.id.view_placaVeiculoDeletada;
      TextView viewPlacaVeiculoDeletada = ViewBindings.findChildViewById(rootView, id);
      if (viewPlacaVeiculoDeletada == null) {
        break missingId;
      }

      id = R.id.view_responsavelAberturaSocorroDeletado;
      TextView viewResponsavelAberturaSocorroDeletado = ViewBindings.findChildViewById(rootView, id);
      if (viewResponsavelAberturaSocorroDeletado == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout, even when every child exists.
      return new ItemSocorroRotaListagemBinding((FrameLayout) rootView,
          layoutDescricaoFornecidaAberturaSocorro, txtDataHoraAberturaSocorro,
          txtDescricaoFornecidaAberturaSocorro, txtEnderecoAberturaSocorro,
          txtEstadoDeslocamentoSocorro, txtNomeResponsavelAberturaSocorro, txtPlacaVeiculo,
          txtQtdFotosSocorro, txtSocorroOpcaoProblema, txtStatusSocorro, txtUnidadeAberturaSocorro,
          viewPlacaVeiculoDeletada, viewResponsavelAberturaSocorroDeletado);
    }
    // For example, if txt_qtdFotosSocorro and txt_statusSocorro are both absent, the eighth lookup
    // breaks first, so id is R.id.txt_qtdFotosSocorro. The message names only that view, and the
    // second gap shows up on the next run once the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the id, which is appended so the
    // error identifies the exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
