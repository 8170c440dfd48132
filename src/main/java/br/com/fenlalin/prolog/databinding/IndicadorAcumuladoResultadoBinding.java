package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

/**
 * A view binding class for the layout file {@code indicador_acumulado_resultado.xml}.
 */
public final class IndicadorAcumuladoResultadoBinding implements ViewBinding {
  /**
   * The root is a plain View because this layout is inflated into a caller's parent and has no
   * root of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtResultadoIndicador;

  private IndicadorAcumuladoResultadoBinding(@NonNull View rootView,
      @NonNull TextView txtResultadoIndicador) {
    this.rootView = rootView;
    this.txtResultadoIndicador = txtResultadoIndicador;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link IndicadorAcumuladoResultadoBinding} from a {@link LayoutInflater} directly into
   * the given parent view.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @param parent The parent view to inflate the layout into.
   * @return A new instance of {@link IndicadorAcumuladoResultadoBinding}.
   */
  @NonNull
  public static IndicadorAcumuladoResultadoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This layout can only be inflated into an existing parent, so a null parent fails early with
    // a clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent directly.
    inflater.inflate(R.layout.indicador_acumulado_resultado, parent);
    // bind receives the parent, so getRoot returns the caller's container rather than a new view.
    return bind(parent);
  }

  /**
   * Binds the provided {@link View} with the fields of the
   * {@link IndicadorAcumuladoResultadoBinding} instance.
   *
   * @param rootView The {@link View} instance to bind with the fields.
   * @return A new instance of {@link IndicadorAcumuladoResultadoBinding}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static IndicadorAcumuladoResultadoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.txt_resultadoIndicador;
      @Nullable TextView txtResultadoIndicador = ViewBindings.findChildViewById(rootView, id);
      if (txtResultadoIndicador == null) {
        break missingId;
      }

      // No cast on the root, so any view holding the required child can be bound.
      return new IndicadorAcumuladoResultadoBinding(rootView, txtResultadoIndicador);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
