/*
 * Gives typed access to the fragment_item_estratificado layout, whose root must be a
 * CoordinatorLayout. inflate builds the tree and passes the root to bind. bind first casts the
 * root into container, then finds the floating action button and the RecyclerView. If either child
 * is missing, it throws a NullPointerException naming that id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentItemEstratificadoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(). It comes from casting the root, not from
   * a child lookup, so it cannot be missing.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FloatingActionButton fabConcertarItemChecklist;

  @NonNull
  public final RecyclerView recyclerItemEstratificado;

  private FragmentItemEstratificadoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container,
      @NonNull FloatingActionButton fabConcertarItemChecklist,
      @NonNull RecyclerView recyclerItemEstratificado) {
    this.rootView = rootView;
    this.container = container;
    this.fabConcertarItemChecklist = fabConcertarItemChecklist;
    this.recyclerItemEstratificado = recyclerItemEstratificado;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes of the root element, and the
   * root stays detached.
   */
  @NonNull
  public static FragmentItemEstratificadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemEstratificadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and given to bind.
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_item_estratificado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of another type throws ClassCastException before
   * any child is searched.
   */
  @NonNull
  public static FragmentItemEstratificadoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    CoordinatorLayout container = (CoordinatorLayout) rootView;

    int id;
    // If fab_concertarItemChecklist is missing, id is R.id.fab_concertarItemChecklist,
    // recycler_itemEstratificado is never looked up, and the exception names the button.
    missingId: {
      id = R.id.fab_concertarItemChecklist;
      FloatingActionButton fabConcertarItemChecklist = ViewBindings.findChildViewById(rootView, id);
      if (fabConcertarItemChecklist == null) {
        break missingId;
      }

      id = R.id.recycler_itemEstratificado;
      RecyclerView recyclerItemEstratificado = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemEstratificado == null) {
        break missingId;
      }

      // This second cast of the same root always succeeds, because the earlier cast already
      // passed. rootView and container receive the same reference.
      return new FragmentItemEstratificadoBinding((CoordinatorLayout) rootView, container,
          fabConcertarItemChecklist, recyclerItemEstratificado);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
