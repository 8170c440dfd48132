/*
 * Binds the four text views of the item_intervalo layout, whose root must be a LinearLayout.
 * inflate creates the layout and passes its root to bind, which finds each text view by id. bind
 * builds the instance only when all four exist; otherwise it throws a NullPointerException that
 * names the first missing id.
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

public final class ItemIntervaloBinding implements ViewBinding {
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

  private ItemIntervaloBinding(@NonNull LinearLayout rootView,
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
  public static ItemIntervaloBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntervaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent separately keeps the returned root as the item's LinearLayout rather
    // than the parent. The parent still shapes the root's layout params, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_intervalo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in field order. A row lacking both the start and end text views therefore
   * reports txt_dataHoraInicioIntervalo.
   */
  @NonNull
  public static ItemIntervaloBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.txt_dataHoraInicioIntervalo;
      TextView txtDataHoraInicioIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (txtDataHoraInicioIntervalo == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even when all
      // four children were found.
      return new ItemIntervaloBinding((LinearLayout) rootView, txtDataHoraInicioIntervalo,
          txtDataHorafimIntervalo, txtNomeIntervalo, txtTempoDecorridoIntervalo);
    }
    // getResourceName turns the id that failed back into its resource name, so the message shows a
    // readable entry such as id/txt_nomeIntervalo instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
