/*
 * Binds R.layout.fragment_selecao_relatorio, whose root is itself the only bound view, an
 * ExpandableListView. No child lookups happen, so bind only checks for null and casts.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class FragmentSelecaoRelatorioBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  private FragmentSelecaoRelatorioBinding(@NonNull ExpandableListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelecaoRelatorioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelecaoRelatorioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the view is added below when requested, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_selecao_relatorio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelecaoRelatorioBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly despite the @NonNull annotation, naming the parameter in the
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's type is not ExpandableListView.
    return new FragmentSelecaoRelatorioBinding((ExpandableListView) rootView);
  }
}
