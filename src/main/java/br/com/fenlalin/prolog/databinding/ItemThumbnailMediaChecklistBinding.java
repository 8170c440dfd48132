/*
 * Binds the two views of the item_thumbnail_media_checklist layout, a RoundedImageView and a
 * clickable FrameLayout, under a FrameLayout root. The inflate overloads create the layout and
 * hand its root to bind, which verifies both children exist before constructing the binding.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("AnnotationScope")
public final class ItemThumbnailMediaChecklistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final FrameLayout layoutClickable;

  private ItemThumbnailMediaChecklistBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgThumbnail, @NonNull FrameLayout layoutClickable) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.layoutClickable = layoutClickable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("InflateParams")
  public static ItemThumbnailMediaChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("InlinedApi")
  public static ItemThumbnailMediaChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually so that root is the item itself, not the parent that
    // LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.item_thumbnail_media_checklist, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbnailMediaChecklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here and reaches the throw below with id naming the absent view;
    // imgThumbnail is checked before layoutClickable, so with both absent the message names
    // img_thumbnail.
    missingId: {
      id = R.id.img_thumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_clickable;
      FrameLayout layoutClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickable == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type fails with ClassCastException.
      return new ItemThumbnailMediaChecklistBinding((FrameLayout) rootView, imgThumbnail,
          layoutClickable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
