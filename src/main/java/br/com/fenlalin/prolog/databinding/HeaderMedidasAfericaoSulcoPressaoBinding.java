/*
 * Inflates the header_medidas_afericao_sulco_pressao layout into a required parent, then binds
 * against that parent. The parent becomes the root, and txt_pressaoCorreta is looked up among its
 * children. If that view is absent, bind throws.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class HeaderMedidasAfericaoSulcoPressaoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtPressaoCorreta;

  private HeaderMedidasAfericaoSulcoPressaoBinding(@NonNull View rootView,
      @NonNull TextView txtPressaoCorreta) {
    this.rootView = rootView;
    this.txtPressaoCorreta = txtPressaoCorreta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMedidasAfericaoSulcoPressaoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaching during inflation matters because bind searches parent for txt_pressaoCorreta;
    // content that was not attached would not be found there.
    inflater.inflate(R.layout.header_medidas_afericao_sulco_pressao, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderMedidasAfericaoSulcoPressaoBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.txt_pressaoCorreta;
      TextView txtPressaoCorreta = ViewBindings.findChildViewById(rootView, id);
      if (txtPressaoCorreta == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, so any container type works as the root here.
      return new HeaderMedidasAfericaoSulcoPressaoBinding(rootView, txtPressaoCorreta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
