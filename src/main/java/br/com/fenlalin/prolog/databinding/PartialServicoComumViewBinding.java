/*
 * Binds the partial_servico_comum_view layout, a CardView root with a name label and a cost field
 * plus a TextInputLayout. Both inflate forms create the view detached from the parent, attach it
 * only when attachToParent is true, and hand the CardView to bind. bind looks up the three
 * children in the order edt_custo, txtInputLayout_custo, txt_nomeServico, stops at the first
 * absent one and throws with its resource name.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PartialServicoComumViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText edtCusto;

  @NonNull
  public final TextInputLayout txtInputLayoutCusto;

  @NonNull
  public final TextView txtNomeServico;

  private PartialServicoComumViewBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText edtCusto, @NonNull TextInputLayout txtInputLayoutCusto,
      @NonNull TextView txtNomeServico) {
    this.rootView = rootView;
    this.edtCusto = edtCusto;
    this.txtInputLayoutCusto = txtInputLayoutCusto;
    this.txtNomeServico = txtNomeServico;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialServicoComumViewBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root gets no parent layout params and stays
    // unattached until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialServicoComumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_servico_comum_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialServicoComumViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup so that after a break it holds the failed ID. For
    // example, if only txt_nomeServico is absent, the two earlier lookups pass and the message
    // names txt_nomeServico.
    missingId: {
      id = R.id.edt_custo;
      TextInputEditText edtCusto = ViewBindings.findChildViewById(rootView, id);
      if (edtCusto == null) {
        break missingId;
      }

      id = R.id.txtInputLayout_custo;
      TextInputLayout txtInputLayoutCusto = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutCusto == null) {
        break missingId;
      }

      id = R.id.txt_nomeServico;
      TextView txtNomeServico = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeServico == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView. Any other root type throws ClassCastException
      // here, after the children were already found.
      return new PartialServicoComumViewBinding((CardView) rootView, edtCusto, txtInputLayoutCusto,
          txtNomeServico);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
