/*
 * Binds a layout rooted at a ConstraintLayout with a LinearLayout child and a Button child, each
 * found by id. inflate produces the view and optionally attaches it; then bind looks the children
 * up in a fixed order and builds the binding only when both exist, or else throws naming the
 * missing id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialTabButtonOsPreventivaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonOsPreventiva;

  @NonNull
  public final Button buttonPreventivas;

  private PartialTabButtonOsPreventivaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonOsPreventiva, @NonNull Button buttonPreventivas) {
    this.rootView = rootView;
    this.buttonOsPreventiva = buttonOsPreventiva;
    this.buttonPreventivas = buttonPreventivas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTabButtonOsPreventivaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTabButtonOsPreventivaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.partial_tab_button_os_preventiva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTabButtonOsPreventivaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent the error reports
      // button_os_preventiva, the first one checked.
      id = R.id.button_os_preventiva;
      LinearLayout buttonOsPreventiva = ViewBindings.findChildViewById(rootView, id);
      if (buttonOsPreventiva == null) {
        break missingId;
      }

      id = R.id.button_preventivas;
      Button buttonPreventivas = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreventivas == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new PartialTabButtonOsPreventivaBinding((ConstraintLayout) rootView,
          buttonOsPreventiva, buttonPreventivas);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // button_preventivas yields a message ending in id/button_preventivas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
