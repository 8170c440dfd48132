/*
 * Binds the dialog_socorro_invalidar layout, exposing its content container, reason input with its
 * TextInputLayout, close icon and the invalidate and back text actions as typed fields. Each
 * inflate overload inflates the layout detached, attaches it only on request, and returns bind's
 * result. bind must locate all six children under the FrameLayout root before it creates the
 * binding. A missing child ends in a NullPointerException that names it.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogSocorroInvalidarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText edtMotivoInvalidacao;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextInputLayout txtInputLayoutMotivoInvalidacao;

  @NonNull
  public final TextView txtInvalidar;

  @NonNull
  public final TextView txtVoltar;

  private DialogSocorroInvalidarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull TextInputEditText edtMotivoInvalidacao,
      @NonNull ImageView imgClose, @NonNull TextInputLayout txtInputLayoutMotivoInvalidacao,
      @NonNull TextView txtInvalidar, @NonNull TextView txtVoltar) {
    this.rootView = rootView;
    this.content = content;
    this.edtMotivoInvalidacao = edtMotivoInvalidacao;
    this.imgClose = imgClose;
    this.txtInputLayoutMotivoInvalidacao = txtInputLayoutMotivoInvalidacao;
    this.txtInvalidar = txtInvalidar;
    this.txtVoltar = txtVoltar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocorroInvalidarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocorroInvalidarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, so the inflater only reads layout params from parent.
    // The explicit addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_socorro_invalidar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocorroInvalidarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches for that id under rootView. A null result breaks out of
    // the labeled block, leaving id equal to the view that could not be found. Because the steps
    // run in this order, a layout missing both content and txt_voltar reports only content.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_motivoInvalidacao;
      TextInputEditText edtMotivoInvalidacao = ViewBindings.findChildViewById(rootView, id);
      if (edtMotivoInvalidacao == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The input layout and its edit text are separate required ids, so each one is checked on
      // its own.
      id = R.id.txtInputLayout_motivoInvalidacao;
      TextInputLayout txtInputLayoutMotivoInvalidacao = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutMotivoInvalidacao == null) {
        break missingId;
      }

      id = R.id.txt_invalidar;
      TextView txtInvalidar = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidar == null) {
        break missingId;
      }

      id = R.id.txt_voltar;
      TextView txtVoltar = ViewBindings.findChildViewById(rootView, id);
      if (txtVoltar == null) {
        break missingId;
      }

      // All six lookups succeeded. Casting the root to FrameLayout throws ClassCastException if
      // the layout's root is another view type.
      return new DialogSocorroInvalidarBinding((FrameLayout) rootView, content, edtMotivoInvalidacao,
          imgClose, txtInputLayoutMotivoInvalidacao, txtInvalidar, txtVoltar);
    }
    // The leftover id is turned into its package:type/entry name, so the message ends in something
    // like id/edt_motivoInvalidacao. getResourceName throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
