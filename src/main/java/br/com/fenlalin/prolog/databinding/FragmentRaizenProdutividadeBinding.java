/*
 * Binds the fragment_raizen_produtividade layout's views to typed fields, so a fragment can reach
 * each widget without its own lookups. Callers either use an inflate overload, which inflates the
 * layout and hands the root to bind, or pass an already inflated root straight to bind. bind
 * resolves all eleven child ids in a fixed order and calls the private constructor only when each
 * one is found, so every public field of a built instance is non-null. The root itself must be a
 * LinearLayout for the final cast to succeed.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;

public final class FragmentRaizenProdutividadeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is reached only through getRoot, which
   * returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView imgBuscar;

  @NonNull
  public final LinearLayout layoutAvisoBusca;

  @NonNull
  public final LinearLayout layoutTotalProdutividade;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerProdutividade;

  @NonNull
  public final Spinner spnAno;

  @NonNull
  public final Spinner spnMes;

  @NonNull
  public final TextView txtDiscontinuedFeature;

  @NonNull
  public final TextView txtTotalProdutividade;

  /**
   * Private so instances come only from bind, after every view has passed its null check; it only
   * stores the references.
   */
  private FragmentRaizenProdutividadeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView, @NonNull ImageView imgBuscar,
      @NonNull LinearLayout layoutAvisoBusca, @NonNull LinearLayout layoutTotalProdutividade,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView recyclerProdutividade,
      @NonNull Spinner spnAno, @NonNull Spinner spnMes, @NonNull TextView txtDiscontinuedFeature,
      @NonNull TextView txtTotalProdutividade) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.imgBuscar = imgBuscar;
    this.layoutAvisoBusca = layoutAvisoBusca;
    this.layoutTotalProdutividade = layoutTotalProdutividade;
    this.progress = progress;
    this.recyclerProdutividade = recyclerProdutividade;
    this.spnAno = spnAno;
    this.spnMes = spnMes;
    this.txtDiscontinuedFeature = txtDiscontinuedFeature;
    this.txtTotalProdutividade = txtTotalProdutividade;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the result is the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes take no effect until it is added to a container.
   */
  @NonNull
  public static FragmentRaizenProdutividadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaizenProdutividadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent is used only to build
    // the root's layout params and inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_raizen_produtividade, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws when the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRaizenProdutividadeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides only which id is reported: if both emptyView and
      // progress are absent, id still holds R.id.emptyView when the block is left, because the
      // first failing check breaks out.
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

      id = R.id.img_buscar;
      ImageView imgBuscar = ViewBindings.findChildViewById(rootView, id);
      if (imgBuscar == null) {
        break missingId;
      }

      id = R.id.layout_avisoBusca;
      LinearLayout layoutAvisoBusca = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvisoBusca == null) {
        break missingId;
      }

      id = R.id.layout_totalProdutividade;
      LinearLayout layoutTotalProdutividade = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalProdutividade == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_produtividade;
      EmptyRecyclerView recyclerProdutividade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProdutividade == null) {
        break missingId;
      }

      id = R.id.spn_ano;
      Spinner spnAno = ViewBindings.findChildViewById(rootView, id);
      if (spnAno == null) {
        break missingId;
      }

      id = R.id.spn_mes;
      Spinner spnMes = ViewBindings.findChildViewById(rootView, id);
      if (spnMes == null) {
        break missingId;
      }

      id = R.id.txt_discontinuedFeature;
      TextView txtDiscontinuedFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscontinuedFeature == null) {
        break missingId;
      }

      id = R.id.txt_totalProdutividade;
      TextView txtTotalProdutividade = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalProdutividade == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new FragmentRaizenProdutividadeBinding((LinearLayout) rootView, emptyView, errorView,
          imgBuscar, layoutAvisoBusca, layoutTotalProdutividade, progress, recyclerProdutividade,
          spnAno, spnMes, txtDiscontinuedFeature, txtTotalProdutividade);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a caller never gets a partly bound instance or a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
