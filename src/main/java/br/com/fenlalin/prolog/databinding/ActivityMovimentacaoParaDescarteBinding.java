/*
 * Collects the views of the activity_movimentacao_para_descarte layout under a FrameLayout root.
 * The six required children are a FrameLayout fragContainer, an ImageButton, an ImageView, a
 * PreviewView, a MovimentacaoToolbar and a TextView. inflate reads the layout and hands the root
 * to bind. bind looks up the six ids in a fixed order and returns the binding only when all are
 * found, otherwise it throws naming the first missing id. Callers then use the fields directly.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.camera.PreviewView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;

public final class ActivityMovimentacaoParaDescarteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final ImageView imgOrigemDestino;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final MovimentacaoToolbar toolbarMovimentacao;

  @NonNull
  public final TextView txtOrigem;

  /**
   * Private, and bind is its only caller, so each instance was built from a tree where all six
   * views were found.
   */
  private ActivityMovimentacaoParaDescarteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull ImageButton imgBtnClose,
      @NonNull ImageView imgOrigemDestino, @NonNull PreviewView previewView,
      @NonNull MovimentacaoToolbar toolbarMovimentacao, @NonNull TextView txtOrigem) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.imgBtnClose = imgBtnClose;
    this.imgOrigemDestino = imgOrigemDestino;
    this.previewView = previewView;
    this.toolbarMovimentacao = toolbarMovimentacao;
    this.txtOrigem = txtOrigem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovimentacaoParaDescarteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovimentacaoParaDescarteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but false keeps it detached. The addView
    // below attaches it, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_movimentacao_para_descarte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovimentacaoParaDescarteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups follow this order and stop at the first miss. With previewView and txt_origem both
      // absent, id still holds R.id.previewView when the block ends, so only previewView is named
      // in the message.
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.imgBtn_close;
      ImageButton imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.img_origemDestino;
      ImageView imgOrigemDestino = ViewBindings.findChildViewById(rootView, id);
      if (imgOrigemDestino == null) {
        break missingId;
      }

      id = R.id.previewView;
      // The result is cast to PreviewView on assignment, so a view with this id but another type
      // throws ClassCastException here instead of reaching the null check.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbar_movimentacao;
      MovimentacaoToolbar toolbarMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMovimentacao == null) {
        break missingId;
      }

      id = R.id.txt_origem;
      TextView txtOrigem = ViewBindings.findChildViewById(rootView, id);
      if (txtOrigem == null) {
        break missingId;
      }

      // This root is cast to FrameLayout, matching the type getRoot returns. A LinearLayout or
      // other root throws ClassCastException even when all six children exist.
      return new ActivityMovimentacaoParaDescarteBinding((FrameLayout) rootView, fragContainer,
          imgBtnClose, imgOrigemDestino, previewView, toolbarMovimentacao, txtOrigem);
    }
    // getResourceName turns the id left by the failed lookup into its full name, of the form
    // package:id/name, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
