/*
 * Holds typed references to the item_farol_checklist layout's LinearLayout root and its six text
 * views. inflate builds the tree and hands the root to bind, which finds the six children by id
 * one after another inside a labeled block. The binding is built only when every lookup succeeds;
 * otherwise a NullPointerException names the first missing id.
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

public final class ItemFarolChecklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHoraChecklistRetorno;

  @NonNull
  public final TextView txtHoraChecklistSaida;

  @NonNull
  public final TextView txtPlacaVeiculo;

  @NonNull
  public final TextView txtStatusPlaca;

  @NonNull
  public final TextView txtTagChecklistRetorno;

  @NonNull
  public final TextView txtTagChecklistSaida;

  /**
   * The fields are final and set once here, and only bind calls this constructor.
   */
  private ItemFarolChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHoraChecklistRetorno, @NonNull TextView txtHoraChecklistSaida,
      @NonNull TextView txtPlacaVeiculo, @NonNull TextView txtStatusPlaca,
      @NonNull TextView txtTagChecklistRetorno, @NonNull TextView txtTagChecklistSaida) {
    this.rootView = rootView;
    this.txtHoraChecklistRetorno = txtHoraChecklistRetorno;
    this.txtHoraChecklistSaida = txtHoraChecklistSaida;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
    this.txtStatusPlaca = txtStatusPlaca;
    this.txtTagChecklistRetorno = txtTagChecklistRetorno;
    this.txtTagChecklistSaida = txtTagChecklistSaida;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarolChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarolChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added to
    // parent afterwards, and bind always works from the layout's own root.
    View root = inflater.inflate(R.layout.item_farol_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarolChecklistBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss, so when several views are
    // absent only the earliest id is reported.
    missingId: {
      id = R.id.txt_horaChecklistRetorno;
      TextView txtHoraChecklistRetorno = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraChecklistRetorno == null) {
        break missingId;
      }

      id = R.id.txt_horaChecklistSaida;
      TextView txtHoraChecklistSaida = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraChecklistSaida == null) {
        break missingId;
      }

      id = R.id.txt_placaVeiculo;
      TextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_statusPlaca;
      TextView txtStatusPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPlaca == null) {
        break missingId;
      }

      id = R.id.txt_tagChecklistRetorno;
      TextView txtTagChecklistRetorno = ViewBindings.findChildViewById(rootView, id);
      if (txtTagChecklistRetorno == null) {
        break missingId;
      }

      id = R.id.txt_tagChecklistSaida;
      TextView txtTagChecklistSaida = ViewBindings.findChildViewById(rootView, id);
      if (txtTagChecklistSaida == null) {
        break missingId;
            }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFarolChecklistBinding((LinearLayout) rootView, txtHoraChecklistRetorno,
          txtHoraChecklistSaida, txtPlacaVeiculo, txtStatusPlaca, txtTagChecklistRetorno,
          txtTagChecklistSaida);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
