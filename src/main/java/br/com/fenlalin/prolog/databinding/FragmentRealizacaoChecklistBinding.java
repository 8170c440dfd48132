/*
 * Binds the fragment_realizacao_checklist layout's seven named child views to public fields behind
 * a FrameLayout root. The inflate overloads inflate the layout, optionally add it to a parent, and
 * then delegate to bind. bind looks up each id and either builds the instance or throws naming the
 * first id it could not find. The fields are final and set once, so a binding holds the same views
 * for its whole life.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public final class FragmentRealizacaoChecklistBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final LinearLayout layoutPrevious;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundCornerProgressBar progressChecklist;

  @NonNull
  public final TextView txtIndiceProgresso;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, which has already checked every argument against null.
   */
  private FragmentRealizacaoChecklistBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull LinearLayout layoutNext,
      @NonNull LinearLayout layoutPrevious, @NonNull ProgressBar progress,
      @NonNull RoundCornerProgressBar progressChecklist, @NonNull TextView txtIndiceProgresso,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.layoutNext = layoutNext;
    this.layoutPrevious = layoutPrevious;
    this.progress = progress;
    this.progressChecklist = progressChecklist;
    this.txtIndiceProgresso = txtIndiceProgresso;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealizacaoChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which is allowed only because attachToParent is false and addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealizacaoChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value, while the
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_realizacao_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealizacaoChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null lookup ends the block with id still set to that view's id; for example, if
      // layoutNext and viewPager are both absent, the exception names layoutNext.
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_next;
      LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layout_previous;
      LinearLayout layoutPrevious = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrevious == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_checklist;
      // The assignment casts the lookup to RoundCornerProgressBar, so a view with this id of
      // another class throws ClassCastException rather than being reported as missing.
      RoundCornerProgressBar progressChecklist = ViewBindings.findChildViewById(rootView, id);
      if (progressChecklist == null) {
        break missingId;
      }

      id = R.id.txt_indiceProgresso;
      TextView txtIndiceProgresso = ViewBindings.findChildViewById(rootView, id);
      if (txtIndiceProgresso == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all seven views were found.
      return new FragmentRealizacaoChecklistBinding((FrameLayout) rootView, errorView, layoutNext,
          layoutPrevious, progress, progressChecklist, txtIndiceProgresso, viewPager);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
