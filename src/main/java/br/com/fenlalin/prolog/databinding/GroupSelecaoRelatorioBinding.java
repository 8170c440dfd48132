/*
 * Holds typed references to the three TextViews of the group_selecao_relatorio layout, whose root
 * is a LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * checks the views in a fixed order and throws on the first one missing instead of returning a
 * partial binding.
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

public final class GroupSelecaoRelatorioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCategoriaRelatorios;

  @NonNull
  public final TextView txtQtdNovosRelatorios;

  @NonNull
  public final TextView txtQtdRelatorios;

  private GroupSelecaoRelatorioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCategoriaRelatorios, @NonNull TextView txtQtdNovosRelatorios,
      @NonNull TextView txtQtdRelatorios) {
    this.rootView = rootView;
    this.txtCategoriaRelatorios = txtCategoriaRelatorios;
    this.txtQtdNovosRelatorios = txtQtdNovosRelatorios;
    this.txtQtdRelatorios = txtQtdRelatorios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSelecaoRelatorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSelecaoRelatorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the layout parameters come from parent's type.
    // Attachment happens only through the addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.group_selecao_relatorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSelecaoRelatorioBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.txt_categoriaRelatorios;
      TextView txtCategoriaRelatorios = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoriaRelatorios == null) {
        break missingId;
      }

      id = R.id.txt_qtdNovosRelatorios;
      TextView txtQtdNovosRelatorios = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdNovosRelatorios == null) {
        break missingId;
      }

      // Last of the three lookups: the binding is built only after txt_categoriaRelatorios,
      // txt_qtdNovosRelatorios and this view have all returned non-null.
      id = R.id.txt_qtdRelatorios;
      TextView txtQtdRelatorios = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdRelatorios == null) {
        break missingId;
      }

      return new GroupSelecaoRelatorioBinding((LinearLayout) rootView, txtCategoriaRelatorios,
          txtQtdNovosRelatorios, txtQtdRelatorios);
    }
    // Reached only through a break; id holds the ID that failed, and getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
