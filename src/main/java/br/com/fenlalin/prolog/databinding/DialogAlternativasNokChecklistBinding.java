/*
 * Binds a dialog layout with a LinearLayout root: inflate creates it and bind looks up eight
 * required children by id in a fixed order. Through the public fields callers reach the close and
 * legend-info images, two legend layouts, the RecyclerView and the cancel, confirm and title
 * texts. Any missing child stops binding with a NullPointerException naming that id, and a root
 * that is not a LinearLayout fails on the cast when the binding is built.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DialogAlternativasNokChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInfoLegenda;

  @NonNull
  public final LinearLayout layoutLegendaPrioridades;

  @NonNull
  public final LinearLayout layoutParentLegendaPrioridades;

  /**
   * No adapter or layout manager is set here; the RecyclerView is handed over as inflated.
   */
  @NonNull
  public final RecyclerView recyclerAlternativasNok;

  @NonNull
  public final TextView txtCancelar;

  @NonNull
  public final TextView txtConfirmar;

  @NonNull
  public final TextView txtTitle;

  private DialogAlternativasNokChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgInfoLegenda,
      @NonNull LinearLayout layoutLegendaPrioridades,
      @NonNull LinearLayout layoutParentLegendaPrioridades,
      @NonNull RecyclerView recyclerAlternativasNok, @NonNull TextView txtCancelar,
      @NonNull TextView txtConfirmar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgInfoLegenda = imgInfoLegenda;
    this.layoutLegendaPrioridades = layoutLegendaPrioridades;
    this.layoutParentLegendaPrioridades = layoutParentLegendaPrioridades;
    this.recyclerAlternativasNok = recyclerAlternativasNok;
    this.txtCancelar = txtCancelar;
    this.txtConfirmar = txtConfirmar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlternativasNokChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the returned root has no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlternativasNokChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params while leaving the addView below as the
    // only attach step.
    View root = inflater.inflate(R.layout.dialog_alternativas_nok_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlternativasNokChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so with both img_close and txt_title absent the error names
      // img_close.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_infoLegenda;
      ImageView imgInfoLegenda = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoLegenda == null) {
        break missingId;
      }

      id = R.id.layout_legendaPrioridades;
      LinearLayout layoutLegendaPrioridades = ViewBindings.findChildViewById(rootView, id);
      if (layoutLegendaPrioridades == null) {
        break missingId;
      }

      // Both legend layouts are required and checked independently, and the lookup does not depend
      // on how they nest.
      id = R.id.layout_parentLegendaPrioridades;
      LinearLayout layoutParentLegendaPrioridades = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentLegendaPrioridades == null) {
        break missingId;
      }

      id = R.id.recycler_alternativasNok;
      RecyclerView recyclerAlternativasNok = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlternativasNok == null) {
        break missingId;
      }

      id = R.id.txt_cancelar;
      TextView txtCancelar = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelar == null) {
        break missingId;
      }

      id = R.id.txt_confirmar;
      TextView txtConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root itself to be a
      // LinearLayout.
      return new DialogAlternativasNokChecklistBinding((LinearLayout) rootView, imgClose,
          imgInfoLegenda, layoutLegendaPrioridades, layoutParentLegendaPrioridades,
          recyclerAlternativasNok, txtCancelar, txtConfirmar, txtTitle);
    }
    // id still holds the failing view's id, and getResourceName turns it into a package:id/name
    // string for the message, for example ending in id/txt_confirmar when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
