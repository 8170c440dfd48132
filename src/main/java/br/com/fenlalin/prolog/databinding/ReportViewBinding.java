/*
 * Inflates report_view, or wraps a view already inflated from it, and finds a header LinearLayout
 * and a RecyclerView under a LinearLayout root. Both inflate overloads end in bind, which throws
 * NullPointerException naming the first missing id and then casts the root to LinearLayout.
 */
package br.com.fenlalin.prolog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.fenlalin.prolog.R;

public final class ReportViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerReport;

  private ReportViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutHeader,
      @NonNull RecyclerView recyclerReport) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.recyclerReport = recyclerReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached with unresolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. Attaching is done by
    // hand below, and doing so requires a non-null parent.
    View root = inflater.inflate(R.layout.report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If layout_header is missing, the first lookup breaks and recycler_report is never searched.
    missingId: {
      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recycler_report;
      RecyclerView recyclerReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReport == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a non-LinearLayout root fails with
      // ClassCastException.
      return new ReportViewBinding((LinearLayout) rootView, layoutHeader, recyclerReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
