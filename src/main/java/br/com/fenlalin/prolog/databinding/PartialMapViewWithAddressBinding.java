/*
 * Binds the map-with-address layout to typed fields. inflate adds the layout's views directly into
 * a caller-supplied parent and then hands that parent to bind, which looks up the map view, two
 * text views and the divider beneath it. The parent therefore becomes the binding's root, and a
 * binding object exists only once all four views were found.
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

import com.google.android.gms.maps.MapView;

public final class PartialMapViewWithAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTitleMapView;

  @NonNull
  public final View viewTitleMapViewDivider;

  private PartialMapViewWithAddressBinding(@NonNull View rootView, @NonNull MapView mapView,
      @NonNull TextView txtAddress, @NonNull TextView txtTitleMapView,
      @NonNull View viewTitleMapViewDivider) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.txtAddress = txtAddress;
    this.txtTitleMapView = txtTitleMapView;
    this.viewTitleMapViewDivider = viewTitleMapViewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMapViewWithAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with a named
    // exception before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why parent, and not
    // the inflater's return value, is passed to bind.
    inflater.inflate(R.layout.partial_map_view_with_address, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialMapViewWithAddressBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed. For example, if mapView is found but txt_address is not, the message below
    // names txt_address and the last two ids are never searched.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_titleMapView;
      TextView txtTitleMapView = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMapView == null) {
        break missingId;
      }

      id = R.id.view_titleMapViewDivider;
      View viewTitleMapViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleMapViewDivider == null) {
        break missingId;
      }

      return new PartialMapViewWithAddressBinding(rootView, mapView, txtAddress, txtTitleMapView,
          viewTitleMapViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
