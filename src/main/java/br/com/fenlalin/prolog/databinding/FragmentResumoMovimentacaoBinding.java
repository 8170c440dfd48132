/*
 * Binds R.layout.fragment_resumo_movimentacao to typed fields so callers do not need repeated
 * findViewById lookups. Both inflate methods build the view tree and hand it to bind. bind finds
 * each of the eight required children under the root, casts the root to FrameLayout and stores
 * everything in final fields through the private constructor. If any child is absent, bind throws
 * instead of returning a partial binding, so every public field of an existing instance is
 * non-null.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;

public final class FragmentResumoMovimentacaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout layoutAlternarDiagrama;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final EmptyRecyclerView recyclerResumoMovimentacao;

  @NonNull
  public final SwitchCompat switchAlternarDiagrama;

  @NonNull
  public final TextView txtAlternarDiagrama;

  @NonNull
  public final VehicleView veiculoViewAntesMovimentacoes;

  @NonNull
  public final VehicleView veiculoViewDepoisMovimentacoes;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentResumoMovimentacaoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull LinearLayout layoutAlternarDiagrama,
      @NonNull CoordinatorLayout layoutRoot,
      @NonNull EmptyRecyclerView recyclerResumoMovimentacao,
      @NonNull SwitchCompat switchAlternarDiagrama, @NonNull TextView txtAlternarDiagrama,
      @NonNull VehicleView veiculoViewAntesMovimentacoes,
      @NonNull VehicleView veiculoViewDepoisMovimentacoes) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutAlternarDiagrama = layoutAlternarDiagrama;
    this.layoutRoot = layoutRoot;
    this.recyclerResumoMovimentacao = recyclerResumoMovimentacao;
    this.switchAlternarDiagrama = switchAlternarDiagrama;
    this.txtAlternarDiagrama = txtAlternarDiagrama;
    this.veiculoViewAntesMovimentacoes = veiculoViewAntesMovimentacoes;
    this.veiculoViewDepoisMovimentacoes = veiculoViewDepoisMovimentacoes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumoMovimentacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumoMovimentacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // separately below so that bind always receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_resumo_movimentacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumoMovimentacaoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being searched for. Because the lookups run in this order, if both emptyView
    // and layout_root are absent, only emptyView is reported.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_alternarDiagrama;
      LinearLayout layoutAlternarDiagrama = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlternarDiagrama == null) {
        break missingId;
      }

      id = R.id.layout_root;
      CoordinatorLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.recycler_resumoMovimentacao;
      EmptyRecyclerView recyclerResumoMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResumoMovimentacao == null) {
        break missingId;
      }

      id = R.id.switch_alternarDiagrama;
      SwitchCompat switchAlternarDiagrama = ViewBindings.findChildViewById(rootView, id);
      if (switchAlternarDiagrama == null) {
        break missingId;
      }

      id = R.id.txt_alternarDiagrama;
      TextView txtAlternarDiagrama = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternarDiagrama == null) {
        break missingId;
      }

      id = R.id.veiculoViewAntesMovimentacoes;
      VehicleView veiculoViewAntesMovimentacoes = ViewBindings.findChildViewById(rootView, id);
      if (veiculoViewAntesMovimentacoes == null) {
        break missingId;
      }

      id = R.id.veiculoViewDepoisMovimentacoes;
      VehicleView veiculoViewDepoisMovimentacoes = ViewBindings.findChildViewById(rootView, id);
      if (veiculoViewDepoisMovimentacoes == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentResumoMovimentacaoBinding((FrameLayout) rootView, emptyView,
          layoutAlternarDiagrama, layoutRoot, recyclerResumoMovimentacao, switchAlternarDiagrama,
          txtAlternarDiagrama, veiculoViewAntesMovimentacoes, veiculoViewDepoisMovimentacoes);
    }
    // getResourceName turns the stored ID into its full name. For example, a missing layout_root
    // yields "Missing required view with ID: <package>:id/layout_root".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
