/*
 * Holds typed references to the four TextViews of the header_intervalo layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up the views one by one and builds the binding only when all four are found, so every public
 * field is non-null for the life of the instance.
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

public final class HeaderIntervaloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDataHoraInicioIntervalo;

  @NonNull
  public final TextView txtDataHorafimIntervalo;

  @NonNull
  public final TextView txtNomeIntervalo;

  @NonNull
  public final TextView txtTempoDecorridoIntervalo;

  private HeaderIntervaloBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDataHoraInicioIntervalo, @NonNull TextView txtDataHorafimIntervalo,
      @NonNull TextView txtNomeIntervalo, @NonNull TextView txtTempoDecorridoIntervalo) {
    this.rootView = rootView;
    this.txtDataHoraInicioIntervalo = txtDataHoraInicioIntervalo;
    this.txtDataHorafimIntervalo = txtDataHorafimIntervalo;
    this.txtNomeIntervalo = txtNomeIntervalo;
    this.txtTempoDecorridoIntervalo = txtTempoDecorridoIntervalo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIntervaloBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot() to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIntervaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root while attachToRoot stays false. The
    // conditional addView after it is the only place the root is attached.
    View root = inflater.inflate(R.layout.header_intervalo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIntervaloBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.txt_dataHoraInicioIntervalo;
      TextView txtDataHoraInicioIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraInicioIntervalo == null) {
        break missingId;
      }

      // Lookups run in field order. If this is the first one to fail, id holds
      // R.id.txt_dataHorafimIntervalo when the block exits, and txt_nomeIntervalo and
      // txt_tempoDecorridoIntervalo are never searched.
      id = R.id.txt_dataHorafimIntervalo;
      TextView txtDataHorafimIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHorafimIntervalo == null) {
        break missingId;
      }

      id = R.id.txt_nomeIntervalo;
      TextView txtNomeIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeIntervalo == null) {
        break missingId;
      }

      id = R.id.txt_tempoDecorridoIntervalo;
      TextView txtTempoDecorridoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (txtTempoDecorridoIntervalo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HeaderIntervaloBinding((LinearLayout) rootView, txtDataHoraInicioIntervalo,
          txtDataHorafimIntervalo, txtNomeIntervalo, txtTempoDecorridoIntervalo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
