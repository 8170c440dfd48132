/*
 * Inflates the pneus_movimentacao_view layout, or wraps a view already inflated from it, and looks
 * up its eight child views once so callers can reach them as final fields. Both inflate overloads
 * end in bind. bind checks each child in turn and throws NullPointerException naming the first id
 * it cannot find. It also casts the root to LinearLayout, so the layout's top element must be one.
 * After construction the object only holds references and has no changing state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.SearchEditText;
import br.com.fenlalin.prolog.commons.ui.custom.VerticalTextView;

public final class PneusMovimentacaoViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout layoutAreaPneus;

  @NonNull
  public final LinearLayout layoutMoverPneus;

  @NonNull
  public final EmptyRecyclerView recyclerPneus;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final TextView txtMoverPneus;

  @NonNull
  public final TextView txtTitleHorizontal;

  @NonNull
  public final VerticalTextView txtTitleVertical;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private PneusMovimentacaoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull FrameLayout layoutAreaPneus, @NonNull LinearLayout layoutMoverPneus,
      @NonNull EmptyRecyclerView recyclerPneus, @NonNull SearchEditText searchEditText,
      @NonNull TextView txtMoverPneus, @NonNull TextView txtTitleHorizontal,
      @NonNull VerticalTextView txtTitleVertical) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutAreaPneus = layoutAreaPneus;
    this.layoutMoverPneus = layoutMoverPneus;
    this.recyclerPneus = recyclerPneus;
    this.searchEditText = searchEditText;
    this.txtMoverPneus = txtMoverPneus;
    this.txtTitleHorizontal = txtTitleHorizontal;
    this.txtTitleVertical = txtTitleVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PneusMovimentacaoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and its XML layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PneusMovimentacaoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than parent. Parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.pneus_movimentacao_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PneusMovimentacaoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is assigned before each lookup, so a break leaves it naming the failed view. For
    // example, if recycler_pneus is absent, three lookups succeed, the fourth breaks, and the
    // message names recycler_pneus.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_areaPneus;
      FrameLayout layoutAreaPneus = ViewBindings.findChildViewById(rootView, id);
      if (layoutAreaPneus == null) {
        break missingId;
      }

      id = R.id.layout_moverPneus;
      LinearLayout layoutMoverPneus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoverPneus == null) {
        break missingId;
      }

      id = R.id.recycler_pneus;
      EmptyRecyclerView recyclerPneus = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPneus == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.txt_moverPneus;
      TextView txtMoverPneus = ViewBindings.findChildViewById(rootView, id);
      if (txtMoverPneus == null) {
        break missingId;
      }

      id = R.id.txt_titleHorizontal;
      TextView txtTitleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHorizontal == null) {
        break missingId;
      }

      id = R.id.txt_titleVertical;
      VerticalTextView txtTitleVertical = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleVertical == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new PneusMovimentacaoViewBinding((LinearLayout) rootView, emptyView, layoutAreaPneus,
          layoutMoverPneus, recyclerPneus, searchEditText, txtMoverPneus, txtTitleHorizontal,
          txtTitleVertical);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
