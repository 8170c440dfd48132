/*
 * Wraps a segmented-button layout whose root is a LinearLayout with no child views referenced by
 * id. inflate creates it detached, adds it to the parent only when asked and passes it to bind,
 * which only null-checks and casts it.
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

public final class PartialSegmentedButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PartialSegmentedButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSegmentedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSegmentedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.partial_segmented_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSegmentedButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, else ClassCastException.
    return new PartialSegmentedButtonBinding((LinearLayout) rootView);
  }
}
