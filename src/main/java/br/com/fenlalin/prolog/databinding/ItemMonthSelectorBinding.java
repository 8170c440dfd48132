/*
 * Gives typed access to the item_month_selector layout, whose root is itself a single TextView. No
 * children are looked up. bind checks that the root is not null, casts it, and stores the same
 * object both as the root and as txtMonth.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.fenlalin.prolog.R;

public final class ItemMonthSelectorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtMonth;

  /**
   * rootView and txtMonth refer to one and the same view, so changing either one changes what
   * getRoot returns.
   */
  private ItemMonthSelectorBinding(@NonNull TextView rootView, @NonNull TextView txtMonth) {
    this.rootView = rootView;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthSelectorBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-id lookups the other bindings perform, because there is
    // no child to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView txtMonth = (TextView) rootView;

    return new ItemMonthSelectorBinding((TextView) rootView, txtMonth);
  }
}
