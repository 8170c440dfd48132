/*
 * Wraps the gd_quick_action_grid_item layout, whose root is a LinearLayout holding an icon
 * ImageView and a title TextView. Callers inflate it or bind an existing view. bind looks up both
 * children by id and throws a NullPointerException naming the first one that is missing.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class GdQuickActionGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gdQuickActionIcon;

  @NonNull
  public final TextView gdQuickActionTitle;

  /**
   * Private, so only bind, after confirming both views exist, can build an instance.
   */
  private GdQuickActionGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gdQuickActionIcon, @NonNull TextView gdQuickActionTitle) {
    this.rootView = rootView;
    this.gdQuickActionIcon = gdQuickActionIcon;
    this.gdQuickActionTitle = gdQuickActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdQuickActionGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdQuickActionGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added manually below; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gd_quick_action_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdQuickActionGridItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error message after a break names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.gd_quickActionIcon;
      ImageView gdQuickActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (gdQuickActionIcon == null) {
        break missingId;
      }

      id = R.id.gd_quickActionTitle;
      TextView gdQuickActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdQuickActionTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a view with a different root type fails here.
      return new GdQuickActionGridItemBinding((LinearLayout) rootView, gdQuickActionIcon,
          gdQuickActionTitle);
    }
    // Converts the id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
