/*
 * Binds a layout that inflates into a given parent. inflate rejects a null parent, adds the
 * layout's views to it and calls bind on the parent, which looks up an ImageView and a TextView by
 * id. The parent is kept as the root, and a missing child ends in an exception naming its id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialTipoAfericaoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgTipoAfericao;

  @NonNull
  public final TextView txtTipoAfericao;

  private PartialTipoAfericaoViewBinding(@NonNull View rootView,
      @NonNull ImageView imgTipoAfericao, @NonNull TextView txtTipoAfericao) {
    this.rootView = rootView;
    this.imgTipoAfericao = imgTipoAfericao;
    this.txtTipoAfericao = txtTipoAfericao;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTipoAfericaoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is both the inflation target and the view that is
    // bound afterwards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.partial_tipo_afericao_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialTipoAfericaoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If img_tipoAfericao is absent, the break happens with id still set to it, so that is the
      // id reported.
      id = R.id.img_tipoAfericao;
      ImageView imgTipoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoAfericao == null) {
        break missingId;
      }

      id = R.id.txt_tipoAfericao;
      TextView txtTipoAfericao = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoAfericao == null) {
        break missingId;
      }

      return new PartialTipoAfericaoViewBinding(rootView, imgTipoAfericao, txtTipoAfericao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
