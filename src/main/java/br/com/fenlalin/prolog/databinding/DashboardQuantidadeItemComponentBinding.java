/*
 * Gives typed access to the icon, content layout, error layout, progress bar and two text views of
 * the dashboard_quantidade_item_component layout. Its root is a FrameLayout. The inflate methods
 * build the layout and pass its root to bind, which finds the six children by id in a fixed order.
 * It throws a NullPointerException naming the first id it cannot find, so a returned binding
 * always has every field set.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

/**
 * Created only through bind, since the constructor is private; all fields are final.
 */
@SuppressWarnings("all")
public final class DashboardQuantidadeItemComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgQtdItem;

  @NonNull
  public final LinearLayout layoutContentQtdItem;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtDescricaoQtdItem;

  @NonNull
  public final TextView txtQtdItem;

  private DashboardQuantidadeItemComponentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgQtdItem, @NonNull LinearLayout layoutContentQtdItem,
      @NonNull LinearLayout layoutError, @NonNull ProgressBar progress,
      @NonNull TextView txtDescricaoQtdItem, @NonNull TextView txtQtdItem) {
    this.rootView = rootView;
    this.imgQtdItem = imgQtdItem;
    this.layoutContentQtdItem = layoutContentQtdItem;
    this.layoutError = layoutError;
    this.progress = progress;
    this.txtDescricaoQtdItem = txtDescricaoQtdItem;
    this.txtQtdItem = txtQtdItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardQuantidadeItemComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardQuantidadeItemComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent supplies layout params only; attachment follows through addView
    // when requested.
    View root = inflater.inflate(R.layout.dashboard_quantidade_item_component, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardQuantidadeItemComponentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks to the throw after this block, leaving id set to that lookup's
    // id. A missing layout_error stops at the third check, and the error names layout_error.
    missingId: {
      id = R.id.img_qtdItem;
      ImageView imgQtdItem = ViewBindings.findChildViewById(rootView, id);
      if (imgQtdItem == null) {
        break missingId;
      }

      id = R.id.layout_contentQtdItem;
      LinearLayout layoutContentQtdItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentQtdItem == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_descricaoQtdItem;
      TextView txtDescricaoQtdItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoQtdItem == null) {
        break missingId;
      }

      id = R.id.txt_qtdItem;
      TextView txtQtdItem = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdItem == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new DashboardQuantidadeItemComponentBinding((FrameLayout) rootView, imgQtdItem,
          layoutContentQtdItem, layoutError, progress, txtDescricaoQtdItem, txtQtdItem);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
