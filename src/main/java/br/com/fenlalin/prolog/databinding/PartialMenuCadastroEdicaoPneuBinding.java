/*
 * Binds the partial_menu_cadastro_edicao_pneu layout, whose root is a LinearLayout holding an
 * ImageView and a TextView. Both inflate overloads inflate a detached view and funnel into bind,
 * which looks up the two children and then casts the root.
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

public final class PartialMenuCadastroEdicaoPneuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditarSalvarPneu;

  @NonNull
  public final TextView txtEditarSalvarPneu;

  private PartialMenuCadastroEdicaoPneuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditarSalvarPneu, @NonNull TextView txtEditarSalvarPneu) {
    this.rootView = rootView;
    this.imgEditarSalvarPneu = imgEditarSalvarPneu;
    this.txtEditarSalvarPneu = txtEditarSalvarPneu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMenuCadastroEdicaoPneuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone view: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMenuCadastroEdicaoPneuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when the caller wants attaching, so the inflater can still
    // take layout params from parent while addView below does the actual attaching; the inflated
    // root is returned either way.
    View root = inflater.inflate(R.layout.partial_menu_cadastro_edicao_pneu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMenuCadastroEdicaoPneuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_editarSalvarPneu;
      ImageView imgEditarSalvarPneu = ViewBindings.findChildViewById(rootView, id);
      if (imgEditarSalvarPneu == null) {
        break missingId;
      }

      id = R.id.txt_editarSalvarPneu;
      TextView txtEditarSalvarPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtEditarSalvarPneu == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type fails here with
      // ClassCastException, after both children were already found.
      return new PartialMenuCadastroEdicaoPneuBinding((LinearLayout) rootView, imgEditarSalvarPneu,
          txtEditarSalvarPneu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
