/*
 * Holds the views of a layout with a CoordinatorLayout root containing a floating action button, a
 * pager tab strip and a view pager. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind resolves the three ids in order, throws on the first one missing, and
 * otherwise returns a holder with all three views set.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import br.com.fenlalin.prolog.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentGraficosEntregaBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Its declared type is the Material FloatingActionButton. A view with this id of another class
   * would fail the assignment in bind.
   */
  @NonNull
  public final FloatingActionButton fabOpcoesGraficosEntrega;

  @NonNull
  public final PagerTabStrip pagerTabStrip;

  @NonNull
  public final ViewPager viewPager;

  private FragmentGraficosEntregaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabOpcoesGraficosEntrega,
      @NonNull PagerTabStrip pagerTabStrip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fabOpcoesGraficosEntrega = fabOpcoesGraficosEntrega;
    this.pagerTabStrip = pagerTabStrip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraficosEntregaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). No parent layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraficosEntregaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching is left to the branch
    // below. So the value passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.fragment_graficos_entrega, parent, false);
    // Requires a non-null parent when true. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraficosEntregaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's id. A
    // successful pass returns from inside the block.
    missingId: {
      id = R.id.fab_opcoesGraficosEntrega;
      FloatingActionButton fabOpcoesGraficosEntrega = ViewBindings.findChildViewById(rootView, id);
      if (fabOpcoesGraficosEntrega == null) {
        break missingId;
      }

      // Resolved independently of the viewPager lookup, even though the strip may be nested inside
      // the pager.
      id = R.id.pagerTabStrip;
      PagerTabStrip pagerTabStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerTabStrip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentGraficosEntregaBinding((CoordinatorLayout) rootView,
          fabOpcoesGraficosEntrega, pagerTabStrip, viewPager);
    }
    // Reports the resource name of the first missing id. For example, if the fab is missing, the
    // message names fab_opcoesGraficosEntrega.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
