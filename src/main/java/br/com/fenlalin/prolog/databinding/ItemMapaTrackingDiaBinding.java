/*
 * Gives typed access to the item_mapa_tracking_dia layout: a LinearLayout root with two status
 * images and two text views. inflate always ends in bind. bind finds each child by id and builds
 * the binding only when all four exist, otherwise it throws with the name of the first missing
 * view.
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

public final class ItemMapaTrackingDiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two ImageView fields are looked up before the text views, so a missing image stops bind
   * before any text id is searched.
   */
  @NonNull
  public final ImageView imgStatusMapa;

  @NonNull
  public final ImageView imgStatusTracking;

  @NonNull
  public final TextView txtMapa;

  @NonNull
  public final TextView txtPlaca;

  private ItemMapaTrackingDiaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatusMapa, @NonNull ImageView imgStatusTracking,
      @NonNull TextView txtMapa, @NonNull TextView txtPlaca) {
    this.rootView = rootView;
    this.imgStatusMapa = imgStatusMapa;
    this.imgStatusTracking = imgStatusTracking;
    this.txtMapa = txtMapa;
    this.txtPlaca = txtPlaca;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapaTrackingDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapaTrackingDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only when requested; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mapa_tracking_dia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapaTrackingDiaBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a failed lookup leaves it pointing at that view. Example:
    // without img_statusTracking, id equals R.id.img_statusTracking and the message carries that
    // view's resource name.
    int id;
    missingId: {
      id = R.id.img_statusMapa;
      ImageView imgStatusMapa = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusMapa == null) {
        break missingId;
      }

      id = R.id.img_statusTracking;
      ImageView imgStatusTracking = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusTracking == null) {
        break missingId;
      }

      id = R.id.txt_mapa;
      TextView txtMapa = ViewBindings.findChildViewById(rootView, id);
      if (txtMapa == null) {
        break missingId;
      }

      id = R.id.txt_placa;
      TextView txtPlaca = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaca == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMapaTrackingDiaBinding((LinearLayout) rootView, imgStatusMapa, imgStatusTracking,
          txtMapa, txtPlaca);
    }
    // Throws NullPointerException with the resource name rather than returning a binding with null
    // fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
