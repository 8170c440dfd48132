/*
 * Gives typed access to the eighteen views of the dialog_mover_para_analise layout, which has a
 * FrameLayout root. Both inflate overloads inflate the layout and then call bind. bind looks each
 * view up by id in a fixed order and builds the object only when every lookup succeeds. If a view
 * is absent, bind throws an exception that names its resource id, so a caller never receives a
 * partial binding and every public field is non-null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogMoverParaAnaliseBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the root view to FrameLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConcluir;

  @NonNull
  public final TextInputEditText edtCodigoColeta;

  @NonNull
  public final TextInputEditText edtNomeRecapadora;

  @NonNull
  public final ClickToSelectEditText edtSelecaoMotivoMovimento;

  @NonNull
  public final ClickToSelectEditText edtSelecaoRecapadora;

  @NonNull
  public final ImageButton imgBtnCadastrarRecapadora;

  @NonNull
  public final ImageView imgCancelarCadastroRecapadora;

  @NonNull
  public final ImageView imgSalvarRecapadora;

  @NonNull
  public final LinearLayout layoutCadastroRecapadora;

  @NonNull
  public final LinearLayout layoutSelecaoRecapadora;

  @NonNull
  public final ProgressBar progressBuscarRecapadoras;

  @NonNull
  public final ProgressBar progressSalvarRecapadora;

  @NonNull
  public final TextInputLayout txtInputLayoutNomeRecapadora;

  @NonNull
  public final TextInputLayout txtInputLayoutSelecaoMotivoMovimento;

  @NonNull
  public final TextInputLayout txtInputLayoutSelecaoRecapadora;

  @NonNull
  public final TextInputLayout txtInputTextCodigoColeta;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after all eighteen lookups have returned non-null views.
   */
  private DialogMoverParaAnaliseBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancelar,
      @NonNull Button btnConcluir, @NonNull TextInputEditText edtCodigoColeta,
      @NonNull TextInputEditText edtNomeRecapadora,
      @NonNull ClickToSelectEditText edtSelecaoMotivoMovimento,
      @NonNull ClickToSelectEditText edtSelecaoRecapadora,
      @NonNull ImageButton imgBtnCadastrarRecapadora,
      @NonNull ImageView imgCancelarCadastroRecapadora, @NonNull ImageView imgSalvarRecapadora,
      @NonNull LinearLayout layoutCadastroRecapadora, @NonNull LinearLayout layoutSelecaoRecapadora,
      @NonNull ProgressBar progressBuscarRecapadoras, @NonNull ProgressBar progressSalvarRecapadora,
      @NonNull TextInputLayout txtInputLayoutNomeRecapadora,
      @NonNull TextInputLayout txtInputLayoutSelecaoMotivoMovimento,
      @NonNull TextInputLayout txtInputLayoutSelecaoRecapadora,
      @NonNull TextInputLayout txtInputTextCodigoColeta, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConcluir = btnConcluir;
    this.edtCodigoColeta = edtCodigoColeta;
    this.edtNomeRecapadora = edtNomeRecapadora;
    this.edtSelecaoMotivoMovimento = edtSelecaoMotivoMovimento;
    this.edtSelecaoRecapadora = edtSelecaoRecapadora;
    this.imgBtnCadastrarRecapadora = imgBtnCadastrarRecapadora;
    this.imgCancelarCadastroRecapadora = imgCancelarCadastroRecapadora;
    this.imgSalvarRecapadora = imgSalvarRecapadora;
    this.layoutCadastroRecapadora = layoutCadastroRecapadora;
    this.layoutSelecaoRecapadora = layoutSelecaoRecapadora;
    this.progressBuscarRecapadoras = progressBuscarRecapadoras;
    this.progressSalvarRecapadora = progressSalvarRecapadora;
    this.txtInputLayoutNomeRecapadora = txtInputLayoutNomeRecapadora;
    this.txtInputLayoutSelecaoMotivoMovimento = txtInputLayoutSelecaoMotivoMovimento;
    this.txtInputLayoutSelecaoRecapadora = txtInputLayoutSelecaoRecapadora;
    this.txtInputTextCodigoColeta = txtInputTextCodigoColeta;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoverParaAnaliseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoverParaAnaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, and the view is added afterwards, so the
    // parent can still shape the layout params during inflation. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_mover_para_analise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoverParaAnaliseBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Any missing view breaks out of this labeled block to the error path below. Reaching the
    // return means all eighteen views were found.
    missingId: {
      id = R.id.btn_cancelar;
      // findChildViewById searches beneath rootView, and its result is cast to the variable's
      // type. A view of another class under this id therefore fails with a ClassCastException
      // rather than returning null.
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      // The checks stop at the first gap. If btn_cancelar exists but btn_concluir does not, the
      // break leaves id equal to R.id.btn_concluir, and the later views are never looked up.
      id = R.id.btn_concluir;
      Button btnConcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnConcluir == null) {
        break missingId;
      }

      id = R.id.edt_codigoColeta;
      TextInputEditText edtCodigoColeta = ViewBindings.findChildViewById(rootView, id);
      if (edtCodigoColeta == null) {
        break missingId;
      }

      id = R.id.edt_nomeRecapadora;
      TextInputEditText edtNomeRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeRecapadora == null) {
        break missingId;
      }

      id = R.id.edt_selecaoMotivoMovimento;
      // ClickToSelectEditText is a project view class, so this id must refer to that class in the
      // layout, not a plain EditText.
      ClickToSelectEditText edtSelecaoMotivoMovimento = ViewBindings.findChildViewById(rootView, id);
      if (edtSelecaoMotivoMovimento == null) {
        break missingId;
      }

      id = R.id.edt_selecaoRecapadora;
      ClickToSelectEditText edtSelecaoRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (edtSelecaoRecapadora == null) {
        break missingId;
      }

      id = R.id.imgBtn_cadastrarRecapadora;
      ImageButton imgBtnCadastrarRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCadastrarRecapadora == null) {
        break missingId;
      }

      id = R.id.img_cancelarCadastroRecapadora;
      ImageView imgCancelarCadastroRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelarCadastroRecapadora == null) {
        break missingId;
      }

      id = R.id.img_salvarRecapadora;
      ImageView imgSalvarRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (imgSalvarRecapadora == null) {
        break missingId;
      }

      id = R.id.layout_cadastroRecapadora;
      LinearLayout layoutCadastroRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (layoutCadastroRecapadora == null) {
        break missingId;
      }

      id = R.id.layout_selecaoRecapadora;
      LinearLayout layoutSelecaoRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelecaoRecapadora == null) {
        break missingId;
      }

      id = R.id.progress_buscarRecapadoras;
      ProgressBar progressBuscarRecapadoras = ViewBindings.findChildViewById(rootView, id);
      if (progressBuscarRecapadoras == null) {
        break missingId;
      }

      id = R.id.progress_salvarRecapadora;
      ProgressBar progressSalvarRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (progressSalvarRecapadora == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_nomeRecapadora;
      TextInputLayout txtInputLayoutNomeRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutNomeRecapadora == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_selecaoMotivoMovimento;
      TextInputLayout txtInputLayoutSelecaoMotivoMovimento = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutSelecaoMotivoMovimento == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_selecaoRecapadora;
      TextInputLayout txtInputLayoutSelecaoRecapadora = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutSelecaoRecapadora == null) {
        break missingId;
      }

      id = R.id.txtInputText_codigoColeta;
      // This id is typed as TextInputLayout, unlike edt_codigoColeta above, so the layout must
      // declare a TextInputLayout under it.
      TextInputLayout txtInputTextCodigoColeta = ViewBindings.findChildViewById(rootView, id);
      if (txtInputTextCodigoColeta == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It is cast directly, and the view order here
      // must match the constructor's parameter order.
      return new DialogMoverParaAnaliseBinding((FrameLayout) rootView, btnCancelar, btnConcluir,
          edtCodigoColeta, edtNomeRecapadora, edtSelecaoMotivoMovimento, edtSelecaoRecapadora,
          imgBtnCadastrarRecapadora, imgCancelarCadastroRecapadora, imgSalvarRecapadora,
          layoutCadastroRecapadora, layoutSelecaoRecapadora, progressBuscarRecapadoras,
          progressSalvarRecapadora, txtInputLayoutNomeRecapadora,
          txtInputLayoutSelecaoMotivoMovimento, txtInputLayoutSelecaoRecapadora,
          txtInputTextCodigoColeta, txtTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
