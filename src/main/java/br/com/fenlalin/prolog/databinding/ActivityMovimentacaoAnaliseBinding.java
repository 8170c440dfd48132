/*
 * Binds the activity_movimentacao_analise layout, whose LinearLayout root must contain two views:
 * the FrameLayout fragContainer and the MovimentacaoToolbar toolbar_movimentacao. inflate reads
 * the layout and passes its root to bind. bind checks both ids in order and returns the binding
 * only when both exist, otherwise it throws naming the first one missing. Callers then use getRoot
 * for the whole tree and the two fields for the inner views.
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

public final class ActivityMovimentacaoAnaliseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final MovimentacaoToolbar toolbarMovimentacao;

  private ActivityMovimentacaoAnaliseBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMovimentacaoAnaliseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovimentacaoAnaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root layout params from that parent
    // without attaching it. The addView below attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_movimentacao_analise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovimentacaoAnaliseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // This check runs only after fragContainer was found. If both views are missing, the message
      // names fragContainer alone, because its failed lookup already ended the block.
      id = R.id.toolbar_movimentacao;
      MovimentacaoToolbar toolbarMovimentacao = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMovimentacao == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException even
      // when both children exist.
      return new ActivityMovimentacaoAnaliseBinding((LinearLayout) rootView, fragContainer,
          toolbarMovimentacao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
