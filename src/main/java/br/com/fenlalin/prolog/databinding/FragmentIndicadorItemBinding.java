/*
 * Gives typed access to the views of the fragment_indicador_item layout, whose root must be a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up the ten required children in a fixed order and creates the binding only when every one
 * is found. The first failed lookup ends the search with a NullPointerException naming that id, so
 * a partly filled binding is never returned.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

/**
 * Instances are made only by bind, through the private constructor, so each public field is
 * assigned once and is non-null.
 */
public final class FragmentIndicadorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView imgBateuMetaResultado1;

  @NonNull
  public final ImageView imgBateuMetaResultado2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerIndicadores;

  @NonNull
  public final TextView txtMetaIndicador;

  @NonNull
  public final TextView txtPeriodo;

  @NonNull
  public final TextView txtResultado1;

  @NonNull
  public final TextView txtResultado2;

  private FragmentIndicadorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ErrorView errorView, @NonNull ImageView imgBateuMetaResultado1,
      @NonNull ImageView imgBateuMetaResultado2, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerIndicadores, @NonNull TextView txtMetaIndicador,
      @NonNull TextView txtPeriodo, @NonNull TextView txtResultado1,
      @NonNull TextView txtResultado2) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.imgBateuMetaResultado1 = imgBateuMetaResultado1;
    this.imgBateuMetaResultado2 = imgBateuMetaResultado2;
    this.progress = progress;
    this.recyclerIndicadores = recyclerIndicadores;
    this.txtMetaIndicador = txtMetaIndicador;
    this.txtPeriodo = txtPeriodo;
    this.txtResultado1 = txtResultado1;
    this.txtResultado2 = txtResultado2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is inflated detached, and LayoutInflater does not apply the
   * layout_ attributes of the root element, since there is no parent to build layout parameters
   * from.
   */
  @NonNull
  public static FragmentIndicadorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndicadorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attaching is done with addView below, so the inflated root itself is what reaches bind. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_indicador_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicadorItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block into the throw below, and the return inside
    // is the only way out on success. For example, if emptyView and errorView are found but
    // img_bateuMetaResultado1 is not, id still holds R.id.img_bateuMetaResultado1. The remaining
    // seven ids are never searched, and the message names that id.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaResultado1;
      ImageView imgBateuMetaResultado1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBateuMetaResultado1 == null) {
        break missingId;
      }

      id = R.id.img_bateuMetaResultado2;
      ImageView imgBateuMetaResultado2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBateuMetaResultado2 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_indicadores;
      EmptyRecyclerView recyclerIndicadores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicadores == null) {
        break missingId;
      }

      id = R.id.txt_metaIndicador;
      TextView txtMetaIndicador = ViewBindings.findChildViewById(rootView, id);
      if (txtMetaIndicador == null) {
        break missingId;
      }

      id = R.id.txt_periodo;
      TextView txtPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriodo == null) {
        break missingId;
      }

      id = R.id.txt_resultado1;
      TextView txtResultado1 = ViewBindings.findChildViewById(rootView, id);
      if (txtResultado1 == null) {
        break missingId;
      }

      id = R.id.txt_resultado2;
      TextView txtResultado2 = ViewBindings.findChildViewById(rootView, id);
      if (txtResultado2 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A different root type throws
      // ClassCastException here, only after all ten children were found.
      return new FragmentIndicadorItemBinding((LinearLayout) rootView, emptyView, errorView,
          imgBateuMetaResultado1, imgBateuMetaResultado2, progress, recyclerIndicadores,
          txtMetaIndicador, txtPeriodo, txtResultado1, txtResultado2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // shows a readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
