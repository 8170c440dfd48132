/*
 * Binds an ImageView and a TextView from the item_tipo_intervalo layout, whose root is a
 * LinearLayout. inflate builds the layout and calls bind; bind returns a binding only when both
 * views are found and otherwise throws, naming the first absent id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

@SuppressWarnings("AnnotationScope")
public final class ItemTipoIntervaloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTipoIntervalo;

  @NonNull
  public final TextView txtTipoIntervalo;

  private ItemTipoIntervaloBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTipoIntervalo, @NonNull TextView txtTipoIntervalo) {
    this.rootView = rootView;
    this.imgTipoIntervalo = imgTipoIntervalo;
    this.txtTipoIntervalo = txtTipoIntervalo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("InflateParams")
  public static ItemTipoIntervaloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("InlinedApi")
  public static ItemTipoIntervaloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the item root for bind; attaching,
    // when requested, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tipo_intervalo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipoIntervaloBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run image first, then text; a break carries the failing id down to the throw below.
    missingId: {
      id = R.id.img_TipoIntervalo;
      ImageView imgTipoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoIntervalo == null) {
        break missingId;
      }

      id = R.id.txt_tipoIntervalo;
      TextView txtTipoIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoIntervalo == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root element type; any other root raises
      // ClassCastException.
      return new ItemTipoIntervaloBinding((LinearLayout) rootView, imgTipoIntervalo,
          txtTipoIntervalo);
    }
    // getResourceName supplies the id's name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
