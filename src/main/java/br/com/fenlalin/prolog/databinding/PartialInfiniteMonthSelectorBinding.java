/*
 * Binds a layout that is inflated straight into a caller's ViewGroup instead of under a root of
 * its own, so the parent itself becomes the binding's root. inflate adds the layout's views to
 * parent and then calls bind on parent. bind finds the two FrameLayouts and the TextView by id.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialInfiniteMonthSelectorBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever ViewGroup the caller passed to inflate, or any
   * view handed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout layoutNextMonth;

  @NonNull
  public final FrameLayout layoutPreviousMonth;

  @NonNull
  public final TextView txtCurrentDate;

  private PartialInfiniteMonthSelectorBinding(@NonNull View rootView,
      @NonNull FrameLayout layoutNextMonth, @NonNull FrameLayout layoutPreviousMonth,
      @NonNull TextView txtCurrentDate) {
    this.rootView = rootView;
    this.layoutNextMonth = layoutNextMonth;
    this.layoutPreviousMonth = layoutPreviousMonth;
    this.txtCurrentDate = txtCurrentDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, and it requires a parent, since the inflated views are added
   * straight into it.
   */
  @NonNull
  public static PartialInfiniteMonthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the new views are in place before bind
    // searches. bind searches everything under parent, not only the views just added.
    inflater.inflate(R.layout.partial_infinite_month_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialInfiniteMonthSelectorBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_nextMonth;
      FrameLayout layoutNextMonth = ViewBindings.findChildViewById(rootView, R.id.layout_nextMonth);
      if (layoutNextMonth == null) {
        break missingId;
      }

      id = R.id.layout_previousMonth;
      FrameLayout layoutPreviousMonth = ViewBindings.findChildViewById(rootView, R.id.layout_previousMonth);
      if (layoutPreviousMonth == null) {
        break missingId;
      }

      id = R.id.txt_currentDate;
      TextView txtCurrentDate = ViewBindings.findChildViewById(rootView, R.id.txt_currentDate);
      if (txtCurrentDate == null) {
        break missingId;
      }

      // rootView is passed in uncast, so this binding never fails on the root's type.
      return new PartialInfiniteMonthSelectorBinding(rootView, layoutNextMonth, layoutPreviousMonth,
          txtCurrentDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
