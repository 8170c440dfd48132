/*
 * Gives typed access to the views of the dialog_selecao_forma_coleta_dados_fechamento_servico
 * layout. Both inflate overloads build the view tree and pass its root to bind. bind looks up four
 * required children by ID and hands them, with the root, to the private constructor. Callers then
 * read the public final fields and display getRoot(). Each field is assigned once, so a binding
 * refers only to the tree it was built from.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.FormaColetaDadosSulcoPressaoView;

public final class DialogSelecaoFormaColetaDadosFechamentoServicoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnConfirmar;

  @NonNull
  public final FormaColetaDadosSulcoPressaoView formaColetaDadosSulcoPressaoView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only path to an instance. Arguments must arrive in the order bind
   * passes them, since swapping the two Button parameters would still compile yet bind the wrong
   * buttons.
   */
  private DialogSelecaoFormaColetaDadosFechamentoServicoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelar, @NonNull Button btnConfirmar,
      @NonNull FormaColetaDadosSulcoPressaoView formaColetaDadosSulcoPressaoView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnConfirmar = btnConfirmar;
    this.formaColetaDadosSulcoPressaoView = formaColetaDadosSulcoPressaoView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecaoFormaColetaDadosFechamentoServicoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecaoFormaColetaDadosFechamentoServicoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only lets it turn the root's layout_*
    // attributes into layout params, and the addView below attaches when asked, so bind sees the
    // same tree in both cases.
    View root = inflater.inflate(R.layout.dialog_selecao_forma_coleta_dados_fechamento_servico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecaoFormaColetaDadosFechamentoServicoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // On a failed lookup, break skips the return while id still holds the ID just tried: if
    // btn_cancelar is found but btn_confirmar is not, id is R.id.btn_confirmar when the block
    // exits.
    missingId: {
      id = R.id.btn_cancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btn_confirmar;
      Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmar == null) {
        break missingId;
      }

      id = R.id.formaColetaDadosSulcoPressaoView;
      FormaColetaDadosSulcoPressaoView formaColetaDadosSulcoPressaoView = ViewBindings.findChildViewById(rootView, id);
      if (formaColetaDadosSulcoPressaoView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogSelecaoFormaColetaDadosFechamentoServicoBinding((LinearLayout) rootView,
          btnCancelar, btnConfirmar, formaColetaDadosSulcoPressaoView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
