/*
 * Binds the item_selecao_servico_analise layout, a FrameLayout root with a single text view, to a
 * typed field. inflate builds the tree and passes it to bind, which throws a NullPointerException
 * naming the ID if that one view is missing.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemSelecaoServicoAnaliseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtNomeServico;

  private ItemSelecaoServicoAnaliseBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtNomeServico) {
    this.rootView = rootView;
    this.txtNomeServico = txtNomeServico;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelecaoServicoAnaliseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelecaoServicoAnaliseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned; addView below attaches it only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selecao_servico_analise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelecaoServicoAnaliseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_nomeServico;
      TextView txtNomeServico = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeServico == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ItemSelecaoServicoAnaliseBinding((FrameLayout) rootView, txtNomeServico);
    }
    // Only reachable when txt_nomeServico was not found, so id always holds that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
