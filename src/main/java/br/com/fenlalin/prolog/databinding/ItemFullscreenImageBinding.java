/*
 * Wraps the inflated item_fullscreen_image layout and holds typed references to seven child views
 * under a FrameLayout root: a PhotoView, a WebView, a ProgressBar, two TextViews, a LinearLayout
 * and a FrameLayout. Both inflate overloads end in bind, which looks up each child by id once and
 * throws if any is absent. After that, callers can use the public final fields without null
 * checks. The instance keeps no other state, and its references never change after construction.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class ItemFullscreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final PhotoView gestureImage;

  @NonNull
  public final LinearLayout layoutPreviewUnavailable;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtPreviewUnavailable;

  @NonNull
  public final TextView txtSubtitlePreviewUnavailable;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument against null.
   */
  private ItemFullscreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull PhotoView gestureImage,
      @NonNull LinearLayout layoutPreviewUnavailable, @NonNull ProgressBar progress,
      @NonNull TextView txtPreviewUnavailable, @NonNull TextView txtSubtitlePreviewUnavailable,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.gestureImage = gestureImage;
    this.layoutPreviewUnavailable = layoutPreviewUnavailable;
    this.progress = progress;
    this.txtPreviewUnavailable = txtPreviewUnavailable;
    this.txtSubtitlePreviewUnavailable = txtSubtitlePreviewUnavailable;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // separately below keeps the inflated view, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.item_fullscreen_image, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullscreenImageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id of the first view not
    // found; the lookups run in this order and stop at the first gap.
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.gestureImage;
      PhotoView gestureImage = ViewBindings.findChildViewById(rootView, id);
      if (gestureImage == null) {
        break missingId;
      }

      id = R.id.layout_previewUnavailable;
      LinearLayout layoutPreviewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewUnavailable == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_previewUnavailable;
      TextView txtPreviewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviewUnavailable == null) {
        break missingId;
      }

      id = R.id.txt_subtitlePreviewUnavailable;
      TextView txtSubtitlePreviewUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitlePreviewUnavailable == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, and that can
      // happen only after all seven lookups have succeeded.
      return new ItemFullscreenImageBinding((FrameLayout) rootView, fragContainer, gestureImage,
          layoutPreviewUnavailable, progress, txtPreviewUnavailable, txtSubtitlePreviewUnavailable,
          webView);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message;
    // for example, a layout without webView passes six lookups and then reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
