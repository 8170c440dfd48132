/*
 * Wraps a layout whose root is itself an IndicadorAcumuladoView, so the binding holds only that
 * one view and looks up no children. Both inflate overloads end in bind, which only null-checks
 * and casts.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.entrega.indicadores.IndicadorAcumuladoView;

public final class PartialIndicadorViewBinding implements ViewBinding {
  @NonNull
  private final IndicadorAcumuladoView rootView;

  private PartialIndicadorViewBinding(@NonNull IndicadorAcumuladoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IndicadorAcumuladoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialIndicadorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialIndicadorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // otherwise parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.partial_indicador_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialIndicadorViewBinding bind(@NonNull View rootView) {
    // Checked at run time because the annotation does not stop a null argument. A root of another
    // type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialIndicadorViewBinding((IndicadorAcumuladoView) rootView);
  }
}
