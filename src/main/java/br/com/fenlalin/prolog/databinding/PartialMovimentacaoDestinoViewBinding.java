/*
 * Binds the partial_movimentacao_destino_view layout, whose views are inflated directly into a
 * caller-supplied parent. bind then finds a FrameLayout and two TextViews beneath that parent. The
 * binding's root is therefore the parent itself and is typed only as View.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialMovimentacaoDestinoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutEditarPneusDestino;

  @NonNull
  public final TextView txtDestino;

  @NonNull
  public final TextView txtQtdPneusDestino;

  private PartialMovimentacaoDestinoViewBinding(@NonNull View rootView,
      @NonNull FrameLayout layoutEditarPneusDestino, @NonNull TextView txtDestino,
      @NonNull TextView txtQtdPneusDestino) {
    this.rootView = rootView;
    this.layoutEditarPneusDestino = layoutEditarPneusDestino;
    this.txtDestino = txtDestino;
    this.txtQtdPneusDestino = txtQtdPneusDestino;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMovimentacaoDestinoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime; this check fails fast with a message
    // naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, which is why bind receives parent.
    inflater.inflate(R.layout.partial_movimentacao_destino_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialMovimentacaoDestinoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The FrameLayout is looked up first; if it is missing, the search stops before either text
      // view is checked.
      id = R.id.layout_editarPneusDestino;
      FrameLayout layoutEditarPneusDestino = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditarPneusDestino == null) {
        break missingId;
      }

      id = R.id.txt_destino;
      TextView txtDestino = ViewBindings.findChildViewById(rootView, id);
      if (txtDestino == null) {
        break missingId;
      }

      id = R.id.txt_qtdPneusDestino;
      TextView txtQtdPneusDestino = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdPneusDestino == null) {
        break missingId;
      }

      return new PartialMovimentacaoDestinoViewBinding(rootView, layoutEditarPneusDestino,
          txtDestino, txtQtdPneusDestino);
    }
    // getResourceName converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
