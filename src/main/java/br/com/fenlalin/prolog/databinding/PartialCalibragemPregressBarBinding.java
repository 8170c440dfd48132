/*
 * Binds eleven views of the partial_calibragem_pregress_bar layout: four ImageViews and four
 * FrameLayouts suffixed 0 to 3, and three plain Views suffixed 0 to 2. inflate adds the layout
 * into a caller-supplied parent, which then serves as the binding's root. bind resolves the eleven
 * views in a fixed order and stops at the first one missing. The binding only exposes the views
 * and adds no logic linking circles, icons and lines.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialCalibragemPregressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgIc0;

  @NonNull
  public final ImageView imgIc1;

  @NonNull
  public final ImageView imgIc2;

  @NonNull
  public final ImageView imgIc3;

  @NonNull
  public final FrameLayout layoutCircle0;

  @NonNull
  public final FrameLayout layoutCircle1;

  @NonNull
  public final FrameLayout layoutCircle2;

  @NonNull
  public final FrameLayout layoutCircle3;

  /**
   * Typed as plain View, so any widget carrying this ID is accepted.
   */
  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The argument order mirrors the lookup order in bind. Swapping two arguments of the same type
   * would still compile but would attach fields to the wrong views.
   */
  private PartialCalibragemPregressBarBinding(@NonNull View rootView, @NonNull ImageView imgIc0,
      @NonNull ImageView imgIc1, @NonNull ImageView imgIc2, @NonNull ImageView imgIc3,
      @NonNull FrameLayout layoutCircle0, @NonNull FrameLayout layoutCircle1,
      @NonNull FrameLayout layoutCircle2, @NonNull FrameLayout layoutCircle3,
      @NonNull View viewLine0, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.imgIc0 = imgIc0;
    this.imgIc1 = imgIc1;
    this.imgIc2 = imgIc2;
    this.imgIc3 = imgIc3;
    this.layoutCircle0 = layoutCircle0;
    this.layoutCircle1 = layoutCircle1;
    this.layoutCircle2 = layoutCircle2;
    this.layoutCircle3 = layoutCircle3;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCalibragemPregressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced, so a null parent is rejected here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_calibragem_pregress_bar, parent);
    // The parent, not a freshly inflated view, becomes the binding's root and the search scope for
    // bind.
    return bind(parent);
  }

  @NonNull
  public static PartialCalibragemPregressBarBinding bind(@NonNull View rootView) {
    int id;
    // Example: if layout_circle2 is absent, the first six lookups succeed, the break leaves id at
    // R.id.layout_circle2, and the three line views are never searched.
    missingId: {
      id = R.id.img_ic0;
      ImageView imgIc0 = ViewBindings.findChildViewById(rootView, id);
      if (imgIc0 == null) {
        break missingId;
      }

      id = R.id.img_ic1;
      ImageView imgIc1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIc1 == null) {
        break missingId;
      }

      id = R.id.img_ic2;
      ImageView imgIc2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIc2 == null) {
        break missingId;
      }

      id = R.id.img_ic3;
      ImageView imgIc3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIc3 == null) {
        break missingId;
      }

      id = R.id.layout_circle0;
      FrameLayout layoutCircle0 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle0 == null) {
        break missingId;
      }

      id = R.id.layout_circle1;
      FrameLayout layoutCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle1 == null) {
        break missingId;
      }

      id = R.id.layout_circle2;
      FrameLayout layoutCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle2 == null) {
        break missingId;
      }

      id = R.id.layout_circle3;
      FrameLayout layoutCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle3 == null) {
        break missingId;
      }

      // Because this is declared as View, only a missing ID can make this step fail. The ImageView
      // and FrameLayout lookups above can also fail with ClassCastException when the view found
      // has another class.
      id = R.id.view_line0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new PartialCalibragemPregressBarBinding(rootView, imgIc0, imgIc1, imgIc2, imgIc3,
          layoutCircle0, layoutCircle1, layoutCircle2, layoutCircle3, viewLine0, viewLine1,
          viewLine2);
    }
    // Resolves the ID of the failed lookup to its resource name so the exception says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
