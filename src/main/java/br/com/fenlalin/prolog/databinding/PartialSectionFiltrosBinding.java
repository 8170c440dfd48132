/*
 * Binds the partial_section_filtros layout, whose root is a single TextView. That same view is
 * exposed both as the root and as txtSectionTitle, and there are no child lookups.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class PartialSectionFiltrosBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSectionTitle;

  private PartialSectionFiltrosBinding(@NonNull TextView rootView,
      @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSectionFiltrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSectionFiltrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added to the parent only when attachToParent
    // is true. A null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.partial_section_filtros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSectionFiltrosBinding bind(@NonNull View rootView) {
    // An explicit check that throws a NullPointerException with the message "rootView" before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done because the title is the root view itself. A root that is not a
    // TextView fails here with ClassCastException.
    TextView txtSectionTitle = (TextView) rootView;

    // Both constructor arguments are the same object, so getRoot() and txtSectionTitle always
    // refer to one view.
    return new PartialSectionFiltrosBinding((TextView) rootView, txtSectionTitle);
  }
}
