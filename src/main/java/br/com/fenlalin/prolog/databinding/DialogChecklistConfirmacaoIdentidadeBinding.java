/*
 * Binds the dialog_checklist_confirmacao_identidade layout, a ScrollView holding two buttons and
 * two text views, to typed final fields. Both inflate methods inflate without attaching,
 * optionally add the root to a parent, and finish in bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DialogChecklistConfirmacaoIdentidadeBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNao;

  @NonNull
  public final Button btnSim;

  @NonNull
  public final TextView txtNomeColaborador;

  /**
   * Título.
   */
  @NonNull
  public final TextView txtTitle;

  private DialogChecklistConfirmacaoIdentidadeBinding(@NonNull ScrollView rootView,
      @NonNull Button btnNao, @NonNull Button btnSim, @NonNull TextView txtNomeColaborador,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNao = btnNao;
    this.btnSim = btnSim;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChecklistConfirmacaoIdentidadeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChecklistConfirmacaoIdentidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so bind receives the layout's own ScrollView
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_checklist_confirmacao_identidade, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChecklistConfirmacaoIdentidadeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching; a null result breaks out of this block
    // with id still naming the missing view.
    missingId: {
      id = R.id.btn_nao;
      Button btnNao = ViewBindings.findChildViewById(rootView, id);
      if (btnNao == null) {
        break missingId;
      }

      id = R.id.btn_sim;
      Button btnSim = ViewBindings.findChildViewById(rootView, id);
      if (btnSim == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root means bind on a view that is not a ScrollView throws ClassCastException
      // instead of the missing-id error.
      return new DialogChecklistConfirmacaoIdentidadeBinding((ScrollView) rootView, btnNao, btnSim,
          txtNomeColaborador, txtTitle);
    }
    // Order decides the message: with both btn_nao and txt_title absent, btn_nao is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
