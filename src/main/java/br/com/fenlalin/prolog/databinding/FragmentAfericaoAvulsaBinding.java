/*
 * Binds the views of the fragment_afericao_avulsa layout, whose root is a LinearLayout, to typed
 * public fields. inflate inflates the layout, optionally adds it to a parent, then delegates to
 * bind. bind resolves each of sixteen children by id in a fixed order, and only then calls the
 * private constructor. A missing child ends bind with a NullPointerException carrying that child's
 * resource name, so no instance is built from a partial tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.custom.SegmentedButton;
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

public final class FragmentAfericaoAvulsaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields with Applied and Inventory suffixes are each bound from their own id, so no two of them
   * refer to the same lookup.
   */
  @NonNull
  public final TextView emptyViewApplied;

  @NonNull
  public final TextView emptyViewInventory;

  @NonNull
  public final ErrorView errorViewApplied;

  @NonNull
  public final ErrorView errorViewInventory;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final FrameLayout frameAppliedTires;

  @NonNull
  public final FrameLayout frameInventoryTires;

  /**
   * progressApplied and progressInventory are FrameLayout references, not ProgressBar, so only
   * FrameLayout and View methods are available on them without a cast.
   */
  @NonNull
  public final FrameLayout progressApplied;

  @NonNull
  public final FrameLayout progressInventory;

  /**
   * Both recycler fields use the project's EmptyRecyclerView type. The lookup in bind fails with
   * ClassCastException if the view under either id is of another class.
   */
  @NonNull
  public final EmptyRecyclerView recyclerAfericaoAvulsaApplied;

  @NonNull
  public final EmptyRecyclerView recyclerAfericaoAvulsaInventory;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final SegmentedButton segmentedButton;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshApplied;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshInventory;

  @NonNull
  public final TextView txtAvisoPneusEstoqueOuAplicados;

  private FragmentAfericaoAvulsaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyViewApplied, @NonNull TextView emptyViewInventory,
      @NonNull ErrorView errorViewApplied, @NonNull ErrorView errorViewInventory,
      @NonNull FiltroView filtroView, @NonNull FrameLayout frameAppliedTires,
      @NonNull FrameLayout frameInventoryTires, @NonNull FrameLayout progressApplied,
      @NonNull FrameLayout progressInventory,
      @NonNull EmptyRecyclerView recyclerAfericaoAvulsaApplied,
      @NonNull EmptyRecyclerView recyclerAfericaoAvulsaInventory,
      @NonNull SearchEditText searchEditText, @NonNull SegmentedButton segmentedButton,
      @NonNull SwipeRefreshLayout swipeToRefreshApplied,
      @NonNull SwipeRefreshLayout swipeToRefreshInventory,
      @NonNull TextView txtAvisoPneusEstoqueOuAplicados) {
    this.rootView = rootView;
    this.emptyViewApplied = emptyViewApplied;
    this.emptyViewInventory = emptyViewInventory;
    this.errorViewApplied = errorViewApplied;
    this.errorViewInventory = errorViewInventory;
    this.filtroView = filtroView;
    this.frameAppliedTires = frameAppliedTires;
    this.frameInventoryTires = frameInventoryTires;
    this.progressApplied = progressApplied;
    this.progressInventory = progressInventory;
    this.recyclerAfericaoAvulsaApplied = recyclerAfericaoAvulsaApplied;
    this.recyclerAfericaoAvulsaInventory = recyclerAfericaoAvulsaInventory;
    this.searchEditText = searchEditText;
    this.segmentedButton = segmentedButton;
    this.swipeToRefreshApplied = swipeToRefreshApplied;
    this.swipeToRefreshInventory = swipeToRefreshInventory;
    this.txtAvisoPneusEstoqueOuAplicados = txtAvisoPneusEstoqueOuAplicados;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfericaoAvulsaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfericaoAvulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_afericao_avulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfericaoAvulsaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the shared error path after the block, which reads the id
    // recorded by the failed step.
    missingId: {
      id = R.id.emptyViewApplied;
      TextView emptyViewApplied = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewApplied == null) {
        break missingId;
      }

      id = R.id.emptyViewInventory;
      TextView emptyViewInventory = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewInventory == null) {
        break missingId;
      }

      id = R.id.errorView_applied;
      ErrorView errorViewApplied = ViewBindings.findChildViewById(rootView, id);
      if (errorViewApplied == null) {
        break missingId;
      }

      id = R.id.errorView_inventory;
      ErrorView errorViewInventory = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInventory == null) {
        break missingId;
      }

      id = R.id.filtroView;
      FiltroView filtroView = ViewBindings.findChildViewById(rootView, id);
      if (filtroView == null) {
        break missingId;
      }

      id = R.id.frame_appliedTires;
      FrameLayout frameAppliedTires = ViewBindings.findChildViewById(rootView, id);
      if (frameAppliedTires == null) {
        break missingId;
      }

      id = R.id.frame_inventoryTires;
      FrameLayout frameInventoryTires = ViewBindings.findChildViewById(rootView, id);
      if (frameInventoryTires == null) {
        break missingId;
      }

      id = R.id.progress_applied;
      FrameLayout progressApplied = ViewBindings.findChildViewById(rootView, id);
      if (progressApplied == null) {
        break missingId;
      }

      id = R.id.progress_inventory;
      FrameLayout progressInventory = ViewBindings.findChildViewById(rootView, id);
      if (progressInventory == null) {
        break missingId;
      }

      id = R.id.recycler_afericaoAvulsaApplied;
      EmptyRecyclerView recyclerAfericaoAvulsaApplied = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAfericaoAvulsaApplied == null) {
        break missingId;
      }

      id = R.id.recycler_afericaoAvulsaInventory;
      EmptyRecyclerView recyclerAfericaoAvulsaInventory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAfericaoAvulsaInventory == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.segmentedButton;
      SegmentedButton segmentedButton = ViewBindings.findChildViewById(rootView, id);
      if (segmentedButton == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh_applied;
      SwipeRefreshLayout swipeToRefreshApplied = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshApplied == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh_inventory;
      SwipeRefreshLayout swipeToRefreshInventory = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshInventory == null) {
        break missingId;
      }

      id = R.id.txt_avisoPneusEstoqueOuAplicados;
      TextView txtAvisoPneusEstoqueOuAplicados = ViewBindings.findChildViewById(rootView, id);
      if (txtAvisoPneusEstoqueOuAplicados == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the inflated root is another type,
      // even after all sixteen children were found.
      return new FragmentAfericaoAvulsaBinding((LinearLayout) rootView, emptyViewApplied,
          emptyViewInventory, errorViewApplied, errorViewInventory, filtroView,
          frameAppliedTires, frameInventoryTires, progressApplied, progressInventory,
          recyclerAfericaoAvulsaApplied, recyclerAfericaoAvulsaInventory, searchEditText,
          segmentedButton, swipeToRefreshApplied, swipeToRefreshInventory,
          txtAvisoPneusEstoqueOuAplicados);
    }
    // Resolves the recorded id to its full resource name so the message identifies which required
    // view was not in the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
