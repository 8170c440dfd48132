/*
 * Binds the header cell of a report table: a LinearLayout root holding a filter icon and a
 * column-name text. inflate creates the row detached, adds it to the parent only when asked and
 * calls bind. bind finds both children by id, the icon first, and throws naming the first missing
 * id, so a layout without img_filter reports that id even if txt_columnName is also absent.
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

public final class PartialReportHeaderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final TextView txtColumnName;

  private PartialReportHeaderCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFilter, @NonNull TextView txtColumnName) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.txtColumnName = txtColumnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialReportHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialReportHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the new row, not the parent; attaching then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_report_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialReportHeaderCellBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.txt_columnName;
      TextView txtColumnName = ViewBindings.findChildViewById(rootView, id);
      if (txtColumnName == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // any wrong-root-type error.
      return new PartialReportHeaderCellBinding((LinearLayout) rootView, imgFilter, txtColumnName);
    }
    // Resolves the integer id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
