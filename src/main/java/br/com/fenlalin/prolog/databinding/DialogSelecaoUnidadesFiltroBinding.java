/*
 * Binds the dialog_selecao_unidades_filtro layout to nine typed fields: two Buttons, two
 * LinearLayouts, two FlexboxLayouts, a ProgressBar and two TextViews. inflate creates the tree and
 * passes it to bind, which resolves each ID and then builds the instance through the private
 * constructor. getRoot returns the LinearLayout root. The FlexboxLayout fields come from the
 * flexbox library and are bound like any other view.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.flexbox.FlexboxLayout;

public final class DialogSelecaoUnidadesFiltroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAplicar;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as FlexboxLayout, so the layout_regionaisCheckboxes element must be that class or a
   * subclass. findChildViewById's generic return is cast to the declared type when assigned.
   */
  @NonNull
  public final FlexboxLayout layoutRegionaisCheckboxes;

  @NonNull
  public final LinearLayout layoutUnidades;

  @NonNull
  public final FlexboxLayout layoutUnidadesCheckboxes;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtRemoverFiltros;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private and only called from bind. Two LinearLayout and two FlexboxLayout parameters sit side
   * by side, so their order must keep matching bind's call or the fields point at the wrong
   * containers.
   */
  private DialogSelecaoUnidadesFiltroBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAplicar, @NonNull Button btnCancelar, @NonNull LinearLayout layoutContent,
      @NonNull FlexboxLayout layoutRegionaisCheckboxes, @NonNull LinearLayout layoutUnidades,
      @NonNull FlexboxLayout layoutUnidadesCheckboxes, @NonNull ProgressBar progress,
      @NonNull TextView txtRemoverFiltros, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAplicar = btnAplicar;
    this.btnCancelar = btnCancelar;
    this.layoutContent = layoutContent;
    this.layoutRegionaisCheckboxes = layoutRegionaisCheckboxes;
    this.layoutUnidades = layoutUnidades;
    this.layoutUnidadesCheckboxes = layoutUnidadesCheckboxes;
    this.progress = progress;
    this.txtRemoverFiltros = txtRemoverFiltros;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecaoUnidadesFiltroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecaoUnidadesFiltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if any, only lends layout params, and attaching is
    // done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selecao_unidades_filtro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecaoUnidadesFiltroBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Nine lookups run in field order. The first null breaks out with id still set to it, so the
    // message below names exactly one missing view even if several are absent.
    missingId: {
      id = R.id.btn_aplicar;
      Button btnAplicar = ViewBindings.findChildViewById(rootView, id);
      if (btnAplicar == null) {
        break missingId;
      }

      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_regionaisCheckboxes;
      FlexboxLayout layoutRegionaisCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegionaisCheckboxes == null) {
        break missingId;
      }

      id = R.id.layout_unidades;
      LinearLayout layoutUnidades = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnidades == null) {
        break missingId;
      }

      id = R.id.layout_unidadesCheckboxes;
      FlexboxLayout layoutUnidadesCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnidadesCheckboxes == null) {
        break missingId;
      }

      // R.id.progress and R.id.txt_title are also used by other dialogs. The search is confined to
      // this rootView, so only this tree's views are matched.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_removerFiltros;
      TextView txtRemoverFiltros = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoverFiltros == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the nine children are found; a root element of
      // another type throws ClassCastException here.
      return new DialogSelecaoUnidadesFiltroBinding((LinearLayout) rootView, btnAplicar, btnCancelar,
          layoutContent, layoutRegionaisCheckboxes, layoutUnidades, layoutUnidadesCheckboxes,
          progress, txtRemoverFiltros, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
