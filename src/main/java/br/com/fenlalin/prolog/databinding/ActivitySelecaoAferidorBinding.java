/*
 * Binds the views of the layout R.layout.activity_selecao_aferidor into one object whose final
 * typed fields let callers reach each view without repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind, or a caller that already has the tree calls
 * bind directly. bind looks up ten child views by id in a fixed order. It builds the object
 * through the private constructor only when every lookup succeeds, and otherwise throws with the
 * name of the first id not found. The fields are set once and never reassigned, so a binding stays
 * tied to the tree it was made from.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;
import br.com.fenlalin.prolog.commons.ui.custom.EmptyRecyclerView;
import br.com.fenlalin.prolog.commons.ui.custom.PermissionExplanationView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivitySelecaoAferidorBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to LinearLayout,
   * so a layout whose top element is another class fails with a ClassCastException after all
   * lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial btnShowOnlyProbes;

  @NonNull
  public final LinearLayout emptyViewDevicesNaoEncontrados;

  @NonNull
  public final LottieAnimationView emptyViewRecycler;

  @NonNull
  public final FloatingActionButton fabSearchNewDevices;

  @NonNull
  public final ImageView imgBluetoothIcon;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final PermissionExplanationView permissionExplanationView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EmptyRecyclerView recyclerBluetoothDevices;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySelecaoAferidorBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial btnShowOnlyProbes, @NonNull LinearLayout emptyViewDevicesNaoEncontrados,
      @NonNull LottieAnimationView emptyViewRecycler,
      @NonNull FloatingActionButton fabSearchNewDevices, @NonNull ImageView imgBluetoothIcon,
      @NonNull FrameLayout layoutContent, @NonNull PermissionExplanationView permissionExplanationView,
      @NonNull ProgressBar progress, @NonNull EmptyRecyclerView recyclerBluetoothDevices,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnShowOnlyProbes = btnShowOnlyProbes;
    this.emptyViewDevicesNaoEncontrados = emptyViewDevicesNaoEncontrados;
    this.emptyViewRecycler = emptyViewRecycler;
    this.fabSearchNewDevices = fabSearchNewDevices;
    this.imgBluetoothIcon = imgBluetoothIcon;
    this.layoutContent = layoutContent;
    this.permissionExplanationView = permissionExplanationView;
    this.progress = progress;
    this.recyclerBluetoothDevices = recyclerBluetoothDevices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecaoAferidorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container, and the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecaoAferidorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params for the root.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_selecao_aferidor, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecaoAferidorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Views are checked in declaration order, so the first absent one is reported. For example, if
    // the first nine are found but no view has R.id.toolbar, id holds R.id.toolbar at the break
    // and the message names it.
    missingId: {
      id = R.id.btn_showOnlyProbes;
      // findChildViewById returns null when no view with that id exists under rootView, and the
      // result takes the local's declared class. A view of another class under the same id would
      // fail with a ClassCastException here.
      SwitchMaterial btnShowOnlyProbes = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOnlyProbes == null) {
        break missingId;
      }

      id = R.id.emptyView_devicesNaoEncontrados;
      LinearLayout emptyViewDevicesNaoEncontrados = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDevicesNaoEncontrados == null) {
        break missingId;
      }

      id = R.id.emptyView_recycler;
      LottieAnimationView emptyViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewRecycler == null) {
        break missingId;
      }

      id = R.id.fab_searchNewDevices;
      FloatingActionButton fabSearchNewDevices = ViewBindings.findChildViewById(rootView, id);
      if (fabSearchNewDevices == null) {
        break missingId;
      }

      id = R.id.img_bluetoothIcon;
      ImageView imgBluetoothIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetoothIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.permissionExplanationView;
      PermissionExplanationView permissionExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplanationView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_bluetoothDevices;
      EmptyRecyclerView recyclerBluetoothDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBluetoothDevices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so every argument given to the
      // constructor is non-null.
      return new ActivitySelecaoAferidorBinding((LinearLayout) rootView, btnShowOnlyProbes,
          emptyViewDevicesNaoEncontrados, emptyViewRecycler, fabSearchNewDevices, imgBluetoothIcon,
          layoutContent, permissionExplanationView, progress, recyclerBluetoothDevices, toolbar);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable
    // rather than a number. It throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
