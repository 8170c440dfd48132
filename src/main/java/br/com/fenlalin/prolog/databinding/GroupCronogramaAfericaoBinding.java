/*
 * Binds the group_cronograma_afericao layout to five typed view fields under a LinearLayout root.
 * inflate builds the tree and hands it to bind; bind checks each id and only then calls the
 * private constructor. Each instance is made for one inflated or passed-in tree and holds
 * references to that tree's views and nothing else.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class GroupCronogramaAfericaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExpandCollapse;

  @NonNull
  public final TextView txtModeloVeiculo;

  @NonNull
  public final TextView txtQtdVeiculos;

  @NonNull
  public final TextView txtStatusModelo;

  /**
   * Typed as plain View, so bind accepts any view class with the id view_indicadorModeloVeiculo;
   * only its absence makes bind fail.
   */
  @NonNull
  public final View viewIndicadorModeloVeiculo;

  private GroupCronogramaAfericaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnExpandCollapse, @NonNull TextView txtModeloVeiculo,
      @NonNull TextView txtQtdVeiculos, @NonNull TextView txtStatusModelo,
      @NonNull View viewIndicadorModeloVeiculo) {
    this.rootView = rootView;
    this.btnExpandCollapse = btnExpandCollapse;
    this.txtModeloVeiculo = txtModeloVeiculo;
    this.txtQtdVeiculos = txtQtdVeiculos;
    this.txtStatusModelo = txtStatusModelo;
    this.viewIndicadorModeloVeiculo = viewIndicadorModeloVeiculo;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCronogramaAfericaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupCronogramaAfericaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but with attachToRoot false gives the root LayoutParams from the
    // parent without adding it. Adding happens only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.group_cronograma_afericao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCronogramaAfericaoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in the order btn_expandCollapse, txt_modeloVeiculo, txt_qtdVeiculos,
      // txt_statusModelo, view_indicadorModeloVeiculo; the first one that returns null decides the
      // id named in the exception.
      id = R.id.btn_expandCollapse;
      ImageView btnExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandCollapse == null) {
        break missingId;
      }

      id = R.id.txt_modeloVeiculo;
      TextView txtModeloVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtModeloVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_qtdVeiculos;
      TextView txtQtdVeiculos = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdVeiculos == null) {
        break missingId;
      }

      id = R.id.txt_statusModelo;
      TextView txtStatusModelo = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusModelo == null) {
        break missingId;
      }

      id = R.id.view_indicadorModeloVeiculo;
      View viewIndicadorModeloVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicadorModeloVeiculo == null) {
        break missingId;
      }

      // Reached only with all five views found; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new GroupCronogramaAfericaoBinding((LinearLayout) rootView, btnExpandCollapse,
          txtModeloVeiculo, txtQtdVeiculos, txtStatusModelo, viewIndicadorModeloVeiculo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
