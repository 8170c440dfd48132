/*
 * Binds the partial_servico_detalhes_inspecao layout, a LinearLayout root with a single TextView,
 * txt_alternativaProblemaPneu. inflate creates it detached, attaches it to parent only on request,
 * and binds the root. bind fails with a NullPointerException carrying the resource name if that
 * TextView is absent.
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

public final class PartialServicoDetalhesInspecaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAlternativaProblemaPneu;

  private PartialServicoDetalhesInspecaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAlternativaProblemaPneu) {
    this.rootView = rootView;
    this.txtAlternativaProblemaPneu = txtAlternativaProblemaPneu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialServicoDetalhesInspecaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no parent layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialServicoDetalhesInspecaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_servico_detalhes_inspecao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialServicoDetalhesInspecaoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // With only one lookup, any break means txt_alternativaProblemaPneu itself is absent.
    missingId: {
      id = R.id.txt_alternativaProblemaPneu;
      TextView txtAlternativaProblemaPneu = ViewBindings.findChildViewById(rootView, id);
      if (txtAlternativaProblemaPneu == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new PartialServicoDetalhesInspecaoBinding((LinearLayout) rootView,
          txtAlternativaProblemaPneu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
