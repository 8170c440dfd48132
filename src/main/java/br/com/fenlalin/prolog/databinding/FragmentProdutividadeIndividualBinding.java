/*
 * Binds fragment_produtividade_individual: a LinearLayout root with ten required views, including
 * custom ErrorView and EmptyRecyclerView widgets, two Spinners, an ImageView and several
 * TextViews. Both inflate overloads end in bind, which checks each id in a fixed order. It throws
 * NullPointerException with the resource name of the first absent view, and otherwise passes every
 * reference to the private constructor. The final fields therefore stay non-null and tied to the
 * one tree that was bound.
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

public final class FragmentProdutividadeIndividualBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which returns it typed as LinearLayout.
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
  public final LinearLayout layoutTotaisProdutividade;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerProdutividade;

  @NonNull
  public final Spinner spnAno;

  @NonNull
  public final Spinner spnMes;

  @NonNull
  public final TextView txtSelecionePeriodo;

  @NonNull
  public final TextView txtTotalProdutividade;

  private FragmentProdutividadeIndividualBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyView, @NonNull ErrorView errorView, @NonNull ImageView imgBuscar,
      @NonNull LinearLayout layoutTotaisProdutividade, @NonNull ProgressBar progress,
      @NonNull EmptyRecyclerView recyclerProdutividade, @NonNull Spinner spnAno,
      @NonNull Spinner spnMes, @NonNull TextView txtSelecionePeriodo,
      @NonNull TextView txtTotalProdutividade) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.imgBuscar = imgBuscar;
    this.layoutTotaisProdutividade = layoutTotaisProdutividade;
    this.progress = progress;
    this.recyclerProdutividade = recyclerProdutividade;
    this.spnAno = spnAno;
    this.spnMes = spnMes;
    this.txtSelecionePeriodo = txtSelecionePeriodo;
    this.txtTotalProdutividade = txtTotalProdutividade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutividadeIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutividadeIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the LinearLayout itself. With attachToParent true it is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_produtividade_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutividadeIndividualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on a failure, it holds exactly the id that
      // was not found.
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

      id = R.id.layout_totaisProdutividade;
      LinearLayout layoutTotaisProdutividade = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotaisProdutividade == null) {
        break missingId;
      }

      // progress, emptyView, errorView and img_buscar ids recur in other layouts. The search stays
      // inside rootView, so the shared ids do not clash.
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

      // spn_mes and spn_ano are both Spinners, so only presence and type are verified. Which
      // Spinner lands in which field depends solely on the ids in the layout.
      id = R.id.spn_mes;
      Spinner spnMes = ViewBindings.findChildViewById(rootView, id);
      if (spnMes == null) {
        break missingId;
      }

      id = R.id.txt_selecionePeriodo;
      TextView txtSelecionePeriodo = ViewBindings.findChildViewById(rootView, id);
      if (txtSelecionePeriodo == null) {
        break missingId;
      }

      id = R.id.txt_totalProdutividade;
      TextView txtTotalProdutividade = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalProdutividade == null) {
        break missingId;
      }

      // Reached only with all ten views found; the cast requires rootView to be a LinearLayout.
      return new FragmentProdutividadeIndividualBinding((LinearLayout) rootView, emptyView,
          errorView, imgBuscar, layoutTotaisProdutividade, progress, recyclerProdutividade, spnAno,
          spnMes, txtSelecionePeriodo, txtTotalProdutividade);
    }
    // For a layout lacking only spn_mes, id is R.id.spn_mes here and the exception message ends in
    // package:id/spn_mes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
