/*
 * Wraps the item_checklist_offline layout, a CardView root with seven TextView children. inflate
 * creates the view tree and hands its root to bind, which resolves each child by id. bind fails
 * fast with NullPointerException naming the first id it cannot find, so a returned binding holds
 * every field. Fields are final and no other state is kept.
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

public final class ItemChecklistOfflineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDataHoraChecklist;

  /**
   * Bound to id txt_kmVeiculo, which differs from the id txt_kmAtualVeiculo used by the
   * item_checklist binding.
   */
  @NonNull
  public final TextView txtKmVeiculo;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtPlacaVeiculo;

  @NonNull
  public final TextView txtQtdNok;

  @NonNull
  public final TextView txtQtdOk;

  @NonNull
  public final TextView txtTipoChecklist;

  private ItemChecklistOfflineBinding(@NonNull CardView rootView,
      @NonNull TextView txtDataHoraChecklist, @NonNull TextView txtKmVeiculo,
      @NonNull TextView txtNomeColaborador, @NonNull TextView txtPlacaVeiculo,
      @NonNull TextView txtQtdNok, @NonNull TextView txtQtdOk, @NonNull TextView txtTipoChecklist) {
    this.rootView = rootView;
    this.txtDataHoraChecklist = txtDataHoraChecklist;
    this.txtKmVeiculo = txtKmVeiculo;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
    this.txtQtdNok = txtQtdNok;
    this.txtQtdOk = txtQtdOk;
    this.txtTipoChecklist = txtTipoChecklist;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns this layout's root rather
    // than the parent. A non-null parent is used only for layout params until addView runs, and
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_checklist_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and set id first, so the exception names the earliest missing
    // child. For instance, a layout missing both txt_qtdOk and txt_tipoChecklist reports
    // txt_qtdOk.
    missingId: {
      id = R.id.txt_dataHoraChecklist;
      TextView txtDataHoraChecklist = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraChecklist == null) {
        break missingId;
      }

      id = R.id.txt_kmVeiculo;
      TextView txtKmVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtKmVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_placaVeiculo;
      TextView txtPlacaVeiculo = ViewBindings.findChildViewById(rootView, id);
      if (txtPlacaVeiculo == null) {
        break missingId;
      }

      id = R.id.txt_qtdNok;
      TextView txtQtdNok = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdNok == null) {
        break missingId;
      }

      id = R.id.txt_qtdOk;
      TextView txtQtdOk = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdOk == null) {
        break missingId;
      }

      id = R.id.txt_tipoChecklist;
      TextView txtTipoChecklist = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoChecklist == null) {
        break missingId;
      }

      // Casting the root to CardView requires the layout root to be a CardView; otherwise this
      // line throws ClassCastException.
      return new ItemChecklistOfflineBinding((CardView) rootView, txtDataHoraChecklist,
          txtKmVeiculo, txtNomeColaborador, txtPlacaVeiculo, txtQtdNok, txtQtdOk, txtTipoChecklist);
    }
    // Only a break reaches here, with id still set to the failed lookup; getResourceName converts
    // it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
