/*
 * Binds a container layout holding two included sub-layouts and exposes each through its own
 * binding class rather than as a raw view. inflate places the layout's views into the given parent
 * and binds that parent. bind finds each included view and wraps it by calling the matching
 * binding's bind, one after the other.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialMedicaoPneuContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PartialAfericaoPressaoBinding layoutAfericaoPressao;

  @NonNull
  public final PartialAfericaoSulcoPressaoBinding layoutAfericaoSulcoPressao;

  private PartialMedicaoPneuContainerBinding(@NonNull View rootView,
      @NonNull PartialAfericaoPressaoBinding layoutAfericaoPressao,
      @NonNull PartialAfericaoSulcoPressaoBinding layoutAfericaoSulcoPressao) {
    this.rootView = rootView;
    this.layoutAfericaoPressao = layoutAfericaoPressao;
    this.layoutAfericaoSulcoPressao = layoutAfericaoSulcoPressao;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMedicaoPneuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so parent itself serves as the root for the lookups that follow.
    inflater.inflate(R.layout.partial_medicao_pneu_container, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialMedicaoPneuContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_AfericaoPressao;
      View layoutAfericaoPressao = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfericaoPressao == null) {
        break missingId;
      }
      // The sub-binding is built as soon as its view is found, so whatever that class's bind does
      // about its own children happens before the second included view is even searched for.
      PartialAfericaoPressaoBinding binding_layoutAfericaoPressao = PartialAfericaoPressaoBinding.bind(layoutAfericaoPressao);

      id = R.id.layout_AfericaoSulcoPressao;
      View layoutAfericaoSulcoPressao = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfericaoSulcoPressao == null) {
        break missingId;
      }
      PartialAfericaoSulcoPressaoBinding binding_layoutAfericaoSulcoPressao = PartialAfericaoSulcoPressaoBinding.bind(layoutAfericaoSulcoPressao);

      return new PartialMedicaoPneuContainerBinding(rootView, binding_layoutAfericaoPressao,
          binding_layoutAfericaoSulcoPressao);
    }
    // id still holds whichever include id was last assigned before the break, which gives the
    // message a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
