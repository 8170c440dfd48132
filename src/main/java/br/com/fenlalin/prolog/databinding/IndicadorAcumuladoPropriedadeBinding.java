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
 * A view binding class for the layout file {@code indicador_acumulado_propriedade.xml}.
 */
public final class IndicadorAcumuladoPropriedadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtIndicadorPropertyName;

  @NonNull
  public final TextView txtIndicadorPropertyValue;

  /**
   * Both text views are required; a binding never exists with either one absent.
   */
  private IndicadorAcumuladoPropriedadeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtIndicadorPropertyName, @NonNull TextView txtIndicadorPropertyValue) {
    this.rootView = rootView;
    this.txtIndicadorPropertyName = txtIndicadorPropertyName;
    this.txtIndicadorPropertyValue = txtIndicadorPropertyValue;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link IndicadorAcumuladoPropriedadeBinding} from a {@link LayoutInflater}, without
   * attaching it to a parent view.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @return A new instance of {@link IndicadorAcumuladoPropriedadeBinding}.
   */
  @NonNull
  public static IndicadorAcumuladoPropriedadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link IndicadorAcumuladoPropriedadeBinding} from a {@link LayoutInflater}. The
   * inflated view is added to the parent view if {@code attachToParent} is set to true.
   *
   * @param inflater The {@link LayoutInflater} instance to use for inflation.
   * @param parent The parent view to attach the binding to.
   * @param attachToParent Whether the inflated view should be attached to the parent view.
   * @return A new instance of {@link IndicadorAcumuladoPropriedadeBinding}.
   */
  @NonNull
  public static IndicadorAcumuladoPropriedadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.indicador_acumulado_propriedade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@link View} with the fields of the
   * {@link IndicadorAcumuladoPropriedadeBinding} instance.
   *
   * @param rootView The {@link View} instance to bind with the fields.
   * @return A new instance of {@link IndicadorAcumuladoPropriedadeBinding}.
   * @throws NullPointerException If a required child view is missing.
   */
  @NonNull
  public static IndicadorAcumuladoPropriedadeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code below it.
    missingId: {
      // Lookups run in a fixed order, name before value, so a layout missing both reports the name
      // view.
      id = R.id.txt_indicadorPropertyName;
      @Nullable TextView txtIndicadorPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicadorPropertyName == null) {
        break missingId;
      }

      id = R.id.txt_indicadorPropertyValue;
      @Nullable TextView txtIndicadorPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicadorPropertyValue == null) {
        break missingId;
      }

      // The cast makes the binding valid only for views whose root is a LinearLayout.
      return new IndicadorAcumuladoPropriedadeBinding((LinearLayout) rootView,
          txtIndicadorPropertyName, txtIndicadorPropertyValue);
    }
    // The resource name is resolved only here, when a lookup has failed and id holds the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child throws NullPointerException rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
