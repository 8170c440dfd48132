/*
 * Binds fragment_autenticacao_checklist, a FrameLayout holding a scrolling form with a CPF input
 * field and a continue button, plus two text views, a progress bar and an error view. inflate
 * builds the layout and passes it to bind, which resolves all eight children in order and throws
 * for the first absent one. Otherwise each field is filled once and never changes.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAutenticacaoChecklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContinuar;

  /**
   * The edit text and its TextInputLayout (inptxtCpf) are bound as two separate fields under two
   * ids, and bind requires both.
   */
  @NonNull
  public final TextInputEditText edtCpf;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextInputLayout inptxtCpf;

  /**
   * Here layoutContent is a ScrollView, unlike the LinearLayout bound under the same id in the
   * detail layout; each field's type follows the view class in its own layout.
   */
  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtConfiguradoUnidade;

  @NonNull
  public final TextView txtVerColaboradoresComAcesso;

  private FragmentAutenticacaoChecklistBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnContinuar, @NonNull TextInputEditText edtCpf, @NonNull ErrorView errorView,
      @NonNull TextInputLayout inptxtCpf, @NonNull ScrollView layoutContent,
      @NonNull ProgressBar progress, @NonNull TextView txtConfiguradoUnidade,
      @NonNull TextView txtVerColaboradoresComAcesso) {
    this.rootView = rootView;
    this.btnContinuar = btnContinuar;
    this.edtCpf = edtCpf;
    this.errorView = errorView;
    this.inptxtCpf = inptxtCpf;
    this.layoutContent = layoutContent;
    this.progress = progress;
    this.txtConfiguradoUnidade = txtConfiguradoUnidade;
    this.txtVerColaboradoresComAcesso = txtVerColaboradoresComAcesso;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAutenticacaoChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutenticacaoChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the FrameLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_autenticacao_checklist, parent, false);
    // A null parent with attachToParent true throws NullPointerException at this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the eight lookups sets id first; for example, if btn_continuar is missing, the first
   * step breaks, id is R.id.btn_continuar, and the message names it without trying the remaining
   * seven.
   */
  @NonNull
  public static FragmentAutenticacaoChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_continuar;
      Button btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.edt_cpf;
      TextInputEditText edtCpf = ViewBindings.findChildViewById(rootView, id);
      if (edtCpf == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.inptxt_cpf;
      TextInputLayout inptxtCpf = ViewBindings.findChildViewById(rootView, id);
      if (inptxtCpf == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_configuradoUnidade;
      TextView txtConfiguradoUnidade = ViewBindings.findChildViewById(rootView, id);
      if (txtConfiguradoUnidade == null) {
        break missingId;
      }

      id = R.id.txt_verColaboradoresComAcesso;
      TextView txtVerColaboradoresComAcesso = ViewBindings.findChildViewById(rootView, id);
      if (txtVerColaboradoresComAcesso == null) {
        break missingId;
      }

      // All eight children were found; the root cast to FrameLayout is the last check and throws
      // ClassCastException for any other root type.
      return new FragmentAutenticacaoChecklistBinding((FrameLayout) rootView, btnContinuar, edtCpf,
          errorView, inptxtCpf, layoutContent, progress, txtConfiguradoUnidade,
          txtVerColaboradoresComAcesso);
    }
    // Resolves the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
