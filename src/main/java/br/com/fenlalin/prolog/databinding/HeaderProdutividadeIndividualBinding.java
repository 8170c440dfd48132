/*
 * Wraps the header_produtividade_individual layout, whose root is a single Button, so the binding
 * has no child views and getRoot returns that Button. Both inflate overloads go through bind,
 * which rejects null and casts the root to Button.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class HeaderProdutividadeIndividualBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private HeaderProdutividadeIndividualBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderProdutividadeIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProdutividadeIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_produtividade_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderProdutividadeIndividualBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a Button.
    return new HeaderProdutividadeIndividualBinding((Button) rootView);
  }
}
