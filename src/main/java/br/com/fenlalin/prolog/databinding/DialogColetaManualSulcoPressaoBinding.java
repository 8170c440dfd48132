/*
 * Exposes the views of the dialog_coleta_manual_sulco_pressao layout: two buttons, a
 * ColetaManualSulcoPressaoEditText, an input container, a NumericKeyboard and four text views
 * under a LinearLayout root. Callers get an instance only through inflate or bind; inflate builds
 * the tree detached, optionally attaches it, then delegates to bind. bind resolves the nine
 * children by id one after another and stops at the first null with a NullPointerException
 * carrying that view's resource name. Because the lookup is generic, a view of the wrong class
 * under one of these ids fails with ClassCastException instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.coletamanual.ColetaManualSulcoPressaoEditText;

import com.bridedor.numerickeyboard.NumericKeyboard;

public final class DialogColetaManualSulcoPressaoBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelarColeta;

  @NonNull
  public final Button btnConfirmarColeta;

  @NonNull
  public final ColetaManualSulcoPressaoEditText edtColetaManual;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final NumericKeyboard numericKeyboard;

  @NonNull
  public final TextView txtSufixoTipoColetaManual;

  @NonNull
  public final TextView txtTipoColetaManual;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValorAnterior;

  /**
   * Private; bind is the only caller and passes the views in the same order as its lookups, after
   * checking each for null.
   */
  private DialogColetaManualSulcoPressaoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelarColeta, @NonNull Button btnConfirmarColeta,
      @NonNull ColetaManualSulcoPressaoEditText edtColetaManual, @NonNull LinearLayout layoutInput,
      @NonNull NumericKeyboard numericKeyboard, @NonNull TextView txtSufixoTipoColetaManual,
      @NonNull TextView txtTipoColetaManual, @NonNull TextView txtTitle,
      @NonNull TextView txtValorAnterior) {
    this.rootView = rootView;
    this.btnCancelarColeta = btnCancelarColeta;
    this.btnConfirmarColeta = btnConfirmarColeta;
    this.edtColetaManual = edtColetaManual;
    this.layoutInput = layoutInput;
    this.numericKeyboard = numericKeyboard;
    this.txtSufixoTipoColetaManual = txtSufixoTipoColetaManual;
    this.txtTipoColetaManual = txtTipoColetaManual;
    this.txtTitle = txtTitle;
    this.txtValorAnterior = txtValorAnterior;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColetaManualSulcoPressaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColetaManualSulcoPressaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts to
    // LinearLayout; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_coleta_manual_sulco_pressao, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColetaManualSulcoPressaoBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_cancelarColeta;
      Button btnCancelarColeta = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarColeta == null) {
        break missingId;
      }

      id = R.id.btn_confirmarColeta;
      Button btnConfirmarColeta = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmarColeta == null) {
        break missingId;
      }

      id = R.id.edt_coletaManual;
      // findChildViewById is generic, so the result is cast to ColetaManualSulcoPressaoEditText on
      // assignment; a view of another class under this id throws ClassCastException rather than
      // breaking out.
      ColetaManualSulcoPressaoEditText edtColetaManual = ViewBindings.findChildViewById(rootView, id);
      if (edtColetaManual == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.numericKeyboard;
      // The same assignment cast applies to the library NumericKeyboard type.
      NumericKeyboard numericKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numericKeyboard == null) {
        break missingId;
      }

      id = R.id.txt_sufixoTipoColetaManual;
      TextView txtSufixoTipoColetaManual = ViewBindings.findChildViewById(rootView, id);
      if (txtSufixoTipoColetaManual == null) {
        break missingId;
      }

      id = R.id.txt_tipoColetaManual;
      TextView txtTipoColetaManual = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoColetaManual == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_valorAnterior;
      TextView txtValorAnterior = ViewBindings.findChildViewById(rootView, id);
      if (txtValorAnterior == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views; the root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new DialogColetaManualSulcoPressaoBinding((LinearLayout) rootView, btnCancelarColeta,
          btnConfirmarColeta, edtColetaManual, layoutInput, numericKeyboard,
          txtSufixoTipoColetaManual, txtTipoColetaManual, txtTitle, txtValorAnterior);
    }
    // Resolves the id to its resource name for the message; with several views absent, the
    // earliest in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
