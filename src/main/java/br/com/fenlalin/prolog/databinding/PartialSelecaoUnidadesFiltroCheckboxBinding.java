/*
 * Wraps the partial_selecao_unidades_filtro_checkbox layout, whose root is a CheckBox with no
 * bound children, so binding is just a null check and a cast. Both inflate overloads end in bind,
 * and the one-argument form inflates without a parent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class PartialSelecaoUnidadesFiltroCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private PartialSelecaoUnidadesFiltroCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSelecaoUnidadesFiltroCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSelecaoUnidadesFiltroCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the CheckBox rather than the parent, while a non-null
    // parent still supplies layout params. Attaching is then done explicitly.
    View root = inflater.inflate(R.layout.partial_selecao_unidades_filtro_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSelecaoUnidadesFiltroCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a CheckBox fails here with ClassCastException.
    return new PartialSelecaoUnidadesFiltroCheckboxBinding((CheckBox) rootView);
  }
}
