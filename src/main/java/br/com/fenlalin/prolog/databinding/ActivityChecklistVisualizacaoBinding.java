/*
 * Holds typed references to the views of the activity_checklist_visualizacao layout, whose root is
 * a CoordinatorLayout, so callers reach them as fields instead of through repeated id lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up every required
 * child by id and, once all are found, passes them to the private constructor. The first id with
 * no matching view aborts with a NullPointerException that names that resource. Every field is
 * final and set once, so a binding reflects the tree it was built from and never queries it again.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that is what keeps every field non-null as the annotations promise.
 */
public final class ActivityChecklistVisualizacaoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot and not as a public field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarActivity;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageView imgAssinadoEletronicamente;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final ImageView imgViewExpand;

  @NonNull
  public final ImageView imgViewIconObservacao;

  @NonNull
  public final LinearLayout layoutAssinadoEletronicamente;

  @NonNull
  public final LinearLayout layoutQtdOkNok;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAssinadoEletronicamente;

  @NonNull
  public final TextView txtDataHoraRealizacao;

  @NonNull
  public final TextView txtKmColetado;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtObservacao;

  @NonNull
  public final TextView txtQtdNok;

  @NonNull
  public final TextView txtQtdOk;

  @NonNull
  public final TextView txtTempoRealizacao;

  @NonNull
  public final ConstraintLayout viewGroupObservacao;

  /**
   * Only stores references; all lookup and validation happen in bind, so this receives views
   * already known to be present.
   */
  private ActivityChecklistVisualizacaoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarActivity, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout fragContainer, @NonNull ImageView imgAssinadoEletronicamente,
      @NonNull ImageView imgSignature, @NonNull ImageView imgViewExpand,
      @NonNull ImageView imgViewIconObservacao, @NonNull LinearLayout layoutAssinadoEletronicamente,
      @NonNull LinearLayout layoutQtdOkNok, @NonNull Toolbar toolbar,
      @NonNull TextView txtAssinadoEletronicamente, @NonNull TextView txtDataHoraRealizacao,
      @NonNull TextView txtKmColetado, @NonNull TextView txtNomeColaborador,
      @NonNull TextView txtObservacao, @NonNull TextView txtQtdNok, @NonNull TextView txtQtdOk,
      @NonNull TextView txtTempoRealizacao, @NonNull ConstraintLayout viewGroupObservacao) {
    this.rootView = rootView;
    this.appBarActivity = appBarActivity;
    this.collapsingToolbar = collapsingToolbar;
    this.fragContainer = fragContainer;
    this.imgAssinadoEletronicamente = imgAssinadoEletronicamente;
    this.imgSignature = imgSignature;
    this.imgViewExpand = imgViewExpand;
    this.imgViewIconObservacao = imgViewIconObservacao;
    this.layoutAssinadoEletronicamente = layoutAssinadoEletronicamente;
    this.layoutQtdOkNok = layoutQtdOkNok;
    this.toolbar = toolbar;
    this.txtAssinadoEletronicamente = txtAssinadoEletronicamente;
    this.txtDataHoraRealizacao = txtDataHoraRealizacao;
    this.txtKmColetado = txtKmColetado;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtObservacao = txtObservacao;
    this.txtQtdNok = txtQtdNok;
    this.txtQtdOk = txtQtdOk;
    this.txtTempoRealizacao = txtTempoRealizacao;
    this.viewGroupObservacao = viewGroupObservacao;
  }

  /**
   * Returns the root narrowed to CoordinatorLayout, the type bind cast it to, so callers need no
   * further cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityChecklistVisualizacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistVisualizacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters can be generated for the root, but attachment is
    // always false here. It is done by hand below so bind receives the inflated root itself, not
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_checklist_visualizacao, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root built from this layout, whether just inflated or already on screen.
   * ViewBindings.findChildViewById searches only beneath rootView, so each required view must sit
   * inside that tree.
   */
  @NonNull
  public static ActivityChecklistVisualizacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed. For instance, a layout lacking txt_kmColetado leaves id equal to
      // R.id.txt_kmColetado, and every check after it is skipped.
      id = R.id.appBar_activity;
      // The result takes the declared variable's type. If the view under that id is of another
      // class, the assignment throws ClassCastException instead of taking the null path.
      AppBarLayout appBarActivity = ViewBindings.findChildViewById(rootView, id);
      if (appBarActivity == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.img_assinadoEletronicamente;
      ImageView imgAssinadoEletronicamente = ViewBindings.findChildViewById(rootView, id);
      if (imgAssinadoEletronicamente == null) {
        break missingId;
      }

      id = R.id.img_signature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.imgView_expand;
      ImageView imgViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgViewExpand == null) {
        break missingId;
      }

      id = R.id.imgView_iconObservacao;
      ImageView imgViewIconObservacao = ViewBindings.findChildViewById(rootView, id);
      if (imgViewIconObservacao == null) {
        break missingId;
      }

      id = R.id.layout_assinadoEletronicamente;
      LinearLayout layoutAssinadoEletronicamente = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssinadoEletronicamente == null) {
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

      id = R.id.txt_assinadoEletronicamente;
      TextView txtAssinadoEletronicamente = ViewBindings.findChildViewById(rootView, id);
      if (txtAssinadoEletronicamente == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraRealizacao;
      TextView txtDataHoraRealizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraRealizacao == null) {
        break missingId;
      }

      id = R.id.txt_kmColetado;
      TextView txtKmColetado = ViewBindings.findChildViewById(rootView, id);
      if (txtKmColetado == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_observacao;
      TextView txtObservacao = ViewBindings.findChildViewById(rootView, id);
      if (txtObservacao == null) {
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

      id = R.id.txt_tempoRealizacao;
      TextView txtTempoRealizacao = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoRealizacao == null) {
        break missingId;
      }

      id = R.id.viewGroup_observacao;
      ConstraintLayout viewGroupObservacao = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupObservacao == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. Casting rootView assumes the layout's
      // root is a CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityChecklistVisualizacaoBinding((CoordinatorLayout) rootView, appBarActivity,
          collapsingToolbar, fragContainer, imgAssinadoEletronicamente, imgSignature,
          imgViewExpand, imgViewIconObservacao, layoutAssinadoEletronicamente, layoutQtdOkNok,
          toolbar, txtAssinadoEletronicamente, txtDataHoraRealizacao, txtKmColetado,
          txtNomeColaborador, txtObservacao, txtQtdNok, txtQtdOk, txtTempoRealizacao,
          viewGroupObservacao);
    }
    // Turns the failing integer id into its package:type/name resource string, so the message
    // names the view, for example one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
