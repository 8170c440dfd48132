/*
 * Holds direct references to the views of the fragment_autenticacao_marcacao_intervalo layout,
 * whose root is a FrameLayout. Callers get an instance from inflate, which inflates the layout and
 * hands its root to bind, or they call bind on a view that is already inflated. bind looks up
 * eight child views by resource ID in a fixed order. It stops at the first one that is absent and
 * throws a NullPointerException naming that ID. Every field is final, so an instance keeps
 * pointing at the same views for as long as it lives.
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

public final class FragmentAutenticacaoMarcacaoIntervaloBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which gives callers the FrameLayout type
   * instead of a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnContinuar;

  @NonNull
  public final TextInputEditText edtCpf;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextInputLayout inptxtCpf;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtConfiguradoUnidade;

  @NonNull
  public final TextView txtVerColaboradoresComAcesso;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * returned a view; none of the fields can therefore be null.
   */
  private FragmentAutenticacaoMarcacaoIntervaloBinding(@NonNull FrameLayout rootView,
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

  @NonNull
  public static FragmentAutenticacaoMarcacaoIntervaloBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to read layout parameters from, and the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutenticacaoMarcacaoIntervaloBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind needs. The root is then added to the parent by hand. Passing
    // attachToParent as true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_autenticacao_marcacao_intervalo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutenticacaoMarcacaoIntervaloBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup
    // failed, and the message can name it.
    int id;
    // Any break jumps past the return to the throw below. For example, if btn_continuar is found
    // but edt_cpf is not, id equals R.id.edt_cpf when the block exits, and the exception names
    // edt_cpf.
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

      // The cast assumes rootView is the layout's FrameLayout root; any other view type throws
      // ClassCastException here, after all eight lookups succeed.
      return new FragmentAutenticacaoMarcacaoIntervaloBinding((FrameLayout) rootView, btnContinuar,
          edtCpf, errorView, inptxtCpf, layoutContent, progress, txtConfiguradoUnidade,
          txtVerColaboradoresComAcesso);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
