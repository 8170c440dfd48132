/*
 * Binds the item_prontuario_condutor layout, a LinearLayout root with six required TextViews. It
 * gives callers direct references in place of repeated lookups. Either inflate overload creates
 * the layout and then calls bind. bind searches the root's subtree in a fixed order and fails on
 * the first id it cannot find, reporting that id's resource name. If every lookup succeeds, the
 * private constructor stores the references, and they are not changed afterwards.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemProntuarioCondutorBinding implements ViewBinding {
  /**
   * The inflated LinearLayout, returned by getRoot for attaching or reusing the whole row.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every TextView field below is non-null once a binding exists, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtPontuacaoCnh;

  @NonNull
  public final TextView txtPontuacaoColaborador;

  @NonNull
  public final TextView txtStatusMotorista;

  @NonNull
  public final TextView txtVencimentoCnh;

  /**
   * Looked up and typed as a TextView like the other five, so a view of another type under that id
   * makes bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final TextView viewCnhVencida;

  private ItemProntuarioCondutorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtNomeColaborador, @NonNull TextView txtPontuacaoCnh,
      @NonNull TextView txtPontuacaoColaborador, @NonNull TextView txtStatusMotorista,
      @NonNull TextView txtVencimentoCnh, @NonNull TextView viewCnhVencida) {
    this.rootView = rootView;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtPontuacaoCnh = txtPontuacaoCnh;
    this.txtPontuacaoColaborador = txtPontuacaoColaborador;
    this.txtStatusMotorista = txtStatusMotorista;
    this.txtVencimentoCnh = txtVencimentoCnh;
    this.viewCnhVencida = viewCnhVencida;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProntuarioCondutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProntuarioCondutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always runs with attach false, so parent only supplies layout parameters;
    // adding to parent happens just below, and only when asked.
    View root = inflater.inflate(R.layout.item_prontuario_condutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after the optional addView, so a missing child throws with the root already
    // placed in parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; any other type makes the cast before construction throw
   * ClassCastException after all six lookups have succeeded.
   */
  @NonNull
  public static ItemProntuarioCondutorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_pontuacaoCnh;
      TextView txtPontuacaoCnh = ViewBindings.findChildViewById(rootView, id);
      if (txtPontuacaoCnh == null) {
        break missingId;
      }

      id = R.id.txt_pontuacaoColaborador;
      TextView txtPontuacaoColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtPontuacaoColaborador == null) {
        break missingId;
      }

      id = R.id.txt_statusMotorista;
      TextView txtStatusMotorista = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusMotorista == null) {
        break missingId;
      }

      id = R.id.txt_vencimentoCnh;
      TextView txtVencimentoCnh = ViewBindings.findChildViewById(rootView, id);
      if (txtVencimentoCnh == null) {
        break missingId;
      }

      id = R.id.view_cnhVencida;
      TextView viewCnhVencida = ViewBindings.findChildViewById(rootView, id);
      if (viewCnhVencida == null) {
        break missingId;
      }

      return new ItemProntuarioCondutorBinding((LinearLayout) rootView, txtNomeColaborador,
          txtPontuacaoCnh, txtPontuacaoColaborador, txtStatusMotorista, txtVencimentoCnh,
          viewCnhVencida);
    }
    // If txt_nomeColaborador is absent, the block is left on its first check, so id is
    // R.id.txt_nomeColaborador and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
