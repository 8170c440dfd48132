/*
 * Holds typed references to the two TextViews of the group_produtividade_consolidado layout, whose
 * root is a LinearLayout. Callers inflate through either inflate overload or pass an existing root
 * to bind. Every path ends in bind, which builds the binding only when both views are found.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class GroupProdutividadeConsolidadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFuncao;

  @NonNull
  public final TextView txtTotalColaboradores;

  private GroupProdutividadeConsolidadoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtFuncao, @NonNull TextView txtTotalColaboradores) {
    this.rootView = rootView;
    this.txtFuncao = txtFuncao;
    this.txtTotalColaboradores = txtTotalColaboradores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupProdutividadeConsolidadoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupProdutividadeConsolidadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_produtividade_consolidado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupProdutividadeConsolidadoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.txt_funcao;
      TextView txtFuncao = ViewBindings.findChildViewById(rootView, id);
      if (txtFuncao == null) {
        break missingId;
      }

      // Reaching here means txt_funcao was found. If this lookup fails, id still holds
      // R.id.txt_totalColaboradores, and that is the name the exception below reports.
      id = R.id.txt_totalColaboradores;
      TextView txtTotalColaboradores = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalColaboradores == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws.
      return new GroupProdutividadeConsolidadoBinding((LinearLayout) rootView, txtFuncao,
          txtTotalColaboradores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
