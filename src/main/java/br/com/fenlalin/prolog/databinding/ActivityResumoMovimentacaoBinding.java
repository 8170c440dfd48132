/*
 * Binds the activity_resumo_movimentacao layout, whose FrameLayout root holds a fragContainer
 * FrameLayout, a close ImageButton, a PreviewView, a progress FrameLayout and a
 * MovimentacaoToolbar. The inflate overloads create the tree and pass it to bind. bind resolves
 * the five children in a fixed order and builds the holder only when all of them are found. A
 * missing child raises a NullPointerException that names the first id that failed.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.camera.PreviewView;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;

public final class ActivityResumoMovimentacaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageButton imgBtnClose;

  @NonNull
  public final PreviewView previewView;

  /**
   * Here the view with the progress id is bound as a FrameLayout, not a ProgressBar. The field's
   * type follows this layout, not the id.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final MovimentacaoToolbar toolbarMovimentacao;

  /**
   * Private, and reached only through bind once all five views are found, so every field is set to
   * a real view.
   */
  private ActivityResumoMovimentacaoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull ImageButton imgBtnClose,
      @NonNull PreviewView previewView, @NonNull FrameLayout progress,
      @NonNull MovimentacaoToolbar toolbarMovimentacao) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.imgBtnClose = imgBtnClose;
    this.previewView = previewView;
    this.progress = progress;
    this.toolbarMovimentacao = toolbarMovimentacao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumoMovimentacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumoMovimentacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The parent only supplies the root's layout params,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_resumo_movimentacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumoMovimentacaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup. If both previewView and toolbar_movimentacao are
    // absent, the break at previewView fires first, so that name appears in the message.
    missingId: {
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

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar_movimentacao;
      MovimentacaoToolbar toolbarMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMovimentacao == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityResumoMovimentacaoBinding((FrameLayout) rootView, fragContainer,
          imgBtnClose, previewView, progress, toolbarMovimentacao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
