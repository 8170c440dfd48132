/*
 * Binds the item_simple_text_view layout, a LinearLayout root with a single required text view.
 * inflate loads the layout and calls bind, which either wraps the root and that view or throws a
 * NullPointerException naming the missing id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ItemSimpleTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSimpleTextView;

  private ItemSimpleTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSimpleTextView) {
    this.rootView = rootView;
    this.txtSimpleTextView = txtSimpleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only provides layout params, and attachment
    // is done below.
    View root = inflater.inflate(R.layout.item_simple_text_view, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, a break can only mean that txt_simpleTextView is absent under
    // rootView.
    missingId: {
      id = R.id.txt_simpleTextView;
      TextView txtSimpleTextView = ViewBindings.findChildViewById(rootView, id);
      if (txtSimpleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSimpleTextViewBinding((LinearLayout) rootView, txtSimpleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
