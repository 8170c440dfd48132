/*
 * Binds a layout whose root is itself the only view: a single TextView, exposed both as the root
 * and as text1. bind does no id lookup and only casts the given view, so a binding exists for any
 * non-null TextView.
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

public final class PartialSpinnerDropdownItemTextBlackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private PartialSpinnerDropdownItemTextBlackBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSpinnerDropdownItemTextBlackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSpinnerDropdownItemTextBlackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_spinner_dropdown_item_text_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSpinnerDropdownItemTextBlackBinding bind(@NonNull View rootView) {
    // Explicit null check, giving a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: text1 is the root itself, so a root that is not a TextView fails here with
    // a ClassCastException.
    TextView text1 = (TextView) rootView;

    // Both fields end up holding the same object.
    return new PartialSpinnerDropdownItemTextBlackBinding((TextView) rootView, text1);
  }
}
