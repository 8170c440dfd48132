/*
 * Binds fragment_checklist_visualizacao, whose FrameLayout root holds an ErrorView, a ProgressBar
 * and revRespostasChecklist, a RecyclerView. Bind takes container from the root view itself
 * instead of searching for it by id, so container and rootView end up as the same object. The
 * other three views are looked up in order, and the first one missing makes bind throw with its
 * resource name.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentChecklistVisualizacaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView revRespostasChecklist;

  private FragmentChecklistVisualizacaoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ErrorView errorView, @NonNull ProgressBar progress,
      @NonNull RecyclerView revRespostasChecklist) {
    this.rootView = rootView;
    this.container = container;
    this.errorView = errorView;
    this.progress = progress;
    this.revRespostasChecklist = revRespostasChecklist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistVisualizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistVisualizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_checklist_visualizacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistVisualizacaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast inside the block before any lookup, so a root that is not a FrameLayout throws a
      // ClassCastException before any child is searched.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rev_respostasChecklist;
      RecyclerView revRespostasChecklist = ViewBindings.findChildViewById(rootView, id);
      if (revRespostasChecklist == null) {
        break missingId;
      }

      // The root is cast a second time here and passed as both rootView and container.
      return new FragmentChecklistVisualizacaoBinding((FrameLayout) rootView, container, errorView,
          progress, revRespostasChecklist);
    }
    // id still holds the lookup that failed, and it is turned into a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
