/*
 * Binds the partial_menu_farol_checklist layout, a FrameLayout root with a single ImageView child.
 * The inflate overloads create the view detached, optionally add it to a parent, and pass it to
 * bind, which performs the single lookup and the root cast.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialMenuFarolChecklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgRefreshFarolChecklist;

  private PartialMenuFarolChecklistBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgRefreshFarolChecklist) {
    this.rootView = rootView;
    this.imgRefreshFarolChecklist = imgRefreshFarolChecklist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMenuFarolChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMenuFarolChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params; attaching is left
    // to the explicit addView, so the inflated root itself is what gets bound.
    View root = inflater.inflate(R.layout.partial_menu_farol_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMenuFarolChecklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_refreshFarolChecklist;
      ImageView imgRefreshFarolChecklist = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshFarolChecklist == null) {
        break missingId;
      }

      // bind succeeds only when rootView is a FrameLayout; another root type throws
      // ClassCastException.
      return new PartialMenuFarolChecklistBinding((FrameLayout) rootView, imgRefreshFarolChecklist);
    }
    // With only one lookup, id can only be the image id when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
