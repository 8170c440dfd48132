/*
 * Binds the partial_month_selector layout: a LinearLayout root holding two ImageButtons and a
 * TextView. The inflate overloads create the root detached, attach it to parent only when asked,
 * and pass it to bind. bind resolves the three children in order and stops at the first one that
 * is absent.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class PartialMonthSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgBtnNextMonth;

  @NonNull
  public final ImageButton imgBtnPreviousMonth;

  @NonNull
  public final TextView txtMonth;

  private PartialMonthSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgBtnNextMonth, @NonNull ImageButton imgBtnPreviousMonth,
      @NonNull TextView txtMonth) {
    this.rootView = rootView;
    this.imgBtnNextMonth = imgBtnNextMonth;
    this.imgBtnPreviousMonth = imgBtnPreviousMonth;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMonthSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMonthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens through addView below, so bind
    // receives the inflated LinearLayout.
    View root = inflater.inflate(R.layout.partial_month_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMonthSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; after a break it names the first missing child. For example,
    // if imgBtn_nextMonth is found but imgBtn_previousMonth is not, id holds imgBtn_previousMonth
    // and txt_month is never searched.
    int id;
    missingId: {
      id = R.id.imgBtn_nextMonth;
      ImageButton imgBtnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNextMonth == null) {
        break missingId;
      }

      id = R.id.imgBtn_previousMonth;
      ImageButton imgBtnPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPreviousMonth == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, made only after all three children exist.
      return new PartialMonthSelectorBinding((LinearLayout) rootView, imgBtnNextMonth,
          imgBtnPreviousMonth, txtMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
