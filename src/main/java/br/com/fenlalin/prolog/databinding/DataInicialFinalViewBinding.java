/*
 * Binds the start and end date layout: inflate attaches the layout's views straight into a
 * required parent, and bind then finds the two LinearLayouts and two TextViews beneath whatever
 * view it is given. The first missing view stops the lookup and throws with its resource name.
 * Unlike the other bindings here, there is no detached inflate overload.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class DataInicialFinalViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which after inflate is the caller's parent rather than a view
   * of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutDataFinal;

  @NonNull
  public final LinearLayout layoutDataInicial;

  @NonNull
  public final TextView txtDataFinal;

  @NonNull
  public final TextView txtDataInicial;

  private DataInicialFinalViewBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutDataFinal, @NonNull LinearLayout layoutDataInicial,
      @NonNull TextView txtDataFinal, @NonNull TextView txtDataInicial) {
    this.rootView = rootView;
    this.layoutDataFinal = layoutDataFinal;
    this.layoutDataInicial = layoutDataInicial;
    this.txtDataFinal = txtDataFinal;
    this.txtDataInicial = txtDataInicial;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DataInicialFinalViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the new views to its root argument, so a parent is
    // required for them to have somewhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.data_inicial_final_view, parent);
    // Binding the parent works because the lookup searches beneath it, where the inflated views
    // now sit.
    return bind(parent);
  }

  @NonNull
  public static DataInicialFinalViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_dataFinal;
      LinearLayout layoutDataFinal = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataFinal == null) {
        break missingId;
      }

      id = R.id.layout_dataInicial;
      LinearLayout layoutDataInicial = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataInicial == null) {
        break missingId;
      }

      id = R.id.txt_dataFinal;
      TextView txtDataFinal = ViewBindings.findChildViewById(rootView, id);
      if (txtDataFinal == null) {
        break missingId;
      }

      id = R.id.txt_dataInicial;
      TextView txtDataInicial = ViewBindings.findChildViewById(rootView, id);
      if (txtDataInicial == null) {
        break missingId;
      }

      // No cast is applied, so rootView may be any View type.
      return new DataInicialFinalViewBinding(rootView, layoutDataFinal, layoutDataInicial,
          txtDataFinal, txtDataInicial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
