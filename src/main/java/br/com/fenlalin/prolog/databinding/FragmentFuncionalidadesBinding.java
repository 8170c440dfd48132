/*
 * Wraps a layout whose root view is itself a RecyclerView with no child ids to resolve. Both
 * inflate overloads end in bind, which only checks the argument and casts it.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class FragmentFuncionalidadesBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  /**
   * Takes only the root, because the layout exposes no child views.
   */
  private FragmentFuncionalidadesBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuncionalidadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuncionalidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_funcionalidades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuncionalidadesBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView before the cast, and casting null succeeds. So
    // without this check, a null argument would give a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    return new FragmentFuncionalidadesBinding((RecyclerView) rootView);
  }
}
