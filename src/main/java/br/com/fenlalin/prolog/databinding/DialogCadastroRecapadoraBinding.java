/*
 * Binds a dialog layout with a FrameLayout root holding a text input, two buttons, a progress bar
 * and a title. inflate creates the view and bind checks six required children in order, throwing a
 * NullPointerException with the resource name of the first one missing. Callers read the input
 * through edtRecapadora and its TextInputLayout, and handle the save and cancel buttons through
 * the public fields.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCadastroRecapadoraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnSalvar;

  /**
   * Both this TextInputEditText and the TextInputLayout below are required, and each is found by
   * its own id, not through the other.
   */
  @NonNull
  public final TextInputEditText edtRecapadora;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout txtInputTextRecapadora;

  @NonNull
  public final TextView txtTitle;

  private DialogCadastroRecapadoraBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnSalvar, @NonNull TextInputEditText edtRecapadora,
      @NonNull ProgressBar progress, @NonNull TextInputLayout txtInputTextRecapadora,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnSalvar = btnSalvar;
    this.edtRecapadora = edtRecapadora;
    this.progress = progress;
    this.txtInputTextRecapadora = txtInputTextRecapadora;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCadastroRecapadoraBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the returned view is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCadastroRecapadoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this step; attaching happens below through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_cadastro_recapadora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCadastroRecapadoraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if btn_salvar and txt_title are both absent the
      // message names btn_salvar.
      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_salvar;
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.edt_recapadora;
      TextInputEditText edtRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (edtRecapadora == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // An id holding a different view type would throw ClassCastException at this assignment
      // instead of breaking out.
      id = R.id.txtInputText_recapadora;
      TextInputLayout txtInputTextRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTextRecapadora == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogCadastroRecapadoraBinding((FrameLayout) rootView, btnCancelar, btnSalvar,
          edtRecapadora, progress, txtInputTextRecapadora, txtTitle);
    }
    // Turns the failing id into its full resource name, such as one ending in id/progress, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
