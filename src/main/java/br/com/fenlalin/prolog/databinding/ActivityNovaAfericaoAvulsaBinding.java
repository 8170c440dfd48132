/*
 * Gives typed access to the views of the nova afericao avulsa layout. These are a FrameLayout root
 * holding a Bluetooth status view, an error view, a content LinearLayout, a tire measurement
 * container, a progress bar and five TextViews. inflate inflates the layout and passes its root to
 * bind. bind resolves the ten children in a fixed order and throws on the first one it cannot
 * find. A returned instance therefore has every field set, and callers use the fields directly
 * without looking views up again.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;
import br.com.fenlalin.prolog.frota.pneu.view.medicao.MedicaoPneuContainer;

public final class ActivityNovaAfericaoAvulsaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BluetoothStatusView bluetoothStatusView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MedicaoPneuContainer medicaoPneuContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtDataUltimaAfericao;

  @NonNull
  public final TextView txtDotPneu;

  @NonNull
  public final TextView txtMarcaModeloBanda;

  @NonNull
  public final TextView txtMenorSulco;

  @NonNull
  public final TextView txtVidaAtual;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityNovaAfericaoAvulsaBinding(@NonNull FrameLayout rootView,
      @NonNull BluetoothStatusView bluetoothStatusView, @NonNull ErrorView errorView,
      @NonNull LinearLayout layoutContent, @NonNull MedicaoPneuContainer medicaoPneuContainer,
      @NonNull ProgressBar progress, @NonNull TextView txtDataUltimaAfericao,
      @NonNull TextView txtDotPneu, @NonNull TextView txtMarcaModeloBanda,
      @NonNull TextView txtMenorSulco, @NonNull TextView txtVidaAtual) {
    this.rootView = rootView;
    this.bluetoothStatusView = bluetoothStatusView;
    this.errorView = errorView;
    this.layoutContent = layoutContent;
    this.medicaoPneuContainer = medicaoPneuContainer;
    this.progress = progress;
    this.txtDataUltimaAfericao = txtDataUltimaAfericao;
    this.txtDotPneu = txtDotPneu;
    this.txtMarcaModeloBanda = txtMarcaModeloBanda;
    this.txtMenorSulco = txtMenorSulco;
    this.txtVidaAtual = txtVidaAtual;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovaAfericaoAvulsaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; callers that need
    // them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovaAfericaoAvulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches by itself and parent is used only for layout
    // params. Attaching happens on the next lines only when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_nova_afericao_avulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovaAfericaoAvulsaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first missing view. Because id is updated
    // just before each lookup, the exception names that view. For example, if medicaoPneuContainer
    // and progress are both absent, only R.id.medicaoPneuContainer is reported.
    missingId: {
      id = R.id.bluetoothStatusView;
      BluetoothStatusView bluetoothStatusView = ViewBindings.findChildViewById(rootView,
          R.id.bluetoothStatusView);
      if (bluetoothStatusView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.medicaoPneuContainer;
      MedicaoPneuContainer medicaoPneuContainer = ViewBindings.findChildViewById(rootView,
          R.id.medicaoPneuContainer);
      if (medicaoPneuContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_dataUltimaAfericao;
      TextView txtDataUltimaAfericao = ViewBindings.findChildViewById(rootView,
          R.id.txt_dataUltimaAfericao);
      if (txtDataUltimaAfericao == null) {
        break missingId;
      }

      id = R.id.txt_dotPneu;
      TextView txtDotPneu = ViewBindings.findChildViewById(rootView, R.id.txt_dotPneu);
      if (txtDotPneu == null) {
        break missingId;
      }

      id = R.id.txt_marcaModeloBanda;
      TextView txtMarcaModeloBanda = ViewBindings.findChildViewById(rootView,
          R.id.txt_marcaModeloBanda);
      if (txtMarcaModeloBanda == null) {
        break missingId;
      }

      id = R.id.txt_menorSulco;
      TextView txtMenorSulco = ViewBindings.findChildViewById(rootView, R.id.txt_menorSulco);
      if (txtMenorSulco == null) {
        break missingId;
      }

      id = R.id.txt_vidaAtual;
      TextView txtVidaAtual = ViewBindings.findChildViewById(rootView, R.id.txt_vidaAtual);
      if (txtVidaAtual == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast fails with ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityNovaAfericaoAvulsaBinding((FrameLayout) rootView, bluetoothStatusView,
          errorView, layoutContent, medicaoPneuContainer, progress, txtDataUltimaAfericao,
          txtDotPneu, txtMarcaModeloBanda, txtMenorSulco, txtVidaAtual);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
