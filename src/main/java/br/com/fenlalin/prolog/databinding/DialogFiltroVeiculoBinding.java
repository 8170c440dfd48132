/*
 * Gives typed access to the views of the vehicle filter dialog: a ScrollView root, three buttons,
 * a plate picker, three linear layouts, a progress bar, two spinners and a text input layout.
 * Callers get an instance only through inflate or bind. inflate builds the view tree from the
 * dialog_filtro_veiculo layout and hands its root to bind. bind resolves each of the eleven
 * children by ID and builds the object only when all of them are present. All fields are final, so
 * each instance stays tied to the tree it was bound from.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ClickToSelectEditText;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;

import com.google.android.material.textfield.TextInputLayout;

public final class DialogFiltroVeiculoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot typed as ScrollView rather than
   * plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnFiltrar;

  @NonNull
  public final Button btnFiltroDefault;

  @NonNull
  public final ClickToSelectEditText clickToSelectPlaca;

  @NonNull
  public final LinearLayout layoutPlaca;

  @NonNull
  public final LinearLayout layoutTipoVeiculo;

  @NonNull
  public final LinearLayout layoutUnidade;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final DefaultOptionSpinner spnTipoVeiculo;

  @NonNull
  public final DefaultOptionSpinner spnUnidade;

  @NonNull
  public final TextInputLayout txtInputLayoutCustomField;

  /**
   * Private so that instances come only from bind, which has already checked each view for null
   * before this runs.
   */
  private DialogFiltroVeiculoBinding(@NonNull ScrollView rootView, @NonNull Button btnCancelar,
      @NonNull Button btnFiltrar, @NonNull Button btnFiltroDefault,
      @NonNull ClickToSelectEditText clickToSelectPlaca, @NonNull LinearLayout layoutPlaca,
      @NonNull LinearLayout layoutTipoVeiculo, @NonNull LinearLayout layoutUnidade,
      @NonNull ProgressBar progress, @NonNull DefaultOptionSpinner spnTipoVeiculo,
      @NonNull DefaultOptionSpinner spnUnidade, @NonNull TextInputLayout txtInputLayoutCustomField) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnFiltrar = btnFiltrar;
    this.btnFiltroDefault = btnFiltroDefault;
    this.clickToSelectPlaca = clickToSelectPlaca;
    this.layoutPlaca = layoutPlaca;
    this.layoutTipoVeiculo = layoutTipoVeiculo;
    this.layoutUnidade = layoutUnidade;
    this.progress = progress;
    this.spnTipoVeiculo = spnTipoVeiculo;
    this.spnUnidade = spnUnidade;
    this.txtInputLayoutCustomField = txtInputLayoutCustomField;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFiltroVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so with LayoutInflater the root's layout attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFiltroVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the returned View is the layout's own root rather than the parent, and
    // does any attaching itself below; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_filtro_veiculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child below rootView in the listed order, then casts rootView to ScrollView, so a
   * root of another type throws ClassCastException even when every child was found.
   */
  @NonNull
  public static DialogFiltroVeiculoBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call; id still
    // holds that lookup's resource. For example, if both btn_filtrar and progress are absent,
    // lookup stops at btn_filtrar and only that name is reported.
    missingId: {
      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_filtrar;
      Button btnFiltrar = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltrar == null) {
        break missingId;
      }

      id = R.id.btn_filtroDefault;
      Button btnFiltroDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltroDefault == null) {
        break missingId;
      }

      id = R.id.clickToSelect_placa;
      ClickToSelectEditText clickToSelectPlaca = ViewBindings.findChildViewById(rootView, id);
      if (clickToSelectPlaca == null) {
        break missingId;
      }

      id = R.id.layout_placa;
      LinearLayout layoutPlaca = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaca == null) {
        break missingId;
      }

      id = R.id.layout_tipoVeiculo;
      LinearLayout layoutTipoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTipoVeiculo == null) {
        break missingId;
      }

      id = R.id.layout_unidade;
      LinearLayout layoutUnidade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnidade == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spn_tipoVeiculo;
      DefaultOptionSpinner spnTipoVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (spnTipoVeiculo == null) {
        break missingId;
      }

      id = R.id.spn_unidade;
      DefaultOptionSpinner spnUnidade = ViewBindings.findChildViewById(rootView, id);
      if (spnUnidade == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_customField;
      TextInputLayout txtInputLayoutCustomField = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutCustomField == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new DialogFiltroVeiculoBinding((ScrollView) rootView, btnCancelar, btnFiltrar,
          btnFiltroDefault, clickToSelectPlaca, layoutPlaca, layoutTipoVeiculo, layoutUnidade,
          progress, spnTipoVeiculo, spnUnidade, txtInputLayoutCustomField);
    }
    // Turns the numeric ID into its full resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
