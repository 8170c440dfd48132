/*
 * Binds the dialog_socorro_finalizar layout, giving typed access to its content container, the
 * observation input together with its TextInputLayout, the close icon and the finish and back text
 * actions. Inflation always produces a detached view first and then delegates to bind. bind
 * resolves the six children one by one, fails on the first one that is absent, and only then
 * builds the binding. Because the constructor is private, bind is the only way to obtain an
 * instance.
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

public final class DialogSocorroFinalizarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText edtObservacaoFinalizacao;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtFinalizar;

  @NonNull
  public final TextInputLayout txtInputLayoutObservacaoFinalizacao;

  @NonNull
  public final TextView txtVoltar;

  private DialogSocorroFinalizarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull TextInputEditText edtObservacaoFinalizacao,
      @NonNull ImageView imgClose, @NonNull TextView txtFinalizar,
      @NonNull TextInputLayout txtInputLayoutObservacaoFinalizacao, @NonNull TextView txtVoltar) {
    this.rootView = rootView;
    this.content = content;
    this.edtObservacaoFinalizacao = edtObservacaoFinalizacao;
    this.imgClose = imgClose;
    this.txtFinalizar = txtFinalizar;
    this.txtInputLayoutObservacaoFinalizacao = txtInputLayoutObservacaoFinalizacao;
    this.txtVoltar = txtVoltar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocorroFinalizarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocorroFinalizarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can derive layout params. The view is added
    // to parent afterwards, and only when attachToParent is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_socorro_finalizar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocorroFinalizarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups walk the children in a fixed order, and each writes its id into id first. On the
    // first null, the break jumps past the constructor call with id still holding that missing id.
    // Later views are not searched, so one exception covers at most one missing view.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edt_observacaoFinalizacao;
      TextInputEditText edtObservacaoFinalizacao = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacaoFinalizacao == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_finalizar;
      TextView txtFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalizar == null) {
        break missingId;
      }

      // The TextInputLayout and the TextInputEditText are found by separate ids. Both must exist,
      // so removing either from the layout makes bind throw.
      id = R.id.txtInputLayout_observacaoFinalizacao;
      TextInputLayout txtInputLayoutObservacaoFinalizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutObservacaoFinalizacao == null) {
        break missingId;
      }

      id = R.id.txt_voltar;
      TextView txtVoltar = ViewBindings.findChildViewById(rootView, id);
      if (txtVoltar == null) {
        break missingId;
      }

      // This runs only after all six lookups succeeded. The FrameLayout cast throws
      // ClassCastException for a root of another type.
      return new DialogSocorroFinalizarBinding((FrameLayout) rootView, content,
          edtObservacaoFinalizacao, imgClose, txtFinalizar, txtInputLayoutObservacaoFinalizacao,
          txtVoltar);
    }
    // The numeric id is converted to a package:type/entry name so the error reads, for instance,
    // as ending in id/txt_finalizar. An id that the resources do not know makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
