/*
 * Binds the partial_menu_filter_dashboard layout: a FrameLayout root containing one TextView. Both
 * inflate overloads end in bind on the freshly inflated root. bind can also be used on a view the
 * caller inflated some other way, provided it is a FrameLayout with that child.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialMenuFilterDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtQtdUnidadesSelecionadas;

  private PartialMenuFilterDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtQtdUnidadesSelecionadas) {
    this.rootView = rootView;
    this.txtQtdUnidadesSelecionadas = txtQtdUnidadesSelecionadas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMenuFilterDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMenuFilterDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_menu_filter_dashboard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMenuFilterDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_qtdUnidadesSelecionadas;
      TextView txtQtdUnidadesSelecionadas = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdUnidadesSelecionadas == null) {
        break missingId;
      }

      return new PartialMenuFilterDashboardBinding((FrameLayout) rootView,
          txtQtdUnidadesSelecionadas);
    }
    // Reached only when the text view lookup fails, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
