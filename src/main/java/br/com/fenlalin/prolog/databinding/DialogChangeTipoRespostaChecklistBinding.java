/*
 * Holds typed references to the views of the dialog_change_tipo_resposta_checklist layout, whose
 * root is a ScrollView. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and builds the instance only when every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. All fields are
 * final and set once in the private constructor, so an instance keeps referring to the views it
 * was bound with.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DialogChangeTipoRespostaChecklistBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnOk;

  /**
   * Container que armazenará a listagem de alternativas possíveis.
   */
  @NonNull
  public final LinearLayout layoutAlternativas;

  /**
   * Listagem de alternativas a selecionar.
   */
  @NonNull
  public final ListView listViewAlternativasPergunta;

  /**
   * Indica NOK.
   */
  @NonNull
  public final RadioButton rBtnNOk;

  /**
   * Indica OK.
   */
  @NonNull
  public final RadioButton rBtnOk;

  /**
   * RadioGroup que possue as opções de ok e NOk de uma checklist.
   */
  @NonNull
  public final RadioGroup rGroupChecklistRespostas;

  /**
   * Not looked up by id: bind casts the root itself to ScrollView and stores it here, so this
   * field and getRoot() return the same view object.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Texto da pergunta que será apresentado.
   */
  @NonNull
  public final TextView txtPergunta;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private DialogChangeTipoRespostaChecklistBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancelar, @NonNull Button btnOk, @NonNull LinearLayout layoutAlternativas,
      @NonNull ListView listViewAlternativasPergunta, @NonNull RadioButton rBtnNOk,
      @NonNull RadioButton rBtnOk, @NonNull RadioGroup rGroupChecklistRespostas,
      @NonNull ScrollView scrollView, @NonNull TextView txtPergunta) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnOk = btnOk;
    this.layoutAlternativas = layoutAlternativas;
    this.listViewAlternativasPergunta = listViewAlternativasPergunta;
    this.rBtnNOk = rBtnNOk;
    this.rBtnOk = rBtnOk;
    this.rGroupChecklistRespostas = rGroupChecklistRespostas;
    this.scrollView = scrollView;
    this.txtPergunta = txtPergunta;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeTipoRespostaChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without layout params
    // from a container and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeTipoRespostaChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout's own root
    // and not the parent, which lets bind cast it; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_change_tipo_resposta_checklist, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; calling with attachToParent true and a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeTipoRespostaChecklistBinding bind(@NonNull View rootView) {
    // Holds the id being searched; each step sets it before the lookup, so after a break it still
    // names the view that was not found.
    int id;
    // Labeled block: any null lookup breaks out to the error path below and skips the return.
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

      id = R.id.layout_alternativas;
      LinearLayout layoutAlternativas = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlternativas == null) {
        break missingId;
      }

      id = R.id.listView_alternativasPergunta;
      ListView listViewAlternativasPergunta = ViewBindings.findChildViewById(rootView, id);
      if (listViewAlternativasPergunta == null) {
        break missingId;
      }

      id = R.id.rBtn_nOk;
      RadioButton rBtnNOk = ViewBindings.findChildViewById(rootView, id);
      if (rBtnNOk == null) {
        break missingId;
      }

      id = R.id.rBtn_ok;
      RadioButton rBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (rBtnOk == null) {
        break missingId;
      }

      id = R.id.rGroup_checklistRespostas;
      RadioGroup rGroupChecklistRespostas = ViewBindings.findChildViewById(rootView, id);
      if (rGroupChecklistRespostas == null) {
        break missingId;
      }

      // The root is used directly, with no id check; a root that is not a ScrollView fails here
      // with ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.txt_pergunta;
      TextView txtPergunta = ViewBindings.findChildViewById(rootView, id);
      if (txtPergunta == null) {
        break missingId;
      }

      // Reached only when all seven id lookups returned non-null views.
      return new DialogChangeTipoRespostaChecklistBinding((ScrollView) rootView, btnCancelar, btnOk,
          layoutAlternativas, listViewAlternativasPergunta, rBtnNOk, rBtnOk,
          rGroupChecklistRespostas, scrollView, txtPergunta);
    }
    // Turns the numeric id into its resource name, such as the package followed by
    // :id/txt_pergunta, so the message is readable; when several views are absent, the one checked
    // first is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
