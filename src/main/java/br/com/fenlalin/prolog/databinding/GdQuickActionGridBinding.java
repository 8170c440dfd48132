/*
 * Wraps the gd_quick_action_grid layout, whose root is a RelativeLayout, and exposes seven of its
 * child views as final fields. inflate inflates detached and, if asked, adds the root to the
 * parent itself, then hands it to bind. bind looks up each required child by id in a fixed order,
 * and the first one missing ends the lookup with a NullPointerException that names that id. The
 * binding keeps no state beyond these view references.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class GdQuickActionGridBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gdQuickActionGridTitle;

  @NonNull
  public final RecyclerView gdRecycler;

  @NonNull
  public final ImageView gdiArrowDown;

  @NonNull
  public final ImageView gdiArrowUp;

  @NonNull
  public final FrameLayout gdiFooter;

  @NonNull
  public final FrameLayout gdiHeader;

  @NonNull
  public final LinearLayout layoutQuickActionRecycler;

  /**
   * Private, so bind, which checks that every view is present, is the only way to build an
   * instance.
   */
  private GdQuickActionGridBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gdQuickActionGridTitle, @NonNull RecyclerView gdRecycler,
      @NonNull ImageView gdiArrowDown, @NonNull ImageView gdiArrowUp,
      @NonNull FrameLayout gdiFooter, @NonNull FrameLayout gdiHeader,
      @NonNull LinearLayout layoutQuickActionRecycler) {
    this.rootView = rootView;
    this.gdQuickActionGridTitle = gdQuickActionGridTitle;
    this.gdRecycler = gdRecycler;
    this.gdiArrowDown = gdiArrowDown;
    this.gdiArrowUp = gdiArrowUp;
    this.gdiFooter = gdiFooter;
    this.gdiHeader = gdiHeader;
    this.layoutQuickActionRecycler = layoutQuickActionRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GdQuickActionGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdQuickActionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never attached by the inflater itself; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.gd_quick_action_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GdQuickActionGridBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break leaves this block early and skips the constructor, so a binding is never built
    // with a missing view.
    missingId: {
      id = R.id.gd_quickActionGridTitle;
      // The search covers rootView's descendants, and a null result means the id is absent or has
      // a different view type.
      TextView gdQuickActionGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdQuickActionGridTitle == null) {
        break missingId;
      }

      id = R.id.gd_recycler;
      RecyclerView gdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gdRecycler == null) {
        break missingId;
      }

      id = R.id.gdi_arrow_down;
      ImageView gdiArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (gdiArrowDown == null) {
        break missingId;
      }

      id = R.id.gdi_arrow_up;
      ImageView gdiArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (gdiArrowUp == null) {
        break missingId;
      }

      id = R.id.gdi_footer;
      FrameLayout gdiFooter = ViewBindings.findChildViewById(rootView, id);
      if (gdiFooter == null) {
        break missingId;
      }

      id = R.id.gdi_header;
      FrameLayout gdiHeader = ViewBindings.findChildViewById(rootView, id);
      if (gdiHeader == null) {
        break missingId;
      }

      id = R.id.layout_quickActionRecycler;
      LinearLayout layoutQuickActionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickActionRecycler == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root fails at this cast even when every child
      // is found.
      return new GdQuickActionGridBinding((RelativeLayout) rootView, gdQuickActionGridTitle,
          gdRecycler, gdiArrowDown, gdiArrowUp, gdiFooter, gdiHeader, layoutQuickActionRecycler);
    }
    // Turns the numeric id into its resource name so the message names the view, for example a
    // missing gd_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
