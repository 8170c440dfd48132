/*
 * Gives typed access to the buttons, text fields and input layouts of the
 * cadastro_marca_modelo_view layout, whose root is a LinearLayout. Both inflate methods build that
 * layout and pass its root to bind. bind looks up the twelve children by id in a fixed order and
 * builds an instance only once all of them are found. If any id is absent, bind throws a
 * NullPointerException naming that resource, so a caller gets either a fully populated binding or
 * none at all.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate; every
 * field is final and set exactly once there.
 */
@SuppressWarnings("all")
public final class CadastroMarcaModeloViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object bind received, cast to LinearLayout only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnSalvar;

  @NonNull
  public final TextInputEditText edtAlturaSulcos;

  /**
   * Unlike the other edit fields this is typed as the project's ClickToSelectEditText, so the view
   * under edt_marca must be of that class. Otherwise assigning the lookup result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ClickToSelectEditText edtMarca;

  @NonNull
  public final TextInputEditText edtMarcaBanda;

  @NonNull
  public final TextInputEditText edtModelo;

  @NonNull
  public final TextInputEditText edtQtdSulcos;

  @NonNull
  public final TextInputLayout txtInputTextAlturaSulcos;

  @NonNull
  public final TextInputLayout txtInputTextMarca;

  @NonNull
  public final TextInputLayout txtInputTextMarcaBanda;

  @NonNull
  public final TextInputLayout txtInputTextModelo;

  @NonNull
  public final TextInputLayout txtInputTextQtdSulcos;

  private CadastroMarcaModeloViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnSalvar, @NonNull TextInputEditText edtAlturaSulcos,
      @NonNull ClickToSelectEditText edtMarca, @NonNull TextInputEditText edtMarcaBanda,
      @NonNull TextInputEditText edtModelo, @NonNull TextInputEditText edtQtdSulcos,
      @NonNull TextInputLayout txtInputTextAlturaSulcos, @NonNull TextInputLayout txtInputTextMarca,
      @NonNull TextInputLayout txtInputTextMarcaBanda, @NonNull TextInputLayout txtInputTextModelo,
      @NonNull TextInputLayout txtInputTextQtdSulcos) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnSalvar = btnSalvar;
    this.edtAlturaSulcos = edtAlturaSulcos;
    this.edtMarca = edtMarca;
    this.edtMarcaBanda = edtMarcaBanda;
    this.edtModelo = edtModelo;
    this.edtQtdSulcos = edtQtdSulcos;
    this.txtInputTextAlturaSulcos = txtInputTextAlturaSulcos;
    this.txtInputTextMarca = txtInputTextMarca;
    this.txtInputTextMarcaBanda = txtInputTextMarcaBanda;
    this.txtInputTextModelo = txtInputTextModelo;
    this.txtInputTextQtdSulcos = txtInputTextQtdSulcos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment. Without a parent, the
   * inflater does not turn the root's layout_* attributes into LayoutParams.
   */
  @NonNull
  public static CadastroMarcaModeloViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadastroMarcaModeloViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.cadastro_marca_modelo_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadastroMarcaModeloViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw after it, with id still
    // holding the id that failed. For example, a missing btn_salvar stops at the second check, and
    // the message names btn_salvar, not btn_cancelar.
    missingId: {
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

      id = R.id.edt_alturaSulcos;
      TextInputEditText edtAlturaSulcos = ViewBindings.findChildViewById(rootView, id);
      if (edtAlturaSulcos == null) {
        break missingId;
      }

      id = R.id.edt_marca;
      ClickToSelectEditText edtMarca = ViewBindings.findChildViewById(rootView, id);
      if (edtMarca == null) {
        break missingId;
      }

      id = R.id.edt_marcaBanda;
      TextInputEditText edtMarcaBanda = ViewBindings.findChildViewById(rootView, id);
      if (edtMarcaBanda == null) {
        break missingId;
      }

      id = R.id.edt_modelo;
      TextInputEditText edtModelo = ViewBindings.findChildViewById(rootView, id);
      if (edtModelo == null) {
        break missingId;
      }

      id = R.id.edt_qtdSulcos;
      TextInputEditText edtQtdSulcos = ViewBindings.findChildViewById(rootView, id);
      if (edtQtdSulcos == null) {
        break missingId;
      }

      id = R.id.txtInputText_alturaSulcos;
      TextInputLayout txtInputTextAlturaSulcos = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTextAlturaSulcos == null) {
        break missingId;
      }

      id = R.id.txtInputText_marca;
      TextInputLayout txtInputTextMarca = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTextMarca == null) {
        break missingId;
      }

      id = R.id.txtInputText_marcaBanda;
      TextInputLayout txtInputTextMarcaBanda = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTextMarcaBanda == null) {
        break missingId;
      }

      id = R.id.txtInputText_modelo;
      TextInputLayout txtInputTextModelo = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTextModelo == null) {
        break missingId;
      }

      id = R.id.txtInputText_qtdSulcos;
      TextInputLayout txtInputTextQtdSulcos = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTextQtdSulcos == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. A root that is not a LinearLayout fails
      // with ClassCastException here rather than earlier.
      return new CadastroMarcaModeloViewBinding((LinearLayout) rootView, btnCancelar, btnSalvar,
          edtAlturaSulcos, edtMarca, edtMarcaBanda, edtModelo, edtQtdSulcos,
          txtInputTextAlturaSulcos, txtInputTextMarca, txtInputTextMarcaBanda, txtInputTextModelo,
          txtInputTextQtdSulcos);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
