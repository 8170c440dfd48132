/*
 * Gives typed access to the ten views of the dialog_pergunta_ok_checklist layout, which has a
 * LinearLayout root. Both inflate overloads end in bind, which looks each view up by id in a fixed
 * order. bind builds the binding only when all ten are found, and otherwise throws an exception
 * naming the first id that is absent. As a result, callers can use every public field without a
 * null check.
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

public final class DialogPerguntaOkChecklistBinding implements ViewBinding {
  /**
   * getRoot returns this root. It is the inflated view itself, cast in bind, not one of the views
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdicionarImagem;

  @NonNull
  public final ImageView imgButtonAdicionarImagem;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutAdicionarImagem;

  @NonNull
  public final LinearLayout layoutEmptyView;

  @NonNull
  public final LinearLayout layoutImagensPerguntaOk;

  @NonNull
  public final TextView txtAvisoAdicionarFoto;

  @NonNull
  public final TextView txtCancelar;

  @NonNull
  public final TextView txtConfirmar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match the
   * argument order of the return statement in bind.
   */
  private DialogPerguntaOkChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdicionarImagem, @NonNull ImageView imgButtonAdicionarImagem,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutAdicionarImagem,
      @NonNull LinearLayout layoutEmptyView, @NonNull LinearLayout layoutImagensPerguntaOk,
      @NonNull TextView txtAvisoAdicionarFoto, @NonNull TextView txtCancelar,
      @NonNull TextView txtConfirmar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAdicionarImagem = btnAdicionarImagem;
    this.imgButtonAdicionarImagem = imgButtonAdicionarImagem;
    this.imgClose = imgClose;
    this.layoutAdicionarImagem = layoutAdicionarImagem;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutImagensPerguntaOk = layoutImagensPerguntaOk;
    this.txtAvisoAdicionarFoto = txtAvisoAdicionarFoto;
    this.txtCancelar = txtCancelar;
    this.txtConfirmar = txtConfirmar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerguntaOkChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to resolve against, and
    // the caller must attach the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerguntaOkChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added only when asked. If attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_pergunta_ok_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerguntaOkChecklistBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, so the error path can report which view was
    // missing.
    int id;
    // A missing view breaks out of this labeled block to the throw below. Reaching the return
    // means all ten lookups succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss. If btn_adicionarImagem and
      // img_buttonAdicionarImagem exist but img_close does not, the break leaves id equal to
      // R.id.img_close, and the seven later views are not checked.
      id = R.id.btn_adicionarImagem;
      // findChildViewById searches beneath rootView and casts the result to the variable's type. A
      // view of another class under this id fails with a ClassCastException instead of triggering
      // the error path.
      Button btnAdicionarImagem = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionarImagem == null) {
        break missingId;
      }

      id = R.id.img_buttonAdicionarImagem;
      ImageView imgButtonAdicionarImagem = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonAdicionarImagem == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_adicionarImagem;
      LinearLayout layoutAdicionarImagem = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdicionarImagem == null) {
        break missingId;
      }

      id = R.id.layout_emptyView;
      LinearLayout layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }

      id = R.id.layout_imagensPerguntaOk;
      LinearLayout layoutImagensPerguntaOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutImagensPerguntaOk == null) {
        break missingId;
      }

      id = R.id.txt_avisoAdicionarFoto;
      TextView txtAvisoAdicionarFoto = ViewBindings.findChildViewById(rootView, id);
      if (txtAvisoAdicionarFoto == null) {
        break missingId;
      }

      id = R.id.txt_cancelar;
      TextView txtCancelar = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelar == null) {
        break missingId;
      }

      id = R.id.txt_confirmar;
      TextView txtConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot, so a layout whose root is another type
      // fails here with a ClassCastException.
      return new DialogPerguntaOkChecklistBinding((LinearLayout) rootView, btnAdicionarImagem,
          imgButtonAdicionarImagem, imgClose, layoutAdicionarImagem, layoutEmptyView,
          layoutImagensPerguntaOk, txtAvisoAdicionarFoto, txtCancelar, txtConfirmar, txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
