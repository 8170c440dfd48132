/*
 * Binds the fragment_qtd_servicos_abertos_por_veiculo layout, a LinearLayout root with ten
 * required children: a filter, a search field, a list, swipe-to-refresh, error and progress views,
 * and a totals layout with three count TextViews. inflate produces the hierarchy and passes it to
 * bind. bind resolves the ten IDs one after another and, only if all are present, calls the
 * private constructor, so every public field is non-null. The first absent ID becomes a
 * NullPointerException carrying that resource's name.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import br.com.fenlalin.prolog.commons.ui.filtro.FiltroView;

public final class FragmentQtdServicosAbertosPorVeiculoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the incoming root to LinearLayout before storing
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FiltroView filtroView;

  @NonNull
  public final LinearLayout layoutTotaisServicos;

  /**
   * Bound from R.id.progress_ordemServico rather than R.id.progress, so the layout must define
   * that ID for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressOrdemServico;

  @NonNull
  public final EmptyRecyclerView recyclerServicos;

  @NonNull
  public final SearchEditText searchEditText;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * This and the next two count fields come from three separate IDs checked last in bind, after
   * swipeToRefresh.
   */
  @NonNull
  public final TextView txtQtdTotalProblemasInspecao;

  @NonNull
  public final TextView txtQtdTotalProblemasMovimentacao;

  @NonNull
  public final TextView txtQtdTotalProblemasPressao;

  private FragmentQtdServicosAbertosPorVeiculoBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull FiltroView filtroView,
      @NonNull LinearLayout layoutTotaisServicos, @NonNull ProgressBar progressOrdemServico,
      @NonNull EmptyRecyclerView recyclerServicos, @NonNull SearchEditText searchEditText,
      @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView txtQtdTotalProblemasInspecao,
      @NonNull TextView txtQtdTotalProblemasMovimentacao,
      @NonNull TextView txtQtdTotalProblemasPressao) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.filtroView = filtroView;
    this.layoutTotaisServicos = layoutTotaisServicos;
    this.progressOrdemServico = progressOrdemServico;
    this.recyclerServicos = recyclerServicos;
    this.searchEditText = searchEditText;
    this.swipeToRefresh = swipeToRefresh;
    this.txtQtdTotalProblemasInspecao = txtQtdTotalProblemasInspecao;
    this.txtQtdTotalProblemasMovimentacao = txtQtdTotalProblemasMovimentacao;
    this.txtQtdTotalProblemasPressao = txtQtdTotalProblemasPressao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQtdServicosAbertosPorVeiculoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the binding comes back unattached and its
    // root has no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQtdServicosAbertosPorVeiculoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's LayoutParams; attach is always
    // false here and is done by addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qtd_servicos_abertos_por_veiculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQtdServicosAbertosPorVeiculoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the ten null checks jump straight past the constructor call,
    // with id set just before each lookup so it still names the view that failed.
    missingId: {
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filtroView;
      FiltroView filtroView = ViewBindings.findChildViewById(rootView, id);
      if (filtroView == null) {
        break missingId;
      }

      id = R.id.layout_totaisServicos;
      LinearLayout layoutTotaisServicos = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotaisServicos == null) {
        break missingId;
      }

      id = R.id.progress_ordemServico;
      ProgressBar progressOrdemServico = ViewBindings.findChildViewById(rootView, id);
      if (progressOrdemServico == null) {
        break missingId;
      }

      id = R.id.recycler_servicos;
      EmptyRecyclerView recyclerServicos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServicos == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      SearchEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The three count TextViews are looked up in the order inspection, movement, pressure, the
      // same order as the constructor parameters.
      id = R.id.txt_qtdTotalProblemasInspecao;
      TextView txtQtdTotalProblemasInspecao = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdTotalProblemasInspecao == null) {
        break missingId;
      }

      id = R.id.txt_qtdTotalProblemasMovimentacao;
      TextView txtQtdTotalProblemasMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdTotalProblemasMovimentacao == null) {
        break missingId;
      }

      id = R.id.txt_qtdTotalProblemasPressao;
      TextView txtQtdTotalProblemasPressao = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdTotalProblemasPressao == null) {
        break missingId;
      }

      // Argument order must follow the constructor signature; the eight view parameters after the
      // root all share view types pairwise or more, so a swapped TextView argument would still
      // compile.
      return new FragmentQtdServicosAbertosPorVeiculoBinding((LinearLayout) rootView, errorView,
          filtroView, layoutTotaisServicos, progressOrdemServico, recyclerServicos, searchEditText,
          swipeToRefresh, txtQtdTotalProblemasInspecao, txtQtdTotalProblemasMovimentacao,
          txtQtdTotalProblemasPressao);
    }
    // Example: if only txt_qtdTotalProblemasPressao is missing, the first nine lookups succeed,
    // the tenth breaks, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
