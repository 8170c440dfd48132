/*
 * Exposes the toolbar_movimentacao layout's background frame, inner layout and text once they are
 * attached into a caller's parent. inflate adds the views to that parent and binds against it, and
 * bind can also take any view that already contains these ids. Either way, construction fails at
 * once with the name of the first missing id, checked in the order background, then layout, then
 * text.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ToolbarMovimentacaoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutMovimentacao;

  @NonNull
  public final TextView txtMovimentacao;

  private ToolbarMovimentacaoBinding(@NonNull View rootView, @NonNull FrameLayout layoutBackground,
      @NonNull LinearLayout layoutMovimentacao, @NonNull TextView txtMovimentacao) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.layoutMovimentacao = layoutMovimentacao;
    this.txtMovimentacao = txtMovimentacao;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMovimentacaoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is caught here because the annotation alone does not prevent it at run time, and the
    // inflated views need a parent to be searched under.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.toolbar_movimentacao, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarMovimentacaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches below rootView for the id and returns null when nothing there
      // matches, which is what sends control to the error path.
      id = R.id.layout_background;
      FrameLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.layout_movimentacao;
      LinearLayout layoutMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (layoutMovimentacao == null) {
        break missingId;
      }

      id = R.id.txt_movimentacao;
      TextView txtMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (txtMovimentacao == null) {
        break missingId;
      }

      return new ToolbarMovimentacaoBinding(rootView, layoutBackground, layoutMovimentacao,
          txtMovimentacao);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // package:id/txt_movimentacao, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
