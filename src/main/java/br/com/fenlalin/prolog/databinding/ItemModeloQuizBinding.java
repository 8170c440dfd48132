/*
 * Gives typed access to the CardView root of the item_modelo_quiz layout and its eight child
 * views: one Button, two LinearLayouts and five TextViews. Either inflate overload creates the
 * view tree, optionally adds it to a parent, and passes the root to bind. bind finds each child by
 * id in a fixed sequence and either returns a fully populated binding or throws
 * NullPointerException naming the first view it could not find. The binding keeps no other state:
 * it only holds these final references for the lifetime of the inflated views.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemModeloQuizBinding implements ViewBinding {
  /**
   * getRoot exposes this as a CardView, so callers need no cast to use card-specific methods on
   * the item's outermost view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnMaterialApoio;

  @NonNull
  public final LinearLayout layoutMaterialApoio;

  @NonNull
  public final LinearLayout layoutModeloQuiz;

  @NonNull
  public final TextView txtDataAbertura;

  @NonNull
  public final TextView txtDataFechamento;

  @NonNull
  public final TextView txtDescricao;

  @NonNull
  public final TextView txtNome;

  @NonNull
  public final TextView txtSemMaterialApoio;

  /**
   * Private, so instances exist only through bind, which passes views that have already been
   * null-checked.
   */
  private ItemModeloQuizBinding(@NonNull CardView rootView, @NonNull Button btnMaterialApoio,
      @NonNull LinearLayout layoutMaterialApoio, @NonNull LinearLayout layoutModeloQuiz,
      @NonNull TextView txtDataAbertura, @NonNull TextView txtDataFechamento,
      @NonNull TextView txtDescricao, @NonNull TextView txtNome,
      @NonNull TextView txtSemMaterialApoio) {
    this.rootView = rootView;
    this.btnMaterialApoio = btnMaterialApoio;
    this.layoutMaterialApoio = layoutMaterialApoio;
    this.layoutModeloQuiz = layoutModeloQuiz;
    this.txtDataAbertura = txtDataAbertura;
    this.txtDataFechamento = txtDataFechamento;
    this.txtDescricao = txtDescricao;
    this.txtNome = txtNome;
    this.txtSemMaterialApoio = txtSemMaterialApoio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeloQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes cannot be turned into LayoutParams, and the
    // returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeloQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that inflate returns the layout's root instead of parent;
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_modelo_quiz, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeloQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the view just
    // found missing. The lookups run top to bottom, so only the first absent view is reported. For
    // example, if btn_materialApoio and layout_materialApoio resolve but layout_modeloQuiz does
    // not, the block exits with id equal to R.id.layout_modeloQuiz, and the remaining five lookups
    // never run.
    missingId: {
      id = R.id.btn_materialApoio;
      Button btnMaterialApoio = ViewBindings.findChildViewById(rootView, id);
      if (btnMaterialApoio == null) {
        break missingId;
      }

      id = R.id.layout_materialApoio;
      LinearLayout layoutMaterialApoio = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterialApoio == null) {
        break missingId;
      }

      id = R.id.layout_modeloQuiz;
      LinearLayout layoutModeloQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutModeloQuiz == null) {
        break missingId;
      }

      id = R.id.txt_dataAbertura;
      TextView txtDataAbertura = ViewBindings.findChildViewById(rootView, id);
      if (txtDataAbertura == null) {
        break missingId;
      }

      id = R.id.txt_dataFechamento;
      TextView txtDataFechamento = ViewBindings.findChildViewById(rootView, id);
      if (txtDataFechamento == null) {
        break missingId;
      }

      id = R.id.txt_descricao;
      TextView txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      id = R.id.txt_nome;
      TextView txtNome = ViewBindings.findChildViewById(rootView, id);
      if (txtNome == null) {
        break missingId;
      }

      id = R.id.txt_semMaterialApoio;
      TextView txtSemMaterialApoio = ViewBindings.findChildViewById(rootView, id);
      if (txtSemMaterialApoio == null) {
        break missingId;
      }

      // The root must actually be a CardView; any other root type throws ClassCastException at
      // this cast.
      return new ItemModeloQuizBinding((CardView) rootView, btnMaterialApoio, layoutMaterialApoio,
          layoutModeloQuiz, txtDataAbertura, txtDataFechamento, txtDescricao, txtNome,
          txtSemMaterialApoio);
    }
    // getResourceName converts the int id into a readable name of the form package:id/entry, so
    // the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
