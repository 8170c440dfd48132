/*
 * Binds a LinearLayout root that holds an ImageView and a TextView, both found by id. inflate
 * builds the view and optionally attaches it; bind resolves both children and builds the binding,
 * or throws with the resource name of the first missing id.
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

public final class PartialTabIconWithCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconTab;

  @NonNull
  public final TextView txtCounter;

  private PartialTabIconWithCounterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconTab, @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.imgIconTab = imgIconTab;
    this.txtCounter = txtCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTabIconWithCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTabIconWithCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent keeps its layout params; the one attach happens in addView
    // below.
    View root = inflater.inflate(R.layout.partial_tab_icon_with_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTabIconWithCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ImageView is checked first, so when both views are missing only img_iconTab is
      // reported; id is reassigned before each lookup so the break carries the failing id out.
      id = R.id.img_iconTab;
      ImageView imgIconTab = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTab == null) {
        break missingId;
      }

      id = R.id.txt_counter;
      TextView txtCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtCounter == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of any other type.
      return new PartialTabIconWithCounterBinding((LinearLayout) rootView, imgIconTab, txtCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
