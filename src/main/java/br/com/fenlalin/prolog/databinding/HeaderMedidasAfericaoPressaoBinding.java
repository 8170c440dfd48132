/*
 * Inflates the header_medidas_afericao_pressao layout directly into a parent that the caller must
 * supply, then wraps that parent as the binding's root. No child views are looked up, so the
 * binding only gives access to the container.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class HeaderMedidasAfericaoPressaoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HeaderMedidasAfericaoPressaoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMedidasAfericaoPressaoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so the content lands inside parent, and parent,
    // not a new view, becomes the binding's root.
    inflater.inflate(R.layout.header_medidas_afericao_pressao, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderMedidasAfericaoPressaoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderMedidasAfericaoPressaoBinding(rootView);
  }
}
