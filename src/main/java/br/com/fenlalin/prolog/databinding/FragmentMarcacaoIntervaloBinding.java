/*
 * Gives the fragment_marcacao_intervalo screen typed access to fifteen required views under a
 * FrameLayout root: two Buttons, a Chronometer, two ImageViews, five TextViews, a LinearLayout, a
 * platform ProgressBar, a RoundCornerProgressBar, an ErrorView and a PermissionExplanationView.
 * Callers reach it through either inflate overload or by calling bind on a view that is already
 * inflated. Every route ends in bind, which either returns a binding with all fields set or
 * throws. The fields never change afterwards, so one instance stays valid for as long as the view
 * tree it was built from.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.PermissionExplanationView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public final class FragmentMarcacaoIntervaloBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFinalizarIntervalo;

  @NonNull
  public final Button btnIniciarIntervalo;

  @NonNull
  public final Chronometer chronometerIntervalo;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView imgProgressIntervalo;

  @NonNull
  public final ImageView imgTipoIntervalo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PermissionExplanationView permissionExplanationView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RoundCornerProgressBar progressIntervalo;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtDataHoraInicioIntervalo;

  @NonNull
  public final TextView txtNomeColaborador;

  @NonNull
  public final TextView txtTempoRecomendadoIntervalo;

  @NonNull
  public final TextView txtTipoIntervalo;

  /**
   * Does no checking of its own, which is why it is private and reached only from bind after all
   * fifteen lookups have succeeded.
   */
  private FragmentMarcacaoIntervaloBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFinalizarIntervalo, @NonNull Button btnIniciarIntervalo,
      @NonNull Chronometer chronometerIntervalo, @NonNull ErrorView errorView,
      @NonNull ImageView imgProgressIntervalo, @NonNull ImageView imgTipoIntervalo,
      @NonNull LinearLayout layoutContent,
      @NonNull PermissionExplanationView permissionExplanationView, @NonNull ProgressBar progress,
      @NonNull RoundCornerProgressBar progressIntervalo, @NonNull TextView txtAppVersion,
      @NonNull TextView txtDataHoraInicioIntervalo, @NonNull TextView txtNomeColaborador,
      @NonNull TextView txtTempoRecomendadoIntervalo, @NonNull TextView txtTipoIntervalo) {
    this.rootView = rootView;
    this.btnFinalizarIntervalo = btnFinalizarIntervalo;
    this.btnIniciarIntervalo = btnIniciarIntervalo;
    this.chronometerIntervalo = chronometerIntervalo;
    this.errorView = errorView;
    this.imgProgressIntervalo = imgProgressIntervalo;
    this.imgTipoIntervalo = imgTipoIntervalo;
    this.layoutContent = layoutContent;
    this.permissionExplanationView = permissionExplanationView;
    this.progress = progress;
    this.progressIntervalo = progressIntervalo;
    this.txtAppVersion = txtAppVersion;
    this.txtDataHoraInicioIntervalo = txtDataHoraInicioIntervalo;
    this.txtNomeColaborador = txtNomeColaborador;
    this.txtTempoRecomendadoIntervalo = txtTempoRecomendadoIntervalo;
    this.txtTipoIntervalo = txtTipoIntervalo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarcacaoIntervaloBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no container layout
    // parameters until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarcacaoIntervaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand so that root stays the layout's own top
    // view for bind; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_marcacao_intervalo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarcacaoIntervaloBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null result breaks out of the block and skips every remaining step, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.btn_finalizarIntervalo;
      // The lookup skips the root itself and returns whatever type the variable declares, so a
      // view under this id that is not a Button throws ClassCastException here rather than
      // reaching the null check.
      Button btnFinalizarIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizarIntervalo == null) {
        break missingId;
      }

      id = R.id.btn_iniciarIntervalo;
      Button btnIniciarIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (btnIniciarIntervalo == null) {
        break missingId;
      }

      id = R.id.chronometer_intervalo;
      Chronometer chronometerIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (chronometerIntervalo == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.img_progressIntervalo;
      ImageView imgProgressIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (imgProgressIntervalo == null) {
        break missingId;
      }

      id = R.id.img_TipoIntervalo;
      ImageView imgTipoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoIntervalo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.permissionExplanationView;
      PermissionExplanationView permissionExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplanationView == null) {
        break missingId;
      }

      id = R.id.progress;
      // The same id name is bound in other layouts; because the search is limited to this root, it
      // resolves to this layout's own view.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_intervalo;
      // This view must be a RoundCornerProgressBar, which is a separate view from the plain
      // ProgressBar bound to progress just above.
      RoundCornerProgressBar progressIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (progressIntervalo == null) {
        break missingId;
      }

      id = R.id.txt_appVersion;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txt_dataHoraInicioIntervalo;
      TextView txtDataHoraInicioIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraInicioIntervalo == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_tempoRecomendadoIntervalo;
      TextView txtTempoRecomendadoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoRecomendadoIntervalo == null) {
        break missingId;
      }

      id = R.id.txt_tipoIntervalo;
      TextView txtTipoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoIntervalo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the FrameLayout cast is the last
      // check and throws ClassCastException if the top view is some other type.
      return new FragmentMarcacaoIntervaloBinding((FrameLayout) rootView, btnFinalizarIntervalo,
          btnIniciarIntervalo, chronometerIntervalo, errorView, imgProgressIntervalo,
          imgTipoIntervalo, layoutContent, permissionExplanationView, progress, progressIntervalo,
          txtAppVersion, txtDataHoraInicioIntervalo, txtNomeColaborador,
          txtTempoRecomendadoIntervalo, txtTipoIntervalo);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // a missing txt_tipoIntervalo, the last lookup, is reported only after the fourteen views
    // before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
