/*
 * Binds the dialog_socorro_deslocamento layout, whose FrameLayout root holds a close icon and
 * three text views used as message, action and back controls. Every inflate overload inflates the
 * layout detached and then calls bind. bind looks up the four children in a fixed order and builds
 * the binding only when none is missing. Otherwise it raises one NullPointerException naming the
 * first absent view.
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

public final class DialogSocorroDeslocamentoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtIniciarFinalizarDeslocamento;

  @NonNull
  public final TextView txtMensagemIniciarFinalizarDeslocamento;

  @NonNull
  public final TextView txtVoltar;

  private DialogSocorroDeslocamentoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtIniciarFinalizarDeslocamento,
      @NonNull TextView txtMensagemIniciarFinalizarDeslocamento, @NonNull TextView txtVoltar) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtIniciarFinalizarDeslocamento = txtIniciarFinalizarDeslocamento;
    this.txtMensagemIniciarFinalizarDeslocamento = txtMensagemIniciarFinalizarDeslocamento;
    this.txtVoltar = txtVoltar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocorroDeslocamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocorroDeslocamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching waits for attachToParent, and then parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_socorro_deslocamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocorroDeslocamentoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching under rootView. Breaking out of the block
    // keeps that value, so the code after the block knows exactly which required view was not
    // found. A view of the right id but wrong type fails with ClassCastException instead.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_iniciarFinalizarDeslocamento;
      TextView txtIniciarFinalizarDeslocamento = ViewBindings.findChildViewById(rootView, id);
      if (txtIniciarFinalizarDeslocamento == null) {
        break missingId;
      }

      id = R.id.txt_mensagemIniciarFinalizarDeslocamento;
      TextView txtMensagemIniciarFinalizarDeslocamento = ViewBindings.findChildViewById(rootView, id);
      if (txtMensagemIniciarFinalizarDeslocamento == null) {
        break missingId;
      }

      id = R.id.txt_voltar;
      TextView txtVoltar = ViewBindings.findChildViewById(rootView, id);
      if (txtVoltar == null) {
        break missingId;
      }

      // All four views were found. The root is cast to FrameLayout, and any other root type fails
      // with ClassCastException.
      return new DialogSocorroDeslocamentoBinding((FrameLayout) rootView, imgClose,
          txtIniciarFinalizarDeslocamento, txtMensagemIniciarFinalizarDeslocamento, txtVoltar);
    }
    // The id left from the failed step is resolved to a readable package:type/entry name, for
    // example ending in id/txt_voltar. The resulting NullPointerException stops the caller from
    // ever getting a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
