/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the root. inflate requires a non-null parent, adds the layout's views to it and
 * then runs bind on that parent. bind finds an ImageView, a RecyclerView and a plain View by id,
 * and throws naming the first one it cannot find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialThumbnailMediaChecklistViewBinding implements ViewBinding {
  /**
   * Typed only as View because it holds whatever parent the caller gave, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgAddMedia;

  @NonNull
  public final RecyclerView recyclerThumbnailsMedia;

  @NonNull
  public final View viewIndicatorMedias;

  private PartialThumbnailMediaChecklistViewBinding(@NonNull View rootView,
      @NonNull ImageView imgAddMedia, @NonNull RecyclerView recyclerThumbnailsMedia,
      @NonNull View viewIndicatorMedias) {
    this.rootView = rootView;
    this.imgAddMedia = imgAddMedia;
    this.recyclerThumbnailsMedia = recyclerThumbnailsMedia;
    this.viewIndicatorMedias = viewIndicatorMedias;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialThumbnailMediaChecklistViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so there is no separate attach
    // step and the binding is read back from parent.
    inflater.inflate(R.layout.partial_thumbnail_media_checklist_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialThumbnailMediaChecklistViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_addMedia;
      ImageView imgAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgAddMedia == null) {
        break missingId;
      }

      id = R.id.recycler_thumbnailsMedia;
      RecyclerView recyclerThumbnailsMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThumbnailsMedia == null) {
        break missingId;
      }

      id = R.id.view_indicatorMedias;
      View viewIndicatorMedias = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorMedias == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new PartialThumbnailMediaChecklistViewBinding(rootView, imgAddMedia,
          recyclerThumbnailsMedia, viewIndicatorMedias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
