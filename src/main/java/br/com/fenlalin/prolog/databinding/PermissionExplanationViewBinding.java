/*
 * Binds a layout that is inflated straight into a parent the caller must supply, and that parent
 * serves as the binding's root. inflate rejects a null parent, adds the layout's views to it and
 * calls bind on it. bind finds an ImageView, a LinearLayout and two TextViews by id in a set
 * order. It returns the binding once all four exist; otherwise it throws naming the first id it
 * could not find.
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

public final class PermissionExplanationViewBinding implements ViewBinding {
  /**
   * Declared as View because it holds the caller's parent rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgContextualization;

  @NonNull
  public final LinearLayout layoutGrantPermission;

  @NonNull
  public final TextView txtExplanation;

  @NonNull
  public final TextView txtTitle;

  private PermissionExplanationViewBinding(@NonNull View rootView,
      @NonNull ImageView imgContextualization, @NonNull LinearLayout layoutGrantPermission,
      @NonNull TextView txtExplanation, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgContextualization = imgContextualization;
    this.layoutGrantPermission = layoutGrantPermission;
    this.txtExplanation = txtExplanation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionExplanationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so this variant has no attach flag and no
    // separate addView.
    inflater.inflate(R.layout.permission_explanation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PermissionExplanationViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to that view; if txt_title is missing, three lookups pass
    // and the message names txt_title.
    missingId: {
      id = R.id.img_contextualization;
      ImageView imgContextualization = ViewBindings.findChildViewById(rootView, id);
      if (imgContextualization == null) {
        break missingId;
      }

      id = R.id.layout_grantPermission;
      LinearLayout layoutGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrantPermission == null) {
        break missingId;
      }

      id = R.id.txt_explanation;
      TextView txtExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtExplanation == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PermissionExplanationViewBinding(rootView, imgContextualization,
          layoutGrantPermission, txtExplanation, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
