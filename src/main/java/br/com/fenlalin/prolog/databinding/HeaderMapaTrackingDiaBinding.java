/*
 * Wraps the header_mapa_tracking_dia layout, whose root is a LinearLayout. No child views are
 * referenced, so the binding exposes only that root through getRoot, and bind does nothing beyond
 * a null check and a cast.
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

public final class HeaderMapaTrackingDiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderMapaTrackingDiaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMapaTrackingDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMapaTrackingDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but is attached only by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_mapa_tracking_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMapaTrackingDiaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderMapaTrackingDiaBinding((LinearLayout) rootView);
  }
}
