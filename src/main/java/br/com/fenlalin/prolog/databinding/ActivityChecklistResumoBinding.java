/*
 * Holds typed references to the views of the activity_checklist_resumo layout, so callers reach
 * them without repeated lookups by ID. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up five required children under a CoordinatorLayout root and builds the object only
 * when every one of them is found. Otherwise it throws, naming the resource of the first missing
 * ID. The fields are final and set once in the private constructor, so a binding keeps pointing at
 * the same view tree for its whole life.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ActivityChecklistResumoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final LinearLayout layoutQtdOkNok;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtQtdNok;

  @NonNull
  public final TextView txtQtdOk;

  private ActivityChecklistResumoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull LinearLayout layoutQtdOkNok,
      @NonNull Toolbar toolbar, @NonNull TextView txtQtdNok, @NonNull TextView txtQtdOk) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.layoutQtdOkNok = layoutQtdOkNok;
    this.toolbar = toolbar;
    this.txtQtdNok = txtQtdNok;
    this.txtQtdOk = txtQtdOk;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChecklistResumoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here. The
    // view is then added once, by the explicit addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checklist_resumo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistResumoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the single error path while id still
    // holds the missing ID. The lookups run in a fixed order, so if both toolbar and txt_qtdOk are
    // absent, the message names toolbar.
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.layout_qtdOkNok;
      LinearLayout layoutQtdOkNok = ViewBindings.findChildViewById(rootView, id);
      if (layoutQtdOkNok == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_qtdNok;
      TextView txtQtdNok = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdNok == null) {
        break missingId;
      }

      id = R.id.txt_qtdOk;
      TextView txtQtdOk = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdOk == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a CoordinatorLayout fails here
      // with a ClassCastException.
      return new ActivityChecklistResumoBinding((CoordinatorLayout) rootView, fragContainer,
          layoutQtdOkNok, toolbar, txtQtdNok, txtQtdOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
