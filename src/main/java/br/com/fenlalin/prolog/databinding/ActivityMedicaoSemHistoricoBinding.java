/*
 * Collects the eight required children of the activity_medicao_sem_historico layout beside its
 * LinearLayout root. They are a BluetoothStatusView, a BoxMedicaoPneuView, a Button, a TextView,
 * three LinearLayouts and a ListView. inflate reads the layout and hands the root to bind. bind
 * looks up each id in a fixed order and builds the object only when all eight are found; otherwise
 * it throws, naming the first missing id. Callers then work with the views through these final
 * fields.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.BoxMedicaoPneuView;

public final class ActivityMedicaoSemHistoricoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BluetoothStatusView bluetoothStatusView;

  @NonNull
  public final BoxMedicaoPneuView boxMedicao;

  @NonNull
  public final Button btnConectarAferidor;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout layoutConexaoBluetooth;

  @NonNull
  public final LinearLayout layoutLimparHistorico;

  @NonNull
  public final LinearLayout layoutMedicao;

  @NonNull
  public final ListView listViewHistoricoMedidas;

  /**
   * Private, and bind is its only caller, so every instance comes from a tree where all eight
   * views were found.
   */
  private ActivityMedicaoSemHistoricoBinding(@NonNull LinearLayout rootView,
      @NonNull BluetoothStatusView bluetoothStatusView, @NonNull BoxMedicaoPneuView boxMedicao,
      @NonNull Button btnConectarAferidor, @NonNull TextView emptyView,
      @NonNull LinearLayout layoutConexaoBluetooth, @NonNull LinearLayout layoutLimparHistorico,
      @NonNull LinearLayout layoutMedicao, @NonNull ListView listViewHistoricoMedidas) {
    this.rootView = rootView;
    this.bluetoothStatusView = bluetoothStatusView;
    this.boxMedicao = boxMedicao;
    this.btnConectarAferidor = btnConectarAferidor;
    this.emptyView = emptyView;
    this.layoutConexaoBluetooth = layoutConexaoBluetooth;
    this.layoutLimparHistorico = layoutLimparHistorico;
    this.layoutMedicao = layoutMedicao;
    this.listViewHistoricoMedidas = listViewHistoricoMedidas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicaoSemHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicaoSemHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent. The addView below does the attaching, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_medicao_sem_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicaoSemHistoricoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The ids are tried one after another, and the first miss ends the search. If box_medicao
      // and emptyView were both absent, id would still hold R.id.box_medicao when control leaves
      // the block, so only that name reaches the message.
      id = R.id.bluetoothStatusView;
      // The lookup goes by id alone, and the result is cast on assignment. A view with this id but
      // another type throws ClassCastException here instead of returning null.
      BluetoothStatusView bluetoothStatusView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStatusView == null) {
        break missingId;
      }

      id = R.id.box_medicao;
      BoxMedicaoPneuView boxMedicao = ViewBindings.findChildViewById(rootView, id);
      if (boxMedicao == null) {
        break missingId;
      }

      id = R.id.btn_conectarAferidor;
      Button btnConectarAferidor = ViewBindings.findChildViewById(rootView, id);
      if (btnConectarAferidor == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_conexaoBluetooth;
      LinearLayout layoutConexaoBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (layoutConexaoBluetooth == null) {
        break missingId;
      }

      id = R.id.layout_limparHistorico;
      LinearLayout layoutLimparHistorico = ViewBindings.findChildViewById(rootView, id);
      if (layoutLimparHistorico == null) {
        break missingId;
      }

      id = R.id.layout_medicao;
      LinearLayout layoutMedicao = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedicao == null) {
        break missingId;
      }

      id = R.id.listView_historicoMedidas;
      ListView listViewHistoricoMedidas = ViewBindings.findChildViewById(rootView, id);
      if (listViewHistoricoMedidas == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type throws
      // ClassCastException even when all eight children exist.
      return new ActivityMedicaoSemHistoricoBinding((LinearLayout) rootView, bluetoothStatusView,
          boxMedicao, btnConectarAferidor, emptyView, layoutConexaoBluetooth, layoutLimparHistorico,
          layoutMedicao, listViewHistoricoMedidas);
    }
    // getResourceName converts the id of the first missing view into its full resource name, of
    // the form package:id/name, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
