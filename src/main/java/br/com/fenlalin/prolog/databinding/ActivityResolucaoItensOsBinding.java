/*
 * Gives typed access to the activity_resolucao_itens_os layout, which has a FrameLayout root with
 * a fragContainer FrameLayout, a layout_progress FrameLayout, a ProgressBar and a SegmentedButton.
 * inflate builds the tree and calls bind. bind checks the four children in declared order and
 * stops at the first one it cannot find. A holder is returned only when every view exists, and its
 * fields then never hold null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.SegmentedButton;

public final class ActivityResolucaoItensOsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  /**
   * A FrameLayout, kept apart from the ProgressBar field progress. Both are bound separately
   * because each has its own id in the layout.
   */
  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SegmentedButton segmentedButton;

  private ActivityResolucaoItensOsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull FrameLayout layoutProgress,
      @NonNull ProgressBar progress, @NonNull SegmentedButton segmentedButton) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.segmentedButton = segmentedButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResolucaoItensOsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResolucaoItensOsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching happens through addView,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resolucao_itens_os, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResolucaoItensOsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // The lookups run from fragContainer to segmentedButton. A layout missing both
      // layout_progress and segmentedButton reports layout_progress, because the break comes at
      // the first gap.
      id = R.id.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.segmentedButton;
      SegmentedButton segmentedButton = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButton == null) {
        break missingId;
      }

      // The root view must be a FrameLayout for this cast to succeed.
      return new ActivityResolucaoItensOsBinding((FrameLayout) rootView, fragContainer,
          layoutProgress, progress, segmentedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
