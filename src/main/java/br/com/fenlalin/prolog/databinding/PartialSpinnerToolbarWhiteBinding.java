/*
 * Binds a layout whose root is a single Spinner and which exposes no child views, so the binding
 * holds only that root. inflate builds the view detached and, when asked, adds it to the parent
 * before bind casts it.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class PartialSpinnerToolbarWhiteBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  private PartialSpinnerToolbarWhiteBinding(@NonNull Spinner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSpinnerToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSpinnerToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the view for that parent without adding it;
    // addView below does the attaching, once.
    View root = inflater.inflate(R.layout.partial_spinner_toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSpinnerToolbarWhiteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialSpinnerToolbarWhiteBinding((Spinner) rootView);
  }
}
