/*
 * Binds a three-step status indicator: three icons inside three circular frames, joined by two
 * line views. inflate adds the layout's views directly to a required parent and binds against that
 * parent, so the parent becomes the root. bind finds all eight children by id in a fixed order;
 * the first one it cannot find stops the search, and its resource name is reported in a
 * NullPointerException. Callers get the views as final public fields.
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

public final class PartialRelatoStatusProgressBinding implements ViewBinding {
  /**
   * Either the view handed to bind or, through inflate, the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgIc1;

  @NonNull
  public final ImageView imgIc2;

  @NonNull
  public final ImageView imgIc3;

  @NonNull
  public final FrameLayout layoutCircle1;

  @NonNull
  public final FrameLayout layoutCircle2;

  @NonNull
  public final FrameLayout layoutCircle3;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private PartialRelatoStatusProgressBinding(@NonNull View rootView, @NonNull ImageView imgIc1,
      @NonNull ImageView imgIc2, @NonNull ImageView imgIc3, @NonNull FrameLayout layoutCircle1,
      @NonNull FrameLayout layoutCircle2, @NonNull FrameLayout layoutCircle3,
      @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.imgIc1 = imgIc1;
    this.imgIc2 = imgIc2;
    this.imgIc3 = imgIc3;
    this.layoutCircle1 = layoutCircle1;
    this.layoutCircle2 = layoutCircle2;
    this.layoutCircle3 = layoutCircle3;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRelatoStatusProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent early with the argument name, because both the inflation target and
    // the bind root depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent instead of returning a separate root.
    inflater.inflate(R.layout.partial_relato_status_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialRelatoStatusProgressBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      // Icons are checked first, then frames, then lines; with several ids absent, the message
      // names only the earliest in this order.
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

      // rootView is passed without a cast, so the container may be any View subclass.
      return new PartialRelatoStatusProgressBinding(rootView, imgIc1, imgIc2, imgIc3, layoutCircle1,
          layoutCircle2, layoutCircle3, viewLine1, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
