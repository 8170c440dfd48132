/*
 * Holds typed references to the views of the dialog_informacoes_resolucao_item_os layout: a
 * ScrollView root holding two buttons, four TextInputEditText fields, the TextInputLayout wrapping
 * each of them, and a warning TextView. Both inflate overloads end in bind. Bind looks up each
 * required child by id and builds an instance only when all eleven are found; otherwise it throws,
 * naming the first missing id. The constructor is private, so callers can get an instance only
 * through inflate or bind, and they then read the final view fields directly.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so that getRoot returns the ScrollView, which must be the layout's
 * top-level view because bind casts the root to that type.
 */
public final class DialogInformacoesResolucaoItemOsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final TextInputEditText edtInicioResolucao;

  @NonNull
  public final TextInputEditText edtKmVeiculo;

  @NonNull
  public final TextInputEditText edtObservacao;

  @NonNull
  public final TextInputEditText edtTerminoResolucao;

  @NonNull
  public final TextView txtAvisoResolucaoMultiplosItens;

  /**
   * The TextInputLayout wrappers are held in their own fields, apart from the TextInputEditText
   * fields above, so each wrapper and its inner edit text can be reached without searching the
   * layout again.
   */
  @NonNull
  public final TextInputLayout txtInputLayoutInicioResolucao;

  @NonNull
  public final TextInputLayout txtInputLayoutKmVeiculo;

  @NonNull
  public final TextInputLayout txtInputLayoutObservacao;

  @NonNull
  public final TextInputLayout txtInputLayoutTerminoResolucao;

  private DialogInformacoesResolucaoItemOsBinding(@NonNull ScrollView rootView,
      @NonNull Button btnCancelar, @NonNull Button btnEnviar,
      @NonNull TextInputEditText edtInicioResolucao, @NonNull TextInputEditText edtKmVeiculo,
      @NonNull TextInputEditText edtObservacao, @NonNull TextInputEditText edtTerminoResolucao,
      @NonNull TextView txtAvisoResolucaoMultiplosItens,
      @NonNull TextInputLayout txtInputLayoutInicioResolucao,
      @NonNull TextInputLayout txtInputLayoutKmVeiculo,
      @NonNull TextInputLayout txtInputLayoutObservacao,
      @NonNull TextInputLayout txtInputLayoutTerminoResolucao) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnEnviar = btnEnviar;
    this.edtInicioResolucao = edtInicioResolucao;
    this.edtKmVeiculo = edtKmVeiculo;
    this.edtObservacao = edtObservacao;
    this.edtTerminoResolucao = edtTerminoResolucao;
    this.txtAvisoResolucaoMultiplosItens = txtAvisoResolucaoMultiplosItens;
    this.txtInputLayoutInicioResolucao = txtInputLayoutInicioResolucao;
    this.txtInputLayoutKmVeiculo = txtInputLayoutKmVeiculo;
    this.txtInputLayoutObservacao = txtInputLayoutObservacao;
    this.txtInputLayoutTerminoResolucao = txtInputLayoutTerminoResolucao;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformacoesResolucaoItemOsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no parent layout params are applied and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformacoesResolucaoItemOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and attaches by hand below, so a non-null
    // parent still supplies layout params and the root view is what gets bound.
    View root = inflater.inflate(R.layout.dialog_informacoes_resolucao_item_os, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one at a time in a fixed order; the labeled block lets any failed lookup
   * jump straight to the error path.
   */
  @NonNull
  public static DialogInformacoesResolucaoItemOsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. For
    // example, if btn_enviar is absent, the second check breaks with id = R.id.btn_enviar, and
    // that is the id the exception reports.
    missingId: {
      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_enviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.edt_inicioResolucao;
      TextInputEditText edtInicioResolucao = ViewBindings.findChildViewById(rootView, id);
      if (edtInicioResolucao == null) {
        break missingId;
      }

      id = R.id.edt_kmVeiculo;
      TextInputEditText edtKmVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (edtKmVeiculo == null) {
        break missingId;
      }

      id = R.id.edt_observacao;
      TextInputEditText edtObservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacao == null) {
        break missingId;
      }

      id = R.id.edt_terminoResolucao;
      TextInputEditText edtTerminoResolucao = ViewBindings.findChildViewById(rootView, id);
      if (edtTerminoResolucao == null) {
        break missingId;
      }

      id = R.id.txt_avisoResolucaoMultiplosItens;
      TextView txtAvisoResolucaoMultiplosItens = ViewBindings.findChildViewById(rootView, id);
      if (txtAvisoResolucaoMultiplosItens == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_inicioResolucao;
      TextInputLayout txtInputLayoutInicioResolucao = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutInicioResolucao == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_kmVeiculo;
      TextInputLayout txtInputLayoutKmVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutKmVeiculo == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_observacao;
      TextInputLayout txtInputLayoutObservacao = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutObservacao == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_terminoResolucao;
      TextInputLayout txtInputLayoutTerminoResolucao = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutTerminoResolucao == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws a ClassCastException if
      // the layout's root is not a ScrollView.
      return new DialogInformacoesResolucaoItemOsBinding((ScrollView) rootView, btnCancelar,
          btnEnviar, edtInicioResolucao, edtKmVeiculo, edtObservacao, edtTerminoResolucao,
          txtAvisoResolucaoMultiplosItens, txtInputLayoutInicioResolucao, txtInputLayoutKmVeiculo,
          txtInputLayoutObservacao, txtInputLayoutTerminoResolucao);
    }
    // getResourceName turns the numeric id into its readable resource name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes bind fail at once, before any half-built binding can be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
