/*
 * Binds the activity_custom_fields layout, whose LinearLayout root must contain a FrameLayout with
 * ID fragContainer. Both inflate overloads inflate the layout and call bind, which checks for that
 * child before building the object.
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

public final class ActivityCustomFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  private ActivityCustomFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragContainer) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params during inflation. Attaching happens
    // through the addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFieldsBinding bind(@NonNull View rootView) {
    int id;
    // If fragContainer is absent, the break skips the return, and the lines after the block throw
    // with the resource name of the missing ID.
    missingId: {
      id = R.id.fragContainer;
      FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      return new ActivityCustomFieldsBinding((LinearLayout) rootView, fragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
