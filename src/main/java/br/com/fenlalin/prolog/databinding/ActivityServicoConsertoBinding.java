/*
 * Binds the layout R.layout.activity_servico_conserto, exposing its LinearLayout root, a
 * BluetoothStatusView and a FrameLayout container. inflate creates the tree and forwards its root
 * to bind. bind looks up bluetoothStatusView first and fragContainer second, returning the binding
 * only when both are found and otherwise throwing with the name of the first missing id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.frota.pneu.view.BluetoothStatusView;

public final class ActivityServicoConsertoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id bluetoothStatusView and typed as that custom view class. A view of another class
   * under this id would fail with a ClassCastException during bind.
   */
  @NonNull
  public final BluetoothStatusView bluetoothStatusView;

  @NonNull
  public final FrameLayout fragContainer;

  private ActivityServicoConsertoBinding(@NonNull LinearLayout rootView,
      @NonNull BluetoothStatusView bluetoothStatusView, @NonNull FrameLayout fragContainer) {
    this.rootView = rootView;
    this.bluetoothStatusView = bluetoothStatusView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicoConsertoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicoConsertoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, using parent only for layout params.
    // Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_servico_conserto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicoConsertoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checked in order: if bluetoothStatusView is absent, fragContainer is never searched and the
    // message names bluetoothStatusView.
    missingId: {
      id = R.id.bluetoothStatusView;
      BluetoothStatusView bluetoothStatusView = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothStatusView == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      // Both lookups returned views, so the constructor gets no nulls. A root that is not a
      // LinearLayout throws a ClassCastException here.
      return new ActivityServicoConsertoBinding((LinearLayout) rootView, bluetoothStatusView,
          fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
