/*
 * Binds a layout rooted at a ConstraintLayout that holds a Button and a LinearLayout, both looked
 * up by id. inflate creates the view tree and bind resolves both children, returning a binding
 * only when every one is found; otherwise it throws an exception naming the first missing id.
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

public final class PartialTabButtonOsCorretivaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCorretivas;

  @NonNull
  public final LinearLayout buttonOsCorretiva;

  private PartialTabButtonOsCorretivaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCorretivas, @NonNull LinearLayout buttonOsCorretiva) {
    this.rootView = rootView;
    this.buttonCorretivas = buttonCorretivas;
    this.buttonOsCorretiva = buttonOsCorretiva;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTabButtonOsCorretivaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTabButtonOsCorretivaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false takes layout params from parent and leaves attaching to the
    // addView step, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.partial_tab_button_os_corretiva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTabButtonOsCorretivaBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block carries the id of the
    // missing view to the message below.
    missingId: {
      id = R.id.button_corretivas;
      Button buttonCorretivas = ViewBindings.findChildViewById(rootView, id);
      if (buttonCorretivas == null) {
        break missingId;
      }

      id = R.id.button_os_corretiva;
      LinearLayout buttonOsCorretiva = ViewBindings.findChildViewById(rootView, id);
      if (buttonOsCorretiva == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PartialTabButtonOsCorretivaBinding((ConstraintLayout) rootView, buttonCorretivas,
          buttonOsCorretiva);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
