/*
 * Binds the dialog_confirmar_marcacao_intervalo layout, a LinearLayout root with cancel and
 * confirm buttons, an ImageView and a TextView, to final public fields. The inflate overloads
 * inflate the tree without attaching it, attach it manually when requested and hand the root to
 * bind. bind finds the four children by id and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DialogConfirmarMarcacaoIntervaloBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Botão para cancelar uma ação no dialog.
   */
  @NonNull
  public final Button btnCancelar;

  /**
   * Botão para confirmar uma ação no dialog.
   */
  @NonNull
  public final Button btnConfirmar;

  /**
   * Mostra uma imagem representando o tipo do intervalo que será marcado.
   */
  @NonNull
  public final ImageView imgTipoIntervalo;

  /**
   * Mostra um texto que representa o tipo de intervalo que será marcado.
   */
  @NonNull
  public final TextView txtTipoIntervalo;

  private DialogConfirmarMarcacaoIntervaloBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnConfirmar, @NonNull ImageView imgTipoIntervalo,
      @NonNull TextView txtTipoIntervalo) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.imgTipoIntervalo = imgTipoIntervalo;
    this.txtTipoIntervalo = txtTipoIntervalo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmarMarcacaoIntervaloBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmarMarcacaoIntervaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the result is the LinearLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.dialog_confirmar_marcacao_intervalo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmarMarcacaoIntervaloBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks here with id set to the id just searched.
    missingId: {
      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_confirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.img_TipoIntervalo;
      // Assigned through a generic lookup, so a non-ImageView under this id throws
      // ClassCastException.
      ImageView imgTipoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoIntervalo == null) {
        break missingId;
      }

      id = R.id.txt_tipoIntervalo;
      TextView txtTipoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoIntervalo == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new DialogConfirmarMarcacaoIntervaloBinding((LinearLayout) rootView, btnCancelar,
          btnConfirmar, imgTipoIntervalo, txtTipoIntervalo);
    }
    // Builds the message from the resource name of the first id, in lookup order, whose view was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
