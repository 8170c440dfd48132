/*
 * Binds the fragment_afericao_medidas layout: a root LinearLayout, a header, a RecyclerView and a
 * VehicleView, located by bind and stored in final fields. inflate builds the layout and passes it
 * to bind, and bind can also be called on an existing view.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.VehicleView;

public final class FragmentAfericaoMedidasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root: bind assigns the root view here instead of searching for a
   * child, so layoutContent and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerMedidasAfericao;

  @NonNull
  public final VehicleView vehicleView;

  private FragmentAfericaoMedidasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutHeader,
      @NonNull RecyclerView recyclerMedidasAfericao, @NonNull VehicleView vehicleView) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.recyclerMedidasAfericao = recyclerMedidasAfericao;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfericaoMedidasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfericaoMedidasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, with the parent only supplying LayoutParams; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_afericao_medidas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfericaoMedidasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as layoutContent, so it is cast before any id is set; a root that is not
      // a LinearLayout throws ClassCastException here and never reaches the missing-id message.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recycler_medidasAfericao;
      RecyclerView recyclerMedidasAfericao = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedidasAfericao == null) {
        break missingId;
      }

      // findChildViewById returns this as a VehicleView, so a view with this id of another class
      // throws ClassCastException instead of producing the missing-id error.
      id = R.id.vehicleView;
      VehicleView vehicleView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleView == null) {
        break missingId;
      }

      return new FragmentAfericaoMedidasBinding((LinearLayout) rootView, layoutContent, layoutHeader,
          recyclerMedidasAfericao, vehicleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
