/*
 * Binds preview_view by inflating its views straight into a required parent, so that parent
 * becomes the root this binding reports. inflate adds the layout's content to parent and then
 * calls bind on parent. bind finds nine child views one by one and throws NullPointerException
 * naming the first missing id. The root is kept as a plain View and never cast, so any container
 * holding these views is accepted. There are three button groups, each with a layout and a text;
 * only the left and middle groups also have an icon. A PhotoView shows the image.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class PreviewViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, rather than a view created from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgLeftButton;

  @NonNull
  public final ImageView imgMiddleButton;

  @NonNull
  public final LinearLayout layoutLeftButton;

  @NonNull
  public final LinearLayout layoutMiddleButton;

  @NonNull
  public final LinearLayout layoutRightButton;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView txtLeftButton;

  @NonNull
  public final TextView txtMiddleButton;

  @NonNull
  public final TextView txtRightButton;

  /**
   * Private so that instances come only from bind, once all nine views are found.
   */
  private PreviewViewBinding(@NonNull View rootView, @NonNull ImageView imgLeftButton,
      @NonNull ImageView imgMiddleButton, @NonNull LinearLayout layoutLeftButton,
      @NonNull LinearLayout layoutMiddleButton, @NonNull LinearLayout layoutRightButton,
      @NonNull PhotoView photoView, @NonNull TextView txtLeftButton,
      @NonNull TextView txtMiddleButton, @NonNull TextView txtRightButton) {
    this.rootView = rootView;
    this.imgLeftButton = imgLeftButton;
    this.imgMiddleButton = imgMiddleButton;
    this.layoutLeftButton = layoutLeftButton;
    this.layoutMiddleButton = layoutMiddleButton;
    this.layoutRightButton = layoutRightButton;
    this.photoView = photoView;
    this.txtLeftButton = txtLeftButton;
    this.txtMiddleButton = txtMiddleButton;
    this.txtRightButton = txtRightButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views go into parent and are later looked up from it, so a null parent fails here with
    // the message parent instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent. Its return value is ignored
    // because bind starts from parent anyway.
    inflater.inflate(R.layout.preview_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PreviewViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order. For example, if only txt_rightButton is absent, the eight
    // earlier views are found, the last lookup breaks, and the message names txt_rightButton.
    missingId: {
      id = R.id.img_leftButton;
      ImageView imgLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftButton == null) {
        break missingId;
      }

      id = R.id.img_middleButton;
      ImageView imgMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (imgMiddleButton == null) {
        break missingId;
      }

      id = R.id.layout_leftButton;
      LinearLayout layoutLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftButton == null) {
        break missingId;
      }

      id = R.id.layout_middleButton;
      LinearLayout layoutMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddleButton == null) {
        break missingId;
      }

      id = R.id.layout_rightButton;
      LinearLayout layoutRightButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightButton == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.txt_leftButton;
      TextView txtLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftButton == null) {
        break missingId;
      }

      id = R.id.txt_middleButton;
      TextView txtMiddleButton = ViewBindings.findChildViewById(rootView, id);
      if (txtMiddleButton == null) {
        break missingId;
      }

      id = R.id.txt_rightButton;
      TextView txtRightButton = ViewBindings.findChildViewById(rootView, id);
      if (txtRightButton == null) {
        break missingId;
      }

      // rootView is stored without a cast, unlike bindings whose root is a LinearLayout.
      return new PreviewViewBinding(rootView, imgLeftButton, imgMiddleButton, layoutLeftButton,
          layoutMiddleButton, layoutRightButton, photoView, txtLeftButton, txtMiddleButton,
          txtRightButton);
    }
    // Resolves the id through the root's Resources to its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
