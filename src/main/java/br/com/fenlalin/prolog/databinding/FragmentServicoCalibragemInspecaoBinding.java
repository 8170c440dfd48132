/*
 * Binds the fragment_servico_calibragem_inspecao layout, whose root is a FrameLayout, to nine
 * required child views held in public final fields. Both inflate methods create the tree and hand
 * it to bind. bind checks each view in a fixed order and either builds the binding with all of
 * them or throws, naming the first absent id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.DefaultOptionSpinner;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoPneuView;

public final class FragmentServicoCalibragemInspecaoBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the inflated root to this class, so the layout's root
   * element must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoxMedicaoPneuView boxPressao;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as DefaultOptionSpinner, so the view under spn_alternativasInspecao must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DefaultOptionSpinner spnAlternativasInspecao;

  @NonNull
  public final TextView txtMinimoAceitavel;

  @NonNull
  public final TextView txtNenhumaAlternativa;

  @NonNull
  public final TextView txtNumPneu;

  @NonNull
  public final TextView txtPressaoUltimaAfericao;

  @NonNull
  public final VehicleView vehicleView;

  private FragmentServicoCalibragemInspecaoBinding(@NonNull FrameLayout rootView,
      @NonNull BoxMedicaoPneuView boxPressao, @NonNull ErrorView errorView,
      @NonNull LinearLayout layoutContent,
      @NonNull DefaultOptionSpinner spnAlternativasInspecao, @NonNull TextView txtMinimoAceitavel,
      @NonNull TextView txtNenhumaAlternativa, @NonNull TextView txtNumPneu,
      @NonNull TextView txtPressaoUltimaAfericao, @NonNull VehicleView vehicleView) {
    this.rootView = rootView;
    this.boxPressao = boxPressao;
    this.errorView = errorView;
    this.layoutContent = layoutContent;
    this.spnAlternativasInspecao = spnAlternativasInspecao;
    this.txtMinimoAceitavel = txtMinimoAceitavel;
    this.txtNenhumaAlternativa = txtNenhumaAlternativa;
    this.txtNumPneu = txtNumPneu;
    this.txtPressaoUltimaAfericao = txtPressaoUltimaAfericao;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentServicoCalibragemInspecaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicoCalibragemInspecaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent only supplies layout params. Attachment is
    // done by addView on the next lines, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_servico_calibragem_inspecao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicoCalibragemInspecaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing id: if
    // txt_numPneu is the first absent view, the message ends in id/txt_numPneu even when later
    // views are absent too.
    missingId: {
      id = R.id.box_pressao;
      BoxMedicaoPneuView boxPressao = ViewBindings.findChildViewById(rootView, id);
      if (boxPressao == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.spn_alternativasInspecao;
      DefaultOptionSpinner spnAlternativasInspecao = ViewBindings.findChildViewById(rootView, id);
      if (spnAlternativasInspecao == null) {
        break missingId;
      }

      id = R.id.txt_minimoAceitavel;
      TextView txtMinimoAceitavel = ViewBindings.findChildViewById(rootView, id);
      if (txtMinimoAceitavel == null) {
        break missingId;
      }

      id = R.id.txt_nenhumaAlternativa;
      TextView txtNenhumaAlternativa = ViewBindings.findChildViewById(rootView, id);
      if (txtNenhumaAlternativa == null) {
        break missingId;
      }

      id = R.id.txt_numPneu;
      TextView txtNumPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtNumPneu == null) {
        break missingId;
      }

      id = R.id.txt_pressaoUltimaAfericao;
      TextView txtPressaoUltimaAfericao = ViewBindings.findChildViewById(rootView, id);
      if (txtPressaoUltimaAfericao == null) {
        break missingId;
      }

      id = R.id.vehicleView;
      VehicleView vehicleView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field of the result is null.
      return new FragmentServicoCalibragemInspecaoBinding((FrameLayout) rootView, boxPressao,
          errorView, layoutContent, spnAlternativasInspecao, txtMinimoAceitavel,
          txtNenhumaAlternativa, txtNumPneu, txtPressaoUltimaAfericao, vehicleView);
    }
    // getResourceName gives the package:type/entry name for the failing id, and the failure is
    // thrown as a NullPointerException that carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
