/*
 * Binds the layout R.layout.activity_selecao_tipo_intervalo, exposing a FrameLayout container, a
 * LinearLayout row and a TextView held in final fields. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the three views in the order fragContainer,
 * layout_nomeColaborador, txt_nomeColaborador and builds the binding only when all are present.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ActivitySelecaoTipoIntervaloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Found by id layout_nomeColaborador, which is separate from the TextView below. The row and the
   * text are looked up independently, and neither is reached through the other.
   */
  @NonNull
  public final LinearLayout layoutNomeColaborador;

  @NonNull
  public final TextView txtNomeColaborador;

  private ActivitySelecaoTipoIntervaloBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragContainer, @NonNull LinearLayout layoutNomeColaborador,
      @NonNull TextView txtNomeColaborador) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.layoutNomeColaborador = layoutNomeColaborador;
    this.txtNomeColaborador = txtNomeColaborador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecaoTipoIntervaloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecaoTipoIntervaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the inflater returns the layout's own root while still taking layout params
    // from parent. Attaching is done manually, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_selecao_tipo_intervalo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecaoTipoIntervaloBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so the first absent view is the one named. For example, if
    // fragContainer is found but layout_nomeColaborador is not, txt_nomeColaborador is never
    // searched and the message names layout_nomeColaborador.
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.layout_nomeColaborador;
      LinearLayout layoutNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (layoutNomeColaborador == null) {
        break missingId;
      }

      id = R.id.txt_nomeColaborador;
      TextView txtNomeColaborador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeColaborador == null) {
        break missingId;
      }

      // All three lookups succeeded when this line runs. The cast requires a LinearLayout root or
      // a ClassCastException is thrown.
      return new ActivitySelecaoTipoIntervaloBinding((LinearLayout) rootView, fragContainer,
          layoutNomeColaborador, txtNomeColaborador);
    }
    // Converts the id left by the failed step into its full resource name for the exception
    // message. An id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
