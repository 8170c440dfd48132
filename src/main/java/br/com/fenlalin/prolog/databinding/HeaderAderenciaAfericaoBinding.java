/*
 * Wraps the header_aderencia_afericao layout, whose root is a LinearLayout with no child views
 * referenced by ID, so the binding holds only that root. Both inflate overloads go through bind,
 * which only checks for null and casts.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class HeaderAderenciaAfericaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderAderenciaAfericaoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAderenciaAfericaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAderenciaAfericaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_aderencia_afericao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAderenciaAfericaoBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but a caller can still pass null at run time. This
    // check throws an exception naming the parameter rather than storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderAderenciaAfericaoBinding((LinearLayout) rootView);
  }
}
