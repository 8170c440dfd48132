/*
 * Inflates the header_medidas_afericao_sulco layout straight into the given parent and returns a
 * binding whose root is that parent, because the inflated content is added into it rather than
 * kept as a separate view.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class HeaderMedidasAfericaoSulcoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HeaderMedidasAfericaoSulcoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMedidasAfericaoSulcoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be optional here: the layout is attached into it and it becomes the root, so
    // null is rejected at once with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.header_medidas_afericao_sulco, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderMedidasAfericaoSulcoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderMedidasAfericaoSulcoBinding(rootView);
  }
}
