/*
 * Gives typed access to the item_movimentacao_pneu layout, whose root is itself a TireView with no
 * children to look up. bind null-checks the root and casts it. getRoot then returns it as a
 * TireView, so callers need no cast of their own.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.TireView;

public final class ItemMovimentacaoPneuBinding implements ViewBinding {
  @NonNull
  private final TireView rootView;

  private ItemMovimentacaoPneuBinding(@NonNull TireView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TireView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovimentacaoPneuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovimentacaoPneuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movimentacao_pneu, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovimentacaoPneuBinding bind(@NonNull View rootView) {
    // This explicit check stands in for child lookups, because this layout has none.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TireView.
    return new ItemMovimentacaoPneuBinding((TireView) rootView);
  }
}
