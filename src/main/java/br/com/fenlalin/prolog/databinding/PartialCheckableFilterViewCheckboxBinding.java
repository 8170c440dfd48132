/*
 * Wraps the partial_checkable_filter_view_checkbox layout, whose root is itself a CheckBox with no
 * child views to look up. The inflate overloads create the view without attaching it, optionally
 * add it to a parent, and pass it to bind, which only null-checks and casts it.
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

public final class PartialCheckableFilterViewCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private PartialCheckableFilterViewCheckboxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCheckableFilterViewCheckboxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialCheckableFilterViewCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets parent supply layout parameters, and the
    // addView call below handles attachment. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.partial_checkable_filter_view_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialCheckableFilterViewCheckboxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a CheckBox.
    return new PartialCheckableFilterViewCheckboxBinding((CheckBox) rootView);
  }
}
