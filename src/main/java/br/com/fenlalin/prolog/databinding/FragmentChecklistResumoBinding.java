/*
 * Holds direct references to the fragment_checklist_resumo layout, whose root is a
 * ConstraintLayout containing ten required child views: an expand-text ImageView, a
 * CoordinatorLayout, a text input, an ErrorView, a floating action button, a ProgressBar, a
 * RecyclerView, a MaterialTextView, a nested ConstraintLayout and a LinearLayout. inflate creates
 * the layout unattached, optionally adds it to a parent, then hands the root to bind. bind
 * resolves the children by ID in a fixed order, and a missing one aborts construction with a
 * NullPointerException naming it, so every instance holds all ten views.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentChecklistResumoBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpandirCampoTexto;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText edtObservacao;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FloatingActionButton fabEnviarChecklist;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView revRespostasChecklist;

  @NonNull
  public final MaterialTextView txtHint;

  /**
   * A separate ConstraintLayout found by its own ID; it is a different view from the root.
   */
  @NonNull
  public final ConstraintLayout viewGroupObservacao;

  @NonNull
  public final LinearLayout viewGroupRecyclerView;

  /**
   * Only bind calls this, after all ten lookups have returned views, so no field is ever null.
   */
  private FragmentChecklistResumoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExpandirCampoTexto, @NonNull CoordinatorLayout container,
      @NonNull TextInputEditText edtObservacao, @NonNull ErrorView errorView,
      @NonNull FloatingActionButton fabEnviarChecklist, @NonNull ProgressBar progress,
      @NonNull RecyclerView revRespostasChecklist, @NonNull MaterialTextView txtHint,
      @NonNull ConstraintLayout viewGroupObservacao, @NonNull LinearLayout viewGroupRecyclerView) {
    this.rootView = rootView;
    this.btnExpandirCampoTexto = btnExpandirCampoTexto;
    this.container = container;
    this.edtObservacao = edtObservacao;
    this.errorView = errorView;
    this.fabEnviarChecklist = fabEnviarChecklist;
    this.progress = progress;
    this.revRespostasChecklist = revRespostasChecklist;
    this.txtHint = txtHint;
    this.viewGroupObservacao = viewGroupObservacao;
    this.viewGroupRecyclerView = viewGroupRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistResumoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_checklist_resumo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistResumoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the one that failed.
    int id;
    // Each break skips the return and falls to the throw. For example, if the first three views
    // are found but errorView is not, id equals R.id.errorView on exit and the message names that
    // ID.
    missingId: {
      id = R.id.btn_expandirCampoTexto;
      ImageView btnExpandirCampoTexto = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandirCampoTexto == null) {
        break missingId;
      }

      // Like every lookup here, this searches for the ID among the views under rootView.
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edt_observacao;
      TextInputEditText edtObservacao = ViewBindings.findChildViewById(rootView, id);
      if (edtObservacao == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fab_enviarChecklist;
      FloatingActionButton fabEnviarChecklist = ViewBindings.findChildViewById(rootView, id);
      if (fabEnviarChecklist == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The RecyclerView is found by ID like the others; no adapter or layout manager is set here.
      id = R.id.rev_respostasChecklist;
      RecyclerView revRespostasChecklist = ViewBindings.findChildViewById(rootView, id);
      if (revRespostasChecklist == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      MaterialTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.viewGroup_observacao;
      ConstraintLayout viewGroupObservacao = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupObservacao == null) {
        break missingId;
      }

      id = R.id.viewGroup_recyclerView;
      LinearLayout viewGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupRecyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; another type throws
      // ClassCastException once all lookups have passed.
      return new FragmentChecklistResumoBinding((ConstraintLayout) rootView,
          btnExpandirCampoTexto, container, edtObservacao, errorView, fabEnviarChecklist, progress,
          revRespostasChecklist, txtHint, viewGroupObservacao, viewGroupRecyclerView);
    }
    // getResourceName turns the failed integer ID into its package:type/entry name, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
