/*
 * Wraps the dialog_checklist_resposta_outros layout, whose root is a LinearLayout, exposing its
 * two buttons and its EditText as final fields. inflate creates the view tree detached and, if
 * asked, adds it to the parent before passing the root to bind. bind resolves the three children
 * by id and constructs the binding only when none is missing, otherwise it throws a
 * NullPointerException naming the absent id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DialogChecklistRespostaOutrosBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ação de cancelar a resposta da pergunta.
   */
  @NonNull
  public final Button btnCancelar;

  /**
   * Ação de ok e gravar a resposta da pergunta atual.
   */
  @NonNull
  public final Button btnOk;

  /**
   * Edittext que terá o seu conteúdo exibido na checklist abaixo da pergunta.
   */
  @NonNull
  public final EditText edtResposta;

  private DialogChecklistRespostaOutrosBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnOk, @NonNull EditText edtResposta) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnOk = btnOk;
    this.edtResposta = edtResposta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChecklistRespostaOutrosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: inflated without container layout params and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChecklistRespostaOutrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's LinearLayout root, which bind later
    // casts.
    View root = inflater.inflate(R.layout.dialog_checklist_resposta_outros, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChecklistRespostaOutrosBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block means a lookup returned null; falling through to the return means
    // all three views exist.
    missingId: {
      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_resposta;
      EditText edtResposta = ViewBindings.findChildViewById(rootView, id);
      if (edtResposta == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new DialogChecklistRespostaOutrosBinding((LinearLayout) rootView, btnCancelar, btnOk,
          edtResposta);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
