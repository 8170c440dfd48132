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

/**
 * A view binding class for the layout file {@code indicador_acumulado_view.xml}.
 */
public final class IndicadorAcumuladoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bateuMetaIndicador;

  @NonNull
  public final LinearLayout layoutIndicador;

  @NonNull
  public final TextView txtMetaIndicador;

  @NonNull
  public final TextView txtNomeIndicador;

  private IndicadorAcumuladoViewBinding(@NonNull View rootView,
      @NonNull View bateuMetaIndicador, @NonNull LinearLayout layoutIndicador,
      @NonNull TextView txtMetaIndicador, @NonNull TextView txtNomeIndicador) {
    this.rootView = rootView;
    this.bateuMetaIndicador = bateuMetaIndicador;
    this.layoutIndicador = layoutIndicador;
    this.txtMetaIndicador = txtMetaIndicador;
    this.txtNomeIndicador = txtNomeIndicador;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link IndicadorAcumuladoViewBinding} from a {@link LayoutInflater} directly into the
   * given parent view.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @param parent The parent view to inflate the layout into.
   * @return A new instance of {@link IndicadorAcumuladoViewBinding}.
   */
  @NonNull
  public static IndicadorAcumuladoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before inflation, because the layout's children need a container
    // to join.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children are added to parent in place, so the binding's root is the caller's own
    // container.
    inflater.inflate(R.layout.indicador_acumulado_view, parent);
    // Lookups run against parent, so an ID already present in parent before inflation could be
    // matched instead of the new child.
    return bind(parent);
  }

  /**
   * Binds the provided {@link View} with the fields of the {@link IndicadorAcumuladoViewBinding}
   * instance.
   *
   * @param rootView The {@link View} instance to bind with the fields.
   * @return A new instance of {@link IndicadorAcumuladoViewBinding}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static IndicadorAcumuladoViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // Children are checked in the order bateuMetaIndicador, layout_indicador, txt_metaIndicador,
      // txt_nomeIndicador, and the first missing one is reported.
      id = R.id.bateuMetaIndicador;
      // This child is typed as a plain View, so any view class with this ID satisfies the lookup.
      @Nullable View bateuMetaIndicador = ViewBindings.findChildViewById(rootView, id);
      if (bateuMetaIndicador == null) {
        break missingId;
      }

      id = R.id.layout_indicador;
      @Nullable LinearLayout layoutIndicador = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicador == null) {
        break missingId;
      }

      id = R.id.txt_metaIndicador;
      @Nullable TextView txtMetaIndicador = ViewBindings.findChildViewById(rootView, id);
      if (txtMetaIndicador == null) {
        break missingId;
      }

      id = R.id.txt_nomeIndicador;
      @Nullable TextView txtNomeIndicador = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeIndicador == null) {
        break missingId;
      }

      return new IndicadorAcumuladoViewBinding(rootView, bateuMetaIndicador, layoutIndicador,
          txtMetaIndicador, txtNomeIndicador);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
