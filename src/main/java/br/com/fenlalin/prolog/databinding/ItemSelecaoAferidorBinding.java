/*
 * Binds the item_selecao_aferidor layout, a LinearLayout root with an icon and two text views, to
 * typed fields. inflate builds the tree and passes it to bind. bind looks up the three children in
 * order and throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemSelecaoAferidorBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeviceIcon;

  @NonNull
  public final TextView txtDeviceAddress;

  @NonNull
  public final TextView txtDeviceName;

  private ItemSelecaoAferidorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDeviceIcon,
      @NonNull TextView txtDeviceAddress, @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.imgDeviceIcon = imgDeviceIcon;
    this.txtDeviceAddress = txtDeviceAddress;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelecaoAferidorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelecaoAferidorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root itself; attachment, when requested,
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selecao_aferidor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelecaoAferidorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at that ID; for example, a missing txt_deviceName
    // leaves id equal to R.id.txt_deviceName for the message.
    missingId: {
      id = R.id.img_deviceIcon;
      ImageView imgDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceIcon == null) {
        break missingId;
      }

      id = R.id.txt_deviceAddress;
      TextView txtDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAddress == null) {
        break missingId;
      }

      id = R.id.txt_deviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ItemSelecaoAferidorBinding((LinearLayout) rootView, imgDeviceIcon, txtDeviceAddress,
          txtDeviceName);
    }
    // Builds the message from the resource name of the failed ID, which is more readable than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
