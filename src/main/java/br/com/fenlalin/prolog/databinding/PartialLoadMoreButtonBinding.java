/*
 * Binds a RelativeLayout-rooted layout with two Buttons and a ProgressBar, each exposed as a final
 * field. Creation always runs through bind, whether from one of the inflate overloads or from a
 * direct call on an existing view. bind looks up the three ids in field order and either builds
 * the instance or throws, naming the first id it could not find.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialLoadMoreButtonBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final Button btnPerformChecklist;

  @NonNull
  public final ProgressBar progressLoadMoreWithButton;

  private PartialLoadMoreButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoadMore, @NonNull Button btnPerformChecklist,
      @NonNull ProgressBar progressLoadMoreWithButton) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.btnPerformChecklist = btnPerformChecklist;
    this.progressLoadMoreWithButton = progressLoadMoreWithButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated layout's own root. Adding
    // the root to parent happens separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.partial_load_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLoadMoreButtonBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_loadMore;
      Button btnLoadMore = ViewBindings.findChildViewById(rootView, R.id.btn_loadMore);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.btn_performChecklist;
      Button btnPerformChecklist = ViewBindings.findChildViewById(rootView, R.id.btn_performChecklist);
      if (btnPerformChecklist == null) {
        break missingId;
      }

      id = R.id.progress_loadMoreWithButton;
      ProgressBar progressLoadMoreWithButton = ViewBindings.findChildViewById(rootView, R.id.progress_loadMoreWithButton);
      if (progressLoadMoreWithButton == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException even
      // though every child was found.
      return new PartialLoadMoreButtonBinding((RelativeLayout) rootView, btnLoadMore,
          btnPerformChecklist, progressLoadMoreWithButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the full resource name. For example, a missing
    // btn_performChecklist is reported after btn_loadMore was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
