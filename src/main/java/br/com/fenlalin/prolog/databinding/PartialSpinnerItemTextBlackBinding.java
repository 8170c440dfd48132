/*
 * Wraps the partial_spinner_item_text_black layout, whose root is a single TextView that also
 * serves as text1. inflate creates that layout and passes its root to bind. bind validates only
 * that the view is non-null and is a TextView.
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

public final class PartialSpinnerItemTextBlackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private PartialSpinnerItemTextBlackBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSpinnerItemTextBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSpinnerItemTextBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_spinner_item_text_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSpinnerItemTextBlackBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is "rootView", before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so there is no id to look up; a view of another type
    // raises a ClassCastException.
    TextView text1 = (TextView) rootView;

    // getRoot and text1 both return the same object.
    return new PartialSpinnerItemTextBlackBinding((TextView) rootView, text1);
  }
}
