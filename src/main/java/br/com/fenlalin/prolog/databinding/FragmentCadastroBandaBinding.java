/*
 * Holds direct references to the fragment_cadastro_banda layout: a LinearLayout root, one button
 * and four text input fields. inflate always inflates the layout without attaching it, adds it to
 * the parent only on request, and then passes the root to bind. bind resolves the five child views
 * by ID in declaration order and fails on the first missing one, so an instance only exists when
 * the layout contains all five.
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

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCadastroBandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final TextInputEditText edtAlturaSulcos;

  @NonNull
  public final TextInputEditText edtMarca;

  @NonNull
  public final TextInputEditText edtModelo;

  @NonNull
  public final TextInputEditText edtQtdSulcos;

  /**
   * Only bind reaches this constructor, and only with non-null views.
   */
  private FragmentCadastroBandaBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnviar,
      @NonNull TextInputEditText edtAlturaSulcos, @NonNull TextInputEditText edtMarca,
      @NonNull TextInputEditText edtModelo, @NonNull TextInputEditText edtQtdSulcos) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.edtAlturaSulcos = edtAlturaSulcos;
    this.edtMarca = edtMarca;
    this.edtModelo = edtModelo;
    this.edtQtdSulcos = edtQtdSulcos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadastroBandaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastroBandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the LinearLayout root and not the
    // parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cadastro_banda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadastroBandaBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing: only the first
    // absent one in this sequence is named.
    missingId: {
      id = R.id.btn_enviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.edt_alturaSulcos;
      TextInputEditText edtAlturaSulcos = ViewBindings.findChildViewById(rootView, id);
      if (edtAlturaSulcos == null) {
        break missingId;
      }

      id = R.id.edt_marca;
      TextInputEditText edtMarca = ViewBindings.findChildViewById(rootView, id);
      if (edtMarca == null) {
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

      // rootView must be the layout's LinearLayout root, or this cast throws once all five views
      // have been found.
      return new FragmentCadastroBandaBinding((LinearLayout) rootView, btnEnviar, edtAlturaSulcos,
          edtMarca, edtModelo, edtQtdSulcos);
    }
    // id still holds the failed lookup's ID here, because the break left the block right after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
