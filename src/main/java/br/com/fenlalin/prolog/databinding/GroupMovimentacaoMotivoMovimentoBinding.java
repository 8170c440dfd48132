/*
 * Holds typed references to the views of the group_movimentacao_motivo_movimento layout, whose
 * root is a FrameLayout. Both inflate overloads end in bind, which looks up the five child views
 * by ID. It constructs the binding only when all five are present, so each public field is
 * non-null once an instance exists.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class GroupMovimentacaoMotivoMovimentoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgGroupIndicator;

  @NonNull
  public final TextView txtDestino;

  @NonNull
  public final TextView txtOrigem;

  @NonNull
  public final TextView txtQtdPneusMotivoAplicadoPendentes;

  @NonNull
  public final View viewStatusMotivoAplicado;

  private GroupMovimentacaoMotivoMovimentoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgGroupIndicator, @NonNull TextView txtDestino,
      @NonNull TextView txtOrigem, @NonNull TextView txtQtdPneusMotivoAplicadoPendentes,
      @NonNull View viewStatusMotivoAplicado) {
    this.rootView = rootView;
    this.imgGroupIndicator = imgGroupIndicator;
    this.txtDestino = txtDestino;
    this.txtOrigem = txtOrigem;
    this.txtQtdPneusMotivoAplicadoPendentes = txtQtdPneusMotivoAplicadoPendentes;
    this.viewStatusMotivoAplicado = viewStatusMotivoAplicado;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMovimentacaoMotivoMovimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMovimentacaoMotivoMovimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // suited to parent without attaching it. The addView call below attaches it only on request,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.group_movimentacao_motivo_movimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMovimentacaoMotivoMovimentoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID that was not found.
      // If img_groupIndicator exists but txt_destino does not, the block exits with id equal to
      // R.id.txt_destino, and the message names that resource.
      id = R.id.img_groupIndicator;
      ImageView imgGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupIndicator == null) {
        break missingId;
      }

      id = R.id.txt_destino;
      TextView txtDestino = ViewBindings.findChildViewById(rootView, id);
      if (txtDestino == null) {
        break missingId;
      }

      id = R.id.txt_origem;
      TextView txtOrigem = ViewBindings.findChildViewById(rootView, id);
      if (txtOrigem == null) {
        break missingId;
      }

      id = R.id.txt_qtdPneusMotivoAplicadoPendentes;
      TextView txtQtdPneusMotivoAplicadoPendentes = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdPneusMotivoAplicadoPendentes == null) {
        break missingId;
      }

      id = R.id.view_statusMotivoAplicado;
      View viewStatusMotivoAplicado = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusMotivoAplicado == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new GroupMovimentacaoMotivoMovimentoBinding((FrameLayout) rootView, imgGroupIndicator,
          txtDestino, txtOrigem, txtQtdPneusMotivoAplicadoPendentes, viewStatusMotivoAplicado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
