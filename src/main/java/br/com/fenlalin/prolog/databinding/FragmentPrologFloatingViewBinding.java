/*
 * Gives typed access to the views of the fragment_prolog_floating_view layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, and bind is the only way to reach the private
 * constructor. bind looks up the six required children by ID, so an instance exists only when
 * every public field is non-null; if any ID is absent it throws a NullPointerException naming that
 * resource.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentPrologFloatingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CardView layoutChecklist;

  @NonNull
  public final CardView layoutControleJornada;

  @NonNull
  public final FrameLayout layoutProlog;

  @NonNull
  public final FrameLayout layoutSpace;

  @NonNull
  public final ProgressBar progress;

  private FragmentPrologFloatingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorView errorView, @NonNull CardView layoutChecklist,
      @NonNull CardView layoutControleJornada, @NonNull FrameLayout layoutProlog,
      @NonNull FrameLayout layoutSpace, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.layoutChecklist = layoutChecklist;
    this.layoutControleJornada = layoutControleJornada;
    this.layoutProlog = layoutProlog;
    this.layoutSpace = layoutSpace;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrologFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root keeps
    // whatever it gets later when added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrologFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater size the root for parent while
    // attaching stays in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prolog_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrologFloatingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first ID not found and
    // skips every later lookup.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_checklist;
      CardView layoutChecklist = ViewBindings.findChildViewById(rootView, id);
      if (layoutChecklist == null) {
        break missingId;
      }

      id = R.id.layout_controleJornada;
      CardView layoutControleJornada = ViewBindings.findChildViewById(rootView, id);
      if (layoutControleJornada == null) {
        break missingId;
      }

      id = R.id.layout_prolog;
      FrameLayout layoutProlog = ViewBindings.findChildViewById(rootView, id);
      if (layoutProlog == null) {
        break missingId;
      }

      id = R.id.layout_space;
      FrameLayout layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException, even when all
      // six children were found.
      return new FragmentPrologFloatingViewBinding((FrameLayout) rootView, errorView,
          layoutChecklist, layoutControleJornada, layoutProlog, layoutSpace, progress);
    }
    // Example: with layout_space absent, the first four lookups succeed, id stays
    // R.id.layout_space, and getResourceName turns it into the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
