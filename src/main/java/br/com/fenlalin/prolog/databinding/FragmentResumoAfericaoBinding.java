/*
 * Wraps the fragment_resumo_afericao view tree, a FrameLayout root with six required children, as
 * typed fields. inflate creates the tree and may attach it to a parent before passing it to bind;
 * bind can also be used on its own for an existing tree. bind looks the children up by id in
 * alphabetical order of id name, builds the binding through the private constructor when all are
 * present, and otherwise throws naming the first absent id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.ErrorView;
import br.com.fenlalin.prolog.commons.ui.custom.FloatingHintTextView;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;

public final class FragmentResumoAfericaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFinalizarAfericao;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FloatingHintTextView floatingHintColaborador;

  @NonNull
  public final FloatingHintTextView floatingHintFormaColetaDados;

  @NonNull
  public final FloatingHintTextView floatingHintTipoAfericao;

  @NonNull
  public final VehicleView vehicleView;

  /**
   * Three of the arguments are FloatingHintTextView, so their order must match the call in bind; a
   * swap would compile and bind the wrong hint.
   */
  private FragmentResumoAfericaoBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFinalizarAfericao, @NonNull ErrorView errorView,
      @NonNull FloatingHintTextView floatingHintColaborador,
      @NonNull FloatingHintTextView floatingHintFormaColetaDados,
      @NonNull FloatingHintTextView floatingHintTipoAfericao, @NonNull VehicleView vehicleView) {
    this.rootView = rootView;
    this.btnFinalizarAfericao = btnFinalizarAfericao;
    this.errorView = errorView;
    this.floatingHintColaborador = floatingHintColaborador;
    this.floatingHintFormaColetaDados = floatingHintFormaColetaDados;
    this.floatingHintTipoAfericao = floatingHintTipoAfericao;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumoAfericaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumoAfericaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_resumo_afericao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumoAfericaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_finalizarAfericao;
      Button btnFinalizarAfericao = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizarAfericao == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.floatingHint_colaborador;
      FloatingHintTextView floatingHintColaborador = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintColaborador == null) {
        break missingId;
      }

      // floatingHint_formaColetaDados sits between the other two hints because lookups follow
      // alphabetical id order.
      id = R.id.floatingHint_formaColetaDados;
      FloatingHintTextView floatingHintFormaColetaDados = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintFormaColetaDados == null) {
        break missingId;
      }

      id = R.id.floatingHint_tipoAfericao;
      FloatingHintTextView floatingHintTipoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (floatingHintTipoAfericao == null) {
        break missingId;
      }

      id = R.id.vehicleView;
      // vehicleView is checked last; a view under that id of another class fails the cast here
      // rather than returning null.
      VehicleView vehicleView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleView == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must then be a FrameLayout or the
      // cast throws ClassCastException.
      return new FragmentResumoAfericaoBinding((FrameLayout) rootView, btnFinalizarAfericao,
          errorView, floatingHintColaborador, floatingHintFormaColetaDados, floatingHintTipoAfericao,
          vehicleView);
    }
    // For example, with errorView absent, the button check passes, id is left at R.id.errorView,
    // the four remaining lookups are skipped, and the message carries errorView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
