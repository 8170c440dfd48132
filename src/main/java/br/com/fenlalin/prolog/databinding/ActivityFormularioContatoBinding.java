/*
 * Holds typed references to the views of the contact-form layout, so callers use fields instead of
 * repeated id lookups. A caller gets an instance from an inflate overload, which inflates the
 * layout and hands its root to bind, or by calling bind on a root it already has. bind resolves
 * fourteen child views in a fixed order. It then either builds the object, whose fields never
 * change afterwards, or throws and names the first id it could not find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the only way to create an instance. Implementing
 * ViewBinding lets generic code reach the layout through getRoot.
 */
public final class ActivityFormularioContatoBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to LinearLayout in bind and handed out unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtEmpresa;

  @NonNull
  public final TextInputEditText edtMensagem;

  @NonNull
  public final TextInputEditText edtNome;

  @NonNull
  public final TextInputEditText edtTelefone;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Holds the nested binding built from the view found under layout_mensagemEnviada, not that raw
   * view, so its inner views are reached through this object.
   */
  @NonNull
  public final PartialFormularioContatoMensagemEnviadaBinding layoutMensagemEnviada;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEnviarMensagem;

  @NonNull
  public final TextInputLayout txtInputLayoutEmail;

  @NonNull
  public final TextInputLayout txtInputLayoutMensagem;

  @NonNull
  public final TextInputLayout txtInputLayoutNome;

  @NonNull
  public final TextView txtMandeMensagem;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here.
   */
  private ActivityFormularioContatoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtEmpresa,
      @NonNull TextInputEditText edtMensagem, @NonNull TextInputEditText edtNome,
      @NonNull TextInputEditText edtTelefone, @NonNull LinearLayout layoutContent,
      @NonNull PartialFormularioContatoMensagemEnviadaBinding layoutMensagemEnviada,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar,
      @NonNull TextView txtEnviarMensagem, @NonNull TextInputLayout txtInputLayoutEmail,
      @NonNull TextInputLayout txtInputLayoutMensagem, @NonNull TextInputLayout txtInputLayoutNome,
      @NonNull TextView txtMandeMensagem) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtEmpresa = edtEmpresa;
    this.edtMensagem = edtMensagem;
    this.edtNome = edtNome;
    this.edtTelefone = edtTelefone;
    this.layoutContent = layoutContent;
    this.layoutMensagemEnviada = layoutMensagemEnviada;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtEnviarMensagem = txtEnviarMensagem;
    this.txtInputLayoutEmail = txtInputLayoutEmail;
    this.txtInputLayoutMensagem = txtInputLayoutMensagem;
    this.txtInputLayoutNome = txtInputLayoutNome;
    this.txtMandeMensagem = txtMandeMensagem;
  }

  /**
   * Returns the root as LinearLayout rather than plain View, which saves callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Use it when the caller places the returned root
   * itself.
   */
  @NonNull
  public static ActivityFormularioContatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityFormularioContatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root and not the parent. A
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_formulario_contato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception comes when the view is already
    // in the parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException. A view that has
   * the right id but a different class also fails, with ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityFormularioContatoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if edt_email is found but edt_empresa is not, id still holds R.id.edt_empresa
    // when the break runs. The message then ends with a name of the form package:id/edt_empresa.
    missingId: {
      id = R.id.edt_email;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_empresa;
      TextInputEditText edtEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (edtEmpresa == null) {
        break missingId;
      }

      id = R.id.edt_mensagem;
      TextInputEditText edtMensagem = ViewBindings.findChildViewById(rootView, id);
      if (edtMensagem == null) {
        break missingId;
      }

      id = R.id.edt_nome;
      TextInputEditText edtNome = ViewBindings.findChildViewById(rootView, id);
      if (edtNome == null) {
        break missingId;
      }

      id = R.id.edt_telefone;
      TextInputEditText edtTelefone = ViewBindings.findChildViewById(rootView, id);
      if (edtTelefone == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_mensagemEnviada;
      View layoutMensagemEnviada = ViewBindings.findChildViewById(rootView, id);
      if (layoutMensagemEnviada == null) {
        break missingId;
      }
      // Binds the included layout through its own bind and keeps that result for the field.
      PartialFormularioContatoMensagemEnviadaBinding binding_layoutMensagemEnviada = PartialFormularioContatoMensagemEnviadaBinding.bind(layoutMensagemEnviada);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_enviarMensagem;
      TextView txtEnviarMensagem = ViewBindings.findChildViewById(rootView, id);
      if (txtEnviarMensagem == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_email;
      TextInputLayout txtInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_mensagem;
      TextInputLayout txtInputLayoutMensagem = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutMensagem == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_nome;
      TextInputLayout txtInputLayoutNome = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutNome == null) {
        break missingId;
      }

      id = R.id.txt_mandeMensagem;
      TextView txtMandeMensagem = ViewBindings.findChildViewById(rootView, id);
      if (txtMandeMensagem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned a view.
      return new ActivityFormularioContatoBinding((LinearLayout) rootView, edtEmail, edtEmpresa,
          edtMensagem, edtNome, edtTelefone, layoutContent, binding_layoutMensagemEnviada, progress,
          toolbar, txtEnviarMensagem, txtInputLayoutEmail, txtInputLayoutMensagem,
          txtInputLayoutNome, txtMandeMensagem);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
