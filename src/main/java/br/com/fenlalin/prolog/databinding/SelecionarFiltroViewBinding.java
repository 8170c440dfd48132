/*
 * Binds the selecionar_filtro_view layout's filter button and message text to typed fields.
 * inflate puts the layout into a caller's parent and then looks both views up under that parent.
 * The private constructor is reached only through bind, which throws if either view is absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class SelecionarFiltroViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnFiltrar;

  @NonNull
  public final TextView txtMessage;

  private SelecionarFiltroViewBinding(@NonNull View rootView, @NonNull Button btnFiltrar,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnFiltrar = btnFiltrar;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelecionarFiltroViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here, with the
    // parameter name as the message, before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind runs on parent and
    // getRoot later returns the parent itself.
    inflater.inflate(R.layout.selecionar_filtro_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SelecionarFiltroViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_filtrar;
      Button btnFiltrar = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltrar == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new SelecionarFiltroViewBinding(rootView, btnFiltrar, txtMessage);
    }
    // id still holds the lookup that failed, so the message names the first missing view in check
    // order, in the Resources package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
