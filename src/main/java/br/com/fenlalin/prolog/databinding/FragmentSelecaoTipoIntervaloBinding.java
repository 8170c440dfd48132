/*
 * Binds the views of the fragment_selecao_tipo_intervalo layout to typed final fields. inflate
 * creates the view tree and hands it to bind. bind finds the progress bar and the
 * TipoIntervaloView under the root and passes them, with the root cast to FrameLayout, to the
 * private constructor. A binding is only built once every required view was found, so its fields
 * are never null.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.gente.intervalo.selecao_tipo.TipoIntervaloView;

public final class FragmentSelecaoTipoIntervaloBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TipoIntervaloView tipoIntervaloView;

  private FragmentSelecaoTipoIntervaloBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress, @NonNull TipoIntervaloView tipoIntervaloView) {
    this.rootView = rootView;
    this.progress = progress;
    this.tipoIntervaloView = tipoIntervaloView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelecaoTipoIntervaloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelecaoTipoIntervaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while declining to attach lets the inflater build layout params for the root
    // from it; attaching happens on the next lines instead, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_selecao_tipo_intervalo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelecaoTipoIntervaloBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break id names the first absent view
    // in this order; if only tipoIntervaloView is absent, the message ends with its resource name,
    // such as <package>:id/tipoIntervaloView.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tipoIntervaloView;
      TipoIntervaloView tipoIntervaloView = ViewBindings.findChildViewById(rootView, id);
      if (tipoIntervaloView == null) {
        break missingId;
      }

      return new FragmentSelecaoTipoIntervaloBinding((FrameLayout) rootView, progress,
          tipoIntervaloView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
