/*
 * Wraps the movimentacao veiculo activity layout and gives typed access to its LinearLayout root,
 * a FrameLayout container and a MovimentacaoToolbar. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child by ID and throws if one is absent, so
 * every field of a returned instance is non-null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.movimentacao.MovimentacaoToolbar;

public final class ActivityMovimentacaoVeiculoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final MovimentacaoToolbar toolbarMovimentacao;

  private ActivityMovimentacaoVeiculoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull MovimentacaoToolbar toolbarMovimentacao) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.toolbarMovimentacao = toolbarMovimentacao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovimentacaoVeiculoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovimentacaoVeiculoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params, and attaching happens
    // separately below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_movimentacao_veiculo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovimentacaoVeiculoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. For example,
    // if the toolbar is missing, the message reports the resource name of
    // R.id.toolbar_movimentacao.
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, R.id.fragContainer);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_movimentacao;
      MovimentacaoToolbar toolbarMovimentacao = ViewBindings.findChildViewById(rootView,
          R.id.toolbar_movimentacao);
      if (toolbarMovimentacao == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityMovimentacaoVeiculoBinding((LinearLayout) rootView, fragContainer,
          toolbarMovimentacao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
