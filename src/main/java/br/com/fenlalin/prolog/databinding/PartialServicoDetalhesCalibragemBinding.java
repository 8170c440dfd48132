/*
 * Binds the partial_servico_detalhes_calibragem layout: a LinearLayout root holding two
 * BoxMedicaoPneuView children. inflate creates the hierarchy without attaching it, optionally adds
 * it to parent, and passes the root to bind. bind resolves both children by ID and throws a
 * NullPointerException naming the first absent one, so a returned binding always has both.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoPneuView;

public final class PartialServicoDetalhesCalibragemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoxMedicaoPneuView boxPressaoAberturaServico;

  @NonNull
  public final BoxMedicaoPneuView boxPressaoFechamentoServico;

  private PartialServicoDetalhesCalibragemBinding(@NonNull LinearLayout rootView,
      @NonNull BoxMedicaoPneuView boxPressaoAberturaServico,
      @NonNull BoxMedicaoPneuView boxPressaoFechamentoServico) {
    this.rootView = rootView;
    this.boxPressaoAberturaServico = boxPressaoAberturaServico;
    this.boxPressaoFechamentoServico = boxPressaoFechamentoServico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialServicoDetalhesCalibragemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialServicoDetalhesCalibragemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflate can build layout params for the root. With attachToRoot
    // false it never changes the parent.
    View root = inflater.inflate(R.layout.partial_servico_detalhes_calibragem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialServicoDetalhesCalibragemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // box_pressaoAberturaServico is checked first, so when both boxes are absent the error names
    // it rather than box_pressaoFechamentoServico.
    missingId: {
      id = R.id.box_pressaoAberturaServico;
      BoxMedicaoPneuView boxPressaoAberturaServico = ViewBindings.findChildViewById(rootView, id);
      if (boxPressaoAberturaServico == null) {
        break missingId;
      }

      id = R.id.box_pressaoFechamentoServico;
      BoxMedicaoPneuView boxPressaoFechamentoServico = ViewBindings.findChildViewById(rootView, id);
      if (boxPressaoFechamentoServico == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is cast to LinearLayout, which throws ClassCastException
      // for any other root type.
      return new PartialServicoDetalhesCalibragemBinding((LinearLayout) rootView,
          boxPressaoAberturaServico, boxPressaoFechamentoServico);
    }
    // rootView's Resources turn the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
