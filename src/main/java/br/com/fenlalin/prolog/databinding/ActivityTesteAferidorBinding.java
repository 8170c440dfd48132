/*
 * Binds the activity_teste_aferidor layout to a holder for its FrameLayout root and ten children:
 * a BluetoothStatusView, four buttons, four LinearLayout sections and a LottieAnimationView.
 * inflate builds the view detached, adds it to the parent only when attachToParent is true, and
 * delegates to bind. bind resolves each child by id, in declaration order, inside a labelled
 * block. The first null lookup breaks out with id still holding that child's id, and the code
 * after the block turns it into a resource name for the exception. The holder is constructed only
 * when all ten are found.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Every field is final and non-null once built, because bind returns no holder unless each lookup
 * succeeded.
 */
public final class ActivityTesteAferidorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BluetoothStatusView bluetoothStatusView;

  @NonNull
  public final Button btnConectarAferidor;

  @NonNull
  public final Button btnIniciarTestes;

  @NonNull
  public final Button btnRefazerTestes;

  @NonNull
  public final Button btnSair;

  @NonNull
  public final LinearLayout layoutConexaoBluetooth;

  @NonNull
  public final LinearLayout layoutIniciarProcedimentoTeste;

  @NonNull
  public final LinearLayout layoutProcedimentoTesteExecutando;

  @NonNull
  public final LinearLayout layoutProcedimentoTesteFinalizado;

  @NonNull
  public final LottieAnimationView lottieTesteExecutando;

  private ActivityTesteAferidorBinding(@NonNull FrameLayout rootView,
      @NonNull BluetoothStatusView bluetoothStatusView, @NonNull Button btnConectarAferidor,
      @NonNull Button btnIniciarTestes, @NonNull Button btnRefazerTestes, @NonNull Button btnSair,
      @NonNull LinearLayout layoutConexaoBluetooth,
      @NonNull LinearLayout layoutIniciarProcedimentoTeste,
      @NonNull LinearLayout layoutProcedimentoTesteExecutando,
      @NonNull LinearLayout layoutProcedimentoTesteFinalizado,
      @NonNull LottieAnimationView lottieTesteExecutando) {
    this.rootView = rootView;
    this.bluetoothStatusView = bluetoothStatusView;
    this.btnConectarAferidor = btnConectarAferidor;
    this.btnIniciarTestes = btnIniciarTestes;
    this.btnRefazerTestes = btnRefazerTestes;
    this.btnSair = btnSair;
    this.layoutConexaoBluetooth = layoutConexaoBluetooth;
    this.layoutIniciarProcedimentoTeste = layoutIniciarProcedimentoTeste;
    this.layoutProcedimentoTesteExecutando = layoutProcedimentoTesteExecutando;
    this.layoutProcedimentoTesteFinalizado = layoutProcedimentoTesteFinalizado;
    this.lottieTesteExecutando = lottieTesteExecutando;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTesteAferidorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesteAferidorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own FrameLayout; with true, inflate would
    // return the parent, and bind's cast would apply to it.
    View root = inflater.inflate(R.layout.activity_teste_aferidor, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesteAferidorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // A labelled block instead of nested ifs sends every failed lookup to the single error path
    // after the block.
    missingId: {
      id = R.id.bluetoothStatusView;
      BluetoothStatusView bluetoothStatusView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStatusView == null) {
        break missingId;
      }

      id = R.id.btn_conectarAferidor;
      Button btnConectarAferidor = ViewBindings.findChildViewById(rootView, id);
      if (btnConectarAferidor == null) {
        break missingId;
      }

      id = R.id.btn_iniciarTestes;
      Button btnIniciarTestes = ViewBindings.findChildViewById(rootView, id);
      if (btnIniciarTestes == null) {
        break missingId;
      }

      id = R.id.btn_refazerTestes;
      Button btnRefazerTestes = ViewBindings.findChildViewById(rootView, id);
      if (btnRefazerTestes == null) {
        break missingId;
      }

      id = R.id.btn_sair;
      Button btnSair = ViewBindings.findChildViewById(rootView, id);
      if (btnSair == null) {
        break missingId;
      }

      // For example, if the bluetooth view and the four buttons are found but this section is
      // missing, the block exits here with id equal to R.id.layout_conexaoBluetooth, and the
      // message names that view.
      id = R.id.layout_conexaoBluetooth;
      LinearLayout layoutConexaoBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (layoutConexaoBluetooth == null) {
        break missingId;
      }

      id = R.id.layout_iniciarProcedimentoTeste;
      LinearLayout layoutIniciarProcedimentoTeste = ViewBindings.findChildViewById(rootView, id);
      if (layoutIniciarProcedimentoTeste == null) {
        break missingId;
      }

      id = R.id.layout_procedimentoTesteExecutando;
      LinearLayout layoutProcedimentoTesteExecutando = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcedimentoTesteExecutando == null) {
        break missingId;
      }

      id = R.id.layout_procedimentoTesteFinalizado;
      LinearLayout layoutProcedimentoTesteFinalizado = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcedimentoTesteFinalizado == null) {
        break missingId;
      }

      // This is the last check; the constructor call below runs only after all ten children
      // passed.
      id = R.id.lottie_testeExecutando;
      LottieAnimationView lottieTesteExecutando = ViewBindings.findChildViewById(rootView, id);
      if (lottieTesteExecutando == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ActivityTesteAferidorBinding((FrameLayout) rootView, bluetoothStatusView,
          btnConectarAferidor, btnIniciarTestes, btnRefazerTestes, btnSair,
          layoutConexaoBluetooth, layoutIniciarProcedimentoTeste,
          layoutProcedimentoTesteExecutando, layoutProcedimentoTesteFinalizado,
          lottieTesteExecutando);
    }
    // Reached only through a break, so id is the lookup that failed; the missing view is reported
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
