/*
 * Binds the dialog_selecao_motivo_movimento layout, whose root is a FrameLayout, to six typed
 * fields: two Buttons, a ClickToSelectEditText, a ProgressBar, a TextInputLayout and a TextView.
 * inflate creates the tree and delegates to bind. bind checks each child in a fixed order and
 * builds the instance, and getRoot exposes the FrameLayout.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogSelecaoMotivoMovimentoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConcluir;

  @NonNull
  public final ClickToSelectEditText edtSelecaoMotivoMovimento;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout txtInputLayoutSelecaoMotivoMovimento;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, passing views already checked non-null. The edit text and the
   * TextInputLayout are found under separate IDs, so each must exist in the layout on its own.
   */
  private DialogSelecaoMotivoMovimentoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnConcluir,
      @NonNull ClickToSelectEditText edtSelecaoMotivoMovimento, @NonNull ProgressBar progress,
      @NonNull TextInputLayout txtInputLayoutSelecaoMotivoMovimento, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConcluir = btnConcluir;
    this.edtSelecaoMotivoMovimento = edtSelecaoMotivoMovimento;
    this.progress = progress;
    this.txtInputLayoutSelecaoMotivoMovimento = txtInputLayoutSelecaoMotivoMovimento;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecaoMotivoMovimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecaoMotivoMovimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. Attaching happens only through the explicit
    // addView when attachToParent is true, after which bind works on the same root either way.
    View root = inflater.inflate(R.layout.dialog_selecao_motivo_movimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecaoMotivoMovimentoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_concluir;
      Button btnConcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnConcluir == null) {
        break missingId;
      }

      id = R.id.edt_selecaoMotivoMovimento;
      ClickToSelectEditText edtSelecaoMotivoMovimento = ViewBindings.findChildViewById(rootView, id);
      if (edtSelecaoMotivoMovimento == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_selecaoMotivoMovimento;
      TextInputLayout txtInputLayoutSelecaoMotivoMovimento = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutSelecaoMotivoMovimento == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // FrameLayout here must match the layout's root element. Any other root type throws
      // ClassCastException, and only once all six lookups have passed.
      return new DialogSelecaoMotivoMovimentoBinding((FrameLayout) rootView, btnCancelar, btnConcluir,
          edtSelecaoMotivoMovimento, progress, txtInputLayoutSelecaoMotivoMovimento, txtTitle);
    }
    // Reached only through a break. For example, with btn_cancelar and btn_concluir present but
    // edt_selecaoMotivoMovimento absent, id names that third entry and the message ends with its
    // package:id/ resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
